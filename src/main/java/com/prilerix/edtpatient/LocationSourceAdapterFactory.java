package com.prilerix.edtpatient;

import b.a.b_2;
import b.a.c_2;

import com.amap.api.location.AMapLocationClient;

import e.a.a_2;

public final class LocationSourceAdapterFactory implements b_2<LocationModule.LocationSourceAdapter> {
  private final LocationModule module;

  private final a_2<AMapLocationClient> locationClientProvider;

  public LocationSourceAdapterFactory(
      LocationModule module,
      a_2<AMapLocationClient> locationClientProvider) {
    this.module = module;
    this.locationClientProvider = locationClientProvider;
  }

  @Override
  public LocationModule.LocationSourceAdapter get() {
    LocationModule.LocationSourceAdapter adapter = module.provideLocationSource(locationClientProvider.get());
    c_2.a(adapter, "Cannot return null from a non-@Nullable @Provides method");
    return adapter;
  }

  public static b_2<LocationModule.LocationSourceAdapter> create(
      LocationModule module,
      a_2<AMapLocationClient> locationClientProvider) {
    return new LocationSourceAdapterFactory(module, locationClientProvider);
  }
}
