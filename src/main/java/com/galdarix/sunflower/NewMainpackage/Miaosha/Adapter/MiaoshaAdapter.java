/*
 * Shows MiaoshaBean items in a RecyclerView, each row with image, price, name, a countdown and a
 * button. onBindViewHolder fills the row and starts a CountDownTimer stored on the holder. When
 * the residue flag is "1" that timer counts to the start, then switches the label and chains a
 * countdown to the end. The button and the row tap each run an HTTP check and, depending on the
 * reply, open a WebViewActivity or show a toast. generateTime formats the remaining time for the
 * timers.
 */
package com.galdarix.sunflower.NewMainpackage.Miaosha.Adapter;

import android.content.Context;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.galdarix.sunflower.NewMainpackage.MainFragment.HomePageFrament.api.CheckMiaoshaAPI;
import com.galdarix.sunflower.NewMainpackage.MainFragment.HomePageFrament.bean.MiaoshaBean;
import com.galdarix.sunflower.NewMainpackage.Miaosha.API.MiaoshaCheckAPI;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.common.WebViewActivity;
import com.galdarix.sunflower.views.NoDoubleClickListener;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.webapi.WebAPIListener;
import com.netease.nim.uikit.business.session.api.User;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

public class MiaoshaAdapter extends RecyclerView.Adapter<MiaoshaAdapter.ViewHolder> {
    /**
     * The constructor replaces this list with the caller's, so rows and getItemCount read that
     * list directly.
     */
    List<MiaoshaBean> mList = new ArrayList<>();
    Context mContext;

    public MiaoshaAdapter(List<MiaoshaBean> list, Context context) {
        mList = list;
        mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent only supplies
        // layout params.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_miaosha, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final MiaoshaBean item = mList.get(position);
        Glide.with(mContext).load(item.getGoods_image_url()).into(holder.mMiaoshaImg);
        holder.mMoney.setText("¥ " + item.getGoods_price());
        holder.mMiaoshaName.setText(item.getGoods_name());
        long Residuetime;
        // A flag of "1" counts down residue_time to the start, and any other value counts
        // residue_endtime to the end. Both are seconds turned into milliseconds, e.g. 90 becomes
        // 90000.
        if (item.getResidue_flag().equals("1")) {
            holder.mMiaoshaType.setText("距离秒杀开始");
            Residuetime = item.getResidue_time() * 1000L;
        } else {
            holder.mMiaoshaType.setText("距离秒杀结束");
            Residuetime = item.getResidue_endtime() * 1000L;
        }
        Log.e("yan", Residuetime + "");
        // Holders are reused across positions, so the previous timer is cancelled first; otherwise
        // two timers would write to the same mDate.
        if (holder.mTimer != null) {
            holder.mTimer.cancel();
        }
        holder.mTimer = new CountDownTimer(Residuetime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

                holder.mDate.setText(generateTime(millisUntilFinished));
            }

            @Override
            public void onFinish() {
                // The label tells which phase ended: only the start phase chains a second timer.
                // It replaces holder.mTimer, so a later rebind cancels it too.
                if (holder.mMiaoshaType.getText().toString().equals("距离秒杀开始")) {
                    holder.mMiaoshaType.setText("距离秒杀结束");
                    long Residuetime = item.getResidue_endtime() * 1000L;
                    holder.mTimer = new CountDownTimer(Residuetime, 1) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            holder.mDate.setText(generateTime(millisUntilFinished));
                        }

                        @Override
                        public void onFinish() {
                            // Final label once the end countdown runs out; mDate keeps its last
                            // tick.
                            holder.mMiaoshaType.setText("秒杀结束");
                        }
                    }.start();

                }
            }
        }.start();

        holder.mMiaoshaButton.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Checks with the item's goods_commonid and goods_id. A reply of exactly "true"
                // opens goods_url with the user's key appended; anything else shows a toast.
                MiaoshaCheckAPI miaoshaCheckAPI = new MiaoshaCheckAPI(mContext);
                miaoshaCheckAPI.goods_commonid = mList.get(position).getGoods_commonid();
                miaoshaCheckAPI.goods_id = mList.get(position).getGoods_id();
                miaoshaCheckAPI.doHttpGet(new WebAPIListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(String result) {
                        if (result.equals("true")) {
                            WebViewActivity.intentTo(mContext, "秒杀", mList.get(position).getGoods_url() + "&key=" + User.getInstance().key);

                        } else {
                            DialogUtils.getInstance(mContext).showShortToast("秒杀已结束");
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMessage) {
                        // The server's message is shown as given.
                        DialogUtils.getInstance(mContext).showShortToast(errMessage);

                    }
                });

            }
        });
        holder.itemView.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The row tap runs a separate check whose JSON reply has a "status" field. "0"
                // opens goods_watch_url and other values open goods_url. A null reply, or JSON
                // without "status", opens nothing.
                CheckMiaoshaAPI checkMiaoshaAPI = new CheckMiaoshaAPI(mContext);
                checkMiaoshaAPI.goods_commonid = mList.get(position).getGoods_commonid();
                checkMiaoshaAPI.goods_id = mList.get(position).getGoods_id();
                checkMiaoshaAPI.doHttpGet(new WebAPIListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(String result) {
                        if (result != null) {

                            try {
                                JSONObject jsonObject = new JSONObject(result);
                                if (jsonObject.getString("status").equals("0")) {
                                    WebViewActivity.intentTo(mContext, "秒杀", mList.get(position).getGoods_watch_url());
                                } else {
                                    WebViewActivity.intentTo(mContext, "秒杀", mList.get(position).getGoods_url());
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMessage) {

                    }
                });

            }
        });
    }

    /**
     * Formats millis as an instant in GMT+08:00, so "dd" is the day of month, not a count of days;
     * e.g. 0 gives "01天 08:00:00".
     */
    public static String secondToTime(long millis) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd天 HH:mm:ss", Locale.CHINA);//时分秒
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT+08:00"));
        return dateFormat.format(new Date(millis));
    }

    public static String generateTime(long time) {
        // Truncates to whole seconds, and hours are not wrapped at 24. Hours appear only when
        // positive: 3725000 ms gives 3725 s and "01:02:05", while 65000 ms gives "01:05".
        int totalSeconds = (int) (time / 1000);
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        return hours > 0 ? String.format("%02d:%02d:%02d", hours, minutes, seconds) : String.format("%02d:%02d", minutes, seconds);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.miaosha_img)
        ImageView mMiaoshaImg;
        @Bind(R.id.miaosha_name)
        TextView mMiaoshaName;
        @Bind(R.id.money)
        TextView mMoney;
        @Bind(R.id.miaosha_lab1)
        TextView mMiaoshaLab1;
        @Bind(R.id.miaosha_lab2)
        TextView mMiaoshaLab2;
        @Bind(R.id.miaosha_type)
        TextView mMiaoshaType;
        @Bind(R.id.date)
        TextView mDate;
        @Bind(R.id.miaosha_button)
        TextView mMiaoshaButton;
        /**
         * The countdown currently writing mDate, kept here so onBindViewHolder can cancel it on
         * reuse.
         */
        CountDownTimer mTimer;

        ViewHolder(View view) {
            super(view);
            // Fills the @Bind fields above through MiaoshaAdapter$ViewHolder$$ViewBinder.
            ButterKnife.bind(this, view);
        }
    }
}
