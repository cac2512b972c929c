/*
 * Binds the seventeen view fields of EmergencyCardActivity from a view source and clears them
 * again. inject looks up each id through the Finder and casts the result to the field's declared
 * type; reset sets every one of those fields back to null.
 */
package com.prilerix.edtpatient.section.enmergency;

import butterknife.ButterKnife;

import com.prilerix.edtpatient.R;

// Generated code from Butter Knife. Do not modify!
public class EmergencyCardActivity$$ViewInjector {
  /**
   * findRequiredView gets the field name for its error message, so a layout missing one of these
   * ids makes inject fail with that name instead of leaving a null field. A view of a different
   * class fails at the cast with ClassCastException.
   */
  public static void inject(ButterKnife.Finder finder, final com.prilerix.edtpatient.section.enmergency.EmergencyCardActivity target, Object source) {
    // The cast uses the support-library Toolbar, so the layout must declare that class for this
    // id.
    target.mToolbarPatientDetail = ((android.support.v7.widget.Toolbar) finder.findRequiredView(source, R.id.toolbar_patient_detail, "field 'mToolbarPatientDetail'"));
    target.mTvEcgPatientDetail = ((android.widget.TextView) finder.findRequiredView(source, R.id.tv_ecg_patient_detail, "field 'mTvEcgPatientDetail'"));
    target.mIvToolbar = ((android.widget.ImageView) finder.findRequiredView(source, R.id.iv_toolbar, "field 'mIvToolbar'"));
    // mBtPSelectSave is bound as a plain TextView, while mBtnNoCardGo below is a Button. Each cast
    // must match the field type in the activity and the class in the layout.
    target.mBtPSelectSave = ((android.widget.TextView) finder.findRequiredView(source, R.id.bt_p_select_save, "field 'mBtPSelectSave'"));
    target.mLlPdBt = ((android.widget.LinearLayout) finder.findRequiredView(source, R.id.ll_pd_bt, "field 'mLlPdBt'"));
    target.mIvCard = ((android.widget.ImageView) finder.findRequiredView(source, R.id.iv_card, "field 'mIvCard'"));
    target.mTvCardName = ((android.widget.TextView) finder.findRequiredView(source, R.id.tv_card_name, "field 'mTvCardName'"));
    target.mTvCardSex = ((android.widget.TextView) finder.findRequiredView(source, R.id.tv_card_sex, "field 'mTvCardSex'"));
    target.mTvCardIdNumber = ((android.widget.TextView) finder.findRequiredView(source, R.id.tv_card_id_number, "field 'mTvCardIdNumber'"));
    target.mTvCardDate = ((android.widget.TextView) finder.findRequiredView(source, R.id.tv_card_date, "field 'mTvCardDate'"));
    target.mTvCardNumber = ((android.widget.TextView) finder.findRequiredView(source, R.id.tv_card_number, "field 'mTvCardNumber'"));
    target.mFlCard = ((android.widget.FrameLayout) finder.findRequiredView(source, R.id.fl_card, "field 'mFlCard'"));
    target.mTvCallHistory = ((android.widget.TextView) finder.findRequiredView(source, R.id.tv_call_history, "field 'mTvCallHistory'"));
    target.mLvCard = ((android.widget.ListView) finder.findRequiredView(source, R.id.lv_card, "field 'mLvCard'"));
    target.mLlCard = ((android.widget.LinearLayout) finder.findRequiredView(source, R.id.ll_card, "field 'mLlCard'"));
    target.mBtnNoCardGo = ((android.widget.Button) finder.findRequiredView(source, R.id.btn_no_card_go, "field 'mBtnNoCardGo'"));
    target.mFlNoCard = ((android.widget.FrameLayout) finder.findRequiredView(source, R.id.fl_no_card, "field 'mFlNoCard'"));
  }

  /**
   * Clears the same seventeen fields bound by inject; after reset, code that touches any of these
   * views gets null.
   */
  public static void reset(com.prilerix.edtpatient.section.enmergency.EmergencyCardActivity target) {
    target.mToolbarPatientDetail = null;
    target.mTvEcgPatientDetail = null;
    target.mIvToolbar = null;
    target.mBtPSelectSave = null;
    target.mLlPdBt = null;
    target.mIvCard = null;
    target.mTvCardName = null;
    target.mTvCardSex = null;
    target.mTvCardIdNumber = null;
    target.mTvCardDate = null;
    target.mTvCardNumber = null;
    target.mFlCard = null;
    target.mTvCallHistory = null;
    target.mLvCard = null;
    target.mLlCard = null;
    target.mBtnNoCardGo = null;
    target.mFlNoCard = null;
  }
}
