/*
 * Shows the comments of one neighbourhood post in a RecyclerView, one row per comment entry.
 * onBindViewHolder fills the avatar, content and time, then builds a name line whose names are
 * touch-highlighted spans. The generateSp overloads make those spans and read the four highlight
 * colour fields that the same bind sets just before. Row taps go to an optional
 * OnItemSelectedListener along with the row position. A nested dialog builder lays out an edit box
 * and a text view for a QMUI dialog.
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

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galdarix.sunflower.NeighborhoodCircle.Bean.LinLiNewBean;
import com.galdarix.sunflower.R;
import com.hz.lib.utils.AppUtils;
import com.qmuiteam.qmui.span.QMUITouchableSpan;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIResHelper;
import com.qmuiteam.qmui.util.QMUIViewHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class NeighborDiscussionAdapter extends RecyclerView.Adapter<NeighborDiscussionAdapter.ViewHolder> {
    /**
     * These are fields rather than locals because the generateSp overloads read them; they are
     * reassigned on every bind, before generateSp is called.
     */
    private int highlightBgNormalColor;
    private int highlightBgPressedColor;
    private int highlightTextNormalColor;
    private int highlightTextPressedColor;
    private String noteId = "";
    /**
     * May be null; getItemCount then reports no rows, so onBindViewHolder never reads it.
     */
    private List<LinLiNewBean.comment_list> comment_list;
    private Context context;
    /**
     * Optional; while it is unset, row taps are ignored.
     */
    private OnItemSelectedListener mOnItemClickListener;

    public NeighborDiscussionAdapter(List<LinLiNewBean.comment_list> appComments, Context context, String id){
        this.comment_list = appComments;
        this.context = context;
        this.noteId = id;
    }
    public void  setOnItemClickListener(OnItemSelectedListener onItemClickListener){
        this.mOnItemClickListener=onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_neighbor_discussion,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull NeighborDiscussionAdapter.ViewHolder holder, int position) {
        LinLiNewBean.comment_list section = comment_list.get(position);
        // A null avatar clears the image. Otherwise the image is center-cropped, with a placeholder
        // shown until it loads.
        if (section.member_avatar != null) {
            Glide.with(context).load(section.member_avatar).apply(new RequestOptions().centerCrop().placeholder(R.mipmap.home_default)).into(holder.ivHead);
        } else {
            Glide.with(context).clear(holder.ivHead);
        }
        holder.tvContent.setText(AppUtils.unicode2String(section.comment));
        holder.tvTime.setText(section.add_time);
        String nickName = "";
        String replyName = "";

        // The normal and pressed text colours are the same, and both background colours come from
        // one resource, so pressing a name gives no colour change from these values.
        highlightTextNormalColor = ContextCompat.getColor(context, R.color.colorBlue);
        highlightTextPressedColor = ContextCompat.getColor(context, R.color.colorBlue);
        highlightBgNormalColor = QMUIResHelper.getAttrColor(context, R.color.colornull);
        highlightBgPressedColor = QMUIResHelper.getAttrColor(context, R.color.colornull);

        // 启用点击高亮效果的文字，必须设置这个
        holder.mQMUISpanTouchFixTextView.setMovementMethodDefault();
        // The name line is written only when the comment is non-empty; an empty comment leaves
        // that view as it was.
        if (!section.comment.isEmpty()){
            // Without a reply the line is "nick:" with the nick highlighted; with one it is the
            // nick, the fixed reply word, the reply name and a colon, with both names highlighted.
            if (section.reply_name.equals("")){
                nickName = section.nick_name;
                holder.mQMUISpanTouchFixTextView.setText(generateSp(nickName+":", nickName));
            }else {
                nickName = section.nick_name;
                replyName = section.reply_name;
                holder.mQMUISpanTouchFixTextView.setText(generateSp(nickName+"回复"+replyName + ":", nickName, replyName));
            }
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is captured at bind time, so the bounds check skips a tap whose
                // index no longer exists in the list, and a null listener skips it too.
                if (mOnItemClickListener != null && position < comment_list.size()) {
                    mOnItemClickListener.onItemSelected(v,position);
                }
            }
        });
    }

    /**
     * Highlights every occurrence of code in text, scanning left to right and resuming at the end
     * of each match, so matches never overlap. For text "Ann:" and code "Ann" the span covers 0 to
     * 3, the next search from 3 finds nothing, and the loop breaks. An empty code breaks at once,
     * which matters because indexOf of an empty string would keep returning start. The loop ends
     * only through break, since start never drops below zero.
     */
    private SpannableString generateSp(String text, String code) {
        SpannableString sp = new SpannableString(text);
        int start = 0;
        while (start > -1) {
            int startIndex = text.indexOf(code, start);
            if (startIndex > -1 && !code.isEmpty()) {
                int endIndex = startIndex + code.length();
                // 设置高亮样式一
                sp.setSpan(new QMUITouchableSpan(highlightTextNormalColor, highlightTextPressedColor,
                        highlightBgNormalColor, highlightBgPressedColor) {
                    // The click handler is empty, so a span gives colour and press feedback but no
                    // action.
                    @Override
                    public void onSpanClick(View widget) {
                    }
                }, startIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                start = endIndex;
            } else {
                break;
            }
        }
        return sp;
    }

    /**
     * Runs the same scan twice over one string, first for code and then, starting again at index
     * 0, for code2, so each name gets its own spans. For "Ann", the two-character reply word and
     * "Bob:", the first span is 0 to 3 and the second 5 to 8. If one name contains the other, the
     * spans overlap on the shared characters.
     */
    private SpannableString generateSp(String text, String code, String code2) {
        SpannableString sp = new SpannableString(text);
        int start = 0;
        while (start > -1) {
            int startIndex = text.indexOf(code, start);
            if (startIndex > -1 && !code.isEmpty()) {
                int endIndex = startIndex + code.length();
                // 设置高亮样式一
                sp.setSpan(new QMUITouchableSpan(highlightTextNormalColor, highlightTextPressedColor,
                        highlightBgNormalColor, highlightBgPressedColor) {
                    @Override
                    public void onSpanClick(View widget) {
                        //回复人
                    }
                }, startIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                start = endIndex;
            } else {
                break;
            }
        }
        start = 0;
        while (start > -1) {
            int startIndex = text.indexOf(code2, start);
            if (startIndex > -1 && !code2.isEmpty()) {
                int endIndex = startIndex + code2.length();

                // 设置高亮样式二
                sp.setSpan(new QMUITouchableSpan(highlightTextNormalColor, highlightTextPressedColor,
                        highlightBgNormalColor, highlightBgPressedColor) {

                    @Override
                    public void onSpanClick(View widget) {
                        //被回复人
                    }
                }, startIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                start = endIndex;
            } else {
                break;
            }
        }
        return sp;
    }
    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of throwing.
        return comment_list == null ? 0 : comment_list.size();
    }

    /**
     * An inner, non-static class; its package-private fields are filled by the generated binder
     * when the constructor calls ButterKnife.bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.iv_head)
        CircleImageView ivHead;
        @Bind(R.id.tv_content)
        TextView tvContent;
        @Bind(R.id.tv_time)
        TextView tvTime;
        @Bind(R.id.QMUISpanTouchFixTextView)
        QMUISpanTouchFixTextView mQMUISpanTouchFixTextView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the clicked row view and the position captured when that row was bound.
     */
    public interface OnItemSelectedListener {

        void onItemSelected(View view, int position);
    }
    /**
     * onBuildContent returns a vertical layout padded 20dp on each side. It holds a 100dp-high
     * edit box with a 15dp bottom margin and, below it, a text view with empty text. The edit box
     * is kept in a field for getEditText.
     */
    class QMAutoTestDialogBuilder extends QMUIDialog.AutoResizeDialogBuilder {
        private EditText mEditText;
        private Context mContext;
        public QMAutoTestDialogBuilder(Context context) {
            super(context);
            this.mContext = context;
        }
        /**
         * Returns null until onBuildContent has run, since the edit box is created there.
         */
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
            LinearLayout.LayoutParams editTextLP = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, QMUIDisplayHelper.dpToPx(100));
            // The margin, line spacing and text colour are resolved through the adapter's context
            // field, while the views themselves are built with the builder's own mContext.
            editTextLP.bottomMargin = QMUIDisplayHelper.dp2px(context, 15);
            mEditText.setLayoutParams(editTextLP);
            layout.addView(mEditText);
            TextView textView = new TextView(mContext);
            textView.setLineSpacing(QMUIDisplayHelper.dp2px(context, 4), 1.0f);
            textView.setText("");
            textView.setTextColor(ContextCompat.getColor(context, R.color.bank_FF6C6C6C));
            textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            layout.addView(textView);
            return layout;
        }
    }
}
