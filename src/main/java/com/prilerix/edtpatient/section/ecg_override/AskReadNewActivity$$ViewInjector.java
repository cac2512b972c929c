/*
 * Binds the views of AskReadNewActivity's layout to the activity's fields, and later clears them.
 * inject looks up each view by resource id in the given source through the Butter Knife finder,
 * casts it to the field's declared type and stores it on the activity. reset sets the same
 * twenty-seven fields back to null. Both methods touch exactly the same fields, so the two lists
 * stay in step field for field.
 */
package com.prilerix.edtpatient.section.ecg_override;

import butterknife.ButterKnife;

import com.prilerix.edtpatient.R;

// Generated code from Butter Knife. Do not modify!
@SuppressWarnings("unchecked")
public class AskReadNewActivity$$ViewInjector {
  /**
   * Must run after the activity's layout is set, because every lookup is required. When an id is
   * not found, the finder fails with an error that names the field from the quoted description. A
   * view of a different type at an id makes the cast throw ClassCastException. The source is what
   * the finder searches, such as the activity itself when ButterKnife.inject(this) is called.
   */
  public static void inject(ButterKnife.Finder finder, final com.prilerix.edtpatient.section.ecg_override.AskReadNewActivity target, Object source) {
    // Each lookup is independent of the others, so a failure stops injection at that field and
    // leaves the later fields unset.
    target.mToolbarPatientDetail = (android.support.v7.widget.Toolbar) finder.findRequiredView(source, R.id.toolbar_patient_detail, "field 'mToolbarPatientDetail'");
    target.mTvEcgPatientDetail = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_ecg_patient_detail, "field 'mTvEcgPatientDetail'");
    target.mIvToolbar = (android.widget.ImageView) finder.findRequiredView(source, R.id.iv_toolbar, "field 'mIvToolbar'");
    target.mBtPSelectSave = (android.widget.TextView) finder.findRequiredView(source, R.id.bt_p_select_save, "field 'mBtPSelectSave'");
    target.mLlPdBt = (android.widget.LinearLayout) finder.findRequiredView(source, R.id.ll_pd_bt, "field 'mLlPdBt'");
    target.mVpMeCard = (android.support.v4.view.ViewPager) finder.findRequiredView(source, R.id.vp_me_card, "field 'mVpMeCard'");
    // The indicator is a custom view class, so the layout must declare that class, or a subclass
    // of it, at this id for the cast to succeed.
    target.mCircleIndicator = (com.prilerix.framework_model.patient.view.CircleIndicator) finder.findRequiredView(source, R.id.circle_indicator, "field 'mCircleIndicator'");
    target.mTvQuickBestName = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_quick_best_name, "field 'mTvQuickBestName'");
    target.mTvQuickPrice = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_quick_price, "field 'mTvQuickPrice'");
    target.mTvQuickBestContent = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_quick_best_content, "field 'mTvQuickBestContent'");
    target.mTvQuickCouponPrice = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_quick_coupon_price, "field 'mTvQuickCouponPrice'");
    target.mTvNomalBestName = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_nomal_best_name, "field 'mTvNomalBestName'");
    target.mTvNomalPrice = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_nomal_price, "field 'mTvNomalPrice'");
    target.mTvNomalBestContent = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_nomal_best_content, "field 'mTvNomalBestContent'");
    target.mTvNomalCouponPrice = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_nomal_coupon_price, "field 'mTvNomalCouponPrice'");
    // There is no cast here because the field is declared as a plain View, so a view of any type
    // at this id is accepted.
    target.mViewBottom = finder.findRequiredView(source, R.id.view_bottom, "field 'mViewBottom'");
    target.mTvEmergBestName = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_emerg_best_name, "field 'mTvEmergBestName'");
    target.mTvEmergPrice = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_emerg_price, "field 'mTvEmergPrice'");
    target.mTvEmergBestContent = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_emerg_best_content, "field 'mTvEmergBestContent'");
    target.mTvEmergCouponPrice = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_emerg_coupon_price, "field 'mTvEmergCouponPrice'");
    target.mTvQuickWorkTime = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_quick_work_time, "field 'mTvQuickWorkTime'");
    target.mTvNomalWorkTime = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_nomal_work_time, "field 'mTvNomalWorkTime'");
    target.mTvEmergWorkTime = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_emerg_work_time, "field 'mTvEmergWorkTime'");
    target.mTvEmergHolidayTime = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_emerg_holiday_time, "field 'mTvEmergHolidayTime'");
    target.mTvQuickResposeTime = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_quick_respose_time, "field 'mTvQuickResposeTime'");
    target.mTvNomalResponseTime = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_nomal_response_time, "field 'mTvNomalResponseTime'");
    target.mTvEmergResponseTime = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_emerg_response_time, "field 'mTvEmergResponseTime'");
  }

  /**
   * Drops each view reference the activity holds by nulling the same fields that inject filled.
   * Butter Knife's reset dispatches here. Afterwards any use of these fields on the activity
   * throws NullPointerException until inject runs again.
   */
  public static void reset(com.prilerix.edtpatient.section.ecg_override.AskReadNewActivity target) {
    target.mToolbarPatientDetail = null;
    target.mTvEcgPatientDetail = null;
    target.mIvToolbar = null;
    target.mBtPSelectSave = null;
    target.mLlPdBt = null;
    target.mVpMeCard = null;
    target.mCircleIndicator = null;
    target.mTvQuickBestName = null;
    target.mTvQuickPrice = null;
    target.mTvQuickBestContent = null;
    target.mTvQuickCouponPrice = null;
    target.mTvNomalBestName = null;
    target.mTvNomalPrice = null;
    target.mTvNomalBestContent = null;
    target.mTvNomalCouponPrice = null;
    target.mViewBottom = null;
    target.mTvEmergBestName = null;
    target.mTvEmergPrice = null;
    target.mTvEmergBestContent = null;
    target.mTvEmergCouponPrice = null;
    target.mTvQuickWorkTime = null;
    target.mTvNomalWorkTime = null;
    target.mTvEmergWorkTime = null;
    target.mTvEmergHolidayTime = null;
    target.mTvQuickResposeTime = null;
    target.mTvNomalResponseTime = null;
    target.mTvEmergResponseTime = null;
  }
}
