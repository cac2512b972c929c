package com.prilerix.edtpatient;

import b.a.b_2;
import b.a.c_2;

import com.amap.api.maps2d.AMap;

import e.a.a_2;

public final class MapFactory implements b_2<AMap> {
  private final LocationModule module;

  private final a_2<LocationModule.LocationSourceAdapter> locationSourceProvider;

  public MapFactory(
      LocationModule module,
      a_2<LocationModule.LocationSourceAdapter> locationSourceProvider) {
    this.module = module;
    this.locationSourceProvider = locationSourceProvider;
  }

  @Override
  public AMap get() {
    AMap map = module.configureMap(locationSourceProvider.get());
    c_2.a(map, "Cannot return null from a non-@Nullable @Provides method");
    return map;
  }

  public static b_2<AMap> create(
      LocationModule module,
      a_2<LocationModule.LocationSourceAdapter> locationSourceProvider) {
    return new MapFactory(module, locationSourceProvider);
  }
}
