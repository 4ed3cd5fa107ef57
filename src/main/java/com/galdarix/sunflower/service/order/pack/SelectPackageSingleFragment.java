/*
 * Shows one package's options as a three-column grid of priced items plus an optional
 * custom-quantity entry, and records the user's choice by writing quantities straight into the
 * shared SelectPackage model. onCreateView inflates and binds the views, onViewCreated builds the
 * grid and fills the custom section, and onDestroyView unbinds them. Tapping a cell sets that
 * item's qty to 1 and zeroes every other item and the custom quantity; typing a custom number
 * zeroes every item's qty. Cells draw their selected background from qty, so redrawing the grid
 * after a model change is what updates the screen.
 */
package com.galdarix.sunflower.service.order.pack;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.sunflower.R;
import com.hz.lib.views.FullyGridLayoutManager;

public class SelectPackageSingleFragment extends SelectPackageFragment {

    @Bind(R.id.rv_type)
    RecyclerView rvType;
    @Bind(R.id.tv_cust_title)
    TextView tvCustTitle;
    @Bind(R.id.et_cust_value)
    EditText etCustValue;
    @Bind(R.id.tv_cust_unit)
    TextView tvCustUnit;
    @Bind(R.id.tv_tips)
    TextView tvTips;
    @Bind(R.id.ll_custom)
    LinearLayout llCustom;
    @Bind(R.id.tv_cust_price)
    TextView tvCustPrice;
    /**
     * Created in onViewCreated before the text watcher is attached, since the watcher calls
     * notifyDataSetChanged on it.
     */
    SelectPackageSingleAdapter adapter;

    /**
     * The model is passed through the setter; getSelectPackage must return it with custom and
     * items set by onViewCreated, where both are dereferenced.
     */
    public static SelectPackageSingleFragment newInstance(SelectPackage allPackage) {
        SelectPackageSingleFragment fragment = new SelectPackageSingleFragment();
        fragment.setSelectPackage(allPackage);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_select_package_single, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the fields bound in onCreateView once the view hierarchy is gone.
        ButterKnife.unbind(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        rvType.setHasFixedSize(true);
        // Lays the items out three per row.
        rvType.setLayoutManager(new FullyGridLayoutManager(getContext(), 3));
        adapter = new SelectPackageSingleAdapter();
        rvType.setAdapter(adapter);

        final CustomPackage custom = getSelectPackage().custom;
        // is_custom equal to "0" hides the custom row; any other value shows and fills it. A null
        // is_custom throws a NullPointerException here.
        if (custom.is_custom.equals("0")) {
            llCustom.setVisibility(View.GONE);
        } else {
            tvCustTitle.setText(custom.custom_name);
            // Example: unit_price "30" and unit "hour" give "（￥30/hour）".
            tvCustPrice.setText(String.format("（￥%s/%s）", custom.unit_price, custom.unit));
            // A qty of 0 leaves the field empty. The text is set before the watcher is attached,
            // so restoring a saved quantity does not zero the grid items.
            if (custom.qty != 0) etCustValue.setText(custom.qty + "");
            tvCustUnit.setText(custom.unit);
            etCustValue.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // An emptied field only resets the custom quantity; grid selections are left
                    // as they are.
                    if (editable.toString().equals("")) {
                        custom.qty = 0;
                    } else {
                        // Integer.parseInt throws NumberFormatException for text that is not a
                        // valid int, e.g. "3000000000". A custom amount replaces any grid choice:
                        // every item's qty becomes 0 and the grid redraws with no cell selected.
                        custom.qty = Integer.parseInt(editable.toString());
                        for (ServicePackage sp : getSelectPackage().items) {
                            sp.qty = 0;
                        }
                        adapter.notifyDataSetChanged();
                    }
                }
            });
        }

        tvTips.setText(getSelectPackage().custom.custom_desc);
    }

    /**
     * Holds the three views of one grid cell, bound once when the holder is created.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.tv_price)
        TextView tvPrice;
        @Bind(R.id.fl_bg)
        FrameLayout flBg;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    //套餐种类适配器
    public class SelectPackageSingleAdapter extends RecyclerView.Adapter<ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_package_child_single, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Reads the shared list by position on every bind, so model changes appear after
            // notifyDataSetChanged.
            final ServicePackage item = getSelectPackage().items.get(position);
            //初始化界面
            holder.tvTitle.setText(item.item_name);
            // Example: default_price "50" and unit "次" show as "50元/次".
            holder.tvPrice.setText(item.default_price + "元/" + item.unit);
            // A cell looks selected only while its item's qty is above 0, through the selected
            // state of its background frame.
            holder.flBg.setSelected(item.qty > 0);
            //点击
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //先将所有Items的数量设置为0，另自定义数量置为0
                    for (ServicePackage ssp : getSelectPackage().items) {
                        ssp.qty = 0;
                    }
                    item.qty = 1;
                    notifyDataSetChanged();
                    // Clearing the text runs the watcher's empty branch, which zeroes custom.qty;
                    // the assignment below still matters when the custom row is hidden and no
                    // watcher was attached.
                    etCustValue.setText("");
                    getSelectPackage().custom.qty = 0;
                }
            });
        }

        @Override
        public int getItemCount() {
            // The count follows the shared items list; an empty list shows no cells.
            return getSelectPackage().items.size();
        }
    }

}
