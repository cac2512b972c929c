/*
 * Requests the best coupon for a patient through PatientApi.getBestCoupon, running the call on the
 * io scheduler and delivering the result on the Android main thread to a subscriber that hands the
 * body to a DataCallback. The first constructor takes the API service and patient id (huid)
 * directly. The second reads them from the activity's fields when it is an EhcapBaseActivity or a
 * BaseDtapChatActivity. queryCoupons takes its two loading flags as arguments, while
 * queryCouponsSimple uses the flag and active values inherited from FlagBuilder.
 */
package com.prilerix.edtpatient.section.coupons.request;

import rx.schedulers.Schedulers;
import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.edtpatient.section.chat.activity.BaseDtapChatActivity;
import com.prilerix.framework_common.base.BaseActivity;
import com.prilerix.framework_common.callback.DataCallback;
import com.prilerix.framework_common.mvp.FlagBuilder;
import com.prilerix.framework_model.patient.api.PatientApi;
import com.prilerix.framework_model.patient.bean.CouponsBean;
import com.prilerix.framework_model.patient.bean.EhPatient;

import rx.android.schedulers.AndroidSchedulers;

public class CouponLoader extends FlagBuilder<CouponLoader> {

    /**
     * Passed to every subscriber as the activity that hosts the loading state.
     */
    private BaseActivity activity;

    private PatientApi apiService;

    private String huid;


    public CouponLoader(EhcapBaseActivity activity, PatientApi apiService, String huid) {
        this.activity = activity;
        this.apiService = apiService;
        this.huid = huid;
    }

    /**
     * For any other BaseActivity, apiService and huid stay null. huid also stays null when the
     * activity has no patient or the patient has no bean.
     */
    public CouponLoader(BaseActivity activity) {
        this.activity = activity;
        if (activity instanceof EhcapBaseActivity){
            EhcapBaseActivity mEhcap = (EhcapBaseActivity) activity;
            this.apiService = mEhcap.mApiService;
            EhPatient user = mEhcap.mUser;
            if (user != null && user.getBean() != null) {
                this.huid = user.getBean().getHuid();
            }
        }else if (activity instanceof BaseDtapChatActivity){
            BaseDtapChatActivity mDtap = (BaseDtapChatActivity) activity;
            this.apiService = mDtap.apiService;
            EhPatient user = mDtap.patient;
            if (user != null && user.getBean() != null) {
                this.huid = user.getBean().getHuid();
            }
        }
    }

    /**
     * Each call sends a new request; the order, package and doctor arguments go to the API
     * unchanged.
     */
    public void queryCoupons(final String callbackDoctorse, final String orderCategory, final String packageId, boolean flag, boolean active, DataCallback<CouponsBean> callback) {
        apiService.getBestCoupon(huid, callbackDoctorse, orderCategory, packageId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CouponQuerySubscriber(this, activity, active, flag, callback));
    }

    /**
     * The flag and active values come from the FlagBuilder fields as they are when this is called.
     */
    public void queryCouponsSimple(final String callbackDoctorse, final String orderCategory, final String packageId, DataCallback<CouponsBean> callback) {
        apiService.getBestCoupon(huid, callbackDoctorse, orderCategory, packageId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CouponQueryAltSubscriber(this, activity, flag, active, callback));
    }

}
