/*
 * Displays TimeSelect.NodeBean time slots in check_time TextViews, with the same binding rules as
 * the first time-select adapter. A checked slot is relabelled as a half-hour range on a filled
 * orange background with white text. An unchecked slot is restored to its bare time with an orange
 * outline, and a slot with is_select 1 is then disabled and drawn grey.
 */
package com.galdarix.sunflower.NewMainpackage.HuiYiShi.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdarix.sunflower.NewMainpackage.HuiYiShi.TimeSelect;
import com.galdarix.sunflower.R;

import java.util.ArrayList;
import java.util.List;

public class HuiYiShiTimeSelectAdapterB extends BaseQuickAdapter<TimeSelect.NodeBean, BaseViewHolder>{
    private List<String> selectedPosition = new ArrayList<>();
    private int mycount;

    public HuiYiShiTimeSelectAdapterB(int layoutResId,@Nullable List<TimeSelect.NodeBean> data,int count) {
        super(layoutResId, data);
        Log.e("huiyihuiyihuiyi",count+"");
        this.mycount=count;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TimeSelect.NodeBean item) {

        final TextView checkBox = helper.getView(R.id.check_time);
        checkBox.setText(item.getTime());
        //判断在该位置点击与否
        if(item.isIs_checked()){
            String oldchar =item.getTime();
            // getTime must contain a colon: behind keeps the colon and the minutes (":00"), and
            // front keeps the hour digits ("14").
            String oldchar_behind = oldchar.substring(oldchar.indexOf(":"));
            String oldchar_front = oldchar.substring(0,oldchar.indexOf(":"));
            // "14:30" becomes "14:30-15:00" and "14:00" becomes "14:00-14:30"; only the minutes
            // part is tested for a 3, never the hour.
            if(oldchar_behind.contains("3")){
                checkBox.setText(oldchar+"-"+(Integer.parseInt(oldchar_front)+1)+":00");
            }else {
                checkBox.setText(oldchar+"-"+oldchar_front+":30");
            }
            checkBox.setBackground(ContextCompat.getDrawable(mContext,R.drawable.round_soild_orange));
            checkBox.setTextColor(ContextCompat.getColor(mContext,R.color.colorWhite));
        }else {
            //当已经点击状态改变后将之前的信息重新写回来
            checkBox.setText(item.getTime());
            checkBox.setBackground(ContextCompat.getDrawable(mContext,R.drawable.round_stroke_orange));
            checkBox.setTextColor(ContextCompat.getColor(mContext,R.color.new_color_orange));
            checkBox.setText(item.getTime());
        }
        //判断是否可以点击
        if(item.getIs_select()==1){
            checkBox.setEnabled(false);
            checkBox.setSelected(false);
            checkBox.setBackground(ContextCompat.getDrawable(mContext,R.drawable.round_solid_gray));
        }else {
            checkBox.setEnabled(true);
        }
        helper.addOnClickListener(R.id.check_time);
    }
}
