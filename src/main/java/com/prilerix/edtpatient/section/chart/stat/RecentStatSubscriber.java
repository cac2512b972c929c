/*
 * Handles the result of the date-range statistics request by passing the response body to the
 * presenter's view. The two boolean flags go straight to the LoadingSubscriber constructor.
 */
package com.prilerix.edtpatient.section.chart.stat;

import app.http.rx.LoadingSubscriber;

import com.prilerix.framework_common.base.BaseActivity;
import com.prilerix.framework_common.bean.ecg.EcgStatBean;

import retrofit2.Response;

class RecentStatSubscriber extends LoadingSubscriber<Response<EcgStatBean>>
{
    final EcgStatPresenter presenter;
    
    RecentStatSubscriber(final EcgStatPresenter presenter, final BaseActivity context, final boolean showLoadingView, final boolean cancelable) {
        super(context, showLoadingView, cancelable);
        this.presenter = presenter;
    }
    
    @Override
    public void onNext(final Response<EcgStatBean> ecgStatBeanResponse) {
        // body() is null for a non-success HTTP response, and that value reaches showStat
        // unchanged.
        this.presenter.view.showStat(ecgStatBeanResponse.body());
    }
}
