package com.prilerix.edtpatient.section.message;

import com.prilerix.edtpatient.EhcPatientApplication;
import com.prilerix.framework_common.bean.common.PushMessageModel;
import com.prilerix.framework_model.patient.api.PatientApi;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The message tab's list: the newest push of each type (pushs/catalog/), requested on the io
 * scheduler and delivered on the main thread.
 */
public class PushMessageRepository {

    PatientApi apiService;
    SimpleDateFormat dateFormat;

    public PushMessageRepository() {
        EhcPatientApplication.getInstance().getAppComponent().inject(this);
    }

    public Observable<List<PushMessageModel>> fetchMessages(String patientId) {
        return apiService.getPushCatalog()
                .subscribeOn(Schedulers.io())
                .map((Response<List<PushMessageModel>> response) -> response.body() == null
                        ? new ArrayList<PushMessageModel>() : response.body())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
