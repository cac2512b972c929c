/*
 * Shows a single shop order. onCreate reads the order huid from the intent, binds views, wires the
 * back and order info listeners, then asks ShopDataLoader for the order. ShopOrderDetailCallback
 * stores the first returned order in the order field and calls refreshViews.
 * ShopOrderDetailClickListener reads the same field when the info row is tapped. The order of the
 * init steps matters: views must be bound before listeners are set, and the huid must be read
 * before the request is made.
 */
package com.prilerix.edtpatient.section.shop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.edtpatient.section.doctor.ListViewForScrollView;
import com.prilerix.edtpatient.section.shop.adapter.ShopOrderDetailAdapter;
import com.prilerix.edtpatient.section.shop.presenter.ShopDataLoader;
import com.prilerix.framework_common.view.CommonTitleView;
import com.prilerix.framework_model.patient.bean.ShopOrderBean;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dalrelio.patient.R;

/**
 * Description: 兑换订单详情
 */
public class ShopOrderDetailActivity extends EhcapBaseActivity {

    @InjectView(R.id.ctv_title)
    CommonTitleView mCtvTitle;
    @InjectView(com.prilerix.edtpatient.R.id.ll_order_no)
    LinearLayout mLlOrderNo;
    @InjectView(com.prilerix.edtpatient.R.id.tv_number)
    TextView mTvNumber;
    @InjectView(com.prilerix.edtpatient.R.id.ll_order_type)
    LinearLayout mLlOrderType;
    @InjectView(com.prilerix.edtpatient.R.id.tv_type)
    TextView mTvType;
    @InjectView(com.prilerix.edtpatient.R.id.tv_price)
    TextView mTvPrice;
    @InjectView(com.prilerix.edtpatient.R.id.riv_icon)
    RoundedImageView mRivIcon;
    @InjectView(com.prilerix.edtpatient.R.id.lv_list)
    ListViewForScrollView mLvList;
    @InjectView(com.prilerix.edtpatient.R.id.rl_order_info)
    RelativeLayout mRlOrderInfo;

    private String orderHuid;
    /**
     * Shared with the callback, which writes it, and the click listener, which reads it. It stays
     * null until a load succeeds.
     */
    ShopOrderBean order;

    private ShopOrderDetailAdapter adapter;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.prilerix.edtpatient.R.layout.activity_shop_order_detail);
        // Injection must come before initView and initListener, which use the bound fields.
        ButterKnife.inject(this);
        // Runs before initData because the request needs orderHuid.
        initIntent();
        initView();
        initListener();
        initData();
    }

    private void initIntent() {
        // Null when the activity is started without the extra that start sets.
        orderHuid = getIntent().getStringExtra("orderHuid");
    }

    private void initView() {

        adapter = new ShopOrderDetailAdapter();
        mLvList.setAdapter(adapter);
    }


    private void initListener() {
        mCtvTitle.setOnBackClickListener(new ShopOrderDetailBackClickListener(ShopOrderDetailActivity.this));
        mRlOrderInfo.setOnClickListener(new ShopOrderDetailClickListener(ShopOrderDetailActivity.this));
    }

    private void initData() {
        // The callback gets the result list. Until it fills in order, tapping the info row does
        // nothing.
        new ShopDataLoader(mContext, mApiService).fetchOrdersRange(orderHuid, "full", new ShopOrderDetailCallback(ShopOrderDetailActivity.this));
    }

    /**
     * The caller must have set order. Each part is drawn only when non-null, so a missing part
     * leaves its views as the layout set them.
     */
    final void refreshViews() {
        if (order.getOrder() != null) {
            // Appending an empty string turns the transaction value into text, e.g. 123 becomes
            // "123".
            mTvNumber.setText(order.getOrder().getTxn() + "");
        }

        if (order.getSku() != null) {
            mTvType.setText(order.getSku().getName());
            // The price gets a yuan sign prefix, e.g. a price of 50 shows as ￥50.
            mTvPrice.setText("￥" + order.getSku().getPrice());
        }

        if (order.getStatuses() != null) {
            adapter.setStatuses(order.getStatuses());
        }

        if (order.getProduct() != null) {
            // The product's image path is appended to a fixed base URL, and Glide loads the result
            // into the rounded icon.
            com.bumptech.glide.Glide.with(mContext).load("http://files.example/" + order.getProduct().getImage())
                    .into(mRivIcon);

        }

    }


    /**
     * Use this to open the screen. It puts the huid under the same key that initIntent reads.
     */
    public static void start(Context context, String orderHuid) {
        Intent starter = new Intent(context, ShopOrderDetailActivity.class);
        starter.putExtra("orderHuid", orderHuid);
        context.startActivity(starter);
    }


}
