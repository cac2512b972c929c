/*
 * Screen that shows an ECG image and a share QR code for one record passed in the intent.
 * initIntent reads the record from the "ecg" extra, and initView sizes the image view from the
 * screen width. When the record has a file name, initData starts two independent loads: the PNG
 * through Glide with QrLoadListener, and the QR code through CareQrcodePresenter with
 * QrCodeCallback. With no record or an empty file name, nothing is loaded.
 */
package com.prilerix.edtpatient.section.ecg_override.activity;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.prilerix.edtpatient.core.base.EhBase2Activity;
import com.prilerix.edtpatient.presenter.CareQrcodePresenter;
import com.prilerix.framework_common.bean.ecg.RealmPatientEcgObject;
import com.prilerix.framework_common.url.OssUrlProvider;
import com.prilerix.framework_common.util.DensityUtils;
import com.prilerix.framework_common.util.ScreenMetrics;
import com.prilerix.framework_common.view.CommonTitleView;
import com.dalrelio.patient.R;

public class EcgQrCodeActivity extends EhBase2Activity {
    /**
     * Null until initIntent runs, and stays null when the intent has no "ecg" extra.
     */
    private RealmPatientEcgObject ecgObject;
    @InjectView(R.id.ctv_title)
    CommonTitleView mCtvTitle;
    @InjectView(com.prilerix.edtpatient.R.id.iv_pdf)
    ImageView mIvPdf;
    @InjectView(com.prilerix.edtpatient.R.id.tv_hint)
    TextView mTvHint;
    @InjectView(com.prilerix.edtpatient.R.id.iv_qrcode)
    ImageView mIvQrcode;
    @InjectView(com.prilerix.edtpatient.R.id.ll_share_content)
    LinearLayout mLlShareContent;

    private void loadEcgImage() {
        // The image name is the file name's text before its first dot plus ".png"; for example
        // "abc.pdf" becomes "abc.png", and a name with no dot just gains the suffix.
        String pdfName = ecgObject.getFile_name().split("\\.")[0] + ".png";
        String pdfUrl = OssUrlProvider.getInstance().getEcgUrl(mUser.getBean().getHuid(), pdfName);
        DrawableTypeRequest<String> reqBuilder = Glide.with(mContext).load(pdfUrl);
        reqBuilder.listener(new QrLoadListener(this));
        reqBuilder.into(mIvPdf);
    }

    @Override
    public void initData() {
        super.initData();
        if (ecgObject != null && !TextUtils.isEmpty(ecgObject.getFile_name())) {
            loadEcgImage();
            ((CareQrcodePresenter) new CareQrcodePresenter(mContext).enableFlag())
                    .getCareQrcode("ECG", "SHARE", ecgObject.getHuid(), new QrCodeCallback(this));
        }
    }

    @Override
    public void initIntent() {
        super.initIntent();
        ecgObject = (RealmPatientEcgObject) getIntent().getSerializableExtra("ecg");
    }

    @Override
    public void initView() {
        super.initView();
        setTitleBarDark(mCtvTitle, "");
        int screenWidth = ScreenMetrics.getInstance(mContext).getScreenWidth();
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mIvPdf.getLayoutParams();
        // The width leaves 20dp on each side plus the 10dp side margins set below, and the height
        // is 5/4 of the width; for example, a width of 1000px gives a height of 1250px.
        layoutParams.width = screenWidth - DensityUtils.dip2px(mContext, 20.0F) * 2 - DensityUtils.dip2px(mContext, 10.0F) * 2;
        layoutParams.height = layoutParams.width * 5 / 4;
        layoutParams.setMargins(DensityUtils.dip2px(mContext, 10.0F), 0, DensityUtils.dip2px(mContext, 10.0F), 0);
    }

    @Override
    public int getLayoutId() {
        return com.prilerix.edtpatient.R.layout.activity_ecg_qr_code;
    }
}
