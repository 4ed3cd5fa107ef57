/*
 * Abstract binding for the include_toolbar layout that exposes the layout's views with IDs as
 * final public fields, set once by the constructor. The inflate overloads either go through
 * ViewDataBinding.inflate, which honors the given parent and attach flag, or inflate a detached
 * view and pass it to bind. The bind overloads get the binding for a view that is already
 * inflated. Overloads without a component use DataBindingUtil's default component.
 */
package com.cysanor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeToolbarBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout actionImgRight;

  @NonNull
  public final RelativeLayout actionTextRight;

  @NonNull
  public final ImageView iconReturn;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final RelativeLayout it;

  @NonNull
  public final TextView titleCenter;

  @NonNull
  public final TextView titleRight;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout viewReturn;

  /**
   * _localFieldCount is the number of observable fields that ViewDataBinding tracks for this
   * binding; the view arguments are assigned to the public fields in the order given.
   */
  protected IncludeToolbarBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout actionImgRight, RelativeLayout actionTextRight,
      ImageView iconReturn, ImageView iconRight, RelativeLayout it, TextView titleCenter,
      TextView titleRight, Toolbar toolbar, RelativeLayout viewReturn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionImgRight = actionImgRight;
    this.actionTextRight = actionTextRight;
    this.iconReturn = iconReturn;
    this.iconRight = iconRight;
    this.it = it;
    this.titleCenter = titleCenter;
    this.titleRight = titleRight;
    this.toolbar = toolbar;
    this.viewReturn = viewReturn;
  }

  @NonNull
  public static IncludeToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return ViewDataBinding.<IncludeToolbarBinding>inflate(inflater, com.cysanor.base.R.layout.include_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent and attachToRoot false, the view stays detached, so its root layout
    // attributes are never turned into layout params.
    return bind(inflater.inflate(com.cysanor.base.R.layout.include_toolbar, null, false), component);
  }

  public static IncludeToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static IncludeToolbarBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The static ViewDataBinding.bind returns the base type; the layout id chooses which binding
    // class is built, so the cast is to this layout's binding.
    return (IncludeToolbarBinding)bind(component, view, com.cysanor.base.R.layout.include_toolbar);
  }
}
