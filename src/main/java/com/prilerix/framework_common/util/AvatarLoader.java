/*
 * Entry points for avatar images. Both build an AvatarRequestBuilder in the required order (image
 * key, gender, then URL). One loads the image straight into an ImageView; the other returns only
 * the prepared GlideUrl.
 */
package com.prilerix.framework_common.util;

import android.content.Context;
import android.widget.ImageView;

public class AvatarLoader {


  public static void loadAvatar(Context context, ImageView target, String gender, String imageKey, String userId) {
    AvatarRequestBuilder builder = new AvatarRequestBuilder();
    // prepareRequest must come after setImageKey because it reads imageKey into the URL.
    // buildRequest needs the request that prepareRequest creates.
    builder.setImageKey(imageKey).setGender(gender).prepareRequest(userId);
    com.bumptech.glide.DrawableTypeRequest<com.bumptech.glide.load.model.GlideUrl> requestBuilder = builder.buildRequest(context);
    requestBuilder.into(target);
  }

  public static com.bumptech.glide.load.model.GlideUrl createAvatarRequest(String userId, String gender, String imageKey) {
    AvatarRequestBuilder builder = new AvatarRequestBuilder();
    builder.setImageKey(imageKey).setGender(gender).prepareRequest(userId);
    // No Glide request is built here; the caller gets only the URL with its auth header provider.
    return builder.request;
  }

}
