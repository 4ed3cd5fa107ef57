/*
 * Wires the views of one fragment layout into the target's fields and sends the clicks of eight of
 * them to one handler. bind looks up each id in the source through the finder, which fails with
 * the given description when a required view is missing, then casts the view to the field's type
 * and stores it. Views declared together with a click method also get a DebouncingOnClickListener
 * that forwards to target.onViewClicked. unbind clears every field that bind set, so the target
 * keeps no view references afterwards. bind must run before any code reads these fields.
 */
package com.galdarix.sunflower.NewMainpackage.MainFragment.GardenMineFragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galdarix.sunflower.R;

public class MineFragment11$$ViewBinder<T extends com.galdarix.sunflower.NewMainpackage.MainFragment.GardenMineFragment.MineFragment11>
        implements ButterKnife.ViewBinder<T> {
    /**
     * Each lookup passes a description that names the field, and the method when there is one, so
     * that a missing view produces a message that points at the declaration. Order follows the
     * field list and has no other meaning.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The same local is reused for every lookup, so each listener below attaches to the view
        // found just before it and not to a later one.
        view = finder.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
        target.btnLogin = finder.castView(view, R.id.btn_login, "field 'btnLogin'");
        // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so
        // a rapid double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All bound clicks go to the same method, which tells them apart by view id. The
                // parameter is the clicked view itself.
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ibtn_switch, "field 'ibtnSwitch' and method 'onViewClicked'");
        target.ibtnSwitch = finder.castView(view, R.id.ibtn_switch, "field 'ibtnSwitch'");
        // View keeps a single click listener, so the fragment's onclick() method, which runs after
        // binding, replaces this listener with its own NoDoubleClickListener. Clicks on this
        // button then no longer reach onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_auth, "field 'ivAuth' and method 'onViewClicked'");
        target.ivAuth = finder.castView(view, R.id.iv_auth, "field 'ivAuth'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
        target.ivHead = finder.castView(view, R.id.iv_head, "field 'ivHead'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views declared without a click method are only looked up, cast and stored, with no
        // listener attached.
        view = finder.findRequiredView(source, R.id.ll_server, "field 'llServer'");
        target.llServer = finder.castView(view, R.id.ll_server, "field 'llServer'");
        view = finder.findRequiredView(source, R.id.iv_head_back, "field 'ivHeadBack'");
        target.ivHeadBack = finder.castView(view, R.id.iv_head_back, "field 'ivHeadBack'");
        view = finder.findRequiredView(source, R.id.tv_manager, "field 'tvManager' and method 'onViewClicked'");
        target.tvManager = finder.castView(view, R.id.tv_manager, "field 'tvManager'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_order, "field 'tvOrder' and method 'onViewClicked'");
        target.tvOrder = finder.castView(view, R.id.tv_order, "field 'tvOrder'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The two divider lines are stored without a cast because their fields are declared as
        // plain View.
        view = finder.findRequiredView(source, R.id.view_line_manager, "field 'vManager'");
        target.vManager = view;
        view = finder.findRequiredView(source, R.id.view_line_order, "field 'vOrder'");
        target.vOrder = view;
        view = finder.findRequiredView(source, R.id.fl_container, "field 'flContainer'");
        target.flContainer = finder.castView(view, R.id.fl_container, "field 'flContainer'");
        view = finder.findRequiredView(source, R.id.tv_haoping, "field 'tvHaoping'");
        target.tvHaoping = finder.castView(view, R.id.tv_haoping, "field 'tvHaoping'");
        view = finder.findRequiredView(source, R.id.tv_jiedan, "field 'tvJiedan'");
        target.tvJiedan = finder.castView(view, R.id.tv_jiedan, "field 'tvJiedan'");
        view = finder.findRequiredView(source, R.id.ll_haoping, "field 'llHaoping' and method 'onViewClicked'");
        target.llHaoping = finder.castView(view, R.id.ll_haoping, "field 'llHaoping'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
        target.swipeRefreshLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
        // The status text view is stored in the field named state, and its clicks also go to
        // onViewClicked.
        view = finder.findRequiredView(source, R.id.tv_state, "field 'state' and method 'onViewClicked'");
        target.state = finder.castView(view, R.id.tv_state, "field 'state'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.fl_servermenu, "field 'flServermenu'");
        target.flServermenu = finder.castView(view, R.id.fl_servermenu, "field 'flServermenu'");
        view = finder.findRequiredView(source, R.id.fl_minemenu, "field 'flMinemenu'");
        target.flMinemenu = finder.castView(view, R.id.fl_minemenu, "field 'flMinemenu'");
        view = finder.findRequiredView(source, R.id.rv_shanghu, "field 'rvShangHu'");
        target.rvShangHu = finder.castView(view, R.id.rv_shanghu, "field 'rvShangHu'");
        view = finder.findRequiredView(source, R.id.edittext, "field 'medittext'");
        target.medittext = finder.castView(view, R.id.edittext, "field 'medittext'");
        view = finder.findRequiredView(source, R.id.nescroll, "field 'nescroll'");
        target.nescroll = finder.castView(view, R.id.nescroll, "field 'nescroll'");
        view = finder.findRequiredView(source, R.id.frame_layout, "field 'frameLayout'");
        target.frameLayout = finder.castView(view, R.id.frame_layout, "field 'frameLayout'");
        view = finder.findRequiredView(source, R.id.ll_tiezi, "field 'llTiezi'");
        target.llTiezi = finder.castView(view, R.id.ll_tiezi, "field 'llTiezi'");
        view = finder.findRequiredView(source, R.id.ll_dizhi, "field 'llDizhi'");
        target.llDizhi = finder.castView(view, R.id.ll_dizhi, "field 'llDizhi'");
        view = finder.findRequiredView(source, R.id.ll_renzhengshenhe, "field 'llRenzhengshenhe'");
        target.llRenzhengshenhe = finder.castView(view, R.id.ll_renzhengshenhe, "field 'llRenzhengshenhe'");
        view = finder.findRequiredView(source, R.id.ll_yuyueshenhe, "field 'llYuyueshenhe'");
        target.llYuyueshenhe = finder.castView(view, R.id.ll_yuyueshenhe, "field 'llYuyueshenhe'");
        view = finder.findRequiredView(source, R.id.ll_renlian, "field 'llRenlian'");
        target.llRenlian = finder.castView(view, R.id.ll_renlian, "field 'llRenlian'");
        view = finder.findRequiredView(source, R.id.ll_shezhi, "field 'llShezhi'");
        target.llShezhi = finder.castView(view, R.id.ll_shezhi, "field 'llShezhi'");
        view = finder.findRequiredView(source, R.id.ll_jianyi, "field 'llJianyi'");
        target.llJianyi = finder.castView(view, R.id.ll_jianyi, "field 'llJianyi'");
        view = finder.findRequiredView(source, R.id.ll_coupon, "field 'llCoupon'");
        target.llCoupon = finder.castView(view, R.id.ll_coupon, "field 'llCoupon'");
        view = finder.findRequiredView(source, R.id.ll_yuanqu, "field 'llYuanqu'");
        target.llYuanqu = finder.castView(view, R.id.ll_yuanqu, "field 'llYuanqu'");
        view = finder.findRequiredView(source, R.id.ll_jiedan, "field 'llJiedan'");
        target.llJiedan = finder.castView(view, R.id.ll_jiedan, "field 'llJiedan'");
        view = finder.findRequiredView(source, R.id.ll_huodong, "field 'llHuodong'");
        target.llHuodong = finder.castView(view, R.id.ll_huodong, "field 'llHuodong'");
        view = finder.findRequiredView(source, R.id.ll_message, "field 'llMessage'");
        target.llMessage = finder.castView(view, R.id.ll_message, "field 'llMessage'");
        view = finder.findRequiredView(source, R.id.ll_dingdan, "field 'llDingdan'");
        target.llDingdan = finder.castView(view, R.id.ll_dingdan, "field 'llDingdan'");
        view = finder.findRequiredView(source, R.id.ll_shoucang, "field 'llShoucang'");
        target.llShoucang = finder.castView(view, R.id.ll_shoucang, "field 'llShoucang'");
        view = finder.findRequiredView(source, R.id.ll_yiqing, "field 'll_yiqing'");
        target.ll_yiqing = finder.castView(view, R.id.ll_yiqing, "field 'll_yiqing'");
    }

    /**
     * Nulls each of the 37 fields that bind assigned, in the same order, so that the views can be
     * released once the fragment's view is gone.
     */
    @Override
    public void unbind(T target) {
        // After this, any fragment code that touches these fields sees null, which is why several
        // of the fragment's callbacks check a view field before using it.
        target.btnLogin = null;
        target.ibtnSwitch = null;
        target.ivAuth = null;
        target.ivHead = null;
        target.llServer = null;
        target.ivHeadBack = null;
        target.tvManager = null;
        target.tvOrder = null;
        target.vManager = null;
        target.vOrder = null;
        target.flContainer = null;
        target.tvHaoping = null;
        target.tvJiedan = null;
        target.llHaoping = null;
        target.swipeRefreshLayout = null;
        target.state = null;
        target.flServermenu = null;
        target.flMinemenu = null;
        target.rvShangHu = null;
        target.medittext = null;
        target.nescroll = null;
        target.frameLayout = null;
        target.llTiezi = null;
        target.llDizhi = null;
        target.llRenzhengshenhe = null;
        target.llYuyueshenhe = null;
        target.llRenlian = null;
        target.llShezhi = null;
        target.llJianyi = null;
        target.llCoupon = null;
        target.llYuanqu = null;
        target.llJiedan = null;
        target.llHuodong = null;
        target.llMessage = null;
        target.llDingdan = null;
        target.llShoucang = null;
        target.ll_yiqing = null;
    }
}
