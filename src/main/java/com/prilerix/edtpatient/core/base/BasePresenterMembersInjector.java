/*
 * Dagger MembersInjector for BasePresenter. It keeps a provider for each of the seven injected
 * fields. When injectMembers runs, it asks every provider for a value and writes it into the
 * matching presenter field. Three providers yield PatientApi, so apiService, thirdService and
 * fourthService receive separate or shared instances depending on the bindings behind those
 * providers.
 */
package com.prilerix.edtpatient.core.base;

import dagger.MembersInjector;

import com.prilerix.framework_model.patient.api.PatientApi;
import com.prilerix.framework_model.patient.api.SinkBodyProvider;
import com.prilerix.framework_model.patient.api.SourceBodyProvider;
import com.prilerix.framework_model.patient.bean.EhPatient;
import com.google.gson.Gson;

import javax.inject.Provider;

public final class BasePresenterMembersInjector implements MembersInjector<BasePresenter> {
  private final Provider<Gson> gsonProvider;
  private final Provider<PatientApi> apiServiceProvider;
  private final Provider<EhPatient> userProvider;
  private final Provider<SourceBodyProvider> firstServiceProvider;
  private final Provider<SinkBodyProvider> secondServiceProvider;
  private final Provider<PatientApi> thirdServiceProvider;
  private final Provider<PatientApi> fourthServiceProvider;

  /**
   * The parameter order must match the one in create. Swapping two PatientApi providers still
   * compiles, but sends the wrong client into a field.
   */
  public BasePresenterMembersInjector(Provider<Gson> gsonProvider,
      Provider<PatientApi> apiServiceProvider,
      Provider<EhPatient> userProvider,
      Provider<SourceBodyProvider> firstServiceProvider,
      Provider<SinkBodyProvider> secondServiceProvider,
      Provider<PatientApi> thirdServiceProvider,
      Provider<PatientApi> fourthServiceProvider) {
    this.gsonProvider = gsonProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.userProvider = userProvider;
    this.firstServiceProvider = firstServiceProvider;
    this.secondServiceProvider = secondServiceProvider;
    this.thirdServiceProvider = thirdServiceProvider;
    this.fourthServiceProvider = fourthServiceProvider;
  }

  public static MembersInjector<BasePresenter> create(
      Provider<Gson> gsonProvider,
      Provider<PatientApi> apiServiceProvider,
      Provider<EhPatient> userProvider,
      Provider<SourceBodyProvider> firstServiceProvider,
      Provider<SinkBodyProvider> secondServiceProvider,
      Provider<PatientApi> thirdServiceProvider,
      Provider<PatientApi> fourthServiceProvider) {
    return new BasePresenterMembersInjector(
        gsonProvider,
        apiServiceProvider,
        userProvider,
        firstServiceProvider,
        secondServiceProvider,
        thirdServiceProvider,
        fourthServiceProvider);
  }

  @Override
  public void injectMembers(BasePresenter instance) {
    // A null target throws before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get() runs once per injection, so whether presenters share these objects depends on
    // each provider's scope.
    instance.gson = this.gsonProvider.get();
    instance.apiService = this.apiServiceProvider.get();
    instance.user = this.userProvider.get();
    instance.firstService = this.firstServiceProvider.get();
    instance.secondService = this.secondServiceProvider.get();
    instance.thirdService = this.thirdServiceProvider.get();
    instance.fourthService = this.fourthServiceProvider.get();
  }
}
