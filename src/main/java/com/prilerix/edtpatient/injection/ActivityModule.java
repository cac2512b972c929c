/*
 * Declares the component contract: getters for shared objects such as the date format, Gson, two
 * HTTP clients and three PatientApi variants, plus one inject overload per target type that fills
 * that target's injectable members. AppComponentBuilder implements it. Java picks the inject
 * overload from the argument's compile-time type, so a subclass passed as its base type gets the
 * base type's injector.
 */
package com.prilerix.edtpatient.injection;

import com.prilerix.edtpatient.coupon.ServiceListLoader;
import com.prilerix.edtpatient.core.base.BaseFragment;
import com.prilerix.edtpatient.core.base.BasePresenter;
import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.edtpatient.section.chat.EaseChatRowEcg;
import com.prilerix.edtpatient.section.chat.activity.BaseDtapChatActivity;
import com.prilerix.edtpatient.section.chat.adapter.PersonConsultAdapter;
import com.prilerix.edtpatient.section.chat.adapter.TeamConsultAdapter;
import com.prilerix.edtpatient.section.chat.loader.ConsultChatLoader;
import com.prilerix.edtpatient.section.doctor.DoctorRepository;
import com.prilerix.edtpatient.section.ecg_override.EcgRepository;
import com.prilerix.edtpatient.section.ecg_override.presenter.EcgRecordPresenter;
import com.prilerix.edtpatient.section.enmergency.EmergencyBase;
import com.prilerix.edtpatient.section.greendao.ProvinceHolder;
import com.prilerix.edtpatient.section.message.PushMessageRepository;
import com.prilerix.edtpatient.section.pay.PayInjector;
import com.prilerix.framework_model.patient.api.PatientApi;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;

import okhttp3.OkHttpClient;

public interface ActivityModule {

    SimpleDateFormat getDateFormat();

    PatientApi getPatientApi();

    /**
     * AppComponentBuilder answers this with the PatientApi built on the service Retrofit, which is
     * separate from the sync Retrofit behind getPatientApi().
     */
    PatientApi getPatientDataApi();

    OkHttpClient getOkHttpClient();

    PatientApi getPatientRepo();

    /**
     * AppComponentBuilder returns the full client here, and returns the basic client from
     * getOkHttpClient().
     */
    OkHttpClient getRetrofitClient();

    Gson getGson();

    void inject(BasePresenter target);

    void inject(BaseFragment target);

    void inject(ConsultChatLoader target);

    void inject(PersonConsultAdapter target);

    void inject(TeamConsultAdapter target);

    void inject(EhcapBaseActivity target);

    void inject(BaseDtapChatActivity target);

    void inject(EmergencyBase target);

    void inject(EaseChatRowEcg target);

    void inject(DoctorRepository target);

    void inject(EcgRepository target);

    void inject(EcgRecordPresenter target);

    void inject(ServiceListLoader target);

    void inject(PayInjector target);

    void inject(ProvinceHolder target);

    void inject(PushMessageRepository target);
}
