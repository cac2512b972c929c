/*
 * Presenter for the ECG record list and calendar. create builds it: the constructor injects
 * patientApi and dateFormat through the app component, and create then sets the repository for the
 * given huid. loadEcgs subscribes to the same record observable twice. The first subscription
 * groups the records by day for the calendar. The second, loadRecords, fetches a health state per
 * distinct measure time and shows the merged map. removeEcg and confirmRemove hand their replies
 * to EcgDeleteSubscriber and EcgReferenceSubscriber.
 */
package com.prilerix.edtpatient.section.ecg_override.presenter;

import app.http.rx.LoadingSubscriber;

import com.prilerix.edtpatient.EhcPatientApplication;
import com.prilerix.edtpatient.listener.ChatEventListener;
import com.prilerix.edtpatient.section.ecg_override.EcgDateGrouper;
import com.prilerix.edtpatient.section.ecg_override.EcgRepository;
import com.prilerix.edtpatient.section.ecg_override.model.EcgDayGroups;
import com.prilerix.framework_common.bean.common.PostOkModel;
import com.prilerix.framework_common.bean.ecg.RealmPatientEcgObject;
import com.prilerix.framework_common.mvp.BaseMvpView;
import com.prilerix.framework_common.util.DateUtil;
import com.prilerix.framework_model.patient.api.PatientApi;

import java.text.SimpleDateFormat;
import java.util.List;

public class EcgRecordPresenter implements ChatEventListener {
    /**
     * Latest list from RecordListSubscriber; showRecords filters and groups it.
     */
    private List<RealmPatientEcgObject> ecgs;
    EcgRecordView view;
    PatientApi patientApi;
    private EcgRepository api;
    /**
     * Set by injection, together with patientApi.
     */
    public SimpleDateFormat dateFormat;

    /**
     * Private so that instances come from create, which also sets the repository.
     */
    private EcgRecordPresenter() {
        EhcPatientApplication.getInstance().getAppComponent().inject(this);
    }

    public static EcgRecordPresenter create(String huid) {
        EcgRecordPresenter ecgRecordPresenter = new EcgRecordPresenter();
        ecgRecordPresenter.setApi(new EcgRepository(huid));
        return ecgRecordPresenter;
    }

    private void setApi(EcgRepository ecgRepository) {
        this.api = ecgRepository;
    }

    public void attachView(BaseMvpView baseView) {
        this.view = (EcgRecordView) baseView;
    }

    public void detachView() {
        this.view = null;
    }

    public void loadEcgs(String startStr, String endStr, boolean orAll, String memberHuid) {
        rx.Observable<List<RealmPatientEcgObject>> observable = this.api.listRecords(startStr, endStr);
        // Day span between the two yyyy-MM-dd bounds, handed to the grouper as dayCount.
        int dayA = DateUtil.daysBetween(DateUtil.parseDate(startStr, "yyyy-MM-dd"), DateUtil.parseDate(endStr, "yyyy-MM-dd"));
        RecordListSubscriber subscriber = new RecordListSubscriber(dayA, orAll, memberHuid, startStr);
        // The subscriber gets the view as it is now, but onCompleted reads the presenter's view
        // again at completion.
        subscriber.attachView(this.view);
        observable.subscribe(subscriber);
        // Second subscription to the same observable, feeding the health-state pipeline.
        loadRecords(observable);
    }


    private class RecordListSubscriber extends LoadingSubscriber<List<RealmPatientEcgObject>> {
        private int dayCount;
        private boolean showAll;
        private String memberHuid;
        private String date;

        public RecordListSubscriber(int dayCount, boolean showAll, String memberHuid, String date) {
            this.dayCount = dayCount;
            this.showAll = showAll;
            this.memberHuid = memberHuid;
            this.date = date;
        }


        @Override
        public void onStart() {
            super.onStart();
        }

        @Override
        public void onCompleted() {
            // A view detached before completion skips hideLoading.
            EcgRecordView currentView = EcgRecordPresenter.this.view;
            if (currentView != null) {
                currentView.hideLoading();
            }
        }

        @Override
        public void onError(PostOkModel postOkModel) {

        }

        @Override
        public void onNext(List<RealmPatientEcgObject> ecgList) {
            // The list is stored even when no view is attached.
            ecgs = ecgList;
            if (EcgRecordPresenter.this.view == null) {
                return;
            }
            showRecords(dayCount, showAll, memberHuid, date);
        }
    }

    private void loadRecords(rx.Observable<List<RealmPatientEcgObject>> observable) {
        // Records sharing a measure time collapse to one map entry, so health state is fetched
        // once per distinct time. The fetches run on io, and all per-day maps merge into one
        // before being shown on the main thread.
        observable.flatMap(rx.Observable::from)
                //按测量时间收集到map中
                .collect(new RealmEcgMapSupplier(this), new RealmEcgMapPutter(this))
                //拉平
                .flatMap(new RealmEcgFlattenFunc(this))
                .observeOn(rx.schedulers.Schedulers.io())
                .flatMap(new HealthStateFetchFunc(this))
                .collect(new HealthStateMapSupplier(this), new HealthStateMapMerger(this))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new HealthStateSubscriber(this));
    }

    private void showRecords(int dayCount, boolean showAll, String memberHuid, String date) {
        // Records are filtered to the member, then grouped over dayCount days from date.
        EcgDayGroups groups = EcgDateGrouper.groupEcgByDay(RealmPatientEcgObject.filterEcgsByMember(memberHuid, ecgs), dayCount, date);
        this.view.showCalendarDays(groups.typeDays);
        // With showAll, month states and showEmpty are shown and day states are skipped; otherwise
        // only day states follow the calendar.
        if (showAll) {
            this.view.showMonthStates(groups.dayEcgs);
            this.view.showEmpty();
            return;
        }
        this.view.showDayStates(groups.dayEcgs);
    }

    public void removeEcg(RealmPatientEcgObject ecg, boolean isSave) {
        // isSave goes to submitRecord unchanged; a success reports this same record through
        // showEcgSaved.
        this.api.submitRecord(ecg, isSave)
                .subscribe(new EcgDeleteSubscriber(this, ecg));
    }

    public void confirmRemove(RealmPatientEcgObject realmPatientEcgObject) {
        // The record rides along in the subscriber so the view gets it together with the fetched
        // references.
        this.api.fetchReferences()
                .subscribe(new EcgReferenceSubscriber(this, realmPatientEcgObject));
    }
}
