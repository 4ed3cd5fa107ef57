/*
 * Links the city-selection screen's five views to its fields. bind finds each id in the inflated
 * layout and casts it to the field's type, and unbind sets the same five fields back to null.
 */
package com.galdarix.sunflower.owner.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.common.model.LetterIndexView;
import com.galdarix.sunflower.views.MineTitleView;

public class OwnerCitySelectActivity$$ViewBinder<T extends OwnerCitySelectActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleView, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.titleView, "field 'titleView'");
    // Field names follow the activity's declarations, not the ids: lv fills listView and
    // letterIndexView fills mLetterIndexView. The quoted text names the field in the error raised
    // when the id is absent.
    view = finder.findRequiredView(source, R.id.lv, "field 'listView'");
    target.listView = finder.castView(view, R.id.lv, "field 'listView'");
    view = finder.findRequiredView(source, R.id.tv_empty, "field 'tv_empty'");
    target.tv_empty = finder.castView(view, R.id.tv_empty, "field 'tv_empty'");
    view = finder.findRequiredView(source, R.id.tv_dialog, "field 'tv_dialog'");
    target.tv_dialog = finder.castView(view, R.id.tv_dialog, "field 'tv_dialog'");
    view = finder.findRequiredView(source, R.id.letterIndexView, "field 'mLetterIndexView'");
    target.mLetterIndexView = finder.castView(view, R.id.letterIndexView, "field 'mLetterIndexView'");
  }

  @Override
  public void unbind(T target) {
    target.titleView = null;
    target.listView = null;
    target.tv_empty = null;
    target.tv_dialog = null;
    target.mLetterIndexView = null;
  }
}
