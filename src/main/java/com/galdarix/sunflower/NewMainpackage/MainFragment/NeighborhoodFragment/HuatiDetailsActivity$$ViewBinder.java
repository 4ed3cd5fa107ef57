/*
 * Copies each view that the activity declares with @Bind out of an inflated layout into the
 * matching field, and clears those fields again. ButterKnife.bind on the activity runs bind once
 * the layout is set. Each step looks a view up by id in source, then casts it to the field's
 * declared type, using the quoted field name in any error message. unbind nulls every field that
 * bind set, so the activity no longer holds its views and later uses of those fields see null.
 * Both methods must stay in step with the annotated fields of the activity.
 */
package com.galdarix.sunflower.NewMainpackage.MainFragment.NeighborhoodFragment;

import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.mine.publish.clip.CircleImageView;

/**
 * T is bounded to the activity so the binder can write its fields directly; this works only
 * because binder and activity share a package and the fields are not private.
 */
public class HuatiDetailsActivity$$ViewBinder<T extends com.galdarix.sunflower.NewMainpackage.MainFragment.NeighborhoodFragment.HuatiDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // view is a scratch variable reused for every lookup; only the cast result is kept, in the
    // target field.
    View view;
    view = (View) finder.findRequiredView(source, R.id.top_lin, "field 'mTopLin'");
    target.mTopLin = (LinearLayout) finder.castView(view, R.id.top_lin, "field 'mTopLin'");
    view = (View) finder.findRequiredView(source, R.id.name, "field 'mName'");
    target.mName = (TextView) finder.castView(view, R.id.name, "field 'mName'");
    view = (View) finder.findRequiredView(source, R.id.address, "field 'mAddress'");
    target.mAddress = (TextView) finder.castView(view, R.id.address, "field 'mAddress'");
    view = (View) finder.findRequiredView(source, R.id.content, "field 'mContent'");
    target.mContent = (TextView) finder.castView(view, R.id.content, "field 'mContent'");
    view = (View) finder.findRequiredView(source, R.id.huati_photos_list, "field 'mHuatiPhotosList'");
    target.mHuatiPhotosList = (RecyclerView) finder.castView(view, R.id.huati_photos_list, "field 'mHuatiPhotosList'");
    view = (View) finder.findRequiredView(source, R.id.delete, "field 'mDelete'");
    target.mDelete = (TextView) finder.castView(view, R.id.delete, "field 'mDelete'");
    view = (View) finder.findRequiredView(source, R.id.date, "field 'mDate'");
    target.mDate = (TextView) finder.castView(view, R.id.date, "field 'mDate'");
    view = (View) finder.findRequiredView(source, R.id.zan_img, "field 'mZanImg'");
    target.mZanImg = (ImageView) finder.castView(view, R.id.zan_img, "field 'mZanImg'");
    view = (View) finder.findRequiredView(source, R.id.zan_count, "field 'mZanCount'");
    target.mZanCount = (TextView) finder.castView(view, R.id.zan_count, "field 'mZanCount'");
    view = (View) finder.findRequiredView(source, R.id.talk_count, "field 'mTalkCount'");
    target.mTalkCount = (TextView) finder.castView(view, R.id.talk_count, "field 'mTalkCount'");
    view = (View) finder.findRequiredView(source, R.id.talk_l, "field 'mTalkL'");
    target.mTalkL = (LinearLayout) finder.castView(view, R.id.talk_l, "field 'mTalkL'");
    view = (View) finder.findRequiredView(source, R.id.talk_RecyclerView, "field 'mTalkRecyclerView'");
    target.mTalkRecyclerView = (RecyclerView) finder.castView(view, R.id.talk_RecyclerView, "field 'mTalkRecyclerView'");
    view = (View) finder.findRequiredView(source, R.id.huati_recycle, "field 'mHuatiRecycle'");
    target.mHuatiRecycle = (RecyclerView) finder.castView(view, R.id.huati_recycle, "field 'mHuatiRecycle'");
    view = (View) finder.findRequiredView(source, R.id.back, "field 'mBack'");
    target.mBack = (ImageView) finder.castView(view, R.id.back, "field 'mBack'");
    view = (View) finder.findRequiredView(source, R.id.biaoti, "field 'mBiaoti'");
    target.mBiaoti = (TextView) finder.castView(view, R.id.biaoti, "field 'mBiaoti'");
    // The layout's img view must be the project's CircleImageView class, since the field is typed
    // to it rather than to ImageView.
    view = (View) finder.findRequiredView(source, R.id.img, "field 'mImg'");
    target.mImg = (CircleImageView) finder.castView(view, R.id.img, "field 'mImg'");
    view = (View) finder.findRequiredView(source, R.id.top_img, "field 'mTopImg'");
    target.mTopImg = (ImageView) finder.castView(view, R.id.top_img, "field 'mTopImg'");
    // The scroll container and the refresh layout bound here are the views the activity hooks its
    // load-more and pull-to-refresh listeners onto, so both ids must be present for those
    // features.
    view = (View) finder.findRequiredView(source, R.id.nestedScrollView, "field 'mNestedScrollView'");
    target.mNestedScrollView = (NestedScrollView) finder.castView(view, R.id.nestedScrollView, "field 'mNestedScrollView'");
    view = (View) finder.findRequiredView(source, R.id.srf, "field 'mSrf'");
    target.mSrf = (SwipeRefreshLayout) finder.castView(view, R.id.srf, "field 'mSrf'");
    view = (View) finder.findRequiredView(source, R.id.zan_lin, "field 'mZanLin'");
    target.mZanLin = (LinearLayout) finder.castView(view, R.id.zan_lin, "field 'mZanLin'");
    view = (View) finder.findRequiredView(source, R.id.talk_edit, "field 'mTalkEdit'");
    target.mTalkEdit = (EditText) finder.castView(view, R.id.talk_edit, "field 'mTalkEdit'");
    view = (View) finder.findRequiredView(source, R.id.talk_btn, "field 'mTalkBtn'");
    target.mTalkBtn = (Button) finder.castView(view, R.id.talk_btn, "field 'mTalkBtn'");
    view = (View) finder.findRequiredView(source, R.id.talk_lin, "field 'mTalkLin'");
    target.mTalkLin = (LinearLayout) finder.castView(view, R.id.talk_lin, "field 'mTalkLin'");
    view = (View) finder.findRequiredView(source, R.id.send, "field 'mSend'");
    target.mSend = (Button) finder.castView(view, R.id.send, "field 'mSend'");
  }

  @Override
  public void unbind(T target) {
    target.mTopLin = null;
    target.mName = null;
    target.mAddress = null;
    target.mContent = null;
    target.mHuatiPhotosList = null;
    target.mDelete = null;
    target.mDate = null;
    target.mZanImg = null;
    target.mZanCount = null;
    target.mTalkCount = null;
    target.mTalkL = null;
    target.mTalkRecyclerView = null;
    target.mHuatiRecycle = null;
    target.mBack = null;
    target.mBiaoti = null;
    target.mImg = null;
    target.mTopImg = null;
    target.mNestedScrollView = null;
    target.mSrf = null;
    target.mZanLin = null;
    target.mTalkEdit = null;
    target.mTalkBtn = null;
    target.mTalkLin = null;
    target.mSend = null;
  }
}
