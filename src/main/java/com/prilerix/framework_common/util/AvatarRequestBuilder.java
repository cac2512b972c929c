/*
 * Builds a Glide request for a user's avatar. The constructor captures the signed-in patient's
 * access token. Setters choose the image key and gender-based fallback drawables. prepareRequest
 * composes the avatar URL into a GlideUrl whose headers come from AvatarHeaderProvider, and
 * buildRequest turns that URL into a configured Glide request. Calls must go setters, then
 * prepareRequest, then buildRequest, because each step reads fields the previous one wrote.
 */
package com.prilerix.framework_common.util;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.text.TextUtils;

import com.prilerix.framework_common.R;
import com.prilerix.framework_model.patient.base.UserApplication;

public class AvatarRequestBuilder {

  public static final @DrawableRes int DEFAULT_AVATAR = R.drawable.icon;
  public static final @DrawableRes int FEMALE_AVATAR = R.drawable.women;

  private String baseUrl;
  public String imageKey;
  public com.bumptech.glide.load.model.GlideUrl request;
  public int placeholderRes = DEFAULT_AVATAR;
  public int errorRes = DEFAULT_AVATAR;
  /**
   * Read by AvatarHeaderProvider each time headers are requested. It stays null when no patient is
   * signed in.
   */
  String token;

  public AvatarRequestBuilder() {
    // the signed-in patient's token authorises the request, as framework_model's AvatarLoader does
    UserApplication app = UserApplication.getInstance();
    if (app != null && app.getPatient() != null) {
      token = app.getPatient().getAccessToken();
    }
  }

  public AvatarRequestBuilder setImageKey(String imageKey) {
    this.imageKey = imageKey;
    return this;
  }

  public AvatarRequestBuilder setGender(String gender) {
    // Only M and F change the drawables; any other value keeps the defaults, and a null gender
    // throws from the string switch.
    switch (gender) {
      case "M":
        placeholderRes = errorRes = DEFAULT_AVATAR;
        break;
      case "F":
        placeholderRes = errorRes = FEMALE_AVATAR;
        break;
    }
    return this;
  }

  public AvatarRequestBuilder prepareRequest(String userId) {
    StringBuffer url = new StringBuffer();
    // When baseUrl is empty the built-in avatar host is used. For user 42 and image key k1 the URL
    // becomes .../user/42/avatar.jpg?image=k1.
    url.append(TextUtils.isEmpty(baseUrl) ? "https://avatars.example/user/" : baseUrl);
    url.append(userId).append("/avatar.jpg"); //DEFAULT AVATAR PATH
    // The image key is appended without URL encoding, so it must already be safe to use in a query
    // string.
    if (imageKey != null)
      url.append("?image=" + imageKey);
    request = new com.bumptech.glide.load.model.GlideUrl(url.toString(), new AvatarHeaderProvider(this));
    return this;
  }

  public com.bumptech.glide.DrawableTypeRequest<com.bumptech.glide.load.model.GlideUrl> buildRequest(Context context) {
    com.bumptech.glide.DrawableTypeRequest<com.bumptech.glide.load.model.GlideUrl> requestBuilder = com.bumptech.glide.Glide.with(context).load(request);

    requestBuilder.dontAnimate();
    requestBuilder.placeholder(placeholderRes);
    // SOURCE caches the downloaded original data on disk rather than transformed results.
    requestBuilder.diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.SOURCE);

    requestBuilder.error(errorRes);

    // Using the image key as the cache signature makes a new key miss the cached entry for the
    // same URL, so a changed avatar is fetched again. With no key, the default signature applies.
    if (!TextUtils.isEmpty(imageKey)) {
      com.bumptech.glide.signature.StringSignature key = new com.bumptech.glide.signature.StringSignature(imageKey);
      requestBuilder.signature(key);
    }
    requestBuilder.listener(new AvatarLoadListener(this));
    return requestBuilder;
  }
}
