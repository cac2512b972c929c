/*
 * Binds MeasureGuideActivity's eight view fields to views in source. Each id is looked up with
 * findRequiredView, cast to the field's widget type and assigned. reset clears the same eight
 * fields to null.
 */
package com.prilerix.edtpatient.section.equipment.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import butterknife.ButterKnife;

import com.prilerix.framework_common.view.CommonTitleView;
import com.dalrelio.patient.R;

public class MeasureGuideActivity$$ViewInjector {
  /**
   * A missing id throws at its step, naming the field quoted in that call, and later fields stay
   * unassigned. The casts require the layout to hold a VideoView at video_surface, a RadioButton
   * at rb_check and the common title view at ctv_title.
   */
  public static void inject(ButterKnife.Finder finder, final com.prilerix.edtpatient.section.equipment.activity.MeasureGuideActivity target, Object source) {
    View view;
    // ctv_title comes from com.dalrelio.patient.R and the other ids from com.prilerix.edtpatient.R,
    // matching the activity's annotations. The layout must hold ids from both.
    view = finder.findRequiredView(source, R.id.ctv_title, "field 'mCtvTitle'");
    target.mCtvTitle = (com.prilerix.framework_common.view.CommonTitleView) view;
    view = finder.findRequiredView(source, com.prilerix.edtpatient.R.id.iv_image, "field 'mIvImage'");
    target.mIvImage = (ImageView) view;
    view = finder.findRequiredView(source, com.prilerix.edtpatient.R.id.btn_next, "field 'mBtnNext'");
    target.mBtnNext = (Button) view;
    view = finder.findRequiredView(source, com.prilerix.edtpatient.R.id.ll_check, "field 'mLlCheck'");
    target.mLlCheck = (LinearLayout) view;
    view = finder.findRequiredView(source, com.prilerix.edtpatient.R.id.video_surface, "field 'mVideoSurface'");
    target.mVideoSurface = (VideoView) view;
    view = finder.findRequiredView(source, com.prilerix.edtpatient.R.id.rl_video, "field 'mRlVideo'");
    target.mRlVideo = (RelativeLayout) view;
    view = finder.findRequiredView(source, com.prilerix.edtpatient.R.id.iv_start_icon, "field 'mIvStartIcon'");
    target.mIvStartIcon = (ImageView) view;
    view = finder.findRequiredView(source, com.prilerix.edtpatient.R.id.rb_check, "field 'mRbCheck'");
    target.mRbCheck = (RadioButton) view;
  }

  /**
   * Once this has run, the activity's click and player code would find null views, so it must not
   * run again until inject is called.
   */
  public static void reset(com.prilerix.edtpatient.section.equipment.activity.MeasureGuideActivity target) {
    target.mCtvTitle = null;
    target.mIvImage = null;
    target.mBtnNext = null;
    target.mLlCheck = null;
    target.mVideoSurface = null;
    target.mRlVideo = null;
    target.mIvStartIcon = null;
    target.mRbCheck = null;
  }
}
