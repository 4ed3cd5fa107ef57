/*
 * Connects each field of a NewLifeCircleAdapter row holder to its view in the inflated row layout.
 * bind looks up the five views by resource ID and casts them into the holder, and unbind clears
 * the same five fields. The holder's constructor calls ButterKnife.bind, which relies on this
 * class to fill the fields, so every ID named here must exist in the row layout.
 */
package com.galdarix.sunflower.main.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.main.fragment.IndicatorView;
import com.stx.xhb.pagemenulibrary.PageMenuLayout;

public class NewLifeCircleAdapter$Viewholder$$ViewBinder<T extends NewLifeCircleAdapter.Viewholder> implements ButterKnife.ViewBinder<T> {
	/**
	 * Each field takes a lookup and then a cast. The quoted field name is used only in the error
	 * raised when a required view is absent or has the wrong type.
	 */
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.name, "field 'mName'");
		target.mName = (TextView) finder.castView(view, R.id.name, "field 'mName'");
		view = finder.findRequiredView(source, R.id.pagemenu, "field 'mPageMenuLayout'");
		target.mPageMenuLayout = (PageMenuLayout) finder.castView(view, R.id.pagemenu, "field 'mPageMenuLayout'");
		view = finder.findRequiredView(source, R.id.pagemenu2, "field 'mPageMenuLayout2'");
		target.mPageMenuLayout2 = (PageMenuLayout) finder.castView(view, R.id.pagemenu2, "field 'mPageMenuLayout2'");
		view = finder.findRequiredView(source, R.id.main_home_entrance_indicator, "field 'entranceIndicatorView'");
		target.entranceIndicatorView = (IndicatorView) finder.castView(view, R.id.main_home_entrance_indicator, "field 'entranceIndicatorView'");
		view = finder.findRequiredView(source, R.id.Menu_lin, "field 'mMenuLin'");
		target.mMenuLin = (LinearLayout) finder.castView(view, R.id.Menu_lin, "field 'mMenuLin'");
	}

	@Override public void unbind(T target) {
		target.mName = null;
		target.mPageMenuLayout = null;
		target.mPageMenuLayout2 = null;
		target.entranceIndicatorView = null;
		target.mMenuLin = null;
	}
}
