/*
 * Binds the six views of ShowBigEcgActivity to its fields by resource id, and clears them again.
 * inject must run after the layout is set, because every lookup is required; reset sets each bound
 * field back to null.
 */
package com.prilerix.edtpatient.section.ecg_override;

import butterknife.ButterKnife;

import com.prilerix.edtpatient.R;

public class ShowBigEcgActivity$$ViewInjector {

    public static void inject(ButterKnife.Finder finder, final com.prilerix.edtpatient.section.ecg_override.ShowBigEcgActivity target, Object source) {
        // findRequiredView fails with an error naming the quoted field when the id is absent from
        // the source's views.
        target.mToolbarPatientDetail = (android.support.v7.widget.Toolbar) finder.findRequiredView(source, R.id.toolbar_patient_detail, "field 'mToolbarPatientDetail'");
        target.mTvEcgPatientDetail = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_ecg_patient_detail, "field 'mTvEcgPatientDetail'");
        target.mBtPSelectSave = (android.widget.TextView) finder.findRequiredView(source, R.id.bt_p_select_save, "field 'mBtPSelectSave'");
        target.mLlPdBt = (android.widget.LinearLayout) finder.findRequiredView(source, R.id.ll_pd_bt, "field 'mLlPdBt'");
        target.mPdfDetail = (com.github.barteksc.pdfviewer.PDFView) finder.findRequiredView(source, R.id.pdf_detail, "field 'mPdfDetail'");
        target.mTvEcgResult = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_ecg_result, "field 'mTvEcgResult'");
    }

    public static void reset(com.prilerix.edtpatient.section.ecg_override.ShowBigEcgActivity target) {
        // After reset, any use of these fields throws NullPointerException until inject runs
        // again.
        target.mToolbarPatientDetail = null;
        target.mTvEcgPatientDetail = null;
        target.mBtPSelectSave = null;
        target.mLlPdBt = null;
        target.mPdfDetail = null;
        target.mTvEcgResult = null;
    }
}
