/*
 * Connects the city screen's views to its fields by id: the title bar, the city list, the text
 * shown when the list is empty, the letter popup text and the side letter index. Each lookup fails
 * if its id is missing from the layout. unbind sets all five fields back to null so the activity
 * drops its view references.
 */
package com.galdarix.sunflower.common;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.common.model.LetterIndexView;
import com.galdarix.sunflower.views.MineTitleView;

public class CitySelectActivity$$ViewBinder<T extends CitySelectActivity>
    implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleView, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.titleView, "field 'titleView'");
    // The list field is read from the view with id lv, whose name differs from the field's.
    view = finder.findRequiredView(source, R.id.lv, "field 'listView'");
    target.listView = finder.castView(view, R.id.lv, "field 'listView'");
    view = finder.findRequiredView(source, R.id.tv_empty, "field 'tv_empty'");
    target.tv_empty = finder.castView(view, R.id.tv_empty, "field 'tv_empty'");
    view = finder.findRequiredView(source, R.id.tv_dialog, "field 'tv_dialog'");
    target.tv_dialog = finder.castView(view, R.id.tv_dialog, "field 'tv_dialog'");
    view = finder.findRequiredView(source, R.id.letterIndexView, "field 'mLetterIndexView'");
    target.mLetterIndexView = finder.castView(view, R.id.letterIndexView, "field 'mLetterIndexView'");
  }

  @Override public void unbind(T target) {
    target.titleView = null;
    target.listView = null;
    target.tv_empty = null;
    target.tv_dialog = null;
    target.mLetterIndexView = null;
  }
}
