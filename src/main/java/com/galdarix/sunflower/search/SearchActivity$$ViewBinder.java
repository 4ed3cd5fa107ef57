/*
 * Attaches SearchActivity's view fields to the views found by id in the given source, and sends
 * clicks on the back button, the search button and the clear-history layout to the activity's
 * onViewClicked. A ButterKnife.Finder does each lookup and cast, so bind must run after the
 * activity's content view exists. Unbind sets the same eight fields back to null.
 */
package com.galdarix.sunflower.search;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galdarix.sunflower.R;

public class SearchActivity$$ViewBinder<T extends SearchActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is found by id and then cast to the field's type. The description string names the
   * field and method, so a missing id or a wrong view type fails with a message naming the field
   * that needed it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ibtn_back, "field 'ibtnBack' and method 'onViewClicked'");
    target.ibtnBack = finder.castView(view, R.id.ibtn_back, "field 'ibtnBack'");
    // DebouncingOnClickListener drops clicks that come in quick succession. A double tap on back
    // or search therefore reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The search field is bound as a field only and gets no click listener. Its IME search action
    // is wired separately in SearchActivity.init.
    view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
    target.etSearch = finder.castView(view, R.id.et_search, "field 'etSearch'");
    view = finder.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onViewClicked'");
    target.btnSearch = finder.castView(view, R.id.btn_search, "field 'btnSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fl_container, "field 'flContainer'");
    target.flContainer = finder.castView(view, R.id.fl_container, "field 'flContainer'");
    view = finder.findRequiredView(source, R.id.rv_history, "field 'rvHistory'");
    target.rvHistory = finder.castView(view, R.id.rv_history, "field 'rvHistory'");
    view = finder.findRequiredView(source, R.id.nestedScrollView, "field 'nestedScrollView'");
    target.nestedScrollView = finder.castView(view, R.id.nestedScrollView, "field 'nestedScrollView'");
    view = finder.findRequiredView(source, R.id.tv_title_search_history, "field 'tvTitleSearchHistory'");
    target.tvTitleSearchHistory = finder.castView(view, R.id.tv_title_search_history, "field 'tvTitleSearchHistory'");
    view = finder.findRequiredView(source, R.id.layout_clear_history, "field 'layoutClearHistory' and method 'onViewClicked'");
    target.layoutClearHistory = finder.castView(view, R.id.layout_clear_history, "field 'layoutClearHistory'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears exactly the fields that bind assigned. The click listeners stay on the views
   * themselves; only the activity's references are dropped.
   */
  @Override public void unbind(T target) {
    target.ibtnBack = null;
    target.etSearch = null;
    target.btnSearch = null;
    target.flContainer = null;
    target.rvHistory = null;
    target.nestedScrollView = null;
    target.tvTitleSearchHistory = null;
    target.layoutClearHistory = null;
  }
}
