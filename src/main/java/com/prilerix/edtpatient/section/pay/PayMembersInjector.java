/*
 * Dagger members injector for PayInjector: create wraps a Provider of PatientApi, and each
 * injectMembers call asks that provider for an instance and writes it into the target's repository
 * field.
 */
package com.prilerix.edtpatient.section.pay;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayMembersInjector implements MembersInjector<PayInjector> {
  private final Provider<com.prilerix.framework_model.patient.api.PatientApi> repositoryProvider;

  public PayMembersInjector(Provider<com.prilerix.framework_model.patient.api.PatientApi> repositoryProvider) {  
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<PayInjector> create(Provider<com.prilerix.framework_model.patient.api.PatientApi> repositoryProvider) {  
    return new PayMembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(PayInjector instance) {  
    // A null target fails fast with NullPointerException, before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.repository = repositoryProvider.get();
  }
}
