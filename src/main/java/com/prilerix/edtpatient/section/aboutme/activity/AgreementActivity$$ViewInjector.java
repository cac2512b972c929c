/*
 * Butter Knife generates this binder from AgreementActivity's annotated fields. inject casts the
 * required toolbar and the two text views found by id in source, and throws if any of them is
 * missing. reset sets the same three fields back to null.
 */
package com.prilerix.edtpatient.section.aboutme.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prilerix.edtpatient.R;

// Generated code from Butter Knife. Do not modify!
public class AgreementActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.prilerix.edtpatient.section.aboutme.activity.AgreementActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_p_contract, "field 'toolbarPContract'");
    target.toolbarPContract = (Toolbar) view;
    view = finder.findRequiredView(source, R.id.tv_p_contract, "field 'tvPContract'");
    target.tvPContract = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_p_right, "field 'tvPRight'");
    target.tvPRight = (TextView) view;
  }

  /**
   * Clears exactly the fields that inject assigns.
   */
  public static void reset(com.prilerix.edtpatient.section.aboutme.activity.AgreementActivity target) {
    target.toolbarPContract = null;
    target.tvPContract = null;
    target.tvPRight = null;
  }
}
