/*
 * Connects the eight views of a favourite-item row holder to the views with matching ids, then
 * releases them. bind asks the ButterKnife finder for each required view under source and casts it
 * to the field's type: two ImageViews, four TextViews, a RatingBar and a Button. unbind sets all
 * eight fields back to null.
 */
package com.galdarix.sunflower.mine.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;

public class MyFavoriteAdapter$ViewHolder$$ViewBinder<T extends com.galdarix.sunflower.mine.adapters.MyFavoriteAdapter.ViewHolder>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source)
  {
    // Each lookup fails, reporting the quoted field description, if the id is absent from source
    // or the view cannot be cast. The row layout must therefore contain all eight ids.
    target.ivImage = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'"), R.id.iv_image, "field 'ivImage'"));
    target.ivLabel = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_label, "field 'ivLabel'"), R.id.iv_label, "field 'ivLabel'"));
    target.tvName = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'"));
    target.tvNum = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'"), R.id.tv_num, "field 'tvNum'"));
    target.ratingBar = ((RatingBar)finder.castView((View)finder.findRequiredView(source, R.id.ratingBar, "field 'ratingBar'"), R.id.ratingBar, "field 'ratingBar'"));
    target.tvInfo = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_info, "field 'tvInfo'"), R.id.tv_info, "field 'tvInfo'"));
    target.tvHaoping = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_haoping, "field 'tvHaoping'"), R.id.tv_haoping, "field 'tvHaoping'"));
    target.btnCancel = ((Button)finder.castView((View)finder.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel'"), R.id.btn_cancel, "field 'btnCancel'"));
  }
  
  @Override
  public void unbind(T target)
  {
    // Nulling drops the holder's references to the row views once it is unbound.
    target.ivImage = null;
    target.ivLabel = null;
    target.tvName = null;
    target.tvNum = null;
    target.ratingBar = null;
    target.tvInfo = null;
    target.tvHaoping = null;
    target.btnCancel = null;
  }
}
