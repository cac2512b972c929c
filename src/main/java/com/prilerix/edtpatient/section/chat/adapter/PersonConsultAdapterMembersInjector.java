package com.prilerix.edtpatient.section.chat.adapter;

import e.a.a_2;

import java.text.SimpleDateFormat;

/**
 * Assigns the adapter's dateFormat from the provider. A null instance is rejected with
 * NullPointerException.
 */
public final class PersonConsultAdapterMembersInjector implements b.b_2<PersonConsultAdapter> {
  private final a_2<SimpleDateFormat> dateFormatProvider;

  public PersonConsultAdapterMembersInjector(a_2<SimpleDateFormat> dateFormatProvider) {
    this.dateFormatProvider = dateFormatProvider;
  }

  public static b.b_2<PersonConsultAdapter> create(a_2<SimpleDateFormat> dateFormatProvider) {
    return new PersonConsultAdapterMembersInjector(dateFormatProvider);
  }

  @Override
  public void a(PersonConsultAdapter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dateFormat = dateFormatProvider.get();
  }
}
