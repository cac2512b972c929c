/*
 * Declares the typed view holder for an emergency screen that shows a map, a toolbar, a member
 * list and five labelled item rows. A subclass finds the views and passes them to the constructor,
 * which hands the binding component, root view and count of observed local fields to
 * ViewDataBinding and keeps each view in a public final field. The address selection view model
 * lives in a protected field. The abstract setViewModel is the way to change it, and getViewModel
 * only reads it back, so it returns null until a subclass assigns the field.
 */
package com.prilerix.edtpatient.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.maps2d.MapView;
import com.prilerix.edtpatient.section.enmergency.AddressSelectionViewModel;

/**
 * Callers reach the views through these final fields instead of calling findViewById, so each
 * field is fixed for the life of the binding.
 */
public abstract class AbstractEmergencyBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;
  @NonNull
  public final ImageView ivLocate;
  @NonNull
  public final ImageView ivCall;
  @NonNull
  public final ImageView ivAdd;
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final ImageView ivMore;
  @NonNull
  public final LinearLayout llTop;
  @NonNull
  public final LinearLayout llBottom;
  @NonNull
  public final RelativeLayout rlMap;
  @NonNull
  public final LinearLayout llItemOne;
  @NonNull
  public final LinearLayout llItemTwo;
  @NonNull
  public final LinearLayout llItemThree;
  @NonNull
  public final LinearLayout llItemFour;
  @NonNull
  public final LinearLayout llItemFive;
  @NonNull
  public final ListView lvMembers;
  @NonNull
  public final MapView mapView;
  @NonNull
  public final Toolbar toolbar;
  @NonNull
  public final TextView tvLabelOne;
  @NonNull
  public final TextView tvLabelTwo;
  @NonNull
  public final TextView tvLabelThree;
  @NonNull
  public final TextView tvLabelFour;
  @NonNull
  public final TextView tvLabelFive;

  /**
   * The parameter order must match the order in which a subclass passes the views it found,
   * because each argument is stored in the field of the same name with no type or id check beyond
   * Java's own.
   */
  protected AbstractEmergencyBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      TextView tvTitle,
      ImageView ivLocate,
      ImageView ivCall,
      ImageView ivAdd,
      ImageView ivBack,
      ImageView ivMore,
      LinearLayout llTop,
      LinearLayout llBottom,
      RelativeLayout rlMap,
      LinearLayout llItemOne,
      LinearLayout llItemTwo,
      LinearLayout llItemThree,
      LinearLayout llItemFour,
      LinearLayout llItemFive,
      ListView lvMembers,
      MapView mapView,
      Toolbar toolbar,
      TextView tvLabelOne,
      TextView tvLabelTwo,
      TextView tvLabelThree,
      TextView tvLabelFour,
      TextView tvLabelFive) {
    // The component arrives as a plain Object and is cast here. A non-null value of another type
    // throws ClassCastException, while null passes the cast unchanged.
    super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.ivLocate = ivLocate;
    this.ivCall = ivCall;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.llTop = llTop;
    this.llBottom = llBottom;
    this.rlMap = rlMap;
    this.llItemOne = llItemOne;
    this.llItemTwo = llItemTwo;
    this.llItemThree = llItemThree;
    this.llItemFour = llItemFour;
    this.llItemFive = llItemFive;
    this.lvMembers = lvMembers;
    this.mapView = mapView;
    this.toolbar = toolbar;
    this.tvLabelOne = tvLabelOne;
    this.tvLabelTwo = tvLabelTwo;
    this.tvLabelThree = tvLabelThree;
    this.tvLabelFour = tvLabelFour;
    this.tvLabelFive = tvLabelFive;
  }

  /**
   * getViewModel returns whatever mViewModel holds, so an implementation that does not assign that
   * field leaves getViewModel reporting the earlier value.
   */
  public abstract void setViewModel(@Nullable AddressSelectionViewModel viewModel);

  @Nullable
  public AddressSelectionViewModel getViewModel() {
    return mViewModel;
  }

  protected AddressSelectionViewModel mViewModel;
}
