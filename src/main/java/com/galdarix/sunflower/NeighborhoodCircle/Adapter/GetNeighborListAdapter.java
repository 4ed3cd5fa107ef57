/*
 * Shows a list of neighbours, each with an avatar, a name and a button that opens a greeting
 * popup. Tapping the button calls showSayHelloDialog with that neighbour's associator id. The
 * popup prefills the message from the current user's nickname, and its send action passes the
 * trimmed text to sayHello, which issues a SayHelloAPI GET request. On success a toast shows the
 * returned string, the listener set through setUpdateListListener is asked to refresh, and the
 * popup closes. On failure the error message is shown and the popup closes.
 */
package com.galdarix.sunflower.NeighborhoodCircle.Adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galdarix.sunflower.NeighborhoodCircle.API.SayHelloAPI;
import com.galdarix.sunflower.NeighborhoodCircle.Bean.GetNeighborList;
import com.galdarix.sunflower.R;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.webapi.WebAPIListener;
import com.netease.nim.uikit.business.session.api.User;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class GetNeighborListAdapter extends RecyclerView.Adapter<GetNeighborListAdapter.ViewHolder> {
    public Context context;
    public List<GetNeighborList> getNeighborLists;
    /**
     * Holds the most recently opened popup, so the cancel button and both API outcomes dismiss
     * whichever popup this field holds at that moment.
     */
    private PopupWindow popupWindow;
    /**
     * onSuccess calls this without a null check, so setUpdateListListener must be called before
     * any greeting can succeed.
     */
    private UpdateNeighborListListener updateNeighborListListener;

    public void setUpdateListListener(UpdateNeighborListListener listener) {
        this.updateNeighborListListener = listener;
    }

    /**
     * The context must be an Activity, because showSayHelloDialog casts it back to one to reach
     * the window's decor view.
     */
    public GetNeighborListAdapter(Activity context, List<GetNeighborList> getNeighborLists) {
        this.context = context;
        this.getNeighborLists = getNeighborLists;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_neighbor_list, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
       final GetNeighborList list = getNeighborLists.get(position);
        // The default image is shown until the avatar URL has loaded.
        Glide.with(context)
                .load(list.member_avatar_url)
                .apply(new RequestOptions().placeholder(R.mipmap.home_default))
                .into(holder.ivHead);
        // A null name clears whatever text the view already holds.
        if (list.customer_name!=null){
            holder.tvName.setText(list.customer_name);
        } else {
            holder.tvName.setText("");
        }

        holder.btnHello.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each bind replaces the listener, so the button greets the neighbour most
                // recently bound to this row.
                showSayHelloDialog(list.associator_id);
            }
        });

    }

    /**
     * 打招呼
     *
     * @param faccid
     */
    private void showSayHelloDialog(final String faccid) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_say_hello, null);
        TextView tvSend = contentView.findViewById(R.id.tv_send);
        TextView tvCancel = contentView.findViewById(R.id.tv_cancel);
        final EditText etMsg = contentView.findViewById(R.id.et_msg);
        if (User.getInstance().nick_name != null) {
            etMsg.setText("我是" + User.getInstance().nick_name);
        }
        // The popup is full-screen and focusable (the last argument), so the message EditText can
        // take keyboard input.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        // The popup is centred over the activity's decor view, which is why the context cast must
        // succeed.
        popupWindow.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //向对应的associator发送一个"打招呼"的欢迎消息
                sayHello(faccid, etMsg.getText().toString().trim());
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }

    /**
     * 打招呼
     *
     * @param faccid
     * @param msg
     */
    private void sayHello(String faccid, String msg) {
        // The message and target id are set as fields on the request object before doHttpGet sends
        // it.
        SayHelloAPI api = new SayHelloAPI(context);
        api.msg = msg;
        api.faccid = faccid;
        api.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String openUrl) {
                DialogUtils.getInstance(context).showShortToast(openUrl);
                // This asks the adapter's owner to reload the list. It throws a
                // NullPointerException if no listener was set.
                updateNeighborListListener.updateList();
                popupWindow.dismiss();
            }

            @Override
            public void onFail(int errcode, String errmsg) {
                DialogUtils.getInstance(context).showShortToast(errmsg);
                popupWindow.dismiss();
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of failing.
        return getNeighborLists == null ? 0 : getNeighborLists.size();
    }

    /**
     * ButterKnife.bind fills the three fields in the constructor, so they are set before
     * onBindViewHolder uses them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_head)
        CircleImageView ivHead;
        @Bind(R.id.btn_hello)
        Button btnHello;
        @Bind(R.id.tv_name)
        TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * The adapter's owner implements this so the neighbour list can be refreshed after a greeting
     * succeeds.
     */
    public interface UpdateNeighborListListener {
        void updateList();
    }
}
