/*
 * Lets the user enter an amount, pick one of two payment methods and submit a charge; the chosen
 * method is kept in payType and decides whether the charge button is enabled. submitCharge posts a
 * PostPayModel through mApiService, then on the io scheduler either runs an Alipay payment with
 * PayTask or hands the order to the WeChat API. Errors reach handleChargeError, which hides
 * loading and, for a FrameworkException with message "close", refreshes the cash orders through
 * fetchBalance. queryOrderStatus polls the first cash order with delayed retries until it reports
 * paid or the retries run out.
 */
package com.prilerix.edtpatient.section.balance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.alipay.sdk.app.PayTask;
import com.prilerix.edtpatient.EhcPatientApplication;
import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.framework_common.bean.common.OrderBean;
import com.prilerix.framework_common.error.ErrorMessageException;
import com.prilerix.framework_common.error.FrameworkException;
import com.prilerix.framework_common.util.ClickGuard;
import com.prilerix.framework_common.view.CommonTitleView;
import com.prilerix.framework_model.patient.bean.OrderBeanManager;
import com.prilerix.framework_model.patient.bean.OrderRespModel;
import com.prilerix.framework_model.patient.bean.SimpleResponseMessageModel;
import com.prilerix.framework_model.patient.bean.enity.PostPayModel;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.Observable;

import app.http.pay.PayResult;

import retrofit2.Response;

import rx.android.schedulers.AndroidSchedulers;

public class AccountChargeActivity extends EhcapBaseActivity implements CommonTitleView.OnBackClickListener, View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    @InjectView(com.dalrelio.patient.R.id.ctv_title)
    CommonTitleView mCtvTitle;
    @InjectView(R.id.et_charge_num)
    EditText mEtChargeNum;
    @InjectView(R.id.rb_pay_alipay)
    CheckBox mRbPayAlipay;
    @InjectView(R.id.rb_pay_wechatpay)
    CheckBox mRbPayWechatpay;
    @InjectView(R.id.btn_charge)
    Button mBtnCharge;

    /**
     * Holds "ALI_APP", "WX_APP" or null. A null or empty value disables the charge button, and
     * handlePayResult reads it on the io thread to pick the payment branch.
     */
    public String payType;

    boolean chargeInProgress;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_charge);
        ButterKnife.inject(this);
        initView();
        initListener();
        initData();

    }


    private void initData() {

    }


    private void initView() {

    }


    private void initListener() {
        mCtvTitle.setOnBackClickListener(this);
        mBtnCharge.setOnClickListener(this);
        mRbPayAlipay.setOnCheckedChangeListener(this);
        mRbPayWechatpay.setOnCheckedChangeListener(this);
        // Called after setOnClickListener, which makes the button clickable. Running it last is
        // what leaves the button unclickable while payType is still null.
        updateChargeButton();

    }


    @Override
    public void onBackClick(View v) {
        onBackPressed();
    }


    public static void start(Context context) {
        Intent intent = new Intent(context, AccountChargeActivity.class);
        context.startActivity(intent);
    }

    /**
     * Checking one box sets payType and unchecks the other box, which calls back here with b false
     * and only reaches updatePayState. Example: Alipay is checked and the user checks WeChat.
     * payType becomes "WX_APP", Alipay is unchecked, and the nested call keeps payType because
     * WeChat is still checked.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean b) {
        switch (buttonView.getId()) {
            case R.id.rb_pay_wechatpay: {
                if (b) {
                    payType = "WX_APP";
                    mRbPayAlipay.setChecked(false);
                }
                break;
            }
            case R.id.rb_pay_alipay: {
                if (b) {
                    payType = "ALI_APP";
                    mRbPayWechatpay.setChecked(false);
                }
                break;
            }
            default: {
                break;
            }
        }
        updatePayState();
    }


    private void updatePayState() {
        // Only when both boxes end up unchecked is payType cleared, which disables the charge
        // button.
        if (!mRbPayAlipay.isChecked() && !mRbPayWechatpay.isChecked()) {
            payType = null;
        }
        updateChargeButton();
    }


    private void updateChargeButton() {
        if (TextUtils.isEmpty(payType)) {
            mBtnCharge.setClickable(false);
            mBtnCharge.setBackgroundResource(R.drawable.button_disable_background);

        } else {
            mBtnCharge.setClickable(true);
            mBtnCharge.setBackgroundResource(R.drawable.button_enable_background);

        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_charge: {
                // Repeated taps within ClickGuard's window are dropped before any validation.
                if (ClickGuard.isFastClick()) {
                    return;
                }

                if (TextUtils.isEmpty(mEtChargeNum.getText().toString().trim())) {
                    showToastMessage("请输入需要充值的金额");
                    return;
                }

                Double chargeMoney;
                try {
                    // Input that is not a number, such as "abc", throws NumberFormatException and
                    // shows the same prompt as empty input. Note that "1e2" parses to 100.0.
                    chargeMoney = Double.valueOf(mEtChargeNum.getText().toString().trim());
                } catch (NumberFormatException e) {
                    showToastMessage("请输入需要充值的金额");
                    return;
                }
                // Zero and negative amounts are rejected, while fractions such as "0.5" pass.
                if (chargeMoney <= 0) {
                    showToastMessage("输入金额需大于0");
                    return;
                }
                showToastMessage("充值");
                submitCharge(chargeMoney);
                break;
            }
        }

    }


    private void submitCharge(Double v) {
        final PostPayModel postPayModel = new PostPayModel();
        // The Double is turned into text by string concatenation, so 12.5 becomes "12.5" and 10
        // becomes "10.0".
        postPayModel.payable = v + "";
        postPayModel.pay_type = payType;

        // handlePayResult runs inside flatMap on the io scheduler, where the blocking payV2 call
        // can wait. doOnError calls handleChargeError before the error reaches ChargeSubscriber.
        mApiService.withdrawCash(postPayModel)
                .subscribeOn(Schedulers.io())
                .flatMap(n -> handlePayResult(n))
                .observeOn(Schedulers.io())
                .doOnError((Action1<Throwable>) e -> handleChargeError(e))
                .subscribe(new ChargeSubscriber(this, mContext, true, false));
    }


    /**
     * An unsuccessful response or an empty order list becomes an "error" ErrorMessageException.
     * Otherwise the orders are not inspected further, and closeCash("WITHDRAW") is returned.
     */
    private Observable<? extends Response<SimpleResponseMessageModel>> checkOrdersThenWithdraw(Response<List<OrderRespModel>> response) {
        if (!response.isSuccessful() || response.body().isEmpty()) {
            return Observable.error(new ErrorMessageException("error", true));
        }

        return mApiService.closeCash("WITHDRAW");

    }


    private Observable<? extends PayResult> handlePayResult(Response<OrderRespModel> response) {
        // payType is read once into a local, so both branch tests see the same value. The == tests
        // compare references, so they match only when payType holds the very literals assigned in
        // onCheckedChanged.
        String payType = this.payType;
        if (payType == "ALI_APP") {
            String orderInfo = response.body().getPay_result().getData();


            PayTask alipay = new PayTask(this.mContext);
            // payV2 blocks until the Alipay flow returns its result map, which PayResult wraps.
            Map<String, String> result = alipay.payV2(orderInfo, true);
            PayResult payResult = new PayResult(result);
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                return Observable.just(payResult);
            } else if (TextUtils.equals(payResult.getResultStatus(), "6001")) {
                return Observable.error(new ErrorMessageException("close", true));
            }
        } else if (payType == "WX_APP") {
            // The WeChat flow continues outside this chain. The chain ends with a "stop" error,
            // and handleChargeError does not hide the loading indicator for that message.
            startWechatPay(response.body().getPay_result());
            return Observable.error(new ErrorMessageException("stop", true));

        }

        // Reached for Alipay statuses other than "9000" and "6001", and for any payType that
        // matches neither literal.
        return null;

    }

    private void startWechatPay(OrderRespModel.PayResultBean result) {

        // Every PayReq field except appId, extData and packageValue's source is copied from the
        // server's pay result.
        PayReq req = new PayReq();
        req.appId = "YOUR_WECHAT_APP_ID";
        req.partnerId = result.getPartnerid();
        req.prepayId = result.getPrepayid();
        req.nonceStr = result.getNoncestr();
        req.timeStamp = result.getTimestamp();
        req.sign = result.getSign();
        req.extData = "app data";
        req.packageValue = result.getPackageValue();
        // When sendReq returns false, loading is hidden, the cash orders are refreshed through
        // fetchBalance, and a toast says WeChat is not installed.
        if (!EhcPatientApplication.getInstance().getWxApi().sendReq(req))
        {
            //拉起微信支付失败
            hideLoading();
            fetchBalance();
            showToastMessage("您没有安装微信,请选择其他支付方式");
        }
    }


    static void handleChargeError(Throwable e, Integer count) {
        Log.e("TAG", "int: " + count);
    }

    private void handleChargeError(Throwable e) {
        // Every message except "stop" hides the loading indicator. This runs on the io thread, so
        // hiding is posted to the UI thread.
        if (!TextUtils.equals(e.getMessage(), "stop"))
            runOnUiThread(this::hideLoading);
        if (e instanceof FrameworkException) {
            // An exception thrown by onChargeClosed is only printed, so the error path itself does
            // not throw.
            if (TextUtils.equals(e.getMessage(), "close")) {
                try {
                    onChargeClosed();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        }
    }



    final void onPayFinished() {
    }


    /**
     * Hides loading, then refreshes the cash orders, which also closes them through
     * checkOrdersThenWithdraw.
     */
    final void onChargeClosed() {
        hideLoading();
        fetchBalance();

    }

    private void fetchBalance() {
        // Fetches the current patient's cash orders by huid and runs checkOrdersThenWithdraw on
        // io. The closeCash result is delivered on the main thread to CloseOrderSubscriber.
        mApiService.getCashes(EhcPatientApplication.getInstance().getPatient().getBean().getHuid())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(this::checkOrdersThenWithdraw)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CloseOrderSubscriber(this));
    }


    final void queryOrderStatus() {
        mApiService.getCashes(EhcPatientApplication.getInstance().getPatient().getBean().getHuid())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(n -> {
                    List<OrderRespModel> respModelList = n.body();
                    if (respModelList != null && respModelList.size() > 0) {
                        return Observable.just(respModelList.get(0).getOrder());
                    }
                    return Observable.error(new ErrorMessageException("error", true));
                })
                .flatMap(s -> checkPaidStatus(s))
                .retryWhen(this::retryWithDelay)
                .onBackpressureBuffer()
                .subscribe(new CheckStatusSubscriber(this));

    }


    /**
     * Each failure is zipped with 0, 1 and 2 through ChargeErrorCallback.INSTANCE. A combined
     * value of 2 ends retrying with a "close" error; any other value waits 2 seconds, whatever the
     * log text says, then resubscribes. Because range(0, 3) has three values, retries stop after
     * three zipped failures at most.
     */
    private Observable<Long> retryWithDelay(Observable<? extends Throwable> notification) {
        return notification
                .zipWith(Observable.range(0, 3), ChargeErrorCallback.INSTANCE)
                .flatMap(i -> {
                    if (i == 2) {
                        Log.e("TAG", "check status:close");
                        return Observable.error(new Exception("close"));
                    }
                    Log.e("TAG", "delay retry by " + i + " second(s)");
                    return Observable.timer(2L, TimeUnit.SECONDS);
                });
    }


    /**
     * Builds an OrderBeanManager around the order. A paid order emits "succ" and ends the polling,
     * and any other state emits a "retry" error.
     */
    private Observable<? extends String> checkPaidStatus(OrderBean order) {
        OrderBeanManager manager = new OrderBeanManager(order);
        if (manager.isPaidSucc()) {
            System.out.println("check status:succ");
            System.out.println("s:" + Thread.currentThread().getName());
            return Observable.just("succ");
        } else {
            System.out.println("check status:retry");
            System.out.println("r:" + Thread.currentThread().getName());
            return Observable.error(new Exception("retry"));
        }
    }


}
