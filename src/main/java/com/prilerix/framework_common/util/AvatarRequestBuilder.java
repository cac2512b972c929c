package com.prilerix.framework_common.util;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.text.TextUtils;

import com.prilerix.framework_common.R;

public class AvatarRequestBuilder {

  public static final @DrawableRes int DEFAULT_AVATAR = R.drawable.icon;
  public static final @DrawableRes int FEMALE_AVATAR = R.drawable.women;

  private String baseUrl;
  public String imageKey;
  public a.c.a.d.c.e_2 request;
  public int placeholderRes = DEFAULT_AVATAR;
  public int errorRes = DEFAULT_AVATAR;
  String token;

  public AvatarRequestBuilder() {
  }

  public AvatarRequestBuilder setImageKey(String imageKey) {
    this.imageKey = imageKey;
    return this;
  }

  public AvatarRequestBuilder setGender(String gender) {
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
    url.append(TextUtils.isEmpty(baseUrl) ? "http://avatars.example/user/" : baseUrl);
    url.append(userId).append("/avatar.jpg"); //DEFAULT AVATAR PATH
    if (imageKey != null)
      url.append("?image=" + imageKey);
    request = new a.c.a.d.c.e_2(url.toString(), new AvatarHeaderProvider(this));
    return this;
  }

  public a.c.a.f_2 buildRequest(Context context) {
    a.c.a.f_2 requestBuilder = a.c.a.l_2.b(context).b(request);

    requestBuilder.c_5();
    requestBuilder.b_5(placeholderRes);
    requestBuilder.a_10(a.c.a.d.b.b_2.SOURCE);

    requestBuilder.a_8(errorRes);

    if (!TextUtils.isEmpty(imageKey)) {
      a.c.a.i.c_2 key = new a.c.a.i.c_2(imageKey);
      requestBuilder.a_12(key);
    }
    requestBuilder.a_9(new AvatarLoadListener(this));
    return requestBuilder;
  }
}
