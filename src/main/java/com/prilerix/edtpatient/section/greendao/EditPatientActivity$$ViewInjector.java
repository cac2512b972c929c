/*
 * Binds EditPatientActivity's view fields to its layout and later clears them. inject looks up
 * each of the ten views by id in source through the finder and casts it to the field's declared
 * type, and reset nulls the same ten fields. The ids must match the fields' @InjectView
 * annotations and exist in the inflated layout.
 */
package com.prilerix.edtpatient.section.greendao;

import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prilerix.edtpatient.R;

public class EditPatientActivity$$ViewInjector {
   public static void inject(ButterKnife.Finder finder, EditPatientActivity target, Object source) {
      // findRequiredView fails with an error naming the field when an id is missing, and a cast
      // fails on a view of another type; the sex, birthday and ID number views are taken as plain
      // TextView.
      target.mToolbarPatientDetail = (Toolbar)finder.findRequiredView(source, R.id.toolbar_patient_detail, "field 'mToolbarPatientDetail'");
      target.mTvEcgPatientDetail = (TextView)finder.findRequiredView(source, R.id.tv_ecg_patient_detail, "field 'mTvEcgPatientDetail'");
      target.mBtPSelectSave = (TextView)finder.findRequiredView(source, R.id.bt_p_select_save, "field 'mBtPSelectSave'");
      target.mLlPdBt = (LinearLayout)finder.findRequiredView(source, R.id.ll_pd_bt, "field 'mLlPdBt'");
      target.mEtPatientName = (EditText)finder.findRequiredView(source, R.id.et_patient_name, "field 'mEtPatientName'");
      target.mEtPatientSex = (TextView)finder.findRequiredView(source, R.id.et_patient_sex, "field 'mEtPatientSex'");
      target.mEtPatientBirthday = (TextView)finder.findRequiredView(source, R.id.et_patient_birthday, "field 'mEtPatientBirthday'");
      target.mEtPatientPhone = (EditText)finder.findRequiredView(source, R.id.et_patient_phone, "field 'mEtPatientPhone'");
      target.mTvPatientIdNumber = (TextView)finder.findRequiredView(source, R.id.tv_patient_id_number, "field 'mTvPatientIdNumber'");
      target.mBtnPatientDelete = (Button)finder.findRequiredView(source, R.id.btn_patient_delete, "field 'mBtnPatientDelete'");
   }

   /**
    * Drops every reference inject set, so any later access to these fields gets null.
    */
   public static void reset(EditPatientActivity target) {
      target.mToolbarPatientDetail = null;
      target.mTvEcgPatientDetail = null;
      target.mBtPSelectSave = null;
      target.mLlPdBt = null;
      target.mEtPatientName = null;
      target.mEtPatientSex = null;
      target.mEtPatientBirthday = null;
      target.mEtPatientPhone = null;
      target.mTvPatientIdNumber = null;
      target.mBtnPatientDelete = null;
   }
}
