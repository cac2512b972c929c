/*
 * Glide listener that AvatarLoader.load attaches to each avatar request. Load failures print their
 * stack trace. Both callbacks return false, so Glide still shows the error drawable or puts the
 * loaded image into its target as usual.
 */
package com.prilerix.framework_model.patient;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.RequestListener;

class ImageRequestListener implements RequestListener<GlideUrl, GlideDrawable> {
    final AvatarLoader host;

    ImageRequestListener(AvatarLoader host) {
        this.host = host;
    }

    @Override
    public boolean onException(Exception e, GlideUrl model, Target<GlideDrawable> target, boolean isFirstResource) {
        if (e != null) e.printStackTrace();
        return false;
    }

    @Override
    public boolean onResourceReady(GlideDrawable resource, GlideUrl model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {  // resource 是加载成功的资源
        return false;
    }
}
