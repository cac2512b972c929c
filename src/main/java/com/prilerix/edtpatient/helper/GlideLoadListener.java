/*
 * Glide request listener that hands a BitmapLoadTask's outcome to that task's callback: a fixed
 * error message on failure, the bitmap on success.
 */
package com.prilerix.edtpatient.helper;

import android.graphics.Bitmap;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

class GlideLoadListener implements RequestListener<String, Bitmap> {

    final BitmapLoadTask task;

    GlideLoadListener(BitmapLoadTask task) {
        this.task = task;
    }

    @Override
    public boolean onException(Exception e, String model, Target<Bitmap> target, boolean isFirstResource) {
        task.callback.onFailed("网络资源出错！");
        // Returning false leaves Glide's normal handling of the target in place after the callback
        // has run.
        return false;
    }

    @Override
    public boolean onResourceReady(Bitmap resource, String model, Target<Bitmap> target, boolean isFromMemoryCache, boolean isFirstResource) {
        task.callback.onSuccess(resource);
        // false again, so Glide still delivers the resource to the target as usual.
        return false;
    }
}
