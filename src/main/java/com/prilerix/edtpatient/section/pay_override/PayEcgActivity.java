/*
 * Pays for an ECG reading. Any open ECG order for chatTargetHuid is closed before a new one is
 * created with the pay body, and after payment the ECG is marked read, a ConsentState is broadcast
 * and the screen finishes. sendPayRequest only hands the body to PayEcgResultSubscriber.
 * submitEcgPay is the package-level step that creates the order and runs it through
 * handlePayResponse and handlePayError. Order lookup uses orderHuid, while closing and creation
 * use chatTargetHuid. Users on the RENT channel also get the lease update prompt.
 */
package com.prilerix.edtpatient.section.pay_override;

import rx.android.schedulers.AndroidSchedulers;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.BaseAdapter;

import com.prilerix.edtpatient.EhcPatientApplication;
import com.prilerix.edtpatient.bean.ConsentState;
import com.prilerix.edtpatient.section.ecg_override.EcgRepository;
import com.prilerix.edtpatient.section.lease.LeaseUpdateFragment;
import com.prilerix.framework_common.bean.common.OrderBean;
import com.prilerix.framework_common.bean.ecg.RealmPatientEcgObject;
import com.prilerix.framework_model.patient.bean.enity.PostPayModel;

import okhttp3.RequestBody;

import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.Observable;

import org.greenrobot.eventbus.EventBus;

public class PayEcgActivity extends AbsPayActivity {
    @Override
    protected void sendPayRequest(RequestBody body) {
        mApiService.closeEcgOrder(chatTargetHuid).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PayEcgResultSubscriber(this, body));
    }

    final void submitEcgPay(RequestBody body) {
        mApiService.createEcgOrder(chatTargetHuid,body).subscribeOn(Schedulers.io()).flatMap(this::handlePayResponse)
                .observeOn(Schedulers.io()).doOnError((Action1<Throwable>) this::handlePayError)
                .subscribe(new PayEcgOrderSubscriber(this,mContext,false,false));
    }

    @Override
    protected void onPayViewHidden() {
        mApiService.closeEcgOrder(chatTargetHuid).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PayEcgCloseSubscriber(this));
    }

    @Override
    protected Observable<OrderBean> createOrderObservable() {
        // Emits the order lookup's response body as the OrderBean.
        return mApiService.getOrder(orderHuid).subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .map( response -> response.body());
    }

    @Override
    protected void loadPayInfo() {
        runOnUiThread(() -> {
            hideLoading();
            finishEcgPay();
        });
    }

    private void finishEcgPay() {
        runOnUiThread(() -> {
            // The selected date is cleared on the same orderType instance that is later attached
            // to the ConsentState.
            orderType.clearSelectedDate();
            RealmPatientEcgObject ecgObject = EhcPatientApplication.getInstance().getEcgObject();
            BaseAdapter baseAdapter = EhcPatientApplication.getInstance().configure();
            // The list refresh happens only when the application still holds both the ECG object
            // and its adapter. The read state for chatTargetHuid is written after this block
            // either way.
            if (ecgObject != null && baseAdapter != null) {
                ecgObject.setRead_type("NORMAL");
                EcgRepository repository = new EcgRepository(mUser.getBean().getHuid());
                repository.setReadState(true, chatTargetHuid);
                baseAdapter.notifyDataSetChanged();
            }
            EcgRepository repository = new EcgRepository(mUser.getBean().getHuid());
            repository.setReadState(true, chatTargetHuid);
            ConsentState state = new ConsentState();
            state.confirmed = true;
            // Receivers get this orderType instance with its selected date already cleared.
            state.detail = orderType;
            EventBus.getDefault().post(state);
            finish();
        });
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The user and bean are checked before the channel type is compared, so users who are not
        // loaded or not on the RENT channel skip the lease prompt.
        if (mUser != null&&mUser.getBean()!=null&&TextUtils.equals(mUser.getBean().getChannel_type(),"RENT")){
            LeaseUpdateFragment.launcher.show(mContext,null);
            mClLeaseUpdate.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void fillPayModel(PostPayModel model) {
        model.read_type = orderType.getName();
    }
}
