/*
 * Wires the four views of the camera player screen into the activity's fields by resource id, and
 * clears them again. bind looks up each id in the source and casts the view to the field's type.
 * unbind sets every field back to null so the activity no longer holds its views.
 */
package com.galdarix.sunflower.Monitor.HaiKangDemo;

import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;

public class MonitorHaiKang$$ViewBinder<T extends MonitorHaiKang> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails rather than returning null when the id is absent, and the quoted text
    // names the field in that error.
    view = finder.findRequiredView(source, R.id.texture_view, "field 'textureView'");
    target.textureView = finder.castView(view, R.id.texture_view, "field 'textureView'");
    view = finder.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.progress_bar, "field 'progressBar'");
    view = finder.findRequiredView(source, R.id.result_hint_text, "field 'resultHintText'");
    target.resultHintText = finder.castView(view, R.id.result_hint_text, "field 'resultHintText'");
    view = finder.findRequiredView(source, R.id.frame_layout, "field 'frameLayout'");
    target.frameLayout = finder.castView(view, R.id.frame_layout, "field 'frameLayout'");
  }

  @Override public void unbind(T target) {
    target.textureView = null;
    target.progressBar = null;
    target.resultHintText = null;
    target.frameLayout = null;
  }
}
