package com.prilerix.edtpatient;

import b.a.b_2;
import b.a.c_2;

import com.amap.api.location.AMapLocationClient;

public final class LocationClientFactory implements b_2<AMapLocationClient> {
  private final LocationModule module;

  public LocationClientFactory(LocationModule module) {
    this.module = module;
  }

  @Override
  public AMapLocationClient get() {
    AMapLocationClient client = module.provideLocationClient();
    c_2.a(client, "Cannot return null from a non-@Nullable @Provides method");
    return client;
  }

  public static b_2<AMapLocationClient> create(LocationModule module) {
    return new LocationClientFactory(module);
  }
}
