/*
 * Screen that previews an ECG file and offers a watch QR-code dialog or an image share. initIntent
 * reads the record, initView sizes the PDFView, initData downloads the file through
 * EcgWordPresenter into the PDFView via PdfFileCallback, and initListener wires both buttons.
 * Sharing runs from the storage permission check to SharePopup, then to ShareChoiceListener, which
 * picks a scene. renderShareBitmap then inflates an offscreen layout and requests the QR code
 * through CareQrcodePresenter, and ShareBitmapCallback receives the finished bitmap.
 */
package com.prilerix.edtpatient.section.ecg_override.activity;

import android.Manifest;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.InjectView;

import app.ui.popup.SharePopup;
import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.core.base.EhBase2Activity;
import com.prilerix.edtpatient.presenter.CareQrcodePresenter;
import com.prilerix.edtpatient.section.ecg_override.fragment.WatchQrCodeDialogFragment;
import com.prilerix.edtpatient.section.ecg_override.presenter.EcgWordPresenter;
import com.prilerix.framework_common.bean.ecg.RealmPatientEcgObject;
import com.prilerix.framework_common.callback.SimpleDataCallback;
import com.prilerix.framework_common.url.OssUrlProvider;
import com.prilerix.framework_common.util.ClickGuard;
import com.prilerix.framework_common.util.DensityUtils;
import com.prilerix.framework_common.util.PermissionUtils;
import com.prilerix.framework_common.util.ScreenMetrics;
import com.prilerix.framework_common.view.CommonTitleView;
import com.github.barteksc.pdfviewer.PDFView;

public class EcgSharePreviewActivity extends EhBase2Activity implements View.OnClickListener {

    /**
     * Set in initIntent from the "ecg" extra. When it is null or has no file name, initData and
     * showShareDialog return early.
     */
    public RealmPatientEcgObject ecgObject;

    @InjectView(com.dalrelio.patient.R.id.ctv_title)
    CommonTitleView mCtvTitle;
    @InjectView(R.id.iv_pdf)
    PDFView mIvPdf;
    @InjectView(R.id.btn_qrcode)
    Button mBtnQrcode;
    @InjectView(R.id.btn_share)
    Button mBtnShare;
    @InjectView(R.id.ll_base)
    LinearLayout mLlBase;

    final void showShareDialog() {
        if (ecgObject == null || TextUtils.isEmpty(ecgObject.getFile_name())) {
            return;
        }
        SharePopup.showSharePopup(mContext, mLlBase, new ShareChoiceListener(this));
    }

    /**
     * isFriend becomes the share scene of ShareBitmapCallback; ShareChoiceListener passes false
     * for popup position 0 and true for position 1.
     */
    final void shareBitmap(boolean isFriend) {
        renderShareBitmap(new ShareBitmapCallback(this, isFriend));
    }

    @Override
    public void initData() {
        super.initData();
        // Without a record or file name no download starts and the PDFView stays empty.
        if (ecgObject == null || TextUtils.isEmpty(ecgObject.getFile_name())) {
            return;
        }
        ((EcgWordPresenter) new EcgWordPresenter(mContext).enableFlag())
                .downloadFile(ecgObject.getFile_name(), new PdfFileCallback(this));
    }

    @Override
    public void initIntent() {
        super.initIntent();
        ecgObject = (RealmPatientEcgObject) getIntent().getSerializableExtra("ecg");
    }

    @Override
    public void initListener() {
        mBtnQrcode.setOnClickListener(this);
        mBtnShare.setOnClickListener(this);
    }

    @Override
    public void initView() {
        super.initView();
        setTitleBarDark(mCtvTitle, "分享心电图");
        int screenWidth = ScreenMetrics.getInstance(mContext).getScreenWidth();
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mIvPdf.getLayoutParams();
        layoutParams.width = screenWidth - DensityUtils.dip2px(mContext, 20.0F) * 2;
        // The height is the width times 842/595; for example, a width of 595px gives 842px.
        // Multiplying before dividing keeps the integer result exact until the final truncation.
        layoutParams.height = layoutParams.width * 842 / 595;
        layoutParams.setMargins(DensityUtils.dip2px(mContext, 20.0F), DensityUtils.dip2px(mContext, 10.0F), DensityUtils.dip2px(mContext, 20.0F), 0);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_qrcode: {
                // Only this branch has a fast-click check; the share branch has none.
                if (ClickGuard.isFastClick()) {
                    return;
                }
                WatchQrCodeDialogFragment watchQrcodeDialogFragment = new WatchQrCodeDialogFragment();
                watchQrcodeDialogFragment.show(getSupportFragmentManager(), "measure");
                return;
            }
            case R.id.btn_share: {
                // Both storage permissions are requested under code 100. When requestPermissions
                // returns false, this tap ends here, and the popup can still open later from
                // SharePermissionCallback once the permission is granted.
                String[] permission = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
                if (!PermissionUtils.requestPermissions(mContext, 100, permission)) {
                    return;
                }
                showShareDialog();
                return;
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Every permission result goes to PermissionUtils, and SharePermissionCallback opens the
        // popup only in onPermissionGranted.
        PermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults, new SharePermissionCallback(this));
    }

    private void renderShareBitmap(final SimpleDataCallback<Bitmap> callback) {
        // Inflated with no parent, so this layout is never on screen; ViewBitmapCallback later
        // measures it and draws it into a bitmap.
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.layout_share_ecg, null);
        ImageView pdfImageView = (ImageView) contentView.findViewById(R.id.iv_pdf);
        ImageView qrImageView = (ImageView) contentView.findViewById(R.id.iv_qrcode);
        int screenWidth = ScreenMetrics.getInstance(mContext).getScreenWidth();
        LinearLayout.LayoutParams pdfParams = (LinearLayout.LayoutParams) pdfImageView.getLayoutParams();
        // The image spans the screen width minus 10dp on each side, with a height of 5/4 of that
        // width; for example, 1000px wide gives 1250px high.
        pdfParams.width = screenWidth - DensityUtils.dip2px(mContext, 10.0F) * 2;
        pdfParams.height = pdfParams.width * 5 / 4;
        pdfParams.setMargins(DensityUtils.dip2px(mContext, 10.0F), 0, DensityUtils.dip2px(mContext, 10.0F), 0);

        // Same naming rule as in EcgQrCodeActivity: the file name's text before its first dot plus
        // ".png".
        String pdfName = ecgObject.getFile_name().split("\\.")[0] + ".png";
        String pdfUrl = OssUrlProvider.getInstance().getEcgUrl(mUser.getBean().getHuid(), pdfName);
        ((CareQrcodePresenter) new CareQrcodePresenter(mContext).enableFlag()).getCareQrcode("ECG", "SHARE", ecgObject.getHuid(),
                new CareQrcodeCallback(this, qrImageView, pdfUrl, pdfImageView, contentView, callback));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ecg_share_preview;
    }

    /**
     * Storage permission granted for request 100: opens the share dialog the tap asked for.
     */
    static class SharePermissionCallback implements PermissionUtils.PermissionListener {
        final EcgSharePreviewActivity activity;

        SharePermissionCallback(EcgSharePreviewActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onPermissionGranted() {
            activity.showShareDialog();
        }
    }
}
