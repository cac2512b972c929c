/*
 * Binds seven view fields of MeasureIndexFragment by looking up each id in source with
 * finder.findRequiredView and casting the result to the field's type. reset sets the same seven
 * fields back to null. mSvArcBg is cast to the project's own SurfaceView class, not
 * android.view.SurfaceView.
 */
package com.prilerix.edtpatient.section.fragment;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.ButterKnife;

import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.core.widget.EcgPathAnimationView;
import com.prilerix.framework_common.view.SurfaceView;

public class MeasureIndexFragment$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final MeasureIndexFragment target, Object source) {
        // The failure message for a missing view names the field, for example 'mVideoSurface'.
        target.mVideoSurface = (VideoView) finder.findRequiredView(source, R.id.video_surface, "field 'mVideoSurface'");
        target.mIvStartIcon = (ImageView) finder.findRequiredView(source, R.id.iv_start_icon, "field 'mIvStartIcon'");
        target.mRlVideo = (RelativeLayout) finder.findRequiredView(source, R.id.rl_video, "field 'mRlVideo'");
        target.mEpavMeasure = (EcgPathAnimationView) finder.findRequiredView(source, R.id.epav_measure, "field 'mEpavMeasure'");
        target.mTvGuestMeasure = (TextView) finder.findRequiredView(source, R.id.tv_guest_measure, "field 'mTvGuestMeasure'");
        target.mSvArcBg = (SurfaceView) finder.findRequiredView(source, R.id.sv_arc_bg, "field 'mSvArcBg'");
        target.mIvFirstAid = (ImageView) finder.findRequiredView(source, R.id.iv_first_aid, "field 'mIvFirstAid'");
    }

    public static void reset(MeasureIndexFragment target) {
        target.mVideoSurface = null;
        target.mIvStartIcon = null;
        target.mRlVideo = null;
        target.mEpavMeasure = null;
        target.mTvGuestMeasure = null;
        target.mSvArcBg = null;
        target.mIvFirstAid = null;
    }
}
