/*
 * Connects ActiveDetailActivity's view fields to its inflated layout and undoes that on teardown.
 * bind walks the layout ids one at a time. Each id is looked up as a required view, cast to the
 * field's declared type and stored on the target. Three of them (sign-up button, send button,
 * goods row) also get click listeners that forward to target.onClick. unbind then sets every field
 * that bind assigned back to null. bind must run after the target's content view is set, because
 * source is searched for every id.
 */
package com.galdarix.sunflower.owner.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galdarix.sunflower.R;

/**
 * ButterKnife finds this binder from the target's class name when the activity calls
 * ButterKnife.bind(this), so the type parameter ties each cast to the field types declared there.
 */
public class ActiveDetailActivity$$ViewBinder<T extends com.galdarix.sunflower.owner.activity.ActiveDetailActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * source is what finder searches; for an activity binding it is the activity itself.
     * findRequiredView fails with the quoted description when an id is absent. A layout missing
     * any of these ids therefore stops binding at that id, and the fields after it stay unset.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, so each listener below must be attached before
        // view is reassigned to the next id.
        View view;
        // castView converts the view to the field's declared type, here the custom title view. A
        // view of another class under this id is reported with the field description.
        view = finder.findRequiredView(source, R.id.titleView, "field 'titleView'");
        target.titleView = finder.castView(view, R.id.titleView, "field 'titleView'");
        view = finder.findRequiredView(source, R.id.iv_active_image, "field 'ivActiveImage'");
        target.ivActiveImage = finder.castView(view, R.id.iv_active_image, "field 'ivActiveImage'");
        view = finder.findRequiredView(source, R.id.tv_active_title, "field 'tvActiveTitle'");
        target.tvActiveTitle = finder.castView(view, R.id.tv_active_title, "field 'tvActiveTitle'");
        view = finder.findRequiredView(source, R.id.tv_active_content, "field 'tvActiveContent'");
        target.tvActiveContent = finder.castView(view, R.id.tv_active_content, "field 'tvActiveContent'");
        view = finder.findRequiredView(source, R.id.tv_active_start_time, "field 'tvActiveStartTime'");
        target.tvActiveStartTime = finder.castView(view, R.id.tv_active_start_time, "field 'tvActiveStartTime'");
        view = finder.findRequiredView(source, R.id.tv_active_end_time, "field 'tvActiveEndTime'");
        target.tvActiveEndTime = finder.castView(view, R.id.tv_active_end_time, "field 'tvActiveEndTime'");
        view = finder.findRequiredView(source, R.id.tv_active_address, "field 'tvActiveAddress'");
        target.tvActiveAddress = finder.castView(view, R.id.tv_active_address, "field 'tvActiveAddress'");
        view = finder.findRequiredView(source, R.id.tv_person_number, "field 'tvPersonNumber'");
        target.tvPersonNumber = finder.castView(view, R.id.tv_person_number, "field 'tvPersonNumber'");
        view = finder.findRequiredView(source, R.id.tv_active_cost, "field 'tvActiveCost'");
        target.tvActiveCost = finder.castView(view, R.id.tv_active_cost, "field 'tvActiveCost'");
        view = finder.findRequiredView(source, R.id.tv_active_contacts, "field 'tvActiveContacts'");
        target.tvActiveContacts = finder.castView(view, R.id.tv_active_contacts, "field 'tvActiveContacts'");
        view = finder.findRequiredView(source, R.id.tv_phone_number, "field 'tvPhoneNumber'");
        target.tvPhoneNumber = finder.castView(view, R.id.tv_phone_number, "field 'tvPhoneNumber'");
        view = finder.findRequiredView(source, R.id.tv_close_time, "field 'tvCloseTime'");
        target.tvCloseTime = finder.castView(view, R.id.tv_close_time, "field 'tvCloseTime'");
        // The description names both the field and the click method because this one view backs
        // both of them.
        view = finder.findRequiredView(source, R.id.btn_sign_up, "field 'btnSignUp' and method 'onClick'");
        target.btnSignUp = finder.castView(view, R.id.btn_sign_up, "field 'btnSignUp'");
        // Forwards to the activity's single onClick, which switches on the view id. The debouncing
        // base drops a click that arrives while an earlier debounced click is still pending, even
        // one from another bound view, so a fast double tap is handled once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_join_number, "field 'tvJoinNumber'");
        target.tvJoinNumber = finder.castView(view, R.id.tv_join_number, "field 'tvJoinNumber'");
        view = finder.findRequiredView(source, R.id.tv_more, "field 'tvMore'");
        target.tvMore = finder.castView(view, R.id.tv_more, "field 'tvMore'");
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
        view = finder.findRequiredView(source, R.id.iv_head, "field 'ivHead'");
        target.ivHead = finder.castView(view, R.id.iv_head, "field 'ivHead'");
        view = finder.findRequiredView(source, R.id.et_discussion, "field 'etDiscussion'");
        target.etDiscussion = finder.castView(view, R.id.et_discussion, "field 'etDiscussion'");
        view = finder.findRequiredView(source, R.id.ll_sofa, "field 'llSofa'");
        target.llSofa = finder.castView(view, R.id.ll_sofa, "field 'llSofa'");
        view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
        target.swipeRefreshLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
        // The send button shares the same forwarding listener, and the switch in onClick routes it
        // to posting a comment.
        view = finder.findRequiredView(source, R.id.btn_send, "field 'btnSend' and method 'onClick'");
        target.btnSend = finder.castView(view, R.id.btn_send, "field 'btnSend'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_goods, "field 'ivGoods'");
        target.ivGoods = finder.castView(view, R.id.iv_goods, "field 'ivGoods'");
        view = finder.findRequiredView(source, R.id.tv_goods_name, "field 'tvGoodsName'");
        target.tvGoodsName = finder.castView(view, R.id.tv_goods_name, "field 'tvGoodsName'");
        view = finder.findRequiredView(source, R.id.tv_goods_price, "field 'tvGoodsPrice'");
        target.tvGoodsPrice = finder.castView(view, R.id.tv_goods_price, "field 'tvGoodsPrice'");
        // The goods row is a layout rather than a button, yet it gets the same listener so that
        // taps anywhere on it reach onClick.
        view = finder.findRequiredView(source, R.id.ll_goods, "field 'llGoods' and method 'onClick'");
        target.llGoods = finder.castView(view, R.id.ll_goods, "field 'llGoods'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.web, "field 'web'");
        target.web = finder.castView(view, R.id.web, "field 'web'");
        view = finder.findRequiredView(source, R.id.rela, "field 'rela'");
        target.rela = finder.castView(view, R.id.rela, "field 'rela'");
    }

    /**
     * Only the fields are nulled; the click listeners stay on the views. The activity calls this
     * through ButterKnife.unbind in onDestroy, and after that any view field reads as null.
     */
    @Override public void unbind(T target) {
        target.titleView = null;
        target.ivActiveImage = null;
        target.tvActiveTitle = null;
        target.tvActiveContent = null;
        target.tvActiveStartTime = null;
        target.tvActiveEndTime = null;
        target.tvActiveAddress = null;
        target.tvPersonNumber = null;
        target.tvActiveCost = null;
        target.tvActiveContacts = null;
        target.tvPhoneNumber = null;
        target.tvCloseTime = null;
        target.btnSignUp = null;
        target.tvJoinNumber = null;
        target.tvMore = null;
        target.recyclerView = null;
        target.ivHead = null;
        target.etDiscussion = null;
        target.llSofa = null;
        target.swipeRefreshLayout = null;
        target.btnSend = null;
        target.ivGoods = null;
        target.tvGoodsName = null;
        target.tvGoodsPrice = null;
        target.llGoods = null;
        target.web = null;
        target.rela = null;
    }
}
