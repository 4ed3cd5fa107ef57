/*
 * Connects a VisitorListAdapter.ViewHolder to its row views. bind finds each of six views by
 * resource id in source, casts it to the field's type and stores it on the holder; unbind clears
 * those same six fields.
 */
package com.galdarix.sunflower.visitor.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;

public class VisitorListAdapter$ViewHolder$$ViewBinder<T extends VisitorListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails when an id is missing and names the field in its message, so a
        // layout lacking any of these ids stops binding. castView does the same for a view of the
        // wrong type.
        View view;
        // The one view variable is reused for every id, and each lookup is followed by the cast
        // into its matching field.
        view = finder.findRequiredView(source, R.id.tv_visitor_name, "field \'tvVisitorName\'");
        target.tvVisitorName = finder.castView(view, R.id.tv_visitor_name, "field \'tvVisitorName\'");
        view = finder.findRequiredView(source, R.id.tv_person_number, "field \'tvPersonNumber\'");
        target.tvPersonNumber = finder.castView(view, R.id.tv_person_number, "field \'tvPersonNumber\'");
        view = finder.findRequiredView(source, R.id.tv_car_number, "field \'tvCarNumber\'");
        target.tvCarNumber = finder.castView(view, R.id.tv_car_number, "field \'tvCarNumber\'");
        view = finder.findRequiredView(source, R.id.tv_status, "field \'tvStatus\'");
        target.tvStatus = finder.castView(view, R.id.tv_status, "field \'tvStatus\'");
        view = finder.findRequiredView(source, R.id.tv_time, "field \'tvTime\'");
        target.tvTime = finder.castView(view, R.id.tv_time, "field \'tvTime\'");
        view = finder.findRequiredView(source, R.id.btn_cancel, "field \'btnCancel\'");
        target.btnCancel = finder.castView(view, R.id.btn_cancel, "field \'btnCancel\'");
    }

    @Override
    public void unbind(T target) {
        // Nulls every bound field, so the holder no longer refers to its views after unbinding.
        target.tvVisitorName = null;
        target.tvPersonNumber = null;
        target.tvCarNumber = null;
        target.tvStatus = null;
        target.tvTime = null;
        target.btnCancel = null;
    }
}
