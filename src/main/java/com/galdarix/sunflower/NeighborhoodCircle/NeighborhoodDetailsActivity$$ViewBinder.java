/*
 * Binds the detail screen's views into the activity's fields by resource id, and wires five views
 * to the activity's single click handler. bind looks up each view with findRequiredView, casts it
 * to the field's type with castView and stores it. For each clickable view it attaches a
 * DebouncingOnClickListener that forwards to onViewClicked, which tells the views apart by id.
 * unbind then clears the fields bind set, so those view fields hold views only between the two
 * calls.
 */
package com.galdarix.sunflower.NeighborhoodCircle;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galdarix.sunflower.R;

/**
 * The bound fields of NeighborhoodDetailsActivity are package-private, so this binder must stay in
 * that activity's package to write them. The type parameter also accepts subclasses of that
 * activity.
 */
public class NeighborhoodDetailsActivity$$ViewBinder<T extends NeighborhoodDetailsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when the layout has no view with the given id, and its error message
   * uses the description string. Every id below must therefore exist in
   * activity_neighborhood_details.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Overwriting it after a listener is set is harmless,
    // because the listener is attached to the view and holds its own reference to target.
    View view;
    view = finder.findRequiredView(source, R.id.titleView, "field 'mTitleView'");
    target.mTitleView = finder.castView(view, R.id.titleView, "field 'mTitleView'");
    view = finder.findRequiredView(source, R.id.img, "field 'mImg'");
    target.mImg = finder.castView(view, R.id.img, "field 'mImg'");
    view = finder.findRequiredView(source, R.id.name, "field 'mName'");
    target.mName = finder.castView(view, R.id.name, "field 'mName'");
    view = finder.findRequiredView(source, R.id.content, "field 'mContent'");
    target.mContent = finder.castView(view, R.id.content, "field 'mContent'");
    view = finder.findRequiredView(source, R.id.item_friend_photos, "field 'mItemFriendPhotos'");
    target.mItemFriendPhotos = finder.castView(view, R.id.item_friend_photos, "field 'mItemFriendPhotos'");
    view = finder.findRequiredView(source, R.id.date, "field 'mDate'");
    target.mDate = finder.castView(view, R.id.date, "field 'mDate'");
    view = finder.findRequiredView(source, R.id.item_friend_delete, "field 'mItemFriendDelete'");
    target.mItemFriendDelete = finder.castView(view, R.id.item_friend_delete, "field 'mItemFriendDelete'");
    view = finder.findRequiredView(source, R.id.item_friend_zan_img, "field 'mItemFriendZanImg'");
    target.mItemFriendZanImg = finder.castView(view, R.id.item_friend_zan_img, "field 'mItemFriendZanImg'");
    view = finder.findRequiredView(source, R.id.zan, "field 'mZan'");
    target.mZan = finder.castView(view, R.id.zan, "field 'mZan'");
    // Lin_zan is both a field and a click target, so its description names both. The listener is
    // set on the same view that was just cast into mLinZan.
    view = finder.findRequiredView(source, R.id.Lin_zan, "field 'mLinZan' and method 'onViewClicked'");
    target.mLinZan = finder.castView(view, R.id.Lin_zan, "field 'mLinZan'");
    // ButterKnife's debouncing listener drops a second click delivered before the first one has
    // finished dispatching on the main thread, so a quick double tap on the like row reaches
    // onViewClicked once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          // target is captured as a final parameter, so the click reaches the bound activity.
          // onViewClicked branches on view.getId() to tell Lin_zan, talk_l, talk_btn, ll_zan and
          // ll_evaluate apart.
          target.onViewClicked(view);
        }
      });
    view = finder.findRequiredView(source, R.id.talk, "field 'mTalk'");
    target.mTalk = finder.castView(view, R.id.talk, "field 'mTalk'");
    view = finder.findRequiredView(source, R.id.talk_l, "field 'mTalkL' and method 'onViewClicked'");
    target.mTalkL = finder.castView(view, R.id.talk_l, "field 'mTalkL'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onViewClicked(view);
        }
      });
    view = finder.findRequiredView(source, R.id.talk_edit, "field 'mTalkEdit'");
    target.mTalkEdit = finder.castView(view, R.id.talk_edit, "field 'mTalkEdit'");
    view = finder.findRequiredView(source, R.id.talk_btn, "field 'mTalkBtn' and method 'onViewClicked'");
    target.mTalkBtn = finder.castView(view, R.id.talk_btn, "field 'mTalkBtn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onViewClicked(view);
        }
      });
    view = finder.findRequiredView(source, R.id.talk_lin, "field 'mTalkLin'");
    target.mTalkLin = finder.castView(view, R.id.talk_lin, "field 'mTalkLin'");
    view = finder.findRequiredView(source, R.id.zanlist, "field 'mZanlist'");
    target.mZanlist = finder.castView(view, R.id.zanlist, "field 'mZanlist'");
    view = finder.findRequiredView(source, R.id.zan_Img_ll, "field 'mZanlistLin'");
    target.mZanlistLin = finder.castView(view, R.id.zan_Img_ll, "field 'mZanlistLin'");
    view = finder.findRequiredView(source, R.id.tv_join_number, "field 'tvJoinNumber'");
    target.tvJoinNumber = finder.castView(view, R.id.tv_join_number, "field 'tvJoinNumber'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.iv_head, "field 'ivHead'");
    target.ivHead = finder.castView(view, R.id.iv_head, "field 'ivHead'");
    view = finder.findRequiredView(source, R.id.et_discussion, "field 'etDiscussion'");
    target.etDiscussion = finder.castView(view, R.id.et_discussion, "field 'etDiscussion'");
    view = finder.findRequiredView(source, R.id.ll_sofa, "field 'llSofa'");
    target.llSofa = finder.castView(view, R.id.ll_sofa, "field 'llSofa'");
    view = finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
    target.llBottom = finder.castView(view, R.id.ll_bottom, "field 'llBottom'");
    view = finder.findRequiredView(source, R.id.zan_title_recycler, "field 'mzan_title_recycler'");
    target.mzan_title_recycler = finder.castView(view, R.id.zan_title_recycler, "field 'mzan_title_recycler'");
    view = finder.findRequiredView(source, R.id.iv_zan, "field 'ivZan'");
    target.ivZan = finder.castView(view, R.id.iv_zan, "field 'ivZan'");
    // ll_zan has a click binding but no field, so unbind has nothing to clear for it. In
    // onViewClicked it shares the like branch with Lin_zan.
    view = finder.findRequiredView(source, R.id.ll_zan, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onViewClicked(view);
        }
      });
    // ll_evaluate is also click-only. In onViewClicked it opens the comment box the same way
    // talk_l does.
    view = finder.findRequiredView(source, R.id.ll_evaluate, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onViewClicked(view);
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.mTitleView = null;
    target.mImg = null;
    target.mName = null;
    target.mContent = null;
    target.mItemFriendPhotos = null;
    target.mDate = null;
    target.mItemFriendDelete = null;
    target.mItemFriendZanImg = null;
    target.mZan = null;
    target.mLinZan = null;
    target.mTalk = null;
    target.mTalkL = null;
    target.mTalkEdit = null;
    target.mTalkBtn = null;
    target.mTalkLin = null;
    target.mZanlist = null;
    target.mZanlistLin = null;
    target.tvJoinNumber = null;
    target.recyclerView = null;
    target.ivHead = null;
    target.etDiscussion = null;
    target.llSofa = null;
    target.llBottom = null;
    target.mzan_title_recycler = null;
    target.ivZan = null;
  }
}
