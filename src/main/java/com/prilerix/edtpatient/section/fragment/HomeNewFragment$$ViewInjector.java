/*
 * Binds the views of a home-screen layout to fields of HomeNewFragment and later releases them.
 * inject looks up each view by its resource id inside a source object through a ButterKnife
 * Finder, and stores it in a field of the fragment, cast to its widget type. reset sets those same
 * fields back to null. Neither method keeps state of its own; all state lives in the target
 * fragment. So inject must run after the layout exists and before the fields are read, and reset
 * once the views are no longer to be used.
 */
package com.prilerix.edtpatient.section.fragment;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.core.widget.CircleView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Holds only static methods, so it is never instantiated; because it assigns the fragment's fields
 * directly from another class, those fields cannot be private.
 */
public class HomeNewFragment$$ViewInjector {
  /**
   * The Finder decides how source is searched, so the same code serves whatever object holds the
   * inflated views; source must already contain every id listed here. A lookup that finds nothing
   * fails with the quoted field description in its message rather than leaving a null field. A
   * view of a different class than the cast fails with ClassCastException.
   */
  public static void inject(ButterKnife.Finder finder, final HomeNewFragment target, Object source) {
    target.mTvHomeUserName = (TextView) finder.findRequiredView(source, R.id.tv_home_user_name, "field 'mTvHomeUserName'");
    target.mIvHomeAid = (ImageView) finder.findRequiredView(source, R.id.iv_home_aid, "field 'mIvHomeAid'");
    target.mRlHomeUser = (RelativeLayout) finder.findRequiredView(source, R.id.rl_home_user, "field 'mRlHomeUser'");
    target.mCvHomeProgress = (CircleView) finder.findRequiredView(source, R.id.cv_home_progress, "field 'mCvHomeProgress'");
    target.mTvHomeTargetTimes = (TextView) finder.findRequiredView(source, R.id.tv_home_target_times, "field 'mTvHomeTargetTimes'");
    target.mTvHomeTargetRealizeTimes = (TextView) finder.findRequiredView(source, R.id.tv_home_target_realize_times, "field 'mTvHomeTargetRealizeTimes'");
    target.mTvHomeTargetDefendInfo = (TextView) finder.findRequiredView(source, R.id.tv_home_target_defend_info, "field 'mTvHomeTargetDefendInfo'");
    target.mTvHomeTargetBmp = (TextView) finder.findRequiredView(source, R.id.tv_home_target_bmp, "field 'mTvHomeTargetBmp'");
    target.mTvHomeTargetAbnormalTimes = (TextView) finder.findRequiredView(source, R.id.tv_home_target_abnormal_times, "field 'mTvHomeTargetAbnormalTimes'");
    target.mLlHomeTarget = (LinearLayout) finder.findRequiredView(source, R.id.ll_home_target, "field 'mLlHomeTarget'");
    target.mTvHomeReportReport = (TextView) finder.findRequiredView(source, R.id.tv_home_report_report, "field 'mTvHomeReportReport'");
    target.mRlHomeReportReport = (RelativeLayout) finder.findRequiredView(source, R.id.rl_home_report_report, "field 'mRlHomeReportReport'");
    target.mTvHomeReportHistory = (TextView) finder.findRequiredView(source, R.id.tv_home_report_history, "field 'mTvHomeReportHistory'");
    target.mRlHomeReportHistory = (RelativeLayout) finder.findRequiredView(source, R.id.rl_home_report_history, "field 'mRlHomeReportHistory'");
    target.mCvHomeReport = (CardView) finder.findRequiredView(source, R.id.cv_home_report, "field 'mCvHomeReport'");
    target.mRlHomeSchemeMore = (RelativeLayout) finder.findRequiredView(source, R.id.rl_home_scheme_more, "field 'mRlHomeSchemeMore'");
    target.mLlHomeScheme = (LinearLayout) finder.findRequiredView(source, R.id.ll_home_scheme, "field 'mLlHomeScheme'");
    target.mRivEcgUnread = (RoundedImageView) finder.findRequiredView(source, R.id.riv_ecg_unread, "field 'mRivEcgUnread'");
    target.mTvHomeLastMeasureTime = (TextView) finder.findRequiredView(source, R.id.tv_home_last_measure_time, "field 'mTvHomeLastMeasureTime'");
    target.mTvHomeTargetNextTaskDate = (TextView) finder.findRequiredView(source, R.id.tv_home_target_next_task_date, "field 'mTvHomeTargetNextTaskDate'");
    target.mTvHomeTargetNextTaskTime = (TextView) finder.findRequiredView(source, R.id.tv_home_target_next_task_time, "field 'mTvHomeTargetNextTaskTime'");
    target.mNsvScroll = (NestedScrollView) finder.findRequiredView(source, R.id.nsv_scroll, "field 'mNsvScroll'");
    // No cast here, so this field takes the plain View as found, whatever widget the layout uses
    // for that id.
    target.mLineHomeTop = finder.findRequiredView(source, R.id.line_home_top, "field 'mLineHomeTop'");
    target.mTvHomeTargetBmpUnit = (TextView) finder.findRequiredView(source, R.id.tv_home_target_bmp_unit, "field 'mTvHomeTargetBmpUnit'");
    target.mTvHomeHeartScore = (TextView) finder.findRequiredView(source, R.id.tv_home_heart_score, "field 'mTvHomeHeartScore'");
    target.mTvSchemeUser = (TextView) finder.findRequiredView(source, R.id.tv_scheme_user, "field 'mTvSchemeUser'");
    target.mTvSchemeTitle = (TextView) finder.findRequiredView(source, R.id.tv_scheme_title, "field 'mTvSchemeTitle'");
    target.mIvHomeTargetProgress = (ImageView) finder.findRequiredView(source, R.id.iv_home_target_progress, "field 'mIvHomeTargetProgress'");
  }

  /**
   * Drops the fragment's references to the 28 views that inject sets, in the same order, so the
   * views can be collected once the layout is gone; any of these fields read after this is null
   * until inject runs again.
   */
  public static void reset(HomeNewFragment target) {
    target.mTvHomeUserName = null;
    target.mIvHomeAid = null;
    target.mRlHomeUser = null;
    target.mCvHomeProgress = null;
    target.mTvHomeTargetTimes = null;
    target.mTvHomeTargetRealizeTimes = null;
    target.mTvHomeTargetDefendInfo = null;
    target.mTvHomeTargetBmp = null;
    target.mTvHomeTargetAbnormalTimes = null;
    target.mLlHomeTarget = null;
    target.mTvHomeReportReport = null;
    target.mRlHomeReportReport = null;
    target.mTvHomeReportHistory = null;
    target.mRlHomeReportHistory = null;
    target.mCvHomeReport = null;
    target.mRlHomeSchemeMore = null;
    target.mLlHomeScheme = null;
    target.mRivEcgUnread = null;
    target.mTvHomeLastMeasureTime = null;
    target.mTvHomeTargetNextTaskDate = null;
    target.mTvHomeTargetNextTaskTime = null;
    target.mNsvScroll = null;
    target.mLineHomeTop = null;
    target.mTvHomeTargetBmpUnit = null;
    target.mTvHomeHeartScore = null;
    target.mTvSchemeUser = null;
    target.mTvSchemeTitle = null;
    // Last of the fields; a field added to inject needs a matching line here, or its view stays
    // referenced after reset.
    target.mIvHomeTargetProgress = null;
  }
}
