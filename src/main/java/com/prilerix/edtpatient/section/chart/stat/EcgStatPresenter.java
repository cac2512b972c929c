/*
 * Fetches ECG statistics through the patient API and hands each result to the attached view. Each
 * load runs its request on the IO scheduler, delivers on the Android main thread, and subscribes a
 * loading subscriber that calls showStat with the response body. attachView must run before a
 * result arrives, because the subscribers read the view field directly.
 */
package com.prilerix.edtpatient.section.chart.stat;

import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.framework_common.mvp.BaseMvpView;
import com.prilerix.framework_common.mvp.PresenterMarker;
import com.prilerix.framework_model.patient.api.PatientApi;

import rx.android.schedulers.AndroidSchedulers;

public class EcgStatPresenter implements PresenterMarker
{
    private EhcapBaseActivity activity;
    /**
     * Package-visible so the subscribers can reach it, and attachView casts to EcgStatView, so
     * passing any other view type fails there.
     */
    EcgStatView view;
    private PatientApi statService;
    
    public EcgStatPresenter(final EhcapBaseActivity activity, final PatientApi service) {
        this.activity = activity;
        this.statService = service;
    }
    
    public void attachView(final BaseMvpView view) {
        this.view = (EcgStatView) view;
    }
    
    public void loadStatByPeriod(final String userId, final int rhythmId, final int year, final int month) {
        // Looks up statistics by rhythm id and month; both boolean flags go unchanged to the
        // LoadingSubscriber constructor.
        this.statService.getEcgStat(userId, rhythmId, year, month).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new OperationStatSubscriber(this, this.activity, true, true));
    }
    
    public void loadStatByRange(final String userId, final String startDate, final String endDate, final String symptomIds) {
        this.statService.getEcgStatByDate(userId, startDate, endDate, symptomIds).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RecentStatSubscriber(this, this.activity, true, true));
    }
}
