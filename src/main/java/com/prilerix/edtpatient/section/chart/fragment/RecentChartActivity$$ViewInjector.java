package com.prilerix.edtpatient.section.chart.fragment;

import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.prilerix.framework_common.view.CommonTitleView;
import com.dalrelio.patient.R;

/**
 * Binds the title and the container, whose id comes from the com.prilerix.edtpatient R class;
 * findRequiredView throws if either is missing.
 */
public class RecentChartActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final RecentChartActivity target, Object source) {
    target.mCtvTitle = (CommonTitleView) finder.findRequiredView(source, R.id.ctv_title, "field 'mCtvTitle'");
    target.mFlFragment = (FrameLayout) finder.findRequiredView(source, com.prilerix.edtpatient.R.id.fl_fragment,
        "field 'mFlFragment'");
  }

  public static void reset(RecentChartActivity target) {
    target.mCtvTitle = null;
    target.mFlFragment = null;
  }
}
