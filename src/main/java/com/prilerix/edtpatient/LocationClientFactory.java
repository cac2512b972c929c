/*
 * Dagger factory for the AMapLocationClient built by LocationModule.provideLocationClient; create
 * is the static entry point, and get rejects a null result.
 */
package com.prilerix.edtpatient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.amap.api.location.AMapLocationClient;

public final class LocationClientFactory implements Factory<AMapLocationClient> {
  private final LocationModule module;

  public LocationClientFactory(LocationModule module) {
    this.module = module;
  }

  @Override
  public AMapLocationClient get() {
    // Each get builds a new client, because the module constructs one per call.
    AMapLocationClient client = module.provideLocationClient();
    Preconditions.checkNotNull(client, "Cannot return null from a non-@Nullable @Provides method");
    return client;
  }

  public static Factory<AMapLocationClient> create(LocationModule module) {
    return new LocationClientFactory(module);
  }
}
