/*
 * Binds EquipmentActivity's view fields to the views in source. inject looks up each id with
 * ButterKnife's findRequiredView, casts the result to the field's widget type and assigns it.
 * reset sets every one of those fields back to null. EquipmentActivity.onCreate reaches inject
 * through ButterKnife.inject(this), so the content view must already be set when it runs.
 */
package com.prilerix.edtpatient.section.equipment.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prilerix.edtpatient.R;

public class EquipmentActivity$$ViewInjector {
  /**
   * If an id is missing from source, findRequiredView throws, and the quoted field name appears in
   * its message. Fields after that step are then left unassigned. A widget of a different type
   * under an id makes its cast throw, for example anything that is not a TextView under
   * bt_p_select_save.
   */
  public static void inject(ButterKnife.Finder finder, final com.prilerix.edtpatient.section.equipment.activity.EquipmentActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_patient_detail, "field 'mToolbarPatientDetail'");
    target.mToolbarPatientDetail = (Toolbar) view;
    view = finder.findRequiredView(source, R.id.tv_ecg_patient_detail, "field 'mTvEcgPatientDetail'");
    target.mTvEcgPatientDetail = (TextView) view;
    view = finder.findRequiredView(source, R.id.iv_toolbar, "field 'mIvToolbar'");
    target.mIvToolbar = (ImageView) view;
    view = finder.findRequiredView(source, R.id.ll_pd_bt, "field 'mLlPdBt'");
    target.mLlPdBt = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.iv_equipment_help, "field 'mIvEquipmentHelp'");
    target.mIvEquipmentHelp = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_equipment_serialno, "field 'mTvEquipmentSerialno'");
    target.mTvEquipmentSerialno = (TextView) view;
    view = finder.findRequiredView(source, R.id.btn_change_equipment, "field 'mBtnChangeEquipment'");
    target.mBtnChangeEquipment = (Button) view;
    view = finder.findRequiredView(source, R.id.bt_p_select_save, "field 'mBtPSelectSave'");
    target.mBtPSelectSave = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_disarm, "field 'mTvDisarm'");
    target.mTvDisarm = (TextView) view;
  }

  /**
   * After this call, activity code that reads any of these fields gets null.
   */
  public static void reset(com.prilerix.edtpatient.section.equipment.activity.EquipmentActivity target) {
    target.mToolbarPatientDetail = null;
    target.mTvEcgPatientDetail = null;
    target.mIvToolbar = null;
    target.mLlPdBt = null;
    target.mIvEquipmentHelp = null;
    target.mTvEquipmentSerialno = null;
    target.mBtnChangeEquipment = null;
    target.mBtPSelectSave = null;
    target.mTvDisarm = null;
  }
}
