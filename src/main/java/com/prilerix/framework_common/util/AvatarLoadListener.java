package com.prilerix.framework_common.util;

class AvatarLoadListener implements a.c.a.h.f_2<a.c.a.d.c.e_2, a.c.a.d.d.a.b_2> {

  final AvatarRequestBuilder builder;

  AvatarLoadListener(AvatarRequestBuilder builder) {
    this.builder = builder;
  }

  @Override
  public boolean onException(Exception e, a.c.a.d.c.e_2 model, a.c.a.h.b.j_2<a.c.a.d.d.a.b_2> target, boolean isFirstResource) {
    if (e != null) {
      e.printStackTrace();
    }
    return false;
  }

  @Override
  public boolean onResourceReady(a.c.a.d.d.a.b_2 resource, a.c.a.d.c.e_2 model, a.c.a.h.b.j_2<a.c.a.d.d.a.b_2>
      target, boolean isFromMemoryCache, boolean isFirstResource) {
    return false;
  }
}
