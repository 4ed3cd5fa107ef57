/*
 * Lists the user's saved addresses in a RecyclerView and routes row actions. setData replaces the
 * backing list and redraws, and onBindViewHolder fills each row, masking the phone and defaulting
 * the label. The edit button opens the address editor for that entry. The delete button hands the
 * entry's id to the DeleteAddress host, which later calls remove with that id. With a non-empty
 * tag, tapping a row instead posts the entry as a SelectAddress on the EventBus and closes the
 * hosting Activity.
 */
package com.galdarix.sunflower.mine.address.model;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.mine.address.AddressAddActivity;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AddressManagerAdapter extends RecyclerView.Adapter<AddressManagerAdapter.ViewHolder> {
    private Context context;
    /**
     * The adapter's own list: setData copies the caller's entries into it, so later changes to the
     * caller's list do not reach the rows.
     */
    private List<AddressManagerEntity> list = new ArrayList<>();
    private DeleteAddress deleteAddress;
    /**
     * A non-empty tag turns on select mode, and the same tag is carried into the SelectAddress
     * posted on selection.
     */
    private String tag;



    public AddressManagerAdapter(Context context, DeleteAddress deleteAddress, String tag) {
        this.context = context;
        this.deleteAddress = deleteAddress;
        this.tag = tag;

    }

    public void setData(List<AddressManagerEntity> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }
    /**
     * Removes the address with this id, wherever earlier removals have moved it; an id no longer
     * listed is ignored.
     */
    public void remove(String addressId){
        for (int position = 0; position < list.size(); position++) {
            // Every entry needs a non-null address_id here, or equals throws.
            if (list.get(position).address_id.equals(addressId)) {
                list.remove(position);
                // Returning after the first match removes one entry even if an id repeats. It also
                // avoids continuing the loop over an index that the removal has just shifted.
                notifyDataSetChanged();
                return;
            }
        }
    }


    @Override
    public AddressManagerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Falls back to the parent's context when none was passed, because the edit click and the
        // error toast both need one.
        if (context == null)
            context = parent.getContext();
        return new AddressManagerAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_address_manager, parent, false));
    }

    @Override
    public void onBindViewHolder(AddressManagerAdapter.ViewHolder holder, int position) {
        final AddressManagerEntity data = list.get(position);
        holder.tvName.setText(data.true_name);
        //11位手机号隐藏中间四位
        if (!TextUtils.isEmpty(data.mob_phone) && data.mob_phone.length() == 11) {
            holder.tvPhone.setText(data.mob_phone.substring(0, 3) + "****" + data.mob_phone.substring(7));
        }
        // A label that is empty, null, or the literal text "null" shows a fixed default label
        // instead.
        if (TextUtils.isEmpty(data.address_label) || "null".equals(data.address_label)) {
            holder.tvType.setText("家");
        } else {
            holder.tvType.setText(data.address_label);
        }
        // Only an is_default of exactly "1" shows the default badge.
        holder.tvAddressDefault.setVisibility("1".equals(data.is_default) ? View.VISIBLE : View.GONE);
        if (!TextUtils.isEmpty(data.address)) {
            // area_info comes first, joined to the detailed address by one space when a detail
            // exists.
            holder.tvAddress.setText(data.area_info + " " + data.address);
        } else {
            holder.tvAddress.setText(data.area_info);
        }

        if (!StringUtils.isEmpty(tag)) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // toSelectAddress throws when area_info_to is null or its last part is not
                        // a "longitude,latitude" pair. The catch then shows a toast and the screen
                        // stays open. The cast of the row's context to Activity happens inside the
                        // same try.
                        EventBus.getDefault().post(data.toSelectAddress(tag));
                        ((Activity) v.getContext()).finish();
                    }catch (Exception e){
                        DialogUtils.getInstance(context).showShortToast("地址有误,请删除后重新添加地址!!!");
                    }

                }
            });
        }
    }


    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Non-static inner class, so the click handler reads the adapter's list, context and
     * deleteAddress directly.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_phone)
        TextView tvPhone;
        @Bind(R.id.tv_type)
        TextView tvType;
        @Bind(R.id.tv_address)
        TextView tvAddress;
        @Bind(R.id.tv_address_default)
        TextView tvAddressDefault;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * R.id.ll is the row's root: it falls to default here, and in select mode the row
         * listener set in onBindViewHolder replaces this one.
         */
        @OnClick({R.id.tv_edit, R.id.tv_delete, R.id.ll})
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.tv_edit:
                    // Hands the entry at the holder's current adapter position to the editor,
                    // together with the literal mode "2".
                    AddressAddActivity.intentTo(context, list.get(getAdapterPosition()), "2");
                    break;
                case R.id.tv_delete:
                    if (deleteAddress != null) {
                        // The host removes the row by its id once the delete is answered.
                        deleteAddress.delete(list.get(getAdapterPosition()).address_id, getAdapterPosition());
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Implemented by the screen that performs the delete. position is the index at click time,
     * while remove finds the row by id alone.
     */
    public interface DeleteAddress {
        void delete(String addressId, int position);
    }
}
