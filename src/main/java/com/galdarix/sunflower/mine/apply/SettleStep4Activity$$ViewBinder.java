/*
 * Attaches the title bar view of the settlement step 4 screen to its titleView field by required
 * lookup, and unbind sets that field back to null.
 */
package com.galdarix.sunflower.mine.apply;

import android.view.View;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.views.MineTitleView;

public class SettleStep4Activity$$ViewBinder<T extends SettleStep4Activity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleView, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.titleView, "field 'titleView'");
  }

  @Override public void unbind(T target) {
    target.titleView = null;
  }
}
