/*
 * Shows a list of neighbourhood posts in a RecyclerView, one row per NeighborhoodBean, and reads
 * and changes the same list it was given. onBindViewHolder fills a recycled row from the post at
 * that position: text, avatar, a three-column photo grid, like and comment counts, up to two
 * comment previews, and a delete button shown only when the post's member id matches the signed-in
 * user. Deleting asks for confirmation and calls DeleteNeighborhoodAPI. On success it removes the
 * post from the shared list and rebinds all rows. Tapping a row opens NeighborhoodDetailsActivity
 * with the post serialized to JSON.
 */
package com.galdarix.sunflower.NeighborhoodCircle.Adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.galdarix.sunflower.NeighborhoodCircle.API.DeleteNeighborhoodAPI;
import com.galdarix.sunflower.NeighborhoodCircle.Bean.NeighborhoodBean;
import com.galdarix.sunflower.NeighborhoodCircle.NeighborhoodDetailsActivity;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.owner.adapter.ImageAdapter;
import com.galdarix.sunflower.views.NoDoubleClickListener;
import com.hz.lib.utils.AppUtils;
import com.hz.lib.webapi.WebAPIListener;
import com.netease.nim.uikit.business.session.api.User;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class MypostitemAdapter extends  RecyclerView.Adapter<MypostitemAdapter.Viewholder> {
    /**
     * Shared with the caller, not copied: a successful delete shortens the caller's list too, and
     * every position given to a row is an index into it.
     */
    public List<NeighborhoodBean> mList;
    /**
     * Serves image loading, the delete dialog, toasts and starting the details screen.
     */
    Context mContext;

    public MypostitemAdapter(List<NeighborhoodBean> list, Context context) {
        mList=list;
        mContext=context;
    }

    @NonNull
    @Override
    public Viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent for its layout params but not attached, since the
        // RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_caritem, parent, false);
        return new Viewholder(view);
    }

    /**
     * Runs for every row shown, recycled ones included, so each view whose state depends on the
     * post is set on both branches. The position is captured by the listeners below and only
     * matches the list until it changes, which is why a successful delete rebinds everything.
     */
    @Override
    public void onBindViewHolder(@NonNull Viewholder holder, final int position) {
        NeighborhoodBean photo = mList.get(position);
        //内容
        holder.mContent.setText(AppUtils.unicode2String(photo.note_desc));


        //图标
            Glide.with(mContext).load(photo.member_avatar).into(holder.mImg);

        //名字
        holder.mName.setText(photo.getNick_name());

        //套娃
        if (mList.get(position).getNote_img().isEmpty()){
            holder.mItemFriendPhotos.setVisibility(View.GONE);
        }else {
            holder.mItemFriendPhotos.setVisibility(View.VISIBLE);
            // A fresh ImageAdapter and grid manager are attached on every bind, so a recycled row
            // never keeps the previous post's photos; with three columns, five photos fill two
            // rows of three and two.
            ImageAdapter photoAdapter = new ImageAdapter(mList.get(position).getNote_img());
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            holder.mItemFriendPhotos.setLayoutManager(new  GridLayoutManager(mContext, 3));
            holder.mItemFriendPhotos.setAdapter(photoAdapter);
        }
        holder.mDate.setText(photo.getAdd_time());

        //点赞数
        if (photo.getLike_list()==null){
            // A missing like list counts as zero; otherwise the count is the list size, so 4 likes
            // show "4".
            holder.mZan.setText("0");
        }else {
            holder.mZan.setText(photo.getLike_list().size()+"");
        }
//        评论数
        if (photo.getComment_list()==null){
            holder.mTalk.setText("0");
        }else {
            holder.mTalk.setText(photo.getComment_list().size()+"");
        }
        holder.mDate.setText(photo.getAdd_time());
        // Only the exact string "0" shows the not-liked icon; any other value, null included since
        // "0".equals(null) is false, shows the liked icon.
        if ("0".equals(photo.getIs_like())){
            holder.mItemFriendZanImg.setImageResource(R.mipmap.like_false);
        }else {
            holder.mItemFriendZanImg.setImageResource(R.mipmap.like_ture);
        }

        //自己的帖子可以删除
        if (photo.getMember_id().equals(User.getInstance().member_id)){
            holder.mItemFriendDelete.setVisibility(View.VISIBLE);
        }else {
            holder.mItemFriendDelete.setVisibility(View.GONE);
        }
        holder.mItemFriendDelete.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // The post object is read at tap time and held for the async callbacks, so the
                // later removal targets this object even if indices shift before the request
                // finishes.
                final NeighborhoodBean post = mList.get(position);
                final AlertDialog.Builder normalDialog = new AlertDialog.Builder(mContext);
                normalDialog.setTitle("提示");
                normalDialog.setMessage("您确定要删除当前动态吗?");
                normalDialog.setPositiveButton("确定",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                DeleteNeighborhoodAPI api=new DeleteNeighborhoodAPI(mContext);
                                // The note id is taken from the post captured when the delete
                                // button was tapped.
                                api.note_id=post.getId();
                                // onStart and onFinish do nothing, so the only feedback is the
                                // toast from success or failure.
                                api.doHttpGet(new WebAPIListener() {
                                    @Override
                                    public void onStart() {

                                    }

                                    @Override
                                    public void onFinish() {

                                    }

                                    @Override
                                    public void onSuccess(String webContent) {
                                        // Removes by object rather than by index, then rebinds
                                        // every row so the positions captured by the other rows'
                                        // listeners match the shortened list again.
                                        mList.remove(post);
                                        Toast.makeText(mContext,"删除成功",Toast.LENGTH_SHORT).show();
                                       notifyDataSetChanged();
                                    }

                                    @Override
                                    public void onFail(int errorCode, String errorMsg) {
                                        // On failure the list is left as it was and the server's
                                        // message is shown as given.
                                        Toast.makeText(mContext,errorMsg,Toast.LENGTH_SHORT).show();
                                    }
                                });
                                // The dialog closes right after the request is sent, not when it
                                // completes.
                                dialog.dismiss();
                            }
                        });
                normalDialog.setNegativeButton("关闭",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                // 显示
                normalDialog.show();
            }
        });
        // The whole post, read from the list at click time, is serialized with fastjson and passed
        // under the key "list".
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent  intent=new Intent(mContext, NeighborhoodDetailsActivity.class);
                Bundle value=new Bundle();
                value.putString("list", JSON.toJSONString(mList.get(position)));
                intent.putExtras(value);
                mContext.startActivity(intent);
            }
        });

        //评论列表隐藏
        if (photo.comment_list==null || photo.comment_list.size()==0){
            // A null or empty list hides the whole preview
            // block.
            holder.talk_lin.setVisibility(View.GONE);
        }
        // The three checks cascade by size: one comment shows only the first preview line, two
        // also show the second, and more than two add the more indicator. For example, 5 comments
        // show comments 0 and 1 plus the indicator. Each branch resets the views that later
        // branches may turn on, because holders are recycled.
        if (photo.comment_list!=null && photo.comment_list.size()>0){
            holder.talk_lin.setVisibility(View.VISIBLE);
            holder.mTalk2.setVisibility(View.GONE);
            holder.mTalk_more.setVisibility(View.GONE);
            // An empty reply name gives the plain form "name:comment" with only the name coloured;
            // for member name "Li" and comment "hi" the text is "Li:hi" and the span covers
            // indices 0 to 2, leaving out the colon.
            if (photo.comment_list.get(0).reply_name.equals("")){
                int nameLength=photo.comment_list.get(0).member_name.length();
                SpannableString spannableString = new SpannableString(photo.comment_list.get(0).member_name+":"+ AppUtils.unicode2String(photo.comment_list.get(0).comment));
                ForegroundColorSpan colorSpan=new ForegroundColorSpan(Color.parseColor("#333333"));//依附集合字体颜色
                spannableString.setSpan(colorSpan,0,nameLength,Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                holder.mTalk1.setText(spannableString);
            }else {
               // A reply is built as HTML. Each name and the comment are escaped with htmlEncode,
               // so characters such as < or & in user text stay literal instead of being parsed as
               // markup. String.valueOf turns a null into the text "null" instead of throwing.
               // This form puts the fixed reply word between the two names and has no colon.
               String html="<font color='#FE6532'>"+TextUtils.htmlEncode(String.valueOf(photo.comment_list.get(0).getMember_name()))+"</font><font color='#333333'>回复</font><font color='#FE6532'>"+TextUtils.htmlEncode(String.valueOf(photo.comment_list.get(0).getReply_name()))+"</font><font color='#333333'>"+TextUtils.htmlEncode(String.valueOf(AppUtils.unicode2String(photo.comment_list.get(0).getComment())))+"</font>";
                holder.mTalk1.setText(Html.fromHtml(html));
            }
        }
        if (photo.comment_list!=null && photo.comment_list.size()>1){
            holder.talk_lin.setVisibility(View.VISIBLE);
            holder.mTalk2.setVisibility(View.VISIBLE);
            holder.mTalk_more.setVisibility(View.GONE);
            // Same two forms as the first preview, applied to the second comment and written into
            // the second line.
            if (photo.comment_list.get(1).reply_name.equals("")){
                int nameLength=photo.comment_list.get(1).member_name.length();
                SpannableString spannableString = new SpannableString(photo.comment_list.get(1).member_name+":"+ AppUtils.unicode2String(photo.comment_list.get(1).comment));
                ForegroundColorSpan colorSpan=new ForegroundColorSpan(Color.parseColor("#333333"));//依附集合字体颜色
                spannableString.setSpan(colorSpan,0,nameLength,Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                holder.mTalk2.setText(spannableString);
            }else {
                String html="<font color='#FE6532'>"+TextUtils.htmlEncode(String.valueOf(photo.comment_list.get(1).getMember_name()))+"</font><font color='#333333'>回复</font><font color='#FE6532'>"+TextUtils.htmlEncode(String.valueOf(photo.comment_list.get(1).getReply_name()))+"</font><font color='#333333'>"+TextUtils.htmlEncode(String.valueOf(AppUtils.unicode2String(photo.comment_list.get(1).getComment())))+"</font>";
                holder.mTalk2.setText(Html.fromHtml(html));
            }
        }
        // The more indicator appears only from the third comment on; the row itself still shows
        // just the first two.
        if (photo.comment_list!=null && photo.comment_list.size()>2){
            holder.talk_lin.setVisibility(View.VISIBLE);
            holder.mTalk2.setVisibility(View.VISIBLE);
            holder.mTalk_more.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // Counts the shared list directly, so the count drops by one as soon as a delete succeeds.
        return mList.size();
    }

    /**
     * Fields stay package-private because the generated binder in the same package assigns them
     * directly; the constructor's bind call fills them all at once.
     */
    static class Viewholder extends RecyclerView.ViewHolder {
        @Bind(R.id.img)
        CircleImageView mImg;
        @Bind(R.id.name)
        TextView mName;
        @Bind(R.id.content)
        TextView mContent;
        @Bind(R.id.item_friend_photos)
        RecyclerView mItemFriendPhotos;
        @Bind(R.id.date)
        TextView mDate;
        @Bind(R.id.item_friend_delete)
        TextView mItemFriendDelete;
        @Bind(R.id.item_friend_zan_img)
        ImageView mItemFriendZanImg;
        @Bind(R.id.zan)
        TextView mZan;
        @Bind(R.id.talk)
        TextView mTalk;
        @Bind(R.id.talk_1)
        TextView mTalk1;
        @Bind(R.id.talk_2)
        TextView mTalk2;
        @Bind(R.id.talk_more)
        TextView mTalk_more;
        @Bind(R.id.talk_l)
        LinearLayout mTalkL;
        @Bind(R.id.talk_lin)
        LinearLayout talk_lin;
        Viewholder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }
}
