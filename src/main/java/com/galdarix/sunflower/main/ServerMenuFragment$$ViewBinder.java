/*
 * Connects a ServerMenuFragment's view fields to the views of an inflated layout, and later lets
 * them go. bind finds each required view by id, casts it to the field's type and stores it on the
 * target. Ten of those rows also get a debouncing click listener that forwards to the target's
 * single onViewClicked handler; rvMenuServer and llAddress are only stored. unbind nulls the same
 * twelve fields, so the fragment may touch them only between a bind and the next unbind.
 */
package com.galdarix.sunflower.main;

import android.view.View;

import com.galdarix.sunflower.R;

/**
 * The type parameter lets this binder serve ServerMenuFragment or any subclass; because the fields
 * are written directly on target, they must stay visible to this package.
 */
public class ServerMenuFragment$$ViewBinder<T extends com.galdarix.sunflower.main.ServerMenuFragment> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * source is the root view handed to ButterKnife.bind. findRequiredView throws if an id is absent
   * and puts the description string in the message, so a layout missing any of these rows fails
   * here instead of leaving a null field.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The same literal id goes to findRequiredView and castView; castView uses it only to name the
    // view in the error it throws when the view is not the field's type.
    view = finder.findRequiredView(source, 2131756964, "field 'llAccounts' and method 'onViewClicked'");
    target.llAccounts = finder.castView(view, 2131756964, "field 'llAccounts'");
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so a
    // quick double tap starts one activity, not two.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        // The clicked view itself is passed on, so the shared handler can branch on its id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, 2131756965, "field 'llOrdermanager' and method 'onViewClicked'");
    target.llOrdermanager = finder.castView(view, 2131756965, "field 'llOrdermanager'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, 2131756966, "field 'llPublishing' and method 'onViewClicked'");
    target.llPublishing = finder.castView(view, 2131756966, "field 'llPublishing'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, 2131756967, "field 'llNewclass' and method 'onViewClicked'");
    target.llNewclass = finder.castView(view, 2131756967, "field 'llNewclass'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, 2131756970, "field 'llOfficetime' and method 'onViewClicked'");
    target.llOfficetime = finder.castView(view, 2131756970, "field 'llOfficetime'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, 2131756971, "field 'llBusytimeset' and method 'onViewClicked'");
    target.llBusytimeset = finder.castView(view, 2131756971, "field 'llBusytimeset'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, 2131756969, "field 'llEmployeeslist' and method 'onViewClicked'");
    target.llEmployeeslist = finder.castView(view, 2131756969, "field 'llEmployeeslist'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, 2131756893, "field 'llHelp' and method 'onViewClicked'");
    target.llHelp = finder.castView(view, 2131756893, "field 'llHelp'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, 2131755630, "field 'llMessage' and method 'onViewClicked'");
    target.llMessage = finder.castView(view, 2131755630, "field 'llMessage'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, 2131756911, "field 'llSet' and method 'onViewClicked'");
    target.llSet = finder.castView(view, 2131756911, "field 'llSet'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // These two are looked up with no click listener because neither is in the fragment's @OnClick
    // id list.
    view = finder.findRequiredView(source, R.id.rv_menu_server, "field 'rvMenuServer'");
    target.rvMenuServer = finder.castView(view, R.id.rv_menu_server, "field 'rvMenuServer'");
    view = finder.findRequiredView(source, R.id.ll_address, "field 'llAddress'");
    target.llAddress = finder.castView(view, R.id.ll_address, "field 'llAddress'");
  }

  /**
   * Clears every field set in bind, so the fragment no longer holds the old view tree. Until bind
   * runs again, any code that reads these fields gets null and throws.
   */
  @Override public void unbind(T target) {
    target.llAccounts = null;
    target.llOrdermanager = null;
    target.llPublishing = null;
    target.llNewclass = null;
    target.llOfficetime = null;
    target.llBusytimeset = null;
    target.llEmployeeslist = null;
    target.llHelp = null;
    target.llMessage = null;
    target.llSet = null;
    target.rvMenuServer = null;
    target.llAddress = null;
  }
}
