/*
 * Shows one doctor's profile with two bookable services, online chat and VIP chat, and opens a pay
 * dialog for the one chosen. Loading the doctor through DoctorRepository triggers two independent
 * service-list loads. Each load filters the list into a wrapper, writes the price or a "not
 * opened" state into its row, then asks for a coupon. Each row's LinearLayout tag holds a Boolean,
 * and its price TextView tag holds the raw price string. onClick, fillPayDialog and the pay
 * buttons read that row state together with the chatCoupon and vipCoupon fields. The activity
 * registers with EventBus in initView and unregisters in onDestroyRecycleResource; an
 * OnRefreshDoctor event reloads everything.
 */
package com.prilerix.edtpatient.section.doctor.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.coupon.CouponItem;
import com.prilerix.edtpatient.coupon.ServiceListLoader;
import com.prilerix.edtpatient.core.base.EhBaseActivity;
import com.prilerix.edtpatient.section.doctor.DoctorInfoActivity;
import com.prilerix.edtpatient.section.doctor.DoctorRepository;
import com.prilerix.edtpatient.section.doctor.PersonAskActivity;
import com.prilerix.edtpatient.section.doctor.VipAskActivity;
import com.prilerix.edtpatient.section.pay_override.AbsPayActivity;
import com.prilerix.framework_common.bean.admin.CouponsModel;
import com.prilerix.framework_common.bean.common.DoctorBean;
import com.prilerix.framework_common.bean.common.ServiceModel;
import com.prilerix.framework_common.bean.post.OnRefreshDoctor;
import com.prilerix.framework_common.util.ClickGuard;
import com.prilerix.framework_common.util.LayoutParamsUtil;
import com.prilerix.framework_common.util.NumberFormatter;
import com.prilerix.framework_model.patient.bean.CouponsBean;
import com.prilerix.framework_model.patient.bean.ServiceModelWrapper;
import com.prilerix.framework_model.patient.chat.AvatarLoader;
import com.prilerix.framework_model.patient.report.ReportType;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.Arrays;
import java.util.List;

import rx.functions.Action1;
import rx.Observable;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Response;

public class DoctorDetailNewActivity extends EhBaseActivity implements View.OnClickListener {


    // 1 = online chat, 4 = VIP chat
    int serviceType;

    /**
     * Coupon per service. Null means no coupon, so the dialog shows the full price and the pay
     * button starts payment without a coupon. The fields are package-private, so same-package
     * helpers such as the subscribers built here can reach them.
     */
    CouponsBean chatCoupon;
    CouponsBean vipCoupon;

    /**
     * Must be non-null before showDoctorInfo, fillPayDialog or the chat pay button run, since each
     * of them dereferences it.
     */
    DoctorBean doctor;
    @InjectView(R.id.riv_doctor_icon)
    RoundedImageView mRivDoctorIcon;
    @InjectView(R.id.tv_doctor_name)
    TextView mTvDoctorName;
    @InjectView(R.id.tv_doctor_depart)
    TextView mTvDoctorDepart;
    @InjectView(R.id.tv_doctor_title)
    TextView mTvDoctorTitle;
    @InjectView(R.id.tv_doctor_hosp)
    TextView mTvDoctorHosp;
    @InjectView(R.id.rl_doctor_info)
    RelativeLayout mRlDoctorInfo;
    @InjectView(R.id.tv_doctor_skill)
    TextView mTvDoctorSkill;
    @InjectView(R.id.tv_reversion_rate)
    TextView mTvReversionRate;
    @InjectView(R.id.tv_effect_rate)
    TextView mTvEffectRate;
    @InjectView(R.id.tv_manner_rate)
    TextView mTvMannerRate;
    @InjectView(R.id.tv_doctor_label)
    TextView mTvDoctorLabel;
    @InjectView(R.id.cv_doctor)
    CardView mCvDoctor;
    @InjectView(R.id.tv_normal_price)
    TextView mTvNormalPrice;
    @InjectView(R.id.ll_normal)
    LinearLayout mLlNormal;
    @InjectView(R.id.tv_vip_price)
    TextView mTvVipPrice;
    @InjectView(R.id.ll_vip)
    LinearLayout mLlVip;
    @InjectView(R.id.sv_scroll)
    NestedScrollView mSvScroll;
    @InjectView(R.id.toolbar)
    Toolbar mToolbar;
    @InjectView(R.id.iv_doctor_certification)
    ImageView mIvDoctorCertification;
    @InjectView(R.id.iv_normal_go)
    ImageView mIvNormalGo;
    @InjectView(R.id.iv_vip_go)
    ImageView mIvVipGo;


    /**
     * Built once in initData from labels and handed to every pay dialog's flow layout.
     */
    private TagAdapter<String> labelAdapter;
    /**
     * Taken from the "huid" intent extra. Every loader, API request and launched activity here
     * uses it, and it is null if the extra was not supplied.
     */
    String doctorHuid;
    private boolean isPrivate;

    /**
     * Fixed tag texts shown in the pay dialog's flow layout through labelAdapter.
     */
    private String[] labels = {"看病期间交流不限次", "24小时未回复自动退款", "互联网医院提供监督和保护", "医生本人回答"};

    @Override
    public int getLayoutId() {
        return R.layout.activity_doctor_detail_new;
    }

    @Override
    public void initData() {

        super.initData();
        initLabelAdapter();
        loadDoctorInfo();

    }

    /**
     * loadDoctor runs on the io scheduler. doOnNext fires on that thread for each emitted doctor
     * and starts both service loads, so the service rows are only refreshed when a doctor actually
     * arrives. The result then reaches DoctorInfoSubscriber on the main thread.
     */
    private void loadDoctorInfo() {
        new DoctorRepository(doctorHuid)
                .loadDoctor()
                .subscribeOn(Schedulers.io())
                .doOnNext((Action1<DoctorBean>) bean -> {
                    loadChatService();
                    loadVipService();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DoctorInfoSubscriber(this, mContext, false, true));
    }

    /**
     * The thread hops matter. subscribeOn puts loadServices and the map on io, even though it is
     * written after map. observeOn(main) is needed before applyVipService because it touches
     * views. The chain then returns to io for the coupon call made through VipPaymentFunc, and
     * delivers to VipCouponSubscriber on main.
     */
    private void loadVipService() {
        new ServiceListLoader(doctorHuid)
                .loadServices()
                .map(list -> buildVipWrapper(list))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext((Action1<ServiceModelWrapper>) serviceWrapper -> applyVipService(serviceWrapper))
                .observeOn(Schedulers.io())
                .flatMap(createVipCouponMapper())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new VipCouponSubscriber(this));
    }

    /**
     * Same pipeline as loadVipService, but for the chat row, using ChatPaymentFunc and
     * ChatCouponSubscriber.
     */
    private void loadChatService() {

        new ServiceListLoader(doctorHuid)
                .loadServices()
                .map(list -> buildChatWrapper(list))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext((Action1<ServiceModelWrapper>) serviceWrapper -> applyChatService(serviceWrapper))
                .observeOn(Schedulers.io())
                .flatMap(createChatCouponMapper())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChatCouponSubscriber(this))
        ;


    }

    @NonNull
    private rx.functions.Func1<ServiceModelWrapper, Observable<Response<CouponsBean>>> createChatCouponMapper() {
        return new ChatPaymentFunc(this);
    }

    @NonNull
    private rx.functions.Func1<ServiceModelWrapper, Observable<Response<CouponsBean>>> createVipCouponMapper() {
        return new VipPaymentFunc(this);
    }

    @NonNull
    private ServiceModelWrapper buildChatWrapper(List<ServiceModel> list) {
        ServiceModelWrapper serviceModelWrapper = new ServiceModelWrapper();
        if (list != null && !list.isEmpty())
            for (ServiceModel serviceModel : list) {
                if (serviceModel.getService() == 1 || TextUtils.equals(serviceModel.getService_type(), "CHAT"))
                    serviceModelWrapper.setChatModel(serviceModel);
            }

        return serviceModelWrapper;
    }

    @NonNull
    private ServiceModelWrapper buildVipWrapper(List<ServiceModel> list) {
        ServiceModelWrapper serviceModelWrapper = new ServiceModelWrapper();
        if (list != null && !list.isEmpty())
            for (ServiceModel serviceModel : list) {
                if (serviceModel.getService() == 9 || TextUtils.equals(serviceModel.getService_type(), "VCHAT"))
                    serviceModelWrapper.setVipModel(serviceModel);
            }

        return serviceModelWrapper;
    }

    /**
     * Empty department, title and hospital are shown as empty text, and an empty skill falls back
     * to a placeholder. The label is shown for personal doctors and hidden otherwise, which can
     * undo the isPrivate display set in initView. isFollow then forces it visible with new text.
     * For example, personal=false and follow=true still ends with the label visible.
     */
    final void showDoctorInfo() {

        AvatarLoader.loadDoctorAvatar(doctor, mContext, mRivDoctorIcon);
        mTvDoctorName.setText(doctor.getName());
        mTvDoctorDepart.setText(TextUtils.isEmpty(doctor.getDept_name()) ? "" : doctor.getDept_name());
        mTvDoctorTitle.setText(TextUtils.isEmpty(doctor.getTitle_t()) ? "" : doctor.getTitle_t());
        mTvDoctorHosp.setText(TextUtils.isEmpty(doctor.getHosp_name()) ? "" : doctor.getHosp_name());
        mTvDoctorSkill.setText(TextUtils.isEmpty(doctor.getSkill()) ? "暂无" : doctor.getSkill());
        if (TextUtils.equals(doctor.getAuth_state(), "AUTHED")) {
            mIvDoctorCertification.setVisibility(View.VISIBLE);
        } else {
            mIvDoctorCertification.setVisibility(View.GONE);
        }
        if (doctor.getPersonal()) {
            mTvDoctorLabel.setVisibility(View.VISIBLE);
        } else {
            mTvDoctorLabel.setVisibility(View.GONE);
        }
        if (doctor.isFollow()) {
            mTvDoctorLabel.setText("专属");
            mTvDoctorLabel.setVisibility(View.VISIBLE);
        }


    }

    private void initLabelAdapter() {
        List<String> data = Arrays.asList(labels);
        labelAdapter = new DoctorTagAdapter(this, data);
    }

    private void openDoctorInfo() {
        Intent intent = new Intent(mContext, DoctorInfoActivity.class);
        intent.putExtra("huid", doctorHuid);
        startActivity(intent);
    }

    /**
     * Relies on serviceType having been set by the matching row click.
     */
    final void openAskActivity() {
        Intent intent = new Intent();
        if (serviceType == 4) {
            intent.setClass(mContext, VipAskActivity.class);
        } else {
            intent.setClass(mContext, PersonAskActivity.class);
        }
        intent.putExtra("huid", doctorHuid);
        startActivity(intent);
    }

    @Override
    public void initIntent() {
        super.initIntent();
        // isPrivate defaults to false, which is what launch produces because it passes only
        // "huid".
        doctorHuid = getIntent().getStringExtra("huid");
        isPrivate = getIntent().getBooleanExtra("isPrivate", false);
    }


    @Override
    public void initListener() {
        super.initListener();
        // All three clickable areas route through onClick, which tells them apart by view id.
        mSvScroll.setOnScrollChangeListener(new DoctorDetailScrollListener(this));
        mCvDoctor.setOnClickListener(this);
        mLlNormal.setOnClickListener(this);
        mLlVip.setOnClickListener(this);
    }

    @Override
    public void initView() {
        super.initView();
        // Paired with the unregister in onDestroyRecycleResource.
        EventBus.getDefault().register(this);
        setFitSystemForTheme();
        initToolBar(mToolbar);
        // Only ever shows the label here; showDoctorInfo decides its final state later.
        if (isPrivate) {
            mTvDoctorLabel.setVisibility(View.VISIBLE);
        }

        // Both rows start with tag false. A tap before the services load therefore shows the "not
        // provided" toast instead of requesting coupons.
        showServiceUnopened(mTvNormalPrice, mIvNormalGo, mLlNormal);
        showServiceUnopened(mTvVipPrice, mIvVipGo, mLlVip);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.cv_doctor:
                openDoctorInfo();
                break;
            case R.id.ll_normal:
                // Drops rapid repeat taps so that two coupon requests and two dialogs are not
                // started.
                if (ClickGuard.isFastClick())
                    return;
                if (mLlNormal.getTag() == null) return;
                // The unboxing cast relies on the tag being the Boolean written by
                // showServicePrice or showServiceUnopened.
                if ((boolean) mLlNormal.getTag()) {
                    serviceType = 1;
                    requestChatCoupons();
                } else {
                    showToastMessage("该医生尚未提供此服务");
                }
                break;
            case R.id.ll_vip:
                if (ClickGuard.isFastClick())
                    return;
                if (mLlVip.getTag() == null) return;
                if ((boolean) mLlVip.getTag()) {
                    serviceType = 4;
                    requestVipCoupons();
                } else {
                    showToastMessage("该医生尚未提供此服务");
                }
                break;
            default:

                break;
        }

    }

    private void requestVipCoupons() {
        // The current user's huid and this doctor's huid select the records. VipChatSubscriber
        // handles the response on the main thread.
        mApiService.getVChatsByDoctor(mUser.getBean().getHuid(), doctorHuid, null)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new VipChatSubscriber(this, mContext, true, true));
    }


    private void requestChatCoupons() {

        // Counterpart of requestVipCoupons for the online chat service, handled by
        // ConsultChatSubscriber.
        mApiService.getChats(mUser.getBean().getHuid(), doctorHuid, null)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ConsultChatSubscriber(this, mContext, true, true)
                );

    }

    @Override
    public void onDestroyRecycleResource() {
        super.onDestroyRecycleResource();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(OnRefreshDoctor onRefreshDoctor) {
        loadDoctorInfo();
    }

    void showPayDialog(int payType) {
        // setContentView is called after show, using full-width layout params so the view spans
        // the screen.
        final Dialog payDialog = new Dialog(mContext, R.style.paydialog);
        View mView = View.inflate(mContext, R.layout.item_pay_dialog, null);
        fillPayDialog(payDialog, mView, payType);
        payDialog.setCancelable(true);
        payDialog.show();
        payDialog.setContentView(mView, LayoutParamsUtil.createFullWidthParams(mContext));
    }

    /**
     * payType 1 means chat and any other value means VIP. The price is parsed from the row's tag,
     * so the row must have gone through showServicePrice first. The price parse sits outside the
     * try, so only a bad coupon value is caught below. In that case the coupon price text is left
     * unset.
     */
    private void fillPayDialog(final Dialog payDialog, View mView, int payType) {

        // The type text is built from "\t" plus the doctor's title, or left empty when there is no
        // title, and is appended after the doctor's name in the dialog.
        String type = TextUtils.isEmpty(doctor.getTitle_t()) ? "" : "\t" + doctor.getTitle_t();
        double price;
        CouponsModel couponsModel;

        switch (payType) {
            case 1:
                price = Double.parseDouble(mTvNormalPrice.getTag().toString());
                couponsModel = chatCoupon;
                bindChatPayButton(payDialog, mView, price);
                // With no title, the service phrase is appended after the doctor's name instead.
                type = TextUtils.isEmpty(type) ? "的在线咨询服务" : type;
                break;
            default:
                price = Double.parseDouble(mTvVipPrice.getTag().toString());
                couponsModel = vipCoupon;
                bindVipPayButton(payDialog, mView, price);
                type = TextUtils.isEmpty(type) ? "的VIP咨询服务" : type;
                break;
        }
        RelativeLayout rlCoupon = (RelativeLayout) mView.findViewById(R.id.rl_pay_dialog_coupon);
        TextView tvPreviousPrice = (TextView) rlCoupon.findViewById(R.id.tv_pay_dialog_previous_price);
        TextView tvCouponPrice = (TextView) rlCoupon.findViewById(R.id.tv_pay_dialog_coupon_price);
        TagFlowLayout tableLayout = (TagFlowLayout) mView.findViewById(R.id.fl_label);
        TextView tvAskDoctor = (TextView) mView.findViewById(R.id.tv_pay_ask);
        ImageView ivAvatar = (ImageView) mView.findViewById(R.id.iv_item_pay_dialog);
        mView.findViewById(R.id.bt_item_pay_dialog_cancel).setOnClickListener(v -> payDialog.dismiss());
        try {
            String priceStr = NumberFormatter.formatNumber(price);
            if (couponsModel != null) {
                // The coupon value is subtracted and the result clamped at zero. For example,
                // price 30 with coupon 10 gives 20, and a coupon of 50 gives 0.
                String priceEnd = NumberFormatter.formatNumber(price - Double.parseDouble(couponsModel.getValue()) < 0 ? 0 : (price - Double.parseDouble(couponsModel.getValue())));
                // ORs in strike-through while keeping the paint's existing flags.
                tvPreviousPrice.getPaint().setFlags(tvPreviousPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                tvPreviousPrice.setText("原价:  " + priceStr + " 元");
                String priceEndStr = "优惠后仅需" + priceEnd + "元/次";
                // Compares the formatted result, so a price that formats to zero switches to the
                // free-with-coupon text.
                priceEndStr = Double.valueOf(priceEnd) == 0 ? "使用优惠券免费" : priceEndStr;
                tvPreviousPrice.setVisibility(View.VISIBLE);
                tvCouponPrice.setText(priceEndStr);
            } else {
                tvCouponPrice.setText(priceStr + "元/次");
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        tvAskDoctor.setText(doctor.getName() + type);
        AvatarLoader.loadDoctorAvatar(doctor, mContext, ivAvatar);
        tableLayout.setAdapter(labelAdapter);

    }

    /**
     * vipCoupon is read when the button is tapped, not when the dialog is built. The doctor and
     * the raw price string are written onto the shared ReportType.VIPCHAT before payment starts.
     * The coupon is passed only when one exists and the price is non-zero.
     */
    private void bindVipPayButton(final Dialog payDialog, View mView, double price) {
        mView.findViewById(R.id.bt_item_pay_dialog_pay).setOnClickListener(v -> {
            ReportType.VIPCHAT.setSelectedTime(doctorHuid);
            ReportType.VIPCHAT.setPriceText("" + (String) mTvVipPrice.getTag());
            CouponsBean couponsBean = vipCoupon;
            if (couponsBean != null && price != 0) {
                AbsPayActivity.startPayActivityWithCoupon(mContext, ReportType.VIPCHAT, new CouponItem(couponsBean));
            } else {
                AbsPayActivity.startPayActivity(mContext, ReportType.VIPCHAT);
            }
            payDialog.dismiss();
        });
    }

    /**
     * Runs on the main thread in loadVipService. A missing or disabled VIP model leaves the row
     * unopened with tag false.
     */
    private void applyVipService(ServiceModelWrapper serviceModelWrapper) {

        ServiceModel model = serviceModelWrapper.getVipModel();
        if (model != null && model.isEnable()) {
            showServicePrice(model, mTvVipPrice, mIvVipGo, mLlVip);
        } else {
            showServiceUnopened(mTvVipPrice, mIvVipGo, mLlVip);
        }
    }

    /**
     * Mirrors bindVipPayButton, but records doctor.getHuid() rather than doctorHuid on
     * ReportType.CHAT.
     */
    private void bindChatPayButton(final Dialog payDialog, View mView, double price) {
        mView.findViewById(R.id.bt_item_pay_dialog_pay).setOnClickListener(v -> {
            ReportType.CHAT.setSelectedTime(doctor.getHuid());
            ReportType.CHAT.setPriceText("" + (String) mTvNormalPrice.getTag());
            CouponsBean couponsBean = chatCoupon;
            if (couponsBean != null && price != 0) {
                AbsPayActivity.startPayActivityWithCoupon(mContext, ReportType.CHAT, new CouponItem(couponsBean));
            } else {
                AbsPayActivity.startPayActivity(mContext, ReportType.CHAT);
            }
            payDialog.dismiss();
        });
    }

    /**
     * Chat counterpart of applyVipService.
     */
    private void applyChatService(ServiceModelWrapper serviceModelWrapper) {

        ServiceModel model = serviceModelWrapper.getChatModel();
        if (model != null && model.isEnable()) {
            showServicePrice(model, mTvNormalPrice, mIvNormalGo, mLlNormal);
        } else {
            showServiceUnopened(mTvNormalPrice, mIvNormalGo, mLlNormal);
        }
    }


    /**
     * For example, price "30" is shown as ￥ plus the formatted number and "/次". The unparsed
     * string is kept as the TextView tag for fillPayDialog and the pay buttons. A null or
     * non-numeric price makes parseDouble throw.
     */
    private void showServicePrice(ServiceModel model, TextView price, ImageView iv, LinearLayout ll) {
        String priceStr = model.getPrice();
        price.setText("￥" + NumberFormatter.formatNumber(Double.parseDouble(priceStr)) + "/次");
        price.setTextColor(Color.parseColor("#ff5e3e"));
        price.setTag(priceStr);
        iv.setVisibility(View.VISIBLE);
        ll.setTag(true);
    }

    /**
     * The grey text, hidden arrow and false tag make onClick answer with the "not provided" toast.
     */
    private void showServiceUnopened(TextView price, ImageView iv, LinearLayout ll) {
        price.setText("暂未开通");
        price.setTextColor(getResources().getColor(R.color.gray_dark));
        iv.setVisibility(View.GONE);
        ll.setTag(false);
    }


    /**
     * Sends only "huid", so the opened activity reads isPrivate as false.
     */
    public static void launch(Context context, String huid) {
        Intent i = new Intent(context, DoctorDetailNewActivity.class);
        i.putExtra("huid", huid);
        context.startActivity(i);
    }


}
