/*
 * Connects the menu layout's views to a MineMenuFragment: bind looks up each id in the inflated
 * view, stores most of them in the fragment's fields and gives most of them a click listener that
 * forwards to onViewClicked or onBaseClicked. unbind clears the stored fields again, so a bind
 * must come before any use of those fields and an unbind ends it. The fragment calls bind from
 * both onCreateView and onViewCreated, so these steps can run twice on the same view. The second
 * run replaces each click listener and reassigns each field to the same view.
 */
package com.galdarix.sunflower.main;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galdarix.sunflower.R;

/**
 * T is bounded to MineMenuFragment so that bind can write the fragment's package-private fields
 * and call its click handlers directly.
 */
public class MineMenuFragment$$ViewBinder<T extends com.galdarix.sunflower.main.MineMenuFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each block follows the same steps: look up the id, cast and store it when the fragment has a
   * field for it, then attach a listener when the fragment has a handler for it.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each block must read it right after its own
    // findRequiredView call.
    View view;
    // findRequiredView fails at bind time when the layout lacks the id, and the description string
    // names the field and method to report in that error.
    view = finder.findRequiredView(source, R.id.ll_nopay, "field 'llNopay' and method 'onViewClicked'");
    target.llNopay = finder.castView(view, R.id.ll_nopay, "field 'llNopay'");
    // ButterKnife's DebouncingOnClickListener drops a click that arrives before it has re-enabled
    // itself after the previous one, so a fast double tap opens a screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_inservice, "field 'llInservice' and method 'onViewClicked'");
    target.llInservice = finder.castView(view, R.id.ll_inservice, "field 'llInservice'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_noevaluate, "field 'llNoevaluate' and method 'onViewClicked'");
    target.llNoevaluate = finder.castView(view, R.id.ll_noevaluate, "field 'llNoevaluate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_allorder, "field 'llAllorder' and method 'onViewClicked'");
    target.llAllorder = finder.castView(view, R.id.ll_allorder, "field 'llAllorder'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_coupon, "field 'llCoupon' and method 'onViewClicked'");
    target.llCoupon = finder.castView(view, R.id.ll_coupon, "field 'llCoupon'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_giftcard, "field 'llGiftcard' and method 'onViewClicked'");
    target.llGiftcard = finder.castView(view, R.id.ll_giftcard, "field 'llGiftcard'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_address, "field 'llAddress' and method 'onViewClicked'");
    target.llAddress = finder.castView(view, R.id.ll_address, "field 'llAddress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_share, "field 'llShare' and method 'onViewClicked'");
    target.llShare = finder.castView(view, R.id.ll_share, "field 'llShare'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_ruzhu, "field 'llRuzhu' and method 'onViewClicked'");
    target.llRuzhu = finder.castView(view, R.id.ll_ruzhu, "field 'llRuzhu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_favorite, "field 'llFavorite' and method 'onViewClicked'");
    target.llFavorite = finder.castView(view, R.id.ll_favorite, "field 'llFavorite'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_recommendphone, "field 'llRecommendphone' and method 'onViewClicked'");
    target.llRecommendphone = finder.castView(view, R.id.ll_recommendphone, "field 'llRecommendphone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_help, ll_set and ll_tel are routed to onBaseClicked, the handler that runs without the
    // login check.
    view = finder.findRequiredView(source, R.id.ll_help, "field 'llHelp' and method 'onBaseClicked'");
    target.llHelp = finder.castView(view, R.id.ll_help, "field 'llHelp'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBaseClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_qrcode, "field 'llQrcode' and method 'onViewClicked'");
    target.llQrcode = finder.castView(view, R.id.ll_qrcode, "field 'llQrcode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_message, "field 'llMessage' and method 'onViewClicked'");
    target.llMessage = finder.castView(view, R.id.ll_message, "field 'llMessage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_set, "field 'llSet' and method 'onBaseClicked'");
    target.llSet = finder.castView(view, R.id.ll_set, "field 'llSet'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBaseClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_tel, "field 'llTel' and method 'onBaseClicked'");
    target.llTel = finder.castView(view, R.id.ll_tel, "field 'llTel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBaseClicked(p0);
      }
    });
    // llEmpty and ll_tiwen are stored but get no listener here, so a listener set on ll_tiwen
    // before a later bind stays in place.
    view = finder.findRequiredView(source, R.id.ll_empty, "field 'llEmpty'");
    target.llEmpty = finder.castView(view, R.id.ll_empty, "field 'llEmpty'");
    view = finder.findRequiredView(source, R.id.ll_tiwen, "field 'll_tiwen'");
    target.ll_tiwen = finder.castView(view, R.id.ll_tiwen, "field 'll_tiwen'");
    // The next five ids get only a listener and no field, so the fragment can react to them but
    // cannot change them afterwards.
    view = finder.findRequiredView(source, R.id.ll_tiezi, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_my_home, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_my_car, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_active, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_face, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls each of the 18 fields that bind stored, but leaves the click listeners on the views.
   * After this the fragment must not touch those fields until the next bind.
   */
  @Override
  public void unbind(T target) {
    target.llNopay = null;
    target.llInservice = null;
    target.llNoevaluate = null;
    target.llAllorder = null;
    target.llCoupon = null;
    target.llGiftcard = null;
    target.llAddress = null;
    target.llShare = null;
    target.llRuzhu = null;
    target.llFavorite = null;
    target.llRecommendphone = null;
    target.llHelp = null;
    target.llQrcode = null;
    target.llMessage = null;
    target.llSet = null;
    target.llTel = null;
    target.llEmpty = null;
    target.ll_tiwen = null;
  }
}
