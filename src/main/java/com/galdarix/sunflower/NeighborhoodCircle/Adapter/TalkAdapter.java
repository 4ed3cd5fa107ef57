/*
 * Shows a list of comments as rich-text rows in a RecyclerView. onBindViewHolder builds each row
 * as "name:comment" or "name回复reply:comment" and passes it to generateSp, which wraps every
 * occurrence of the names in a touchable colored span. A tap on a row goes to the registered
 * OnItemSelectedListener with its position. goTalk posts a reply through TalkAPI and, on success,
 * appends the new comment to the list and redraws. The caller's list object is held directly, so
 * additions made here and changes made by the caller affect the same data.
 */
package com.galdarix.sunflower.NeighborhoodCircle.Adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.sunflower.NeighborhoodCircle.API.TalkAPI;
import com.galdarix.sunflower.NeighborhoodCircle.Bean.NeighborhoodBean;
import com.galdarix.sunflower.R;
import com.hz.lib.utils.AppUtils;
import com.hz.lib.webapi.WebAPIListener;
import com.netease.nim.uikit.business.session.api.User;
import com.qmuiteam.qmui.span.QMUITouchableSpan;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIResHelper;
import com.qmuiteam.qmui.util.QMUIViewHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

import java.util.List;

public class TalkAdapter extends RecyclerView.Adapter<TalkAdapter.ViewHolder> {
    /**
     * generateSp reads these span colors. They are assigned at the start of every onBindViewHolder
     * call, so each generateSp call must come after those assignments or the spans get color 0.
     */
    private int highlightBgNormalColor;
    private int highlightBgPressedColor;
    private int highlightTextNormalColor;
    private int highlightTextPressedColor;
    /**
     * Null until setOnItemClickListener is called; while it is null, row taps are ignored.
     */
    private OnItemSelectedListener mOnItemClickListener;
    /**
     * This is the caller's own list, not a copy. getItemCount reads its size and goTalk appends to
     * it, so any change needs a notify call before the RecyclerView relies on it.
     */
    List<NeighborhoodBean.comment_list> comment_list;
    Context context;
    /**
     * goTalk sends this as note_id; the constructor replaces the empty default.
     */
    String noteId = "";
    /**
     * goTalk's success callback reads the typed text from this builder's EditText, so it must hold
     * a builder whose content has already been built.
     */
    QMAutoTestDialogBuilder autoTestDialogBuilder;

    public TalkAdapter(List<NeighborhoodBean.comment_list> appComments, Context context, String id) {
        this.comment_list = appComments;
        this.context = context;
        noteId = id;
    }

    public void setOnItemClickListener(OnItemSelectedListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public TalkAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_talk, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TalkAdapter.ViewHolder holder, int position) {
        // The colors are reloaded on every bind so generateSp below sees current values. The text
        // color is colorBlue whether the span is pressed or not.
        highlightTextNormalColor = ContextCompat.getColor(context, R.color.colorBlue);
        highlightTextPressedColor = ContextCompat.getColor(context, R.color.colorBlue);
        highlightBgNormalColor = QMUIResHelper.getAttrColor(context, R.color.colornull);
        highlightBgPressedColor = QMUIResHelper.getAttrColor(context, R.color.colornull);
        NeighborhoodBean.comment_list item = comment_list.get(position);

        holder.mQMUISpanTouchFixTextView.setMovementMethodDefault();
        // Example: nick_name "Ann", reply_name "Bob" and a comment that converts to "hi" give
        // "Ann回复Bob:hi", with spans on Ann and Bob. An empty reply_name gives "Ann:hi", with a
        // span only on Ann. The comment goes through AppUtils.unicode2String, matching the
        // stringToUnicode that goTalk applies when it stores a new comment.
        if (!item.comment.isEmpty()) {
            if (item.reply_name.equals("")) {
                holder.mQMUISpanTouchFixTextView.setText(generateSp(item.nick_name + ":" + AppUtils.unicode2String(item.comment), item.nick_name));
            } else {
                holder.mQMUISpanTouchFixTextView.setText(generateSp(item.nick_name + "回复" + item.reply_name + ":" + AppUtils.unicode2String(item.comment), item.nick_name, item.reply_name));
            }
        }
        // Every bind sets a new listener that captures this bind's position. The size check drops
        // taps whose position is no longer inside the list.
        holder.mQMUISpanTouchFixTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null && position < comment_list.size())
                    mOnItemClickListener.onItemSelected(v, position);
            }
        });

    }

    /**
     * Posts a reply to the comment at position. The request carries the comment text, the target
     * comment ID, this adapter's noteId and the current user's project ID. onStart, onFinish and
     * onFail do nothing, so a failed post leaves the screen unchanged.
     */
    private void goTalk(String comment, String commentid, int position) {
        TalkAPI api = new TalkAPI(context);
        api.comment = comment;
        api.comment_id = commentid;
        api.note_id = noteId;
        api.project_id = User.getInstance().current_project_id;
        api.doHttpPost(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String result) {
                // Builds the new entry from result (its id), the dialog text and the current user.
                // comment_id and reply_name point at the comment at position, which must still be
                // the replied comment when this runs. Example: replying to row 2 of a 5-row list
                // adds row 5, which reads "me回复<row 2's nick_name>:...".
                Toast.makeText(context, "评论成功", Toast.LENGTH_SHORT).show();
                NeighborhoodBean.comment_list bean = new NeighborhoodBean.comment_list();
                bean.id = result;
                bean.comment = AppUtils.stringToUnicode(autoTestDialogBuilder.getEditText().getText().toString());
                bean.member_id = User.getInstance().member_id;
                bean.nick_name = User.getInstance().nick_name;
                bean.comment_id = comment_list.get(position).id;
                bean.steward_flag = "0";
                bean.reply_name = comment_list.get(position).nick_name;
                comment_list.add(bean);
                notifyDataSetChanged();
            }

            @Override
            public void onFail(int errCode, String errMessage) {

            }
        });
    }


    /**
     * Highlights every occurrence of code in string. Example: "Ann:Ann hi" with code "Ann" gets
     * spans at [0,3) and [4,7). An empty code adds no spans.
     */
    private SpannableString generateSp(String string, String code) {
        // Each search starts at start, spans the match, then resumes just after it, so matches
        // never overlap. "aaa" with code "aa" gets one span at [0,2).
        SpannableString sp = new SpannableString(string);
        int start = 0;
        String highlightString = code;
        int highlightStart;
        int highlightEnd;
        // The empty check comes first because indexOf with an empty string matches at start
        // itself; the end would equal the start and the loop would never advance.
        while (!highlightString.isEmpty() && (highlightStart = string.indexOf(highlightString, start)) > -1) {
            highlightEnd = highlightStart + highlightString.length();

            // 指定点击区域
            QMUITouchableSpan span = new QMUITouchableSpan(highlightTextNormalColor,
                    highlightTextPressedColor, highlightBgNormalColor,
                    highlightBgPressedColor) {
                // The click handler is empty, so tapping a name runs no action of its own.
                @Override
                public void onSpanClick(View widget) {
                }
            };
            // SPAN_INCLUSIVE_EXCLUSIVE makes the span grow over text inserted at its start but not
            // at its end.
            sp.setSpan(span, highlightStart, highlightEnd,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            start = highlightEnd;
        }
        return sp;
    }

    /**
     * Same as the single-name version, run once for code and once for code2. An empty code adds
     * no spans; code2 must be non-empty.
     */
    private SpannableString generateSp(String string, String code, String code2) {
        // Runs two independent passes over the same string, each from index 0, so the spans for
        // code and code2 can overlap when one name contains the other. Example: "Ann回复Bob:hi" gets
        // [0,3) from the first pass and [5,8) from the second, since 回复 is two characters.
        SpannableString sp = new SpannableString(string);
        int start = 0;
        String highlightString = code;
        int highlightStart;
        int highlightEnd;
        while (!highlightString.isEmpty() && (highlightStart = string.indexOf(highlightString, start)) > -1) {
            highlightEnd = highlightStart + highlightString.length();

            // 指定点击区域
            QMUITouchableSpan span = new QMUITouchableSpan(highlightTextNormalColor,
                    highlightTextPressedColor, highlightBgNormalColor,
                    highlightBgPressedColor) {
                @Override
                public void onSpanClick(View widget) {
                }
            };
            sp.setSpan(span, highlightStart, highlightEnd,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            start = highlightEnd;
        }
        start = 0;
        highlightString = code2;
        // onBindViewHolder calls this method only when reply_name is not empty, which keeps this
        // loop finite.
        while ((highlightStart = string.indexOf(highlightString, start)) > -1) {
            highlightEnd = highlightStart + highlightString.length();

            // 指定点击区域
            QMUITouchableSpan span = new QMUITouchableSpan(highlightTextNormalColor,
                    highlightTextPressedColor, highlightBgNormalColor,
                    highlightBgPressedColor) {
                @Override
                public void onSpanClick(View widget) {
                }
            };
            sp.setSpan(span, highlightStart, highlightEnd,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            start = highlightEnd;
        }
        return sp;
    }

    @Override
    public int getItemCount() {
        return comment_list.size();
    }

    /**
     * Holds one item_talk row. ButterKnife.bind fills the annotated text view at construction
     * through the matching ViewBinder, so the field is set before any bind call.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.QMUISpanTouchFixTextView)
        QMUISpanTouchFixTextView mQMUISpanTouchFixTextView;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnItemSelectedListener {
        /**
         * 条目被点击
         *
         * @param position 被点击条目的下标
         */
        void onItemSelected(View v, int position);
    }

    /**
     * Builds dialog content as a 20dp-padded vertical layout: a 100dp-tall input over an empty
     * grey TextView. getEditText returns null until onBuildContent has run. As an inner class, it
     * reads the adapter's context field for the margin, line spacing and text color.
     */
    class QMAutoTestDialogBuilder extends QMUIDialog.AutoResizeDialogBuilder {
        private Context mContext;
        private EditText mEditText;

        public QMAutoTestDialogBuilder(Context context) {
            super(context);
            mContext = context;
        }

        public EditText getEditText() {
            return mEditText;
        }

        @Override
        public View onBuildContent(QMUIDialog dialog, ScrollView parent) {
            LinearLayout layout = new LinearLayout(mContext);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            int padding = QMUIDisplayHelper.dp2px(mContext, 20);
            layout.setPadding(padding, padding, padding, padding);
            mEditText = new EditText(mContext);
            QMUIViewHelper.setBackgroundKeepingPadding(mEditText, QMUIResHelper.getAttrDrawable(mContext, R.attr.qmui_list_item_bg_with_border_bottom));
            mEditText.setHint("输入框");
            LinearLayout.LayoutParams editTextLP = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, QMUIDisplayHelper.dpToPx(100));
            editTextLP.bottomMargin = QMUIDisplayHelper.dp2px(context, 15);
            mEditText.setLayoutParams(editTextLP);
            layout.addView(mEditText);

            TextView textView = new TextView(mContext);
            textView.setLineSpacing(QMUIDisplayHelper.dp2px(context, 4), 1.0f);
            textView.setText("");
            textView.setTextColor(ContextCompat.getColor(context, R.color.bank_FF6C6C6C));
            LinearLayout.LayoutParams textViewLP = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            textView.setLayoutParams(textViewLP);
            layout.addView(textView);


            return layout;
        }
    }
}
