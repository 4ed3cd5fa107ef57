/*
 * Binds the comment box, rating bar and anonymity checkbox of EvaluationToUcActivity to its
 * content, score and anony fields by view id. Clicks on btn_commit go through a
 * DebouncingOnClickListener to target.onClick. unbind clears the three fields.
 */
package com.galdarix.sunflower.mine.myorder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RatingBar;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galdarix.sunflower.R;

public class EvaluationToUcActivity$$ViewBinder<T extends com.galdarix.sunflower.mine.myorder.EvaluationToUcActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // These are the same view ids the order review layout uses, bound here under different field
    // names.
    view = finder.findRequiredView(source, R.id.et_body, "field 'content'");
    target.content = finder.castView(view, R.id.et_body, "field 'content'");
    view = finder.findRequiredView(source, R.id.rb_desccredit, "field 'score'");
    target.score = finder.castView(view, R.id.rb_desccredit, "field 'score'");
    view = finder.findRequiredView(source, R.id.tv_anony, "field 'anony'");
    target.anony = finder.castView(view, R.id.tv_anony, "field 'anony'");
    // The commit button gets a listener but no field, so the activity can react to it without
    // holding a reference.
    view = finder.findRequiredView(source, R.id.btn_commit, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.content = null;
    target.score = null;
    target.anony = null;
  }
}
