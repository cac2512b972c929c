/*
 * Abstract data-binding base for a filter panel layout. It holds final references to the panel's
 * root ConstraintLayout, its LinearLayout container, a ToggleButton and eleven TextViews, plus a
 * PaymentViewModel variable. A concrete subclass passes the already-found views to the constructor
 * and implements setModel. The constructor hands the binding component, root and observed-field
 * count to ViewDataBinding before storing each view.
 */
package com.prilerix.edtpatient.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.prilerix.edtpatient.PaymentViewModel;

public abstract class FilterPanelBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutRoot;
  @NonNull
  public final LinearLayout llContainer;
  @NonNull
  public final ToggleButton tbToggle;
  @NonNull
  public final TextView tvFilter1;
  @NonNull
  public final TextView tvFilter2;
  @NonNull
  public final TextView tvFilter3;
  @NonNull
  public final TextView tvFilter4;
  @NonNull
  public final TextView tvFilter5;
  @NonNull
  public final TextView tvFilter6;
  @NonNull
  public final TextView tvFilter7;
  @NonNull
  public final TextView tvFilter8;
  @NonNull
  public final TextView tvFilter9;
  @NonNull
  public final TextView tvFilter10;
  @NonNull
  public final TextView tvFilter11;
  /**
   * Only subclasses write this, through their setModel; this class exposes no getter for it.
   */
  protected PaymentViewModel model;
  /**
   * bindingComponent arrives typed as Object and is cast to DataBindingComponent when passed up. A
   * null value passes through, but a non-null object of another type throws ClassCastException.
   */
  protected FilterPanelBinding(Object bindingComponent, View root, int localFieldCount,
      ConstraintLayout layoutRoot, LinearLayout llContainer, ToggleButton tbToggle,
      TextView tvFilter1, TextView tvFilter2, TextView tvFilter3, TextView tvFilter4,
      TextView tvFilter5, TextView tvFilter6, TextView tvFilter7, TextView tvFilter8,
      TextView tvFilter9, TextView tvFilter10, TextView tvFilter11) {
    super((android.databinding.DataBindingComponent) bindingComponent, root, localFieldCount);
    this.layoutRoot = layoutRoot;
    this.llContainer = llContainer;
    this.tbToggle = tbToggle;
    this.tvFilter1 = tvFilter1;
    this.tvFilter2 = tvFilter2;
    this.tvFilter3 = tvFilter3;
    this.tvFilter4 = tvFilter4;
    this.tvFilter5 = tvFilter5;
    this.tvFilter6 = tvFilter6;
    this.tvFilter7 = tvFilter7;
    this.tvFilter8 = tvFilter8;
    this.tvFilter9 = tvFilter9;
    this.tvFilter10 = tvFilter10;
    this.tvFilter11 = tvFilter11;
  }

  public abstract void setModel(@Nullable PaymentViewModel model);
}
