/*
 * Wires the step-two settlement screen's views into fields on its activity and sends taps from
 * five of them to one shared handler. bind looks up each view by its layout id in the source,
 * casts it to the field's type and stores it on the target. The four image slots and the next
 * button also get a debouncing click listener that forwards the tapped view to
 * target.onViewClicked, which switches on the view id. unbind clears the same twelve fields so the
 * activity stops holding view references after teardown. bind must run after the layout is
 * inflated, because every lookup here requires its view to exist.
 */
package com.galdarix.sunflower.mine.apply;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.mine.apply.view.CustomGridView;
import com.galdarix.sunflower.views.MineTitleView;

/**
 * The bound type may be SettleStep2Activity or a subclass, and because fields are written directly
 * on the target, those fields must not be private.
 */
public class SettleStep2Activity$$ViewBinder<T extends SettleStep2Activity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, so the listener is attached to the raw View before
        // the next lookup replaces it.
        View view;
        // The description string is what findRequiredView reports if the id is absent, so a layout
        // without this view fails here instead of leaving a null field.
        view = (View) finder.findRequiredView(source, R.id.iv_img1, "field 'ivImg1' and method 'onViewClicked'");
        target.ivImg1 = (ImageView) finder.castView(view, R.id.iv_img1, "field 'ivImg1'");
        // The debouncing listener ignores clicks that arrive in quick succession, so a double tap
        // on a slot does not start the picker flow twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without a listener are only looked up and cast; showing or hiding them is left to
        // the activity.
        view = (View) finder.findRequiredView(source, R.id.ll_yingye, "field 'llYingye'");
        target.llYingye = (LinearLayout) finder.castView(view, R.id.ll_yingye, "field 'llYingye'");
        view = (View) finder.findRequiredView(source, R.id.iv_img2, "field 'ivImg2' and method 'onViewClicked'");
        target.ivImg2 = (ImageView) finder.castView(view, R.id.iv_img2, "field 'ivImg2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.iv_img3, "field 'ivImg3' and method 'onViewClicked'");
        target.ivImg3 = (ImageView) finder.castView(view, R.id.iv_img3, "field 'ivImg3'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.iv_img4, "field 'ivImg4' and method 'onViewClicked'");
        target.ivImg4 = (ImageView) finder.castView(view, R.id.iv_img4, "field 'ivImg4'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.gv_shouquanshu, "field 'gvShouquanshu'");
        target.gvShouquanshu = (CustomGridView) finder.castView(view, R.id.gv_shouquanshu, "field 'gvShouquanshu'");
        view = (View) finder.findRequiredView(source, R.id.ll_shouquanshu, "field 'llShouquanshu'");
        target.llShouquanshu = (LinearLayout) finder.castView(view, R.id.ll_shouquanshu, "field 'llShouquanshu'");
        view = (View) finder.findRequiredView(source, R.id.gv_others, "field 'gvOthers'");
        target.gvOthers = (CustomGridView) finder.castView(view, R.id.gv_others, "field 'gvOthers'");
        view = (View) finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'");
        target.ivImage = (ImageView) finder.castView(view, R.id.iv_image, "field 'ivImage'");
        view = (View) finder.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
        target.btnNext = (Button) finder.castView(view, R.id.btn_next, "field 'btnNext'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.titleView, "field 'titleView'");
        target.titleView = (MineTitleView) finder.castView(view, R.id.titleView, "field 'titleView'");
        view = (View) finder.findRequiredView(source, R.id.tv_others, "field 'tvOthers'");
        target.tvOthers = (TextView) finder.castView(view, R.id.tv_others, "field 'tvOthers'");
    }

    /**
     * Only fields are cleared; the click listeners stay on the views, which are discarded along
     * with the layout.
     */
    @Override
    public void unbind(T target) {
        target.ivImg1 = null;
        target.llYingye = null;
        target.ivImg2 = null;
        target.ivImg3 = null;
        target.ivImg4 = null;
        target.gvShouquanshu = null;
        target.llShouquanshu = null;
        target.gvOthers = null;
        target.ivImage = null;
        target.btnNext = null;
        target.titleView = null;
        target.tvOthers = null;
    }
}
