/*
 * Abstract data-binding base for a visit detail layout. It stores final references to 23 views and
 * keeps the bound VisitModel; the views include buttons, image views, a CircleImageView avatar, a
 * MyFlowLayout, a ListViewForScrollView and several TextViews. A concrete subclass maps the views
 * out of the inflated layout, passes them to the constructor and implements setModel. getModel
 * returns whatever was last stored in the model field.
 */
package com.prilerix.edtpatient.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilerix.edtpatient.MyFlowLayout;
import com.prilerix.edtpatient.section.doctor.ListViewForScrollView;
import com.prilerix.framework_common.bean.common.VisitModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class VisitDetailBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;
  @NonNull
  public final Button btnSelect;
  @NonNull
  public final Button btnSave;
  @NonNull
  public final CircleImageView ivAvatar;
  @NonNull
  public final EditText etDemand;
  @NonNull
  public final MyFlowLayout flowTags;
  @NonNull
  public final ImageView ivOrder;
  @NonNull
  public final ImageView ivToggleOrder;
  @NonNull
  public final ImageView ivTogglePatient;
  @NonNull
  public final ImageView ivToolbar;
  @NonNull
  public final LinearLayout llOrderDetailEdit;
  @NonNull
  public final LinearLayout llPatientInfo;
  @NonNull
  public final LinearLayout llPdButtons;
  @NonNull
  public final ListViewForScrollView lvOrderDetail;
  @NonNull
  public final TextView tvDeptName;
  @NonNull
  public final TextView tvExpertName;
  @NonNull
  public final TextView tvHospName;
  @NonNull
  public final TextView tvPlanDate;
  @NonNull
  public final TextView tvPlanDateHint;
  @NonNull
  public final TextView tvCancelText;
  @NonNull
  public final TextView tvStateHint;
  @NonNull
  public final TextView tvSaveText;
  @NonNull
  public final TextView tvHeaderTitle;
  /**
   * Written by subclasses; getModel returns it as it is, so it stays null unless a subclass has
   * assigned it.
   */
  protected VisitModel model;
  /**
   * The constructor does no work beyond wiring. It forwards the binding component, root and count
   * of observed fields to ViewDataBinding, then assigns each view parameter to the field of the
   * same name.
   */
  protected VisitDetailBaseBinding(Object bindingComponent, View root, int localFieldCount,
      TextView tvTitle, Button btnSelect, Button btnSave, CircleImageView ivAvatar,
      EditText etDemand, MyFlowLayout flowTags, ImageView ivOrder, ImageView ivToggleOrder,
      ImageView ivTogglePatient, ImageView ivToolbar, LinearLayout llOrderDetailEdit,
      LinearLayout llPatientInfo, LinearLayout llPdButtons, ListViewForScrollView lvOrderDetail,
      TextView tvDeptName, TextView tvExpertName, TextView tvHospName, TextView tvPlanDate,
      TextView tvPlanDateHint, TextView tvCancelText, TextView tvStateHint, TextView tvSaveText,
      TextView tvHeaderTitle) {
    // bindingComponent is typed Object and cast here, so a non-null value of another type throws
    // ClassCastException.
    super((android.databinding.DataBindingComponent) bindingComponent, root, localFieldCount);
    this.tvTitle = tvTitle;
    this.btnSelect = btnSelect;
    this.btnSave = btnSave;
    this.ivAvatar = ivAvatar;
    this.etDemand = etDemand;
    this.flowTags = flowTags;
    this.ivOrder = ivOrder;
    this.ivToggleOrder = ivToggleOrder;
    this.ivTogglePatient = ivTogglePatient;
    this.ivToolbar = ivToolbar;
    this.llOrderDetailEdit = llOrderDetailEdit;
    this.llPatientInfo = llPatientInfo;
    this.llPdButtons = llPdButtons;
    this.lvOrderDetail = lvOrderDetail;
    this.tvDeptName = tvDeptName;
    this.tvExpertName = tvExpertName;
    this.tvHospName = tvHospName;
    this.tvPlanDate = tvPlanDate;
    this.tvPlanDateHint = tvPlanDateHint;
    this.tvCancelText = tvCancelText;
    this.tvStateHint = tvStateHint;
    this.tvSaveText = tvSaveText;
    this.tvHeaderTitle = tvHeaderTitle;
  }

  @Nullable
  public VisitModel getModel() {
    return model;
  }

  /**
   * VisitDetailBinding's implementation stores the model in the model field, sets a dirty bit and
   * requests a rebind.
   */
  public abstract void setModel(@Nullable VisitModel model);
}
