/*
 * Provides the doctor for one huid as RxJava Observables, read from a local database and from the
 * PatientApi service. loadDoctor emits the cached bean first, if there is one, and then the remote
 * bean. fetchDoctor emits only the remote bean. Each remote bean is saved to the database before
 * subscribers receive it, so a later loadDoctor finds it in the cache.
 */
package com.prilerix.edtpatient.section.doctor;

import com.prilerix.edtpatient.EhcPatientApplication;
import com.prilerix.framework_common.db.DbHelper;
import com.prilerix.framework_common.bean.common.DoctorBean;
import com.prilerix.framework_model.patient.api.PatientApi;

import rx.Observable;
import rx.schedulers.Schedulers;

import retrofit2.Response;

import rx.android.schedulers.AndroidSchedulers;

public class DoctorRepository {

    PatientApi patientService;

    String huid;

    public DoctorRepository(String huid) {
        // Injection fills patientService, which every remote fetch needs, so it runs in the
        // constructor.
        EhcPatientApplication.getInstance().getAppComponent().inject(this);
        this.huid = huid;
    }

    private Observable<DoctorBean> fetchDoctorRemote() {
        return this.patientService.getDoctor(huid, "normal")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(Response::body)
                .doOnNext(this::saveDoctor);
    }

    private Observable<DoctorBean> readCachedDoctor() {
        return Observable.create(new DoctorCacheOnSubscribe(this))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<DoctorBean> loadDoctor() {
        // concatWith subscribes to the network fetch only after the cache source completes, so
        // subscribers can receive up to two beans, cache first.
        return readCachedDoctor().concatWith(fetchDoctorRemote());
    }

    public Observable<DoctorBean> fetchDoctor() {
        return fetchDoctorRemote();
    }

    private void saveDoctor(DoctorBean doctor) {
        DbHelper.saveOrUpdateByField(doctor, "huid", this.huid);
    }

}
