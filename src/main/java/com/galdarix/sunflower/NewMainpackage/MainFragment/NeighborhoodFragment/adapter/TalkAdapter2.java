/*
 * Shows a topic's replies in a RecyclerView, one line of text per reply. onBindViewHolder formats
 * a reply in one of two ways, depending on whether it answers another member, and colours the
 * member names orange. Tapping a row passes that reply's id to a Pingjia callback. The listener
 * calls that callback directly, so it must be registered through PingjiaClick before any row is
 * tapped.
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

import com.galdarix.sunflower.NewMainpackage.MainFragment.NeighborhoodFragment.bean.HuatiDetailsBean;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.views.NoDoubleClickListener;
import com.hz.lib.utils.AppUtils;

import java.util.List;

public class TalkAdapter2 extends RecyclerView.Adapter<TalkAdapter2.ViewHolder> {
    /**
     * The list is held by reference, and both the item count and each row's contents read it
     * directly.
     */
    List<HuatiDetailsBean.ReplyListBean> appComments;
    Context context;

    public TalkAdapter2(List<HuatiDetailsBean.ReplyListBean> appComments, Context context) {
        this.appComments = appComments;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_talk, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder talktext, int position) {
        HuatiDetailsBean.ReplyListBean appComment = appComments.get(position);
        // An empty review_member_id marks a direct reply, shown as "name:reply" with only the name
        // coloured.
        if (appComment.getReview_member_id().equals("")) {
            // This is the end of the coloured span: for the name "Ann", count is 3, so indices 0
            // to 2 are coloured and the colon is not.
            int count = appComment.getMember_name().length();
            SpannableString spannableString = new SpannableString(appComment.getMember_name() + ":" + AppUtils.unicode2String(appComment.getReply()));
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#FE6532"));
            spannableString.setSpan(foregroundColorSpan, 0, count, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            talktext.talktext.setText(spannableString);
        } else {
            // For a reply to another member, this builds HTML with both names in orange and the
            // word 回复 ("reply") and the text in dark grey. Each value is HTML-encoded, so markup
            // characters in names or text show literally.
            String html = "<font color='#FE6532'>"+ TextUtils.htmlEncode(String.valueOf(appComment.getMember_name())) +"</font>"+ "<font color='#333333'>回复</font>"+ "<font color='#FE6532'>"+TextUtils.htmlEncode(String.valueOf(appComment.getReview_member_name()))+"</font>"+ "<font color='#333333'>"+TextUtils.htmlEncode(String.valueOf(AppUtils.unicode2String(appComment.getReply()))) +"</font>";
            talktext.talktext.setText(Html.fromHtml(html));
        }
        // Each bind replaces the row's listener, so the listener uses the position from the latest
        // bind.
        talktext.itemView.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                pingjia.click(appComments.get(position).getId());
            }
        });

    }

    @Override
    public int getItemCount() {
        return appComments.size();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.QMUISpanTouchFixTextView)
        TextView talktext;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
    Pingjia pingjia;
    public  interface  Pingjia {
        void click(String id);
    }
    public void PingjiaClick(Pingjia pingjia){
        this.pingjia =pingjia;
    }
}
