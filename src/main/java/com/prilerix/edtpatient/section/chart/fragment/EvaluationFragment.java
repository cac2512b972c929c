/*
 * Hosts a three-tab pager of chart pages: initData, run from onActivityCreated, builds the titles
 * 周, 月 and 年, hands them to an EvaluationPagerAdapter that asks getPageFragment for each page, and
 * ties the tab strip to the pager. While its view exists the fragment is registered with the
 * default EventBus, and it closes the host activity when an OnRefreshScience event with isFinish
 * arrives.
 */
package com.prilerix.edtpatient.section.chart.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.core.base.BaseFragment;
import com.prilerix.edtpatient.section.chart.fragment.period.DailyChartFragment;
import com.prilerix.edtpatient.section.chart.fragment.period.MonthlyChartFragment;
import com.prilerix.edtpatient.section.chart.fragment.period.WeeklyChartFragment;
import com.prilerix.framework_common.bean.post.OnRefreshScience;
import com.prilerix.framework_common.util.TabLayoutUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class EvaluationFragment extends BaseFragment {

    @InjectView(R.id.tl_titles)
    TabLayout mTlTitles;
    @InjectView(R.id.vp_fragment)
    ViewPager mVpFragment;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = View.inflate(mContext, R.layout.fragment_evaluation, null);
        ButterKnife.inject(this,view);
        // Paired with unregister in onDestroyView so that each created view registers once;
        // EventBus rejects a second register of the same subscriber.
        EventBus.getDefault().register(this);
        initView();
        initListener();
        return view;
    }

    private void initView() {

    }

    private void initListener() {

    }

    /**
     * 收到结束事件时关闭当前页面
     */
    @Subscribe
    public void onEvent(OnRefreshScience event) {
        // The handler can run on the posting thread, so finishing is moved to the UI thread;
        // mContext must be the host activity for runOnUiThread and finish.
        mContext.runOnUiThread(() -> {
            if (event.isFinish) {
                mContext.finish();
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
        EventBus.getDefault().unregister(this);
    }

    private void initData() {
        final List<String> titles = new ArrayList<>();
        titles.add("周");
        titles.add("月");
        titles.add("年");
        // The child fragment manager makes the pages belong to this fragment, so they go away with
        // it instead of staying in the activity's manager.
        mVpFragment.setAdapter(new EvaluationPagerAdapter(EvaluationFragment.this,getChildFragmentManager(), titles));
        mVpFragment.setOverScrollMode(ViewPager.OVER_SCROLL_NEVER);
        // With three pages, a limit of 3 keeps every page alive once it is created, so switching
        // tabs does not destroy their views.
        mVpFragment.setOffscreenPageLimit(3);
        mVpFragment.setCurrentItem(0);
        TabLayoutUtils.setTabMargins(mContext,mTlTitles,5,5);
        mTlTitles.setTabMode(TabLayout.MODE_FIXED);
        for (int i = 0; i < titles.size(); i++) {
            mTlTitles.addTab(mTlTitles.newTab().setText(titles.get(i)));
        }
        // setupWithViewPager keeps tab selection and page swipes in step and takes the tab text
        // from the adapter's getPageTitle, which reads the same titles list.
        mTlTitles.setupWithViewPager(mVpFragment);
    }

    /**
     * Index 0 gives WeeklyChartFragment, 1 DailyChartFragment and 2 MonthlyChartFragment, and any
     * other index also falls through to MonthlyChartFragment. Each call creates a new instance;
     * FragmentPagerAdapter calls getItem only when it has no fragment for that position yet.
     */
    @NonNull
    public Fragment getPageFragment(int index) {
        switch (index) {
        case 0:
            return new WeeklyChartFragment();
        case 1:
            return new DailyChartFragment();
        case 2:
            return new MonthlyChartFragment();
        }
        return new MonthlyChartFragment();
    }
}
