/*
 * Binds the two TextViews of the notice detail screen, title and content, to NoticeDetailActivity,
 * and sets both back to null on unbind.
 */
package com.galdarix.sunflower.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;

// Generated code from Butter Knife. Do not modify!
public class NoticeDetailActivity$$ViewBinder<T extends com.galdarix.sunflower.mine.NoticeDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Both ids are required; the lookup fails if the layout lacks either one, and the quoted field
   * name is used in that error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title1, "field 'tvTitle1'");
    target.tvTitle1 = finder.<TextView>castView(view, R.id.tv_title1, "field 'tvTitle1'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.<TextView>castView(view, R.id.tv_content, "field 'tvContent'");
  }

  @Override public void unbind(T target) {
    target.tvTitle1 = null;
    target.tvContent = null;
  }
}
