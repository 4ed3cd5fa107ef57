/*
 * Links the eight view fields of the activity-list row holder to their views by id, and clears
 * them again. bind finds each id in source with findRequiredView, casts the view with castView to
 * the field's type, and assigns it. unbind sets the same eight fields to null.
 */
package com.galdarix.sunflower.NewMainpackage.MainFragment.NeighborhoodFragment.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;

/**
 * T is bounded by HuodongAdapter.ViewHolder, so each assignment is checked against that holder's
 * field types.
 */
public class HuodongAdapter$ViewHolder$$ViewBinder<T extends HuodongAdapter.ViewHolder> implements ButterKnife.ViewBinder<T>

 {
    /**
     * findRequiredView fails, naming the field, if the row layout lacks any of these ids.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source)

 {
        View view;
        view = finder.findRequiredView(source, R.id.iv_active_image, "field 'ivActiveImage'");
        target.ivActiveImage = finder.castView(view, R.id.iv_active_image, "field 'ivActiveImage'");
        view = finder.findRequiredView(source, R.id.tv_month_small, "field 'tvMonthSmall'");
        target.tvMonthSmall = finder.castView(view, R.id.tv_month_small, "field 'tvMonthSmall'");
        view = finder.findRequiredView(source, R.id.tv_month_large, "field 'tvMonthLarge'");
        target.tvMonthLarge = finder.castView(view, R.id.tv_month_large, "field 'tvMonthLarge'");
        view = finder.findRequiredView(source, R.id.tv_active_title, "field 'tvActiveTitle'");
        target.tvActiveTitle = finder.castView(view, R.id.tv_active_title, "field 'tvActiveTitle'");
        view = finder.findRequiredView(source, R.id.tv_active_address, "field 'tvActiveAddress'");
        target.tvActiveAddress = finder.castView(view, R.id.tv_active_address, "field 'tvActiveAddress'");
        view = finder.findRequiredView(source, R.id.tv_active_deadline, "field 'tvActiveDeadline'");
        target.tvActiveDeadline = finder.castView(view, R.id.tv_active_deadline, "field 'tvActiveDeadline'");
        view = finder.findRequiredView(source, R.id.tv_person_number, "field 'tvPersonNumber'");
        target.tvPersonNumber = finder.castView(view, R.id.tv_person_number, "field 'tvPersonNumber'");
        view = finder.findRequiredView(source, R.id.btn_join, "field 'btnJoin'");
        // btnJoin is declared as a Button, so the view at btn_join must be a Button or this cast
        // fails.
        target.btnJoin = finder.castView(view, R.id.btn_join, "field 'btnJoin'");
    }

 /**
  * Clears exactly the fields bind set; any new binding needs a matching null assignment here.
  */
 @Override
 public void unbind(T target) {
        target.ivActiveImage = null;
        target.tvMonthSmall = null;
        target.tvMonthLarge = null;
        target.tvActiveTitle = null;
        target.tvActiveAddress = null;
        target.tvActiveDeadline = null;
        target.tvPersonNumber = null;
        target.btnJoin = null;
    }
}
