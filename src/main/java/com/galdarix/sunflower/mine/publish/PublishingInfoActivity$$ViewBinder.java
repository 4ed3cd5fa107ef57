/*
 * Connects the fields of PublishingInfoActivity to the views of its inflated layout and routes
 * three clickable views to the activity's onClick. bind finds each id with findRequiredView, which
 * fails with the quoted description if the view is absent. It then casts the view to the field's
 * type with castView. unbind sets each field that bind assigned back to null, so the activity
 * stops holding its views. Listeners stay on the views themselves.
 */
package com.galdarix.sunflower.mine.publish;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.mine.apply.view.CustomGridView;

public class PublishingInfoActivity$$ViewBinder<T extends PublishingInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for every lookup. Each lookup is followed at once by the cast into
    // its field, so the order of pairs follows the field list and has no other meaning.
    View view;
    view = finder.findRequiredView(source, R.id.tv_class_type, "field 'tvClassType'");
    target.tvClassType = finder.castView(view, R.id.tv_class_type, "field 'tvClassType'");
    view = finder.findRequiredView(source, R.id.et_title, "field 'etTitle'");
    target.etTitle = finder.castView(view, R.id.et_title, "field 'etTitle'");
    view = finder.findRequiredView(source, R.id.et_price, "field 'etPrice'");
    target.etPrice = finder.castView(view, R.id.et_price, "field 'etPrice'");
    view = finder.findRequiredView(source, R.id.et_desc, "field 'etDesc'");
    target.etDesc = finder.castView(view, R.id.et_desc, "field 'etDesc'");
    view = finder.findRequiredView(source, R.id.rv_spec, "field 'rvSpec'");
    target.rvSpec = finder.castView(view, R.id.rv_spec, "field 'rvSpec'");
    view = finder.findRequiredView(source, R.id.ll_spec, "field 'llSpec'");
    target.llSpec = finder.castView(view, R.id.ll_spec, "field 'llSpec'");
    view = finder.findRequiredView(source, R.id.ll_area, "field 'llArea'");
    target.llArea = finder.castView(view, R.id.ll_area, "field 'llArea'");
    view = finder.findRequiredView(source, R.id.tv_province, "field 'tvProvince'");
    target.tvProvince = finder.castView(view, R.id.tv_province, "field 'tvProvince'");
    view = finder.findRequiredView(source, R.id.tv_city, "field 'tvCity'");
    target.tvCity = finder.castView(view, R.id.tv_city, "field 'tvCity'");
    view = finder.findRequiredView(source, R.id.rv_area, "field 'rvArea'");
    target.rvArea = finder.castView(view, R.id.rv_area, "field 'rvArea'");
    view = finder.findRequiredView(source, R.id.customGridView, "field 'customGridView'");
    target.customGridView = finder.castView(view, R.id.customGridView, "field 'customGridView'");
    view = finder.findRequiredView(source, R.id.rv_spec_selected_item, "field 'rvSpecItemSelected'");
    target.rvSpecItemSelected = finder.castView(view, R.id.rv_spec_selected_item, "field 'rvSpecItemSelected'");
    view = finder.findRequiredView(source, R.id.ll_spec_selected, "field 'llSpecSelected'");
    target.llSpecSelected = finder.castView(view, R.id.ll_spec_selected, "field 'llSpecSelected'");
    view = finder.findRequiredView(source, R.id.et_unit, "field 'etUnit'");
    target.etUnit = finder.castView(view, R.id.et_unit, "field 'etUnit'");
    // The description names both the field and the method because this one view is stored in
    // purifier and also receives clicks. A missing view is reported under both roles.
    view = finder.findRequiredView(source, R.id.ll_purifier, "field 'purifier' and method 'onClick'");
    target.purifier = finder.castView(view, R.id.ll_purifier, "field 'purifier'");
    // DebouncingOnClickListener calls doClick only while its shared enabled flag is set. A second
    // tap arriving before the flag is re-enabled on the main thread is dropped, so a double tap
    // does not run onClick twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_class_purifier, "field 'tvPurifier'");
    target.tvPurifier = finder.castView(view, R.id.tv_class_purifier, "field 'tvPurifier'");
    // btn_publish and ll_type have no field; they are looked up only to attach a listener, which
    // is why unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.btn_publish, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_type, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
  }

  /**
   * Clears exactly the sixteen fields set in bind. After this the activity must not touch those
   * views, because any access would find null.
   */
  @Override
  public void unbind(T target) {
    target.tvClassType = null;
    target.etTitle = null;
    target.etPrice = null;
    target.etDesc = null;
    target.rvSpec = null;
    target.llSpec = null;
    target.llArea = null;
    target.tvProvince = null;
    target.tvCity = null;
    target.rvArea = null;
    target.customGridView = null;
    target.rvSpecItemSelected = null;
    target.llSpecSelected = null;
    target.etUnit = null;
    target.purifier = null;
    target.tvPurifier = null;
  }
}
