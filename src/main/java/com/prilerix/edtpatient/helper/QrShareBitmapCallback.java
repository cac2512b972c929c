/*
 * Wraps a caller's bitmap callback. When the QR image arrives, it is placed into an off-screen
 * layout_qr_share view, which is measured, laid out at 1080 by 1920 and rendered to its drawing
 * cache. That composite bitmap is passed on, and load failures are forwarded unchanged.
 */
package com.prilerix.edtpatient.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.prilerix.edtpatient.R;
import com.prilerix.framework_common.callback.SimpleDataCallback;

final class QrShareBitmapCallback extends SimpleDataCallback<Bitmap> {

    final Context context;

    final SimpleDataCallback callback;

    QrShareBitmapCallback(Context context, SimpleDataCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Bitmap data) {
        // The view is never attached to a window, so measure and layout must be called by hand
        // below before it can be drawn.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_qr_share, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(1080, 1920));
        ImageView ivQrCode = (ImageView) view.findViewById(R.id.iv_qrcode);

        if (data != null) {
            ivQrCode.setImageBitmap(data);
        }

        view.setDrawingCacheEnabled(true);
        int specW = View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY);
        // Width is forced to exactly 1080 while height is measured unconstrained, but layout then
        // fixes the bounds at 1080 by 1920.
        int specH = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(specW, specH);
        view.layout(0, 0, 1080, 1920);
        view.buildDrawingCache();
        // getDrawingCache may return null, and that case is reported as a failure below.
        Bitmap combineBitmap = view.getDrawingCache();

        // A null input still renders the layout but counts as a failure, so callers receive only a
        // composite that contains the QR image.
        if (data != null && combineBitmap != null) {
            callback.onSuccess(combineBitmap);
        } else {
            callback.onFailed("资源文件出错");
        }
    }

    @Override
    public void onFailed(String msg) {
        callback.onFailed(msg);
    }
}
