/*
 * Coupon selection screen opened for a result. start packs the launch mode, the coupon already
 * chosen, the order type and a coupon label into the intent. onCreate reads these, builds the tab
 * list, fills a PayPagerAdapter with the tabs and the chosen coupon, and links the TabLayout to
 * the ViewPager. Only launch mode 3 produces tabs: a usable-coupon tab followed by a coupon-card
 * tab.
 */
package com.prilerix.edtpatient.section.pay_override;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.prilerix.edtpatient.coupon.CouponItem;
import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.edtpatient.section.pay.PayParams;
import com.prilerix.framework_common.bean.admin.CouponsModel;
import com.prilerix.framework_common.util.TabLayoutUtils;
import com.prilerix.framework_common.view.CommonTitleView;
import com.prilerix.framework_model.patient.report.ReportType;
import com.dalrelio.patient.R;

import java.util.ArrayList;

/*
 * 功能:选择优惠券
 */

public class PaySelectActivity extends EhcapBaseActivity implements CommonTitleView.OnBackClickListener {

    @InjectView(R.id.ctv_title)
    CommonTitleView mCtvTitle;
    @InjectView(com.prilerix.edtpatient.R.id.tl_ecg_reference)
    TabLayout mTlEcgReference;
    @InjectView(com.prilerix.edtpatient.R.id.vp_ecg_reference)
    ViewPager mVpEcgReference;

    private PayPagerAdapter pagerAdapter;
    /**
     * @param activity    启动页面
     * @param requestCode 请求码
     * @param coupon_tag  已选的优惠
     * @param order_type  订单的类型
     * @param couponName  优惠券的标签
     */
    public static void start(Activity activity, int requestCode, CouponItem coupon_tag, ReportType order_type, String couponName) {
        Intent intent = new Intent();
        intent.setClass(activity, PaySelectActivity.class);
        // The value 3 is the only mode for which buildTabItems creates tabs.
        intent.putExtra("from", 3);
        intent.putExtra("payCoupon", coupon_tag);
        intent.putExtra("order_type", order_type);
        intent.putExtra("couponName",couponName);
        // The chosen result returns to the caller's onActivityResult under requestCode.
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Built once in initIntent; its order fixes the page order, so index 1 is the coupon-card tab.
     */
    private ArrayList<PayParams> tabItems;
    /**
     * Set inside buildTabItems from the intent, then changed by initData through setSelectedDate.
     */
    public ReportType orderType;
    /**
     * Null when the caller had no coupon selected; initData checks this.
     */
    private CouponItem payCoupon;

    //优惠券
    private String couponName;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.prilerix.edtpatient.R.layout.activity_pay_select);
        // Injection must come before initView and initData touch the views. initIntent must run
        // before initData, which reads tabItems, orderType, payCoupon and couponName.
        ButterKnife.inject(this);
        initIntent();
        initView();
        initListener();
        initData();
    }

    private void initData() {
        // The adapter is attached before it receives items, so the pager already holds it when
        // setItems and setCoupon run.
        pagerAdapter = new PayPagerAdapter(getSupportFragmentManager());
        mVpEcgReference.setAdapter(pagerAdapter);
        if (payCoupon != null) {
            CouponsModel coupon = payCoupon.coupon;
            if (coupon != null) {
                // Marks the chosen coupon's huid on orderType; this needs both payCoupon and its
                // inner coupon to be non-null.
                orderType.setSelectedDate(coupon.getHuid());
            }
        }
        pagerAdapter.setItems(tabItems);
        pagerAdapter.setCoupon(payCoupon);
        // The labels "优惠卡" and "次数卡" open page 1, the coupon-card tab, and any other label opens
        // page 0. Calling equals on the literal also keeps a null couponName from throwing.
        if("优惠卡".equals(couponName) || "次数卡".equals(couponName)){
            mVpEcgReference.setCurrentItem(1);
        }else{
            mVpEcgReference.setCurrentItem(0);
        }
        // Tabs are set up only after the pager has its adapter and current page, so the linked
        // TabLayout reflects them.
        setupTabs(tabItems);
    }


    /**
     * Also sets orderType as a side effect. Any mode other than 3 returns an empty list, which
     * leaves the pager and the tab layout with no pages.
     */
    private ArrayList<PayParams> buildTabItems(int fromType) {
        orderType = (ReportType) getIntent().getSerializableExtra("order_type");
        ArrayList<PayParams> items = new ArrayList<>();
        if (fromType == 3) {
            PayParams usableCoupon = new PayParams();
              usableCoupon.orderNo = "可用优惠券";
            usableCoupon.productName = "usable";

            if (orderType != null) {
                usableCoupon.orderType = orderType.getIconName();
                // String concatenation stores the amount as text in patientName.
                usableCoupon.patientName = "" + orderType.getAmount();
            }
            // CHAT and VIPCHAT carry the selected time as couponId, TEAMCHAT carries the selected
            // slot as couponName, and other types set neither.
            if (orderType == ReportType.CHAT) {
                usableCoupon.couponId = orderType.getSelectedTime();
            }
            if (orderType == ReportType.VIPCHAT) {
                usableCoupon.couponId = orderType.getSelectedTime();
            }

            if (orderType == ReportType.TEAMCHAT) {
                usableCoupon.couponName = orderType.getSelectedSlot();
            }


            // Filled like the usable tab, except that no amount is copied.
            PayParams couponCard = new PayParams();
            couponCard.orderNo = "优惠卡";
            couponCard.productName = "usable";
            if (orderType != null) {
                couponCard.orderType = orderType.getIconName();
            }
            if (orderType == ReportType.CHAT) {
                couponCard.couponId = orderType.getSelectedTime();
            }
            if (orderType == ReportType.VIPCHAT) {
                couponCard.couponId = orderType.getSelectedTime();
            }

            if (orderType == ReportType.TEAMCHAT) {
                couponCard.couponName = orderType.getSelectedSlot();
            }

            // Insertion order fixes the pages: index 0 is usable coupons and index 1 is coupon
            // cards, which matches setCurrentItem(1) in initData.
            items.add(usableCoupon);
            items.add(couponCard);

        }
        return items;
    }

    private void setupTabs(ArrayList<PayParams> tabItems) {
        // Fixed mode spreads the tabs evenly across the layout's width.
        mTlEcgReference.setTabMode(TabLayout.MODE_FIXED);
        for (int i = 0; i < tabItems.size(); i++) {
            TabLayout.Tab tab = mTlEcgReference.newTab().setText(tabItems.get(i).orderNo);
            mTlEcgReference.addTab(tab);
        }
        mTlEcgReference.setupWithViewPager(mVpEcgReference);
    }

    private void initView() {
        TabLayoutUtils.setTabMargins(this, mTlEcgReference, 5, 5);
        // Keeps up to 5 pages on each side alive, so both tabs keep their fragments when the user
        // switches between them.
        mVpEcgReference.setOffscreenPageLimit(5);
    }

    private void initIntent() {
        tabItems = buildTabItems(getIntent().getIntExtra("from", 0));
        payCoupon = (CouponItem) getIntent().getSerializableExtra("payCoupon");
        couponName   = getIntent().getStringExtra("couponName");
    }

    private void initListener() {
        mCtvTitle.setOnBackClickListener(this);
    }

    /**
     * The title's back button behaves like the system back key.
     */
    @Override public void onBackClick(View v) {
        onBackPressed();
    }
}
