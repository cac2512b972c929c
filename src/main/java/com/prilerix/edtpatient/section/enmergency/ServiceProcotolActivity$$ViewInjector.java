/*
 * ButterKnife binder for ServiceProcotolActivity. inject finds four required views by id and
 * stores them, and reset clears the same four fields. A missing id makes inject fail with the
 * field's name.
 */
package com.prilerix.edtpatient.section.enmergency;

import butterknife.ButterKnife;

import com.prilerix.edtpatient.R;

public class ServiceProcotolActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.prilerix.edtpatient.section.enmergency.ServiceProcotolActivity target, Object source) {
    target.mToolbarPatientDetail = (android.support.v7.widget.Toolbar) finder.findRequiredView(source, R.id.toolbar_patient_detail, "field 'mToolbarPatientDetail'");
    target.mTvEcgPatientDetail = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_ecg_patient_detail, "field 'mTvEcgPatientDetail'");
    target.mBtPSelectSave = (android.widget.TextView) finder.findRequiredView(source, R.id.bt_p_select_save, "field 'mBtPSelectSave'");
    // This is the WebView the activity loads the protocol page into right after injection.
    target.mWebviewServiceProcotol = (android.webkit.WebView) finder.findRequiredView(source, R.id.webview_service_procotol, "field 'mWebviewServiceProcotol'");
  }

  public static void reset(com.prilerix.edtpatient.section.enmergency.ServiceProcotolActivity target) {
    target.mToolbarPatientDetail = null;
    target.mTvEcgPatientDetail = null;
    target.mBtPSelectSave = null;
    target.mWebviewServiceProcotol = null;
  }
}
