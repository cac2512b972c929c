/*
 * Shows one redeemed order: its card image, sku brief, expiry and code. It opens either with a
 * whole ShopOrderBean in the intent, which is bound at once, or with only an order id. In the
 * second case CouponSelectPresenter fetches the order and showFirstOrder binds it. A selected
 * coupon brings a success dialog plus events to close screens and refresh cards.
 */
package com.prilerix.edtpatient.section.shop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.edtpatient.helper.DialogHelper;
import com.prilerix.edtpatient.section.shop.presenter.CouponSelectPresenter;
import com.prilerix.edtpatient.section.shop.presenter.CouponSelectView;
import com.prilerix.framework_common.bean.post.OnCloseActivityEvent;
import com.prilerix.framework_common.bean.post.OnRefreshCard;
import com.prilerix.framework_common.view.CommonTitleView;
import com.prilerix.framework_model.patient.bean.CouponsBean;
import com.prilerix.framework_model.patient.bean.ShopOrderBean;
import com.bumptech.glide.Glide;

import org.greenrobot.eventbus.EventBus;

/**
 * 兑换详情
 */

public class RedeemDetailActivity extends EhcapBaseActivity implements CouponSelectView{

    @InjectView(com.dalrelio.patient.R.id.ctv_title)
    CommonTitleView mCtvTitle;
    @InjectView(R.id.iv_card)
    ImageView mIvCard;
    @InjectView(R.id.tv_introduce)
    TextView mTvIntroduce;
    @InjectView(R.id.tv_time_limit)
    TextView mTvTimeLimit;
    @InjectView(R.id.tv_redeem_code)
    TextView mTvRedeemCode;
    @InjectView(R.id.iv_redeem_copy)
    ImageView mIvRedeemCopy;
    @InjectView(R.id.btn_redeem)
    Button mBtnRedeem;

    /**
     * Set from the intent or later by showFirstOrder; bindOrder reads it and needs it non-null.
     */
    ShopOrderBean order;

    CouponSelectPresenter presenter;

    /**
     * Holds the id passed by the string overload of start; empty or null means no fetch is made.
     */
    private String orderId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_redeem_detail);
        ButterKnife.inject(this);
        // initIntent must run first, because initView and initData read the order and id it
        // stores.
        initIntent();
        initView();
        initListener();
        initData();
    }


    private void initData() {
        presenter = new CouponSelectPresenter(mContext, mApiService);
        presenter.attachView(this);
        // With the bean overload of start, orderId is null, so no request is made and only the
        // intent's order is shown.
        if(!TextUtils.isEmpty(orderId)){
            presenter.loadFirstOrder(orderId);
        }
    }

    private void initIntent() {
        // Both extras are read, but each start overload sets only one, leaving the other null.
        order = (ShopOrderBean) getIntent().getSerializableExtra("bean");
        orderId = getIntent().getStringExtra("orderHuid");
    }

    private void initListener() {
        mCtvTitle.setOnBackClickListener(new RedeemDetailBackClickListener(this));
        mIvRedeemCopy.setOnClickListener(new CopyRedeemCodeClickListener(this));
        mBtnRedeem.setOnClickListener(new RedeemConfirmClickListener(this));

    }

    private void initView() {
        if (order != null) {
            bindOrder();
        }

    }

    private void bindOrder() {
        // Each part is guarded, so an order missing a product or sku leaves that view untouched;
        // the code is set either way.
        if (order.getProduct() != null) {
            Glide.with(mContext)
                    .load("http://images.example/"+order.getProduct().getImage())
                    .into(mIvCard);
        }
        if (order.getSku() != null) {
            mTvIntroduce.setText(order.getSku().getBrief());
        }
        if (!TextUtils.isEmpty(order.getExpire_date())) {
            // The expiry is followed by a word meaning "before", so the line reads as a deadline.
            mTvTimeLimit.setText(order.getExpire_date() + " 之前");

        }
        mTvRedeemCode.setText(order.getCode());

    }

    public static void start(Context pContext, ShopOrderBean pOrder) {
        Intent intent = new Intent(pContext, RedeemDetailActivity.class);
        intent.putExtra("bean", pOrder);
        pContext.startActivity(intent);
    }

    public static void start(Context pContext, String orderHuid) {
        Intent intent = new Intent(pContext, RedeemDetailActivity.class);
        intent.putExtra("orderHuid", orderHuid);
        pContext.startActivity(intent);
    }


    /**
     * Fetched results replace any intent order and rebind all views.
     */
    @Override
    public void showFirstOrder(ShopOrderBean orderBean) {
        order = orderBean;
        bindOrder();
    }

    @Override
    public void showSelectedCoupon(CouponsBean coupon) {
        DialogHelper.showRedeemSuccessDialog(mContext, coupon);
        // The close event is posted before the refresh event, both through the default EventBus,
        // after the dialog is requested.
        OnCloseActivityEvent event = new OnCloseActivityEvent();
        EventBus.getDefault().post(event);

        EventBus.getDefault().post(new OnRefreshCard());

    }
}
