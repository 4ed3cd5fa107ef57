/*
 * Connects ShenghuoActivity's nine view fields to the views in its layout and clears them again.
 * bind looks up each id in the source, checks the type, and assigns the view to the matching
 * target field. unbind sets the same fields back to null. The ids and casts here must match the
 * @Bind annotations in ShenghuoActivity, and the fields must stay non-private so this class in the
 * same package can write them.
 */
package com.galdarix.sunflower.NewMainpackage.ShenghuoJiaofei;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;

public class ShenghuoActivity$$ViewBinder <T extends ShenghuoActivity> implements ButterKnife.ViewBinder<T>{


        @Override
        public void bind(ButterKnife.Finder finder, final T target, Object source) {
            // One local variable is reused for every lookup. Each view is found first and cast
            // second.
            View view;
            // findRequiredView throws if the id is absent. The quoted field description goes into
            // that error message.
            view = (View) finder.findRequiredView(source, R.id.back, "field 'mBack'");
            // castView throws if the found view is not the expected type, such as an ImageView
            // here.
            target.mBack = (ImageView) finder.castView(view, R.id.back, "field 'mBack'");
            view = (View) finder.findRequiredView(source, R.id.address, "field 'mAddress'");
            target.mAddress = (TextView) finder.castView(view, R.id.address, "field 'mAddress'");
            view = (View) finder.findRequiredView(source, R.id.shuifei, "field 'mShuifei'");
            target.mShuifei = (LinearLayout) finder.castView(view, R.id.shuifei, "field 'mShuifei'");
            view = (View) finder.findRequiredView(source, R.id.dianfei, "field 'mDianfei'");
            target.mDianfei = (LinearLayout) finder.castView(view, R.id.dianfei, "field 'mDianfei'");
            view = (View) finder.findRequiredView(source, R.id.ranqi, "field 'mRanqi'");
            target.mRanqi = (LinearLayout) finder.castView(view, R.id.ranqi, "field 'mRanqi'");
            view = (View) finder.findRequiredView(source, R.id.gongnuan, "field 'mGongnuan'");
            target.mGongnuan = (LinearLayout) finder.castView(view, R.id.gongnuan, "field 'mGongnuan'");
            view = (View) finder.findRequiredView(source, R.id.huafei, "field 'mHuafei'");
            target.mHuafei = (LinearLayout) finder.castView(view, R.id.huafei, "field 'mHuafei'");
            view = (View) finder.findRequiredView(source, R.id.youxiandianshi, "field 'mYouxiandianshi'");
            target.mYouxiandianshi = (LinearLayout) finder.castView(view, R.id.youxiandianshi, "field 'mYouxiandianshi'");
            view = (View) finder.findRequiredView(source, R.id.kuandai, "field 'mKuandai'");
            target.mKuandai = (LinearLayout) finder.castView(view, R.id.kuandai, "field 'mKuandai'");
        }

        @Override
        public void unbind(T target) {
            // Clearing every field lets the activity's views be released once the activity is
            // unbound.
            target.mBack = null;
            target.mAddress = null;
            target.mShuifei = null;
            target.mDianfei = null;
            target.mRanqi = null;
            target.mGongnuan = null;
            target.mHuafei = null;
            target.mYouxiandianshi = null;
            target.mKuandai = null;
        }
}
