/*
 * Renders StaffListBean records as item_stall rows showing name, employee number, mobile,
 * department, creation time, a status badge, and a checkbox that reflects the is_vip flag. The
 * user_status string chooses the badge text and colours and decides which controls stay visible.
 * Status 1 keeps both action views and the checkbox, status 2 hides the action views and locks the
 * checkbox, and status 3 hides all three. A tap on mTongguo passes the row id and the checkbox
 * state to the Tongguo callback. A tap on mJujue passes only the id to the Jujue callback. Both
 * callbacks are set through the two setters.
 */
package com.galdarix.sunflower.NewMainpackage.StaffEnter.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.sunflower.NewMainpackage.StaffEnter.Bean.StaffListBean;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.views.NoDoubleClickListener;

import java.util.ArrayList;
import java.util.List;

public class StaffListAdapter extends RecyclerView.Adapter<StaffListAdapter.ViewHolder> {
    /**
     * This list is public and callers read it directly. The constructor swaps in the caller's
     * list, so changes made there appear after a notify call.
     */
    public List<StaffListBean> mList = new ArrayList<>();
    Context mContext;
    Tongguo Tongguo;
    Jujue jujue;
    public StaffListAdapter(List<StaffListBean> mList, Context mContext) {
        this.mList = mList;
        this.mContext = mContext;
    }
    @Override
    public @NonNull
    ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_stall, parent, false));
    }
    @SuppressLint("ResourceType")
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        StaffListBean entity = mList.get(position);
        holder.mName.setText(entity.getUser_name());
        holder.mGonghao.setText(entity.getEmp_number());
        holder.mMobile.setText(entity.getMobile());
        holder.mBumen.setText(entity.getDepartment_name());
        holder.mDate.setText(entity.getCreate_time());
        // Any is_vip value other than exactly "0" checks the box, for example "1" or "2".
        if(entity.getIs_vip().equals("0")){
            holder.mCheckBox.setChecked(false);
        }else{
            holder.mCheckBox.setChecked(true);
        }

        // Row views are recycled, so every bind resets these views to visible before the status
        // branches hide some. Without this reset, a row reused from an entry with status 2 or 3
        // would keep its views hidden.
        holder.mTongguo.setVisibility(View.VISIBLE);
        holder.mJujue.setVisibility(View.VISIBLE);
        holder.mCheckBox.setVisibility(View.VISIBLE);
        // A status other than 1, 2 or 3 leaves the badge text, colours and checkbox clickability
        // as the recycled view last had them.
        if(entity.getUser_status().equals("1")){
            holder.mType.setText("待审核");
            holder.mType.setTextColor(Color.parseColor("#E0843F"));
            holder.mType.setBackgroundColor(Color.parseColor("#FDF6DC"));
            holder.mCheckBox.setClickable(true);
        }else if(entity.getUser_status().equals("2")){
            holder.mType.setText("已通过");
            holder.mType.setTextColor(Color.parseColor("#33CB98"));
            holder.mType.setBackgroundColor(Color.parseColor("#E1FDF4"));
            holder.mTongguo.setVisibility(View.GONE);
            holder.mJujue.setVisibility(View.GONE);
            holder.mCheckBox.setClickable(false);
        }else if(entity.getUser_status().equals("3")){
            holder.mType.setText("已驳回");
            holder.mType.setTextColor(Color.parseColor("#DE5172"));
            holder.mType.setBackgroundColor(Color.parseColor("#FDE9ED"));
            holder.mTongguo.setVisibility(View.GONE);
            holder.mJujue.setVisibility(View.GONE);
            holder.mCheckBox.setVisibility(View.GONE);
            holder.mCheckBox.setClickable(false);
            }
        //通过
        holder.mTongguo.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The checkbox state is read at tap time, so the value sent is whatever the user
                // has set since the row was bound.
                Tongguo.click(mList.get(position).getId(),holder.mCheckBox.isChecked());
            }
        });
        //驳回
        holder.mJujue.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                jujue.click2(mList.get(position).getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.type)
        TextView mType;
        @Bind(R.id.date)
        TextView mDate;
        @Bind(R.id.name)
        TextView mName;
        @Bind(R.id.gonghao)
        TextView mGonghao;
        @Bind(R.id.mobile)
        TextView mMobile;
        @Bind(R.id.bumen)
        TextView mBumen;
        @Bind(R.id.check_box)
        CheckBox mCheckBox;
        @Bind(R.id.tongguo)
        TextView mTongguo;
        @Bind(R.id.jujue)
        TextView mJujue;
        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    //通过回调
    public void setStartActivity(Tongguo Tongguo){

        this.Tongguo=Tongguo;
    }

    public interface Tongguo{
        void click(String id,boolean check);
    }
    //驳回回调
    public interface Jujue{
        void click2(String id);
    }

    public void setjujue(Jujue jujue){
         this.jujue=jujue;
    }
}
