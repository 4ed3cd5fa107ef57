/*
 * Binds each neighbour post (NoteBean) to an item_friend row and wires the row's actions. These
 * are: delete for the current user's own posts, like and unlike, opening the details screen, and a
 * bottom sheet to block or report another member. Each action sends one API object's doHttpGet,
 * and its WebAPIListener changes the shared mList on success and then refreshes rows. Because list
 * changes and refreshes happen inside those callbacks, the adapter and its owner share one list
 * whose indexes shift after any removal.
 */
package com.galdarix.sunflower.NewMainpackage.MainFragment.NeighborhoodFragment.adapter;

import android.annotation.SuppressLint;
import android.app.Dialog;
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
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.galdarix.sunflower.NeighborhoodCircle.API.DeleteLikeAPI;
import com.galdarix.sunflower.NeighborhoodCircle.API.DeleteNeighborhoodAPI;
import com.galdarix.sunflower.NeighborhoodCircle.API.JubaoAPI;
import com.galdarix.sunflower.NeighborhoodCircle.API.LikeAPI;
import com.galdarix.sunflower.NeighborhoodCircle.API.PingbiAPI;
import com.galdarix.sunflower.NeighborhoodCircle.NeighborhoodDetailsActivity;
import com.galdarix.sunflower.NewMainpackage.MainFragment.NeighborhoodFragment.bean.NeightborListBean;
import com.galdarix.sunflower.NewMainpackage.MainFragment.NeighborhoodFragment.holder.NeightborListHolder;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.owner.adapter.ImageAdapter;
import com.galdarix.sunflower.views.NoDoubleClickListener;
import com.hz.lib.utils.AppUtils;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.webapi.WebAPIListener;
import com.netease.nim.uikit.business.session.api.User;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import java.util.List;

/*
 * 邻居列表适配器
 * */

public class NeightborListAdapter extends RecyclerView.Adapter{
    /**
     * Stores the list reference it is given, so delete and block remove entries from the caller's
     * own list.
     */
    List<NeightborListBean.NoteBean> mList=null;
    Context context=null;
    public NeightborListAdapter(Context context, List<NeightborListBean.NoteBean> noteBeanArrayList){
     //注入数据
        mList=noteBeanArrayList;
        this.context=context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A single view type: every row is an item_friend layout wrapped in a NeightborListHolder.
        View v= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_friend,parent,false);
        return new NeightborListHolder(v);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Captured as final so the listeners below can remove this exact note object, not whatever
        // now sits at the index.
        final NeightborListBean.NoteBean noteBean=mList.get(position);
        if(holder instanceof NeightborListHolder){
            //ViewHolder与数据绑定
         ((NeightborListHolder) holder).mIcon.setVisibility(View.GONE);
            ((NeightborListHolder) holder).mName.setText(noteBean.getNick_name());
            // The avatar URL from the bean is loaded with Glide into the row's image view.
            Glide.with(context).load(noteBean.getMember_avatar()).into(((NeightborListHolder) holder).mImg);

            // getNote_desc must not be null; a non-empty description is passed through
            // AppUtils.unicode2String before display, and an empty one clears text left from a
            // recycled row.
            if(!noteBean.getNote_desc().isEmpty()) {
                ((NeightborListHolder) holder).mContent.setText(AppUtils.unicode2String(noteBean.getNote_desc()));
            }else{
                ((NeightborListHolder) holder).mContent.setText("");
            }
            //点赞人数
            if(noteBean.getLike_list()==null) {
                ((NeightborListHolder) holder).mZan.setText("0");
            }else{
                ((NeightborListHolder) holder).mZan.setText(""+noteBean.getLike_list().size());
            }
            //评论人数
            if(noteBean.getComment_list()==null){
            ((NeightborListHolder) holder).mTalk.setText("0");}
            else{
                ((NeightborListHolder) holder).mTalk.setText(""+noteBean.getComment_list().size());
            }

            ((NeightborListHolder) holder).mDate.setText(noteBean.getAdd_time());
            // "0" means not liked; any other value, including null (which "0".equals handles),
            // shows the liked icon.
            if("0".equals(noteBean.getIs_like())){
                ((NeightborListHolder) holder).mItemFriendZanImg.setImageResource(R.mipmap.like_false);
            }else{
                ((NeightborListHolder) holder).mItemFriendZanImg.setImageResource(R.mipmap.like_ture);
            }
            // The delete button shows only when the post's member_id equals the current user's,
            // and the block icon below uses the opposite test so users cannot block themselves;
            // getMember_id must not be null.
            if (noteBean.getMember_id().equals(User.getInstance().member_id)){
                ((NeightborListHolder) holder).mItemFriendDelete.setVisibility(View.VISIBLE);
            }else{
                ((NeightborListHolder) holder).mItemFriendDelete.setVisibility(View.GONE);
            }

            //屏蔽当前人员本人不能屏蔽
            if (noteBean.getMember_id().equals(User.getInstance().member_id)){
                ((NeightborListHolder) holder).mIcon.setVisibility(View.GONE);
            }else{
                ((NeightborListHolder) holder).mIcon.setVisibility(View.VISIBLE);
            }

            //删除按钮监听
            ((NeightborListHolder) holder).mItemFriendDelete.setOnClickListener(new NoDoubleClickListener() {
                // Deleting asks for confirmation first; only the 确定 button sends the request.
                @Override
                protected void onNoDoubleClick(View v) {
                    //弹出对话框
                    AlertDialog.Builder normalDialog = new AlertDialog.Builder(context);
                    normalDialog.setTitle("提示");
                    normalDialog.setMessage("您确定要删除当前动态吗?");
                    normalDialog.setPositiveButton("确定",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // The note id is read from mList at the position captured at
                                    // bind time when the user confirms.
                                    DeleteNeighborhoodAPI deleteNeighborhoodAPI=new DeleteNeighborhoodAPI(context);
                                    deleteNeighborhoodAPI.note_id=mList.get(position).getId();
                                    deleteNeighborhoodAPI.doHttpGet(new WebAPIListener() {
                                        @Override
                                        public void onStart() {}
                                        @Override
                                        public void onFinish() {}
                                        @Override
                                        public void onSuccess(String result) {
                                            // Removing by object then calling notifyDataSetChanged
                                            // rebinds every row, so listeners in rows after the
                                            // removed one capture their new positions.
                                            mList.remove(noteBean);
                                            Toast.makeText(context,"删除成功",Toast.LENGTH_SHORT).show();
                                            notifyDataSetChanged();
                                        }
                                        @Override
                                        public void onFail(int errCode, String errMessage) {
                                            Toast.makeText(context,errMessage,Toast.LENGTH_SHORT).show();
                                        }
                                    });
                                    // The confirm dialog closes as soon as the request is sent,
                                    // without waiting for the result.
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

            //点赞按钮监听
            ((NeightborListHolder) holder).mItemFriendZanImg.setOnClickListener(new NoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    // The current is_like value chooses the request: "0" sends a like, anything
                    // else sends an unlike.
                    if("0".equals(noteBean.getIs_like())){
                        LikeAPI likeAPI=new LikeAPI(context);
                        // The like request also carries the current user's project id.
                        likeAPI.project_id= User.getInstance().current_project_id;
                        likeAPI.note_id=mList.get(position).getId();
                        likeAPI.doHttpGet(new WebAPIListener() {
                            @Override
                            public void onStart() {}
                            @Override
                            public void onFinish() {}
                            @Override
                            public void onSuccess(String result) {
                                // After a successful like the row is updated locally, not
                                // reloaded. is_like becomes "1" and an entry for the current user
                                // is appended, so a count of 3 shows as 4 on the rebind. If the
                                // like list is null, the icon changes but the count stays "0".
                                mList.get(position).setIs_like("1");
                                NeightborListBean.NoteBean.Like_list like_list=new NeightborListBean.NoteBean.Like_list();
                                like_list.setId("1");
                                like_list.setMember_id(User.getInstance().member_id);
                                like_list.setNick_name(User.getInstance().nick_name);
                                if (mList.get(position).getLike_list() != null) {
                                    mList.get(position).getLike_list().add(like_list);
                                }
                                // Rebinds only this row, which redraws the icon and the like
                                // count.
                                notifyItemChanged(position);
                            }
                            @Override
                            public void onFail(int errCode, String errMessage) {
                                Toast.makeText(context,errMessage,Toast.LENGTH_SHORT).show();
                            }
                        });
                    }else{
                        DeleteLikeAPI deleteLikeAPI=new DeleteLikeAPI(context);
                        deleteLikeAPI.note_id=mList.get(position).getId();
                        deleteLikeAPI.doHttpGet(new WebAPIListener() {
                            @Override
                            public void onStart() {}
                            @Override
                            public void onFinish() {}
                            @Override
                            public void onSuccess(String result) {
                                // The entries removed are those whose nick_name equals the current
                                // user's nick name, not those with a matching member id;
                                // getLike_list must not be null here.
                                for (int i=0;i<mList.get(position).getLike_list().size();i++){
                                    if(mList.get(position).getLike_list().get(i).nick_name.equals(User.getInstance().nick_name)){
                                        mList.get(position).getLike_list().remove(i);
                                    }
                                }
                                // Clearing is_like makes the next tap send a like again.
                                mList.get(position).setIs_like("0");
                                notifyItemChanged(position);
                            }
                            @Override
                            public void onFail(int errCode, String errMessage) {
                                Toast.makeText(context,errMessage,Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                }
            });

            //图片列表渲染
            if(mList.get(position).getNote_img().isEmpty()){
                ((NeightborListHolder) holder).mItemFriendPhotos.setVisibility(View.GONE);
            }else{
                ((NeightborListHolder) holder).mItemFriendPhotos.setVisibility(View.VISIBLE);
                // A new ImageAdapter is built for every bind from this note's image list.
                ImageAdapter imageAdapter=new ImageAdapter(mList.get(position).getNote_img());
                LinearLayoutManager linearLayoutManager=new LinearLayoutManager(context);
                // The images sit in three columns, so five images fill one row of three and a
                // second row of two.
                GridLayoutManager gridLayoutManager=new GridLayoutManager(context,3);
                ((NeightborListHolder) holder).mItemFriendPhotos.setLayoutManager(gridLayoutManager);
                ((NeightborListHolder) holder).mItemFriendPhotos.setAdapter(imageAdapter);
            }

            //监听跳转详情
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The whole NoteBean is turned into a JSON string with fastjson under the key
                    // "list", and NeighborhoodDetailsActivity has to parse it back from that
                    // extra.
                    Intent intent=new Intent(context,NeighborhoodDetailsActivity.class);
                    Bundle bundle=new Bundle();
                    NeightborListBean.NoteBean noteBean1=mList.get(position);
                    String list=JSON.toJSONString(noteBean1);
                    bundle.putString("list",list);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            });
            ((NeightborListHolder) holder).mIcon.setOnClickListener(new NoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    // The shared dialog_content_normal sheet is reused here: tv_delete is
                    // relabelled 屏蔽 for blocking, and the report button and its divider are made
                    // visible.
                    final Dialog bottomDialog = new Dialog(context, R.style.BottomDialog);
                    View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_content_normal, null);
                    TextView tv_delete = (TextView) contentView.findViewById(R.id.tv_delete);
                    tv_delete.setText("屏蔽");
                    tv_delete.setTextColor(Color.parseColor("#3AA4F5"));
                    TextView tv_report = (TextView) contentView.findViewById(R.id.tv_report);
                    tv_report.setVisibility(View.VISIBLE);
                    tv_report.setText("举报");
                    View view=contentView.findViewById(R.id.view);
                    view.setVisibility(View.VISIBLE);
                    TextView tv_cancel = (TextView) contentView.findViewById(R.id.tv_cancel);
                    tv_cancel.setText("取消");
                    bottomDialog.setContentView(contentView);
                    ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
                    // The sheet is stretched to the full display width, and the window is pinned
                    // to the bottom of the screen below.
                    layoutParams.width = contentView.getResources().getDisplayMetrics().widthPixels;
                    contentView.setLayoutParams(layoutParams);
                    bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
                    bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog);
                    bottomDialog.show();
                    tv_delete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Blocking needs a second confirmation in a QMUIDialog, and the bottom
                            // sheet is dismissed as soon as that dialog is shown.
                            QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(context)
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
                                            // Blocking targets the post author's member id rather
                                            // than the note id.
                                            PingbiAPI pingbiAPI = new PingbiAPI(context);
                                            pingbiAPI.shield_member_id = mList.get(position).getMember_id();
                                            pingbiAPI.doHttpGet(new WebAPIListener() {
                                                @Override
                                                public void onStart() {

                                                }

                                                @Override
                                                public void onFinish() {

                                                }

                                                @Override
                                                public void onSuccess(String result) {
                                                    // On success this note is removed and all rows are
                                                    // redrawn, as in delete; the confirm dialog stays
                                                    // open until the request returns either way.
                                                    mList.remove(noteBean);
                                                    Toast.makeText(context, "屏蔽成功", Toast.LENGTH_SHORT).show();
                                                    notifyDataSetChanged();
                                                    dialog.dismiss();
                                                }

                                                @Override
                                                public void onFail(int errCode, String errMessage) {
                                                    DialogUtils.getInstance(context).showShortToast(errMessage);
                                                    dialog.dismiss();
                                                }
                                            });
                                        }
                                    });
                            builder.create(R.style.QMUI_Dialog).show();
                            bottomDialog.dismiss();
                        }
                    });
                    tv_report.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(context)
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
                                            // Reporting sends the note id and leaves the list
                                            // unchanged on success.
                                            JubaoAPI jubaoAPI = new JubaoAPI(context);
                                            jubaoAPI.note_id = mList.get(position).getId();
                                            jubaoAPI.doHttpGet(new WebAPIListener() {
                                                @Override
                                                public void onStart() {

                                                }

                                                @Override
                                                public void onFinish() {

                                                }

                                                @Override
                                                public void onSuccess(String result) {
                                                    Toast.makeText(context, "举报成功", Toast.LENGTH_SHORT).show();
                                                    dialog.dismiss();
                                                }

                                                @Override
                                                public void onFail(int errCode, String errMessage) {
                                                    DialogUtils.getInstance(context).showShortToast(errMessage);
                                                    dialog.dismiss();
                                                }
                                            });
                                        }
                                    });
                            builder.create(R.style.QMUI_Dialog).show();
                            bottomDialog.dismiss();
                        }
                    });
                    // Cancel only closes the bottom sheet and sends no request.
                    tv_cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            bottomDialog.dismiss();
                        }
                    });
                }
            });
        }
    }
    @Override
    public int getItemCount() {
        // The count reads the shared list each time, so removals made in the callbacks above are
        // reflected once the adapter is notified.
        return mList.size();
    }
}
