/*
 * Screen where a user types a redeem code. Once the trimmed text reaches sixteen characters, the
 * order behind it is looked up and its product name shown. Pressing the button sends the code to
 * CouponPresenter. A coupon result posts a card refresh event and opens a success dialog, while
 * errors appear as toasts.
 */
package com.prilerix.edtpatient.section.shop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.edtpatient.helper.DialogHelper;
import com.prilerix.edtpatient.section.shop.presenter.CouponPresenter;
import com.prilerix.edtpatient.section.shop.presenter.CouponView;
import com.prilerix.framework_common.bean.post.OnRefreshCard;
import com.prilerix.framework_common.util.ClickGuard;
import com.prilerix.framework_common.view.CommonTitleView;
import com.prilerix.framework_model.patient.bean.CouponsBean;
import com.prilerix.framework_model.patient.bean.ShopOrderBean;

import org.greenrobot.eventbus.EventBus;

/**
 * 兑换页面
 */

public class RedeemActivity extends EhcapBaseActivity implements View.OnClickListener, TextWatcher, CouponView {
    /**
     * Created and attached in initData, which onCreate runs last, after the listeners are
     * registered.
     */
    private CouponPresenter presenter;


    @InjectView(com.dalrelio.patient.R.id.ctv_title)
    CommonTitleView mCtvTitle;
    @InjectView(R.id.et_redeem)
    EditText mEtRedeem;
    @InjectView(R.id.btn_redeem)
    Button mBtnRedeem;
    @InjectView(R.id.tv_card_info)
    TextView mTvCardInfo;

    public static void start(Context pContext) {
        Intent intent = new Intent(pContext, RedeemActivity.class);
        pContext.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_redeem);
        // Views must be injected before initListener, which dereferences the injected title bar,
        // button and input.
        ButterKnife.inject(this);
        initView();
        initListener();
        initData();

    }


    private void initView() {

    }

    private void initData() {
        presenter = new CouponPresenter(mContext, mApiService);
        presenter.attachView(this);

    }

    private void initListener() {
        mCtvTitle.setOnBackClickListener(new RedeemBackClickListener(this));
        mBtnRedeem.setOnClickListener(this);
        mEtRedeem.addTextChangedListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_redeem:
                // Repeated taps within ClickGuard's window are dropped, so one press sends a
                // single redeem request.
                if (ClickGuard.isFastClick()) {
                    return;
                }
                //点击兑换
                String code = mEtRedeem.getText().toString().trim();
                // The code was trimmed first, so stray spaces typed around it are not sent.
                presenter.loadCoupon(code);
                break;
            default:
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence code, int start, int before, int count) {
        // Runs on every edit. For example, a 16-character code, with or without surrounding
        // spaces, triggers a lookup, and each further character triggers another one.
        String c = code.toString().trim();
        if (!TextUtils.isEmpty(c) && c.length() >= 16) {
            presenter.loadFirstOrder(c);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void showError(String errorMsg) {
        // An empty or null message produces no toast.
        if (!TextUtils.isEmpty(errorMsg)) {
            showToastMessage(errorMsg);
        }

    }

    @Override
    public void showOrder(ShopOrderBean orderBean) {
        // Without a product, the card info keeps whatever it showed before.
        if (orderBean.getProduct() != null) {
            mTvCardInfo.setText(orderBean.getProduct().getName());
        }
    }

    @Override
    public void showCoupon(CouponsBean coupon) {
        // Posted before the dialog opens; subscribers to OnRefreshCard receive it through the
        // default EventBus.
        EventBus.getDefault().post(new OnRefreshCard());
        DialogHelper.showRedeemSuccessDialog(mContext, coupon);
    }
}
