/*
 * Base checkout screen for every order type. onCreate reads the ReportType from the intent, builds
 * a PaymentViewModel that the data-bound layout shows, applies any coupon passed in, and asks the
 * server for coupon counts and fund info. Pressing buy either submits at once when nothing is left
 * to pay, or opens a popup where Alipay or WeChat is chosen. Subclasses build and send the pay
 * request and feed the response through handlePayResponse. When the server already reports the
 * order as PAID, a ToggleState event arrives and starts checkOrderStatus, which polls the order
 * until it is paid or the retries run out. The static isFromDialog flag is set by
 * getPayActivityClass before launch and is shared by every instance.
 */
package com.prilerix.edtpatient.section.pay_override;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.ToggleButton;

import app.http.pay.PayResult;
import app.http.rx.LoadingSubscriber;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.alipay.sdk.app.PayTask;
import com.prilerix.edtpatient.EhcPatientApplication;
import com.prilerix.edtpatient.PaymentViewModel;
import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.ToggleState;
import com.prilerix.edtpatient.binding.FilterPanelBinding;
import com.prilerix.edtpatient.coupon.CouponItem;
import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.edtpatient.helper.DialogHelper;
import com.prilerix.framework_common.bean.chat.OnCloseChat;
import com.prilerix.framework_common.bean.common.OrderBean;
import com.prilerix.framework_common.bean.common.PostOkModel;
import com.prilerix.framework_common.bean.common.TeamBean;
import com.prilerix.framework_common.bean.event.OnPushRefreshEvent;
import com.prilerix.framework_common.error.ErrorMessageException;
import com.prilerix.framework_common.error.FrameworkException;
import com.prilerix.framework_common.util.ClickGuard;
import com.prilerix.framework_common.util.NumberFormatter;
import com.prilerix.framework_common.util.ToolbarUtils;
import com.prilerix.framework_common.view.ActionDialog;
import com.prilerix.framework_model.patient.api.RequestConstants;
import com.prilerix.framework_model.patient.bean.OrderBeanManager;
import com.prilerix.framework_model.patient.bean.OrderRespModel;
import com.prilerix.framework_model.patient.bean.OrderStatusEnum;
import com.prilerix.framework_model.patient.bean.enity.PostPayModel;
import com.prilerix.framework_model.patient.bean.enity.PostSubModel;
import com.prilerix.framework_model.patient.chat.CallUtils;
import com.prilerix.framework_model.patient.report.ReportType;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.umeng.analytics.MobclickAgent;

import okhttp3.RequestBody;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Response;

/**
 * Implements both listener interfaces so that mTbSett's checked changes and clicks on the buy,
 * confirm and coupon views all land in this class.
 */
public abstract class AbsPayActivity extends EhcapBaseActivity implements android.widget.CompoundButton.OnCheckedChangeListener, View.OnClickListener {
    private PopupWindow payPopupWindow;
    /**
     * Huid of the chosen coupon. applyCouponResult sets it and submitPay sends it as coupon_huid.
     */
    protected String couponHuid;
    protected String orderHuid;
    protected ReportType orderType;
    protected String productHuid;
    protected CouponItem selectedCoupon;
    protected String chatTargetHuid;
    protected String teamHuid;
    /**
     * Holds PAY_ALI_CHANNEL, PAY_WECHAT_CHANNEL or null when no channel is chosen.
     * bindPayChannelListeners resets it each time the popup opens.
     */
    public String payChannel;

    CheckBox aliPayCheckBox;
    CheckBox wechatPayCheckBox;
    private Button confirmPayButton;
    /**
     * Static, so the value from the most recent getPayActivityClass call applies to whichever pay
     * screen is open. finishIfDialog and onTouchEvent read it to close the dialog-style screens.
     */
    protected static boolean isFromDialog = false;

    /**
     * When true, onDestroy skips resetLoading.
     */
    boolean skipLoadingOnDestroy = false;

    /**
     * Amounts and coupon state bound to the layout. It is created in initData, so nothing may use
     * it before initData runs.
     */
    protected PaymentViewModel payAmount;


    @InjectView(R.id.bt_p_select_save)
    TextView mBtPSelectSave;
    @InjectView(R.id.iv_toolbar)
    ImageView mIvToolbar;
    @InjectView(R.id.tv_ecg_patient_detail)
    TextView mTvEcgPatientDetail;
    @InjectView(R.id.toolbar_patient_detail)
    Toolbar mToolbarPatientDetail;
    @InjectView(R.id.ll_pd_bt)
    LinearLayout mLlPdBt;
    @InjectView(R.id.tv_pay_type)
    TextView mTvPayType;
    @InjectView(R.id.tv_pay_price)
    TextView mTvPayPrice;
    @InjectView(R.id.tv_pay_number)
    TextView mTvPayNumber;
    @InjectView(R.id.tv_pay_coupons_type)
    TextView mTvPayCouponsType;
    @InjectView(R.id.ll_pay_counpon)
    LinearLayout mLlPayCounpon;
    @InjectView(R.id.tb_sett)
    ToggleButton mTbSett;
    @InjectView(R.id.tv_pay_total_price)
    TextView mTvPayTotalPrice;
    @InjectView(R.id.tv_pay_service_price)
    TextView mTvPayServicePrice;
    @InjectView(R.id.tv_pay_coupons)
    TextView mTvPayCoupons;
    @InjectView(R.id.tv_pay_balance)
    TextView mTvPayBalance;
    @InjectView(R.id.tv_pay_real_price)
    TextView mTvPayRealPrice;
    @InjectView(R.id.tv_pay_buynow)
    TextView mTvPayBuynow;
    @InjectView(R.id.tv_vip)
    TextView mTvVip;
    @InjectView(R.id.cl_lease_update)
    ConstraintLayout mClLeaseUpdate;

    protected abstract void loadPayInfo();


    /**
     * The order of steps matters. The views must be injected before ToolbarUtils and initData use
     * them. initData creates payAmount before it is bound to the layout and before
     * applyCouponResult writes to it. EventBus is registered before any request starts, so
     * ToggleState and push events raised by those requests are delivered.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FilterPanelBinding activityPayBinding = DataBindingUtil.setContentView(AbsPayActivity.this, R.layout.activity_pay);
        ButterKnife.inject(AbsPayActivity.this);
        EventBus.getDefault().register(this);

        // 设置toolbar
        ToolbarUtils.setupToolbar(mToolbarPatientDetail);
        initData();

        activityPayBinding.setModel(payAmount);

        initListener();

        refreshPayStatus();

        applyCouponResult(getIntent());

        loadPayConfig();
        initEventNames();
    }

    /**
     * Fetches fund information on an io thread; FundInfoSubscriber receives the result on the main
     * thread.
     */
    private void loadPayConfig() {
        mApiService.getFund()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FundInfoSubscriber(this));
    }

    /**
     * Sends the coupon-count request twice: once with canCheckout false, then once with true. Each
     * request gets its own CouponsCountSubscriber.
     */
    private void refreshPayStatus() {
        requestOrderStatus(false);
        requestOrderStatus(true);
    }

    /**
     * Requires the launching intent to carry a ReportType under "order_type"; startPayActivity
     * always adds one. The total comes from the order type's price, for example a price of 100
     * gives a total of 100.0, and that amount is written back into the shared ReportType. For
     * TEAMCHAT the selected slot becomes teamHuid; for every other type the selected time becomes
     * chatTargetHuid. Both are later sent as query parameters in requestOrderStatus.
     */
    protected void initData() {
        mTvEcgPatientDetail.setText("支付");
        orderType = (ReportType) getIntent().getSerializableExtra("order_type");
        payAmount = new PaymentViewModel();
        payAmount.setTotal(orderType.getPrice().doubleValue());
        orderType.setAmount(payAmount.getTotal());

        mTvPayType.setText(orderType.getDescription());
        if (orderType == ReportType.TEAMCHAT) {
            teamHuid = orderType.getSelectedSlot();
        } else {
            chatTargetHuid = orderType.getSelectedTime();
        }

        payAmount.setUseCoupon(false);

    }

    /**
     * Polls the order's paid status. Subclasses supply the order source. Each emission is checked
     * by checkPaidStatus, and an unpaid order becomes an error that retryWhen answers by
     * resubscribing to createOrderObservable after a delay. PayStatusSubscriber receives either
     * "succ" or the final "close" error. The whole chain stays on io threads, so the subscriber
     * must switch threads itself before it touches views.
     */
    protected void checkOrderStatus() {
        LoadingSubscriber<String> subscriber = new PayStatusSubscriber(this);
        createOrderObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(this::checkPaidStatus)
                .retryWhen(this::retryOnPayError)
                .onBackpressureBuffer()
                .subscribe(subscriber);

        subscriber.attachView(this);
    }

    protected abstract Observable<OrderBean> createOrderObservable();

    /**
     * Uses OrderBeanManager to decide whether the order is paid. A paid order emits "succ".
     * Anything else raises a "retry" error, which exists only to trigger retryWhen in
     * checkOrderStatus.
     */
    @NonNull
    private Observable<? extends String> checkPaidStatus(com.prilerix.framework_common.bean.common.OrderBean bean) {
        com.prilerix.framework_model.patient.bean.OrderBeanManager manager = new OrderBeanManager(bean);
        if (manager.isPaidSucc()) {
            System.out.println("check status:succ");
            String threadName = Thread.currentThread().getName();
            System.out.println("s:" + threadName);
            return Observable.just("succ");
        } else {
            System.out.println("check status:retry");
            String threadName = Thread.currentThread().getName();
            System.out.println("r:" + threadName);
            return Observable.error(new ErrorMessageException("retry", true));
        }
    }

    // 每次出错后等待2秒重试，第三次出错时以 close 结束
    private Observable<Long> retryOnPayError(Observable<? extends Throwable> errors) {
        // Each error is paired with 0, 1 or 2 from range(0, 3), and ErrorCountAction turns each
        // pair into the value tested below. Returning a timer makes retryWhen resubscribe when the
        // timer fires. Returning the "close" error ends the polling. Because the range has only
        // three values, the zip can emit at most three times.
        return errors.zipWith(Observable.range(0, 3), ErrorCountAction.INSTANCE)
                .flatMap(integer -> {
                    if (integer == 2) {
                        System.out.println("check status:close");
                        return Observable.error(new ErrorMessageException("close", true));
                    } else {
                        System.out.println("delay retry by " + integer + " second(s)");
                        return Observable.timer(2L, TimeUnit.SECONDS);
                    }
                });
    }

    /**
     * Prints only the count; the error argument is not used.
     */
    static void recordPayError(Throwable error, Integer count) {
        System.out.println("int:" + count);
    }

    /**
     * A "stop" message leaves the loading dialog visible. handlePayResponse raises "stop" when the
     * order is already paid and polling is about to start, or when WeChat is waiting for the app
     * to return. Any other message hides the loading dialog on the UI thread. The "close" error
     * that ends the polling also resets the pay view, but only when it is a FrameworkException.
     * Exceptions thrown by resetLoading are printed and not rethrown.
     */
    protected void handlePayError(Throwable e) {
        if (!TextUtils.equals(PostOkModel.parseMessage(e), "stop")) {
            // 隐藏支付加载弹框
            runOnUiThread(this::hideLoading);

        }
        if (e instanceof FrameworkException &&
                TextUtils.equals(PostOkModel.parseMessage(e), "close")) {
            try {
                resetLoading();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }

    protected abstract void onPayViewHidden();


    /**
     * Runs inside a subclass's Rx chain, which is why the popup is dismissed through
     * runOnUiThread. Before paying, it records the order, team, product or doctor huid that the
     * response gives for the current order type. Chat types read the status from last_flow.order;
     * other types read it from order. When that status is PAID, it posts ToggleState(enabled),
     * which makes onEvent start checkOrderStatus, and returns "stop". Otherwise Alipay's payV2
     * runs synchronously on the returned order string. Status "9000" emits the result, "6001"
     * gives the cancel-payment message, and any other status, WeChat, or a missing channel ends
     * with "stop".
     */
    @NonNull
    protected Observable<? extends PayResult> handlePayResponse(Response<OrderRespModel> response) {
        // 隐藏支付弹框
        runOnUiThread(() -> {
            if (payPopupWindow != null) {
                payPopupWindow.dismiss();
            }
        });
        if (!isChatOrderType()) {
            if (response.body().getOrder() != null) {
                orderHuid = response.body().getOrder().getHuid();
            }
        }
        if (orderType == ReportType.TEAMCHAT) {
            team = response.body().getTeam();
        }
        if (orderType == ReportType.PRODUCT) {
            productHuid = response.body().getHuid();
        }
        if (orderType == ReportType.RCHAT) {
            chatTargetHuid = response.body().getDoctor().getHuid();
        }
        if (!isChatOrderType() && response.body().getOrder() != null
                && TextUtils.equals(response.body().getOrder().getOrder_status(),
                OrderStatusEnum.PAID.name())) {
            ToggleState state = new ToggleState();
            state.enabled = true;
            EventBus.getDefault().post(state);
            return Observable.error(new ErrorMessageException("stop", true));
        } else if (isChatOrderType()
                && TextUtils.equals(response.body().getLast_flow().getOrder().getOrder_status(),
                OrderStatusEnum.PAID.name())) {
            ToggleState state = new ToggleState();
            state.enabled = true;
            EventBus.getDefault().post(state);
            return Observable.error(new ErrorMessageException("stop", true));
        }

        if (payChannel == PAY_ALI_CHANNEL) {

            String orderInfo = response.body().getPay_result().getData();
            PayTask alipay = new PayTask(AbsPayActivity.this);
            Map<String, String> aliResult = alipay.payV2(orderInfo, true);
            PayResult payResult = new PayResult(aliResult);
            if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                return Observable.just(payResult);
            } else if (TextUtils.equals(payResult.getResultStatus(), "6001")) {
                return Observable.error(new ErrorMessageException("取消支付", true));
            }

        } else if (payChannel == PAY_WECHAT_CHANNEL) {

            sendWechatPay(response.body().getPay_result());

            return Observable.error(new ErrorMessageException("stop", true));
        }
        return Observable.error(new ErrorMessageException("stop", true));
    }


    /**
     * Chat-like order types; these keep their order status under last_flow instead of order.
     */
    private boolean isChatOrderType() {
        return orderType == ReportType.CHAT
                || orderType == ReportType.TEAMCHAT
                || orderType == ReportType.RCHAT
                || orderType == ReportType.ECHAT
                || orderType == ReportType.VIPCHAT
                || orderType == ReportType.DISABLE;
    }

    /**
     * Copies the prepay fields from the server's pay result into a WeChat PayReq and sends it
     * through the application's WeChat API. When sendReq returns false, the loading dialog and pay
     * view are reset and a toast asks the user to pick another method.
     */
    private void sendWechatPay(OrderRespModel.PayResultBean payResult) {
        PayReq request = new PayReq();
        request.appId = "YOUR_WECHAT_APP_ID";
        request.partnerId = payResult.getPartnerid();
        request.prepayId = payResult.getPrepayid();
        request.nonceStr = payResult.getNoncestr();
        request.timeStamp = payResult.getTimestamp();
        request.sign = payResult.getSign();
        request.extData = "app data";
        request.packageValue = payResult.getPackageValue();

        if (!EhcPatientApplication.getInstance().getWxApi().sendReq(request)) {
            hideLoading();
            onPayViewHidden();
            showToastMessage("您没有安装微信,请选择其他支付方式");
        }
    }


    /**
     * Builds the channel-choice popup each time it is called and dims the window to half opacity;
     * PopupDismissListener handles the dismiss. The confirm button shows the remaining amount,
     * formatted by NumberFormatter. Tapping the whole Alipay or WeChat row goes to the click
     * listeners set here, while the checkboxes get their change listeners in
     * bindPayChannelListeners. A freshly inflated copy of activity_pay is passed only as the view
     * that showAtLocation needs. The popup sits at the bottom with no offset.
     */
    private void showPayPopup() {
        CallUtils.setBackgroundAlpha(this, 0.5f);

        payPopupWindow = new ActionDialog(this);

        View contentView = View.inflate(this, R.layout.ppw_pay, null);

        payPopupWindow.setContentView(contentView);

        payPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        payPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        payPopupWindow.setTouchable(true);

        payPopupWindow.setOutsideTouchable(true);

        payPopupWindow.setOnDismissListener(new PopupDismissListener(this));

        aliPayItem = (LinearLayout) contentView.findViewById(R.id.ll_pay_alipay);
        wechatPayItem = (LinearLayout) contentView.findViewById(R.id.ll_pay_wechatpay);

        aliPayCheckBox = (CheckBox) contentView.findViewById(R.id.rb_pay_alipay);
        wechatPayCheckBox = (CheckBox) contentView.findViewById(R.id.rb_pay_wechatpay);

        confirmPayButton = (Button) contentView.findViewById(R.id.btn_confirm_pay);
        aliPayItem.setOnClickListener(new CouponCheckClickListener(this));
        wechatPayItem.setOnClickListener(new InvoiceCheckClickListener(this));

        confirmPayButton.setText("确认支付 ￥" + NumberFormatter.formatNumber(payAmount.getRemaining()) + "元");
        confirmPayButton.setOnClickListener(this);

        bindPayChannelListeners();

        // 需要再加个布局;
        View fakePopupParent = View.inflate(this, R.layout.activity_pay, null);
        int adjustX = 0;
        int adjustY = 0;
        // 显示
        payPopupWindow.showAtLocation(fakePopupParent, Gravity.BOTTOM, adjustX, adjustY);
    }

    /**
     * Makes the two checkboxes mutually exclusive. Starting with no channel means the confirm
     * button starts disabled whenever money is owed. Example: with Alipay checked, checking WeChat
     * sets the channel to WX_APP and unchecks Alipay. Alipay's listener then sees WeChat still
     * checked, so the channel stays WX_APP. Unchecking the only checked box sets the channel back
     * to null.
     */
    private void bindPayChannelListeners() {
        payChannel = null;
        updatePayButton();
        aliPayCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                wechatPayCheckBox.setChecked(false);
                payChannel = PAY_ALI_CHANNEL;
                updatePayButton();
            }

            if (!aliPayCheckBox.isChecked() && !wechatPayCheckBox.isChecked()) {
                payChannel = null;
                updatePayButton();
            }
        });
        wechatPayCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            setPayChannel(isChecked, PAY_WECHAT_CHANNEL);
            updatePayButton();

            if (!aliPayCheckBox.isChecked() && !wechatPayCheckBox.isChecked()) {
                payChannel = null;
                updatePayButton();
            }
        });
    }

    /**
     * Only a check selects the channel and clears Alipay. An uncheck is left to the caller, which
     * resets the channel when both boxes are clear.
     */
    private void setPayChannel(boolean isChecked, String channel) {
        if (isChecked) {
            payChannel = channel;
            aliPayCheckBox.setChecked(false);
        }
    }

    protected TeamBean team;
    String pendingSource;
    private LinearLayout aliPayItem;
    private LinearLayout wechatPayItem;

    private void initListener() {
        mLlPayCounpon.setOnClickListener(this);
        mTvPayBuynow.setOnClickListener(this);
        mTbSett.setOnCheckedChangeListener(this);
    }

    /**
     * Mirrors mTbSett's state into payAmount's use-coupon flag.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            payAmount.setUseCoupon(true);
        } else {
            payAmount.setUseCoupon(false);
        }
    }

    /**
     * These strings are stored in payChannel and sent as pay_type in submitPay.
     */
    public final static String PAY_ALI_CHANNEL = "ALI_APP";
    public final static String PAY_WECHAT_CHANNEL = "WX_APP";
    protected final static String PARAM_ORDER_TYPE = "order_type";

    /**
     * Disables the confirm button only when no channel is chosen and money is still owed. With a
     * remaining amount of 0 it stays enabled, matching submitPay's NO_PAY case.
     */
    public void updatePayButton() {
        if (TextUtils.isEmpty(payChannel) && payAmount.getRemaining() != 0) {
            confirmPayButton.setClickable(false);
            confirmPayButton.setBackgroundResource(R.drawable.button_disable_background);
        } else {
            confirmPayButton.setClickable(true);
            confirmPayButton.setBackgroundResource(R.drawable.button_enable_background);
        }
    }

    public static void startPayActivity(Activity activity, ReportType orderType) {
        startPayActivity(activity, orderType, null);
    }

    public static void startPayActivity(Activity activity, ReportType orderType, CouponItem item) {
        startPayActivity(activity, orderType, item, null);
    }

    /** The doctor screen's name for opening the checkout with a coupon. */
    public static void startPayActivityWithCoupon(Activity activity, ReportType orderType, CouponItem item) {
        startPayActivity(activity, orderType, item);
    }

    /**
     * Every overload ends here. A coupon whose isTimesCoupon() is true launches the dialog-style
     * screen for the order type. The coupon is attached only when its huid is non-empty, and
     * applyCouponResult reads it back in onCreate.
     */
    public static void startPayActivity(Activity activity, ReportType orderType, CouponItem item, PostSubModel sub) {
        Intent intent = new Intent();
        intent.putExtra(PARAM_ORDER_TYPE, orderType);


        if (item != null && item.coupon != null && item.coupon.isTimesCoupon()) {
            intent.setClass(activity, getPayActivityClass(orderType, true));
        } else {
            intent.setClass(activity, getPayActivityClass(orderType, false));
        }

        if (item != null) {
            if (!TextUtils.isEmpty(item.coupon.getHuid())) {
                intent.putExtra("coupon", item);
            }
        }

        if (sub != null) {
            intent.putExtra("sub", sub);
        }

        activity.startActivity(intent);
    }


    /**
     * Request code for PaySelectActivity; onActivityResult checks for it.
     */
    private final static int REQUEST_CODE_CHOOSE_COUPONS = 311;
    /**
     * The two pay modes only choose the memo label in applyCouponDiscount.
     */
    private final static int PAY_MODE_COUPONS = 0;
    private final static int PAY_MODE_BALANCE = 1;

    /**
     * Buy and confirm clicks are ignored when ClickGuard reports a fast repeat. Buy posts
     * OnCloseChat, then submits directly when nothing remains to pay, or opens the channel popup
     * otherwise. The coupon row opens PaySelectActivity with the current coupon, order type and
     * memo.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_pay_buynow:
                if (ClickGuard.isFastClick()) return;
                EventBus.getDefault().post(new OnCloseChat());
                if (payAmount.getRemaining() == 0) {
                    submitPay();
                } else {
                    showPayPopup();
                }
                break;
            case R.id.btn_confirm_pay:
                if (ClickGuard.isFastClick()) return;
                submitPay();
                break;
            case R.id.ll_pay_counpon:
                PaySelectActivity.start(AbsPayActivity.this,
                        REQUEST_CODE_CHOOSE_COUPONS,
                        selectedCoupon, orderType, payAmount.getMemo());
                break;

        }
    }

    /**
     * Builds the JSON body for the subclass's sendPayRequest. A remaining amount of 0 sends
     * pay_type "NO_PAY" instead of the chosen channel, and a total of 0 drops the coupon huid.
     * fillPayModel runs before payable is set, so a subclass cannot change payable there. The
     * analytics event is sent only when initEventNames produced a name.
     */
    protected void submitPay() {
        PostPayModel model = new PostPayModel();
        model.coupon_huid = couponHuid;
        if (payAmount.getRemaining() == 0) {
            model.pay_type = "NO_PAY";
        } else {
            model.pay_type = payChannel;
        }
        if ((payAmount.getRemaining() != 0) && !TextUtils.isEmpty(couponHuid)) {
            model.coupon_huid = couponHuid;
        }
        if (payAmount.getTotal() == 0) {
            model.coupon_huid = null;
        }
        model.cash = payAmount.getAppliedDeductionText();
        fillPayModel(model);
        model.payable = NumberFormatter.formatNumber(payAmount.getRemaining());

        String payInfoJson = mGson.toJson(model);

        sendPayRequest(RequestBody.create(RequestConstants.jsonType, payInfoJson));
        if (!TextUtils.isEmpty(payEventName)) {
            MobclickAgent.onEvent(mContext, payEventName, pageType);
        }
    }

    protected abstract void fillPayModel(PostPayModel model);

    protected abstract void sendPayRequest(RequestBody body);

    /**
     * Requires selectedCoupon to be non-null, because its coupon is passed to the exit dialog.
     */
    protected void payByBalance() {
        payAmount.setInvoiceRequired(true);
        DialogHelper.showPayExitDialog(mContext, orderType, selectedCoupon.coupon, new PayExitDialogListener(this));
    }

    public void finishIfDialog() {
        runOnUiThread(() -> {
            if (AbsPayActivity.isFromDialog && !isFinishing()) {
                AbsPayActivity.this.finish();
            }
        });
    }

    /**
     * Coupon results are applied for RESULT_OK on request 311, and for result code 255 on any
     * request.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_CHOOSE_COUPONS)
            applyCouponResult(data);
        if (resultCode == 255) {
            applyCouponResult(data);
        }
    }

    /**
     * resetLoading runs after either branch, so backing out of the popup also hides the loading
     * state.
     */
    @Override
    public void onBackPressed() {
        if (payPopupWindow != null && payPopupWindow.isShowing()) {
            payPopupWindow.dismiss();
        } else {
            super.onBackPressed();
        }
        resetLoading();
    }

    /**
     * Reads the "coupon" extra. The memo is reset to the coupon label before each evaluation. A
     * daily_reuse of 0 or more picks the handling by coupon_type. CASH takes the coupon value as
     * the limited amount. RATE sets the limit to price × (1 − rate), for example 100 × (1 − 0.8) =
     * 20. TIME limits to the full price. A negative daily_reuse marks the coupon not agreed and
     * uses the coupon-mode discount. When there is no extra, only the memo changes.
     */
    private void applyCouponResult(Intent data) {
        selectedCoupon = (CouponItem) data.getSerializableExtra("coupon");
        payAmount.setMemo("优惠券");
        if (selectedCoupon != null) {
            couponHuid = selectedCoupon.coupon.getHuid();
            if (selectedCoupon.coupon.getDaily_reuse() >= 0) {
                String couponType = selectedCoupon.coupon.getCoupon_type();
                if (TextUtils.equals(couponType, "CASH")) {
                    payAmount.setAgreed(true);
                    applyCouponDiscount(PAY_MODE_BALANCE);
                } else if (TextUtils.equals(couponType, "RATE")) {
                    double rate = selectedCoupon.coupon.getRate();
                    payAmount.setAgreed(true);
                    payAmount.setLimitedAmount(orderType.getPrice().doubleValue() * (1 - rate));
                    payAmount.setMemo("优惠卡");
                    payAmount.setRatio(rate);
                } else if (TextUtils.equals(couponType, "TIME")) {
                    payAmount.setAgreed(true);
                    payAmount.setMemo("次数卡");
                    payAmount.setLimitedAmount(orderType.getPrice().doubleValue());
                }
            } else {
                payAmount.setAgreed(false);
                applyCouponDiscount(PAY_MODE_COUPONS);
            }
        }


    }


    /**
     * The coupon's value string is parsed as a double. A non-numeric value throws
     * NumberFormatException, and a null value throws NullPointerException.
     */
    private void applyCouponDiscount(int payMode) {
        Double couponValue = Double.parseDouble(selectedCoupon.coupon.getValue());
        payAmount.setLimitedAmount(couponValue);
        if (payMode == PAY_MODE_BALANCE) {
            payAmount.setMemo("优惠卡");
        } else if (payMode == PAY_MODE_COUPONS) {
            payAmount.setMemo("优惠券");
        }

        payAmount.setPaid(true);
    }

    /**
     * Unregistering here balances the register call in onCreate. The popup is dismissed if it is
     * still showing.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (!skipLoadingOnDestroy) {
            resetLoading();
        }
        if (payPopupWindow != null && payPopupWindow.isShowing()) {
            payPopupWindow.dismiss();
        }
        EventBus.getDefault().unregister(this);
    }

    protected void resetLoading() {
        hideLoading();
        onPayViewHidden();
    }

    /**
     * A push refresh repeats only the canCheckout=false coupon-count request.
     */
    @Subscribe
    public void onEvent(OnPushRefreshEvent pushEvent) {
        requestOrderStatus(false);
    }

    /**
     * Activity.onTouchEvent receives only touches that no view consumed, so on a dialog-style
     * screen a press outside the content closes it.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isFromDialog && event.getAction() == MotionEvent.ACTION_DOWN) {
            finish();
        }
        return super.onTouchEvent(event);
    }

    /**
     * The chat target huid is sent only for CHAT and VIPCHAT, and the team huid only for TEAMCHAT.
     * The amount goes as the double's string form, for example "100.0".
     */
    private void requestOrderStatus(boolean canCheckout) {
        LoadingSubscriber subscriber = new CouponsCountSubscriber(this, canCheckout);
        subscriber.attachView(this);

        Observable observable;

        String orderParam = (orderType == ReportType.CHAT || orderType == ReportType.VIPCHAT) ? chatTargetHuid : null;
        String teamParam = (orderType == ReportType.TEAMCHAT) ? teamHuid : null;
        observable = mApiService.getCouponsCount(mUser.getBean().getHuid(), orderType.getIconName(), orderType.getAmount() + "", orderParam, teamParam, canCheckout);
        observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }


    /**
     * Sent by handlePayResponse when the order is already PAID. Enabled starts polling; disabled
     * resets the loading state.
     */
    @Subscribe
    public void onEvent(ToggleState toggleState) {
        if (toggleState.enabled) {
            checkOrderStatus();
        } else {
            resetLoading();
        }
    }

    /**
     * Has a side effect: it stores isTimesCoupon in the static isFromDialog before returning the
     * dialog or full-screen class. Any order type not listed here falls through to the chat
     * screens.
     */
    public static Class getPayActivityClass(ReportType orderType, boolean isTimesCoupon) {
        isFromDialog = isTimesCoupon;
        if (orderType == ReportType.GREEN) {
            return isFromDialog ? PayGreenDialogActivity.class : PayGreenActivity.class;
        } else if (orderType == ReportType.ICE) {
            return isFromDialog ? PayIceDialogActivity.class : PayIceActivity.class;
        } else if (orderType == ReportType.PRODUCT) {
            return isFromDialog ? PayProductDialogActivity.class : PayProductActivity.class;
        } else if (orderType == ReportType.TEAMCHAT) {
            return isFromDialog ? PayTeamChatDialogActivity.class : PayTeamChatActivity.class;
        } else if (orderType == ReportType.VIPCHAT) {
            return isFromDialog ? PayVipChatDialogActivity.class : PayVipChatActivity.class;
        } else if (orderType == ReportType.RCHAT) {
            return isFromDialog ? PayRegularChatDialogActivity.class :
                    PayRegularChatActivity.class;
        } else if (orderType == ReportType.RENT) {
            return isFromDialog ? PayRentEquipDialogActivity.class :
                    PayRentEquipActivity.class;
        } else if (orderType == ReportType.NORMAL || orderType == ReportType.QUICK || orderType == ReportType.URGENT) {
            return isFromDialog ? PayEcgDialogActivity.class : PayEcgActivity.class;
        } else {
            return isFromDialog ? PayChatDialogActivity.class : PayChatActivity.class;
        }
    }

    /**
     * Derives the analytics names from the class of mContext. For example, PayGreenDialogActivity
     * gives pageType "dialog". Removing every "Pay", "Activity" and "Dialog" leaves "Green", so
     * the event name is "p_pay_green".
     */
    private void initEventNames() {
        String className = mContext.getClass().getSimpleName();
        if (TextUtils.isEmpty(className)) {
            return;
        }
        pageType = className.contains("Dialog") ? "dialog" : "activity";

        if (className.contains("Pay")) {
            className = className.replace("Pay", "");
        }
        if (className.contains("Activity")) {
            className = className.replace("Activity", "");
        }
        if (className.contains("Dialog")) {
            className = className.replace("Dialog", "");
        }
        payEventName = "p_pay_" + className.toLowerCase();
    }

    private String pageType;
    private String payEventName;
}
