/*
 * Binds each view field of AddEnmergencyInfoActivity to its layout widget by resource id, and
 * clears those bindings again. ButterKnife.inject calls inject during the activity's onCreate,
 * after setContentView. reset nulls the same fifteen fields so that the activity no longer holds
 * the views.
 */
package com.prilerix.edtpatient.section.enmergency;

import android.support.v7.widget.Toolbar;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prilerix.edtpatient.R;

public class AddEnmergencyInfoActivity$$ViewInjector {
  /**
   * Each lookup goes through findRequiredView, which fails with an error naming the field when the
   * id is absent from source. Every id here must therefore exist in the inflated layout. Each cast
   * must also match the widget declared there, or a ClassCastException is thrown.
   */
  public static void inject(ButterKnife.Finder finder, final AddEnmergencyInfoActivity target, Object source) {
    target.mToolbarPatientDetail = (Toolbar) finder.findRequiredView(source, R.id.toolbar_patient_detail, "field 'mToolbarPatientDetail'");
    target.mTvEcgPatientDetail = (TextView) finder.findRequiredView(source, R.id.tv_ecg_patient_detail, "field 'mTvEcgPatientDetail'");
    target.mIvToolbar = (ImageView) finder.findRequiredView(source, R.id.iv_toolbar, "field 'mIvToolbar'");
    // bt_p_select_save is bound as a TextView rather than a Button, so any TextView subclass in
    // the layout satisfies the cast.
    target.mBtPSelectSave = (TextView) finder.findRequiredView(source, R.id.bt_p_select_save, "field 'mBtPSelectSave'");
    target.mLlPdBt = (LinearLayout) finder.findRequiredView(source, R.id.ll_pd_bt, "field 'mLlPdBt'");
    target.mTvEnmergencyName = (EditText) finder.findRequiredView(source, R.id.tv_enmergency_name, "field 'mTvEnmergencyName'");
    // The phone number is bound as a plain TextView, unlike the EditText fields beside it.
    // fillFromDetail writes the patient's phone into it.
    target.mTvEnmergencyPhonenumber = (TextView) finder.findRequiredView(source, R.id.tv_enmergency_phonenumber, "field 'mTvEnmergencyPhonenumber'");
    target.mTvEnmergencyCardnumber = (EditText) finder.findRequiredView(source, R.id.tv_enmergency_cardnumber, "field 'mTvEnmergencyCardnumber'");
    target.mEtEnmergencyHomeAddress = (AutoCompleteTextView) finder.findRequiredView(source, R.id.et_enmergency_home_address, "field 'mEtEnmergencyHomeAddress'");
    target.mEtAdress = (AutoCompleteTextView) finder.findRequiredView(source, R.id.et_adress, "field 'mEtAdress'");
    target.mLlAdressName = (LinearLayout) finder.findRequiredView(source, R.id.ll_adress_name, "field 'mLlAdressName'");
    target.mEtDcontractName = (EditText) finder.findRequiredView(source, R.id.et_dcontract_name, "field 'mEtDcontractName'");
    target.mEtDcontractPhone = (EditText) finder.findRequiredView(source, R.id.et_dcontract_phone, "field 'mEtDcontractPhone'");
    target.mIvInsertContactsSelect = (ImageView) finder.findRequiredView(source, R.id.iv_insert_contacts_select, "field 'mIvInsertContactsSelect'");
    target.mBtnEnmergencyNext = (Button) finder.findRequiredView(source, R.id.btn_enmergency_next, "field 'mBtnEnmergencyNext'");
  }

  /**
   * Sets every field that inject filled back to null. After this the activity must not touch these
   * views until inject runs again.
   */
  public static void reset(AddEnmergencyInfoActivity target) {
    target.mToolbarPatientDetail = null;
    target.mTvEcgPatientDetail = null;
    target.mIvToolbar = null;
    target.mBtPSelectSave = null;
    target.mLlPdBt = null;
    target.mTvEnmergencyName = null;
    target.mTvEnmergencyPhonenumber = null;
    target.mTvEnmergencyCardnumber = null;
    target.mEtEnmergencyHomeAddress = null;
    target.mEtAdress = null;
    target.mLlAdressName = null;
    target.mEtDcontractName = null;
    target.mEtDcontractPhone = null;
    target.mIvInsertContactsSelect = null;
    target.mBtnEnmergencyNext = null;
  }
}
