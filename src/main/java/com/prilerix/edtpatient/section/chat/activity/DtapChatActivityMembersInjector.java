/*
 * Dagger members injector that fills the apiService field of a BaseDtapChatActivity with the
 * PatientApi from its provider.
 */
package com.prilerix.edtpatient.section.chat.activity;

import dagger.MembersInjector;

import com.prilerix.framework_model.patient.api.PatientApi;

import javax.inject.Provider;

public final class DtapChatActivityMembersInjector implements MembersInjector<BaseDtapChatActivity> {
    private final Provider<PatientApi> providerAndroidInjectorProvider;

    public DtapChatActivityMembersInjector(Provider<PatientApi> provider) {
        this.providerAndroidInjectorProvider = provider;
    }

    public static MembersInjector<BaseDtapChatActivity> create(Provider<PatientApi> provider) {
        return new DtapChatActivityMembersInjector(provider);
    }

    @Override
    public void injectMembers(BaseDtapChatActivity dtapChatActivity) {
        // A null target is rejected with NullPointerException before any field is set.
        if (dtapChatActivity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Provider.get() runs on every injection, so whether activities share an instance
            // depends on the provider's scope.
            dtapChatActivity.apiService = this.providerAndroidInjectorProvider.get();
        }
    }
}
