/*
 * Shows coupons in a tabbed pager whose tabs depend on the "from" intent extra. from 1 gives
 * unused, used and expired tabs; from 2 gives usable and unusable; any other value gives none.
 * onCreate binds views, sets up the pager and tabs, then registers for EventBus. The tab fragments
 * post ReportInfo events, and onEvent appends a coupon count to the matching tab. orderType is
 * shared with CouponItemClickAdapter, which writes the selected coupon's huid into it, and
 * initData does the same for a coupon passed in the intent.
 */
package com.prilerix.edtpatient.section.coupons;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.coupon.CouponItem;
import com.prilerix.edtpatient.bean.ReportInfo;
import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.edtpatient.section.coupons.adapter.CouponPagerAdapter;
import com.prilerix.edtpatient.section.pay.PayParams;
import com.prilerix.framework_common.bean.admin.CouponsModel;
import com.prilerix.framework_common.util.TabLayoutUtils;
import com.prilerix.framework_common.util.ToolbarUtils;
import com.prilerix.framework_model.patient.report.ReportType;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MyCouponsActivity extends EhcapBaseActivity{

    @InjectView(R.id.toolbar_patient_detail)
    Toolbar toolbarPatientDetail;
    @InjectView(R.id.tv_ecg_patient_detail)
    TextView tvEcgPatientDetail;
    @InjectView(R.id.bt_p_select_save)
    TextView btPSelectSave;
    @InjectView(R.id.ll_pd_bt)
    LinearLayout llPdBt;
    @InjectView(R.id.tl_ecg_reference)
    TabLayout tlEcgReference;
    @InjectView(R.id.vp_ecg_reference)
    ViewPager vpEcgReference;
    @InjectView(R.id.iv_toolbar)
    ImageView mIvToolbar;
    /**
     * Pages come from couponTabs, with one PayParams per tab.
     */
    private CouponPagerAdapter pagerAdapter;
    /**
     * orderNo holds the tab title and productName the status key each page queries with.
     */
    private ArrayList<PayParams> couponTabs;
    private CouponItem payCoupon;
    public ReportType orderType;//判断类型

    /**
     * Must run before buildCouponTabs, because initData uses pagerAdapter right after.
     */
    private void setupPager() {
        tvEcgPatientDetail.setText("优惠券");
        pagerAdapter = new CouponPagerAdapter(getSupportFragmentManager());
        vpEcgReference.setAdapter(pagerAdapter);
    }

    /**
     * 按标签列表建立 TabLayout 的标签
     * @param customerItems 标签列表
     */
    private void setupTabs(ArrayList<PayParams> customerItems) {
        // Each tab's text is its orderNo, the same value the fragments send back as
        // ReportInfo.caption.
        tlEcgReference.setTabMode(TabLayout.MODE_FIXED);
        for (int i = 0; i < customerItems.size(); i++) {
            tlEcgReference.addTab(tlEcgReference.newTab().setText(customerItems.get(i).orderNo));
        }
        // Links the tab strip and pager, so selecting a tab changes the page and swiping changes
        // the tab.
        tlEcgReference.setupWithViewPager(vpEcgReference);
    }
    private ArrayList<PayParams> buildCouponTabs(int from) {
        // orderType is read here and may be null when the intent lacks "order_type"; the null
        // checks below depend on this.
        orderType = (ReportType)getIntent().getSerializableExtra("order_type");
        ArrayList<PayParams> couponTabs = new ArrayList<>();
        if (from == 1) {// 按使用状态分为未使用/已使用/已过期
            PayParams unUsedPayParams = new PayParams();
            unUsedPayParams.orderNo = "未使用";
            unUsedPayParams.productName = "unused";
            if (orderType != null) {
                unUsedPayParams.orderType = orderType.getIconName();
                // The amount is turned into a string by concatenation; for example, an amount of
                // 30 gives "30".
                unUsedPayParams.patientName = orderType.getAmount() + "";
            }
            PayParams usedPayParams = new PayParams();
            usedPayParams.orderNo = "已使用";
            usedPayParams.productName = "used";
            if (orderType != null) {
                usedPayParams.orderType = orderType.getIconName();
            }
            couponTabs.add(unUsedPayParams);
            couponTabs.add(usedPayParams);

            PayParams expiredPayParams = new PayParams();
            expiredPayParams.orderNo = "已过期";
            expiredPayParams.productName = "expired";
            // isRent is set on the unused tab, not the expired one. It makes
            // CouponItemClickAdapter open the doctor page instead of selecting a coupon.
            unUsedPayParams.isRent = true;
            couponTabs.add(expiredPayParams);
        }else if(from == 2){
            PayParams labelCanUseCoupons = new PayParams();
            labelCanUseCoupons.orderNo = "  可用优惠券";
            labelCanUseCoupons.productName = "usable";
            PayParams labelDisableCoupons = new PayParams();
            labelDisableCoupons.orderNo = "不可用优惠券";
            labelDisableCoupons.productName = "unusable";
            if (orderType != null) {
                labelCanUseCoupons.orderType = orderType.getIconName();
                labelDisableCoupons.orderType = orderType.getIconName();
                labelCanUseCoupons.patientName = orderType.getAmount()+"";
                labelDisableCoupons.patientName = orderType.getAmount()+"";
            }
            // Only for CHAT orders does each tab carry the selected time as couponId.
            if(orderType == ReportType.CHAT) {
                labelCanUseCoupons.couponId = orderType.getSelectedTime();
                labelDisableCoupons.couponId = orderType.getSelectedTime();
            }

            couponTabs.add(labelCanUseCoupons);//可用优惠券
            couponTabs.add(labelDisableCoupons);//不可用优惠券
        }

        return couponTabs;
    }

    private void initData() {

        setupPager();
        //************ 根据 from 判断调用方 ************
        couponTabs = buildCouponTabs(getIntent().getIntExtra("from",0));
        // An incoming coupon is preselected below by writing its huid into orderType, the same
        // call a click makes.
        payCoupon = (CouponItem) getIntent().getSerializableExtra("payCoupon");
        if(payCoupon!=null){
            CouponsModel coupon = payCoupon.coupon;
            if (coupon != null) {
                orderType.setSelectedDate(coupon.getHuid());
            }
        }

        // The pay coupon is set before the pages, so pages built by setPages can use it.
        pagerAdapter.setPayCoupon(payCoupon);
        pagerAdapter.setPages(couponTabs);
        setupTabs(couponTabs);

    }
    private void initView(){
        // A limit of 5 is above the 2 or 3 tabs used here, so every tab's fragment and its loaded
        // list stay alive while swiping.
        vpEcgReference.setOffscreenPageLimit(5);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_coupons);
        // Views must be injected before the toolbar, tab and pager setup below touches them.
        ButterKnife.inject(this);
        ToolbarUtils.setupToolbar(toolbarPatientDetail);
        TabLayoutUtils.setTabMargins(this, tlEcgReference, 5, 5);
        initView();
        initData();
        // Registration comes after initData, so events from pages created during setup are only
        // received once registration has run.
        EventBus.getDefault().register(this);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * A total of 0 is ignored. A tab titled "已使用" with total 2 becomes "已使用(2)". After that its
     * text no longer equals the caption, so a later event for the same tab adds nothing.
     */
    @Subscribe
    public void onEvent(ReportInfo info) {
        if (info.total != 0) {
            int count = tlEcgReference.getTabCount();
            for (int index = 0; index < count; index ++) {
                TabLayout.Tab tab = tlEcgReference.getTabAt(index);
                if (TextUtils.equals(tab.getText(), info.caption)) {
                    tab.setText(tab.getText()+"("+info.total+")");
                }
            }
        }
    }

}
