/*
 * Declares the typed view holder for a patient card: an aid-card image, identity text fields, a
 * call-history label, a card list and a button shown when there is no card. A subclass passes in
 * the views it found, and the base ViewDataBinding receives the binding component, root and local
 * field count. The patient detail shown is kept in a protected field that is changed through the
 * abstract setPatientDetail and read back by getPatientDetail, which returns null until it has
 * been set.
 */
package com.prilerix.edtpatient.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.prilerix.framework_model.patient.bean.EhPatientDetail;

public abstract class AbstractPatientCardBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNoCardGo;
  @NonNull
  public final FrameLayout flCardContainer;
  @NonNull
  public final FrameLayout flCardFrame;
  @NonNull
  public final ImageView ivAidCard;
  @NonNull
  public final LinearLayout llCardInfo;
  @NonNull
  public final ListView lvCard;
  @NonNull
  public final TextView tvCallHistory;
  @NonNull
  public final TextView tvServiceDate;
  @NonNull
  public final TextView tvIdNumber;
  @NonNull
  public final TextView tvName;
  @NonNull
  public final TextView tvIceAccount;
  @NonNull
  public final TextView tvSex;

  protected AbstractPatientCardBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      Button btnNoCardGo,
      FrameLayout flCardContainer,
      FrameLayout flCardFrame,
      ImageView ivAidCard,
      LinearLayout llCardInfo,
      ListView lvCard,
      TextView tvCallHistory,
      TextView tvServiceDate,
      TextView tvIdNumber,
      TextView tvName,
      TextView tvIceAccount,
      TextView tvSex) {
    // The unchecked cast means a non-null component of the wrong type fails here with
    // ClassCastException, before any field is assigned.
    super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
    this.btnNoCardGo = btnNoCardGo;
    this.flCardContainer = flCardContainer;
    this.flCardFrame = flCardFrame;
    this.ivAidCard = ivAidCard;
    this.llCardInfo = llCardInfo;
    this.lvCard = lvCard;
    this.tvCallHistory = tvCallHistory;
    this.tvServiceDate = tvServiceDate;
    this.tvIdNumber = tvIdNumber;
    this.tvName = tvName;
    this.tvIceAccount = tvIceAccount;
    this.tvSex = tvSex;
  }

  /**
   * Implementations are the only place that fills mPatientDetail in this code, so getPatientDetail
   * mirrors the last value they stored.
   */
  public abstract void setPatientDetail(@Nullable EhPatientDetail patientDetail);

  @Nullable
  public EhPatientDetail getPatientDetail() {
    return mPatientDetail;
  }

  /**
   * Protected so the implementing binding can assign it directly before it schedules a rebind.
   */
  protected EhPatientDetail mPatientDetail;
}
