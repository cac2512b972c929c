/*
 * Binds CardDetailActivity's fifteen view fields to views found by id in the source, and clears
 * them again. inject casts each found view to its field's type and throws, naming the field, when
 * an id is missing. reset nulls the same fields.
 */
package com.prilerix.edtpatient.section.coupons;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prilerix.framework_common.view.CommonTitleView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dalrelio.patient.R;

public class CardDetailActivity$$ViewInjector {
  /**
   * CardDetailActivity calls ButterKnife.inject(this), so source is the activity itself. Lookups
   * search its content view, which must already be set.
   */
  public static void inject(ButterKnife.Finder finder, final com.prilerix.edtpatient.section.coupons.CardDetailActivity target, Object source) {
    // The title id comes from com.dalrelio.patient.R and the rest from com.prilerix.edtpatient.R, as in
    // the activity's annotations. All of them must resolve in activity_card_detail.
    target.mCtvTitle = (CommonTitleView) finder.findRequiredView(source, R.id.ctv_title, "field 'mCtvTitle'");
    // The view with this id must be a RoundedImageView or a subclass, or the cast throws
    // ClassCastException; the same holds for each typed cast below.
    target.mCivUserIcon = (RoundedImageView) finder.findRequiredView(source, com.prilerix.edtpatient.R.id.civ_user_icon, "field 'mCivUserIcon'");
    target.mTvUserName = (TextView) finder.findRequiredView(source, com.prilerix.edtpatient.R.id.tv_user_name, "field 'mTvUserName'");
    target.mLlUserIcon = (LinearLayout) finder.findRequiredView(source, com.prilerix.edtpatient.R.id.ll_user_icon, "field 'mLlUserIcon'");
    target.mIvAppIcon = (ImageView) finder.findRequiredView(source, com.prilerix.edtpatient.R.id.iv_app_icon, "field 'mIvAppIcon'");
    target.mTvCardName = (TextView) finder.findRequiredView(source, com.prilerix.edtpatient.R.id.tv_card_name, "field 'mTvCardName'");
    target.mTvCardData = (TextView) finder.findRequiredView(source, com.prilerix.edtpatient.R.id.tv_card_data, "field 'mTvCardData'");
    target.mTvCardCouponContent = (TextView) finder.findRequiredView(source, com.prilerix.edtpatient.R.id.tv_card_coupon_content, "field 'mTvCardCouponContent'");
    target.mTvCardCouponUnit = (TextView) finder.findRequiredView(source, com.prilerix.edtpatient.R.id.tv_card_coupon_unit, "field 'mTvCardCouponUnit'");
    // The view with id cv_card must be a RelativeLayout, matching the declared field type.
    target.mCvCard = (RelativeLayout) finder.findRequiredView(source, com.prilerix.edtpatient.R.id.cv_card, "field 'mCvCard'");
    target.mTvIntroduce = (TextView) finder.findRequiredView(source, com.prilerix.edtpatient.R.id.tv_introduce, "field 'mTvIntroduce'");
    target.mTvTimeLimit = (TextView) finder.findRequiredView(source, com.prilerix.edtpatient.R.id.tv_time_limit, "field 'mTvTimeLimit'");
    target.mTvNotice = (TextView) finder.findRequiredView(source, com.prilerix.edtpatient.R.id.tv_notice, "field 'mTvNotice'");
    target.mTvRemainTimes = (TextView) finder.findRequiredView(source, com.prilerix.edtpatient.R.id.tv_remain_times, "field 'mTvRemainTimes'");
    // Each of the fifteen lookups is required, so a layout lacking any one id stops injection at
    // that lookup and leaves the later fields unset.
    target.mTvCharge = (TextView) finder.findRequiredView(source, com.prilerix.edtpatient.R.id.tv_charge, "field 'mTvCharge'");
  }

  /**
   * Clears all fifteen references, so views from a discarded layout are no longer reached through
   * the activity.
   */
  public static void reset(com.prilerix.edtpatient.section.coupons.CardDetailActivity target) {
    target.mCtvTitle = null;
    target.mCivUserIcon = null;
    target.mTvUserName = null;
    target.mLlUserIcon = null;
    target.mIvAppIcon = null;
    target.mTvCardName = null;
    target.mTvCardData = null;
    target.mTvCardCouponContent = null;
    target.mTvCardCouponUnit = null;
    target.mCvCard = null;
    target.mTvIntroduce = null;
    target.mTvTimeLimit = null;
    target.mTvNotice = null;
    target.mTvRemainTimes = null;
    target.mTvCharge = null;
  }
}
