/*
 * Fills the fourteen view fields of SellDetailsActivity from the inflated layout and nulls them on
 * unbind. For each id, bind finds the view under source, raising an error that names the field if
 * the view is missing. It then casts the view to the declared field type, such as
 * ConvenientBanner, CircleImageView or RecyclerView.
 */
package com.galdarix.sunflower.NewMainpackage.Kongzhifang;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.galdarix.sunflower.R;
import com.netease.nim.uikit.common.ui.imageview.CircleImageView;

public class SellDetailsActivity$$ViewBinder<T extends SellDetailsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of calls uses the same id for find and cast. A layout view whose type differs from
   * the field's fails at the cast, with the quoted field name in the error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.banner, "field 'mBanner'");
    target.mBanner = finder.castView(view, R.id.banner, "field 'mBanner'");
    view = finder.findRequiredView(source, R.id.title_img, "field 'mTitleImg'");
    target.mTitleImg = finder.castView(view, R.id.title_img, "field 'mTitleImg'");
    view = finder.findRequiredView(source, R.id.address, "field 'mAddress'");
    target.mAddress = finder.castView(view, R.id.address, "field 'mAddress'");
    view = finder.findRequiredView(source, R.id.content, "field 'mContent'");
    target.mContent = finder.castView(view, R.id.content, "field 'mContent'");
    view = finder.findRequiredView(source, R.id.text1, "field 'mText1'");
    target.mText1 = finder.castView(view, R.id.text1, "field 'mText1'");
    view = finder.findRequiredView(source, R.id.text2, "field 'mText2'");
    target.mText2 = finder.castView(view, R.id.text2, "field 'mText2'");
    view = finder.findRequiredView(source, R.id.text3, "field 'mText3'");
    target.mText3 = finder.castView(view, R.id.text3, "field 'mText3'");
    view = finder.findRequiredView(source, R.id.img, "field 'mImg'");
    target.mImg = finder.castView(view, R.id.img, "field 'mImg'");
    view = finder.findRequiredView(source, R.id.item_text, "field 'mItemText'");
    target.mItemText = finder.castView(view, R.id.item_text, "field 'mItemText'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.item_text2, "field 'mItemText2'");
    target.mItemText2 = finder.castView(view, R.id.item_text2, "field 'mItemText2'");
    view = finder.findRequiredView(source, R.id.recyclerView2, "field 'mRecyclerView2'");
    target.mRecyclerView2 = finder.castView(view, R.id.recyclerView2, "field 'mRecyclerView2'");
    view = finder.findRequiredView(source, R.id.name, "field 'mName'");
    target.mName = finder.castView(view, R.id.name, "field 'mName'");
    view = finder.findRequiredView(source, R.id.call, "field 'mCall'");
    target.mCall = finder.castView(view, R.id.call, "field 'mCall'");
  }

  /**
   * Nulls exactly the fields bind set, releasing the activity's references to the views.
   */
  @Override public void unbind(T target) {
    target.mBanner = null;
    target.mTitleImg = null;
    target.mAddress = null;
    target.mContent = null;
    target.mText1 = null;
    target.mText2 = null;
    target.mText3 = null;
    target.mImg = null;
    target.mItemText = null;
    target.mRecyclerView = null;
    target.mItemText2 = null;
    target.mRecyclerView2 = null;
    target.mName = null;
    target.mCall = null;
  }
}
