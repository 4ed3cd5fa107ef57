/*
 * Lists live meeting rooms and lets the user join one. Each row shows a fixed image, the room name
 * and the start time, and a tap on its button asks IsKeyAPI about the room. A result of "1" opens
 * a full-screen popup where the typed password is checked with IsKeyCorrectAPI. Any other result,
 * or an accepted password, first calls zhibonumber and then opens AudienceActivity with the room's
 * chat id, pull URL and name. The popup is held in the shared infopopupWindow field, which the
 * dialog's callbacks use to dismiss it.
 */
package com.galdarix.sunflower.NewMainpackage.HuiYiShi.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galdarix.sunflower.Live.Api.LiveNumberApi;
import com.galdarix.sunflower.Live.AudienceActivity;
import com.galdarix.sunflower.NewMainpackage.HuiYiShi.HuiYiShiModel;
import com.galdarix.sunflower.NewMainpackage.HuiYiShi.api.IsKeyAPI;
import com.galdarix.sunflower.NewMainpackage.HuiYiShi.api.IsKeyCorrectAPI;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.views.NoDoubleClickListener;
import com.hz.lib.webapi.WebAPIListener;
import com.netease.nim.uikit.business.session.api.User;

import java.util.ArrayList;
import java.util.List;

public class HuiYiShiAdapterB extends RecyclerView.Adapter<HuiYiShiAdapterB.ViewHolder> {
    /**
     * The constructor replaces this with the caller's list itself, so the rows follow whatever
     * that list holds when the adapter is notified.
     */
    List<HuiYiShiModel> list = new ArrayList<>();

    public HuiYiShiAdapterB(List<HuiYiShiModel> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_huiyishi_b, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Every row loads the same bundled image; the placeholder shows until Glide finishes.
        Glide.with(holder.itemView.getContext()).load(R.mipmap.huiyishidemo).apply(new RequestOptions().placeholder(R.mipmap.common_img_default)).into(holder.imgImg);
        // Only rows before the last have their background reset to plain white; binding the last
        // row changes no background.
        if (position != list.size() - 1) {
            holder.llParent.setBackgroundResource(0);
            holder.llParent.setBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.colorWhite));
        }
        holder.tvName.setText(list.get(position).getChat_room_name());
        holder.tvAddress.setText(list.get(position).getStart_time());
        holder.tvClick.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The listener uses the position from bind time, both when the tap builds the
                // request and again in list.get(position) when the response arrives.
                final IsKeyAPI isKeyAPI = new IsKeyAPI(holder.itemView.getContext());
                isKeyAPI.member_id = User.getInstance().member_id;
                isKeyAPI.id = list.get(position).getId();
                isKeyAPI.doHttpGet(new WebAPIListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onFinish() {
                    }

                    @Override
                    public void onSuccess(String result) {
                        // A result of "1" leads to the password popup; any other string skips it
                        // and joins straight away.
                        if (!result.equals("1")) {
                            zhibonumber(holder.itemView.getContext(), list.get(position));
                            AudienceActivity.start(holder.itemView.getContext(), list.get(position).getChat_room_id(), list.get(position).getRtmpPullUrl(), list.get(position).getChat_room_name());
                        } else {
                            showPassWordDialog(holder.itemView.getContext(), list.get(position));
                        }
                    }

                    // A failed check shows nothing and opens nothing.
                    @Override
                    public void onFail(int errCode, String errMessage) {
                    }
                });
            }
        });

    }

    /**
     * Holds the most recently shown password popup; each showPassWordDialog call replaces it, and
     * the confirm and close handlers dismiss whatever it holds at that moment.
     */
    private PopupWindow infopopupWindow;

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {


        @Bind(R.id.img_img)
        ImageView imgImg;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_address)
        TextView tvAddress;
        @Bind(R.id.tv_click)
        TextView tvClick;
        @Bind(R.id.ll_parent)
        LinearLayout llParent;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The context must be an Activity, since the popup is anchored to its window's decor view
     * through a cast.
     */
    private void showPassWordDialog(Context mcontext, HuiYiShiModel item) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.pop_live_keyword, null);
        TextView tv_yes = view.findViewById(R.id.tv_yes);
        ImageView img_close = view.findViewById(R.id.img_close);
        EditText edt_keyword = view.findViewById(R.id.edt_keyword);
        // Created focusable, so the EditText inside the popup can receive typed input.
        infopopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        infopopupWindow.setAnimationStyle(R.style.popmenu_animation_uptodown);
        infopopupWindow.showAtLocation(((Activity) mcontext).getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        tv_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IsKeyCorrectAPI isKeyCorrectAPI = new IsKeyCorrectAPI(mcontext);
                isKeyCorrectAPI.zhibo_id = item.getId();
                // Sent by POST with the room id and whatever text is in the field at tap time,
                // empty text included.
                isKeyCorrectAPI.zhibo_passwd = edt_keyword.getText().toString();
                isKeyCorrectAPI.doHttpPost(new WebAPIListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(String result) {
                        infopopupWindow.dismiss();
                        zhibonumber(mcontext, item);
                        AudienceActivity.start(mcontext, item.getChat_room_id(), item.getRtmpPullUrl(), item.getChat_room_name());
                    }

                    @Override
                    public void onFail(int errCode, String errMessage) {
                        Toast.makeText(mcontext, errMessage, Toast.LENGTH_SHORT).show();
                        infopopupWindow.dismiss();
                    }
                });
            }
        });
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                infopopupWindow.dismiss();
            }
        });
    }

    /**
     * Sends the room id through LiveNumberApi and ignores the outcome; every callback is empty, so
     * the callers start AudienceActivity right after without waiting for it.
     */
    private void zhibonumber(Context mcontext, HuiYiShiModel item) {
        LiveNumberApi liveNumberApi = new LiveNumberApi(mcontext);
        liveNumberApi.zhibo_id = item.getId();
        liveNumberApi.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String result) {
            }

            @Override
            public void onFail(int errCode, String errMessage) {

            }
        });
    }

}
