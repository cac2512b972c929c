/*
 * Loads an image url as a full-size bitmap through Glide and blocks its own thread until the load
 * ends. The outcome reaches the caller only through GlideLoadListener, which forwards success or
 * failure to the stored callback.
 */
package com.prilerix.edtpatient.helper;

import com.bumptech.glide.BitmapTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;

import android.content.Context;
import android.graphics.Bitmap;

import com.prilerix.framework_common.callback.SimpleDataCallback;

import java.util.concurrent.ExecutionException;

final class BitmapLoadTask implements Runnable {

    final Context context;

    final String url;

    final SimpleDataCallback callback;

    BitmapLoadTask(Context context, String url, SimpleDataCallback callback) {
        this.context = context;
        this.url = url;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            BitmapTypeRequest request = Glide.with(context)
                    .load(url)
                    .asBitmap();
            request.dontAnimate();
            request.listener(new GlideLoadListener(this));
            // get() blocks until Glide finishes, so run() must execute off the main thread, as
            // WeChatShare.loadBitmap arranges by starting a new Thread.
            Bitmap b = (Bitmap) request.into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();

        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }
    }
}
