/*
 * Uses two levels of lists. The outer adapter shows one row per ServiceSpec, holding a nested
 * RecyclerView of its KV values laid out by FlowLayoutManager. ValueAdapter keeps one choice per
 * group by writing isChecked on the shared KV objects. Because the flags live in the model, a pick
 * survives rebinding, and whoever handles EVENT_SELECT_SPEC can read every group's choice from the
 * same list.
 */
package com.galdarix.sunflower.service.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.common.MessageEvent;
import com.galdarix.sunflower.service.model.ServiceSpec;
import com.hz.lib.base.KV;
import com.hz.lib.views.FlowLayoutManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The spec groups of a service: each group's name with its values. Picking a value checks it
 * alone in its group and posts EVENT_SELECT_SPEC, on which the detail screen reloads the goods of
 * the picked specs.
 */
public class ServiceSpecAdapter extends RecyclerView.Adapter<ServiceSpecAdapter.ViewHolder> {
    /**
     * Held by reference. Taps change the KV children inside it, so the caller's list sees each
     * selection.
     */
    private List<ServiceSpec> specs;

    public ServiceSpecAdapter(List<ServiceSpec> specs) {
        this.specs = specs;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_service_spec, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ServiceSpec spec = specs.get(position);
        holder.tvTitle.setText(spec.name);
        // A new layout manager and ValueAdapter are set on each bind, so a recycled row never
        // keeps the values of the group it showed before. Its checked state is restored from the
        // KV flags.
        holder.rvValues.setLayoutManager(new FlowLayoutManager(holder.itemView.getContext()));
        holder.rvValues.setAdapter(new ValueAdapter(spec.children));
    }

    @Override
    public int getItemCount() {
        return specs.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        RecyclerView rvValues;

        ViewHolder(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            rvValues = (RecyclerView) itemView.findViewById(R.id.rv_values);
        }
    }

    /**
     * Adapter for one group's values. values is that group's own children list, so clearing flags
     * here touches only this group.
     */
    class ValueAdapter extends RecyclerView.Adapter<ValueHolder> {
        private List<KV> values;

        ValueAdapter(List<KV> values) {
            this.values = values;
        }

        @Override
        public ValueHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ValueHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_service_spec_value, parent, false));
        }

        @Override
        public void onBindViewHolder(ValueHolder holder, int position) {
            final KV kv = values.get(position);
            holder.tvValue.setText(kv.getValueString());
            // The selected state mirrors isChecked, so after notifyDataSetChanged every value's
            // look matches the model.
            holder.tvValue.setSelected(kv.isChecked);
            holder.tvValue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the value that is already checked does nothing and posts no event,
                    // so a tap can never leave a group with nothing checked.
                    if (kv.isChecked) {
                        return;
                    }
                    // Clears every value in this group before checking the tapped one. For
                    // example, with values A, B and C and B checked, tapping C leaves only C true.
                    for (KV other : values) {
                        other.isChecked = false;
                    }
                    kv.isChecked = true;
                    // Rebinds the whole group so the value checked before also loses its selected
                    // look.
                    notifyDataSetChanged();
                    // Posted after the flags change, so a subscriber that reads the specs sees the
                    // new choice.
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.EVENT_SELECT_SPEC));
                }
            });
        }

        @Override
        public int getItemCount() {
            return values.size();
        }
    }

    class ValueHolder extends RecyclerView.ViewHolder {
        TextView tvValue;

        ValueHolder(View itemView) {
            super(itemView);
            tvValue = (TextView) itemView.findViewById(R.id.tv_value);
        }
    }
}
