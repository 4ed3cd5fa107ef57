/*
 * Turns a list of NeighborhoodBean posts into RecyclerView rows. Each holder inflates item_friend,
 * and onBindViewHolder fills it with the avatar, name, decoded text, like and comment counts, date
 * and photo grid. Binding also wires the row actions: deleting one's own post, liking and
 * unliking, opening a detail screen with the post as JSON, and a bottom sheet for blocking or
 * reporting another author. Each action sends a web API request. On success it changes mList in
 * place and notifies the adapter, so the list and its beans are state shared with whoever passed
 * them in. The nested QMAutoTestDialogBuilder builds a dialog body holding an input box and a text
 * line.
 */
package com.galdarix.sunflower.NeighborhoodCircle.Adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.galdarix.sunflower.NeighborhoodCircle.API.DeleteLikeAPI;
import com.galdarix.sunflower.NeighborhoodCircle.API.DeleteNeighborhoodAPI;
import com.galdarix.sunflower.NeighborhoodCircle.API.JubaoAPI;
import com.galdarix.sunflower.NeighborhoodCircle.API.LikeAPI;
import com.galdarix.sunflower.NeighborhoodCircle.API.PingbiAPI;
import com.galdarix.sunflower.NeighborhoodCircle.Bean.NeighborhoodBean;
import com.galdarix.sunflower.NeighborhoodCircle.NeighborhoodDetailsActivity;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.owner.adapter.ImageAdapter;
import com.hz.lib.utils.AppUtils;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.webapi.WebAPIListener;
import com.netease.nim.uikit.business.session.api.User;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIResHelper;
import com.qmuiteam.qmui.util.QMUIViewHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class NeighborhoodAdapter extends RecyclerView.Adapter<NeighborhoodAdapter.Viewholder> {
    /**
     * Kept by reference from the constructor. Removals and like changes made by the callbacks
     * below are therefore visible to the caller's list as well.
     */
    private List<NeighborhoodBean> mList;
    /**
     * Used for image loading, API objects, dialogs, toasts and starting the details screen, so it
     * must be able to show dialogs.
     */
    Context mContext;

    public NeighborhoodAdapter(List<NeighborhoodBean> mList, Context mContext) {
        this.mList = mList;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public Viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated against parent so it gets the parent's layout params. It is not
        // attached, because RecyclerView attaches it itself.
        return new Viewholder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_friend, parent, false));
    }

    /**
     * The annotated fields are filled by NeighborhoodAdapter$Viewholder$$ViewBinder when
     * ButterKnife.bind runs in the constructor.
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
        @Bind(R.id.talk_l)
        LinearLayout mTalkL;
        @Bind(R.id.icon)
        ImageView mIcon;

        Viewholder(View view) {
            super(view);
            // This runs after super so that itemView is already set. Every annotated field is
            // non-null from here on.
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull Viewholder holder, int position) {
        // Final so that the listeners created below can reach this bean. The listeners that
        // instead read mList.get(position) use the position passed to this particular bind call.
        final NeighborhoodBean item=mList.get(position);
        // Holders are reused, so each bind sets every visible state explicitly. The icon's final
        // visibility is decided further down by the ownership check.
        holder.mIcon.setVisibility(View.GONE);
        holder.mName.setText(item.nick_name);
        Glide.with(mContext).load(item.member_avatar).into(holder.mImg);
        // note_desc must not be null here. Non-empty text is decoded with AppUtils.unicode2String,
        // and empty text clears whatever the reused view showed before.
        if (!item.note_desc.isEmpty())
            holder.mContent.setText(AppUtils.unicode2String(item.note_desc));
        else
            holder.mContent.setText("");
        // Counts are the sizes of the lists, and a null list counts as zero. For example, three
        // likes display "3".
        if (item.like_list==null)
            holder.mZan.setText("0");
        else
            holder.mZan.setText(""+item.like_list.size());
        if (item.comment_list==null)
            holder.mTalk.setText("0");
        else
            holder.mTalk.setText(""+item.comment_list.size());
        holder.mDate.setText(item.add_time);
        // Only the exact string "0" means not liked. Any other value, including null, shows the
        // liked icon, because the comparison is made on the constant.
        if ("0".equals(item.is_like)){
            holder.mItemFriendZanImg.setImageResource(R.mipmap.like_false);
        }else{
            holder.mItemFriendZanImg.setImageResource(R.mipmap.like_ture);
        }
        // member_id must be non-null. The user's own posts show the delete button and hide the
        // more icon, while other authors' posts do the opposite.
        if (item.member_id.equals(User.getInstance().member_id)){
            holder.mItemFriendDelete.setVisibility(View.VISIBLE);
        }else{
            holder.mItemFriendDelete.setVisibility(View.GONE);
        }

        if (item.member_id.equals(User.getInstance().member_id)){
            holder.mIcon.setVisibility(View.GONE);
        }else{
            holder.mIcon.setVisibility(View.VISIBLE);
        }

        holder.mItemFriendDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Deletion only happens after the user confirms in this dialog. Choosing the
                // negative button just closes it.
                final AlertDialog.Builder normalDialog =
                        new AlertDialog.Builder(mContext);
                normalDialog.setTitle("提示");
                normalDialog.setMessage("您确定要删除当前动态吗?");
                normalDialog.setPositiveButton("确定",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The post id is taken from the item captured at bind time, not
                                // read from the list by position.
                                DeleteNeighborhoodAPI mApi = new DeleteNeighborhoodAPI(mContext);
                                mApi.note_id = item.id;
                                mApi.doHttpGet(new WebAPIListener() {
                                    @Override
                                    public void onStart() {

                                    }

                                    @Override
                                    public void onFinish() {

                                    }

                                    @Override
                                    public void onSuccess(String s) {
                                        // The bean itself is removed, not an index, so shifted
                                        // rows cannot cause the wrong post to be dropped. A full
                                        // notifyDataSetChanged rebinds every row, which renews the
                                        // positions their listeners captured.
                                        mList.remove(item);
                                        Toast.makeText(mContext, "删除成功", Toast.LENGTH_SHORT).show();
                                        notifyDataSetChanged();
                                    }

                                    @Override
                                    public void onFail(int i, String s) {
                                        Toast.makeText(mContext, s, Toast.LENGTH_SHORT).show();
                                    }
                                });
                                // The dialog is closed as soon as doHttpGet returns. The outcome
                                // is reported only through the listener's toasts.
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
                normalDialog.show();

            }
        });
        holder.mItemFriendZanImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The state read at click time decides whether to add or remove the like. Each
                // success handler flips is_like, so the next click takes the other branch.
                if ("0".equals(item.is_like)){
                    LikeAPI mApi = new LikeAPI(mContext);
                    // The like request carries the current user's project as well as the post id.
                    // The unlike request sends only the post id.
                    mApi.project_id = User.getInstance().current_project_id;
                    mApi.note_id = mList.get(position).id;
                    mApi.doHttpGet(new WebAPIListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onFinish() {

                        }

                        @Override
                        public void onSuccess(String s) {
                            // The like is mirrored locally instead of refetching. is_like becomes
                            // "1" and an entry for the current user is appended, so the rebind
                            // shows the count one higher. A null like_list is replaced by an empty one.
                            mList.get(position).is_like="1";
                            NeighborhoodBean.like_list mData= new NeighborhoodBean.like_list();
                            mData.id="1";
                            mData.member_id= User.getInstance().member_id;
                            mData.nick_name= User.getInstance().nick_name;
                            if (mList.get(position).like_list == null)
                                mList.get(position).like_list = new ArrayList<>();
                            mList.get(position).like_list.add(mData);
                            notifyItemChanged(position);
                        }

                        @Override
                        public void onFail(int i, String s) {
                            Toast.makeText(mContext, s, Toast.LENGTH_SHORT).show();
                        }
                    });
                }else{
                    DeleteLikeAPI mApi = new DeleteLikeAPI(mContext);
                    mApi.note_id = mList.get(position).id;
                    mApi.doHttpGet(new WebAPIListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onFinish() {

                        }

                        @Override
                        public void onSuccess(String s) {
                            // The user's own like is found by matching nick_name, not member_id.
                            // like_list must be non-null here. For example, a post with 4 likes
                            // including the user's shows 3 after the rebind.
                            for (int i = 0; i < mList.get(position).like_list.size(); i++) {
                                if (mList.get(position).like_list.get(i).nick_name.equals(User.getInstance().nick_name)){
                                    mList.get(position).like_list.remove(i);
                                }
                            }
                            // The change is mirrored locally instead of refetched, and only this
                            // row is rebound.
                            mList.get(position).is_like="0";
                            notifyItemChanged(position);
                        }

                        @Override
                        public void onFail(int i, String s) {
                            Toast.makeText(mContext, s, Toast.LENGTH_SHORT).show();
                        }
                    });
                }

            }
        });
        // note_img must be non-null. An empty list hides the grid. Otherwise the grid gets a new
        // ImageAdapter on each bind, laid out in three columns.
        if (mList.get(position).note_img.isEmpty()){
            holder.mItemFriendPhotos.setVisibility(View.GONE);
        }else{
            holder.mItemFriendPhotos.setVisibility(View.VISIBLE);
            ImageAdapter imageAdapter = new ImageAdapter(mList.get(position).note_img);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            holder.mItemFriendPhotos.setLayoutManager(new GridLayoutManager(mContext, 3));
            holder.mItemFriendPhotos.setAdapter(imageAdapter);
        }
        // Tapping anywhere on the row opens the detail screen. The bean is serialized with
        // fastjson under the key "list", which NeighborhoodDetailsActivity has to read back.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, NeighborhoodDetailsActivity.class);
                Bundle bundle = new Bundle();
                String s=JSONObject.toJSONString(mList.get(position));
                bundle.putString("list",s);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        });
        holder.mIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds a bottom sheet from dialog_content_normal. The tv_delete row is
                // relabelled "屏蔽" (block) in blue, and the report row and its divider, hidden in
                // the layout by default, are shown.
                final Dialog bottomDialog = new Dialog(mContext, R.style.BottomDialog);
                View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_content_normal, null);
                TextView tvDelete = contentView.findViewById(R.id.tv_delete);
                tvDelete.setText("屏蔽");
                tvDelete.setTextColor(Color.parseColor("#3AA4F5"));
                TextView tv_report = contentView.findViewById(R.id.tv_report);
                tv_report.setVisibility(View.VISIBLE);
                tv_report.setText("举报");
                View view = contentView.findViewById(R.id.view);
                view.setVisibility(View.VISIBLE);
                TextView tvCancel = contentView.findViewById(R.id.tv_cancel);
                tvCancel.setText("取消");
                bottomDialog.setContentView(contentView);
                // Read only after setContentView, which gives contentView its layout params. The
                // width is then stretched to the full screen width in pixels.
                ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
                layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels;
                contentView.setLayoutParams(layoutParams);
                // Anchors the sheet to the bottom of the screen and reuses the BottomDialog style
                // for its window animations.
                bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
                bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog);
                bottomDialog.show();

                tvDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A second confirmation is required. The negative-styled "屏蔽" action sends
                        // PingbiAPI with this post's author as shield_member_id.
                        new QMUIDialog.MessageDialogBuilder(mContext)
                                .setTitle("提示")
                                .setMessage("确定要屏蔽他吗？")
                                .addAction("取消", new QMUIDialogAction.ActionListener() {
                                    @Override
                                    public void onClick(QMUIDialog dialog, int index) {
                                        dialog.dismiss();
                                    }
                                })
                                .addAction(0, "屏蔽", QMUIDialogAction.ACTION_PROP_NEGATIVE, new QMUIDialogAction.ActionListener() {
                                    @Override
                                    public void onClick(QMUIDialog dialog, int index) {
                                        PingbiAPI mApi = new PingbiAPI(mContext);
                                        mApi.shield_member_id = mList.get(position).member_id;
                                        mApi.doHttpGet(new WebAPIListener() {
                                            @Override
                                            public void onStart() {

                                            }

                                            @Override
                                            public void onFinish() {

                                            }

                                            @Override
                                            public void onSuccess(String s) {
                                                // Only this bean is removed from mList. Other rows
                                                // with the same member_id are left as they are.
                                                mList.remove(item);
                                                Toast.makeText(mContext, "屏蔽成功", Toast.LENGTH_SHORT).show();
                                                notifyDataSetChanged();
                                                // The confirmation dialog closes in both outcomes,
                                                // but only after the request reports back.
                                                dialog.dismiss();
                                            }

                                            @Override
                                            public void onFail(int i, String s) {
                                                DialogUtils.getInstance(mContext).showShortToast(s);
                                                dialog.dismiss();
                                            }
                                        });
                                    }
                                })
                                .create(R.style.QMUI_Dialog).show();
                        // The bottom sheet closes as soon as the confirmation dialog is shown. The
                        // two dialogs do not depend on each other after this.
                        bottomDialog.dismiss();
                    }
                });
                tv_report.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new QMUIDialog.MessageDialogBuilder(mContext)
                                .setTitle("提示")
                                .setMessage("确定要举报他吗？")
                                .addAction("取消", new QMUIDialogAction.ActionListener() {
                                    @Override
                                    public void onClick(QMUIDialog dialog, int index) {
                                        dialog.dismiss();
                                    }
                                })
                                .addAction(0, "举报", QMUIDialogAction.ACTION_PROP_NEGATIVE, new QMUIDialogAction.ActionListener() {
                                    @Override
                                    public void onClick(QMUIDialog dialog, int index) {
                                        // Reporting sends only the post id and changes nothing
                                        // locally, so the row stays in place after a successful
                                        // report.
                                        JubaoAPI mApi = new JubaoAPI(mContext);
                                        mApi.note_id = mList.get(position).id;
                                        mApi.doHttpGet(new WebAPIListener() {
                                            @Override
                                            public void onStart() {

                                            }

                                            @Override
                                            public void onFinish() {

                                            }

                                            @Override
                                            public void onSuccess(String s) {
                                                Toast.makeText(mContext, "举报成功", Toast.LENGTH_SHORT).show();
                                                dialog.dismiss();
                                            }

                                            @Override
                                            public void onFail(int i, String s) {
                                                // Failures show the server's message through
                                                // DialogUtils rather than a plain Toast, and the
                                                // dialog is closed either way.
                                                DialogUtils.getInstance(mContext).showShortToast(s);
                                                dialog.dismiss();
                                            }
                                        });
                                    }
                                })
                                .create(R.style.QMUI_Dialog).show();
                        bottomDialog.dismiss();
                    }
                });

                // Cancel only closes the sheet and sends no request.
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bottomDialog.dismiss();
                    }
                });
            }
        });

    }

    @Override
    public int getItemCount() {
        // The count follows mList directly. Every removal above is therefore followed by a notify
        // call, so the RecyclerView does not bind positions that no longer exist.
        return mList.size();
    }


    //QMUI库中的弹窗
    class QMAutoTestDialogBuilder extends QMUIDialog.AutoResizeDialogBuilder {

        /**
         * Holds the builder's own context, which hides the adapter's mContext inside this class.
         */
        private Context mContext;
        /**
         * Null until onBuildContent runs, so getEditText returns null before the dialog content
         * has been built.
         */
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
            // A vertical layout with 20 dp padding on all sides. It holds a full-width input box
            // with the bottom-bordered list background, a hint, a height from
            // QMUIDisplayHelper.dpToPx(100) and a 15 dp bottom margin.
            LinearLayout layout = new LinearLayout(mContext);
            layout.setOrientation(LinearLayout.VERTICAL);
            FrameLayout.LayoutParams layoutLp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            layout.setLayoutParams(layoutLp);
            int padding = QMUIDisplayHelper.dp2px(mContext, 20);
            layout.setPadding(padding, padding, padding, padding);
            mEditText = new EditText(mContext);
            QMUIViewHelper.setBackgroundKeepingPadding(mEditText, QMUIResHelper.getAttrDrawable(mContext, R.attr.qmui_list_item_bg_with_border_bottom));
            mEditText.setHint("输入框");
            LinearLayout.LayoutParams editTextLP = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, QMUIDisplayHelper.dpToPx(100));
            editTextLP.bottomMargin = QMUIDisplayHelper.dp2px(mContext, 15);
            mEditText.setLayoutParams(editTextLP);
            layout.addView(mEditText);
            TextView textView1 = new TextView(mContext);
            // The text line below the input box gets 4 dp of extra line spacing and starts empty.
            textView1.setLineSpacing(QMUIDisplayHelper.dp2px(mContext, 4), 1.0f);
            textView1.setText("");
            textView1.setTextColor(ContextCompat.getColor(mContext, R.color.bank_FF6C6C6C));
            layout.addView(textView1, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            return layout;
        }
    }




}
