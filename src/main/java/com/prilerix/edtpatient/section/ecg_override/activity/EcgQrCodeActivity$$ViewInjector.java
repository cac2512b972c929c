/*
 * ButterKnife view binding for EcgQrCodeActivity. inject looks up each view by id in the source
 * object and casts it into the matching field, and reset sets those same five fields back to null.
 * inject has to run before the activity reads these fields, and after reset they are null again.
 */
package com.prilerix.edtpatient.section.ecg_override.activity;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prilerix.framework_common.view.CommonTitleView;
import com.dalrelio.patient.R;

public class EcgQrCodeActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, EcgQrCodeActivity ecgQrCodeActivity, Object obj) {
        // The title id comes from the com.dalrelio.patient R class while the rest use
        // com.prilerix.edtpatient.R, matching the activity's annotations. findRequiredView fails
        // when an id is absent, naming the field in its message.
        ecgQrCodeActivity.mCtvTitle = (CommonTitleView) finder.findRequiredView(obj, R.id.ctv_title, "field 'mCtvTitle'");
        ecgQrCodeActivity.mIvPdf = (ImageView) finder.findRequiredView(obj, com.prilerix.edtpatient.R.id.iv_pdf, "field 'mIvPdf'");
        ecgQrCodeActivity.mTvHint = (TextView) finder.findRequiredView(obj, com.prilerix.edtpatient.R.id.tv_hint, "field 'mTvHint'");
        ecgQrCodeActivity.mIvQrcode = (ImageView) finder.findRequiredView(obj, com.prilerix.edtpatient.R.id.iv_qrcode, "field 'mIvQrcode'");
        ecgQrCodeActivity.mLlShareContent = (LinearLayout) finder.findRequiredView(obj, com.prilerix.edtpatient.R.id.ll_share_content, "field 'mLlShareContent'");
    }

    public static void reset(EcgQrCodeActivity ecgQrCodeActivity) {
        ecgQrCodeActivity.mCtvTitle = null;
        ecgQrCodeActivity.mIvPdf = null;
        ecgQrCodeActivity.mTvHint = null;
        ecgQrCodeActivity.mIvQrcode = null;
        ecgQrCodeActivity.mLlShareContent = null;
    }
}
