/*
 * Dagger members injector that sets PersonConsultAdapter's dateFormat field from the provider
 * given to create or the constructor; injectMembers rejects a null target with a
 * NullPointerException.
 */
package com.prilerix.edtpatient.section.chat.adapter;

import javax.inject.Provider;

import java.text.SimpleDateFormat;

public final class PersonConsultAdapterMembersInjector implements dagger.MembersInjector<PersonConsultAdapter> {
  private final Provider<SimpleDateFormat> dateFormatProvider;

  public PersonConsultAdapterMembersInjector(Provider<SimpleDateFormat> dateFormatProvider) {
    this.dateFormatProvider = dateFormatProvider;
  }

  public static dagger.MembersInjector<PersonConsultAdapter> create(Provider<SimpleDateFormat> dateFormatProvider) {
    return new PersonConsultAdapterMembersInjector(dateFormatProvider);
  }

  @Override
  public void injectMembers(PersonConsultAdapter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on every injection; whether each adapter gets its own formatter
    // depends on the provider's binding.
    instance.dateFormat = dateFormatProvider.get();
  }
}
