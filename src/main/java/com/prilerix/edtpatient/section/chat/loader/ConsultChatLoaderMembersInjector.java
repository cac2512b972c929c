package com.prilerix.edtpatient.section.chat.loader;

import com.prilerix.framework_model.patient.api.PatientApi;

/**
 * Fills ConsultChatLoader.repository from the provider, calling get() again on each injection.
 */
public final class ConsultChatLoaderMembersInjector implements b.b_2<ConsultChatLoader> {
    private final e.a.a_2<PatientApi> repositoryProvider;

    public ConsultChatLoaderMembersInjector(e.a.a_2<PatientApi> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static b.b_2<ConsultChatLoader> create(e.a.a_2<PatientApi> repositoryProvider) {
        return new ConsultChatLoaderMembersInjector(repositoryProvider);
    }

    @Override
    public void a(ConsultChatLoader instance) {
        // A null target is rejected with NullPointerException instead of being skipped.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.repository = repositoryProvider.get();
        }
    }
}
