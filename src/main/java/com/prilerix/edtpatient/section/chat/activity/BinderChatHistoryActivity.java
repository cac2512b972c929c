/*
 * Screen with a title bar and three consult-history tabs over a pager. initView, initData and
 * initListener are the base activity's setup hooks. The view fields are filled by the matching
 * ViewInjector before the pager is used. initData creates the history adapter, attaches it, and
 * passes the same three titles to the adapter and the tab strip. Back from the title bar behaves
 * like the system back key.
 */
package com.prilerix.edtpatient.section.chat.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.InjectView;

import com.prilerix.edtpatient.core.base.EhBaseActivity;
import com.prilerix.edtpatient.section.chat.fragment.ConsultPagerAdapter;
import com.prilerix.framework_common.util.TabLayoutUtils;
import com.prilerix.framework_common.view.CommonTitleView;
import com.dalrelio.patient.R;

import java.util.ArrayList;
import java.util.List;

public class BinderChatHistoryActivity extends EhBaseActivity implements CommonTitleView
        .OnBackClickListener{

    /**
     * Declared as the shared consult adapter type so setTitles is available; initData fills it
     * with the history variant.
     */
    private ConsultPagerAdapter pagerAdapter;

    @InjectView(R.id.ctv_title)
    CommonTitleView mCtvTitle;
    @InjectView(com.prilerix.edtpatient.R.id.tl_consult)
    TabLayout mTlConsult;
    @InjectView(com.prilerix.edtpatient.R.id.vp_consult)
    ViewPager mVpConsult;

    @Override
    public int getLayoutId() {
        return com.prilerix.edtpatient.R.layout.activity_binder_chat_history;
    }

    @Override
    public void initData() {
        super.initData();
        pagerAdapter = new ChatHistoryPagerAdapter(this, getSupportFragmentManager());
        mVpConsult.setAdapter(pagerAdapter);
        initTabs();
    }

    @Override
    public void initListener() {
        super.initListener();
        mCtvTitle.setOnBackClickListener(this);
    }

    /**
     * Adds the same three labels to both the adapter and the tab strip, in page order (general,
     * VIP, team). A fourth label would also need a fourth page from the adapter.
     */
    private void initTabs() {

        List<String> titles = new ArrayList<>();
        titles.add("普通咨询");
        titles.add("VIP咨询");
        titles.add("团队咨询");

        pagerAdapter.setTitles(titles);

        TabLayoutUtils.setTabMargins(mContext, mTlConsult, 5, 5);

        setupTabs(titles);
    }

    private void setupTabs(List<String> titles) {
        // 将TabLayout与ViewPager绑定在一起
        mTlConsult.setTabMode(TabLayout.MODE_FIXED);

        for (int i = 0; i < titles.size(); i++) {
            mTlConsult.addTab(mTlConsult.newTab().setText(titles.get(i)));
        }
        // The tab strip is bound to the pager and rebuilt from its adapter, so selecting a tab
        // changes the page and swiping changes the tab.
        mTlConsult.setupWithViewPager(mVpConsult);
    }

    @Override
    public void initView() {
        super.initView();
        // A limit of 3 covers all three pages, so none of the tab fragments is torn down when the
        // user switches tabs.
        mVpConsult.setOffscreenPageLimit(3);
    }

    @Override
    public void onBackClick(View view) {
        onBackPressed();
    }
}
