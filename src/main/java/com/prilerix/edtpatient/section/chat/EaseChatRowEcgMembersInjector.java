package com.prilerix.edtpatient.section.chat;

import com.prilerix.framework_model.patient.api.PatientApi;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills EaseChatRowEcg.ecgModel from the given provider.
 */
public final class EaseChatRowEcgMembersInjector implements MembersInjector<EaseChatRowEcg> {

    private final Provider<PatientApi> apiServiceProvider;

    public EaseChatRowEcgMembersInjector(Provider<PatientApi> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    public static MembersInjector<EaseChatRowEcg> create(Provider<PatientApi> apiServiceProvider) {
        return new EaseChatRowEcgMembersInjector(apiServiceProvider);
    }

    @Override
    public void injectMembers(EaseChatRowEcg instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.ecgModel = apiServiceProvider.get();
    }
}
