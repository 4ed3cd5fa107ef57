/*
 * Binds the combination-row holder's title TextView and its et_price EditText, failing through
 * findRequiredView if either id is missing. unbind clears both fields. That adapter attaches a
 * TextWatcher to et_price to capture a price for each row.
 */
package com.galdarix.sunflower.mine.publish;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;

public class PublishingInfoActivity$RvSpecItemSelectedAdapter$ViewHolder$$ViewBinder<T extends PublishingInfoActivity.RvSpecItemSelectedAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'title'");
    target.title = finder.castView(view, R.id.tv_title, "field 'title'");
    view = finder.findRequiredView(source, R.id.et_price, "field 'et_price'");
    target.et_price = finder.castView(view, R.id.et_price, "field 'et_price'");
  }

  @Override
  public void unbind(T target) {
    target.title = null;
    target.et_price = null;
  }
}
