/*
 * Displays answered questionnaire results read-only in a RecyclerView, reusing the question row
 * layout and holder. Free-text questions (choose_type "3") show the stored answer text in a
 * TextView. Other questions get one HuoDongQuestionInfoView per option, each given the option and
 * the question's total option count. Nothing is edited or collected; the adapter only reads the
 * beans it was given.
 */
package com.galdarix.sunflower.main.Huodong.Adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.main.Huodong.Bean.HuoDongQuestionBean;
import com.galdarix.sunflower.main.Huodong.Holder.HuoDongQuestionHolder;
import com.galdarix.sunflower.main.Huodong.HuoDongQuestion;
import com.galdarix.sunflower.main.Huodong.view.HuoDongQuestionInfoView;

import java.util.List;

public class HuoDongQuestionInfoAdapter extends RecyclerView.Adapter {
    /**
     * Questions to show. Position indexes into this list directly.
     */
    private List<HuoDongQuestionBean> huoDongQuestionBeans;
    private Context context;

    public HuoDongQuestionInfoAdapter(HuoDongQuestion huoDongQuestion, List<HuoDongQuestionBean> huoDongQuestionBeans) {
        this.huoDongQuestionBeans = huoDongQuestionBeans;
        this.context = huoDongQuestion;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.questtion_item, parent, false);
        return new HuoDongQuestionHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        HuoDongQuestionHolder huoDongQuestionHolder = (HuoDongQuestionHolder) holder;
        final HuoDongQuestionBean huoDongQuestionBean = huoDongQuestionBeans.get(position);
        // Numbered from one: position 0 shows "1、" before the title.
        huoDongQuestionHolder.title.setText(position + 1 + "、" + huoDongQuestionBean.getTitle());

        // "1" and "2" get the single- and multiple-choice labels, and any other value shows none.
        huoDongQuestionHolder.type.setText(huoDongQuestionBean.getChoose_type().equals("1") ? "单选" : huoDongQuestionBean.getChoose_type().equals("2") ? "多选" : "");

        final List<HuoDongQuestionBean.OptionsListBean> options_list = huoDongQuestionBean.getOptions_list();
        // The holder may be reused for another question, so the group is emptied and its tag reset
        // before the new question's views are added.
        huoDongQuestionHolder.ll_group.removeAllViews();
        huoDongQuestionHolder.ll_group.setTag(null);
        if (huoDongQuestionBean.getChoose_type().equals("3")) {
            huoDongQuestionHolder.ll_group.setBackground(context.getResources().getDrawable(R.drawable.white));
            TextView editText = new TextView(context);
            editText.setTag(position);
            editText.clearFocus();
            editText.setTextSize(14);
            editText.setBackground(context.getResources().getDrawable(R.drawable.circle_grey));
            editText.setMinLines(3);
            editText.setGravity(Gravity.TOP | Gravity.LEFT);
            // answer_list holds the saved free-text answer, shown as plain text that cannot be
            // edited.
            editText.setText(huoDongQuestionBean.getAnswer_list());
            huoDongQuestionHolder.ll_group.addView(editText);

        } else {
            huoDongQuestionHolder.ll_group.setBackground(context.getResources().getDrawable(R.drawable.circle_white));
            // After the fill, the group is tagged with itself. The group is cleared and untagged
            // on each bind, so the option rows are refilled for the current question.
            if (huoDongQuestionHolder.ll_group.getTag() != null) {
                if (huoDongQuestionHolder.ll_group.getTag().equals(huoDongQuestionHolder.ll_group)) {
                    huoDongQuestionHolder.ll_group = (LinearLayout) huoDongQuestionHolder.ll_group.getTag();
                }
            } else {
                for (int i = 0; i < options_list.size(); i++) {
                    HuoDongQuestionInfoView view = new HuoDongQuestionInfoView(context);
                    // Each option view receives its option plus getSum_option_count, a
                    // question-wide count shared by every option row.
                    view.setData(options_list.get(i), huoDongQuestionBean.getSum_option_count());
                    huoDongQuestionHolder.ll_group.addView(view);
                }
                huoDongQuestionHolder.ll_group.setTag(huoDongQuestionHolder.ll_group);
            }

        }

    }

    @Override
    public int getItemCount() {
        // One row per question.
        return huoDongQuestionBeans.size();
    }
}
