/*
 * Fragment that inflates the activity_pay layout, binds its views and wires two of them to its
 * click handler. In onViewCreated, initData reads a ReportType from the host activity's order_type
 * extra, and bindOrderInfo then copies its price, description and selected time into fields and
 * onto mTvPayType. The lifecycle fixes the order: views are bound in onCreateView before
 * bindOrderInfo writes to them, and initData must run before bindOrderInfo because bindOrderInfo
 * reads order. onDestroyView releases the bound views again.
 */
package com.prilerix.edtpatient.section.pay;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.prilerix.edtpatient.R;
import com.prilerix.framework_model.patient.report.ReportType;

public class PayPageFragment extends Fragment implements View.OnClickListener {
    @InjectView(R.id.toolbar_patient_detail)
    Toolbar mToolbarPatientDetail;
    @InjectView(R.id.tv_ecg_patient_detail)
    TextView mTvEcgPatientDetail;
    @InjectView(R.id.iv_toolbar)
    ImageView mIvToolbar;
    @InjectView(R.id.bt_p_select_save)
    TextView mBtPSelectSave;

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
    @InjectView(R.id.tv_pay_total_price)
    TextView mTvPayTotalPrice;
    @InjectView(R.id.rb_pay_alipay)
    CheckBox mRbPayAlipay;
    @InjectView(R.id.rb_pay_wechatpay)
    CheckBox mRbPayWechatpay;
    @InjectView(R.id.tv_pay_service_price)
    TextView mTvPayServicePrice;
    @InjectView(R.id.tv_pay_coupons)
    TextView mTvPayCoupons;
    @InjectView(R.id.tv_pay_real_price)
    TextView mTvPayRealPrice;
    @InjectView(R.id.tv_pay_buynow)
    TextView mTvPayBuynow;
    @InjectView(R.id.ll_pd_bt)
    LinearLayout mLlPdBt;
    private ReportType order;
    private Double price;
    private String orderDesc;
    private Double realPrice;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with the container's context and attached to no parent; the fragment manager
        // attaches the returned view itself.
        View view = View.inflate(container != null ? container.getContext() : null, R.layout.activity_pay, null);
        ButterKnife.inject(this, view);

        // Both clickable views route to this fragment's onClick.
        mLlPayCounpon.setOnClickListener(this);
        mTvPayBuynow.setOnClickListener(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initData();
        bindOrderInfo();
    }

    private void bindOrderInfo() {
        // order must be non-null here; a missing extra leaves it null and this line throws
        // NullPointerException.
        price = order.getPrice();
        // The amount is set to the full price, and realPrice starts equal to it; for a price of
        // 30.0, both amount and realPrice become 30.0.
        order.setAmount(price);
        mTvPayType.setText(order.getDescription());
        orderDesc = order.getSelectedTime();
        realPrice = price;
    }

    private void initData() {
        // Reads the activity's intent, not fragment arguments, so the host must be started with a
        // Serializable ReportType under order_type; any other type throws ClassCastException.
        order = (ReportType) getActivity().getIntent().getSerializableExtra("order_type");
    }

    @Override
    public void onClick(View v) {

    }
}
