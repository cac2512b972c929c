/*
 * Shows a dialog with a share QR code for the ECG held by EcgSharePreviewActivity. initArgument
 * takes the ECG from the host activity, and initData asks CareQrcodePresenter for the code.
 * QrCodeLoadCallback then stores the URL and displays the image, which initView has already sized
 * as a square. Tapping either save control renders the code into a separate share layout off the
 * main thread. QrCodeBitmapSaveCallback saves that bitmap to the gallery, and
 * QrCodeSaveSuccessCallback confirms and closes the dialog.
 */
package com.prilerix.edtpatient.section.ecg_override.fragment;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.presenter.CareQrcodePresenter;
import com.prilerix.edtpatient.core.base.BaseDialogFragment;
import com.prilerix.edtpatient.section.ecg_override.activity.EcgSharePreviewActivity;
import com.prilerix.framework_common.bean.ecg.RealmPatientEcgObject;
import com.prilerix.framework_common.callback.SimpleDataCallback;
import com.prilerix.framework_common.util.DensityUtils;
import com.prilerix.framework_common.util.ScreenMetrics;

import java.util.concurrent.ExecutionException;

public class WatchQrCodeDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    @InjectView(R.id.iv_qrcode)
    ImageView mIvQrcode;
    @InjectView(R.id.iv_save)
    ImageView mIvSave;
    @InjectView(R.id.tv_save)
    TextView mTvSave;

    private RealmPatientEcgObject patientEcg;
    /**
     * Set by QrCodeLoadCallback; while it is empty, save taps do nothing.
     */
    String qrCodeUrl;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_watch_qr_code_dialog;
    }

    @Override
    protected void addAnimations() {

    }

    @Override
    public void initArgument() {
        super.initArgument();
        // With any other host activity, patientEcg stays null and initData requests no QR code.
        if (mContext instanceof EcgSharePreviewActivity) {
            patientEcg = ((EcgSharePreviewActivity) mContext).ecgObject;
        }
    }

    @Override
    public void initData() {
        super.initData();
        if (patientEcg != null) {
            ((CareQrcodePresenter) new CareQrcodePresenter(mContext).enableFlag()).getCareQrcode("ECG", "SHARE",
                    patientEcg.getHuid(), new QrCodeLoadCallback(this));
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        mIvSave.setOnClickListener(this);
        mTvSave.setOnClickListener(this);
    }

    @Override
    public void initView() {
        super.initView();
        int screenWidth = ScreenMetrics.getInstance(mContext).getScreenWidth();
        int padding = DensityUtils.dip2px(mContext, 10.0F);
        LinearLayout.LayoutParams ivQrcodeParams = (LinearLayout.LayoutParams) mIvQrcode.getLayoutParams();
        // The square spans the screen width minus 50dp on each side and 10dp of padding on each
        // side. For example, on a 1080px screen where dip2px multiplies by a density of 3, 1080 -
        // 150*2 - 30*2 = 720px for both width and height.
        ivQrcodeParams.width = screenWidth - DensityUtils.dip2px(mContext, 50.0F) * 2 - padding * 2;
        ivQrcodeParams.height = ivQrcodeParams.width;
        ivQrcodeParams.setMargins(padding, padding, padding, padding);

    }

    @Override
    public void onClick(View v) {

        int id = v.getId();
        // The save icon and the save text trigger the same save.
        if (id == R.id.iv_save || id == R.id.tv_save) {
            saveQrCode();
        }
    }

    /**
     * 保存二维码到相册
     */
    private void saveQrCode() {

        renderQrCodeBitmap(new QrCodeBitmapSaveCallback(this));
    }

    /**
     * 渲染二维码到bitmap
     */
    private void renderQrCodeBitmap(final SimpleDataCallback<Bitmap> callback) {
        // Until a URL has loaded there is nothing to render, so the request is dropped without
        // calling back.
        if (TextUtils.isEmpty(qrCodeUrl)) {
            return;
        }

        // Glide's get() blocks, so the load, inflation and layout run on a new thread; only
        // drawing and the callback go back to the UI thread.
        new Thread(() -> {
            Bitmap bitmap = null;
            try {
                // Integer.MIN_VALUE for both dimensions asks Glide for the image at its original
                // size. An interrupt or a load failure leaves bitmap null.
                bitmap = com.bumptech.glide.Glide.with(mContext)
                        .load(qrCodeUrl)
                        .asBitmap()
                        .into(Integer.MIN_VALUE, Integer.MIN_VALUE)
                        .get();
            } catch (InterruptedException e) {
                e.printStackTrace();
            } catch (ExecutionException e) {
                e.printStackTrace();
            }

            // A failed load ends the thread without calling the callback.
            if (bitmap == null) return;

            // Inflating without a parent gives a detached view, which is then measured and laid
            // out by hand below.
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_share_ecg_qrcode, null);
            ImageView ivQrcode = (ImageView) view.findViewById(R.id.iv_qrcode);

            int screenWidth = ScreenMetrics.getInstance(mContext).getScreenWidth();
            int padding = DensityUtils.dip2px(mContext, 10.0F);
            LinearLayout.LayoutParams ivQrcodeParams = (LinearLayout.LayoutParams) ivQrcode.getLayoutParams();
            // Uses the same square sizing as initView, so the saved code matches the size shown on
            // screen.
            ivQrcodeParams.width = screenWidth - DensityUtils.dip2px(mContext, 50.0F) * 2 - padding * 2;
            ivQrcodeParams.height = ivQrcodeParams.width;
            ivQrcodeParams.setMargins(padding, padding, padding, padding);

            ivQrcode.setImageBitmap(bitmap);

            // UNSPECIFIED lets the layout take its natural size, and the layout call then turns
            // that size into the view's width and height.
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());

            // getWidth and getHeight are only valid after the layout call above. ARGB_8888 uses
            // four bytes per pixel, so a 720 by 1000 view needs about 2.9 MB.
            final Bitmap result = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
                    Bitmap.Config.ARGB_8888);
            final Canvas canvas = new Canvas(result);

            // mContext must be an activity to post this; drawing onto the canvas and the callback
            // both run on the UI thread, so the callback can touch views.
            mContext.runOnUiThread(() -> {
                view.draw(canvas);

                if (callback != null) {
                    callback.onSuccess(result);
                }
            });
        }).start();

    }

}
