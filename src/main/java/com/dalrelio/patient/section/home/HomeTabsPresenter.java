package com.dalrelio.patient.section.home;

import android.content.res.Resources;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.prilerix.edtpatient.bean.SettingsFlags;
import com.prilerix.edtpatient.mvp.event.AboutMeSelectedEvent;
import com.prilerix.edtpatient.mvp.event.AboutMeRefreshEvent;
import com.prilerix.edtpatient.mvp.presenter.BasePresenter;
import com.prilerix.edtpatient.section.doctor.fragment.DoctorFragment;
import com.prilerix.edtpatient.section.fragment.FragmentListPagerAdapter;
import com.prilerix.edtpatient.section.fragment.HomeNewFragment;
import com.prilerix.edtpatient.section.fragment.MessageFragment;
import com.prilerix.edtpatient.section.shop.ShopIndexFragment;
import com.prilerix.framework_common.db.DbHelper;
import com.prilerix.framework_common.bean.event.OnPushRefreshEvent;
import com.prilerix.framework_model.common.chat.ChatTypeInfo;
import com.dalrelio.patient.MainActivity;
import com.dalrelio.patient.R;
import com.dalrelio.patient.section.aboutme.AboutMeFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 主页tab切换的处理
 */
public class HomeTabsPresenter extends BasePresenter implements View.OnClickListener, ViewPager.OnPageChangeListener {

    /**
     * Set true by onClick and cleared only at the end of selectTab.
     */
    public boolean tabSelecting;
    /**
     * These four lists run in parallel: entry i of each describes the tab shown at pager position
     * i. Their order must match the indices used in onClick and selectTab.
     */
    private List<Integer> tabViewIds;
    private List<Integer> selectedIconIds;
    private List<Integer> normalIconIds;
    private List<Fragment> tabFragments;
    private int normalTextColor;
    private Resources resources;
    private MainActivity mainActivity;

    /**
     * Use newInstance. The lists stay empty until buildTabs runs, which attachActivity does.
     */
    private HomeTabsPresenter() {
        tabViewIds = new ArrayList<>();
        selectedIconIds = new ArrayList<>();
        normalIconIds = new ArrayList<>();
        tabFragments = new ArrayList<>();
    }

    public static HomeTabsPresenter newInstance() {
        return new HomeTabsPresenter();
    }

    private void refreshMessageBadge() {
        int unread = DbHelper.countUnreadDisplay();
        mainActivity.mCivMainMessageUnread.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
    }

    private void bindClickListeners() {
        mainActivity.mLlMainRecord.setOnClickListener(this);
        mainActivity.mLlMainHome.setOnClickListener(this);
        mainActivity.mLlMainAboutme.setOnClickListener(this);
        mainActivity.mLlMainShop.setOnClickListener(this);
        mainActivity.mLlMainMessage.setOnClickListener(this);
        mainActivity.mVpHome.addOnPageChangeListener(this);
    }

    private void setupPager() {
        // The adapter is handed tabFragments itself, so buildTabs must have filled it first.
        mainActivity.mVpHome.setAdapter(new FragmentListPagerAdapter(mainActivity.getSupportFragmentManager(), tabFragments));
        // The limit equals the tab count, so every tab fragment stays alive when the user moves
        // between tabs. The size is read here, so the tabs must already be built.
        mainActivity.mVpHome.setOffscreenPageLimit(tabFragments.size());
    }

    public void attachActivity(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
        resources = mainActivity.getResources();
        // Labels of unselected tabs use this color, and selectTab resets every label to it.
        normalTextColor = mainActivity.getResources().getColor(R.color.font80);
        buildTabs();
        setupPager();
        bindClickListeners();
        // EventBus throws if the same object registers twice, so each attach needs a matching
        // detachActivity.
        EventBus.getDefault().register(this);
        // Set the badge once now, since events only update it on later changes.
        refreshMessageBadge();
    }

    public void buildTabs() {
        // Clearing first lets buildTabs run again without adding duplicate tabs.
        tabViewIds.clear();
        selectedIconIds.clear();
        normalIconIds.clear();
        tabFragments.clear();
        // The pager position of a tab is the value of i that adds it, not the order of the
        // branches below. Only i from 0 to 2 reaches a branch.
        for (int i = 0; i < 3; i++) {
            if (i == 0) {
                tabViewIds.add(R.id.iv_main_home);
                selectedIconIds.add(R.drawable.doctor_home_menu_home_blue);
                normalIconIds.add(R.drawable.doctor_home_menu_home_gray);
                HomeNewFragment HomeF = new HomeNewFragment();
                tabFragments.add(HomeF);
            } else if (i == 3) {
                tabViewIds.add(R.id.iv_main_record);
                selectedIconIds.add(R.drawable.home_doctor_icon_selected);
                normalIconIds.add(R.drawable.home_doctor_icon_normal);
                DoctorFragment HealthRecordF = new DoctorFragment();
                tabFragments.add(HealthRecordF);
            } else if (i == 4) {
                tabViewIds.add(R.id.iv_main_shop);
                selectedIconIds.add(R.drawable.home_shop_icon_selected);
                normalIconIds.add(R.drawable.home_shop_icon_normal);
                ShopIndexFragment shopF = new ShopIndexFragment();
                tabFragments.add(shopF);
            } else if (i == 2) {
                tabViewIds.add(R.id.iv_main_aboutme);
                selectedIconIds.add(R.drawable.doctor_homemenumyblue);
                normalIconIds.add(R.drawable.doctor_homemenumygray);
                AboutMeFragment myF = new AboutMeFragment();
                tabFragments.add(myF);
            } else if (i == 1) {
                tabViewIds.add(R.id.iv_main_message);
                selectedIconIds.add(R.drawable.doctor_homemenumessageblue);
                normalIconIds.add(R.drawable.doctor_homemenumessagegray);
                MessageFragment messageF = new MessageFragment();
                tabFragments.add(messageF);
            }
        }
    }

    @Override
    public void onClick(View view) {
        tabSelecting = true;
        // Each container id maps to a fixed pager index. The page change then calls back into
        // onPageSelected.
        switch (view.getId()) {
            case R.id.ll_main_home:
                setPagerItem(0);
                break;
            case R.id.ll_main_message:
                setPagerItem(1);
                break;
            case R.id.ll_main_aboutme:
                setPagerItem(2);
                break;
            case R.id.ll_main_record:
                setPagerItem(3);

                break;
            case R.id.ll_main_shop:
                setPagerItem(4);
                break;
        }
    }

    @Subscribe
    public void onEvent(SettingsFlags pEvent) {
        // Subscribers run on the posting thread by default, so view changes are moved to the UI
        // thread.
        mainActivity.runOnUiThread(() -> refreshMessageBadge());
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int pPosition) {
        selectTab(pPosition);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Subscribe
    public void onEvent(OnPushRefreshEvent pEvent) {
        mainActivity.runOnUiThread(() -> refreshMessageBadge());
    }

    @Subscribe
    public void onEvent(ChatTypeInfo typeInfo) {
        mainActivity.runOnUiThread(() -> {
            if (typeInfo.isChatType()) {
                mainActivity.mCivMainChatUnread.setVisibility(typeInfo.isEnabled() ? View.VISIBLE : View.GONE);
            } else if (typeInfo.isEcgType()) {
                mainActivity.refreshEcgBadge();
            }
        });
    }

    /**
     * The target is matched by view id against tabViewIds. If its id is not listed, every tab gets
     * its normal icon.
     */
    private void highlightTabIcon(ImageView target) {
        for (int i = 0; i < tabViewIds.size(); i++) {
            // Views are looked up again on every call, by id from the activity.
            ImageView currentTab = (ImageView) mainActivity.findViewById(tabViewIds.get(i));
            if (target.getId() == tabViewIds.get(i)) {
                currentTab.setImageDrawable(resources.getDrawable(selectedIconIds.get(i)));
            } else {
                currentTab.setImageDrawable(resources.getDrawable(normalIconIds.get(i)));
            }
        }
    }

    /**
     * Every label is reset first, so exactly one label is highlighted at most. An index with no
     * case leaves all labels normal but still becomes currentTab.
     */
    public void selectTab(int pIndex) {
        mainActivity.applyStatusBar(pIndex);
        mainActivity.mTvMainMessage.setTextColor(normalTextColor);
        mainActivity.mTvMainRecord.setTextColor(normalTextColor);
        mainActivity.mTvMainHome.setTextColor(normalTextColor);
        mainActivity.mTvMainShop.setTextColor(normalTextColor);
        mainActivity.mTvMainMine.setTextColor(normalTextColor);
        switch (pIndex) {
            case 0:
                highlightTabIcon(mainActivity.mIvMainHome);
                mainActivity.mTvMainHome.setTextColor(Color.parseColor("#4395bb"));
                break;
            case 1:
                highlightTabIcon(mainActivity.mIvMainMessage);
                mainActivity.mTvMainMessage.setTextColor(Color.parseColor("#4395bb"));
                break;
            case 2:
                highlightTabIcon(mainActivity.mIvMainAboutme);
                mainActivity.mTvMainMine.setTextColor(Color.parseColor("#4395bb"));
                // Only the about-me tab notifies its fragment on selection, with a refresh event
                // and then a selected event.
                EventBus.getDefault().post(new AboutMeRefreshEvent());
                EventBus.getDefault().post(new AboutMeSelectedEvent());
                break;
            case 3:
                highlightTabIcon(mainActivity.mIvMainRecord);
                mainActivity.mTvMainRecord.setTextColor(Color.parseColor("#4395bb"));
                break;
            case 4:
                highlightTabIcon(mainActivity.mIvMainShop);
                mainActivity.mTvMainShop.setTextColor(Color.parseColor("#4395bb"));
                break;
            case 5:
                highlightTabIcon(mainActivity.mIvMainExtra);
                mainActivity.mTvMainExtra.setTextColor(Color.parseColor("#4395bb"));
                break;
        }
        mainActivity.selectedTab = pIndex;
        tabSelecting = false;
    }

    private void setPagerItem(int pIndex) {
        // Indices at or past the built tab count are ignored. For example, with three tabs built,
        // 3 and 4 return here.
        if (pIndex >= tabViewIds.size()) {
            return;
        }
        try {
            // No scroll animation. A change of page reaches onPageSelected, which updates the
            // icons and labels.
            mainActivity.mVpHome.setCurrentItem(pIndex, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void detachActivity() {
        // Unregistering stops later events from reaching handlers that use mainActivity.
        mainActivity = null;
        resources = null;
        EventBus.getDefault().unregister(this);
    }

}
