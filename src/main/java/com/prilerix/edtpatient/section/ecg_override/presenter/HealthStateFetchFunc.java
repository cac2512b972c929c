/*
 * For each ECG record, requests the logged-in patient's health stats from the record's measurement
 * day to the day after. It collects the responses into a map keyed by that day string. If there is
 * no day or no patient with a bean, it returns an empty observable, so the outer collect just gets
 * nothing for that record.
 */
package com.prilerix.edtpatient.section.ecg_override.presenter;

import android.text.TextUtils;

import com.prilerix.edtpatient.EhcPatientApplication;
import com.prilerix.framework_common.bean.ecg.HealthStateBean;
import com.prilerix.framework_common.bean.ecg.RealmPatientEcgObject;
import com.prilerix.framework_common.util.DateUtil;
import com.prilerix.framework_common.util.DateUtils;
import com.prilerix.framework_model.patient.bean.EhPatient;

import java.text.ParseException;
import java.util.Map;

class HealthStateFetchFunc implements rx.functions.Func1<RealmPatientEcgObject, rx.Observable<Map<String, HealthStateBean>>> {
    final EcgRecordPresenter presenter;

    HealthStateFetchFunc(EcgRecordPresenter ecgRecordPresenter) {
        this.presenter = ecgRecordPresenter;
    }

    @Override
    public rx.Observable<Map<String, HealthStateBean>> call(RealmPatientEcgObject realmPatientEcgObject) {
        realmPatientEcgObject.getMeasure_time();
        String nextDay = null;
        String measureTimeByDay = null;
        // If getMeasureTimeByDay throws, both values stay null and the record is skipped below; if
        // only the reparse fails, the request goes out with a null end day.
        try {
            measureTimeByDay = realmPatientEcgObject.getMeasureTimeByDay();
            // The end bound is the day after measureTimeByDay, in the same yyyy-MM-dd form.
            nextDay = DateUtils.formatDateWithPattern(DateUtil.addDays(1, DateUtils.parseDate(measureTimeByDay, "yyyy-MM-dd")), "yyyy-MM-dd");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        EhPatient patient = EhcPatientApplication.getInstance().getPatient();
        if (!TextUtils.isEmpty(measureTimeByDay) && patient != null && patient.getBean() != null) {
            String huid = patient.getBean().getHuid();
            // Each response body becomes one bean, and every bean is put under the same day key,
            // so only the last one for a record remains.
            return this.presenter.patientApi.getHealthStat(huid, measureTimeByDay, nextDay, null, null).flatMap(new HealthStateResponseMapper(this)).collect(new EmptyHealthStateMapSupplier(this), new HealthStateMapPutter(this, measureTimeByDay));
        }
        return rx.Observable.empty();
    }
}
