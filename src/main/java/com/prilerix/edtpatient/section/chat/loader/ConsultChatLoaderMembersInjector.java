/*
 * Dagger members injector that fills ConsultChatLoader.repository from a PatientApi provider.
 * create wraps the provider, and injectMembers asks it for a PatientApi on every call.
 */
package com.prilerix.edtpatient.section.chat.loader;

import com.prilerix.framework_model.patient.api.PatientApi;

public final class ConsultChatLoaderMembersInjector implements dagger.MembersInjector<ConsultChatLoader> {
    private final javax.inject.Provider<PatientApi> repositoryProvider;

    public ConsultChatLoaderMembersInjector(javax.inject.Provider<PatientApi> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static dagger.MembersInjector<ConsultChatLoader> create(javax.inject.Provider<PatientApi> repositoryProvider) {
        return new ConsultChatLoaderMembersInjector(repositoryProvider);
    }

    @Override
    public void injectMembers(ConsultChatLoader instance) {
        if (instance == null) {
            // A null target is refused with a NullPointerException rather than ignored.
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.repository = repositoryProvider.get();
        }
    }
}
