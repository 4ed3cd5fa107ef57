/*
 * Binds a GetNeighborListAdapter row holder to its three views. bind finds the round avatar image,
 * the name text and the greeting button by id, casts each one to its field's type and stores it.
 * unbind sets all three fields back to null.
 */
package com.galdarix.sunflower.NeighborhoodCircle.Adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class GetNeighborListAdapter$ViewHolder$$ViewBinder<T extends GetNeighborListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup passes the field name, so a missing id is reported against the field it was
        // meant for.
        view = finder.findRequiredView(source, R.id.iv_head, "field 'ivHead'");
        target.ivHead = finder.castView(view, R.id.iv_head, "field 'ivHead'");
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.btn_hello, "field 'btnHello'");
        target.btnHello = finder.castView(view, R.id.btn_hello, "field 'btnHello'");
    }

    @Override
    public void unbind(T target) {
        target.ivHead = null;
        target.tvName = null;
        target.btnHello = null;
    }
}
