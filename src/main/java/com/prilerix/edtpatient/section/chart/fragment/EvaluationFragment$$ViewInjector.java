/*
 * Binds the tab strip and the view pager of the evaluation layout into EvaluationFragment's
 * fields, and reset nulls both; findRequiredView throws if either id is missing from the inflated
 * view.
 */
package com.prilerix.edtpatient.section.chart.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.ButterKnife;

import com.prilerix.edtpatient.R;

public class EvaluationFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final EvaluationFragment target, Object source) {
    target.mTlTitles = (TabLayout) finder.findRequiredView(source, R.id.tl_titles, "field 'mTlTitles'");
    target.mVpFragment = (ViewPager) finder.findRequiredView(source, R.id.vp_fragment, "field 'mVpFragment'");
  }

  public static void reset(EvaluationFragment target) {
    target.mTlTitles = null;
    target.mVpFragment = null;
  }
}
