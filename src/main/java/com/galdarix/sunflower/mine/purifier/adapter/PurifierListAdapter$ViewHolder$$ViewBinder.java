/*
 * Binds a PurifierListAdapter.ViewHolder to its layout. bind finds img, tv_name, tv_phone and
 * tv_state in the source view and casts each into the matching field, and unbind clears those
 * fields again. Every lookup is required, and the quoted field description is what the finder
 * reports when a view is missing.
 */
package com.galdarix.sunflower.mine.purifier.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class PurifierListAdapter$ViewHolder$$ViewBinder<T extends PurifierListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = finder.castView(view, R.id.img, "field 'img'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'name'");
    target.name = finder.castView(view, R.id.tv_name, "field 'name'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'phone'");
    target.phone = finder.castView(view, R.id.tv_phone, "field 'phone'");
    view = finder.findRequiredView(source, R.id.tv_state, "field 'state'");
    target.state = finder.castView(view, R.id.tv_state, "field 'state'");
  }

  @Override public void unbind(T target) {
    // Nulling the fields drops the holder's references to the bound views.
    target.img = null;
    target.name = null;
    target.phone = null;
    target.state = null;
  }
}
