/*
 * Shows the names of one group's TypeServiceClass children. A tap writes the child's id and name
 * into the shared ServiceClass as real_gc_id and real_gc_name, then opens
 * ServiceUniversalListActivity with that ServiceClass and the child's gc_id.
 */
package com.galdarix.sunflower.service.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.service.ServiceUniversalListActivity;
import com.galdarix.sunflower.service.model.ServiceClass;
import com.galdarix.sunflower.service.model.TypeServiceClass;

import java.util.List;

/**
 * The sub-classes of one class group; tapping one lists the services of that sub-class under the
 * group's service class.
 */
public class TypeServiceClassChildAdapter extends RecyclerView.Adapter<TypeServiceClassChildAdapter.ViewHolder> {
    /**
     * One object shared by every row. Each tap overwrites its real_gc fields, so it always carries
     * the child tapped last, and any other holder of this object sees that change.
     */
    private ServiceClass serviceClass;
    private List<TypeServiceClass> children;

    public TypeServiceClassChildAdapter(ServiceClass serviceClass, List<TypeServiceClass> children) {
        this.serviceClass = serviceClass;
        this.children = children;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_service_class_child, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final TypeServiceClass item = children.get(position);
        holder.tvChild.setText(item.gc_name);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before intentTo, so the ServiceClass passed along already names the tapped
                // sub-class. With children A and B, tapping A and then B leaves real_gc_id as B's
                // id.
                serviceClass.real_gc_id = item.gc_id;
                serviceClass.real_gc_name = item.gc_name;
                ServiceUniversalListActivity.intentTo(v.getContext(), serviceClass, item.gc_id);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null children list gives no rows instead of an exception.
        return children == null ? 0 : children.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvChild;

        ViewHolder(View itemView) {
            super(itemView);
            tvChild = (TextView) itemView.findViewById(R.id.tv_child);
        }
    }
}
