/*
 * Wires an address row's views to its ViewHolder. bind looks up five required text views by id and
 * casts them into the holder's fields. It then gives the edit button, the delete button and the
 * row container debounced click listeners, and all three forward to the holder's single onClick.
 * unbind clears only the five view fields.
 */
package com.galdarix.sunflower.mine.address.model;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galdarix.sunflower.R;

public class AddressManagerAdapter$ViewHolder$$ViewBinder<T extends AddressManagerAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is absent from the inflated layout, so the item
        // layout must contain every id used here. The description string names the field in that
        // error.
        view = (View) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = (TextView) finder.castView(view, R.id.tv_name, "field 'tvName'");
        view = (View) finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
        target.tvPhone = (TextView) finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
        view = (View) finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
        target.tvType = (TextView) finder.castView(view, R.id.tv_type, "field 'tvType'");
        view = (View) finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
        target.tvAddress = (TextView) finder.castView(view, R.id.tv_address, "field 'tvAddress'");
        view = (View) finder.findRequiredView(source, R.id.tv_address_default, "field 'tvAddressDefault'");
        target.tvAddressDefault = (TextView) finder.castView(view, R.id.tv_address_default, "field 'tvAddressDefault'");


        view = (View) finder.findRequiredView(source, R.id.tv_edit, "method 'onClick'");
        // DebouncingOnClickListener filters rapid repeated clicks, so a double tap on edit or
        // delete reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = (View) finder.findRequiredView(source, R.id.tv_delete, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // This listener is attached at bind time; in select mode onBindViewHolder later sets the
        // row's own listener.
        view = (View) finder.findRequiredView(source, R.id.ll, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * The click listeners set in bind stay attached to the views; only the field references are
     * dropped.
     */
    @Override
    public void unbind(T target) {
        target.tvName = null;
        target.tvPhone = null;
        target.tvType = null;
        target.tvAddress = null;
        target.tvAddressDefault = null;
    }
}
