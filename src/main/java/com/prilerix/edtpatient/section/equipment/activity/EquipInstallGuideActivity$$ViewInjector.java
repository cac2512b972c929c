/*
 * Binds the install guide's title bar (an id from com.dalrelio.patient.R) and its fragment
 * container (an id from com.prilerix.edtpatient.R) into EquipInstallGuideActivity, and reset nulls
 * both fields.
 */
package com.prilerix.edtpatient.section.equipment.activity;

import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.prilerix.framework_common.view.CommonTitleView;
import com.dalrelio.patient.R;

public class EquipInstallGuideActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final EquipInstallGuideActivity target, Object source) {
    target.mCtvTitle = (CommonTitleView) finder.findRequiredView(source, R.id.ctv_title, "field 'mCtvTitle'");
    target.mFlFragment = (FrameLayout) finder.findRequiredView(source, com.prilerix.edtpatient.R.id.fl_fragment, "field 'mFlFragment'");
  }

  public static void reset(EquipInstallGuideActivity target) {
    target.mCtvTitle = null;
    target.mFlFragment = null;
  }
}
