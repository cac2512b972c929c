/*
 * Loads pages of orders sorted by "-update_time" and routes them to an OrderListView.
 * refreshOrders feeds OrderListLoadObserver, which replaces the list, and loadMoreOrders feeds
 * OrderListRefreshObserver, which appends to it. attachView must be called before either load,
 * because both observers read the view field when results arrive.
 */
package com.prilerix.edtpatient.section.indent.presenter;

import rx.schedulers.Schedulers;
import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.framework_common.mvp.BaseMvpView;
import com.prilerix.framework_common.mvp.PresenterMarker;
import com.prilerix.framework_model.patient.api.PatientApi;

import rx.android.schedulers.AndroidSchedulers;

public class OrderListPresenter implements PresenterMarker {

    EhcapBaseActivity activity;
    private PatientApi apiService;
    OrderListView view;

    public OrderListPresenter(EhcapBaseActivity mContext, PatientApi mApiService) {
        activity=mContext;
        apiService=mApiService;
    }

    public void attachView(BaseMvpView view) {
        // The cast throws ClassCastException for a view that is not an OrderListView.
        this.view = (OrderListView) view;
    }

    public void loadMoreOrders(int pageSize,int pageIndex){
        // Here interceptResponseCode is true, while refreshOrders passes false; both pass
        // showProgressbar as false.
        apiService.getOrders(pageSize,pageIndex,"-update_time")
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OrderListRefreshObserver(this,activity,false,true));

    }

    public void refreshOrders(int pageSize,int pageIndex){
        apiService.getOrders(pageSize,pageIndex,"-update_time")
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OrderListLoadObserver(this,activity,false,false));
    }

}
