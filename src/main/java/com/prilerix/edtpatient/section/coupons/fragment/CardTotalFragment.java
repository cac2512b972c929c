/*
 * Shows a two-page card list, with a tab strip linked to a ViewPager and a redeem button that
 * opens RedeemActivity. initView registers for events and creates the pager adapter; initData then
 * hands the adapter the tab records and builds the tabs, so initView has to run before initData.
 * Each tab record is a PayParams whose orderNo holds the visible title and whose productName holds
 * a page key. PhotoInfo events add a count to the title of the tab whose text matches the event
 * label.
 */
package com.prilerix.edtpatient.section.coupons.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import butterknife.InjectView;

import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.bean.PhotoInfo;
import com.prilerix.edtpatient.core.base.EventBusFragment;
import com.prilerix.edtpatient.section.coupons.adapter.CardPagerAdapter;
import com.prilerix.edtpatient.section.pay.PayParams;
import com.prilerix.edtpatient.section.shop.RedeemActivity;
import com.prilerix.framework_common.util.TabLayoutUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class CardTotalFragment extends EventBusFragment implements View.OnClickListener {


    @InjectView(R.id.tl_title)
    TabLayout mTlTitle;
    @InjectView(R.id.view_line)
    View mViewLine;
    @InjectView(R.id.vp_fragment)
    ViewPager mVpFragment;
    @InjectView(R.id.btn_redeem)
    Button mBtnRedeem;
    private CardPagerAdapter adapter;

    /**
     * Reuses PayParams as a tab record; the titles set here are the exact strings that onEvent
     * compares against PhotoInfo.label.
     */
    private List<PayParams> buildTabItems() {
        List<PayParams> tabs = new ArrayList<>();
        PayParams item0 = new PayParams();
        item0.orderNo = "使用中";
        item0.productName = "valid";
        tabs.add(item0);
        PayParams item1 = new PayParams();
        item1.orderNo = "已失效";
        item1.productName = "invalid";
        tabs.add(item1);
        return tabs;
    }

    private void setupTabs(List<PayParams> tabs) {
        mTlTitle.setTabMode(TabLayout.MODE_FIXED);
        for (int i = 0; i < tabs.size(); i++) {
            mTlTitle.addTab(mTlTitle.newTab().setText(tabs.get(i).orderNo));
        }
        mTlTitle.setupWithViewPager(mVpFragment);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_card_total;
    }

    @Override
    public void initData() {
        super.initData();
        TabLayoutUtils.setTabMargins(mContext, mTlTitle, 5, 5);
        // With two pages, any limit of 1 or more keeps both page fragments attached while the user
        // swipes.
        mVpFragment.setOffscreenPageLimit(2);
        List<PayParams> tabs = buildTabItems();
        // The adapter gets its pages before setupTabs links the TabLayout to the ViewPager, so the
        // linked tabs see the full page list.
        adapter.setPages(tabs);
        setupTabs(tabs);
    }

    @Override
    public void initListener() {
        super.initListener();
        mBtnRedeem.setOnClickListener(this);
    }

    @Override
    public void initView() {
        super.initView();
        registerEventBus();
        TabLayoutUtils.setTabMargins(mContext, mTlTitle, 5, 5);
        // 初始化ViewPager
        adapter = new CardPagerAdapter(getChildFragmentManager());
        mVpFragment.setAdapter(adapter);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_redeem:
                RedeemActivity.start(mContext);
                break;
        }
    }

    /**
     * Example: label "已失效" with count 4 turns that tab into "已失效(4)". A count of 0 leaves all
     * titles alone. Once renamed, the tab no longer equals the bare label, so later events for
     * that label find no match.
     */
    @Subscribe
    public void onEvent(PhotoInfo info) {
        if (info.count != 0) {
            int count = mTlTitle.getTabCount();
            for (int i = 0; i < count; i++) {
                TabLayout.Tab tab = mTlTitle.getTabAt(i);
                if (TextUtils.equals(tab.getText(), info.label)) {
                    tab.setText(tab.getText() + "(" + info.count + ")");
                }
            }
        }
    }
}
