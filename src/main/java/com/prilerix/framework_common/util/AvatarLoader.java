package com.prilerix.framework_common.util;

import android.content.Context;
import android.widget.ImageView;

public class AvatarLoader {


  public static void loadAvatar(Context context, ImageView target, String gender, String imageKey, String userId) {
    AvatarRequestBuilder builder = new AvatarRequestBuilder();
    builder.setImageKey(imageKey).setGender(gender).prepareRequest(userId);
    a.c.a.f_2 requestBuilder = builder.buildRequest(context);
    requestBuilder.a(target);
  }

  public static a.c.a.d.c.e_2 createAvatarRequest(String userId, String gender, String imageKey) {
    AvatarRequestBuilder builder = new AvatarRequestBuilder();
    builder.setImageKey(imageKey).setGender(gender).prepareRequest(userId);
    return builder.request;
  }

}
