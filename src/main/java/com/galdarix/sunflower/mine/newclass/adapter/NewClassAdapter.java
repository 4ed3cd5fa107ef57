/*
 * Shows class entries as rows with a name and a checkbox, and after any checkbox change at most
 * one entry outside state 1 stays selected. addDatas replaces the whole list and redraws. Each
 * checkbox change rewrites isChecked across all entries and redraws. It then reports the chosen
 * gc_id to the NewClassView, or an empty string when the box was cleared.
 */
package com.galdarix.sunflower.mine.newclass.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.mine.newclass.NewClassView;
import com.galdarix.sunflower.mine.newclass.entity.NewClassEntity;

import java.util.ArrayList;
import java.util.List;

public class NewClassAdapter extends RecyclerView.Adapter<NewClassAdapter.ViewHolder> {

    private List<NewClassEntity> list = new ArrayList<>();
    private NewClassView newClassView;

    public NewClassAdapter(NewClassView newClassView) {
        this.newClassView = newClassView;
    }


    /**
     * Copies the entries into the adapter's own list rather than keeping the caller's list object,
     * so adding or removing items in the caller's list has no effect until addDatas is called
     * again.
     */
    public void addDatas(List<NewClassEntity> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_new_class, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Marks the holder as not recyclable, so a grey background or listener set here is not
        // carried over to another position's row.
        holder.setIsRecyclable(false);
        holder.title.setText(list.get(position).gc_name);
        holder.checkBox.setClickable(!list.get(position).isClick);
        boolean isChecked = list.get(position).isChecked;
        holder.checkBox.setChecked(isChecked);
        // States 1 and 0 override isChecked and isClick: the box shows checked and cannot be
        // toggled, and state 0 also greys the row.
        if (1 == list.get(position).state||0==list.get(position).state) {
            holder.checkBox.setChecked(true);
            holder.checkBox.setClickable(false);
        }
       if(list.get(position).state==0)
       {
           holder.relativeLayout.setBackgroundColor(Color.parseColor("#cccccc"));
       }
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Example: with states [1, 2, 2], tapping position 2 to checked leaves item 0
                // checked, sets item 1 to false and item 2 to true, then reports item 2's gc_id.
                for (int i = 0; i < list.size(); i++) {
                    if (1 == list.get(i).state) {
                        list.get(i).isChecked = true;
                    } else {
                        if (position != i) {
                            list.get(i).isChecked = false;
                        } else if (position == i) {
                            list.get(i).isChecked = isChecked;
                        }
                    }
                }
                notifyDataSetChanged();
                if(isChecked)
                {
                    newClassView.invert(list.get(position).gc_id);
                }else{
                    newClassView.invert("");
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.title)
        TextView title;
        @Bind(R.id.cb)
        CheckBox checkBox;
        @Bind(R.id.rl)
        RelativeLayout relativeLayout;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
