/*
 * Fills a RecyclerView with topic participation entries, each showing avatar, name, project, time,
 * content, like state and counts, an image grid and a nested reply list. onBindViewHolder reads
 * one HuatiDetailsBean per position from the shared mList and wires clicks to three callbacks:
 * Dianzan for likes, Pingjia for replies and Shanchu for delete. The owner sets these through
 * DianzanClick, PingjiaClick and ShanchuClick before rows are tapped. The adapter never changes
 * mList or any like state itself; it only passes ids and a type code out to those callbacks.
 */
package com.galdarix.sunflower.NewMainpackage.MainFragment.NeighborhoodFragment.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.galdarix.sunflower.NewMainpackage.MainFragment.NeighborhoodFragment.bean.HuatiDetailsBean;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.mine.publish.clip.CircleImageView;
import com.galdarix.sunflower.owner.adapter.ImageAdapter;
import com.galdarix.sunflower.views.NoDoubleClickListener;
import com.hz.lib.utils.AppUtils;
import com.netease.nim.uikit.business.session.api.User;

import java.util.List;

public class HuatiDetailsAdapter extends RecyclerView.Adapter<HuatiDetailsAdapter.ViewHolder> {
    /**
     * Holds the caller's list by reference. getItemCount and the click handlers read it when they
     * run, so after changing it the owner must call the RecyclerView notify methods.
     */
    List<HuatiDetailsBean> mList;
    Context mContext;
    /**
     * All three callbacks stay null until their setter runs. Each one is read only inside click
     * handlers, not during binding.
     */
    Dianzan dianzan;
    Pingjia pingjia;
    Shanchu mShanchu;

    public HuatiDetailsAdapter(List<HuatiDetailsBean> list, Context context) {
        this.mList = list;
        this.mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false: RecyclerView adds the row itself, while the parent's
        // layout params still apply.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_huati_details, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        HuatiDetailsBean huatiDetailsBean = mList.get(position);
        // The stored content is passed through AppUtils.unicode2String before display rather than
        // shown as it is.
        holder.mHuatiItemContent.setText(AppUtils.unicode2String(huatiDetailsBean.getContent()));
        Glide.with(mContext).load(huatiDetailsBean.getMember_avatar()).into(holder.mHuatiTitleImg);
        holder.mHuatiItemName.setText(huatiDetailsBean.getMember_name());
        holder.mHuatiItemAddress.setText(huatiDetailsBean.getProject_name());
        holder.mItemHuatiDate.setText(huatiDetailsBean.getTime());
        // Only the exact string "0" selects like_false; any other value, null included, selects
        // like_ture. Putting the literal first keeps a null is_like from throwing.
        if (("0").equals(huatiDetailsBean.getIs_like())) {
            holder.mHuatiItemFriendZanImg.setImageResource(R.mipmap.like_false);
        } else {
            holder.mHuatiItemFriendZanImg.setImageResource(R.mipmap.like_ture);
        }
        holder.mHuatiZanCount.setText(huatiDetailsBean.getLike_num());
        // Concatenating with "" yields a String, so the CharSequence overload of setText is used
        // rather than the int resource-id one.
        holder.mHuatiTalkCount.setText(huatiDetailsBean.getNum() + "");
        // Rows are recycled, so both branches set visibility. Otherwise a grid shown for an
        // earlier entry would stay visible on an entry without images.
        if (huatiDetailsBean.getImages().isEmpty()) {
            holder.mHuatiItemFriendPhotos.setVisibility(View.GONE);
        } else {
            holder.mHuatiItemFriendPhotos.setVisibility(View.VISIBLE);
            ImageAdapter imageAdapter = new ImageAdapter(huatiDetailsBean.getImages());
            // A fresh three-column grid is attached on every bind. For example, five images lay
            // out as a row of three, then a row of two.
            holder.mHuatiItemFriendPhotos.setLayoutManager(new GridLayoutManager(mContext, 3));
            holder.mHuatiItemFriendPhotos.setAdapter(imageAdapter);
        }
        // The delete control appears only when the entry's member_id equals the signed-in user's
        // member_id. The listener is attached either way, but a GONE view receives no clicks.
        if (huatiDetailsBean.getMember_id().equals(User.getInstance().member_id)) {
            holder.mHuatiDelete.setVisibility(View.VISIBLE);
        } else {
            holder.mHuatiDelete.setVisibility(View.GONE);
        }
        holder.mHuatiDelete.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // Hands the topic and participation ids to the Shanchu callback; removing the row
                // is left to the owner.
                mShanchu.click(huatiDetailsBean.getTopic_id(), huatiDetailsBean.getParticipate_id());
            }
        });
        // Hidden and shown explicitly for the same recycling reason as the image grid.
        if (huatiDetailsBean.getReply_list().size() == 0) {
            holder.mItemHuatiRecyclerView.setVisibility(View.GONE);
        } else {
            holder.mItemHuatiRecyclerView.setVisibility(View.VISIBLE);
            holder.mItemHuatiRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            TalkAdapter2 talkAdapter = new TalkAdapter2(huatiDetailsBean.getReply_list(), mContext);
            holder.mItemHuatiRecyclerView.setAdapter(talkAdapter);
            // Reply clicks inside the nested list are forwarded with this entry's topic and
            // participation ids, plus the reply id that TalkAdapter2 supplies.
            talkAdapter.PingjiaClick(new TalkAdapter2.Pingjia() {
                @Override
                public void click(String id) {
                    pingjia.click(huatiDetailsBean.getTopic_id(), huatiDetailsBean.getParticipate_id(), id);
                }
            });
        }
        holder.zan_lin.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // The like state comes from the bean captured at bind time, while the id comes
                // from mList at the captured position. Type "1" is sent when is_like is "0", and
                // "2" otherwise.
                if (("0").equals(huatiDetailsBean.getIs_like())) {
                    dianzan.click(mList.get(position).getParticipate_id(), "1");
                } else {
                    dianzan.click(mList.get(position).getParticipate_id(), "2");
                }
            }
        });
        holder.mHuatiTalkL.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // Sends an empty reply id, whereas the nested reply callback passes the id of the
                // clicked reply.
                pingjia.click(huatiDetailsBean.getTopic_id(), huatiDetailsBean.getParticipate_id(), "");
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Fields are package-private so that HuatiDetailsAdapter$ViewHolder$$ViewBinder, in the same
     * package, can assign them directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {


        @Bind(R.id.huati_title_img)
        CircleImageView mHuatiTitleImg;
        @Bind(R.id.huati_item_name)
        TextView mHuatiItemName;
        @Bind(R.id.huati_item_address)
        TextView mHuatiItemAddress;
        @Bind(R.id.huati_item_huatiname)
        TextView mHuatiItemHuatiname;
        @Bind(R.id.huati_item_content)
        TextView mHuatiItemContent;
        @Bind(R.id.huati_item_friend_photos)
        RecyclerView mHuatiItemFriendPhotos;
        @Bind(R.id.huati_delete)
        TextView mHuatiDelete;
        @Bind(R.id.item_huati_date)
        TextView mItemHuatiDate;
        @Bind(R.id.huati_item_friend_zan_img)
        ImageView mHuatiItemFriendZanImg;
        @Bind(R.id.huati_zan_count)
        TextView mHuatiZanCount;
        @Bind(R.id.huati_talk_count)
        TextView mHuatiTalkCount;
        @Bind(R.id.huati_talk_l)
        LinearLayout mHuatiTalkL;
        @Bind(R.id.item_huati_RecyclerView)
        RecyclerView mItemHuatiRecyclerView;
        @Bind(R.id.huati_Join_lIN)
        LinearLayout mHuatiJoinLIN;
        @Bind(R.id.zan_lin)
        LinearLayout zan_lin;

        public ViewHolder(View view) {
            super(view);
            // Fills the @Bind fields once per holder, so the id lookups are not repeated on each
            // bind.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Each setter replaces the previous callback. Rows bound earlier use the new one too, because
     * their handlers read the field only when clicked.
     */
    public void PingjiaClick(Pingjia pingjia) {
        this.pingjia = pingjia;
    }


    public void DianzanClick(Dianzan dianzan) {
        this.dianzan = dianzan;
    }

    public void ShanchuClick(Shanchu s) {
        this.mShanchu = s;
    }

    public interface Shanchu {
        void click(String topic_id, String participate_id);
    }

    public interface Dianzan {
        /**
         * type receives "1" or "2", chosen from the entry's is_like in the like handler.
         */
        void click(String participate_id, String type);
    }

    public interface Pingjia {
        /**
         * reply_id is empty for a comment on the entry itself, and holds a reply's id when it
         * comes from the nested list.
         */
        void click(String topic_id, String participate_id, String reply_id);
    }
}
