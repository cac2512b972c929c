/*
 * ButterKnife view binding for EcgSharePreviewActivity. inject finds each of the five views by id
 * in the source object and casts it into the activity's field, and reset sets them all to null.
 * The view at iv_pdf is cast to PDFView, so the layout must declare that type there or the cast
 * throws ClassCastException.
 */
package com.prilerix.edtpatient.section.ecg_override.activity;

import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.prilerix.framework_common.view.CommonTitleView;
import com.github.barteksc.pdfviewer.PDFView;
import com.dalrelio.patient.R;

public class EcgSharePreviewActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, EcgSharePreviewActivity ecgSharePreviewActivity, Object obj) {
        // The title id comes from the com.dalrelio.patient R class; any missing id makes
        // findRequiredView fail with the field name in its message.
        ecgSharePreviewActivity.mCtvTitle = (CommonTitleView) finder.findRequiredView(obj, R.id.ctv_title, "field 'mCtvTitle'");
        ecgSharePreviewActivity.mIvPdf = (PDFView) finder.findRequiredView(obj, com.prilerix.edtpatient.R.id.iv_pdf, "field 'mIvPdf'");
        ecgSharePreviewActivity.mBtnQrcode = (Button) finder.findRequiredView(obj, com.prilerix.edtpatient.R.id.btn_qrcode, "field 'mBtnQrcode'");
        ecgSharePreviewActivity.mBtnShare = (Button) finder.findRequiredView(obj, com.prilerix.edtpatient.R.id.btn_share, "field 'mBtnShare'");
        ecgSharePreviewActivity.mLlBase = (LinearLayout) finder.findRequiredView(obj, com.prilerix.edtpatient.R.id.ll_base, "field 'mLlBase'");
    }

    public static void reset(EcgSharePreviewActivity ecgSharePreviewActivity) {
        ecgSharePreviewActivity.mCtvTitle = null;
        ecgSharePreviewActivity.mIvPdf = null;
        ecgSharePreviewActivity.mBtnQrcode = null;
        ecgSharePreviewActivity.mBtnShare = null;
        ecgSharePreviewActivity.mLlBase = null;
    }
}
