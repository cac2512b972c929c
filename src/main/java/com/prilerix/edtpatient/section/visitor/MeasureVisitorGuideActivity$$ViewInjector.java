/*
 * Binds the nine views of the visitor guide screen. inject finds each id under the source view,
 * casts it and assigns it to the activity's package-visible field. reset sets every one of those
 * fields back to null. Each lookup is required, so a layout without any one of these ids makes
 * inject fail, naming that field.
 */
package com.prilerix.edtpatient.section.visitor;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.ButterKnife;

import com.prilerix.edtpatient.R;
import com.prilerix.framework_common.view.CommonTitleView;

public class MeasureVisitorGuideActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.prilerix.edtpatient.section.visitor.MeasureVisitorGuideActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.video_surface, "field 'mVideoSurface'");
    target.mVideoSurface = (VideoView) view;
    view = finder.findRequiredView(source, R.id.iv_start_icon, "field 'mIvStartIcon'");
    target.mIvStartIcon = (ImageView) view;
    view = finder.findRequiredView(source, R.id.rl_video, "field 'mRlVideo'");
    target.mRlVideo = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.ll_visitor_sex, "field 'mLlVisitorSex'");
    target.mLlVisitorSex = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.ll_visitor_year, "field 'mLlVisitorYear'");
    target.mLlVisitorYear = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.btn_start, "field 'mBtnStart'");
    target.mBtnStart = (Button) view;
    // The title bar id comes from the com.dalrelio.patient R class, matching the field's own
    // annotation, not from this app's R.
    view = finder.findRequiredView(source, com.dalrelio.patient.R.id.ctv_title, "field 'mCtvTitle'");
    target.mCtvTitle = (CommonTitleView) view;
    view = finder.findRequiredView(source, R.id.tv_visitor_sex, "field 'mTvVisitorSex'");
    target.mTvVisitorSex = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_visitor_year, "field 'mTvVisitorYear'");
    target.mTvVisitorYear = (TextView) view;
  }

  /**
   * Clears the same nine fields that inject sets, so no view is still held through the activity
   * after reset.
   */
  public static void reset(com.prilerix.edtpatient.section.visitor.MeasureVisitorGuideActivity target) {
    target.mVideoSurface = null;
    target.mIvStartIcon = null;
    target.mRlVideo = null;
    target.mLlVisitorSex = null;
    target.mLlVisitorYear = null;
    target.mBtnStart = null;
    target.mCtvTitle = null;
    target.mTvVisitorSex = null;
    target.mTvVisitorYear = null;
  }
}
