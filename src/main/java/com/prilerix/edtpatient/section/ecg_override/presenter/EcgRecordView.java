/*
 * Contract for the ECG record screen, driven by EcgRecordPresenter and its subscribers: calendar
 * days, day or month groupings, health states, saves, references and errors.
 */
package com.prilerix.edtpatient.section.ecg_override.presenter;

import com.prilerix.edtpatient.section.ecg_override.model.EcgDayList;
import com.prilerix.framework_common.bean.ecg.EcgReference;
import com.prilerix.framework_common.bean.ecg.HealthStateBean;
import com.prilerix.framework_common.bean.ecg.RealmPatientEcgObject;
import com.prilerix.framework_common.mvp.BaseMvpView;
import com.prolificinteractive.materialcalendarview.CalendarDay;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public interface EcgRecordView extends BaseMvpView {
    /**
     * Receives groups.typeDays from EcgDateGrouper.
     */
    void showCalendarDays(HashMap<Integer, ArrayList<CalendarDay>> hashMap);

    /**
     * Called only when showAll is false; otherwise showMonthStates gets the same groupings.
     */
    void showDayStates(HashMap<Integer, EcgDayList> hashMap);

    void showEcgSaved(RealmPatientEcgObject realmPatientEcgObject);

    void showEmpty();

    void showError(String message);

    /**
     * Keys are yyyy-MM-dd day strings, merged across all records.
     */
    void showHealthStates(Map<String, HealthStateBean> map);

    void showMonthStates(HashMap<Integer, EcgDayList> hashMap);

    void showReferenceError(String message);

    /**
     * The record given to confirmRemove arrives with the fetched references.
     */
    void showReferences(List<EcgReference> list, RealmPatientEcgObject detail);
}
