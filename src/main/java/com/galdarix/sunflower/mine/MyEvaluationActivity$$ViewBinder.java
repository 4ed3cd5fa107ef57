/*
 * Binds MyEvaluationActivity's twenty-one view fields from the inflated layout and wires its four
 * filter rows. Rows ll_all, ll_good, ll_normal and ll_bad share one onClick method, which switches
 * on the view id. The activity calls bind in onCreate after setContentView and unbind in
 * onDestroy, and the asynchronous response handler relies on that later nulling.
 */
package com.galdarix.sunflower.mine;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galdarix.sunflower.R;

public class MyEvaluationActivity$$ViewBinder<T extends MyEvaluationActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs in field order; the first missing id stops the binding with an error naming that field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Header texts for the good rate and the reviewer count, filled when the summary response
    // arrives.
    view = finder.findRequiredView(source, R.id.tv_favorablerate, "field 'tvFavorablerate'");
    target.tvFavorablerate = finder.castView(view, R.id.tv_favorablerate, "field 'tvFavorablerate'");
    view = finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber'");
    target.tvNumber = finder.castView(view, R.id.tv_number, "field 'tvNumber'");
    // The three rating bars receive the parsed rate values; their labels are bound further down.
    view = finder.findRequiredView(source, R.id.rb_description, "field 'rbDescription'");
    target.rbDescription = finder.castView(view, R.id.rb_description, "field 'rbDescription'");
    view = finder.findRequiredView(source, R.id.rb_attitude, "field 'rbAttitude'");
    target.rbAttitude = finder.castView(view, R.id.rb_attitude, "field 'rbAttitude'");
    view = finder.findRequiredView(source, R.id.rb_responsespeed, "field 'rbResponsespeed'");
    target.rbResponsespeed = finder.castView(view, R.id.rb_responsespeed, "field 'rbResponsespeed'");
    view = finder.findRequiredView(source, R.id.tv_all, "field 'tvAll'");
    target.tvAll = finder.castView(view, R.id.tv_all, "field 'tvAll'");
    view = finder.findRequiredView(source, R.id.tv_allcount, "field 'tvAllcount'");
    target.tvAllcount = finder.castView(view, R.id.tv_allcount, "field 'tvAllcount'");
    // Only the four row containers get listeners; the label and count texts inside them are plain
    // fields whose selected state the activity toggles.
    view = finder.findRequiredView(source, R.id.ll_all, "field 'llAll' and method 'onClick'");
    target.llAll = finder.castView(view, R.id.ll_all, "field 'llAll'");
    // Debounced, so a quick double tap on a filter row triggers one reload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_good, "field 'tvGood'");
    target.tvGood = finder.castView(view, R.id.tv_good, "field 'tvGood'");
    view = finder.findRequiredView(source, R.id.tv_goodcount, "field 'tvGoodcount'");
    target.tvGoodcount = finder.castView(view, R.id.tv_goodcount, "field 'tvGoodcount'");
    // The same handler as the "all" row; the view id passed through p0 selects the type code.
    view = finder.findRequiredView(source, R.id.ll_good, "field 'llGood' and method 'onClick'");
    target.llGood = finder.castView(view, R.id.ll_good, "field 'llGood'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_normal, "field 'tvNormal'");
    target.tvNormal = finder.castView(view, R.id.tv_normal, "field 'tvNormal'");
    view = finder.findRequiredView(source, R.id.tv_normalcount, "field 'tvNormalcount'");
    target.tvNormalcount = finder.castView(view, R.id.tv_normalcount, "field 'tvNormalcount'");
    // The "normal" row, again routed to onClick with its own view.
    view = finder.findRequiredView(source, R.id.ll_normal, "field 'llNormal' and method 'onClick'");
    target.llNormal = finder.castView(view, R.id.ll_normal, "field 'llNormal'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_bad, "field 'tvBad'");
    target.tvBad = finder.castView(view, R.id.tv_bad, "field 'tvBad'");
    view = finder.findRequiredView(source, R.id.tv_badcount, "field 'tvBadcount'");
    target.tvBadcount = finder.castView(view, R.id.tv_badcount, "field 'tvBadcount'");
    // The "bad" row is the last of the four that share onClick.
    view = finder.findRequiredView(source, R.id.ll_bad, "field 'llBad' and method 'onClick'");
    target.llBad = finder.castView(view, R.id.ll_bad, "field 'llBad'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The container that the activity replaces with MyEvaluationFragment.
    view = finder.findRequiredView(source, R.id.fl_container, "field 'flContainer'");
    target.flContainer = finder.castView(view, R.id.fl_container, "field 'flContainer'");
    // These labels take the criterion names from the response and sit beside the rating bars.
    view = finder.findRequiredView(source, R.id.tv_description, "field 'tvDescription'");
    target.tvDescription = finder.castView(view, R.id.tv_description, "field 'tvDescription'");
    view = finder.findRequiredView(source, R.id.tv_attitude, "field 'tvAttitude'");
    target.tvAttitude = finder.castView(view, R.id.tv_attitude, "field 'tvAttitude'");
    view = finder.findRequiredView(source, R.id.tv_responsespeed, "field 'tvResponsespeed'");
    target.tvResponsespeed = finder.castView(view, R.id.tv_responsespeed, "field 'tvResponsespeed'");
  }

  /**
   * Clears all twenty-one fields; a late response checks tvFavorablerate for null and so sees that
   * the views are gone.
   */
  @Override public void unbind(T target) {
    target.tvFavorablerate = null;
    target.tvNumber = null;
    target.rbDescription = null;
    target.rbAttitude = null;
    target.rbResponsespeed = null;
    target.tvAll = null;
    target.tvAllcount = null;
    target.llAll = null;
    target.tvGood = null;
    target.tvGoodcount = null;
    target.llGood = null;
    target.tvNormal = null;
    target.tvNormalcount = null;
    target.llNormal = null;
    target.tvBad = null;
    target.tvBadcount = null;
    target.llBad = null;
    target.flContainer = null;
    target.tvDescription = null;
    target.tvAttitude = null;
    target.tvResponsespeed = null;
  }
}
