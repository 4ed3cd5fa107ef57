/*
 * Renders one selectable time slot per TimeSelect.NodeBean in a BaseQuickAdapter list. For each
 * row, convert writes the slot's time into the check_time TextView and widens it to a half-hour
 * range with a filled orange style when the item is checked. It then greys out and disables the
 * view when the slot is marked unavailable, and reports taps through the adapter's child-click
 * listener.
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

public class HuiYiShiTimeSelectAdapter extends BaseQuickAdapter<TimeSelect.NodeBean, BaseViewHolder>{
    private List<String> selectedPosition = new ArrayList<>();
    private int mycount;

    public HuiYiShiTimeSelectAdapter(int layoutResId,@Nullable List<TimeSelect.NodeBean> data,int count) {
        super(layoutResId, data);
        Log.e("huiyihuiyihuiyi",count+"");
        this.mycount=count;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper,TimeSelect.NodeBean item) {

        final TextView checkBox = helper.getView(R.id.check_time);
        checkBox.setText(item.getTime());
        //判断在该位置点击与否
        if(item.isIs_checked()){
            //假如item点击了，就根据当前时间显示半小时的时间区间
            String oldchar =item.getTime();
            // Splitting at the first colon requires getTime to contain one; without it indexOf
            // returns -1 and substring throws. For "09:30", behind is ":30" and front is "09".
            String oldchar_behind = oldchar.substring(oldchar.indexOf(":"));
            String oldchar_front = oldchar.substring(0,oldchar.indexOf(":"));
            // Minutes containing a 3 are treated as a half-past slot that ends at the next hour,
            // so "09:30" shows "09:30-10:00" because parseInt drops the leading zero; "09:00"
            // takes the else branch and shows "09:00-09:30".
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
        // Taps on check_time reach the adapter's OnItemChildClickListener; a disabled view
        // delivers no click.
        helper.addOnClickListener(R.id.check_time);
    }
}
