package com.prilerix.edtpatient;

import b.a.c_2;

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

/**
 * Builds its providers once in initialize and hands them to the map and address screens'
 * injectors. The constructor is private, so obtain one only through builder().build().
 */
public final class MapActivityComponentImpl implements MapActivityCallback {
  private e.a.a_2<Gson> gsonProvider;

  private e.a.a_2<h.G> clientProvider;

  private e.a.a_2<PatientApi> patientRepoProvider;

  private e.a.a_2<h.G> retrofitProvider;

  private e.a.a_2<SimpleDateFormat> dateFormatProvider;

  private e.a.a_2<PatientApi> patientApiProvider;

  private e.a.a_2<PatientApi> patientServiceProvider;

  private e.a.a_2<AMapLocationClient> mapClientProvider;

  private e.a.a_2<LocationModule.LocationSourceAdapter> moduleProvider;

  private e.a.a_2<AMap> mapProvider;

  private b.b_2<MapActivity> mapActivityInjector;

  private b.b_2<AddAddressActivity> addAddressInjector;

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Called only from Builder.build, after both modules have been checked for null.
   */
  private MapActivityComponentImpl(Builder builder) {
    initialize(builder);
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.gsonProvider = new GsonFactory(this, builder);
    this.clientProvider = new GClientFactory(this, builder);
    this.patientRepoProvider = new PatientRepositoryFactory(this, builder);
    this.retrofitProvider = new GStoreFactory(this, builder);
    this.dateFormatProvider = new DateFormatFactory(this, builder);
    this.patientApiProvider = new PatientDataProvider(this, builder);
    this.patientServiceProvider = new PatientRecordProvider(this, builder);
    // These three location providers must be built in this order: the client first, then the
    // source adapter made from it, then the map made from the adapter.
    this.mapClientProvider =
        b.a.a_2.a(LocationClientFactory.create(builder.appModule));
    this.moduleProvider =
        b.a.a_2.a(
            LocationSourceAdapterFactory.create(builder.appModule, mapClientProvider));
    this.mapProvider =
        b.a.a_2.a(MapFactory.create(builder.appModule, moduleProvider));
    // Argument order must match MapActivityMembersInjector.create. Three providers are PatientApi
    // and two are h.G, so swapping two of them would still compile.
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
    // Gets the same seven shared providers as the map injector, in the same order, but none of the
    // location providers.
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
    mapActivityInjector.a(activity);
  }

  public static final class Builder {
    private LocationModule appModule;

    ActivityModule activityModule;

    private Builder() {}

    /**
     * Both modules are required. A missing one fails here, with its class name in the message.
     */
    public MapActivityCallback build() {
      if (appModule == null) {
        throw new IllegalStateException(LocationModule.class.getCanonicalName() + " must be set");
      }
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      return new MapActivityComponentImpl(this);
    }

    /**
     * Returns this for chaining. Calling it again replaces the earlier module.
     */
    public Builder setAppModule(LocationModule appModule) {
      c_2.a(appModule);
      this.appModule = appModule;
      return this;
    }

    public Builder setActivityModule(ActivityModule activityModule) {
      c_2.a(activityModule);
      this.activityModule = activityModule;
      return this;
    }
  }
}
