/*
 * Binds the two views of SpecialistActivity into its fields and clears them again.
 */
package com.prilerix.edtpatient.section.doctor;

import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.prilerix.framework_common.view.CommonTitleView;
import com.dalrelio.patient.R;

public class SpecialistActivity$$ViewInjector {
  /**
   * Both views are required. ctv_title comes from com.dalrelio.patient.R and fl_fragment from
   * com.prilerix.edtpatient.R.
   */
  public static void inject(ButterKnife.Finder finder, final com.prilerix.edtpatient.section.doctor.SpecialistActivity target, Object source) {
    target.mCtvTitle = (CommonTitleView) finder.findRequiredView(source, R.id.ctv_title, "field 'mCtvTitle'");
    target.mFlFragment = (FrameLayout) finder.findRequiredView(source, com.prilerix.edtpatient.R.id.fl_fragment, "field 'mFlFragment'");
  }

  /**
   * Setting both fields to null releases the activity's hold on its views.
   */
  public static void reset(com.prilerix.edtpatient.section.doctor.SpecialistActivity target) {
    target.mCtvTitle = null;
    target.mFlFragment = null;
  }
}
