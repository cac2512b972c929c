/*
 * Assigns the eight views of MeasureGuidePadActivity's layout to its package-visible fields by
 * resource id, and nulls them again in reset.
 */
package com.prilerix.edtpatient.section.detection;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.ButterKnife;

import com.prilerix.edtpatient.R;

public class MeasureGuidePadActivity$$ViewInjector {
  /**
   * Each lookup is required, so an id absent from the inflated layout makes findRequiredView fail
   * with the quoted field name. The casts assume the layout declares each id with the matching
   * widget class; otherwise a ClassCastException follows.
   */
  public static void inject(ButterKnife.Finder finder, final com.prilerix.edtpatient.section.detection.MeasureGuidePadActivity target, Object source) {
    target.mVideoSurface = (VideoView) finder.findRequiredView(source, R.id.video_surface, "field 'mVideoSurface'");
    target.mIvStartIcon = (ImageView) finder.findRequiredView(source, R.id.iv_start_icon, "field 'mIvStartIcon'");
    target.mRlVideo = (RelativeLayout) finder.findRequiredView(source, R.id.rl_video, "field 'mRlVideo'");
    target.mBtnNext = (Button) finder.findRequiredView(source, R.id.btn_next, "field 'mBtnNext'");
    target.mLlCheck = (LinearLayout) finder.findRequiredView(source, R.id.ll_check, "field 'mLlCheck'");
    target.mIvLogo = (ImageView) finder.findRequiredView(source, R.id.iv_logo, "field 'mIvLogo'");
    target.mTvPreInfo = (TextView) finder.findRequiredView(source, R.id.tv_pre_info, "field 'mTvPreInfo'");
    target.mTvDeviceName = (TextView) finder.findRequiredView(source, R.id.tv_device_name, "field 'mTvDeviceName'");
  }

  /**
   * Clears every field that inject sets, so views from a destroyed layout are no longer referenced
   * from the activity.
   */
  public static void reset(com.prilerix.edtpatient.section.detection.MeasureGuidePadActivity target) {
    target.mVideoSurface = null;
    target.mIvStartIcon = null;
    target.mRlVideo = null;
    target.mBtnNext = null;
    target.mLlCheck = null;
    target.mIvLogo = null;
    target.mTvPreInfo = null;
    target.mTvDeviceName = null;
  }
}
