/*
 * Binds RecordNewActivity's title view and fragment container to its fields by id, and reset
 * clears both fields.
 */
package com.prilerix.edtpatient.section.chat.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.prilerix.framework_common.view.CommonTitleView;
import com.dalrelio.patient.R;

@SuppressWarnings("unchecked")
public class RecordNewActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.prilerix.edtpatient.section.chat.activity.RecordNewActivity target, Object source) {
    View view;
    // The title id comes from com.dalrelio.patient.R and the container id from
    // com.prilerix.edtpatient.R, matching the field annotations.
    view = finder.findRequiredView(source, R.id.ctv_title, "field 'mCtvTitle'");
    target.mCtvTitle = (CommonTitleView) view;
    view = finder.findRequiredView(source, com.prilerix.edtpatient.R.id.fl_fragment, "field 'mFlFragment'");
    target.mFlFragment = (FrameLayout) view;
  }

  public static void reset(com.prilerix.edtpatient.section.chat.activity.RecordNewActivity target) {
    target.mCtvTitle = null;
    target.mFlFragment = null;
  }
}
