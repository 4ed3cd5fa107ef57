/*
 * Binds the garden screen's views to the matching fields of GardenFragment and releases them
 * again. bind runs one lookup per field: it finds the view by resource id in source and casts it
 * to the field's type. unbind sets all twenty of those fields to null. Only fields are assigned
 * here, and no listeners are attached.
 */
package com.galdarix.sunflower.NewMainpackage.MainFragment.GardenFragment;

import android.view.View;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;

public class GardenFragment$$ViewBinder<T extends GardenFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // view is reused as scratch for every lookup; only the cast result is kept in the
        // fragment.
        View view;
        // Lookups run in this order, and each one throws when its id is missing from source. One
        // absent view therefore aborts binding and leaves every later field unassigned.
        view = finder.findRequiredView(source, R.id.search, "field 'mSearch'");
        // castView fails if the found view is not assignable to the field's declared type. The
        // quoted field name is used only in that failure message.
        target.mSearch = finder.castView(view, R.id.search, "field 'mSearch'");
        view = finder.findRequiredView(source, R.id.message_img, "field 'mMessageImg'");
        target.mMessageImg = finder.castView(view, R.id.message_img, "field 'mMessageImg'");
        view = finder.findRequiredView(source, R.id.shequ_recyclerView, "field 'mShequRecyclerView'");
        target.mShequRecyclerView = finder.castView(view, R.id.shequ_recyclerView, "field 'mShequRecyclerView'");
        view = finder.findRequiredView(source, R.id.ll_shequ, "field 'mLlShequ'");
        target.mLlShequ = finder.castView(view, R.id.ll_shequ, "field 'mLlShequ'");
        view = finder.findRequiredView(source, R.id.banner, "field 'mBanner'");
        target.mBanner = finder.castView(view, R.id.banner, "field 'mBanner'");
        view = finder.findRequiredView(source, R.id.shequ_more, "field 'mShequMore'");
        target.mShequMore = finder.castView(view, R.id.shequ_more, "field 'mShequMore'");
        view = finder.findRequiredView(source, R.id.fen, "field 'mFen'");
        target.mFen = finder.castView(view, R.id.fen, "field 'mFen'");
        view = finder.findRequiredView(source, R.id.star_1, "field 'mStar1'");
        target.mStar1 = finder.castView(view, R.id.star_1, "field 'mStar1'");
        view = finder.findRequiredView(source, R.id.pinglun_count, "field 'mPinglunCount'");
        target.mPinglunCount = finder.castView(view, R.id.pinglun_count, "field 'mPinglunCount'");
        view = finder.findRequiredView(source, R.id.ll_pingjia, "field 'mLlPingjia'");
        target.mLlPingjia = finder.castView(view, R.id.ll_pingjia, "field 'mLlPingjia'");
        view = finder.findRequiredView(source, R.id.yuanqu_recyclerView, "field 'mYuanquRecyclerView'");
        target.mYuanquRecyclerView = finder.castView(view, R.id.yuanqu_recyclerView, "field 'mYuanquRecyclerView'");
        view = finder.findRequiredView(source, R.id.yuanqu_ll, "field 'mYuanquLl'");
        target.mYuanquLl = finder.castView(view, R.id.yuanqu_ll, "field 'mYuanquLl'");
        view = finder.findRequiredView(source, R.id.tiezi_recyclerView, "field 'mTieziRecyclerView'");
        target.mTieziRecyclerView = finder.castView(view, R.id.tiezi_recyclerView, "field 'mTieziRecyclerView'");
        view = finder.findRequiredView(source, R.id.ll_all, "field 'mLlAll'");
        target.mLlAll = finder.castView(view, R.id.ll_all, "field 'mLlAll'");
        view = finder.findRequiredView(source, R.id.address, "field 'mAddress'");
        target.mAddress = finder.castView(view, R.id.address, "field 'mAddress'");
        view = finder.findRequiredView(source, R.id.iv_phone, "field 'mIvPhone'");
        target.mIvPhone = finder.castView(view, R.id.iv_phone, "field 'mIvPhone'");
        view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
        target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
        view = finder.findRequiredView(source, R.id.img_live, "field 'mImgLive'");
        target.mImgLive = finder.castView(view, R.id.img_live, "field 'mImgLive'");
        // Every lookup here is required and none is optional. The layout passed as source must
        // contain all these ids, including this refresh layout and the bt_saoyisao button below.
        view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'");
        target.mSwipeRefreshLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'");
        view = finder.findRequiredView(source, R.id.bt_saoyisao, "field 'btSaoyisao'");
        target.btSaoyisao = finder.castView(view, R.id.bt_saoyisao, "field 'btSaoyisao'");
    }

    @Override
    public void unbind(T target) {
        target.mSearch = null;
        target.mMessageImg = null;
        target.mShequRecyclerView = null;
        target.mLlShequ = null;
        target.mBanner = null;
        target.mShequMore = null;
        target.mFen = null;
        target.mStar1 = null;
        target.mPinglunCount = null;
        target.mLlPingjia = null;
        target.mYuanquRecyclerView = null;
        target.mYuanquLl = null;
        target.mTieziRecyclerView = null;
        target.mLlAll = null;
        target.mAddress = null;
        target.mIvPhone = null;
        target.mTitle = null;
        target.mImgLive = null;
        target.mSwipeRefreshLayout = null;
        target.btSaoyisao = null;
    }
}
