/*
 * Supplies Glide with request headers for an avatar URL, built from the token held by the owning
 * AvatarRequestBuilder.
 */
package com.prilerix.framework_common.util;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

class AvatarHeaderProvider implements com.bumptech.glide.load.model.Headers {

  final AvatarRequestBuilder builder;

  AvatarHeaderProvider(AvatarRequestBuilder builder) {
    this.builder = builder;
  }

  @Override
  public Map<String, String> getHeaders() {
    // A fresh map is built on every call, so a token read later from the builder is reflected. The
    // Authorization header is left out entirely when the token is null or empty.
    Map<String, String> headers = new HashMap<>();
    if (!TextUtils.isEmpty(builder.token))
      headers.put("Authorization", builder.token + "");
    return headers;
  }
}
