/*
 * Binds the video_surface view to the activity's surfaceView field, cast to SurfaceView, and reset
 * clears that field. inject has to run after the layout is set, because the view is looked up in
 * the given source.
 */
package com.prilerix.edtpatient.section.exhibition;

import android.view.SurfaceView;
import android.view.View;

import butterknife.ButterKnife;

import com.prilerix.edtpatient.R;

// Generated code from Butter Knife. Do not modify!
public class VideoSurfaceActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.prilerix.edtpatient.section.exhibition.VideoSurfaceActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.video_surface, "field 'surfaceView'");
    target.surfaceView = (SurfaceView) view;
  }

  public static void reset(com.prilerix.edtpatient.section.exhibition.VideoSurfaceActivity target) {
    target.surfaceView = null;
  }
}
