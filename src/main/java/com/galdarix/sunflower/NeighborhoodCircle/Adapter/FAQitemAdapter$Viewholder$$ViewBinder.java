/*
 * Binds a FAQitemAdapter row holder to its answer text view: bind finds the view with id text and
 * stores it in mText, and unbind clears that field to null.
 */
package com.galdarix.sunflower.NeighborhoodCircle.Adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;

public class FAQitemAdapter$Viewholder$$ViewBinder<T extends FAQitemAdapter.Viewholder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.text, "field 'mText'");
        target.mText = finder.castView(view, R.id.text, "field 'mText'");
    }

    @Override
    public void unbind(T target) {
        target.mText = null;
    }
}
