/*
 * Shows a single card or coupon. The signed-in patient's name and avatar sit on top, then the
 * card's name, expiry, value, validity range and notice. onCreate sets the layout, injects the
 * views, wires the title's back button and then runs initData, which reads the CouponsBean and
 * huid extras. A coupon passed in is drawn at once by bindCardInfo. A non-empty huid also starts a
 * background fetch whose result goes to CardDetailSubscriber on the main thread.
 */
package com.prilerix.edtpatient.section.coupons;

import rx.schedulers.Schedulers;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.prilerix.edtpatient.EhcPatientApplication;
import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.helper.DateUtils;
import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.framework_common.bean.admin.CouponsModel;
import com.prilerix.framework_common.util.NumberFormatter;
import com.prilerix.framework_common.view.CommonTitleView;
import com.prilerix.framework_model.patient.bean.EhPatient;
import com.prilerix.framework_model.patient.bean.EhPatientDetail;
import com.prilerix.framework_model.patient.chat.AvatarLoader;
import com.makeramen.roundedimageview.RoundedImageView;

import rx.android.schedulers.AndroidSchedulers;

public class CardDetailActivity extends EhcapBaseActivity implements CommonTitleView.OnBackClickListener {

    @InjectView(com.dalrelio.patient.R.id.ctv_title)
    CommonTitleView mCtvTitle;
    @InjectView(R.id.civ_user_icon)
    RoundedImageView mCivUserIcon;
    @InjectView(R.id.tv_user_name)
    TextView mTvUserName;
    @InjectView(R.id.ll_user_icon)
    LinearLayout mLlUserIcon;
    @InjectView(R.id.iv_app_icon)
    ImageView mIvAppIcon;
    @InjectView(R.id.tv_card_name)
    TextView mTvCardName;
    @InjectView(R.id.tv_card_data)
    TextView mTvCardData;
    @InjectView(R.id.tv_card_coupon_content)
    TextView mTvCardCouponContent;
    @InjectView(R.id.tv_card_coupon_unit)
    TextView mTvCardCouponUnit;
    @InjectView(R.id.cv_card)
    RelativeLayout mCvCard;
    @InjectView(R.id.tv_introduce)
    TextView mTvIntroduce;
    @InjectView(R.id.tv_time_limit)
    TextView mTvTimeLimit;
    @InjectView(R.id.tv_notice)
    TextView mTvNotice;
    @InjectView(R.id.tv_remain_times)
    TextView mTvRemainTimes;
    @InjectView(R.id.tv_charge)
    TextView mTvCharge;
    CouponsModel coupon;
    private String huid;

    /**
     * The request runs on the io scheduler and its result is delivered on the main thread, so the
     * subscriber may touch views.
     */
    private void loadCardDetail() {
        mApiService.getCoupon(huid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CardDetailSubscriber(this, mContext, true, true));
    }

    /**
     * Requires coupon to be non-null. It reads the field at call time and rewrites the card views,
     * so it can run again after coupon changes.
     */
    final void bindCardInfo() {
        //设置卡有效期
        if (coupon.getDaily_reuse() >= 0) {
            mTvCardData.setVisibility(View.VISIBLE);
            mTvCardData.setText(coupon.getExpire_date() + "到期");
            //显示卡名称
            if (TextUtils.isEmpty(coupon.getName())) {
                mTvCardName.setText("心电图金卡");
            } else {
                mTvCardName.setText(coupon.getName().trim());
            }

            // An empty brief leaves the introduction text as it was.
            if (!TextUtils.isEmpty(coupon.getBrief())) {
                mTvIntroduce.setText(coupon.getBrief());
            }
        } else {
            mTvCardData.setVisibility(View.GONE);
            mTvCardName.setText(coupon.getName());
        }
        //设置特权

        String coupon_type = coupon.getCoupon_type();
        // Visibility is reset on each call, and the charge line is always hidden here.
        mTvCardCouponContent.setVisibility(View.VISIBLE);
        mTvCardCouponUnit.setVisibility(View.VISIBLE);
        mTvRemainTimes.setVisibility(View.VISIBLE);
        mTvCharge.setVisibility(View.GONE);
        // A coupon_type other than RATE, TIME or CASH matches no branch, so the three now-visible
        // views keep their previous text.
        if (TextUtils.equals(coupon_type, "RATE")) {
            try {
                //打折卡

                String rate = NumberFormatter.formatNumber(coupon.getRate() * 10.0);
                mTvCardCouponContent.setText(rate + "");
            } catch (Exception e) {
                e.printStackTrace();
            }
            mTvCardCouponUnit.setText("折");
            mTvRemainTimes.setText(mContext.getResources().getString(R.string.coupon_card_type_rate));
        } else if (TextUtils.equals(coupon_type, "TIME")) {
            //时次卡
            mTvCardCouponContent.setText(coupon.getTimes() + "");
            mTvCardCouponUnit.setText("次");
            mTvRemainTimes.setText(mContext.getResources().getString(R.string.coupon_card_type_num));
        } else if (TextUtils.equals(coupon_type, "CASH")) {
            //代金券
            mTvCardCouponContent.setText(NumberFormatter.formatNumber(Double.valueOf(coupon.getValue())));
            mTvCardCouponUnit.setText("元");
            mTvRemainTimes.setText(mContext.getResources().getString(R.string.coupon_card_type_cash));
        }
        //卡时间
        String createTime = DateUtils.formatDate(coupon.getCreate_time());
        String expireDate = DateUtils.formatDate(coupon.getExpire_date());
        mTvTimeLimit.setText(createTime + " - " + expireDate);

        mTvNotice.setText("每人仅限1张");
    }

    private void initData() {

        showUserInfo(EhcPatientApplication.getInstance().getPatient());

        // start only puts CouponsBean, so huid is empty for launches made through it and no fetch
        // happens. A launch carrying only huid draws no card here.
        coupon = (CouponsModel) getIntent().getSerializableExtra("CouponsBean");
        huid = getIntent().getStringExtra("huid");
        if (coupon != null) {
            bindCardInfo();
        }
        if (!TextUtils.isEmpty(huid)) {
            loadCardDetail();
        }
    }

    private void initListener() {
        mCtvTitle.setOnBackClickListener(this);
    }

    private void initView() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_detail);
        // Views must be injected after setContentView and before initListener and initData, which
        // use the injected fields.
        ButterKnife.inject(this);
        initView();
        initListener();
        initData();
    }

    @Override
    public void onBackClick(View v) {
        // The title's back button behaves like the system back key.
        onBackPressed();
    }

    public static void start(Activity mActivity, CouponsModel item) {
        Intent intent = new Intent(mActivity, CardDetailActivity.class);
        intent.putExtra("CouponsBean", item);
        mActivity.startActivity(intent);
    }

    private void showUserInfo(EhPatient patient) {
        // Returns early when the patient, its detail or its name is missing, leaving the name and
        // avatar views as the layout defines them.
        if (patient == null || patient.getBean() == null) {
            return;
        }
        if (TextUtils.isEmpty(patient.getBean().getName())) {
            return;
        }

        EhPatientDetail userInfo = patient.getBean();
        mTvUserName.setText(patient.getBean().getName());
        //加载头像
        AvatarLoader.loadPatientAvatar(userInfo, mContext, mCivUserIcon);
    }
}
