/*
 * Shows a questionnaire in a RecyclerView and records the user's answers in savelist, one answer
 * bean per question id. onBindViewHolder builds each row's answer area by hand: a multi-line
 * EditText for choose_type "3", otherwise one HuoDongSelectView per option. Listeners created
 * during binding write text edits and option taps into savelist. The next bind reads the same list
 * back to mark the options chosen earlier. Callers collect the answers through getData once the
 * user is done.
 */
package com.galdarix.sunflower.main.Huodong.Adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.main.Huodong.Bean.HuoDongQuestionBean;
import com.galdarix.sunflower.main.Huodong.Holder.HuoDongQuestionHolder;
import com.galdarix.sunflower.main.Huodong.HuoDongQuestion;
import com.galdarix.sunflower.main.Huodong.view.HuoDongSelectView;
import com.galdarix.sunflower.views.NoDoubleClickListener;

import java.util.ArrayList;
import java.util.List;

public class HuoDongQuestAdapter extends RecyclerView.Adapter {
    /**
     * The questions to display, in order. The list is kept rather than copied, and position
     * indexes into it directly.
     */
    private List<HuoDongQuestionBean> huoDongQuestionBeans;
    /**
     * Used to build option views and load drawables. It is the hosting HuoDongQuestion passed to
     * the constructor.
     */
    private Context context;

    public HuoDongQuestAdapter(HuoDongQuestion huoDongQuestion, List<HuoDongQuestionBean> huoDongQuestionBeans) {
        this.huoDongQuestionBeans = huoDongQuestionBeans;
        this.context = huoDongQuestion;
        // savelist starts empty, so nothing is pre-selected and getData returns an empty list
        // until the user answers.
        savelist = new ArrayList<>();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.questtion_item, parent, false);
        return new HuoDongQuestionHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final HuoDongQuestionHolder huoDongQuestionHolder = (HuoDongQuestionHolder) holder;
        final HuoDongQuestionBean huoDongQuestionBean = huoDongQuestionBeans.get(position);
        // Titles are numbered from one, so position 0 shows "1、" followed by the title.
        huoDongQuestionHolder.title.setText(position + 1 + "、" + huoDongQuestionBean.getTitle());

        // choose_type "1" gets the single-choice label and "2" the multiple-choice label. Any
        // other value, including "3", shows no label.
        huoDongQuestionHolder.type.setText(huoDongQuestionBean.getChoose_type().equals("1") ? "单选" : huoDongQuestionBean.getChoose_type().equals("2") ? "多选" : "");

        final List<HuoDongQuestionBean.OptionsListBean> options_list = huoDongQuestionBean.getOptions_list();
        // Holders are not recycled because this method only appends to ll_group and never clears
        // it. A reused holder would still hold the previous question's views.
        huoDongQuestionHolder.setIsRecyclable(false);
        // Type "3" is a free-text question. Its answer is stored as a string in answer_list of the
        // savelist entry, with an empty options_list.
        if (huoDongQuestionBean.getChoose_type().equals("3")) {
            huoDongQuestionHolder.ll_group.setBackground(context.getResources().getDrawable(R.drawable.white));
            EditText editText = new EditText(context);
            editText.setTag(position);
            editText.clearFocus();
            editText.setTextSize(14);
            // Input is capped at 500 characters.
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(500)});
            editText.setBackground(context.getResources().getDrawable(R.drawable.circle_grey));
            editText.setMinLines(3);
            editText.setGravity(Gravity.TOP | Gravity.LEFT);
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Finds the entry for this question id and overwrites its text. If none exists
                    // yet, it appends a new entry with the id, type, text and an empty option
                    // list, so each text question appears at most once.
                    Boolean isadd = false;
                    for (int i = 0; i < savelist.size(); i++) {
                        if (savelist.get(i).getId().equals(huoDongQuestionBean.getId())) {
                            isadd = true;
                            savelist.get(i).setAnswer_list(editable.toString());
                            break;
                        }
                    }
                    if (!isadd) {
                        HuoDongQuestionBean dongQuestionBean = new HuoDongQuestionBean();
                        dongQuestionBean.setChoose_type(huoDongQuestionBean.getChoose_type());
                        dongQuestionBean.setId(huoDongQuestionBean.getId());
                        dongQuestionBean.setAnswer_list(editable.toString());
                        List<HuoDongQuestionBean.OptionsListBean> listBeans = new ArrayList<>();
                        dongQuestionBean.setOptions_list(listBeans);
                        savelist.add(dongQuestionBean);
                    }
                }
            });
            editText.setText("");
            for (int i = 0; i < savelist.size(); i++) {
                if (savelist.get(i).getId().equals(huoDongQuestionBean.getId())) {
                    editText.setText(savelist.get(i).getAnswer_list());
                    break;
                }
            }
            huoDongQuestionHolder.ll_group.addView(editText);

        } else {
            huoDongQuestionHolder.ll_group.setBackground(context.getResources().getDrawable(R.drawable.circle_white));
            // Each option gets its own HuoDongSelectView. The view is marked selected when the
            // savelist entry for this question holds an option with the same id, which restores
            // earlier choices whenever the row is bound again.
            for (int i = 0; i < options_list.size(); i++) {
                // finalI lets the click listener update the is_select flag of this exact option.
                final int finalI = i;
                final HuoDongSelectView view = new HuoDongSelectView(context);
                for (int j = 0; j < savelist.size(); j++) {
                    if (savelist.get(j).getId().equals(huoDongQuestionBean.getId())) {
                        for (int k = 0; k < savelist.get(j).getOptions_list().size(); k++) {
                            if (options_list.get(i).getId().equals(savelist.get(j).getOptions_list().get(k).getId())) {
                                view.setyes();
                            }
                        }
                    }
                }
                view.setdata(options_list.get(i));
                view.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        // Single choice casts every child of ll_group to HuoDongSelectView, so the
                        // group must hold only option views. This branch adds nothing else to it.
                        if (huoDongQuestionBean.getChoose_type().equals("1")) {
                            for (int j = 0; j < huoDongQuestionHolder.ll_group.getChildCount(); j++) {
                                HuoDongSelectView childAt = (HuoDongSelectView) huoDongQuestionHolder.ll_group.getChildAt(j);
                                childAt.setno();
                            }
                            // The old entry for this question is dropped and replaced by a fresh
                            // one holding only the tapped option, so a single-choice answer never
                            // has more than one option.
                            for (int j = 0; j < savelist.size(); j++) {
                                if (savelist.get(j).getId().equals(huoDongQuestionBean.getId())) {
                                    savelist.remove(j);
                                    break;
                                }
                            }
                            Log.e("viewid", view.getdata().getId());
                            HuoDongQuestionBean dongQuestionBean = new HuoDongQuestionBean();
                            dongQuestionBean.setChoose_type(huoDongQuestionBean.getChoose_type());
                            dongQuestionBean.setId(huoDongQuestionBean.getId());
                            dongQuestionBean.setOption_id(huoDongQuestionBean.getOption_id());
                            dongQuestionBean.setTitle(huoDongQuestionBean.getTitle());
                            List<HuoDongQuestionBean.OptionsListBean> listBeans = new ArrayList<>();
                            // Stores the matching option object from the question's own list,
                            // found by id, rather than the view's data.
                            for (int j = 0; j < huoDongQuestionBean.getOptions_list().size(); j++) {
                                if (huoDongQuestionBean.getOptions_list().get(j).getId().equals(view.getdata().getId())) {
                                    listBeans.add(huoDongQuestionBean.getOptions_list().get(j));
                                    break;
                                }
                            }
                            dongQuestionBean.setOptions_list(listBeans);
                            savelist.add(dongQuestionBean);
                            view.setyes();
                            options_list.get(finalI).setIs_select("1");
                        } else {
                            // Multiple choice toggles, and isadd becomes true only when the tapped
                            // option's id is already in this question's entry. With options A and
                            // B: tapping A creates the entry [A], tapping B extends it to [A, B],
                            // and tapping A again removes A to leave [B].
                            Boolean isadd = false;
                            for (int k = 0; k < savelist.size(); k++) {
                                if (savelist.get(k).getId().equals(huoDongQuestionBean.getId())) {
                                    List<HuoDongQuestionBean.OptionsListBean> options_list1 = savelist.get(k).getOptions_list();
                                    for (int l = 0; l < options_list1.size(); l++) {
                                        if (view.getdata().getId().equals(options_list1.get(l).getId())) {
                                            isadd = true;
                                            break;
                                        }
                                    }
                                    break;

                                }
                            }
                            // Deselect removes the option from the entry with List.remove(Object),
                            // which matches by equals, and clears its is_select flag. The entry
                            // itself stays even if its option list becomes empty.
                            if (isadd) {
                                for (int j = 0; j < savelist.size(); j++) {
                                    if (savelist.get(j).getId().equals(huoDongQuestionBean.getId())) {
                                        savelist.get(j).getOptions_list().remove(view.getdata());
                                    }
                                }
                                view.setno();
                                options_list.get(finalI).setIs_select("0");

                            } else {
                                // already tells whether an entry for this question exists. If it
                                // does, the option is appended; otherwise a new entry is created
                                // with the option copied from the question's list.
                                Boolean already = false;
                                for (int j = 0; j < savelist.size(); j++) {
                                    if (savelist.get(j).getId().equals(huoDongQuestionBean.getId())) {
                                        savelist.get(j).getOptions_list().add(view.getdata());
                                        already = true;
                                        break;
                                    }
                                }
                                if (!already) {
                                    HuoDongQuestionBean dongQuestionBean = new HuoDongQuestionBean();
                                    dongQuestionBean.setChoose_type(huoDongQuestionBean.getChoose_type());
                                    dongQuestionBean.setId(huoDongQuestionBean.getId());
                                    dongQuestionBean.setOption_id(huoDongQuestionBean.getOption_id());
                                    dongQuestionBean.setTitle(huoDongQuestionBean.getTitle());
                                    List<HuoDongQuestionBean.OptionsListBean> listBeans = new ArrayList<>();
                                    for (int j = 0; j < huoDongQuestionBean.getOptions_list().size(); j++) {
                                        if (huoDongQuestionBean.getOptions_list().get(j).getId().equals(view.getdata().getId())) {
                                            listBeans.add(huoDongQuestionBean.getOptions_list().get(j));
                                            break;
                                        }
                                    }
                                    dongQuestionBean.setOptions_list(listBeans);
                                    savelist.add(dongQuestionBean);
                                }
                                view.setyes();
                                options_list.get(finalI).setIs_select("1");
                            }
                        }
                    }
                });

                huoDongQuestionHolder.ll_group.addView(view);
            }
        }

    }

    @Override
    public int getItemCount() {
        // One row per question.
        return huoDongQuestionBeans.size();
    }

    /**
     * Collected answers, one bean per answered question id. The listeners in onBindViewHolder fill
     * it; it is not derived from the question list.
     */
    List<HuoDongQuestionBean> savelist;

    /**
     * Returns the live list itself, so later taps and edits still change what the caller holds.
     */
    public List<HuoDongQuestionBean> getData() {
        return savelist;
    }
}
