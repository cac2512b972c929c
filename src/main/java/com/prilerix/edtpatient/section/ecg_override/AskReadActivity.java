/*
 * Screen for ordering a paid manual ECG reading: the patient writes a note, sees two service
 * options side by side and starts payment for the chosen one. onCreate binds the views and
 * requests the service list through ServiceListSubscriber. bindServices fills the note and binds
 * services[0] to the left panel and services[1] to the right. Each panel bind calls createOrder,
 * which asks the server for the best coupon and hands the type and price to CouponsSubscriber.
 * setClickListeners puts lambdas on both panels; each checks availability and calls startPayment,
 * which posts the note and opens the pay screen.
 */
package com.prilerix.edtpatient.section.ecg_override;

import rx.schedulers.Schedulers;

import rx.android.schedulers.AndroidSchedulers;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.coupon.CouponItem;
import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.edtpatient.section.pay_override.AbsPayActivity;
import com.prilerix.framework_common.bean.admin.CouponsModel;
import com.prilerix.framework_common.util.ToolbarUtils;
import com.prilerix.framework_model.patient.base.UserApplication;
import com.prilerix.framework_model.patient.bean.CouponsBean;
import com.prilerix.framework_model.patient.report.ReportType;
import com.prilerix.framework_model.patient.chat.DecimalUtils;

public class AskReadActivity extends EhcapBaseActivity implements View.OnClickListener {
    @InjectView(R.id.toolbar_patient_detail)
    Toolbar mToolbarPatientDetail;
    @InjectView(R.id.tv_ecg_patient_detail)
    TextView mTvEcgPatientDetail;
    @InjectView(R.id.bt_p_select_save)
    TextView mBtPSelectSave;
    @InjectView(R.id.ll_pd_bt)
    LinearLayout mLlPdBt;
    @InjectView(R.id.et_askread)
    EditText mEtAskread;
    @InjectView(R.id.ll_ask_read_fast)
    LinearLayout mLlAskReadFast;
    @InjectView(R.id.bt_pay_normal)
    TextView mBtPayNormal;
    @InjectView(R.id.ll_askread_normal)
    LinearLayout mLlAskreadRight;
    @InjectView(R.id.iv_toolbar)
    ImageView mIvToolbar;
    @InjectView(R.id.bt_pay_urgent)
    TextView mBtPayUrgent;
    @InjectView(R.id.ll_ask_read_urgent)
    LinearLayout mLlAskReadUrgent;
    @InjectView(R.id.tv_askread_title)
    TextView mTvAskreadTitle;
    @InjectView(R.id.bt_pay_quick)
    TextView mBtPayQuick;
    @InjectView(R.id.tv_askread_title1)
    TextView mTvAskreadTitle1;
    @InjectView(R.id.tv_askread_price_left)
    TextView mTvAskreadPriceLeft;
    @InjectView(R.id.tv_askread_price_right)
    TextView mTvAskreadPriceRight;
    @InjectView(R.id.ll_askread_container_bg)
    LinearLayout mLlAskreadContainerBg;
    @InjectView(R.id.ll_askread_container_bg_right)
    LinearLayout mLlAskreadContainerBgRight;

    /**
     * Best coupon for each service type. startPayment reads these to build the CouponItem, and the
     * panel binders check them for null to decide whether to show the default button label.
     */
    CouponsBean quickCoupon;
    CouponsBean urgentCoupon;
    CouponsBean normalCoupon;
    @InjectView(R.id.tv_askread_service_timezone)
    TextView mTvAskreadServiceTimezone;
    @InjectView(R.id.tv_askread_service_timezone_right)
    TextView mTvAskreadServiceTimezoneRight;
    @InjectView(R.id.tv_askread_speed)
    TextView mTvAskreadSpeed;
    @InjectView(R.id.tv_askread_speed_right)
    TextView mTvAskreadSpeedRight;
    ReportType[] services;

    /**
     * Huid of the ECG record the note belongs to; loadServices reads it from the "huid" intent
     * extra and startPayment sends the note with it.
     */
    String recordHuid;
    /**
     * Service handed to the payment screen; it keeps a reference to mEtAskread until onDestroy
     * clears it.
     */
    private ReportType selectedService;

    /**
     * A missing or empty "note" extra leaves the text field as the layout left it.
     */
    private void fillNoteFromIntent() {
        String note = getIntent().getStringExtra("note");
        if (!TextUtils.isEmpty(note)) {
            mEtAskread.setText(note);
        }
    }

    private void loadServices() {
        recordHuid = getIntent().getStringExtra("huid");


        ServiceListSubscriber subscriber = new ServiceListSubscriber(this);
        subscriber.attachView(this);
        // The request runs on the io scheduler and its result is delivered on the Android main
        // thread, where views may be touched.
        mApiService.getEcgServices()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ask_read);
        // Injection must follow setContentView, because every lookup is required; the toolbar and
        // title calls below rely on the injected fields.
        ButterKnife.inject(this);

        ToolbarUtils.setupToolbar(mToolbarPatientDetail);
        mTvEcgPatientDetail.setText("付费人工报告");
        loadServices();
        initListener();

    }

    /**
     * Makes the activity the click handler for both panels; setClickListeners, when called,
     * replaces these handlers with its own lambdas.
     */
    private void initListener() {
        mLlAskreadRight.setOnClickListener(this);
        mLlAskReadFast.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the EditText reference held by the chosen service, so the service object does not
        // keep this activity's view after it is destroyed.
        if (selectedService != null && selectedService.getEditText() != null) {
            selectedService.setEditText(null);
        }


    }

    /**
     * Maps the service name to the review type the coupon query expects; for example, "QUICK"
     * becomes "READ_QUICK". An unknown name leaves the review type empty, and a null name throws
     * NullPointerException in the switch. The query uses the logged-in patient's huid and the
     * service's price text, and CouponsSubscriber receives the original name and price.
     */
    private void createOrder(ReportType model) {
        String type = model.getName();
        String price = model.getPriceText();
        String reviewType = "";
        switch (type) {
            case "NORMAL":
                reviewType = "READ_NORMAL";
                break;
            case "QUICK":
                reviewType = "READ_QUICK";
                break;
            case "URGENT":
                reviewType = "READ_URGENT";
                break;

        }
        String huid = UserApplication.getInstance().getPatient().getBean().getHuid();
        mApiService.getBestCoupon(huid, reviewType, price, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CouponsSubscriber(this, type, price));
    }

    /**
     * 根据优惠券显示实付金额
     *
     * @param price 服务原价
     * @param bean  优惠券
     * @param type  服务类型
     */
    final void updatePayButton(String price, CouponsBean bean, String type) {
        // A coupon without a huid counts as no coupon, the same rule startPayment uses, and no
        // label changes. The amount paid is price minus coupon value, floored at zero: "30" with
        // "10" gives 20, and "5" with "8" gives -3, which is clamped to 0. Non-numeric strings
        // make Double.valueOf throw NumberFormatException.
        if (bean != null && !TextUtils.isEmpty(bean.getHuid())) {
            double realPay = Double.valueOf(price) - Double.valueOf(bean.getValue());
            if (realPay < 0) {
                realPay = 0;
            }
            String payPrice = DecimalUtils.formatDecimal(realPay);
            // The type name picks which pay button shows the amount; any name outside the three
            // cases changes no label.
            switch (type) {
                case "NORMAL":
                    mBtPayQuick.setText("实付" + payPrice + "元");
                    break;
                case "QUICK":
                    mBtPayNormal.setText("实付" + payPrice + "元");
                    break;
                case "URGENT":
                    mBtPayNormal.setText("实付" + payPrice + "元");
                    break;
            }
        }
    }

    private void bindRightPanel(ReportType type) {
        createOrder(type);

        mTvAskreadTitle1.setText(type.getDescription());
        // Only these three exact, case-sensitive colour strings pick a title drawable; any other
        // value leaves the current background.
        if (type.getColor().equals("#d1d0ce")) {
            mTvAskreadTitle1.setBackground(getResources().getDrawable(R.drawable.title_gray));
        } else if (type.getColor().equals("#4ec94d")) {
            mTvAskreadTitle1.setBackground(getResources().getDrawable(R.drawable.title_green));
        } else if (type.getColor().equals("#FC9B11")) {
            mTvAskreadTitle1.setBackground(getResources().getDrawable(R.drawable.title_yellow));
        }
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so the
        // service must carry a valid colour such as "#RRGGBB".
        mLlAskreadContainerBgRight.setBackgroundColor(Color.parseColor(type.getBackgroundColor()));
        mTvAskreadServiceTimezoneRight.setText(type.getTimeRange());
        mTvAskreadSpeedRight.setText(type.getDeadline());

        String val = type.getPriceText();
        mTvAskreadPriceRight.setText(val + "元/次");

        // The default label is set only when both quickCoupon and urgentCoupon are null at bind
        // time.
        if (quickCoupon == null && urgentCoupon == null) {
            mBtPayNormal.setText("立即体验");
        }
    }

    /**
     * Both lambdas capture the array and the type string, and the string is passed on as the
     * review type stored on the chosen service. The array needs at least two entries, otherwise a
     * click throws ArrayIndexOutOfBoundsException. A service whose isSelected is false only shows
     * an unavailable toast.
     */
    void setClickListeners(final ReportType[] services, String type) {
        this.mLlAskreadRight.setOnClickListener(v -> {
            ReportType type_ = services[1];
            if (!type_.isSelected()) {
                showToastMessage("本服务在该时段暂不可用");
            } else {
                startPayment(type_, type);
            }
        });
        this.mLlAskReadFast.setOnClickListener(v -> {
            ReportType type_ = services[0];
            if (!type_.isSelected()) {
                showToastMessage("本服务在该时段暂不可用");
            } else {
                startPayment(type_, type);
            }
        });
    }

    /**
     * Chooses the coupon for the service, posts the note and opens the pay screen. The pay screen
     * starts without waiting for the note request to finish.
     */
    private void startPayment(ReportType type, String reviewType) {
        String typeName = type.getName();
        // 获取对应类型的优惠券


        CouponItem couponItem = null;
        CouponsModel coupon;
        // The service name picks the matching coupon field. A coupon with an empty huid, or a name
        // outside the three cases, leaves couponItem null.
        switch (typeName) {
            case "NORMAL":
                coupon = normalCoupon;
                if (coupon != null && !TextUtils.isEmpty(coupon.getHuid())) {
                    couponItem = new CouponItem(normalCoupon);
                }
                break;
            case "QUICK":
                coupon = quickCoupon;
                if (coupon != null && !TextUtils.isEmpty(coupon.getHuid())) {
                    couponItem = new CouponItem(quickCoupon);
                }
                break;
            case "URGENT":
                coupon = urgentCoupon;
                if (coupon != null && !TextUtils.isEmpty(coupon.getHuid())) {
                    couponItem = new CouponItem(urgentCoupon);
                }
                break;

        }


        // The note is trimmed before it is sent. Both subscription and observation use the io
        // scheduler, so AskReadSubscriber runs off the main thread.
        mApiService.postEcgNote(recordHuid, "" + mEtAskread.getText().toString().trim())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new AskReadSubscriber(AskReadActivity.this));
        // The review type and the note field are set on the service before it is handed to
        // startPayActivity.
        selectedService = type;
        selectedService.setSelectedTime(reviewType);
        selectedService.setEditText(mEtAskread);
        AbsPayActivity.startPayActivity(AskReadActivity.this, type, couponItem);
    }

    /**
     * 填充备注并绑定左右两个服务面板
     */
    void bindServices(ReportType[] services) {
        // The note is filled before the panels are bound; services must hold at least two entries.
        fillNoteFromIntent();

        ReportType fast = services[0];
        ReportType normal = services[1];

        bindLeftPanel(fast);
        bindRightPanel(normal);
    }


    /**
     * Mirrors bindRightPanel for the left panel, except that the default label here depends only
     * on normalCoupon.
     */
    private void bindLeftPanel(ReportType type) {
        createOrder(type);
        mTvAskreadTitle.setText(type.getDescription());

        if (type.getColor().equals("#d1d0ce")) {
            mTvAskreadTitle.setBackground(getResources().getDrawable(R.drawable.title_gray));
        } else if (type.getColor().equals("#4ec94d")) {
            mTvAskreadTitle.setBackground(getResources().getDrawable(R.drawable.title_green));
        } else if (type.getColor().equals("#FC9B11")) {
            mTvAskreadTitle.setBackground(getResources().getDrawable(R.drawable.title_yellow));
        }
        String val = type.getPriceText();
        mTvAskreadPriceLeft.setText(val + "元/次");
        mLlAskreadContainerBg.setBackgroundColor(Color.parseColor(type.getBackgroundColor()));
        mTvAskreadServiceTimezone.setText(type.getTimeRange());
        mTvAskreadSpeed.setText(type.getDeadline());

        if (normalCoupon == null) {
            mBtPayQuick.setText("立即体验");
        }
    }

}
