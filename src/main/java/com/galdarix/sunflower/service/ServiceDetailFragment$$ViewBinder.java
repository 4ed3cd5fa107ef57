/*
 * Connects ServiceDetailFragment's view fields to the views of an inflated layout and later clears
 * them. bind looks up each id in the source through the Finder, casts the view it finds to the
 * field's type and stores it on the target. The phone text view also gets a click listener that
 * calls the fragment's onTvPhoneClicked. unbind sets every field that bind filled back to null.
 * The fragment's onCreateView calls ButterKnife.bind and its onDestroyView calls
 * ButterKnife.unbind, so these fields hold views only between those two callbacks.
 */
package com.galdarix.sunflower.service;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.views.ObservableScrollView;

/**
 * The type parameter lets this binder fill subclasses of ServiceDetailFragment as well, because it
 * only touches fields declared on ServiceDetailFragment.
 */
public class ServiceDetailFragment$$ViewBinder<T extends ServiceDetailFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each find and cast pair below must use the same id.
    View view;
    view = finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'");
    // castView casts to the declared type of ivImage; if the layout holds a different view class
    // under this id, the cast fails and reports the same field description.
    target.ivImage = finder.castView(view, R.id.iv_image, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.iv_person, "field 'ivPerson'");
    target.ivPerson = finder.castView(view, R.id.iv_person, "field 'ivPerson'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_titlename, "field 'tvTitlename'");
    target.tvTitlename = finder.castView(view, R.id.tv_titlename, "field 'tvTitlename'");
    view = finder.findRequiredView(source, R.id.rb_star, "field 'rbStar'");
    target.rbStar = finder.castView(view, R.id.rb_star, "field 'rbStar'");
    view = finder.findRequiredView(source, R.id.ll_star, "field 'llStar'");
    target.llStar = finder.castView(view, R.id.ll_star, "field 'llStar'");
    view = finder.findRequiredView(source, R.id.tv_complete, "field 'tvComplete'");
    target.tvComplete = finder.castView(view, R.id.tv_complete, "field 'tvComplete'");
    view = finder.findRequiredView(source, R.id.tv_eval_percent, "field 'tvEvalPercent'");
    target.tvEvalPercent = finder.castView(view, R.id.tv_eval_percent, "field 'tvEvalPercent'");
    view = finder.findRequiredView(source, R.id.tv_coincide, "field 'tvCoincide'");
    target.tvCoincide = finder.castView(view, R.id.tv_coincide, "field 'tvCoincide'");
    view = finder.findRequiredView(source, R.id.iv_coincide_label, "field 'ivCoincideLabel'");
    target.ivCoincideLabel = finder.castView(view, R.id.iv_coincide_label, "field 'ivCoincideLabel'");
    view = finder.findRequiredView(source, R.id.tv_attitude, "field 'tvAttitude'");
    target.tvAttitude = finder.castView(view, R.id.tv_attitude, "field 'tvAttitude'");
    view = finder.findRequiredView(source, R.id.iv_attitude_label, "field 'ivAttitudeLabel'");
    target.ivAttitudeLabel = finder.castView(view, R.id.iv_attitude_label, "field 'ivAttitudeLabel'");
    view = finder.findRequiredView(source, R.id.tv_speed, "field 'tvSpeed'");
    target.tvSpeed = finder.castView(view, R.id.tv_speed, "field 'tvSpeed'");
    view = finder.findRequiredView(source, R.id.iv_speed_label, "field 'ivSpeedLabel'");
    target.ivSpeedLabel = finder.castView(view, R.id.iv_speed_label, "field 'ivSpeedLabel'");
    view = finder.findRequiredView(source, R.id.tv_group_buy_price, "field 'tvGroupBuyPrice'");
    target.tvGroupBuyPrice = finder.castView(view, R.id.tv_group_buy_price, "field 'tvGroupBuyPrice'");
    view = finder.findRequiredView(source, R.id.ll_group_buy_price, "field 'llGroupBuyPrice'");
    target.llGroupBuyPrice = finder.castView(view, R.id.ll_group_buy_price, "field 'llGroupBuyPrice'");
    view = finder.findRequiredView(source, R.id.rv_spec, "field 'rvSpec'");
    target.rvSpec = finder.castView(view, R.id.rv_spec, "field 'rvSpec'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.ll_spec, "field 'llSpec'");
    target.llSpec = finder.castView(view, R.id.ll_spec, "field 'llSpec'");
    view = finder.findRequiredView(source, R.id.iv_nurse_info, "field 'ivNurseInfo'");
    target.ivNurseInfo = finder.castView(view, R.id.iv_nurse_info, "field 'ivNurseInfo'");
    view = finder.findRequiredView(source, R.id.tv_service_detail_title, "field 'tvServiceDetailTitle'");
    target.tvServiceDetailTitle = finder.castView(view, R.id.tv_service_detail_title, "field 'tvServiceDetailTitle'");
    view = finder.findRequiredView(source, R.id.web_body, "field 'webBody'");
    target.webBody = finder.castView(view, R.id.web_body, "field 'webBody'");
    view = finder.findRequiredView(source, R.id.tv_body, "field 'tvBody'");
    target.tvBody = finder.castView(view, R.id.tv_body, "field 'tvBody'");
    view = finder.findRequiredView(source, R.id.ll_detail, "field 'llDetail'");
    target.llDetail = finder.castView(view, R.id.ll_detail, "field 'llDetail'");
    view = finder.findRequiredView(source, R.id.fl_service_store, "field 'flServiceStore'");
    target.flServiceStore = finder.castView(view, R.id.fl_service_store, "field 'flServiceStore'");
    view = finder.findRequiredView(source, R.id.iv_detail_info, "field 'ivDetailInfo'");
    target.ivDetailInfo = finder.castView(view, R.id.iv_detail_info, "field 'ivDetailInfo'");
    view = finder.findRequiredView(source, R.id.ll_detail_info, "field 'llDetailInfo'");
    target.llDetailInfo = finder.castView(view, R.id.ll_detail_info, "field 'llDetailInfo'");
    view = finder.findRequiredView(source, R.id.tv_phone_info, "field 'tvPhoneInfo'");
    target.tvPhoneInfo = finder.castView(view, R.id.tv_phone_info, "field 'tvPhoneInfo'");
    view = finder.findRequiredView(source, R.id.tv_phone_label, "field 'tvPhoneLabel'");
    target.tvPhoneLabel = finder.castView(view, R.id.tv_phone_label, "field 'tvPhoneLabel'");
    // This description also names the method, because this one lookup of tv_phone serves both the
    // field and the click binding.
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onTvPhoneClicked'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    // The listener goes on the view just found, which is the same object now stored in tvPhone.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        // DebouncingOnClickListener drops a click that arrives while an earlier one is still
        // pending, so a fast double tap calls onTvPhoneClicked once rather than twice.
        @Override
        public void doClick(View view) {
          // target is the final parameter captured by this anonymous class, so clicks reach the
          // fragment instance bound here.
          target.onTvPhoneClicked();
        }
      });
    // The fragment's onMessageEvent reads this view's scroll offset, and its refreshUI scrolls it
    // back to that offset.
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
  }

  @Override
  public void unbind(T target) {
    target.ivImage = null;
    target.ivPerson = null;
    target.tvName = null;
    target.tvTitlename = null;
    target.rbStar = null;
    target.llStar = null;
    target.tvComplete = null;
    target.tvEvalPercent = null;
    target.tvCoincide = null;
    target.ivCoincideLabel = null;
    target.tvAttitude = null;
    target.ivAttitudeLabel = null;
    target.tvSpeed = null;
    target.ivSpeedLabel = null;
    target.tvGroupBuyPrice = null;
    target.llGroupBuyPrice = null;
    target.rvSpec = null;
    target.tvPrice = null;
    target.llSpec = null;
    target.ivNurseInfo = null;
    target.tvServiceDetailTitle = null;
    target.webBody = null;
    target.tvBody = null;
    target.llDetail = null;
    target.flServiceStore = null;
    target.ivDetailInfo = null;
    target.llDetailInfo = null;
    target.tvPhoneInfo = null;
    target.tvPhoneLabel = null;
    // Nulling the field does not remove the click listener, because that listener is stored on the
    // view itself.
    target.tvPhone = null;
    target.scrollView = null;
  }
}
