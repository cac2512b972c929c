/*
 * Shows ECG references in three fixed tabs over a ViewPager. onCreate binds the views, reads the
 * showImage flag and starts the fetch; EcgReferenceSubscriber then fills references and calls
 * initView, which adds the tabs and attaches the adapter. The pager is built only from that
 * callback, so references must be filled before setupPager runs.
 */
package com.prilerix.edtpatient.section.ecg_override;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.edtpatient.section.ecg_override.adapter.EcgPagerAdapter;
import com.prilerix.framework_common.bean.ecg.EcgReference;
import com.prilerix.framework_common.util.ToolbarUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 心电图参考
 */


public class EcgSimpleActivity extends EhcapBaseActivity {

    @InjectView(R.id.toolbar_patient_detail) Toolbar mToolbarPatientDetail;
    @InjectView(R.id.tv_ecg_patient_detail) TextView mTvEcgPatientDetail;
    @InjectView(R.id.bt_p_select_save) TextView mBtPSelectSave;
    @InjectView(R.id.ll_pd_bt) LinearLayout mLlPdBt;
    @InjectView(R.id.tl_ecg_reference) TabLayout mTlEcgReference;
    @InjectView(R.id.vp_ecg_reference) ViewPager mVpEcgReference;

    private EcgPagerAdapter pagerAdapter;
    /**
     * Package-visible so EcgReferenceSubscriber can clear and refill it, and this same list is
     * what the adapter receives.
     */
    List<EcgReference> references = new ArrayList<>();

    private List<String> tabTitles;
    private boolean showImage;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ecg_simple);
        ButterKnife.inject(this);

        ToolbarUtils.setupToolbar(mToolbarPatientDetail);
        mTvEcgPatientDetail.setText("心电图参考");
        mTlEcgReference.setTabMode(TabLayout.MODE_FIXED);
        // A limit of 5 is more than the three pages, so every page stays loaded while the user
        // switches tabs.
        mVpEcgReference.setOffscreenPageLimit(5);

        showImage = getIntent().getBooleanExtra("showImage", false);

        loadReferences();
    }

    private void loadReferences() {
        new EcgRepository(mUser.getBean().getHuid()).fetchReferences().subscribe(new EcgReferenceSubscriber(this));
        showLoading();
    }

    private void initTabs() {
        tabTitles = new ArrayList<>();
        tabTitles.add("早晨起");
        tabTitles.add("运动后");
        tabTitles.add("多导心电图");
        mTlEcgReference.setTabMode(TabLayout.MODE_FIXED);
        mTlEcgReference.addTab(mTlEcgReference.newTab().setText(tabTitles.get(0)));
        mTlEcgReference.addTab(mTlEcgReference.newTab().setText(tabTitles.get(1)));
        mTlEcgReference.addTab(mTlEcgReference.newTab().setText(tabTitles.get(2)));
    }

    private void setupPager() {
        pagerAdapter = new EcgPagerAdapter(getSupportFragmentManager(), references, tabTitles);
        mVpEcgReference.setAdapter(pagerAdapter);
        // setupWithViewPager rebuilds the tab strip from the adapter, which replaces the three
        // tabs added in initTabs.
        mTlEcgReference.setupWithViewPager(mVpEcgReference);

        // Opens the last page, which is index 2 for the three references that onNext always
        // supplies.
        if (showImage) mVpEcgReference.setCurrentItem(references.size() - 1);
    }

    /**
     * Package-visible and final so that EcgReferenceSubscriber can call it after both onNext and
     * onError.
     */
    final void initView() {
        initTabs();
        setupPager();
    }

    // lets the subscriber in this package show a toast through the inherited method
    void showErrorToast(String message) {
        super.showToastMessage(message);
    }

}
