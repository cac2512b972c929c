/*
 * Requests pages of the visit list for a VisitListView. Both methods send the same getVisitSubs
 * call with the three leading filters null. They differ only in the subscriber, which decides
 * whether the page replaces the list or is appended to it.
 */
package com.prilerix.edtpatient.section.greendao.visit;

import rx.schedulers.Schedulers;
import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.framework_common.mvp.BaseMvpView;
import com.prilerix.framework_common.mvp.PresenterMarker;
import com.prilerix.framework_model.patient.api.PatientApi;

import rx.android.schedulers.AndroidSchedulers;

public class VisitListPresenter implements PresenterMarker {

    EhcapBaseActivity activity;
    VisitListView view;

    private PatientApi apiService;

    public VisitListPresenter(EhcapBaseActivity activity, PatientApi apiService) {
        this.activity = activity;
        this.apiService = apiService;
    }


    public void attachView(BaseMvpView baseView) {
        this.view = (VisitListView) baseView;
    }

    /**
     * Results go to VisitMoreSubscriber, whose empty and error cases use the load-more view
     * callbacks instead of the full-list ones.
     */
    public void loadMoreVisits(int size, int page) {
        apiService.getVisitSubs(null, null, null, size, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new VisitMoreSubscriber(this, activity, false, true));
    }

    public void loadVisits(int size, int page) {
        apiService.getVisitSubs(null, null, null, size, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new VisitListSubscriber(this, activity, false, true));
    }
}
