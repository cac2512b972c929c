/*
 * Screen where a patient picks an ECG reading service tier, sees its price with the best coupon
 * applied, and goes on to payment. On creation it binds views, hides the quick and urgent rows,
 * then fetches the service list. The first returned model becomes a ReportType array, read by
 * index as normal, quick and urgent, which is stored in services and drawn by bindServices.
 * Binding a tier also requests its best coupon; the reply, routed by its READ_* key, is stored per
 * tier and redrawn as a discounted price. A click checks availability, sometimes after a
 * confirmation dialog, before goToPayment hands the service and coupon to the payment screen.
 */
package com.prilerix.edtpatient.section.ecg_override;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.http.rx.LoadingSubscriber;
import butterknife.ButterKnife;
import butterknife.InjectView;

import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.coupon.CouponItem;
import com.prilerix.edtpatient.bean.ConsentState;
import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.edtpatient.section.aboutme.adapter.CouponAdapter;
import com.prilerix.edtpatient.section.pay_override.AbsPayActivity;
import com.prilerix.framework_common.util.ToolbarUtils;
import com.prilerix.framework_model.patient.base.UserApplication;
import com.prilerix.framework_model.patient.bean.CouponsBean;
import com.prilerix.framework_model.patient.bean.EcgServiceModel;
import com.prilerix.framework_model.patient.chat.DecimalUtils;
import com.prilerix.framework_model.patient.report.ReportType;
import com.prilerix.framework_model.patient.view.CircleIndicator;
import com.hyphenate.util.DensityUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Response;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 购买服务页面
 */
public class AskReadNewActivity extends EhcapBaseActivity implements View.OnClickListener {
    private CouponAdapter pagerAdapter;

    private List<CouponsBean> couponList = new ArrayList<>();
    /**
     * Set to this in initView, before initViewPager and the dialogs use it as their Context.
     */
    private Activity mContext;
    @InjectView(R.id.toolbar_patient_detail)
    Toolbar mToolbarPatientDetail;
    @InjectView(R.id.tv_ecg_patient_detail)
    TextView mTvEcgPatientDetail;
    @InjectView(R.id.iv_toolbar)
    ImageView mIvToolbar;
    @InjectView(R.id.bt_p_select_save)
    TextView mBtPSelectSave;
    @InjectView(R.id.ll_pd_bt)
    LinearLayout mLlPdBt;
    @InjectView(R.id.vp_me_card)
    ViewPager mVpMeCard;
    @InjectView(R.id.circle_indicator)
    CircleIndicator mCircleIndicator;
    @InjectView(R.id.tv_quick_best_name)
    TextView mTvQuickBestName;
    @InjectView(R.id.tv_quick_price)
    TextView mTvQuickPrice;
    @InjectView(R.id.tv_quick_best_content)
    TextView mTvQuickBestContent;
    @InjectView(R.id.tv_quick_coupon_price)
    TextView mTvQuickCouponPrice;
    @InjectView(R.id.tv_nomal_best_name)
    TextView mTvNomalBestName;
    @InjectView(R.id.tv_nomal_price)
    TextView mTvNomalPrice;
    @InjectView(R.id.tv_nomal_best_content)
    TextView mTvNomalBestContent;
    @InjectView(R.id.tv_nomal_coupon_price)
    TextView mTvNomalCouponPrice;
    @InjectView(R.id.view_bottom)
    View mViewBottom;
    @InjectView(R.id.tv_emerg_best_name)
    TextView mTvEmergBestName;
    @InjectView(R.id.tv_emerg_price)
    TextView mTvEmergPrice;
    @InjectView(R.id.tv_emerg_best_content)
    TextView mTvEmergBestContent;
    @InjectView(R.id.tv_emerg_coupon_price)
    TextView mTvEmergCouponPrice;
    @InjectView(R.id.tv_quick_work_time)
    TextView mTvQuickWorkTime;
    @InjectView(R.id.tv_nomal_work_time)
    TextView mTvNomalWorkTime;
    @InjectView(R.id.tv_emerg_work_time)
    TextView mTvEmergWorkTime;
    @InjectView(R.id.tv_emerg_holiday_time)
    TextView mTvEmergHolidayTime;
    @InjectView(R.id.tv_quick_respose_time)
    TextView mTvQuickResposeTime;
    @InjectView(R.id.tv_nomal_response_time)
    TextView mTvNomalResponseTime;
    @InjectView(R.id.tv_emerg_response_time)
    TextView mTvEmergResponseTime;
    /**
     * Tier rows found by id in initView. Quick and urgent start hidden, and bindServices shows at
     * most one of them.
     */
    private View normalLayout;
    private View quickLayout;
    private View emergLayout;
    /**
     * Intent extra read in initData. Every goToPayment call receives it as its second argument.
     */
    private String huid;
    /**
     * Null until the service list arrives. bindServices and onClick read it by index: 0 is normal,
     * 1 is quick, 2 is urgent. Slot 2 may be null.
     */
    ReportType[] services;
    /**
     * Best coupon per tier, filled by NewCouponsSubscriber. While a coupon is null, its
     * bind*Service method shows the undiscounted price. goToPayment only forwards a coupon that
     * has a non-empty huid.
     */
    CouponsBean normalCoupon;
    CouponsBean quickCoupon;
    CouponsBean emergCoupon;
    /**
     * Last service handed to goToPayment.
     */
    private ReportType seledtedService;
    /**
     * Overwritten by each bind*Service call. Normal is always bound first, so after bindServices
     * this holds READ_URGENT when an urgent tier exists and READ_QUICK otherwise.
     */
    private String selectedTimeRaw;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ask_read_new);
        // Must come right after setContentView and before initView, which uses mCircleIndicator
        // and the toolbar fields.
        ButterKnife.inject(this);
        // Paired with the unregister in onDestroy. Without this registration, onEvent never fires.
        EventBus.getDefault().register(this);
        initView();
        initListener();
        // Runs last, so the service request starts only after the rows and listeners it will
        // update exist.
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops ConsentState delivery to a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    private void initListener() {
        quickLayout.setOnClickListener(this);
        normalLayout.setOnClickListener(this);
        emergLayout.setOnClickListener(this);
    }

    private void initView() {
        mContext = this;
        // These rows come from findViewById rather than injection. initListener uses them, so
        // initView must run first.
        quickLayout = findViewById(R.id.layout_quick);
        normalLayout = findViewById(R.id.layout_nomal);
        emergLayout = findViewById(R.id.layout_emerg);
        // Kept hidden until bindServices knows whether the optional tier exists and whether it is
        // available.
        quickLayout.setVisibility(View.GONE);
        emergLayout.setVisibility(View.GONE);
        mCircleIndicator.setVisibility(View.GONE);
        initToolbar();
        initViewPager();
    }

    private void loadServices() {
        LoadingSubscriber<Response<List<EcgServiceModel>>> subscriber = new com.prilerix.edtpatient.section.ecg_override.NewServiceListSubscriber(this);
        subscriber.attachView(this);
        // The request runs on the IO scheduler and the result is delivered on the main thread,
        // because NewServiceListSubscriber writes to views.
        mApiService.getEcgServices().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Subscribe
    public void onEvent(ConsentState consentState) {
        // Any ConsentState closes this screen, whatever its content.
        finish();
    }

    private void initData() {
        huid = getIntent().getStringExtra("huid");
        loadServices();
    }

    private void initToolbar() {
        ToolbarUtils.setupToolbar(mToolbarPatientDetail);
        mTvEcgPatientDetail.setText("发送给医生");
    }

    private void initViewPager() {
        // Keeps up to three pages built on each side of the current one. The 20 dp gap is
        // converted to pixels for the screen density.
        mVpMeCard.setOffscreenPageLimit(3);
        mVpMeCard.setPageMargin(DensityUtil.dip2px(mContext, 20));

        pagerAdapter = new CouponAdapter(mContext);
        mVpMeCard.setAdapter(pagerAdapter);
    }

    // whether the current time lies between 8 and 17 o'clock
    private boolean isServiceTime() {
        return com.prilerix.framework_model.patient.chat.DateUtils.isInHourRange(8, 17);
    }

    @Override
    public void onClick(View view) {
        // Each tier row routes here. The quick and urgent cases read their slot directly, so they
        // rely on the service list having arrived.
        switch (view.getId()) {
            case R.id.layout_quick:
                // An unavailable tier stops with a toast instead of opening payment.
                ReportType service = services[1];
                if (!service.isSelected()) {
                    showToastMessage("本服务在该时段暂不可用");
                    return;
                }
                goToPayment(service, huid);
                break;
            case R.id.layout_nomal:
                // Inside service hours, normal pays directly. Outside them the user is asked
                // first, and when an available urgent tier exists the prompt is the urgent one.
                if (isServiceTime()) {
                    payNormal();
                } else {
                    if (services == null || services.length == 0) {
                        showToastMessage("请检查网络连接是否正常！");
                        return;
                    }
                    // Slot 2 may be null, so it is checked before isSelected.
                    if (services[2] != null && services[2].isSelected()) {
                        showEmergConfirm();
                    } else {
                        showNormalConfirm();
                    }
                }
                break;
            case R.id.layout_emerg:
                service = services[2];
                if (!service.isSelected()) {
                    showToastMessage("本服务在该时段暂不可用");
                    return;
                }
                goToPayment(service, huid);
                break;
            default:
                break;
        }
    }

    /**
     * Confirming closes this screen rather than paying. Cancelling only dismisses the dialog.
     */
    private void showEmergConfirm() {
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        };
        DialogInterface.OnClickListener noListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // do nothing
            }
        };
        new AlertDialog.Builder(mContext)
                .setTitle("温馨提示")
                .setMessage(R.string.read_ecg_normal_emerg)
                .setPositiveButton("确定", listener)
                .setNegativeButton("取消", noListener)
                .create()
                .show();
    }

    /**
     * Shared by the direct path in onClick and by the positive button of showNormalConfirm, so it
     * re-checks that the list has loaded.
     */
    final void payNormal() {
        if (services == null || services.length == 0) {
            showToastMessage("请检查网络连接是否正常！");
            return;
        }
        ReportType service = services[0];
        if (!service.isSelected()) {
            showToastMessage("本服务在该时段暂不可用");
            return;
        }
        goToPayment(service, huid);
    }

    /**
     * Has only a positive button, and confirming proceeds to payNormal.
     */
    private void showNormalConfirm() {
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                payNormal();
            }
        };
        new AlertDialog.Builder(mContext)
                .setTitle("温馨提示")
                .setMessage(R.string.read_ecg_normal)
                .setPositiveButton("确定", listener)
                .create()
                .show();
    }

    /**
     * Expects at least three entries. Normal is always bound. Urgent, when present, takes
     * priority, and quick is then neither bound nor shown. Example: {N, Q, U} with U selected
     * shows normal and urgent and requests coupons for READ_NORMAL and READ_URGENT. {N, Q, null}
     * with Q unselected shows only normal.
     */
    void bindServices(ReportType[] services) {
        ReportType normal = services[0];
        ReportType quick = services[1];
        ReportType emerg = services[2];

        bindNormalService(normal);
        if (emerg != null) {
            bindEmergService(emerg);
            if (emerg.isSelected()) {
                emergLayout.setVisibility(View.VISIBLE);
            } else {
                emergLayout.setVisibility(View.GONE);
            }
            quickLayout.setVisibility(View.GONE);
        } else {
            bindQuickService(quick);
            if (quick.isSelected()) {
                quickLayout.setVisibility(View.VISIBLE);
            } else {
                quickLayout.setVisibility(View.GONE);
            }
            emergLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The coupon is requested first, but its reply arrives on the main thread after this method
     * returns. The plain price written below is therefore shown until applyNormalCoupon replaces
     * it. Once a coupon is stored, the coupon-price view is left alone so the discounted figure
     * stays.
     */
    private void bindNormalService(ReportType service) {
        selectedTimeRaw = "READ_NORMAL";
        createOrder(service, selectedTimeRaw);

        String price = service.getPriceText();
        mTvNomalPrice.setText(price + "元/次");
        mTvNomalWorkTime.setText(service.getTimeRange());
        mTvNomalResponseTime.setText(service.getDeadline());
        if (normalCoupon == null) {
            mTvNomalCouponPrice.setText(price + "元");
        }
    }

    /**
     * Same steps as bindNormalService, for the quick row under the READ_QUICK key.
     */
    private void bindQuickService(ReportType service) {
        selectedTimeRaw = "READ_QUICK";
        createOrder(service, selectedTimeRaw);

        String price = service.getPriceText();
        mTvQuickPrice.setText(price + "元/次");
        mTvQuickWorkTime.setText(service.getTimeRange());
        mTvQuickResposeTime.setText(service.getDeadline());
        if (quickCoupon == null) {
            mTvQuickCouponPrice.setText(price + "元");
        }
    }

    /**
     * Same steps as bindNormalService, for the urgent row under the READ_URGENT key.
     */
    private void bindEmergService(ReportType service) {
        selectedTimeRaw = "READ_URGENT";
        createOrder(service, selectedTimeRaw);

        String price = service.getPriceText();
        mTvEmergPrice.setText(price + "元/次");
        mTvEmergWorkTime.setText(service.getTimeRange());
        mTvEmergResponseTime.setText(service.getDeadline());
        if (emergCoupon == null) {
            mTvEmergCouponPrice.setText(price + "元");
        }
    }

    /**
     * Sends the logged-in patient's huid, the tier key and the price to getBestCoupon. The key and
     * price travel inside the subscriber, so replies for different tiers can arrive in any order
     * and still update the right row. This huid comes from the user session, not from the intent
     * extra.
     */
    private void createOrder(ReportType service, final String selectedTimeRaw) {
        String price = service.getPriceText();
        String patHuid = UserApplication.getInstance().getPatient().getBean().getHuid();
        mApiService.getBestCoupon(
                patHuid,
                selectedTimeRaw,
                price,
                null
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new com.prilerix.edtpatient.section.ecg_override.NewCouponsSubscriber(this, selectedTimeRaw, price));
    }

    /**
     * Only a coupon with a non-empty huid counts. A negative daily_reuse always takes the cash
     * path. Otherwise CASH subtracts a fixed value and RATE multiplies: rate 0.8 on price 50 shows
     * 8折 and 40元. TIME with remaining uses makes the service free. Any other type leaves the row
     * as it was. The price must parse as a double, or Double.valueOf throws NumberFormatException.
     */
    void applyNormalCoupon(String price, CouponsBean coupon) {
        if (coupon != null && !TextUtils.isEmpty(coupon.getHuid())) {
            double doublePrice = Double.valueOf(price);
            double value;
            if (coupon.getDaily_reuse() >= 0) {
                String couponType = coupon.getCoupon_type();
                if (TextUtils.equals(couponType, "CASH")) {
                    bindNormalCouponPrice(coupon, doublePrice);
                } else if (TextUtils.equals(couponType, "RATE")) {
                    value = coupon.getRate();
                    mTvNomalBestName.setText("卡券优惠");
                    mTvNomalBestContent.setText(DecimalUtils.formatDecimal(value * 10) + "折");
                    mTvNomalCouponPrice.setText(DecimalUtils.formatDecimal(doublePrice * value) + "元");
                } else if (TextUtils.equals(couponType, "TIME")
                        && coupon.getTimes() > 0) {
                    mTvNomalBestName.setText("卡券优惠");
                    mTvNomalCouponPrice.setText("0元");
                    mTvNomalBestContent.setText("次数卡");
                }
            } else {
                bindNormalCouponPrice(coupon, doublePrice);
            }
            // The reason is appended to whatever the content view holds now, including text left
            // untouched when no type branch matched.
            String con = mTvNomalBestContent.getText().toString().trim();
            mTvNomalBestContent.setText(con + (TextUtils.isEmpty(coupon.getReason()) ? "" : "(" + coupon
                    .getReason() + ")"));
        }
    }

    /**
     * The cash value is also parsed from a string. The amount to pay floors at zero, and the shown
     * discount is capped at the price. Price 30 with value 50 gives 0元 and -30元; price 100 with
     * value 20 gives 80元 and -20元. A zero price shows 无折扣 instead of a discount.
     */
    private void bindNormalCouponPrice(CouponsBean coupon, double doublePrice) {
        double value = Double.valueOf(coupon.getValue());
        String res = DecimalUtils.formatDecimal(doublePrice >= value ? doublePrice - value : 0);
        mTvNomalCouponPrice.setText(res + "元");
        mTvNomalBestName.setText("卡券优惠");
        if (doublePrice == 0) {
            mTvNomalBestContent.setText("无折扣");
        } else {
            mTvNomalBestContent.setText("-" + DecimalUtils.formatDecimal(value >= doublePrice ? doublePrice :
                    value) + "元");
        }
    }

    /**
     * Same rules as applyNormalCoupon, written to the quick row.
     */
    void applyQuickCoupon(String price, CouponsBean coupon) {
        if (coupon != null && !TextUtils.isEmpty(coupon.getHuid())) {
            double doublePrice = Double.valueOf(price);
            double value;
            if (coupon.getDaily_reuse() >= 0) {
                String couponType = coupon.getCoupon_type();
                if (TextUtils.equals(couponType, "CASH")) {
                    bindQuickCouponPrice(coupon, doublePrice);
                } else if (TextUtils.equals(couponType, "RATE")) {
                    value = coupon.getRate();
                    mTvQuickBestName.setText("卡券优惠");
                    mTvQuickBestContent.setText(DecimalUtils.formatDecimal(value * 10) + "折");
                    mTvQuickCouponPrice.setText(DecimalUtils.formatDecimal(doublePrice * value) + "元");
                } else if (TextUtils.equals(couponType, "TIME")
                        && coupon.getTimes() > 0) {
                    mTvQuickBestName.setText("卡券优惠");
                    mTvQuickCouponPrice.setText("0元");
                    mTvQuickBestContent.setText("次数卡");
                }
            } else {
                bindQuickCouponPrice(coupon, doublePrice);
            }
            String con = mTvQuickBestContent.getText().toString().trim();
            mTvQuickBestContent.setText(con + (TextUtils.isEmpty(coupon.getReason()) ? "" : "(" + coupon
                    .getReason() + ")"));
        }
    }

    /**
     * Same arithmetic as bindNormalCouponPrice, written to the quick row.
     */
    private void bindQuickCouponPrice(CouponsBean coupon, double doublePrice) {
        double value = Double.valueOf(coupon.getValue());
        String res = DecimalUtils.formatDecimal(doublePrice >= value ? doublePrice - value : 0);
        mTvQuickCouponPrice.setText(res + "元");
        mTvQuickBestName.setText("卡券优惠");
        if (doublePrice == 0) {
            mTvQuickBestContent.setText("无折扣");
        } else {
            mTvQuickBestContent.setText("-" + DecimalUtils.formatDecimal(value >= doublePrice ? doublePrice :
                    value) + "元");
        }
    }

    /**
     * Same rules as applyNormalCoupon, written to the urgent row.
     */
    void applyEmergCoupon(String price, CouponsBean coupon) {
        if (coupon != null && !TextUtils.isEmpty(coupon.getHuid())) {
            double doublePrice = Double.valueOf(price);
            double value;
            if (coupon.getDaily_reuse() >= 0) {
                String couponType = coupon.getCoupon_type();
                if (TextUtils.equals(couponType, "CASH")) {
                    bindEmergCouponPrice(coupon, doublePrice);
                } else if (TextUtils.equals(couponType, "RATE")) {
                    value = coupon.getRate();
                    mTvEmergBestName.setText("卡券优惠");
                    mTvEmergBestContent.setText(DecimalUtils.formatDecimal(value * 10) + "折");
                    mTvEmergCouponPrice.setText(DecimalUtils.formatDecimal(doublePrice * value) + "元");
                } else if (TextUtils.equals(couponType, "TIME")
                        && coupon.getTimes() > 0) {
                    mTvEmergBestName.setText("卡券优惠");
                    mTvEmergCouponPrice.setText("0元");
                    mTvEmergBestContent.setText("次数卡");
                }
            } else {
                bindEmergCouponPrice(coupon, doublePrice);
            }
            String con = mTvEmergBestContent.getText().toString().trim();
            mTvEmergBestContent.setText(con + (TextUtils.isEmpty(coupon.getReason()) ? "" : "(" + coupon
                    .getReason() + ")"));
        }
    }

    /**
     * Same arithmetic as bindNormalCouponPrice, written to the urgent row.
     */
    private void bindEmergCouponPrice(CouponsBean coupon, double doublePrice) {
        double value = Double.valueOf(coupon.getValue());
        String res = DecimalUtils.formatDecimal(doublePrice >= value ? doublePrice - value : 0);
        mTvEmergCouponPrice.setText(res + "元");
        mTvEmergBestName.setText("卡券优惠");
        if (doublePrice == 0) {
            mTvEmergBestContent.setText("无折扣");
        } else {
            mTvEmergBestContent.setText("-" + DecimalUtils.formatDecimal(value >= doublePrice ? doublePrice :
                    value) + "元");
        }
    }

    /**
     * The service object is changed in place by setSelectedTime before being handed on. The coupon
     * is chosen by the service's name, not by which row was clicked. A name other than QUICK,
     * NORMAL or URGENT, or a stored coupon without a huid, sends a null coupon.
     */
    private void goToPayment(ReportType service, String selectedTimeRaw) {
        seledtedService = service;
        seledtedService.setSelectedTime(selectedTimeRaw);
        CouponItem coupon = null;
        switch (service.getName()) {
            case "QUICK":
                if (quickCoupon != null && !TextUtils.isEmpty(quickCoupon
                        .getHuid())) {
                    coupon = new CouponItem(quickCoupon);
                }
                break;
            case "NORMAL":
                if (normalCoupon != null && !TextUtils.isEmpty(normalCoupon
                        .getHuid())) {
                    coupon = new CouponItem(normalCoupon);
                }
                break;
            case "URGENT":
                if (emergCoupon != null && !TextUtils.isEmpty(emergCoupon
                        .getHuid())) {
                    coupon = new CouponItem(emergCoupon);
                }
                break;
        }
        AbsPayActivity.startPayActivity(this, service, coupon);
    }

    /**
     * Holds the activity weakly so a slow request does not keep a closed screen in memory. Results
     * are dropped once the activity is gone or finishing.
     */
    private static class NewCouponsSubscriber extends LoadingSubscriber<Response<List<CouponsBean>>> {

        private WeakReference<AskReadNewActivity> activityRef;
        private final String selectedTimeRaw;
        private final String price;

        public NewCouponsSubscriber(AskReadNewActivity activity, String selectedTimeRaw, String price) {
            activityRef = new WeakReference<>(activity);
            this.selectedTimeRaw = selectedTimeRaw;
            this.price = price;
        }

        @Override
        public void onNext(Response<List<CouponsBean>> response) {
            AskReadNewActivity activity = activityRef.get();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            List<CouponsBean> coupons = response.body();
            if (coupons == null || coupons.size() == 0) {
                return;
            }

            // The first entry is taken as the best coupon. An empty or missing body leaves the
            // tier's coupon null and its full price shown.
            CouponsBean availableCoupon = coupons.get(0);
            // The key routes the coupon into the matching field before the apply call, so
            // goToPayment later sends the same coupon that is displayed.
            switch (selectedTimeRaw) {
                case "READ_QUICK":
                    activity.quickCoupon = availableCoupon;
                    activity.applyQuickCoupon(price, activity.quickCoupon);
                    break;
                case "READ_NORMAL":
                    activity.normalCoupon = availableCoupon;
                    activity.applyNormalCoupon(price, activity.normalCoupon);
                    break;
                case "READ_URGENT":
                    activity.emergCoupon = availableCoupon;
                    activity.applyEmergCoupon(price, activity.emergCoupon);
                    break;
            }
        }
    }

    /**
     * Handles the service list reply with the same weak-reference and finishing guard as
     * NewCouponsSubscriber.
     */
    private static class NewServiceListSubscriber extends LoadingSubscriber<Response<List<EcgServiceModel>>> {

        private WeakReference<AskReadNewActivity> activityRef;

        public NewServiceListSubscriber(AskReadNewActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onNext(Response<List<EcgServiceModel>> response) {
            AskReadNewActivity activity = activityRef.get();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            List<EcgServiceModel> models = response.body();
            if (models == null || models.size() == 0) {
                return;
            }

            // Only the first model is used. An empty reply leaves services null, so taps on the
            // normal row show the network toast.
            EcgServiceModel result = models.get(0);
            ReportType[] services = result.toServices();
            // Stored before binding so that onClick and payNormal can read the array.
            activity.services = services;
            activity.bindServices(services);
        }
    }
}
