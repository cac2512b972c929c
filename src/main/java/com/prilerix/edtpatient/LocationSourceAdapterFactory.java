/*
 * Dagger factory that builds a LocationSourceAdapter from the module, asking the client provider
 * for an AMapLocationClient on every get. provideLocationSource makes a new adapter each time, so
 * each get returns a new adapter around whatever client the provider gives. A null adapter is
 * rejected by Preconditions.
 */
package com.prilerix.edtpatient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.amap.api.location.AMapLocationClient;

import javax.inject.Provider;

public final class LocationSourceAdapterFactory implements Factory<LocationModule.LocationSourceAdapter> {
  private final LocationModule module;

  private final Provider<AMapLocationClient> locationClientProvider;

  public LocationSourceAdapterFactory(
      LocationModule module,
      Provider<AMapLocationClient> locationClientProvider) {
    this.module = module;
    this.locationClientProvider = locationClientProvider;
  }

  @Override
  public LocationModule.LocationSourceAdapter get() {
    // The client provider is resolved first, so building an adapter may build a client as well.
    LocationModule.LocationSourceAdapter adapter = module.provideLocationSource(locationClientProvider.get());
    Preconditions.checkNotNull(adapter, "Cannot return null from a non-@Nullable @Provides method");
    return adapter;
  }

  public static Factory<LocationModule.LocationSourceAdapter> create(
      LocationModule module,
      Provider<AMapLocationClient> locationClientProvider) {
    return new LocationSourceAdapterFactory(module, locationClientProvider);
  }
}
