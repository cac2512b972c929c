/*
 * Pays for a doctor consultation about an ECG, then opens the ECG question screen filled from the
 * PayOrderInfo passed in the "info" extra. The static launchers choose between this screen and its
 * dialog subclass from the coupon, set the shared AbsPayActivity.isFromDialog flag to match, and
 * attach the coupon and info extras. initData reads ecgInfo, which fillPayModel and openEcgAsk
 * then use, and both handle it being absent. Order lookup and cancellation query getEcgChatsByEcg
 * for the current user and chatTargetHuid and act on the first result only.
 */
package com.prilerix.edtpatient.section.pay_override;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.prilerix.edtpatient.coupon.CouponItem;
import com.prilerix.edtpatient.section.doctor.EcgAskActivity;
import com.prilerix.edtpatient.section.pay.bean.PayOrderInfo;
import com.prilerix.framework_common.bean.common.OrderBean;
import com.prilerix.framework_common.bean.common.PatientsConsultChatModel;
import com.prilerix.framework_common.bean.doctor.ResponseOKModel;
import com.prilerix.framework_common.error.ErrorMessageException;
import com.prilerix.framework_model.patient.bean.enity.PostPayModel;
import com.prilerix.framework_model.patient.report.ReportType;

import okhttp3.RequestBody;

import java.util.List;

import rx.Observable;

import retrofit2.Response;

public class PayEcgChatActivity extends AbsPayActivity {
    /**
     * Set once in initData; null when the launcher was given no info.
     */
    private PayOrderInfo ecgInfo;
    @Override
    protected void sendPayRequest(RequestBody body) {
        PayEcgChatOrderSubscriber subscriber = new PayEcgChatOrderSubscriber(
                this, mContext, false, false);
        // handlePayResponse runs on each reply, and handlePayError sees any error before
        // PayEcgChatOrderSubscriber does.
        mApiService.createEcgChatOrder(body)
                .subscribeOn(Schedulers.io()).flatMap(this::handlePayResponse)
                .observeOn(Schedulers.io())
                .doOnError((rx.functions.Action1<Throwable>) this::handlePayError)
                .subscribe(subscriber);
    }

    @Override
    protected void fillPayModel(PostPayModel model) {
        model.doctor_huid = chatTargetHuid;
        // Without ecgInfo only the doctor is set, and ecg_huid keeps whatever value the model
        // already had.
        if (ecgInfo!=null){
            model.ecg_huid = ecgInfo.getOrderType();
        }
    }

    @Override
    protected void loadPayInfo() {
        runOnUiThread(() -> {
            openEcgAsk();
        });
    }

    private void openEcgAsk() {
        if (ecgInfo!=null){
            // Each PayOrderInfo getter is copied under a fixed extra key. This pairing is what
            // EcgAskActivity receives, so changing a getter or key changes what that screen sees.
            Intent intent = new Intent(mContext, EcgAskActivity.class);
            intent.putExtra("huid", ecgInfo.getOrderNo());
            intent.putExtra("ecg_huid", ecgInfo.getOrderType());
            intent.putExtra("result", ecgInfo.getProductName());
            intent.putExtra("measure_time", ecgInfo.getPatientName());
            intent.putExtra("note", ecgInfo.getPrice());
            intent.putExtra("ecg_path", ecgInfo.getCouponName());
            // age is always sent. sex and name are added only when getPayStatus is non-empty, so a
            // null or empty status leaves them out.
            if (TextUtils.isEmpty(ecgInfo.getPayStatus())) {
                intent.putExtra("age", ecgInfo.getCouponId());
            }else {
                intent.putExtra("age", ecgInfo.getCouponId());
                intent.putExtra("sex", ecgInfo.getPayChannel());
                intent.putExtra("name", ecgInfo.getPayStatus());
            }
            startActivity(intent);
            // Only this branch finishes; when data is missing the screen stays open and shows a
            // toast.
            finish();
        }else {
            showToastMessage("数据缺失");
        }

    }

    @Override
    protected void onPayViewHidden() {
        PayEcgChatCloseSubscriber chatCloseSubscriber = new PayEcgChatCloseSubscriber(this);

        // Cancelling fetches the ECG chats for the user and chatTargetHuid, closes the first one
        // through performEcgChatSimpleAction, and reports to PayEcgChatCloseSubscriber on the main
        // thread.
        mApiService.getEcgChatsByEcg(mUser.getBean().getHuid()
                , chatTargetHuid, null)
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .flatMap(willCloseCons -> closeConsult(willCloseCons))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(chatCloseSubscriber);
    }

    @Override
    protected Observable<OrderBean> createOrderObservable() {
        return  mApiService.getEcgChatsByEcg(mUser.getBean().getHuid(), chatTargetHuid, null)
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .flatMap(listResponse -> {
                    List<PatientsConsultChatModel> list = listResponse.body();
                    // isSuccessful is checked first, so a failed reply's null body is never read.
                    // A failure or an empty chat list becomes an ErrorMessageException.
                    if (!listResponse.isSuccessful() || list.isEmpty()) {
                        return Observable.error(new ErrorMessageException("error", true));
                    }
                    return Observable.just(list.get(0).getLast_flow().getOrder());
                });
    }
    private Observable<? extends Response<ResponseOKModel>> closeConsult(Response<List<PatientsConsultChatModel>> listResponse) {
        if (!listResponse.isSuccessful() || listResponse.body().isEmpty()) {
            return Observable.error(new ErrorMessageException("error", true));
        } else {
            return mApiService.performEcgChatSimpleAction(listResponse.body().get(0).getHuid(), "close");
        }
    }
    @Override
    protected void initData() {
        super.initData();
        // A missing extra gives null here, which fillPayModel and openEcgAsk both check for.
        ecgInfo = (PayOrderInfo) getIntent().getSerializableExtra("info");
    }

    public static void startEcgChat(Activity activity, ReportType type, PayOrderInfo info) {
        // With a null coupon the full-screen PayEcgChatActivity is always chosen and isFromDialog
        // becomes false.
        startEcgChatWithCoupon(activity,type,null,info);
    }
    public static void startEcgChatWithCoupon(Activity activity, ReportType type,CouponItem coupon ,PayOrderInfo info) {
        Intent intent = new Intent();
        intent.putExtra("order_type",type);
        // Only a times coupon routes to the dialog variant. isFromDialog is static, so each launch
        // overwrites it. For example, a coupon whose inner coupon is null gives false and
        // PayEcgChatActivity.
        if (coupon!=null&&coupon.coupon!=null&&coupon.coupon.isTimesCoupon()){
            AbsPayActivity.isFromDialog = true;
            intent.setClass(activity, PayEcgChatDialogActivity.class);
        }else {
            AbsPayActivity.isFromDialog = false;
            intent.setClass(activity, PayEcgChatActivity.class);
        }
        // A null coupon or null info is not put at all, so the receiver finds the extra missing.
        if (coupon!=null)
            intent.putExtra("coupon",coupon);
        if (info!=null){
            intent.putExtra("info",info);
        }
        activity.startActivity(intent);
    }
}
