/*
 * Binds the agreement screen's toolbar, two text views and web view into an AgreementActivity by
 * id, casting each to its field's type. reset nulls those same four fields.
 */
package com.dalrelio.patient;

import android.support.v7.widget.Toolbar;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;

public class AgreementActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final AgreementActivity target, Object source) {
    target.toolbarPContract = (Toolbar) finder.findRequiredView(source, R.id.toolbar_p_contract, "field 'toolbarPContract'");
    target.tvPContract = (TextView) finder.findRequiredView(source, R.id.tv_p_contract, "field 'tvPContract'");
    target.tvPRight = (TextView) finder.findRequiredView(source, R.id.tv_p_right, "field 'tvPRight'");
    target.mWvAgreement = (WebView) finder.findRequiredView(source, R.id.wv_agreement, "field 'mWvAgreement'");
  }

  /**
   * Meant for after inject; once it runs, the activity holds no references to these views.
   */
  public static void reset(AgreementActivity target) {
    target.toolbarPContract = null;
    target.tvPContract = null;
    target.tvPRight = null;
    target.mWvAgreement = null;
  }
}
