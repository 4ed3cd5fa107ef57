/*
 * Connects UpdateDialog to its layout. bind finds each view by id in the source, casts it into the
 * matching dialog field, and sends taps on the update button, cancel button and market text to
 * onViewClicked. unbind clears those fields again, which is why UpdateDialog code that may run
 * after the view is gone checks progressBar for null.
 */
package com.galdarix.sunflower.download;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galdarix.sunflower.R;

public class UpdateDialog$$ViewBinder<T extends UpdateDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this description if the layout lacks the id, so every view named
    // here must exist in dialog_update.
    view = finder.findRequiredView(source, R.id.btn_update, "field 'btnUpdate' and method 'onViewClicked'");
    target.btnUpdate = finder.castView(view, R.id.btn_update, "field 'btnUpdate'");
    // The debouncing listener ignores further taps until the current one has been handled, so a
    // double tap on a button runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = finder.castView(view, R.id.btn_cancel, "field 'btnCancel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views only receive field assignments and get no click listener.
    view = finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.progressBar, "field 'progressBar'");
    view = finder.findRequiredView(source, R.id.ll_download, "field 'llDownload'");
    target.llDownload = finder.castView(view, R.id.ll_download, "field 'llDownload'");
    view = finder.findRequiredView(source, R.id.pb_small, "field 'pbSmall'");
    target.pbSmall = finder.castView(view, R.id.pb_small, "field 'pbSmall'");
    view = finder.findRequiredView(source, R.id.tv_download, "field 'tvDownload'");
    target.tvDownload = finder.castView(view, R.id.tv_download, "field 'tvDownload'");
    view = finder.findRequiredView(source, R.id.tv_desc, "field 'tvDesc'");
    target.tvDesc = finder.castView(view, R.id.tv_desc, "field 'tvDesc'");
    view = finder.findRequiredView(source, R.id.tv_market, "field 'tvMarket' and method 'onViewClicked'");
    target.tvMarket = finder.castView(view, R.id.tv_market, "field 'tvMarket'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // This runs when the dialog's view is destroyed. Afterwards every field is null until bind
    // runs again.
    target.btnUpdate = null;
    target.btnCancel = null;
    target.progressBar = null;
    target.llDownload = null;
    target.pbSmall = null;
    target.tvDownload = null;
    target.tvDesc = null;
    target.tvMarket = null;
  }
}
