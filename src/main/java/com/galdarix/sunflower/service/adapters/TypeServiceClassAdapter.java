/*
 * Shows a list of TypeServiceClass groups, each as a subtitle taken from gc_name above a nested
 * RecyclerView that lists the group's child entries through TypeServiceClassChildAdapter. Every
 * bind gives the nested list a new FlowLayoutManager and a new adapter, passing on the
 * ServiceClass from the constructor. A flow layout's height is known only after layout, so a
 * one-shot global layout listener then sets the nested list's height to the manager's total height
 * plus its vertical padding.
 */
package com.galdarix.sunflower.service.adapters;

import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.service.model.ServiceClass;
import com.galdarix.sunflower.service.model.TypeServiceClass;
import com.hz.lib.views.FlowLayoutManager;

import java.util.List;

public class TypeServiceClassAdapter extends RecyclerView.Adapter<TypeServiceClassAdapter.ViewHolder> {
    List<TypeServiceClass> list;
    ServiceClass serviceClass;

    public TypeServiceClassAdapter(ServiceClass serviceClass, List<TypeServiceClass> list) {
        this.serviceClass = serviceClass;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_service_class, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final TypeServiceClass item = list.get(position);
        Log.e("service", "第" + position + "个item：" + item);
        holder.tvSubTitle.setText(item.gc_name);
        final FlowLayoutManager flowLayoutManager = new FlowLayoutManager(holder.itemView.getContext());
        // This cast holds only while rl_children sits inside a LinearLayout in item_service_class.
        // The same params object is edited and reapplied later by the listener.
        final LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) holder.rlChildren.getLayoutParams();
        holder.rlChildren.setLayoutManager(flowLayoutManager);
        // Tells the nested list that its size does not follow its contents; its height is set
        // explicitly once layout has run.
        holder.rlChildren.setHasFixedSize(true);
        TypeServiceClassChildAdapter adapter = new TypeServiceClassChildAdapter(serviceClass, item.child);
        holder.rlChildren.setAdapter(adapter);
        // Once laid out, size the child list to the height the flow layout needs
        holder.rlChildren.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself first so the resize runs once per bind; otherwise
                // the setLayoutParams call below would bring another layout pass and call it
                // again. Example: a flow height of 300 px with 10 px top padding and 10 px bottom
                // padding gives a height of 320.
                holder.rlChildren.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                lp.height = flowLayoutManager.getTotalHeight() + holder.rlChildren.getPaddingBottom() + holder.rlChildren.getPaddingTop();
                holder.rlChildren.setLayoutParams(lp);
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_sub_title)
        TextView tvSubTitle;
        @Bind(R.id.rl_children)
        RecyclerView rlChildren;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

}
