/*
 * Attaches the views of the settlement step 3 screen to the matching fields of a
 * SettleStep3Activity instance. bind looks up each view by its id in source, casts it to the
 * field's type and stores it on target. Four of the views (btn_next, tv_bank, tv_city and
 * btn_searchbranch) also get a click listener that forwards to the same target.onViewClicked,
 * which then tells them apart by id. unbind sets all twelve bound fields back to null.
 */
package com.galdarix.sunflower.mine.apply;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.views.MineTitleView;

public class SettleStep3Activity$$ViewBinder<T extends SettleStep3Activity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the field text if the layout has no view with
    // this id, so every id here must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.titleView, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.titleView, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.ll_index, "field 'llIndex'");
    target.llIndex = finder.castView(view, R.id.ll_index, "field 'llIndex'");
    view = finder.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = finder.castView(view, R.id.btn_next, "field 'btnNext'");
    // The debouncing listener drops a second click that arrives before the first one is released,
    // so a quick double tap on the next button does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
    target.etName = finder.castView(view, R.id.et_name, "field 'etName'");
    view = finder.findRequiredView(source, R.id.et_bankcard, "field 'etBankcard'");
    target.etBankcard = finder.castView(view, R.id.et_bankcard, "field 'etBankcard'");
    view = finder.findRequiredView(source, R.id.tv_bank, "field 'tvBank' and method 'onViewClicked'");
    target.tvBank = finder.castView(view, R.id.tv_bank, "field 'tvBank'");
    // The bank selector shares the one click handler and is routed there by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_branch, "field 'etBranch'");
    target.etBranch = finder.castView(view, R.id.et_branch, "field 'etBranch'");
    view = finder.findRequiredView(source, R.id.et_branchbumber, "field 'etBranchbumber'");
    target.etBranchbumber = finder.castView(view, R.id.et_branchbumber, "field 'etBranchbumber'");
    view = finder.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onViewClicked'");
    target.tvCity = finder.castView(view, R.id.tv_city, "field 'tvCity'");
    // The city selector is routed the same way by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_searchbranch, "field 'btnSearchbranch' and method 'onViewClicked'");
    target.btnSearchbranch = finder.castView(view, R.id.btn_searchbranch, "field 'btnSearchbranch'");
    // The branch-number search button also goes through the shared handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_state, "field 'tvState'");
    target.tvState = finder.castView(view, R.id.tv_state, "field 'tvState'");
    view = finder.findRequiredView(source, R.id.ll_state, "field 'llState'");
    target.llState = finder.castView(view, R.id.ll_state, "field 'llState'");
  }

  /**
   * Only the field references are cleared; the click listeners stay set on the views themselves.
   */
  @Override public void unbind(T target) {
    target.titleView = null;
    target.llIndex = null;
    target.btnNext = null;
    target.etName = null;
    target.etBankcard = null;
    target.tvBank = null;
    target.etBranch = null;
    target.etBranchbumber = null;
    target.tvCity = null;
    target.btnSearchbranch = null;
    target.tvState = null;
    target.llState = null;
  }
}
