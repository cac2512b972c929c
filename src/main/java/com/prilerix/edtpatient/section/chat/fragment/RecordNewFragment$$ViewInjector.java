/*
 * Binds RecordNewFragment's title view, tab layout and pager from an inflated layout, and clears
 * those fields again.
 */
package com.prilerix.edtpatient.section.chat.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.dalrelio.patient.R;

// Generated code from Butter Knife. Do not modify!
public class RecordNewFragment$$ViewInjector {
  /**
   * findRequiredView fails when an id is missing from the source view. The title id comes from
   * com.dalrelio.patient.R, and the other two ids come from com.prilerix.edtpatient.R.
   */
  public static void inject(ButterKnife.Finder finder, final com.prilerix.edtpatient.section.chat.fragment.RecordNewFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ctv_title, "field 'mCtvTitle'");
    target.mCtvTitle = (com.prilerix.framework_common.view.CommonTitleView) view;
    view = finder.findRequiredView(source, com.prilerix.edtpatient.R.id.tl_consult, "field 'mTlConsult'");
    target.mTlConsult = (android.support.design.widget.TabLayout) view;
    view = finder.findRequiredView(source, com.prilerix.edtpatient.R.id.vp_consult, "field 'mVpConsult'");
    target.mVpConsult = (com.prilerix.edtpatient.core.widget.LazyViewPager) view;
  }

  /**
   * Called through ButterKnife.reset in onDestroyView, so the fragment stops holding views of a
   * destroyed layout.
   */
  public static void reset(com.prilerix.edtpatient.section.chat.fragment.RecordNewFragment target) {
    target.mCtvTitle = null;
    target.mTlConsult = null;
    target.mVpConsult = null;
  }
}
