/*
 * Binds the views of EcgHistoryOverride. inject finds each required view by id in source through
 * the ButterKnife finder, casts it and stores it in the matching field. reset sets those same
 * eight fields back to null. The string passed with each lookup names the field in the error
 * raised when that id is not found.
 */
package com.prilerix.edtpatient.section.ecg_override;

import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prilerix.edtpatient.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.prolificinteractive.materialcalendarview.view.CalendarView;

public class EcgHistoryOverride$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.prilerix.edtpatient.section.ecg_override.EcgHistoryOverride target, Object source) {
    target.mToolbarEcgHistory = (Toolbar) finder.findRequiredView(source, R.id.toolbar_ecg_history, "field 'mToolbarEcgHistory'");
    target.mTvEcgHistoryTitle = (TextView) finder.findRequiredView(source, R.id.tv_ecg_history_title, "field 'mTvEcgHistoryTitle'");
    target.mBtGotoKardia = (Button) finder.findRequiredView(source, R.id.bt_goto_kardia, "field 'mBtGotoKardia'");
    target.mCalendarView = (CalendarView) finder.findRequiredView(source, R.id.calendarView, "field 'mCalendarView'");
    target.mIvArrow = (ImageView) finder.findRequiredView(source, R.id.iv_arrow, "field 'mIvArrow'");
    target.mRlArrow = (RelativeLayout) finder.findRequiredView(source, R.id.rl_arrow, "field 'mRlArrow'");
    // The view with this id must be a DirectionViewPager, or this cast throws ClassCastException.
    target.mVpEcghistory = (DirectionViewPager) finder.findRequiredView(source, R.id.vp_ecghistory, "field 'mVpEcghistory'");
    target.mRivChart = (RoundedImageView) finder.findRequiredView(source, R.id.riv_chart, "field 'mRivChart'");
  }

  /**
   * This clears every field inject set, so the activity holds no references to views that have
   * been released.
   */
  public static void reset(com.prilerix.edtpatient.section.ecg_override.EcgHistoryOverride target) {
    target.mToolbarEcgHistory = null;
    target.mTvEcgHistoryTitle = null;
    target.mBtGotoKardia = null;
    target.mCalendarView = null;
    target.mIvArrow = null;
    target.mRlArrow = null;
    target.mVpEcghistory = null;
    target.mRivChart = null;
  }
}
