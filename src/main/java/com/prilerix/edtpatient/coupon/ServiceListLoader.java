package com.prilerix.edtpatient.coupon;

import com.prilerix.edtpatient.EhcPatientApplication;
import com.prilerix.framework_common.bean.common.ServiceModel;
import com.prilerix.framework_model.patient.api.PatientApi;

import java.util.List;

import retrofit2.Response;
import rx.Observable;

/**
 * A doctor's service packages (doctors/{huid}/services/); the app component injects apiService.
 */
public class ServiceListLoader {

    PatientApi apiService;
    private final String doctorHuid;

    public ServiceListLoader(String doctorHuid) {
        this.doctorHuid = doctorHuid;
        EhcPatientApplication.getInstance().getAppComponent().inject(this);
    }

    public Observable<List<ServiceModel>> loadServices() {
        return apiService.getDoctorServices(doctorHuid).map(Response::body);
    }
}
