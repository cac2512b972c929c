/*
 * Binds AddPatientActivity's view fields to its layout and later clears them. inject looks up each
 * of the ten views by id in source through the given finder and casts it to the field's declared
 * type, and reset sets the same ten fields back to null. ButterKnife.inject in the activity routes
 * here, so these ids must match the fields' @InjectView annotations and exist in the inflated
 * layout.
 */
package com.prilerix.edtpatient.section.greendao;

import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prilerix.edtpatient.R;

public class AddPatientActivity$$ViewInjector {
   public static void inject(ButterKnife.Finder finder, AddPatientActivity target, Object source) {
      // findRequiredView fails with an error naming the field when an id is absent, and a cast
      // fails if the view is of another type; bt_p_select_save and et_greendao_page_sex are taken
      // as TextView, not Button or EditText.
      target.mToolbarPatientDetail = (Toolbar)finder.findRequiredView(source, R.id.toolbar_patient_detail, "field 'mToolbarPatientDetail'");
      target.mTvEcgPatientDetail = (TextView)finder.findRequiredView(source, R.id.tv_ecg_patient_detail, "field 'mTvEcgPatientDetail'");
      target.mIvToolbar = (ImageView)finder.findRequiredView(source, R.id.iv_toolbar, "field 'mIvToolbar'");
      target.mBtPSelectSave = (TextView)finder.findRequiredView(source, R.id.bt_p_select_save, "field 'mBtPSelectSave'");
      target.mLlPdBt = (LinearLayout)finder.findRequiredView(source, R.id.ll_pd_bt, "field 'mLlPdBt'");
      target.mEtGreendaoPageName = (EditText)finder.findRequiredView(source, R.id.et_greendao_page_name, "field 'mEtGreendaoPageName'");
      target.mEtGreendaoPageSex = (TextView)finder.findRequiredView(source, R.id.et_greendao_page_sex, "field 'mEtGreendaoPageSex'");
      target.mEtGreendaoPagePhonenumber = (EditText)finder.findRequiredView(source, R.id.et_greendao_page_phonenumber, "field 'mEtGreendaoPagePhonenumber'");
      target.mEtGreendaoPageIdnumber = (EditText)finder.findRequiredView(source, R.id.et_greendao_page_idnumber, "field 'mEtGreendaoPageIdnumber'");
      target.mBtnSavePatient = (Button)finder.findRequiredView(source, R.id.btn_save_patient, "field 'mBtnSavePatient'");
   }

   /**
    * Drops every reference inject set, so any later access to these fields gets null.
    */
   public static void reset(AddPatientActivity target) {
      target.mToolbarPatientDetail = null;
      target.mTvEcgPatientDetail = null;
      target.mIvToolbar = null;
      target.mBtPSelectSave = null;
      target.mLlPdBt = null;
      target.mEtGreendaoPageName = null;
      target.mEtGreendaoPageSex = null;
      target.mEtGreendaoPagePhonenumber = null;
      target.mEtGreendaoPageIdnumber = null;
      target.mBtnSavePatient = null;
   }
}
