/*
 * Connects StewardEvaluateDetailsActivity's annotated fields to the views of its inflated layout
 * and wires the submit button's click to onViewClicked. bind looks up each view by resource id in
 * source, casts it to the field's declared type and assigns it. It fails with the quoted field
 * description if a required view is absent. unbind sets every field that bind assigned back to
 * null, so the target no longer holds the views. bind must run after the layout is set, and the
 * fields are only valid between bind and unbind.
 */
package com.galdarix.sunflower.main;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.donkingliang.labels.LabelsView;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.views.MineTitleView;

public class StewardEvaluateDetailsActivity$$ViewBinder<T extends StewardEvaluateDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws rather than returning null when the id is missing. A layout lacking
    // any of these ids therefore fails at bind time, with the given description in the message.
    view = finder.findRequiredView(source, R.id.titleView, "field 'mTitleView'");
    target.mTitleView = finder.castView(view, R.id.titleView, "field 'mTitleView'");
    view = finder.findRequiredView(source, R.id.head_img, "field 'mHeadImg'");
    target.mHeadImg = finder.castView(view, R.id.head_img, "field 'mHeadImg'");
    view = finder.findRequiredView(source, R.id.name, "field 'mName'");
    target.mName = finder.castView(view, R.id.name, "field 'mName'");
    view = finder.findRequiredView(source, R.id.job, "field 'mJob'");
    target.mJob = finder.castView(view, R.id.job, "field 'mJob'");
    view = finder.findRequiredView(source, R.id.satisfaction, "field 'mSatisfaction'");
    target.mSatisfaction = finder.castView(view, R.id.satisfaction, "field 'mSatisfaction'");
    view = finder.findRequiredView(source, R.id.people, "field 'mPeople'");
    target.mPeople = finder.castView(view, R.id.people, "field 'mPeople'");
    view = finder.findRequiredView(source, R.id.rb_satisfied, "field 'mRbSatisfied'");
    target.mRbSatisfied = finder.castView(view, R.id.rb_satisfied, "field 'mRbSatisfied'");
    view = finder.findRequiredView(source, R.id.rb_more_satisfied, "field 'mRbMoreSatisfied'");
    target.mRbMoreSatisfied = finder.castView(view, R.id.rb_more_satisfied, "field 'mRbMoreSatisfied'");
    view = finder.findRequiredView(source, R.id.rb_dissatisfied, "field 'mRbDissatisfied'");
    target.mRbDissatisfied = finder.castView(view, R.id.rb_dissatisfied, "field 'mRbDissatisfied'");
    view = finder.findRequiredView(source, R.id.labels, "field 'mLabels'");
    target.mLabels = finder.castView(view, R.id.labels, "field 'mLabels'");
    view = finder.findRequiredView(source, R.id.EditText, "field 'mEditText'");
    target.mEditText = finder.castView(view, R.id.EditText, "field 'mEditText'");
    // The description names both the field and the method because this one lookup serves both the
    // field assignment and the click wiring below.
    view = finder.findRequiredView(source, R.id.submit_btn, "field 'mSubmitBtn' and method 'onViewClicked'");
    target.mSubmitBtn = finder.castView(view, R.id.submit_btn, "field 'mSubmitBtn'");
    // The debouncing listener ignores further clicks until it re-enables itself on the main
    // thread, so a rapid double tap calls onViewClicked once instead of opening two confirmation
    // dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.RadioGroup, "field 'mRadioGroup'");
    target.mRadioGroup = finder.castView(view, R.id.RadioGroup, "field 'mRadioGroup'");
  }

  /**
   * Clears exactly the thirteen fields that bind assigned. The click listener stays on the submit
   * view, which the target no longer references.
   */
  @Override public void unbind(T target) {
    target.mTitleView = null;
    target.mHeadImg = null;
    target.mName = null;
    target.mJob = null;
    target.mSatisfaction = null;
    target.mPeople = null;
    target.mRbSatisfied = null;
    target.mRbMoreSatisfied = null;
    target.mRbDissatisfied = null;
    target.mLabels = null;
    target.mEditText = null;
    target.mSubmitBtn = null;
    target.mRadioGroup = null;
  }
}
