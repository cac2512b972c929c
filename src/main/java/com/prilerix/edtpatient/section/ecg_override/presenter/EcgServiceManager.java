/*
 * Loads the ECG reading services with their prices, picks one service type to show and then asks
 * for the best coupon for it. The response is written into the shared ReportType enum constants,
 * which keep their price text and selected flag after the call. The chosen type goes to
 * serviceCallback inside flatMap, while the coupon result reaches couponsCallback through
 * CouponsSubscriber on the main thread.
 */
package com.prilerix.edtpatient.section.ecg_override.presenter;

import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.framework_common.callback.SimpleDataCallback;
import com.prilerix.framework_common.mvp.FlagBuilder;
import com.prilerix.framework_model.patient.api.PatientApi;
import com.prilerix.framework_model.patient.bean.CouponsBean;
import com.prilerix.framework_model.patient.bean.EcgServiceModel;
import com.prilerix.framework_model.patient.report.ReportType;

import java.util.List;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 这个类针对Ecg的服务信息
 * 查看ecg收费状态以及服务状态
 * 查看优惠卷信息
 */

public class EcgServiceManager extends FlagBuilder<EcgServiceManager> {

    private EhcapBaseActivity activity;
    private PatientApi apiService;

    public EcgServiceManager(EhcapBaseActivity activity) {
        this.activity = activity;
        this.apiService = activity.mApiService;
    }

    /**
     * 加载优惠信息和价格
     */
    public void loadCouponsAndPrices(SimpleDataCallback<ReportType> serviceCallback, SimpleDataCallback<CouponsBean> couponsCallback) {
        apiService.getEcgServices()
                .subscribeOn(Schedulers.io())
//                查看服务信息，决定是否加载下面的信息
                .flatMap(new Func1<Response<List<EcgServiceModel>>, Observable<Response<CouponsBean>>>() {
                    @Override
                    public Observable<Response<CouponsBean>> call(Response<List<EcgServiceModel>> response) {
                        // Each entry is matched by its read type name; an unknown name makes
                        // valueOf throw, which ends the chain in onError. Types absent from the
                        // response keep the values left by an earlier call.
                        for (EcgServiceModel es : response.body()) {
                            ReportType type = ReportType.valueOf(es.getRead_type());
                            if (type == ReportType.NORMAL) {
                                ReportType.NORMAL.setPriceText("" + es.getPrice());
                                ReportType.NORMAL.setSelected(es.isEnable());
                            } else if (type == ReportType.QUICK) {
                                ReportType.QUICK.setPriceText("" + es.getPrice());
                                ReportType.QUICK.setSelected(es.isEnable());
                            } else if (type == ReportType.URGENT) {
                                ReportType.URGENT.setSelected(es.isEnable());
                                ReportType.URGENT.setPriceText("" + es.getPrice());
                            }
                        }
//                服务显示优先级
                        if (ReportType.QUICK.isSelected()) {
                            // This callback runs before observeOn, so this chain does not move it
                            // to the main thread.
                            serviceCallback.onSuccess(ReportType.QUICK);
                            return apiService.getBestCoupon(null, "READ_QUICK", ReportType.QUICK.getPriceText(), null);
                        } else if (ReportType.URGENT.isSelected()) {
                            serviceCallback.onSuccess(ReportType.URGENT);
                            return apiService.getBestCoupon(null, "READ_URGENT", ReportType.URGENT.getPriceText(), null);
                        } else if (ReportType.NORMAL.isSelected()) {
                            serviceCallback.onSuccess(ReportType.NORMAL);
                            return apiService.getBestCoupon(null, "READ_NORMAL", ReportType.NORMAL.getPriceText(), null);
                        } else {
                            // With no enabled service, no coupon request is made, serviceCallback
                            // is not called, and an empty CouponsBean is passed on as a successful
                            // response.
                            return Observable.just(Response.success(new CouponsBean()));
                        }
                    }
                })
//                在主线程中回调
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CouponsSubscriber(this, activity,  flag, active, couponsCallback));
    }

}
