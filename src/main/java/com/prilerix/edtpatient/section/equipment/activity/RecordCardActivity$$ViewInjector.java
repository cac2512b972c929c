/*
 * Finds the title view and the fragment container in source by id and assigns them to
 * RecordCardActivity's fields; findRequiredView throws if either is absent. reset sets both fields
 * back to null.
 */
package com.prilerix.edtpatient.section.equipment.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.prilerix.framework_common.view.CommonTitleView;
import com.dalrelio.patient.R;

public class RecordCardActivity$$ViewInjector {
  /**
   * Each cast throws if the layout holds a different widget type under that id.
   */
  public static void inject(ButterKnife.Finder finder, final com.prilerix.edtpatient.section.equipment.activity.RecordCardActivity target, Object source) {
    View view;
    // ctv_title resolves through com.dalrelio.patient.R, and fl_fragment through
    // com.prilerix.edtpatient.R.
    view = finder.findRequiredView(source, R.id.ctv_title, "field 'mCtvTitle'");
    target.mCtvTitle = (com.prilerix.framework_common.view.CommonTitleView) view;
    view = finder.findRequiredView(source, com.prilerix.edtpatient.R.id.fl_fragment, "field 'mFlFragment'");
    target.mFlFragment = (FrameLayout) view;
  }

  public static void reset(com.prilerix.edtpatient.section.equipment.activity.RecordCardActivity target) {
    target.mCtvTitle = null;
    target.mFlFragment = null;
  }
}
