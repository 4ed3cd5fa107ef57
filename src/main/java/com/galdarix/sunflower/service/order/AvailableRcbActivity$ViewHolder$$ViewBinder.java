/*
 * Fills the five view fields of an AvailableRcbActivity.ViewHolder from one row view and nulls
 * them on unbind. bind is reached through ButterKnife.bind(this, itemView) in the holder's
 * constructor, so source is the inflated row and every id below must exist inside that row layout.
 * Each found view goes through castView, which checks it against the field's declared type before
 * assignment.
 */
package com.galdarix.sunflower.service.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;

public class AvailableRcbActivity$ViewHolder$$ViewBinder<T extends com.galdarix.sunflower.service.order.AvailableRcbActivity.ViewHolder>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.fl_giftcard, "field 'flGiftcard'");
        // The cast type must match both the holder's field type and the widget in the row layout;
        // changing one without the other breaks binding.
        target.flGiftcard = (LinearLayout) finder.castView(view, R.id.fl_giftcard, "field 'flGiftcard'");
        view = (View) finder.findRequiredView(source, R.id.tv_kahao, "field 'tvKahao'");
        target.tvKahao = (TextView) finder.castView(view, R.id.tv_kahao, "field 'tvKahao'");
        view = (View) finder.findRequiredView(source, R.id.tv_amount, "field 'tvAmount'");
        target.tvAmount = (TextView) finder.castView(view, R.id.tv_amount, "field 'tvAmount'");
        view = (View) finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
        target.tvDate = (TextView) finder.castView(view, R.id.tv_date, "field 'tvDate'");
        view = (View) finder.findRequiredView(source, R.id.tv_balance, "field 'tvBalance'");
        // tvBalance is the last required view; a row layout missing any of these ids cannot
        // produce a holder.
        target.tvBalance = (TextView) finder.castView(view, R.id.tv_balance, "field 'tvBalance'");
    }

    @Override
    public void unbind(T target) {
        // Nulling every field drops the holder's references to the row's child views.
        target.flGiftcard = null;
        target.tvKahao = null;
        target.tvAmount = null;
        target.tvDate = null;
        target.tvBalance = null;
    }
}
