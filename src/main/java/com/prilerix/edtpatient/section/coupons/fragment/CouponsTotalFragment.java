/*
 * Shows coupon lists as ViewPager pages under a fixed tab strip, with the tab set chosen by the
 * integer "from" argument. initArgument reads that value together with the order type and an
 * optional preselected coupon. initData then creates the adapter, builds the PayParams tab
 * records, passes the coupon and the records to the adapter, and links the tabs. Tab records copy
 * the icon name, the amount and, for chat orders, the selected time out of the order type.
 * ReportInfo events append a total to the tab whose title equals the event caption.
 */
package com.prilerix.edtpatient.section.coupons.fragment;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;

import butterknife.InjectView;

import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.bean.ReportInfo;
import com.prilerix.edtpatient.coupon.CouponItem;
import com.prilerix.edtpatient.core.base.EventBusFragment;
import com.prilerix.edtpatient.section.coupons.adapter.CouponPagerAdapter;
import com.prilerix.edtpatient.section.pay.PayParams;
import com.prilerix.framework_common.bean.admin.CouponsModel;
import com.prilerix.framework_common.util.TabLayoutUtils;
import com.prilerix.framework_model.patient.report.ReportType;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class CouponsTotalFragment extends EventBusFragment {


    /**
     * A value of 1 gives three status tabs and 2 gives two coupon tabs. Any other value, including
     * the default 0 when the argument is absent, gives an empty tab list.
     */
    private int from;
    public ReportType orderType;
    private CouponPagerAdapter adapter;
    private CouponItem payCoupon;
    @InjectView(R.id.tl_ecg_reference)
    TabLayout mTlEcgReference;
    @InjectView(R.id.vp_ecg_reference)
    ViewPager mVpEcgReference;

    private void createAdapter() {
        // 初始化ViewPager
        adapter = new CouponPagerAdapter(getChildFragmentManager());
        mVpEcgReference.setAdapter(adapter);
    }

    /**
     * orderNo holds each tab title and productName a page key; a null orderType only leaves the
     * copied order fields unset.
     */
    private ArrayList<PayParams> buildTabs(int type) {
        ArrayList<PayParams> list = new ArrayList<>();
        if (type == 1) {
            PayParams item0 = new PayParams();
            item0.orderNo = "未使用";
            item0.productName = "unused";
            if (orderType != null) {
                item0.orderType = orderType.getIconName();
                item0.patientName = orderType.getAmount() + "";
            }
            PayParams item1 = new PayParams();
            item1.orderNo = "已使用";
            item1.productName = "used";
            if (orderType != null) {
                item1.orderType = orderType.getIconName();
            }
            list.add(item0);
            list.add(item1);
            PayParams item2 = new PayParams();
            item2.orderNo = "已过期";
            item2.productName = "expired";
            // Only the first tab of the type 1 set is flagged isRent; the other two keep the
            // default.
            item0.isRent = true;
            list.add(item2);
        } else if (type == 2) {
            PayParams item0 = new PayParams();
            item0.orderNo = "  可用优惠券";
            item0.productName = "usable";
            PayParams item1 = new PayParams();
            item1.orderNo = "不可用优惠券";
            item1.productName = "unusable";
            if (orderType != null) {
                item0.orderType = orderType.getIconName();
                item1.orderType = orderType.getIconName();
                item0.patientName = orderType.getAmount() + "";
                item1.patientName = orderType.getAmount() + "";
            }

            // couponId carries the selected time only for chat orders; for every other order type
            // both tabs leave it unset.
            if (orderType == ReportType.CHAT) {
                item0.couponId = orderType.getSelectedTime();
                item1.couponId = orderType.getSelectedTime();
            }
            list.add(item0);
            list.add(item1);
        }

        return list;
    }

    private void setupTabs(List<PayParams> tabs) {
        mTlEcgReference.setTabMode(TabLayout.MODE_FIXED);
        for (int i = 0; i < tabs.size(); i++) {
            mTlEcgReference.addTab(mTlEcgReference.newTab().setText(tabs.get(i).orderNo));
        }
        mTlEcgReference.setupWithViewPager(mVpEcgReference);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_coupons_total;
    }

    @Override
    public void initArgument() {
        super.initArgument();
        Bundle bundle = getArguments();
        if (bundle != null) {
            from = bundle.getInt("from", 0);
            orderType = (ReportType) bundle.getSerializable("order_type");
            payCoupon = (CouponItem) bundle.getSerializable("payCoupon");
        }
    }

    @Override
    public void initData() {
        super.initData();
        createAdapter();
        ArrayList<PayParams> tabs = buildTabs(from);
        if (payCoupon != null) {
            CouponsModel coupon = payCoupon.coupon;
            if (coupon != null) {
                // There is no null check on orderType here, so passing a payCoupon that holds a
                // coupon also requires the order_type argument.
                orderType.setSelectedDate(coupon.getHuid());
            }
        }
        // The coupon, possibly null, reaches the adapter before the pages, and both arrive before
        // the tabs are linked.
        adapter.setPayCoupon(payCoupon);
        adapter.setPages(tabs);
        setupTabs(tabs);
    }

    @Override
    public void initView() {
        super.initView();
        registerEventBus();
        TabLayoutUtils.setTabMargins(mContext, mTlEcgReference, 5, 5);
    }

    @Subscribe
    public void onEvent(ReportInfo info) {
        if (info.total != 0) {
            int count = mTlEcgReference.getTabCount();
            for (int i = 0; i < count; i++) {
                TabLayout.Tab tab = mTlEcgReference.getTabAt(i);
                // Matching is exact, so a type 2 caption must include the two leading spaces of "
                // 可用优惠券"; a total of 5 yields "  可用优惠券(5)".
                if (TextUtils.equals(tab.getText(), info.caption)) {
                    tab.setText(tab.getText() + "(" + info.total + ")");
                }
            }
        }
    }

}
