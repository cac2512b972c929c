/*
 * Final receiver of the rendered share image. onSuccess saves the bitmap through BitmapHelper and
 * passes the bitmap and its saved path to WeChatShare with the chosen scene. onFailed shows a
 * non-empty reason as a toast.
 */
package com.prilerix.edtpatient.section.ecg_override.activity;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.edtpatient.helper.WeChatShare;
import com.prilerix.framework_common.callback.SimpleDataCallback;
import com.prilerix.framework_common.util.BitmapHelper;

class ShareBitmapCallback extends SimpleDataCallback<Bitmap> {
    final EcgSharePreviewActivity activity;
    /**
     * False for popup position 0 and true for position 1, as set through ShareChoiceListener and
     * shareBitmap.
     */
    final boolean shareScene;

    ShareBitmapCallback(EcgSharePreviewActivity activity, boolean shareScene) {
        this.activity = activity;
        this.shareScene = shareScene;
    }

    @Override
    public void onSuccess(Bitmap bitmap) {
        String imagePath = BitmapHelper.saveBitmap(((EhcapBaseActivity) this.activity).mContext, bitmap);
        WeChatShare.shareImage(((EhcapBaseActivity) this.activity).mContext, this.shareScene, bitmap, imagePath);
    }

    @Override
    public void onFailed(final String failReason) {
        super.onFailed(failReason);
        // The toast is posted with runOnUiThread, so it runs on the UI thread whichever thread
        // calls onFailed; an empty reason shows nothing.
        if (!TextUtils.isEmpty(failReason)) {
            ((EhcapBaseActivity) this.activity).mContext.runOnUiThread(() -> this.activity.showToastMessage(failReason));
        }
    }
}
