/*
 * Connects the address-add screen's views to the activity. bind looks up each required view in
 * source by its R.id and casts it into the matching field of target. It also attaches debounced
 * click listeners that forward to the activity's onClick or onSelectClick. unbind clears the same
 * sixteen fields so the activity no longer holds its views. bind must run after the layout is set,
 * because every lookup is required and the library throws when an id is absent.
 */
package com.galdarix.sunflower.mine.address;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.views.MineTitleView;

/**
 * The type bound T lets the same binder serve AddressAddActivity or any subclass, since it only
 * touches fields declared there.
 */
public class AddressAddActivity$$ViewBinder<T extends AddressAddActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for each lookup, and each listener is attached to the view found
    // just before it. The lookup, cast and listener steps in each group must therefore stay
    // together and in this order.
    View view;
    // The description string only appears in the exception message when the view is missing or has
    // the wrong type.
    view = finder.findRequiredView(source, R.id.et_contact, "field 'etContact'");
    target.etContact = finder.castView(view, R.id.et_contact, "field 'etContact'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.tv_location, "field 'tvLocation' and method 'onClick'");
    target.tvLocation = finder.castView(view, R.id.tv_location, "field 'tvLocation'");
    // DebouncingOnClickListener drops clicks that arrive in rapid succession, so a double tap on
    // tv_location does not open the address picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_address, "field 'etAddress'");
    target.etAddress = finder.castView(view, R.id.et_address, "field 'etAddress'");
    view = finder.findRequiredView(source, R.id.titleView, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.titleView, "field 'titleView'");
    // The four label views tv_home, tv_gs, tv_school and tv_newlabel all forward to onSelectClick,
    // which tells them apart by view id.
    view = finder.findRequiredView(source, R.id.tv_home, "field 'tvHome' and method 'onSelectClick'");
    target.tvHome = finder.castView(view, R.id.tv_home, "field 'tvHome'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_gs, "field 'tvGs' and method 'onSelectClick'");
    target.tvGs = finder.castView(view, R.id.tv_gs, "field 'tvGs'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_school, "field 'tvSchool' and method 'onSelectClick'");
    target.tvSchool = finder.castView(view, R.id.tv_school, "field 'tvSchool'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_newlabel, "field 'tvNewlabel' and method 'onSelectClick'");
    target.tvNewlabel = finder.castView(view, R.id.tv_newlabel, "field 'tvNewlabel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectClick(p0);
      }
    });
    // tv_editlabel, tv_savelabel and tv_commit share onClick with tv_location, and that method
    // switches on the view id.
    view = finder.findRequiredView(source, R.id.tv_editlabel, "field 'tvEditlabel' and method 'onClick'");
    target.tvEditlabel = finder.castView(view, R.id.tv_editlabel, "field 'tvEditlabel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_editlabel, "field 'llEditlabel'");
    target.llEditlabel = finder.castView(view, R.id.ll_editlabel, "field 'llEditlabel'");
    view = finder.findRequiredView(source, R.id.et_newlabel, "field 'etNewlabel'");
    target.etNewlabel = finder.castView(view, R.id.et_newlabel, "field 'etNewlabel'");
    view = finder.findRequiredView(source, R.id.tv_savelabel, "field 'tvSavelabel' and method 'onClick'");
    target.tvSavelabel = finder.castView(view, R.id.tv_savelabel, "field 'tvSavelabel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_addlabel, "field 'llAddlabel'");
    target.llAddlabel = finder.castView(view, R.id.ll_addlabel, "field 'llAddlabel'");
    view = finder.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onClick'");
    target.tvCommit = finder.castView(view, R.id.tv_commit, "field 'tvCommit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The toggle gets no click forwarding here; the activity attaches its own checked-change
    // listener after binding.
    view = finder.findRequiredView(source, R.id.tbtn_isdefault, "field 'tbtnIsdefault'");
    target.tbtnIsdefault = finder.castView(view, R.id.tbtn_isdefault, "field 'tbtnIsdefault'");
  }

  /**
   * unbind only nulls the fields; the click listeners set in bind are left on the views.
   */
  @Override
  public void unbind(T target) {
    target.etContact = null;
    target.etPhone = null;
    target.tvLocation = null;
    target.etAddress = null;
    target.titleView = null;
    target.tvHome = null;
    target.tvGs = null;
    target.tvSchool = null;
    target.tvNewlabel = null;
    target.tvEditlabel = null;
    target.llEditlabel = null;
    target.etNewlabel = null;
    target.tvSavelabel = null;
    target.llAddlabel = null;
    target.tvCommit = null;
    target.tbtnIsdefault = null;
  }
}
