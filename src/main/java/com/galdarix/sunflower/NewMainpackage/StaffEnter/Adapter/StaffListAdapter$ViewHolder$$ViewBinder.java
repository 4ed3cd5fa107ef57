/*
 * Connects a StaffListAdapter.ViewHolder to the nine views of an item_stall row. bind finds each
 * view by resource id in the source and casts it: eight become TextView and check_box becomes
 * CheckBox. unbind sets all nine fields to null. Each lookup and cast passes a field description,
 * which appears in the error when an id is missing or a view has the wrong type.
 */
package com.galdarix.sunflower.NewMainpackage.StaffEnter.Adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdarix.sunflower.R;

public class StaffListAdapter$ViewHolder$$ViewBinder<T extends StaffListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.type, "field 'mType'");
        target.mType = (TextView) finder.castView(view, R.id.type, "field 'mType'");
        view = (View) finder.findRequiredView(source, R.id.date, "field 'mDate'");
        target.mDate = (TextView) finder.castView(view, R.id.date, "field 'mDate'");
        view = (View) finder.findRequiredView(source, R.id.name, "field 'mName'");
        target.mName = (TextView) finder.castView(view, R.id.name, "field 'mName'");
        view = (View) finder.findRequiredView(source, R.id.gonghao, "field 'mGonghao'");
        target.mGonghao = (TextView) finder.castView(view, R.id.gonghao, "field 'mGonghao'");
        view = (View) finder.findRequiredView(source, R.id.mobile, "field 'mMobile'");
        target.mMobile = (TextView) finder.castView(view, R.id.mobile, "field 'mMobile'");
        view = (View) finder.findRequiredView(source, R.id.bumen, "field 'mBumen'");
        target.mBumen = (TextView) finder.castView(view, R.id.bumen, "field 'mBumen'");
        // This is the only cast that is not to TextView. The layout view with id check_box must be
        // a CheckBox, or castView fails.
        view = (View) finder.findRequiredView(source, R.id.check_box, "field 'mCheckBox'");
        target.mCheckBox = (CheckBox) finder.castView(view, R.id.check_box, "field 'mCheckBox'");
        view = (View) finder.findRequiredView(source, R.id.tongguo, "field 'mTongguo'");
        target.mTongguo = (TextView) finder.castView(view, R.id.tongguo, "field 'mTongguo'");
        view = (View) finder.findRequiredView(source, R.id.jujue, "field 'mJujue'");
        target.mJujue = (TextView) finder.castView(view, R.id.jujue, "field 'mJujue'");
    }

    @Override
    public void unbind(T target) {
        // Clearing every field drops the holder's references to the row views. After this the
        // holder must be bound again before it is used.
        target.mType = null;
        target.mDate = null;
        target.mName = null;
        target.mGonghao = null;
        target.mMobile = null;
        target.mBumen = null;
        target.mCheckBox = null;
        target.mTongguo = null;
        target.mJujue = null;
    }
}
