/*
 * Builds the app's object graph from Dagger provider types: initialize turns the
 * AppComponentModule and PatientComponent held by the Builder into providers. Most are wrapped in
 * DoubleCheck, so the first get() creates an object and later calls reuse it. OkHttpClient
 * providers feed four Retrofit providers, and each Retrofit is turned into a PatientApi. The
 * getters return provider results, and each inject overload passes its target to a MembersInjector
 * built from those providers. The Builder must receive both dependencies before build(), and the
 * private constructor runs initialize before any getter or inject call can happen.
 */
package com.prilerix.edtpatient.injection;

import static dagger.internal.Preconditions.checkNotNull;

import com.prilerix.edtpatient.coupon.ServiceListLoader;
import com.prilerix.edtpatient.coupon.ServiceListLoaderMembersInjector;
import com.prilerix.edtpatient.core.base.AuthTokenInterceptor;
import com.prilerix.edtpatient.core.base.BaseActivityMembersInjector;
import com.prilerix.edtpatient.core.base.BaseFragment;
import com.prilerix.edtpatient.core.base.BaseFragmentMembersInjector;
import com.prilerix.edtpatient.core.base.BasePresenter;
import com.prilerix.edtpatient.core.base.BasePresenterMembersInjector;
import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.edtpatient.section.chat.EaseChatRowEcg;
import com.prilerix.edtpatient.section.chat.EaseChatRowEcgMembersInjector;
import com.prilerix.edtpatient.section.chat.activity.BaseDtapChatActivity;
import com.prilerix.edtpatient.section.chat.activity.DtapChatActivityMembersInjector;
import com.prilerix.edtpatient.section.chat.adapter.PersonConsultAdapter;
import com.prilerix.edtpatient.section.chat.adapter.PersonConsultAdapterMembersInjector;
import com.prilerix.edtpatient.section.chat.adapter.TeamConsultAdapter;
import com.prilerix.edtpatient.section.chat.adapter.TeamConsultAdapterMembersInjector;
import com.prilerix.edtpatient.section.chat.loader.ConsultChatLoader;
import com.prilerix.edtpatient.section.chat.loader.ConsultChatLoaderMembersInjector;
import com.prilerix.edtpatient.section.doctor.DoctorRepository;
import com.prilerix.edtpatient.section.doctor.DoctorRepositoryMembersInjector;
import com.prilerix.edtpatient.section.ecg_override.EcgRepository;
import com.prilerix.edtpatient.section.ecg_override.EcgRepositoryMembersInjector;
import com.prilerix.edtpatient.section.ecg_override.presenter.EcgRecordPresenter;
import com.prilerix.edtpatient.section.ecg_override.presenter.EcgRecordPresenterMembersInjector;
import com.prilerix.edtpatient.section.enmergency.EmergencyBase;
import com.prilerix.edtpatient.section.enmergency.EmergencyBaseMembersInjector;
import com.prilerix.edtpatient.section.greendao.ProvinceHolder;
import com.prilerix.edtpatient.section.greendao.ProvinceHolderMembersInjector;
import com.prilerix.edtpatient.section.message.PushMessageRepository;
import com.prilerix.edtpatient.section.message.PushMessageRepositoryMembersInjector;
import com.prilerix.edtpatient.section.pay.PayInjector;
import com.prilerix.edtpatient.section.pay.PayMembersInjector;
import com.prilerix.framework_model.patient.api.PatientApi;
import com.prilerix.framework_model.patient.api.SinkBodyProvider;
import com.prilerix.framework_model.patient.api.SourceBodyProvider;
import com.prilerix.framework_model.patient.bean.EhPatient;
import com.prilerix.framework_model.patient.di.PatientComponent;
import com.prilerix.framework_model.patient.interceptor.CacheStore;
import com.prilerix.framework_model.patient.interceptor.ErrorInterceptor;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import java.text.SimpleDateFormat;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Component implementation wiring the providers and members injectors.
 */
public final class AppComponentBuilder implements ActivityModule {
  /**
   * Memoized, so every client factory that is given this provider sees the same CacheStore
   * instance.
   */
  private Provider<CacheStore> cacheStoreProvider;

  /**
   * Not memoized: each get() asks PatientComponent again, so whether calls return the same Gson
   * depends on that component.
   */
  private Provider<Gson> gsonProvider;

  private Provider<ErrorInterceptor> errorInterceptorProvider;

  private Provider<OkHttpClient> basicClientProvider;

  private Provider<Retrofit> uploadRetrofitProvider;

  /**
   * Also not memoized; the auth interceptor, the clients and several injectors read the patient
   * through it.
   */
  private Provider<EhPatient> patientProvider;

  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<PatientApi> patientLocalApiProvider;

  /**
   * Memoized, so the full client and the plain client share one AuthTokenInterceptor.
   */
  private Provider<AuthTokenInterceptor> authTokenInterceptorProvider;

  /**
   * Backs both the service and sync Retrofit providers, and getRetrofitClient() returns it.
   */
  private Provider<OkHttpClient> fullClientProvider;

  private Provider<Retrofit> serviceRetrofitProvider;

  private Provider<PatientApi> retrofitServiceApiProvider;

  private Provider<Retrofit> syncRetrofitProvider;

  private Provider<PatientApi> patientApiProvider;

  private Provider<SimpleDateFormat> dateFormatProvider;

  private Provider<SourceBodyProvider> sourceBodyProvider;

  private Provider<SinkBodyProvider> sinkBodyProvider;

  /**
   * Built from the cache, error and auth providers, and feeds only apiRetrofitProvider.
   */
  private Provider<OkHttpClient> clientProvider;

  private Provider<Retrofit> apiRetrofitProvider;

  /**
   * Reaches callers only through the BasePresenter injector; no getter returns it.
   */
  private Provider<PatientApi> patientServiceApiProvider;

  /**
   * Each injector is built once in initialize and reused by every inject call for its type.
   */
  private MembersInjector<BasePresenter> basePresenterInjector;

  private MembersInjector<BaseFragment> baseFragmentInjector;

  private MembersInjector<ConsultChatLoader> consultChatLoaderInjector;

  private MembersInjector<PersonConsultAdapter> personConsultAdapterInjector;

  private MembersInjector<TeamConsultAdapter> teamConsultAdapterInjector;

  private MembersInjector<EhcapBaseActivity> baseActivityInjector;

  private MembersInjector<BaseDtapChatActivity> dtapChatActivityInjector;

  private MembersInjector<EmergencyBase> emergencyBaseInjector;

  private MembersInjector<EaseChatRowEcg> easeChatRowEcgInjector;

  private MembersInjector<EcgRepository> ecgRepositoryInjector;

  private MembersInjector<EcgRecordPresenter> ecgRecordPresenterInjector;

  private MembersInjector<DoctorRepository> doctorRepositoryInjector;

  private MembersInjector<ServiceListLoader> serviceListLoaderInjector;

  private MembersInjector<PayInjector> payInjector;

  private MembersInjector<ProvinceHolder> provinceHolderInjector;

  private MembersInjector<PushMessageRepository> pushMessageRepositoryInjector;

  /**
   * Assigns every field in dependency order. A provider must be set before it is passed to a later
   * factory, because factories receive the field's current value and an unassigned field is still
   * null. Moving a step above one of its inputs therefore hands a null provider into the graph.
   */
  private void initialize(final Builder builder) {

    // DoubleCheck memoizes: the first get() runs the factory under a lock, and later calls return
    // that same CacheStore.
    this.cacheStoreProvider =
        DoubleCheck.provider(CacheStoreFactory.create(builder.appComponentModule));

    // Assigned before the error interceptor, which takes it as an input.
    this.gsonProvider = new GsonProvider(this, builder);

    this.errorInterceptorProvider =
        DoubleCheck.provider(
            ErrorInterceptorFactory.create(
                builder.appComponentModule, gsonProvider));

    // The basic client factory gets only the cache and error providers and no auth interceptor;
    // getOkHttpClient() returns its memoized result.
    this.basicClientProvider =
        DoubleCheck.provider(
            BasicClientFactory.create(
                builder.appComponentModule,
                cacheStoreProvider,
                errorInterceptorProvider));

    // It is wrapped by patientLocalApiProvider and exposed as getPatientRepo().
    this.uploadRetrofitProvider =
        DoubleCheck.provider(
            UploadRetrofitFactory.create(
                builder.appComponentModule,
                basicClientProvider));

    // Must come before the client, auth and injector steps that take the patient.
    this.patientProvider = new PatientProvider(this, builder);

    // OkHttpClientProvider builds this client through the module's createLoggingOkHttpClient.
    this.okHttpClientProvider =
        DoubleCheck.provider(
            OkHttpClientProvider.create(
                builder.appComponentModule,
                cacheStoreProvider,
                errorInterceptorProvider,
                gsonProvider,
                patientProvider));

    this.patientLocalApiProvider =
        DoubleCheck.provider(
            PatientLocalFactory.create(
                builder.appComponentModule,
                uploadRetrofitProvider));

    // One memoized auth interceptor, created from the patient on the first get() and shared by the
    // full and plain clients.
    this.authTokenInterceptorProvider =
        DoubleCheck.provider(
            SessionFactory.create(
                builder.appComponentModule,
                patientProvider));

    // The full client factory receives cache, error and auth interceptors plus Gson and the
    // patient.
    this.fullClientProvider =
        DoubleCheck.provider(
            FullClientFactory.create(
                builder.appComponentModule,
                cacheStoreProvider,
                errorInterceptorProvider,
                authTokenInterceptorProvider,
                gsonProvider,
                patientProvider));

    this.serviceRetrofitProvider =
        DoubleCheck.provider(
            ServiceRetrofitFactory.create(
                builder.appComponentModule,
                fullClientProvider));

    // Builds a PatientApi with createPatientApi on the service Retrofit; getPatientDataApi()
    // returns it, and the activity and ECG repository injectors receive it.
    this.retrofitServiceApiProvider =
        DoubleCheck.provider(
            RetrofitServiceProvider.create(
                builder.appComponentModule,
                serviceRetrofitProvider));

    // Shares fullClientProvider with the service Retrofit, so both send requests through one
    // client instance.
    this.syncRetrofitProvider =
        DoubleCheck.provider(
            SyncRetrofitFactory.create(
                builder.appComponentModule,
                fullClientProvider));

    // Supplies the PatientApi returned by getPatientApi() and given to most injectors below.
    this.patientApiProvider =
        DoubleCheck.provider(
            PatientApiFactory.create(
                builder.appComponentModule,
                syncRetrofitProvider));

    // The next three steps read PatientComponent directly and are not memoized.
    this.dateFormatProvider = new DateFormatProvider(this, builder);

    this.sourceBodyProvider = new PatientServiceProvider(this, builder);

    this.sinkBodyProvider = new RepositoryProvider(this, builder);

    // The plain client factory gets cache, error and auth inputs, but no Gson or patient.
    this.clientProvider =
        DoubleCheck.provider(
            ClientFactory.create(
                builder.appComponentModule,
                cacheStoreProvider,
                errorInterceptorProvider,
                authTokenInterceptorProvider));

    this.apiRetrofitProvider =
        DoubleCheck.provider(
            ApiRetrofitFactory.create(
                builder.appComponentModule,
                clientProvider));

    // This PatientApi goes only to the BasePresenter injector.
    this.patientServiceApiProvider =
        DoubleCheck.provider(
            PatientServiceFactory.create(
                builder.appComponentModule,
                apiRetrofitProvider));

    // Injectors hold providers, not values, so a memoized object is first created when an inject
    // or getter call reaches it, not during initialize.
    this.basePresenterInjector =
        BasePresenterMembersInjector.create(
            gsonProvider,
            patientApiProvider,
            patientProvider,
            sourceBodyProvider,
            sinkBodyProvider,
            patientLocalApiProvider,
            patientServiceApiProvider);

    this.baseFragmentInjector =
        BaseFragmentMembersInjector.create(
            gsonProvider,
            dateFormatProvider,
            patientApiProvider);

    this.consultChatLoaderInjector =
        ConsultChatLoaderMembersInjector.create(
            patientApiProvider);

    this.personConsultAdapterInjector =
        PersonConsultAdapterMembersInjector.create(
            dateFormatProvider);

    this.teamConsultAdapterInjector =
        TeamConsultAdapterMembersInjector.create(
            dateFormatProvider);

    // The activity injector is the only one given both the basic and the full client.
    this.baseActivityInjector =
        BaseActivityMembersInjector.create(
            gsonProvider,
            fullClientProvider,
            patientLocalApiProvider,
            basicClientProvider,
            dateFormatProvider,
            retrofitServiceApiProvider,
            patientApiProvider);

    this.dtapChatActivityInjector =
        DtapChatActivityMembersInjector.create(
            patientApiProvider);

    // The emergency injector gets the patient and Gson in addition to the sync PatientApi.
    this.emergencyBaseInjector =
        EmergencyBaseMembersInjector.create(
            patientApiProvider,
            patientProvider,
            gsonProvider);

    this.easeChatRowEcgInjector =
        EaseChatRowEcgMembersInjector.create(
            patientApiProvider);

    // The ECG repository receives both the sync and the service PatientApi.
    this.ecgRepositoryInjector =
        EcgRepositoryMembersInjector.create(
            patientApiProvider,
            dateFormatProvider,
            retrofitServiceApiProvider);

    this.ecgRecordPresenterInjector =
        EcgRecordPresenterMembersInjector.create(
            dateFormatProvider,
            patientApiProvider);

    this.doctorRepositoryInjector =
        DoctorRepositoryMembersInjector.create(
            patientApiProvider);

    this.serviceListLoaderInjector =
        ServiceListLoaderMembersInjector.create(
            patientApiProvider);

    this.payInjector =
        PayMembersInjector.create(
            patientApiProvider);

    this.provinceHolderInjector =
        ProvinceHolderMembersInjector.create(
            patientApiProvider);

    this.pushMessageRepositoryInjector =
        PushMessageRepositoryMembersInjector.create(
            patientApiProvider,
            dateFormatProvider);
  }

  public static Builder create() {
    return new Builder();
  }

  /**
   * Not memoized; each call asks PatientComponent again.
   */
  @Override
  public SimpleDateFormat getDateFormat() {
    return dateFormatProvider.get();
  }

  @Override
  public PatientApi getPatientApi() {
    return patientApiProvider.get();
  }

  /**
   * Returns the PatientApi built on the service Retrofit, not the sync one behind getPatientApi().
   */
  @Override
  public PatientApi getPatientDataApi() {
    return retrofitServiceApiProvider.get();
  }

  /**
   * Returns the basic client, whose factory had no auth interceptor input.
   */
  @Override
  public OkHttpClient getOkHttpClient() {
    return basicClientProvider.get();
  }

  @Override
  public PatientApi getPatientRepo() {
    return patientLocalApiProvider.get();
  }

  /**
   * Returns the full client, the same instance the service and sync Retrofits use.
   */
  @Override
  public OkHttpClient getRetrofitClient() {
    return fullClientProvider.get();
  }

  /**
   * Private, so instances come only from Builder.build(), which checks both dependencies first.
   */
  private AppComponentBuilder(Builder builder) {
    initialize(builder);
  }

  @Override
  public Gson getGson() {
    return gsonProvider.get();
  }

  /**
   * Overload chosen by compile-time type: a subclass passed as a BasePresenter gets only this
   * injector.
   */
  @Override
  public void inject(BasePresenter target) {
    basePresenterInjector.injectMembers(target);
  }

  @Override
  public void inject(BaseFragment target) {
    baseFragmentInjector.injectMembers(target);
  }

  @Override
  public void inject(ConsultChatLoader target) {
    consultChatLoaderInjector.injectMembers(target);
  }

  @Override
  public void inject(PersonConsultAdapter target) {
    personConsultAdapterInjector.injectMembers(target);
  }

  @Override
  public void inject(TeamConsultAdapter target) {
    teamConsultAdapterInjector.injectMembers(target);
  }

  @Override
  public void inject(EhcapBaseActivity target) {
    baseActivityInjector.injectMembers(target);
  }

  @Override
  public void inject(BaseDtapChatActivity target) {
    dtapChatActivityInjector.injectMembers(target);
  }

  @Override
  public void inject(EmergencyBase target) {
    emergencyBaseInjector.injectMembers(target);
  }

  @Override
  public void inject(EaseChatRowEcg target) {
    easeChatRowEcgInjector.injectMembers(target);
  }

  @Override
  public void inject(DoctorRepository target) {
    doctorRepositoryInjector.injectMembers(target);
  }

  @Override
  public void inject(EcgRepository target) {
    ecgRepositoryInjector.injectMembers(target);
  }

  @Override
  public void inject(EcgRecordPresenter target) {
    ecgRecordPresenterInjector.injectMembers(target);
  }

  @Override
  public void inject(ServiceListLoader target) {
    serviceListLoaderInjector.injectMembers(target);
  }

  @Override
  public void inject(PayInjector target) {
    payInjector.injectMembers(target);
  }

  @Override
  public void inject(ProvinceHolder target) {
    provinceHolderInjector.injectMembers(target);
  }

  @Override
  public void inject(PushMessageRepository target) {
    pushMessageRepositoryInjector.injectMembers(target);
  }

  /**
   * A builder for the
   * {@link AppComponentBuilder}.
   */
  public static final class Builder {
    /**
     * Required; build() fails without it.
     */
    private AppComponentModule appComponentModule;

    /**
     * Package-private so the component-backed providers can read it in their constructors.
     */
    PatientComponent patientComponent;

    private Builder() {
    }

    /**
     * Checks AppComponentModule first, so when neither dependency is set the exception names
     * AppComponentModule.
     */
    public ActivityModule build() {
      if (appComponentModule == null) {
        throw new IllegalStateException(AppComponentModule.class.getCanonicalName()
            + " must be set");
      }
      if (patientComponent == null) {
        throw new IllegalStateException(PatientComponent.class.getCanonicalName()
            + " must be set");
      }
      // The constructor runs initialize immediately, so the returned component is fully wired.
      return new AppComponentBuilder(this);
    }

    /**
     * checkNotNull throws NullPointerException here on null, so a null module fails at this call
     * rather than in build().
     */
    public Builder appModule(AppComponentModule appComponentModule) {
      this.appComponentModule = checkNotNull(appComponentModule);
      return this;
    }

    public Builder component(PatientComponent patientComponent) {
      this.patientComponent = checkNotNull(patientComponent);
      return this;
    }
  }
}
