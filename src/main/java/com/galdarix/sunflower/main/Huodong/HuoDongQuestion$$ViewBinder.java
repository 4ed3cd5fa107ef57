/*
 * Finds four views in the source by id and stores them in the matching fields of a HuoDongQuestion
 * screen, casting each to its field type; unbind later sets the same four fields back to null so
 * the target stops holding the views.
 */
package com.galdarix.sunflower.main.Huodong;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;

public class HuoDongQuestion$$ViewBinder<T extends HuoDongQuestion> implements ButterKnife.ViewBinder<T> {
    public HuoDongQuestion$$ViewBinder() {
    }

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView takes a field description that is used in the error raised when the id
        // is missing.
        View view = (View)finder.findRequiredView(source, R.id.recy, "field 'recy'");
        target.recy = (RecyclerView)finder.castView(view, R.id.recy, "field 'recy'");
        view = (View)finder.findRequiredView(source, R.id.post, "field 'post'");
        target.post = (Button)finder.castView(view, R.id.post, "field 'post'");
        view = (View)finder.findRequiredView(source, R.id.name, "field 'mName'");
        target.mName = (TextView)finder.castView(view, R.id.name, "field 'mName'");
        view = (View)finder.findRequiredView(source, R.id.web, "field 'mWeb'");
        target.mWeb = (WebView)finder.castView(view, R.id.web, "field 'mWeb'");
    }

    @Override
    public void unbind(T target) {
        // Releases every reference that bind assigned.
        target.recy = null;
        target.post = null;
        target.mName = null;
        target.mWeb = null;
    }
}
