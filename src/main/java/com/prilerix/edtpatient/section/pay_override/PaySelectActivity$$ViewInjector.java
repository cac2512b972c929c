/*
 * Binds PaySelectActivity's title view, tab layout and view pager by resource id and casts each
 * found view to its field type; reset sets all three fields back to null. Each lookup goes through
 * findRequiredView, which fails when the id is not in the view tree. The two tab-related ids come
 * from the edtpatient R class, and the title id comes from the other R class.
 */
package com.prilerix.edtpatient.section.pay_override;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.ButterKnife;

import com.prilerix.framework_common.view.CommonTitleView;
import com.dalrelio.patient.R;

public class PaySelectActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.prilerix.edtpatient.section.pay_override.PaySelectActivity target, Object source) {
    target.mCtvTitle = (CommonTitleView) finder.findRequiredView(source, R.id.ctv_title, "field 'mCtvTitle'");
    target.mTlEcgReference = (TabLayout) finder.findRequiredView(source, com.prilerix.edtpatient.R.id.tl_ecg_reference, "field 'mTlEcgReference'");
    target.mVpEcgReference = (ViewPager) finder.findRequiredView(source, com.prilerix.edtpatient.R.id.vp_ecg_reference, "field 'mVpEcgReference'");
  }

  public static void reset(com.prilerix.edtpatient.section.pay_override.PaySelectActivity target) {
    target.mCtvTitle = null;
    target.mTlEcgReference = null;
    target.mVpEcgReference = null;
  }
}
