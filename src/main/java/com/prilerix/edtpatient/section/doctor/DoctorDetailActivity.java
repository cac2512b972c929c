/*
 * Shows a doctor's profile and lets the patient start a paid chat or VIP consultation. onCreate
 * binds views, then initData starts a fetch of the doctor named by the "huid" extra; the
 * package-private methods that render it read the doctor field, so it must be set first. Each
 * service load binds a price row on the main thread, storing the raw price in view tags, then
 * fetches a coupon on an IO thread into chatCoupon or vipCoupon. The pay dialogs combine that tag
 * and coupon into the shown price, and startAskActivity picks its screen from the consultType set
 * by row taps.
 */
package com.prilerix.edtpatient.section.doctor;

import com.bumptech.glide.Glide;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.http.rx.LoadingSubscriber;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.coupon.CouponItem;
import com.prilerix.edtpatient.coupon.ServiceListLoader;
import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.edtpatient.section.chat.activity.RecordHistoryActivity;
import com.prilerix.edtpatient.section.doctor.adapter.DoctorCommentAdapter;
import com.prilerix.edtpatient.section.evaluation.EvaluateDoctorActivity;
import com.prilerix.edtpatient.section.pay_override.AbsPayActivity;
import com.prilerix.framework_common.bean.common.DoctorBean;
import com.prilerix.framework_common.bean.common.PostOkModel;
import com.prilerix.framework_common.bean.common.ServiceModel;
import com.prilerix.framework_common.util.LayoutParamsUtil;
import com.prilerix.framework_common.util.ListViewUtils;
import com.prilerix.framework_common.util.NumberFormatter;
import com.prilerix.framework_common.util.ToolbarUtils;
import com.prilerix.framework_model.patient.bean.CouponsBean;
import com.prilerix.framework_model.patient.bean.DoctorCommentModel;
import com.prilerix.framework_model.patient.bean.ServiceModelWrapper;
import com.prilerix.framework_model.patient.chat.AvatarLoader;
import com.prilerix.framework_model.patient.report.ReportType;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import rx.functions.Action1;
import rx.functions.Func1;
import rx.Observable;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

import retrofit2.Response;

public class DoctorDetailActivity extends EhcapBaseActivity implements View.OnClickListener {

    @InjectView(R.id.toolbar_patient_detail)
    Toolbar mToolbarPatientDetail;
    @InjectView(R.id.tv_ecg_patient_detail)
    TextView mTvEcgPatientDetail;
    @InjectView(R.id.iv_setting)
    ImageView mIvSetting;
    @InjectView(R.id.bt_select_save)
    TextView mBtSelectSave;
    @InjectView(R.id.ll_option_menu)
    LinearLayout mLlOptionMenu;
    @InjectView(R.id.iv_aboutme_doc_icon)
    RoundedImageView mIvAboutmeDocIcon;
    @InjectView(R.id.tv_doctor_detail_name)
    TextView mTvDoctorDetailName;
    @InjectView(R.id.tv_aboutme_doc_depart)
    TextView mTvAboutmeDocDepart;
    @InjectView(R.id.tv_doctor_detail_title)
    TextView mTvDoctorDetailTitle;
    @InjectView(R.id.tv_doctor_detail_hosp)
    TextView mTvDoctorDetailHosp;
    @InjectView(R.id.rl_my_icon)
    RelativeLayout mRlMyIcon;
    @InjectView(R.id.ll_skilled)
    LinearLayout mLlSkilled;
    @InjectView(R.id.tv_doctor_detail_desp)
    TextView mTvDoctorDetailDesp;
    @InjectView(R.id.tv_doctor_detail_fansnumber)
    TextView mTvDoctorDetailFansnumber;
    @InjectView(R.id.tv_doctor_detail_servenumber)
    TextView mTvDoctorDetailServenumber;
    @InjectView(R.id.tv_doctor_detail_rate)
    TextView mTvDoctorDetailRate;
    @InjectView(R.id.iv_heal_icon)
    ImageView mIvHealIcon;
    @InjectView(R.id.tv_doctordetail_chat_price)
    TextView mTvDoctordetailChatPrice;
    @InjectView(R.id.ll_doctor_detail_heal)
    LinearLayout mLlDoctorDetailHeal;

    @InjectView(R.id.iv_doctor_record_no_open)
    ImageView mIvDoctorRecordNoOpen;

    @InjectView(R.id.tv_pay_dialog_price_vip)
    TextView mTvPayDialogPriceVip;
    @InjectView(R.id.ll_doctor_detail_vip_home)
    LinearLayout mLlDoctorDetailVipHome;
    @InjectView(R.id.tv_doctor_detail_number)
    TextView mTvDoctorDetailNumber;
    @InjectView(R.id.rl_doctor_detail_comment)
    RelativeLayout mRlDoctorDetailComment;
    @InjectView(R.id.lv_doctor_detail_evaluate)
    ListViewForScrollView mLvDoctorDetailEvaluate;
    @InjectView(R.id.iv_doctor_vip_no_open)
    ImageView mIvDoctorVipNoOpen;
    @InjectView(R.id.iv_vip_icon)
    ImageView mIvVipIcon;
    @InjectView(R.id.ll_experience)
    LinearLayout mLlExperience;
    @InjectView(R.id.tv_doctor_detail_experience)
    TextView mTvDoctorDetailExperience;

    /**
     * Package access lets classes in this package set it. Nothing in this class assigns it, yet
     * every loader, click handler and dialog here dereferences it.
     */
    DoctorBean doctor;

    private List<DoctorCommentModel> doctorComments;
    /**
     * Set to 1 by a chat-row tap and 4 by a VIP-row tap, and 0 until either happens.
     * startAskActivity treats 4 as VIP and any other value as a plain chat.
     */
    private int consultType;
    /**
     * Filled only by ChatCouponSubscriber when the response body names a coupon huid. It stays
     * null otherwise, and while it is null the chat pay dialog shows only the plain price.
     */
    private CouponsBean chatCoupon;
    /**
     * VIP counterpart of chatCoupon, filled only by VipCouponSubscriber.
     */
    private CouponsBean vipCoupon;
    /**
     * Fixed labels shown as tags in both pay dialogs through tagAdapter.
     */
    private String[] tips = {"看病期间交流不限次", "24小时未回复自动退款", "互联网医院提供监督和保护", "医生本人回答"};
    /**
     * Built once in initData and shared by both pay dialogs.
     */
    private TagAdapter<String> tagAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doctor_detail);
        // Injection must follow setContentView, because the views are looked up in the inflated
        // layout. It must also precede initView, which uses the bound toolbar.
        ButterKnife.inject(this);
        initView();
        initData();
    }

    private void initView() {
        ToolbarUtils.setupToolbar(mToolbarPatientDetail);
    }

    private void initData() {
        String huid = getIntent().getStringExtra("huid");
        // The tag adapter is built before the early return, so the pay dialogs have one even when
        // no doctor is fetched.
        initTagAdapter();
        if (TextUtils.isEmpty(huid)) return;

        // The doctor fetch is subscribed on an IO thread and delivered on the main thread to
        // DoctorDetailSubscriber, which is handed this activity and its context.
        new DoctorRepository(huid)
                .fetchDoctor()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DoctorDetailSubscriber(this, mContext));
    }

    /**
     * listener
     */
    final void initListener() {
        // All five views share this activity as their listener, so onClick dispatches by view id.
        // Every branch reads doctor, so clicks need the doctor field set.
        mLlSkilled.setOnClickListener(this);
        mLlExperience.setOnClickListener(this);
        mRlMyIcon.setOnClickListener(this);//跳转到医生首页
        mLlOptionMenu.setOnClickListener(this);
        mRlDoctorDetailComment.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The skill row, experience row and avatar row fall through to one branch, and all
            // open the doctor's info screen.
            case R.id.ll_skilled:
            case R.id.ll_experience:
            case R.id.rl_my_icon: //跳转到医生详情页
                openDoctorInfo(doctor);
                break;
            case R.id.ll_option_menu:
                Intent historyIntent = new Intent();
                historyIntent.setClass(mContext, RecordHistoryActivity.class);
                historyIntent.putExtra("huid", doctor.getHuid());
                historyIntent.putExtra("comeFrom", 20);
                startActivity(historyIntent);
                break;
            case R.id.rl_doctor_detail_comment:
                Intent commentIntent = new Intent(this, AllCommentActivity.class);
                commentIntent.putExtra("huid", doctor.getHuid());
                startActivity(commentIntent);
                break;
        }
    }

    private void openDoctorInfo(DoctorBean bean) {
        Intent intent = new Intent(this, DoctorInfoActivity.class);
        intent.putExtra("huid", bean.getHuid());
        startActivity(intent);
    }


    /**
     * Runs from loadChatService's doOnNext on the main thread and only delegates to bindChatPrice.
     */
    private void handleChatService(ServiceModelWrapper wrapper) {
        bindChatPrice(wrapper);
    }


    /**
     * Renders the VIP price row from the wrapper's VIP model, then sets availability. The raw
     * price string goes into two tags: showVipPayDialog parses one, and its pay button uses the
     * other as the price text.
     */
    private void bindVipPrice(ServiceModelWrapper wrapper) {
        ServiceModel model = wrapper.getVipModel();
        // With no VIP model the row is shown as not open, and neither tag is set.
        if (model == null) {
            new ServiceModel().setEnable(false);
            setVipAvailable(false);
            return;
        }
        // A non-numeric price throws here, before any tag is set. A price of "0.00" parses to 0
        // and takes the fixed "0元/24小时" text.
        Double price = Double.valueOf(model.getPrice());
        if (price == 0) {
            mTvPayDialogPriceVip.setText("0元/24小时");
        } else {
            mTvPayDialogPriceVip.setText(NumberFormatter.formatNumber(price) + "元/24小时");
        }
        // The tags keep the unformatted string, which showVipPayDialog parses again to compute the
        // discount.
        mTvPayDialogPriceVip.setTag(model.getPrice());
        mLlDoctorDetailVipHome.setTag(model.getPrice());

        setVipAvailable(model.isEnable());
    }

    /**
     * 设置开通状态
     */
    private void setChatAvailable(boolean enable) {
        // Only the disabled case rewrites the price text, greys it and shows the not-open marker.
        // The enabled case leaves the text that bindChatPrice wrote.
        if (!enable) {
            mTvDoctordetailChatPrice.setText("暂未开通");
            mTvDoctordetailChatPrice.setTextColor(Color.GRAY);
            mIvDoctorRecordNoOpen.setVisibility(View.VISIBLE);
        }

        // The icon is loaded through Glide from a drawable resource id; the grey variant marks a
        // service that is not open.
        Glide.with(this).load(Integer.valueOf(enable ?
                R.drawable.inquiry : R.drawable.inquiry_gray))
                .into(mIvHealIcon);

        // The listener captures enable, and each call replaces the previous listener, so the most
        // recent call decides what a tap does.
        mLlDoctorDetailHeal.setOnClickListener(view -> {
            if (enable) {
                if (!isServiceHours()) {
                    showToastMessage("咨询医生时间为09:00 ~ 20:00");
                    return;
                }
                // consultType records the chat choice for startAskActivity before the consult
                // request starts.
                consultType = 1;
                startChatConsult();
            }else {
                showToastMessage("该医生尚未提供此服务");
            }
        });

    }

    // The service-hours check is disabled: consultation is always allowed.
    private boolean isServiceHours() {
        SimpleDateFormat sdf = new SimpleDateFormat("HH");
        String format = sdf.format(new Date());
        return true;
    }



    private void bindChatPrice(ServiceModelWrapper wrapper) {
        ServiceModel chatModel = wrapper.getChatModel();
        // A missing chat model shows the service as disabled; with no price to bind, no price is
        // shown or stored.
        if (chatModel == null) {
            setChatAvailable(false);
            return;
        }
        // parseDouble below throws on a null or non-numeric price, before any tag is set.
        String price = chatModel.getPrice();
        // The pattern drops trailing zeros and keeps at most two decimals, so "35.50" shows as
        // "35.5元/24小时" and "20.00" shows as "20元/24小时".
        DecimalFormat df = new DecimalFormat("########.##");
        mTvDoctordetailChatPrice.setText(df.format(Double.parseDouble(price)) + "元/24小时");
        // Both tags keep the raw string. The row tag is parsed by showChatPayDialog, and the text
        // tag becomes the payment's price text.
        mTvDoctordetailChatPrice.setTag(chatModel.getPrice());
        mLlDoctorDetailHeal.setTag(chatModel.getPrice());
        setChatAvailable(chatModel.isEnable());
    }

    private void handleVipService(ServiceModelWrapper wrapper) {
        bindVipPrice(wrapper);
    }


    /**
     * Mirrors setChatAvailable for the VIP row: a tap on an enabled row sets consultType to 4 and
     * starts the VIP consult request.
     */
    private void setVipAvailable(boolean enable) {
        if (!enable) {
            mTvPayDialogPriceVip.setText("暂未开通");
            mTvPayDialogPriceVip.setTextColor(Color.GRAY);
            mIvDoctorVipNoOpen.setVisibility(View.VISIBLE);
        }
        Glide.with(this).load(Integer.valueOf(enable ?
                R.drawable.inquiry_vip : R.drawable.inquiry_vip_gray))
                .into(mIvVipIcon);

        mLlDoctorDetailVipHome.setOnClickListener(view -> {
            if (enable) {
                if (!isServiceHours()) {
                    showToastMessage("咨询医生时间为09:00 ~ 20:00");
                    return;
                }
                consultType = 4;
                startVipConsult();
            }else {
                showToastMessage("该医生尚未提供此服务");
            }
        });
    }

    void loadDoctorAvatar(DoctorBean bean) {
        AvatarLoader.loadDoctorAvatar(bean, this, mIvAboutmeDocIcon);
    }

    /**
     * An empty department hides that line, and nothing here makes it visible again. Empty skill or
     * experience text falls back to the "暂无" placeholder. Concatenating with "" turns each number
     * into a string, so setText never receives an int, which it would read as a resource id.
     */
    void bindDoctorInfo(DoctorBean bean) {
        mTvEcgPatientDetail.setText(bean.getName() + getString(R.string.title));
        mTvDoctorDetailName.setText(bean.getName());
        if (!TextUtils.isEmpty(bean.getDept_name())) {
            mTvAboutmeDocDepart.setText(bean.getDept_name());
        } else {
            mTvAboutmeDocDepart.setVisibility(View.GONE);
        }

        mTvDoctorDetailHosp.setText(bean.getHosp_name());
        mTvDoctorDetailTitle.setText(bean.getTitle_t());
        mTvDoctorDetailFansnumber.setText(bean.getFollow_count() + "");
        mTvDoctorDetailRate.setText(bean.getScore() + "");
        mTvDoctorDetailServenumber.setText(bean.getRank() + "");
        mTvDoctorDetailDesp.setText(TextUtils.isEmpty(bean.getSkill()) ? "暂无" : bean.getSkill());
        mTvDoctorDetailExperience.setText(!TextUtils.isEmpty(bean.getExperience()) ? bean.getExperience() : "暂无");
    }

    final void loadComments() {
        // DoctorCommentsSubscriber receives the comment list for this doctor on the main thread.
        mApiService.getDoctorComments(doctor.getHuid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DoctorCommentsSubscriber());
    }

    final void loadChatService() {
        final ChatCouponSubscriber couponComplete = new ChatCouponSubscriber();
        // The chain changes threads. The service request and buildChatWrapper are subscribed on
        // IO. The price row is bound on the main thread in doOnNext, chatCouponMapper's coupon
        // request runs on IO, and couponComplete receives on the main thread. Because binding
        // comes before the coupon request, the price is shown before any coupon arrives.
        new ServiceListLoader(doctor.getHuid()).loadServices()
                .map(this::buildChatWrapper)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext((Action1<ServiceModelWrapper>) this::handleChatService)
                .observeOn(Schedulers.io())
                .flatMap(chatCouponMapper())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(couponComplete);

        couponComplete.attachView(this);
    }

    final void loadVipService() {
        final VipCouponSubscriber complete = new VipCouponSubscriber();
        // Same chain as loadChatService, using buildVipWrapper, handleVipService and the VIP
        // coupon mapper, and feeding vipCoupon.
        new ServiceListLoader(doctor.getHuid()).loadServices()
                .map(this::buildVipWrapper)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext((Action1<ServiceModelWrapper>) this::handleVipService)
                .observeOn(Schedulers.io())
                .flatMap(vipCouponMapper())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(complete);
        complete.attachView(this);
    }

    /**
     * Keeps the model whose service code is 1; if several match, the last one wins. A null or
     * empty list returns a wrapper with no chat model set, which bindChatPrice then shows as not
     * open.
     */
    @NonNull
    private ServiceModelWrapper buildChatWrapper(List<ServiceModel> models) {
        ServiceModelWrapper wrapper = new ServiceModelWrapper();
        if (models == null || models.isEmpty()) {
            return wrapper;
        }
        for (ServiceModel model : models) {
            if (model.getService() == 1) {
                wrapper.setChatModel(model);
            }
        }
        return wrapper;
    }

    /**
     * A model counts as VIP if its service code is 9 or its service_type equals "VCHAT". As with
     * chat, the last match in the list wins.
     */
    @NonNull
    private ServiceModelWrapper buildVipWrapper(List<ServiceModel> models) {
        ServiceModelWrapper wrapper = new ServiceModelWrapper();
        if (models == null || models.isEmpty()) {
            return wrapper;
        }
        for (ServiceModel model : models) {
            if (model.getService() == 9 ||
                    TextUtils.equals(model.getService_type(), "VCHAT")) {
                wrapper.setVipModel(model);
            }
        }
        return wrapper;
    }

    /**
     * Keeps the body only when it carries a non-empty huid; otherwise vipCoupon keeps its previous
     * value. Errors and completion change nothing.
     */
    private class VipCouponSubscriber extends LoadingSubscriber<Response<CouponsBean>> {

        @Override
        public void onError(PostOkModel postOkModel) {

        }

        @Override
        public void onCompleted() {

        }

        @Override
        public void onNext(Response<CouponsBean> couponsBeanResponse) {
            if (!TextUtils.isEmpty(couponsBeanResponse.body().getHuid())) {
                vipCoupon = couponsBeanResponse.body();
            }
        }
    }

    /**
     * Same rule as VipCouponSubscriber, writing chatCoupon.
     */
    private class ChatCouponSubscriber extends LoadingSubscriber<Response<CouponsBean>> {
        @Override
        public void onError(PostOkModel postOkModel) {
        }

        @Override
        public void onCompleted() {

        }

        @Override
        public void onNext(Response<CouponsBean> couponsBeanResponse) {
            if (!TextUtils.isEmpty(couponsBeanResponse.body().getHuid())) {
                chatCoupon = couponsBeanResponse.body();
            }
        }
    }

    /**
     * Supplies the flatMap step that turns the bound chat wrapper into a coupon request;
     * ChatCouponFunc receives this activity.
     */
    @NonNull
    private Func1<ServiceModelWrapper,
            Observable<Response<CouponsBean>>> chatCouponMapper() {
        return new ChatCouponFunc(this);
    }

    @NonNull
    private Func1<ServiceModelWrapper,
            Observable<Response<CouponsBean>>> vipCouponMapper() {
        return new VipCouponFunc(this);
    }


    private void startChatConsult() {
        final PersonChatSubscriber subscriber = new PersonChatSubscriber(this);
        // Asks for the user's existing chats with this doctor, passing null as the third argument.
        // subscribeOn places the request on IO even though it follows observeOn in the chain.
        mApiService.getChats(mUser.getBean().getHuid(), doctor.getHuid(), null)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(subscriber);
        subscriber.attachView(this);
    }


    private void startVipConsult() {
        final VipChatSubscriber subscriber = new VipChatSubscriber(this);
        // VIP counterpart of startChatConsult, asking for VIP chats between the user and this
        // doctor.
        mApiService.getVChatsByDoctor(mUser.getBean().getHuid(), doctor.getHuid(), null)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(subscriber);
        subscriber.attachView(this);
    }


    /**
     * Builds the chat pay dialog from the row's tagged price and chatCoupon. Example: price 30
     * with coupon value 10 shows a struck-through "原价:  30 元" and "优惠后仅需20元/次". A coupon of 50
     * clamps the result to 0 and shows "使用优惠券免费". With no coupon, only "30元/次" appears.
     */
    final void showChatPayDialog() {
        final Dialog dialog = new Dialog(DoctorDetailActivity.this, R.style.paydialog);
        // Relies on bindChatPrice having tagged the row with the model's price string, which is
        // parsed here as is.
        double num = Double.parseDouble(mLlDoctorDetailHeal.getTag().toString());
        View view = View.inflate(DoctorDetailActivity.this, R.layout.item_pay_dialog, null);
        RelativeLayout rl_pay_dialog_coupon = (RelativeLayout) view.findViewById(R.id.rl_pay_dialog_coupon);
        TextView tv_pay_dialog_previous_price = (TextView) rl_pay_dialog_coupon.findViewById(R.id.tv_pay_dialog_previous_price);
        TextView tv_pay_dialog_coupon_price = (TextView) rl_pay_dialog_coupon.findViewById(R.id.tv_pay_dialog_coupon_price);
        TagFlowLayout flowLayout = (TagFlowLayout) view.findViewById(R.id.fl_label);
        View bt_pay_dialog_cancel = view.findViewById(R.id.bt_item_pay_dialog_cancel);
        bt_pay_dialog_cancel.setOnClickListener(view1 -> dialog.dismiss());
        View bt_pay_dialog_pay = view.findViewById(R.id.bt_item_pay_dialog_pay);
        bt_pay_dialog_pay.setOnClickListener(view12 -> {
            ReportType.CHAT.setSelectedTime(doctor.getHuid());
            ReportType.CHAT.setPriceText((String) mTvDoctordetailChatPrice.getTag() + "");
            // The coupon goes to payment only when one was loaded and the price is non-zero; a
            // free service is paid without it.
            if (chatCoupon != null && num != 0) {
                AbsPayActivity.startPayActivity(this, ReportType.CHAT,
                        new CouponItem(chatCoupon));
            } else {
                AbsPayActivity.startPayActivity(this, ReportType.CHAT);
            }
            dialog.dismiss();
        });


        try {
            DecimalFormat df = new DecimalFormat("########.##");
            String orijianli = df.format(num);
            if (chatCoupon != null) {
                // A non-numeric coupon value throws NumberFormatException here, which the outer
                // catch takes, so neither price line is set.
                double discounted = num - Double.parseDouble(chatCoupon.getValue());
                String youhuorijianli = df.format(discounted < 0 ? 0.0 : discounted);
                // OR-ing in STRIKE_THRU_TEXT_FLAG keeps the paint's existing flags while crossing
                // out the original price.
                tv_pay_dialog_previous_price.getPaint().setFlags(tv_pay_dialog_previous_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                tv_pay_dialog_previous_price.setText("原价:  " + orijianli + " 元");
                String couponText = "优惠后仅需" + youhuorijianli + "元/次";
                // The test uses the formatted string, so a remainder that formats to "0", such as
                // 0.004, also counts as free.
                if (Double.valueOf(youhuorijianli) == 0) {
                    couponText = "使用优惠券免费";
                }
                tv_pay_dialog_previous_price.setVisibility(View.VISIBLE);
                try {
                    setCouponPrice(view, couponText);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                orijianli += "元/次";
                try {
                    setCouponPrice(view, orijianli);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }


        // With an empty title the line reads the name plus the service phrase; otherwise it reads
        // the name, a tab and the title.
        String str = "\t" + doctor.getTitle_t();

        str = TextUtils.isEmpty(doctor.getTitle_t()) ? "的在线咨询服务" : str;
        ((TextView) view.findViewById(R.id.tv_pay_ask)).setText(doctor.getName() + str);

        ImageView imageView = (ImageView) view.findViewById(R.id.iv_item_pay_dialog);
        AvatarLoader.loadDoctorAvatar(doctor, this, imageView);
        flowLayout.setAdapter(tagAdapter);

        dialog.setCancelable(true);
        dialog.show();
        // The content view is set after show(), using full-width layout params for the inflated
        // view.
        dialog.setContentView(view, LayoutParamsUtil.createFullWidthParams(mContext));
    }

    private void initTagAdapter() {
        // Arrays.asList wraps tips as a fixed-size list backed by the array.
        final List<String> list = Arrays.asList(tips);
        tagAdapter = new DoctorTagAdapter(this, list);
    }

    /**
     * Same layout and price logic as showChatPayDialog, but it reads the VIP row's tag, vipCoupon
     * and ReportType.VIPCHAT, and uses the VIP service phrase when the title is empty.
     */
    final void showVipPayDialog() {
        final Dialog dialog = new Dialog(DoctorDetailActivity.this, R.style.paydialog);
        double num = Double.parseDouble(mLlDoctorDetailVipHome.getTag().toString());
        View view = View.inflate(DoctorDetailActivity.this, R.layout.item_pay_dialog, null);
        RelativeLayout rl_pay_dialog_coupon = (RelativeLayout) view.findViewById(R.id.rl_pay_dialog_coupon);
        TextView tv_pay_dialog_previous_price = (TextView) rl_pay_dialog_coupon.findViewById(R.id.tv_pay_dialog_previous_price);
        TextView tv_pay_dialog_coupon_price = (TextView) rl_pay_dialog_coupon.findViewById(R.id.tv_pay_dialog_coupon_price);
        TagFlowLayout flowLayout = (TagFlowLayout) view.findViewById(R.id.fl_label);
        View bt_pay_dialog_cancel = view.findViewById(R.id.bt_item_pay_dialog_cancel);
        bt_pay_dialog_cancel.setOnClickListener(view1 -> dialog.dismiss());
        View bt_pay_dialog_pay = view.findViewById(R.id.bt_item_pay_dialog_pay);
        bt_pay_dialog_pay.setOnClickListener(view12 -> {
            ReportType.VIPCHAT.setSelectedTime(doctor.getHuid());
            ReportType.VIPCHAT.setPriceText((String) mTvPayDialogPriceVip.getTag() + "");
            if (vipCoupon != null && num != 0) {
                AbsPayActivity.startPayActivity(this, ReportType.VIPCHAT,
                        new CouponItem(vipCoupon));
            } else {
                AbsPayActivity.startPayActivity(this, ReportType.VIPCHAT);
            }
            dialog.dismiss();
        });


        try {
            DecimalFormat df = new DecimalFormat("########.##");
            String orijianli = df.format(num);
            if (vipCoupon != null) {
                double discounted = num - Double.parseDouble(vipCoupon.getValue());
                String youhuorijianli = df.format(discounted < 0 ? 0.0 : discounted);
                tv_pay_dialog_previous_price.getPaint().setFlags(tv_pay_dialog_previous_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                tv_pay_dialog_previous_price.setText("原价:  " + orijianli + " 元");
                String couponText = "优惠后仅需" + youhuorijianli + "元/次";
                if (Double.valueOf(youhuorijianli) == 0) {
                    couponText = "使用优惠券免费";
                }
                tv_pay_dialog_previous_price.setVisibility(View.VISIBLE);
                try {
                    setCouponPrice(view, couponText);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                orijianli += "元/次";
                try {
                    setCouponPrice(view, orijianli);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        String str = "\t" + doctor.getTitle_t();

        str = TextUtils.isEmpty(doctor.getTitle_t()) ? "的VIP咨询服务" : str;
        ((TextView) view.findViewById(R.id.tv_pay_ask)).setText(doctor.getName() + str);

        ImageView imageView = (ImageView) view.findViewById(R.id.iv_item_pay_dialog);
        AvatarLoader.loadDoctorAvatar(doctor, this, imageView);
        flowLayout.setAdapter(tagAdapter);

        dialog.setCancelable(true);
        dialog.show();
        dialog.setContentView(view, LayoutParamsUtil.createFullWidthParams(mContext));
    }

    final void startAskActivity() {
        Intent intent = new Intent();
        // Any consultType other than 4, including 0 when no row was tapped, opens
        // PersonAskActivity. Both screens receive the doctor's huid.
        if (consultType == 4) {
            intent.setClass(this, VipAskActivity.class);
        } else {
            intent.setClass(this, PersonAskActivity.class);
        }
        intent.putExtra("huid", doctor.getHuid());
        startActivity(intent);
    }

    /**
     * Receives either the discounted text or the plain price text and writes it into the dialog's
     * coupon-price view.
     */
    private void setCouponPrice(View view, String orijianli) {
        ((TextView) view.findViewById(R.id.tv_pay_dialog_coupon_price)).setText(orijianli);
    }

    private class DoctorCommentsSubscriber
            extends LoadingSubscriber<Response<List<DoctorCommentModel>>> {

        @Override
        public void onCompleted() {

        }

        @Override
        public void onNext(Response<List<DoctorCommentModel>> response) {
            // The body replaces doctorComments, which the item-click listener reads at tap time.
            // The header shows the count, so three comments give "用户评价 (3)".
            doctorComments = response.body();
            mTvDoctorDetailNumber.setText("用户评价 (" + doctorComments.size() + ")");
            DoctorCommentAdapter mAdapter = new DoctorCommentAdapter(doctorComments);
            mLvDoctorDetailEvaluate.setAdapter(mAdapter);
            // Runs after setAdapter, so the height is set with the new rows in place.
            ListViewUtils.setListViewHeight(mLvDoctorDetailEvaluate);

            // Each tap opens EvaluateDoctorActivity with the chat huid and the doctor huid taken
            // from the tapped comment.
            mLvDoctorDetailEvaluate.setOnItemClickListener((adapterView, view, position, l) -> {
                DoctorCommentModel comment = doctorComments.get(position);
                String mChuid = comment.getChat().getHuid();
                String doctorHuid = comment.getDoctor().getHuid();

                Intent intent = new Intent(DoctorDetailActivity.this, EvaluateDoctorActivity.class);
                intent.putExtra("mChuid", mChuid);
                intent.putExtra("doctorHuid", doctorHuid);
                startActivity(intent);
            });
        }
    }
}
