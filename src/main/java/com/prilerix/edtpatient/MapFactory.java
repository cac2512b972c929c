/*
 * Dagger factory for the AMap. get pulls a location-source adapter from its provider and passes it
 * to LocationModule.configureMap, which attaches it, enables the my-location button and layer, and
 * returns the module's map. The same map object comes back on every call, but each call configures
 * it again.
 */
package com.prilerix.edtpatient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.amap.api.maps2d.AMap;

import javax.inject.Provider;

public final class MapFactory implements Factory<AMap> {
  private final LocationModule module;

  private final Provider<LocationModule.LocationSourceAdapter> locationSourceProvider;

  public MapFactory(
      LocationModule module,
      Provider<LocationModule.LocationSourceAdapter> locationSourceProvider) {
    this.module = module;
    this.locationSourceProvider = locationSourceProvider;
  }

  @Override
  public AMap get() {
    AMap map = module.configureMap(locationSourceProvider.get());
    Preconditions.checkNotNull(map, "Cannot return null from a non-@Nullable @Provides method");
    return map;
  }

  public static Factory<AMap> create(
      LocationModule module,
      Provider<LocationModule.LocationSourceAdapter> locationSourceProvider) {
    return new MapFactory(module, locationSourceProvider);
  }
}
