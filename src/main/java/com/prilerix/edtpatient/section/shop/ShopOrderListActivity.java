/*
 * Shows order records as three tabs over a view pager. onCreate binds views, sets tab margins,
 * wires the back button, then builds the tab list and hands it to an OrderPagerAdapter. Each tab
 * is a PayParams whose orderNo holds the tab's label. The tab list must exist before the pager and
 * tabs are set up.
 */
package com.prilerix.edtpatient.section.shop;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.edtpatient.section.pay.PayParams;
import com.prilerix.edtpatient.section.shop.adapter.OrderPagerAdapter;
import com.prilerix.framework_common.util.TabLayoutUtils;
import com.prilerix.framework_common.view.CommonTitleView;
import com.dalrelio.patient.R;

import java.util.ArrayList;

/**
 * Description:兑换记录
 */
public class ShopOrderListActivity extends EhcapBaseActivity {

    @InjectView(R.id.ctv_title)
    CommonTitleView mCtvTitle;
    @InjectView(com.prilerix.edtpatient.R.id.tl_title)
    TabLayout mTlTitle;
    @InjectView(com.prilerix.edtpatient.R.id.vp_fragment)
    ViewPager mVpFragment;


    /**
     * Built by initTabs and read by setupViewPager and setupTabs.
     */
    private ArrayList<PayParams> tabs;
    private OrderPagerAdapter pagerAdapter;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.prilerix.edtpatient.R.layout.activity_shop_order_list);
        ButterKnife.inject(this);
        initView();
        initListener();
        initData();
    }

    private void initView() {
        TabLayoutUtils.setTabMargins(this, mTlTitle, 5, 5);
    }

    private void initListener() {
        mCtvTitle.setOnBackClickListener(new ShopOrderListBackClickListener(ShopOrderListActivity.this));
    }


    private void initData() {
        initTabs();
        // initTabs must run first, because setupViewPager and setupTabs read tabs.
        setupViewPager();
    }

    private void setupViewPager() {
        pagerAdapter = new OrderPagerAdapter(getSupportFragmentManager());
        mVpFragment.setAdapter(pagerAdapter);
        // The adapter is attached to the pager before it receives the tab list.
        pagerAdapter.setTabs(tabs);
        setupTabs();
    }

    /**
     * Builds three tabs in a fixed order, with each label stored in orderNo. Their positions match
     * the pager pages.
     */
    private void initTabs() {
        tabs = new ArrayList<>();

        PayParams tab2 = new PayParams();
        PayParams tab3 = new PayParams();
        tab2.orderNo = "待付款";
        tabs.add(tab2);
        tab3.orderNo = "待收货";
        tabs.add(tab3);
        PayParams tab4 = new PayParams();
        tab4.orderNo = "已完成";
        tabs.add(tab4);


    }

    private void setupTabs() {
        // Fixed mode lays all tabs out at once without scrolling.
        mTlTitle.setTabMode(TabLayout.MODE_FIXED);
        for (int i = 0; i < tabs.size(); i++) {
            mTlTitle.addTab(mTlTitle.newTab().setText(tabs.get(i).orderNo));
        }
        // Links the tab strip to the pager, so selecting a tab and swiping a page move together.
        mTlTitle.setupWithViewPager(mVpFragment);
    }
}
