package com.prilerix.edtpatient.section.family.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.prilerix.framework_common.view.CommonTitleView;
import com.dalrelio.patient.R;

public class FamilyAssociateActivity$$ViewInjector {
  /**
   * Binds the title bar and the fragment container. findRequiredView fails if either id is missing
   * from the layout.
   */
  public static void inject(ButterKnife.Finder finder, final com.prilerix.edtpatient.section.family.activity.FamilyAssociateActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ctv_title, "field 'mCtvTitle'");
    target.mCtvTitle = (CommonTitleView) view;
    view = finder.findRequiredView(source, com.prilerix.edtpatient.R.id.fl_fragment, "field 'mFlFragment'");
    target.mFlFragment = (FrameLayout) view;
  }

  /**
   * Clears both view references so the activity no longer holds them.
   */
  public static void reset(com.prilerix.edtpatient.section.family.activity.FamilyAssociateActivity target) {
    target.mCtvTitle = null;
    target.mFlFragment = null;
  }
}
