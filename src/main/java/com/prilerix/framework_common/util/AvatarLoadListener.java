/*
 * Glide request listener for avatar loads that prints a load exception and otherwise lets Glide
 * handle both outcomes itself.
 */
package com.prilerix.framework_common.util;

class AvatarLoadListener implements com.bumptech.glide.request.RequestListener<com.bumptech.glide.load.model.GlideUrl, com.bumptech.glide.load.resource.drawable.GlideDrawable> {

  final AvatarRequestBuilder builder;

  AvatarLoadListener(AvatarRequestBuilder builder) {
    this.builder = builder;
  }

  @Override
  public boolean onException(Exception e, com.bumptech.glide.load.model.GlideUrl model, com.bumptech.glide.request.target.Target<com.bumptech.glide.load.resource.drawable.GlideDrawable> target, boolean isFirstResource) {
    // Glide can report a failure with a null exception, so the null check avoids a crash while
    // logging.
    if (e != null) {
      e.printStackTrace();
    }
    // Returning false lets Glide go on to its normal failure handling, such as showing the error
    // drawable set on the request.
    return false;
  }

  @Override
  public boolean onResourceReady(com.bumptech.glide.load.resource.drawable.GlideDrawable resource, com.bumptech.glide.load.model.GlideUrl model, com.bumptech.glide.request.target.Target<com.bumptech.glide.load.resource.drawable.GlideDrawable>
      target, boolean isFromMemoryCache, boolean isFirstResource) {
    // False tells Glide the resource was not consumed here, so Glide itself puts the drawable into
    // the target.
    return false;
  }
}
