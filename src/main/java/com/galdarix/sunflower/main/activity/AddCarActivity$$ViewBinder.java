/*
 * Binds the nineteen view fields of an AddCarActivity to their views in the layout, and clears
 * them again. bind looks up each id with findRequiredView, casts the view to the field's type with
 * castView and assigns it. For five clickable views (name, submit button and the three document
 * images) it also attaches a debouncing click listener that forwards to the activity's single
 * onViewClicked handler. unbind nulls the same fields, so the activity's views can't be used after
 * it runs.
 */
package com.galdarix.sunflower.main.activity;

import android.inputmethodservice.KeyboardView;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.views.MineTitleView;

/**
 * Generic in T so the same binder serves AddCarActivity and any subclass; fields are assigned
 * directly, so they must stay visible to this package rather than private.
 */
public class AddCarActivity$$ViewBinder<T extends AddCarActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One View variable is reused for every lookup, and each listener attaches to whatever it
        // holds at that moment, so a lookup and its setOnClickListener must stay next to each
        // other.
        View view;
        // findRequiredView throws if the id is absent from source, and the quoted text names the
        // field, and the method where there is one, in that error.
        view = finder.findRequiredView(source, R.id.car_number, "field 'mCarNumber'");
        target.mCarNumber = finder.castView(view, R.id.car_number, "field 'mCarNumber'");
        view = finder.findRequiredView(source, R.id.name, "field 'mName' and method 'onViewClicked'");
        target.mName = finder.castView(view, R.id.name, "field 'mName'");
        // The debouncing listener ignores a click that arrives in quick succession after another,
        // so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the clicked view; onViewClicked switches on its id to tell the five click
                // sources apart.
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.chewei_number, "field 'mCheweiNumber'");
        target.mCheweiNumber = finder.castView(view, R.id.chewei_number, "field 'mCheweiNumber'");
        view = finder.findRequiredView(source, R.id.mobile, "field 'mMobile'");
        target.mMobile = finder.castView(view, R.id.mobile, "field 'mMobile'");
        view = finder.findRequiredView(source, R.id.submit_btn, "field 'mSubmitBtn' and method 'onViewClicked'");
        target.mSubmitBtn = finder.castView(view, R.id.submit_btn, "field 'mSubmitBtn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.erreo, "field 'mErreo'");
        target.mErreo = finder.castView(view, R.id.erreo, "field 'mErreo'");
        view = finder.findRequiredView(source, R.id.keyboard_view, "field 'mKeyboardView'");
        target.mKeyboardView = finder.castView(view, R.id.keyboard_view, "field 'mKeyboardView'");
        view = finder.findRequiredView(source, R.id.lin, "field 'mLin'");
        target.mLin = finder.castView(view, R.id.lin, "field 'mLin'");
        view = finder.findRequiredView(source, R.id.title, "field 'titleView'");
        target.titleView = finder.castView(view, R.id.title, "field 'titleView'");
        // The three document images each get both a field and a click listener, just like the name
        // and submit views.
        view = finder.findRequiredView(source, R.id.iv_id_card, "field 'ivIdCard' and method 'onViewClicked'");
        target.ivIdCard = finder.castView(view, R.id.iv_id_card, "field 'ivIdCard'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_id_card, "field 'llIdCard'");
        target.llIdCard = finder.castView(view, R.id.ll_id_card, "field 'llIdCard'");
        view = finder.findRequiredView(source, R.id.iv_driver_license, "field 'ivDriverLicense' and method 'onViewClicked'");
        target.ivDriverLicense = finder.castView(view, R.id.iv_driver_license, "field 'ivDriverLicense'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_driver_license, "field 'llDriverLicense'");
        target.llDriverLicense = finder.castView(view, R.id.ll_driver_license, "field 'llDriverLicense'");
        view = finder.findRequiredView(source, R.id.iv_parking_lot_agreement, "field 'ivParkingLotAgreement' and method 'onViewClicked'");
        target.ivParkingLotAgreement = finder.castView(view, R.id.iv_parking_lot_agreement, "field 'ivParkingLotAgreement'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_parking_lot_agreement, "field 'llParkingLotAgreement'");
        target.llParkingLotAgreement = finder.castView(view, R.id.ll_parking_lot_agreement, "field 'llParkingLotAgreement'");
        view = finder.findRequiredView(source, R.id.three_card, "field 'threeCard'");
        target.threeCard = finder.castView(view, R.id.three_card, "field 'threeCard'");
        view = finder.findRequiredView(source, R.id.cardone, "field 'cardone'");
        target.cardone = finder.castView(view, R.id.cardone, "field 'cardone'");
        view = finder.findRequiredView(source, R.id.tv_ziliao, "field 'tvZiliao'");
        target.tvZiliao = finder.castView(view, R.id.tv_ziliao, "field 'tvZiliao'");
        view = finder.findRequiredView(source, R.id.ll_chewei, "field 'llChewei'");
        target.llChewei = finder.castView(view, R.id.ll_chewei, "field 'llChewei'");
    }

    /**
     * Nulls exactly the fields bind assigned; a field added to bind must also be cleared here, or
     * the activity keeps a reference to its old view tree.
     */
    @Override
    public void unbind(T target) {
        target.mCarNumber = null;
        target.mName = null;
        target.mCheweiNumber = null;
        target.mMobile = null;
        target.mSubmitBtn = null;
        target.mErreo = null;
        target.mKeyboardView = null;
        target.mLin = null;
        target.titleView = null;
        target.ivIdCard = null;
        target.llIdCard = null;
        target.ivDriverLicense = null;
        target.llDriverLicense = null;
        target.ivParkingLotAgreement = null;
        target.llParkingLotAgreement = null;
        target.threeCard = null;
        target.cardone = null;
        target.tvZiliao = null;
        target.llChewei = null;
    }
}
