/*
 * Shows a tabbed pager of coupon cards with a redeem button. onCreate inflates the layout, binds
 * the views and registers for EventBus events. It then creates the pager adapter, wires the back
 * and redeem listeners, and fills the pager and tabs from one card entry built in place. A
 * PhotoInfo event with a nonzero count adds that count to the tab whose title matches its label.
 */
package com.prilerix.edtpatient.section.coupons;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.bean.PhotoInfo;
import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.edtpatient.section.coupons.adapter.CardPagerAdapter;
import com.prilerix.edtpatient.section.pay.PayParams;
import com.prilerix.edtpatient.section.shop.RedeemActivity;
import com.prilerix.framework_common.util.TabLayoutUtils;
import com.prilerix.framework_common.view.CommonTitleView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CardListActivity extends EhcapBaseActivity implements
        CommonTitleView.OnBackClickListener, View.OnClickListener {
    @InjectView(com.dalrelio.patient.R.id.ctv_title)
    CommonTitleView mCtvTitle;
    @InjectView(R.id.tl_title)
    TabLayout mTlTitle;

    private CardPagerAdapter pagerAdapter;
    @InjectView(R.id.vp_fragment)
    ViewPager mVpFragment;
    @InjectView(R.id.btn_redeem)
    Button mBtnRedeem;

    /**
     * Starts the activity with no extras; everything it shows is built in onCreate.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, CardListActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_list);
        ButterKnife.inject(this);

        EventBus.getDefault().register(this);

        // The binding above must come first because all three calls touch injected views, and
        // initView must run before initData, which passes pages to the pagerAdapter that initView
        // creates.
        initView();
        initListener();
        initData();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this, EventBus would keep holding the destroyed activity and keep delivering
        // events to it.
        EventBus.getDefault().unregister(this);
    }

    // Appends the reported count to the title of the matching tab
    @Subscribe
    public void onEvent(PhotoInfo photoInfo) {

        // A zero count leaves the tabs unchanged. Example: label A with count 3 turns a tab titled
        // A into A(3); that title no longer equals A, so a later event for A matches no tab.
        if (photoInfo.count != 0) {
            int count = mTlTitle.getTabCount();
            for (int i = 0; i < count; i++) {
                TabLayout.Tab tab = mTlTitle.getTabAt(i);
                if (TextUtils.equals(tab.getText(), photoInfo.label)) {
                    tab.setText(tab.getText() + "(" + photoInfo.count + ")");
                }
            }
        }
    }

    private List<PayParams> createCardList() {
        List<PayParams> list = new ArrayList<>();
        PayParams payParams = new PayParams();

        // orderNo is also the tab title that setupTabs reads.
        payParams.orderNo = "使用中";
        payParams.productName = "valid";
        list.add(payParams);
        return list;
    }

    private void initData() {
        TabLayoutUtils.setTabMargins(this, mTlTitle, 5, 5);
        // Keeps up to two pages on each side of the current one alive instead of recreating them.
        mVpFragment.setOffscreenPageLimit(2);
        List<PayParams> cards = createCardList();

        pagerAdapter.setPages(cards);
        setupTabs(cards);
    }

    private void initListener() {
        mCtvTitle.setOnBackClickListener(this);
        mBtnRedeem.setOnClickListener(this);
    }

    private void initView() {
        pagerAdapter = new CardPagerAdapter(getSupportFragmentManager());
        mVpFragment.setAdapter(pagerAdapter);
    }

    private void setupTabs(List<PayParams> pages) {
        mTlTitle.setTabMode(TabLayout.MODE_FIXED);

        for (int i = 0; i < pages.size(); i++) {
            mTlTitle.addTab(mTlTitle.newTab().setText(pages.get(i).orderNo));
        }
        // Links tab selection and paging; the support library's setupWithViewPager also rebuilds
        // the tab list from the adapter's page titles.
        mTlTitle.setupWithViewPager(mVpFragment);
    }

    @Override
    public void onBackClick(View v) {
        onBackPressed();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_redeem) {
            RedeemActivity.start(mContext);
        }
    }
}
