/*
 * Binds and releases the two views of ChooseCounponActivity: inject looks each one up by resource
 * id in source and stores it on the target, and reset nulls the same fields.
 */
package com.prilerix.edtpatient.section.pay;

import android.widget.Button;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.prilerix.edtpatient.R;

public class ChooseCounponActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.prilerix.edtpatient.section.pay.ChooseCounponActivity target, Object source) {
    // findRequiredView throws when the id is absent, and the field name given here is used in that
    // error.
    target.mBtCounponTest = (Button) finder.findRequiredView(source, R.id.bt_counpon_test, "field 'mBtCounponTest'");
    target.mLvCouponeTest = (ListView) finder.findRequiredView(source, R.id.lv_coupone_test, "field 'mLvCouponeTest'");
  }

  public static void reset(com.prilerix.edtpatient.section.pay.ChooseCounponActivity target) {
    target.mBtCounponTest = null;
    target.mLvCouponeTest = null;
  }
}
