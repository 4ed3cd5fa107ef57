/*
 * Displays the replies of one topic participation, each as a single styled line. A row whose
 * review_member_id is empty is a plain comment: "name:reply" with only the name coloured, built as
 * a SpannableString. Any other row is a reply to another member, built as HTML from font tags with
 * the two names coloured around the word 回复. In both cases the reply text passes through
 * AppUtils.unicode2String before display.
 */
package com.galdarix.sunflower.NewMainpackage.MainFragment.NeighborhoodFragment.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.sunflower.NewMainpackage.MainFragment.NeighborhoodFragment.bean.NeightborListBean;
import com.galdarix.sunflower.R;
import com.hz.lib.utils.AppUtils;

import java.util.List;

public class TalkAdapter extends RecyclerView.Adapter<TalkAdapter.ViewHolder> {
    List<NeightborListBean.topicBean.ParticipateListBean.ReplyListBean> appComments;
    Context context;

    public  TalkAdapter(List<NeightborListBean.topicBean.ParticipateListBean.ReplyListBean> appComments, Context mContext) {
        this.appComments = appComments;
        this.context = mContext;
    }

    @NonNull
    @Override
    public TalkAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_talk, parent, false));

    }

    @Override
    public void onBindViewHolder(@NonNull TalkAdapter.ViewHolder holder, int position) {
        NeightborListBean.topicBean.ParticipateListBean.ReplyListBean commentsBean = appComments.get(position);
        // An empty review_member_id marks a plain comment; the value must not be null because
        // equals is called on it.
        if (commentsBean.getReview_member_id().equals("")) {//普通评论
            // The span covers only the name. For a member name "Amy" and reply "hi", the text is
            // "Amy:hi" and indexes 0 to 3 are coloured, so the colon and the reply keep the
            // default colour.
            int nameLength = commentsBean.getMember_name().length();
            SpannableString builder = new SpannableString(commentsBean.getMember_name() + ":" + AppUtils.unicode2String(commentsBean.getReply()));
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#FE6532"));
            builder.setSpan(colorSpan, 0, nameLength, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            holder.talktext.setText(builder);
  } else {
            // user-supplied text is escaped so it cannot add its own markup
            String html = "<font color='#FE6532'>" + TextUtils.htmlEncode(commentsBean.getMember_name()) + "</font>" + "<font color='#333333'>回复</font>" + "<font color='#FE6532'>" + TextUtils.htmlEncode(commentsBean.getReview_member_name()) + "</font>" + "<font color='#333333'>" + TextUtils.htmlEncode(AppUtils.unicode2String(commentsBean.getReply())) + "</font>";
            // Html.fromHtml turns the font tags into coloured spans: both names in #FE6532, and
            // the word 回复 and the reply in #333333.
            holder.talktext.setText(Html.fromHtml(html));
        }
    }

    @Override
    public int getItemCount() {
        return appComments.size();
    }

    static
    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.QMUISpanTouchFixTextView)
        TextView talktext;

        /**
         * ButterKnife.bind fills talktext through the generated ViewBinder, so the field is ready
         * before onBindViewHolder uses it.
         */
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
