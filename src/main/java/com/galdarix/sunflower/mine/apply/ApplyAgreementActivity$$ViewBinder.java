/*
 * Binds the agreement screen's single text view, id tv_content, into its tvXieyi field and clears
 * it on unbind. A layout without that id makes findRequiredView fail.
 */
package com.galdarix.sunflower.mine.apply;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;

public class ApplyAgreementActivity$$ViewBinder<T extends ApplyAgreementActivity>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source)
  {
    target.tvXieyi = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_content, "field 'tvXieyi'"), R.id.tv_content, "field 'tvXieyi'"));
  }
  
  @Override
  public void unbind(T target)
  {
    target.tvXieyi = null;
  }
}
