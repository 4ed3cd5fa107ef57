/*
 * Turns a list of permission code strings into feature tiles, each with an icon, a label and a tap
 * action. The constructor strips codes "1", "2", "3" and "10" from the given list, and
 * getItemCount and onBindViewHolder then read that same list by position. onBindViewHolder matches
 * the code at a position to fill the tile. Some taps start an activity directly, while others call
 * one of seven single-method callback interfaces that the host registers through the setters. The
 * list is held by reference, so later changes the caller makes to it are seen by the adapter.
 */
package com.galdarix.sunflower.main.adapter;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galdarix.sunflower.GuJjiChaXun.GuiJiChaXun;
import com.galdarix.sunflower.Monitor.MonitorActiviry;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.WuYeJiaoFei.WuYeJiaoFeiActivity;
import com.galdarix.sunflower.borrowing.activity.GoodsListActivity;
import com.galdarix.sunflower.login.LoginUtils;
import com.galdarix.sunflower.main.activity.MineCarActivity;
import com.galdarix.sunflower.main.holder.WindowIndexHolder;
import com.galdarix.sunflower.views.NoDoubleClickListener;
import com.netease.nim.uikit.business.session.api.User;

import java.util.List;

/**
 * 窗口适配器
 */

public class WindowIndexAdapter extends RecyclerView.Adapter {
    /**
     * The caller's list itself, not a copy; after the constructor's removals, entry N here is the
     * code for tile N.
     */
    private List<String> powerList;
    /**
     * Host callbacks, null until the matching setter runs. Each is read only inside its own tile's
     * click handler, so it must be set before that tile is tapped.
     */
    baoshibaoxiu baoshibaoxiu;
    fangke fangke;
    lianxguanjia lianxguanjia;
    fuwupingjia fuwupingjia;
    Menjin menjin;
    FangwuZhangdan fangwuZhangdan;
    FangwuXinxi fangwuXinxi;

    /*访客邀请*/
    public interface fangke {
        /**
         * Called when the code "4" tile is tapped; registered with setfangke.
         */
        void fangkessss();
    }

    /*联系管家*/
    public interface lianxguanjia {
        /**
         * Called when the code "5" tile is tapped; registered with setlianxi.
         */
        void lianxi();
    }

    /*报事报修*/
    public interface baoshibaoxiu {
        /**
         * Called when the code "6" tile is tapped; registered with setbaoshi.
         */
        void baoshi();
    }

    /*服务评价*/
    public interface fuwupingjia {
        /**
         * Called when the code "7" tile is tapped; registered with setfuwupingjia.
         */
        void fuwu();
    }

    /*智能门禁*/
    public interface Menjin {
        /**
         * Called when the code "16" tile is tapped; registered with setMenjin.
         */
        void menjin();
    }

    /*房屋账单*/
    public interface FangwuZhangdan {
        /**
         * Called when the code "8" tile is tapped; registered with setFangwu.
         */
        void fangwuZhangdan();
    }

    /*房屋信息*/
    public interface FangwuXinxi {
        /**
         * Called when the code "13" tile is tapped; registered with setfangwuXinxi.
         */
        void fangwuXinxi();
    }



    /**
     * Removes the unwanted codes from the caller's list itself. List.remove(Object) drops only the
     * first equal entry and returns false when there is none, so ["1","4","1","9"] becomes
     * ["4","1","9"]. The list must support removal: the first three calls are outside the try, so
     * an exception there propagates out of the constructor.
     */
    public WindowIndexAdapter(List<String> powerList) {
        this.powerList = powerList;
        powerList.remove("1");
        powerList.remove("2");
        powerList.remove("3");
        try {
            powerList.remove("10");
        }catch (Exception e){

        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so the parent's layout params apply while RecyclerView attaches
        // the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.index_window, parent, false);
        return  new WindowIndexHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates WindowIndexHolder.
        WindowIndexHolder windowIndexHolder=(WindowIndexHolder)holder;
        // Holders are recycled, so each branch overwrites the image and label left by an earlier
        // binding. Each branch that sets a listener on ll_all replaces the old one.
        if (powerList.get(position).equals("4")) {
            windowIndexHolder.image.setImageResource(R.mipmap.fangkeyaoqing);
            windowIndexHolder.tv_name.setText("访客邀请");
            windowIndexHolder.ll_all.setOnClickListener(new NoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    fangke.fangkessss();
                }
            });
        } else if (powerList.get(position).equals("5")) {
            windowIndexHolder.image.setImageResource(R.mipmap.lianxiguanjia);
            windowIndexHolder.tv_name.setText("联系管家");
            windowIndexHolder.ll_all.setOnClickListener(new NoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    lianxguanjia.lianxi();

                }
            });
        } else if (powerList.get(position).equals("6")) {
            windowIndexHolder.image.setImageResource(R.mipmap.baoshibaoxiu);
            windowIndexHolder.tv_name.setText("报事报修");
            windowIndexHolder.ll_all.setOnClickListener(new NoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    baoshibaoxiu.baoshi();
                }
            });
        } else if (powerList.get(position).equals("7")) {
            windowIndexHolder.image.setImageResource(R.mipmap.fuwupingjia);
            windowIndexHolder.tv_name.setText("服务评价");
            windowIndexHolder.ll_all.setOnClickListener(new NoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    fuwupingjia.fuwu();
                }
            });
        } else if (powerList.get(position).equals("8")) {
            windowIndexHolder.image.setImageResource(R.mipmap.fangwuzhangdan);
            windowIndexHolder.tv_name.setText("房屋账单");
            windowIndexHolder.ll_all.setOnClickListener(new NoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    fangwuZhangdan.fangwuZhangdan();
                }
            });
        } else if (powerList.get(position).equals("9")) {
            windowIndexHolder.image.setImageResource(R.mipmap.huiyanfuwuvip);
            windowIndexHolder.tv_name.setText("慧眼服务");
            windowIndexHolder.ll_all.setOnClickListener(new NoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    // Starts the activity from the tapped view's context, so the adapter never
                    // stores a Context.
                    v.getContext().startActivity(new Intent(v.getContext(),MonitorActiviry.class));
                }
            });
        } else if (powerList.get(position).equals("10")) {
        windowIndexHolder.image.setImageResource(R.mipmap.yijiansuochevip);
        windowIndexHolder.tv_name.setText("智慧停车");
            } else if (powerList.get(position).equals("11")) {
            windowIndexHolder.image.setImageResource(R.mipmap.shenghuojiaofei);
            windowIndexHolder.tv_name.setText("生活缴费");
                windowIndexHolder.ll_all.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        v.getContext().startActivity(new Intent(v.getContext(),WuYeJiaoFeiActivity.class));
                    }
                });

            } else if (powerList.get(position).equals("12")) {
            windowIndexHolder.image.setImageResource(R.mipmap.wupinjieyong);
            windowIndexHolder.tv_name.setText("物品借用");
                windowIndexHolder.ll_all.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        // There are three outcomes. Logged in and authenticated opens the goods
                        // list. Logged in but not authenticated does nothing. Not logged in shows
                        // the login dialog.
                        if (User.getInstance().isLogin()) {
                            if (User.getInstance().isAuthentication()) {
                                GoodsListActivity.intentTo(v.getContext());
                            }
                        } else {
                            LoginUtils.showLoginDialog(v.getContext());
                        }

                    }
                });

            } else if (powerList.get(position).equals("13")) {
            windowIndexHolder.image.setImageResource(R.mipmap.fangwuxinxi);
            windowIndexHolder.tv_name.setText("房屋信息");
                windowIndexHolder.ll_all.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        fangwuXinxi.fangwuXinxi();
                    }
                });

            } else if (powerList.get(position).equals("14")) {
            windowIndexHolder.image.setImageResource(R.mipmap.guijichaxun);
            windowIndexHolder.tv_name.setText("轨迹查询");
                windowIndexHolder.ll_all.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        v.getContext().startActivity(new Intent(v.getContext(),GuiJiChaXun.class));
                    }
                });

            } else if (powerList.get(position).equals("15")) {
            windowIndexHolder.image.setImageResource(R.mipmap.yijiansuochevip);
            windowIndexHolder.tv_name.setText("一键锁车");
                windowIndexHolder.ll_all.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        MineCarActivity.IntentTo(v.getContext(),"1");
                    }
                });

            } else if (powerList.get(position).equals("16")) {
            windowIndexHolder.image.setImageResource(R.mipmap.zhinengmenjin);
            windowIndexHolder.tv_name.setText("智能门禁");
                windowIndexHolder.ll_all.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        menjin.menjin();
                    }
                });

        }


    }


    @Override
    public int getItemCount() {
        // Size of the shared list after the constructor's removals; a list of ["1","4","9"] gives
        // 2 tiles.
        return powerList.size();
    }
    /**
     * Each setter replaces any callback registered before. The click handlers read the field at
     * tap time, so a later set also takes effect for tiles that are already bound.
     */
    public void setfangke(fangke fangkess){
        this.fangke=fangkess;
    }
    public void setlianxi(lianxguanjia lianxguanjiaS){
        this.lianxguanjia=lianxguanjiaS;
    }
    public void setbaoshi(baoshibaoxiu baoshiS){
        this.baoshibaoxiu=baoshiS;
    }
    public void setfuwupingjia(fuwupingjia fuwupingjiaS){
        this.fuwupingjia=fuwupingjiaS;
    }
    public void setMenjin(Menjin menjinS){
        this.menjin=menjinS;
    }
    public void setFangwu(FangwuZhangdan fangwuZhangdanS){
        this.fangwuZhangdan=fangwuZhangdanS;
    }
    public void setfangwuXinxi(FangwuXinxi fangwuXinxiss){
        this.fangwuXinxi=fangwuXinxiss;
    }

}
