/*
 * Builds and holds the dependency graph used to inject MapActivity. A Builder collects a
 * LocationModule and an ActivityModule, rejects null values and will not build until both are set.
 * The constructor then runs initialize once, which creates every provider and two members
 * injectors. onMapActivity injects the given activity from those providers. The location client,
 * the location source adapter and the map come from memoizing providers, so each component hands
 * out a single instance of each.
 */
package com.prilerix.edtpatient;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps2d.AMap;
import com.prilerix.edtpatient.injection.ActivityModule;
import com.prilerix.edtpatient.section.enmergency.AddAddressActivity;
import com.prilerix.edtpatient.section.enmergency.AddAddressMembersInjector;
import com.prilerix.edtpatient.section.enmergency.MapActivity;
import com.prilerix.edtpatient.section.enmergency.MapActivityMembersInjector;
import com.prilerix.framework_model.patient.api.PatientApi;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class MapActivityComponentImpl implements MapActivityCallback {
  private Provider<Gson> gsonProvider;

  private Provider<OkHttpClient> clientProvider;

  private Provider<PatientApi> patientRepoProvider;

  private Provider<OkHttpClient> retrofitProvider;

  private Provider<SimpleDateFormat> dateFormatProvider;

  private Provider<PatientApi> patientApiProvider;

  private Provider<PatientApi> patientServiceProvider;

  private Provider<AMapLocationClient> mapClientProvider;

  private Provider<LocationModule.LocationSourceAdapter> moduleProvider;

  private Provider<AMap> mapProvider;

  private MembersInjector<MapActivity> mapActivityInjector;

  private MembersInjector<AddAddressActivity> addAddressInjector;

  public static Builder builder() {
    return new Builder();
  }

  private MapActivityComponentImpl(Builder builder) {
    initialize(builder);
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // These seven providers each take this component and the builder; the three location providers
    // below are instead built from appModule alone.
    this.gsonProvider = new GsonFactory(this, builder);
    this.clientProvider = new GClientFactory(this, builder);
    this.patientRepoProvider = new PatientRepositoryFactory(this, builder);
    this.retrofitProvider = new GStoreFactory(this, builder);
    this.dateFormatProvider = new DateFormatFactory(this, builder);
    this.patientApiProvider = new PatientDataProvider(this, builder);
    this.patientServiceProvider = new PatientRecordProvider(this, builder);
    // DoubleCheck.provider caches the first value it produces, so the adapter, the map and the
    // injector all share one AMapLocationClient.
    this.mapClientProvider =
        DoubleCheck.provider(LocationClientFactory.create(builder.appModule));
    // Takes mapClientProvider as an input, so the client provider must be assigned first;
    // reordering these statements would pass null.
    this.moduleProvider =
        DoubleCheck.provider(
            LocationSourceAdapterFactory.create(builder.appModule, mapClientProvider));
    // The map depends in turn on the adapter provider, giving the chain client, then adapter, then
    // map.
    this.mapProvider =
        DoubleCheck.provider(MapFactory.create(builder.appModule, moduleProvider));
    // Argument order must match MapActivityMembersInjector.create. Three providers are PatientApi
    // and two are OkHttpClient, so swapping two of them would still compile.
    this.mapActivityInjector =
        MapActivityMembersInjector.create(
            gsonProvider,
            clientProvider,
            patientRepoProvider,
            retrofitProvider,
            dateFormatProvider,
            patientApiProvider,
            patientServiceProvider,
            mapProvider,
            moduleProvider,
            mapClientProvider);
    // Built from the same seven providers as the first seven arguments of the MapActivity
    // injector, in the same order.
    this.addAddressInjector =
        AddAddressMembersInjector.create(
            gsonProvider,
            clientProvider,
            patientRepoProvider,
            retrofitProvider,
            dateFormatProvider,
            patientApiProvider,
            patientServiceProvider);
  }

  @Override
  public void onMapActivity(MapActivity activity) {
    // Fills the activity's injected members from the providers made in initialize; call it after
    // the activity exists and before the activity reads those fields.
    mapActivityInjector.injectMembers(activity);
  }

  public static final class Builder {
    /**
     * Read by build, and by initialize for the location providers; it stays null until
     * setAppModule is called.
     */
    private LocationModule appModule;

    /**
     * Package-private, unlike appModule, but build requires it just the same.
     */
    ActivityModule activityModule;

    private Builder() {}

    public MapActivityCallback build() {
      // Each check throws IllegalStateException naming the missing module's class, for example
      // when setActivityModule was never called.
      if (appModule == null) {
        throw new IllegalStateException(LocationModule.class.getCanonicalName() + " must be set");
      }
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      return new MapActivityComponentImpl(this);
    }

    public Builder setAppModule(LocationModule appModule) {
      // checkNotNull throws a NullPointerException on null, so a module cannot be cleared once
      // set; a later call only replaces it.
      Preconditions.checkNotNull(appModule);
      this.appModule = appModule;
      return this;
    }

    public Builder setActivityModule(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      this.activityModule = activityModule;
      return this;
    }
  }
}
