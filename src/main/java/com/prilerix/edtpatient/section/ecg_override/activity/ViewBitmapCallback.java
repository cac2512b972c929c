/*
 * Last rendering stage of a share. The ECG image bitmap is placed in the offscreen layout held by
 * CareQrcodeCallback, and the layout is measured at screen width, laid out and drawn into its
 * drawing cache. The cached bitmap then goes to the final callback, or a fixed failure message
 * goes there if no bitmap is produced.
 */
package com.prilerix.edtpatient.section.ecg_override.activity;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.framework_common.callback.SimpleDataCallback;
import com.prilerix.framework_common.util.ScreenMetrics;

class ViewBitmapCallback extends SimpleDataCallback<Bitmap> {
    final QrBitmapCallback holder;

    ViewBitmapCallback(QrBitmapCallback parentCallback) {
        this.holder = parentCallback;
    }

    @Override
    public void onSuccess(Bitmap bitmap) {
        this.holder.parent.thumbView.setImageBitmap(bitmap);
        this.holder.parent.containerView.setDrawingCacheEnabled(true);
        CareQrcodeCallback qrHolder = this.holder.parent;
        // EXACTLY fixes the width at the screen width while UNSPECIFIED lets the content pick its
        // height; for example, a 1080px screen gives a layout 1080px wide and as tall as it needs.
        qrHolder.containerView.measure(
                View.MeasureSpec.makeMeasureSpec(ScreenMetrics.getInstance(((EhcapBaseActivity) qrHolder.activity).mContext).getScreenWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        View contentView = this.holder.parent.containerView;
        contentView.layout(0, 0, contentView.getMeasuredWidth(), this.holder.parent.containerView.getMeasuredHeight());
        this.holder.parent.containerView.buildDrawingCache();
        Bitmap shareBitmap = this.holder.parent.containerView.getDrawingCache();
        // getDrawingCache can return null, and that case goes to onFailed instead of sharing.
        if (shareBitmap != null) {
            this.holder.parent.callback.onSuccess(shareBitmap);
        } else {
            this.holder.parent.callback.onFailed("资源文件出错");
        }
    }

    @Override
    public void onFailed(final String failReason) {
        super.onFailed(failReason);
        if (!TextUtils.isEmpty(failReason)) {
            ((EhcapBaseActivity) this.holder.parent.activity).mContext.runOnUiThread(
                    () -> this.holder.parent.activity.showToastMessage(failReason));
        }
    }
}
