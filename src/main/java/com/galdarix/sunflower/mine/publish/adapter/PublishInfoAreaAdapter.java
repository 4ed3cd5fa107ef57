/*
 * Lists AreaDisEntity rows as check boxes labelled with project_name. Each box's state is written
 * straight back into its entity's isChecked, so getData() reflects the user's picks without a
 * separate selection list.
 */
package com.galdarix.sunflower.mine.publish.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.mine.publish.entity.AreaDisEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The communities a service may be offered in, each with a check box that sets isChecked.
 */
public class PublishInfoAreaAdapter extends RecyclerView.Adapter<PublishInfoAreaAdapter.ViewHolder> {

    /**
     * Starts empty so getItemCount works before setData; setData keeps the caller's list itself,
     * so outside changes to it show after the next notify.
     */
    private List<AreaDisEntity> data = new ArrayList<>();

    public void setData(List<AreaDisEntity> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public List<AreaDisEntity> getData() {
        return data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_publish_info_area, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // final so the listener below writes into this row's entity even after the holder is
        // reused for another row.
        final AreaDisEntity area = data.get(position);
        // The old listener is cleared first; otherwise setChecked on a recycled holder would fire
        // it and overwrite the previous row's isChecked with this row's value.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setText(area.project_name);
        holder.checkBox.setChecked(area.isChecked);
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                area.isChecked = isChecked;
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final CheckBox checkBox;

        ViewHolder(View view) {
            super(view);
            checkBox = (CheckBox) view.findViewById(R.id.cb_area);
        }
    }
}
