/*
 * A two-tab screen, one person-doctor fragment and one team fragment in a ViewPager, with a
 * two-button radio group kept in step with the pager in both directions. An intent "page" extra
 * above 0 opens it on the team tab. Tab styling is set by hand on each switch, and the
 * pageChanging flag stops a page change from being echoed back to the pager through the radio
 * group.
 */
package com.prilerix.edtpatient.section.doctor;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.edtpatient.section.doctor.fragment.PersonDoctorFragment;
import com.prilerix.edtpatient.section.doctor.fragment.TeamDoctorFragment;

public class ConsultDoctorActivity extends EhcapBaseActivity implements RadioGroup.OnCheckedChangeListener, ViewPager.OnPageChangeListener {

    @InjectView(R.id.toolbar_patient_detail)
    Toolbar mToolbarPatientDetail;
    @InjectView(R.id.rb_doctor)
    RadioButton mRbDoctor;
    @InjectView(R.id.rb_team)
    RadioButton mRbTeam;
    @InjectView(R.id.rg_day)
    RadioGroup mRgDay;
    @InjectView(R.id.vp_doctor)
    ViewPager mVpDoctor;
    @InjectView(R.id.activity_consult_doctor)
    LinearLayout mActivityConsultDoctor;

    /**
     * Index 0 is the person-doctor page and index 1 the team page, matching the pager positions
     * used in onCheckedChanged and onPageSelected.
     */
    public Fragment[] mFragments;
    private boolean pageChanging = false;
    private int pageIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set and injected before anything else, since every later step uses the
        // bound fields.
        setContentView(R.layout.activity_consult_doctor);
        ButterKnife.inject(this);
        setupToolbar();
        initView();
        initListener();
        initData();
    }

    private void initView() {
        selectDoctorTab();
    }

    private void initListener() {
        mRgDay.setOnCheckedChangeListener(this);
    }

    /**
     * The doctor button is checked first, then switched to team when the "page" extra is above 0,
     * e.g. page=1 ends with the team button checked. The fragments are created before the adapter
     * is built.
     */
    private void initData() {
        mRgDay.check(R.id.rb_doctor);
        pageIndex = getIntent().getIntExtra("page", 0);
        if (pageIndex > 0) {
            mRgDay.check(R.id.rb_team);
        }
        createFragments();
        setupViewPager();
    }

    /**
     * Colours the doctor button as selected and the team button as plain; selectTeamTab is the
     * mirror image.
     */
    private void selectDoctorTab() {
        mRbDoctor.setTextColor(Color.parseColor("#60B0E3"));
        mRbDoctor.setBackgroundResource(R.drawable.selected_doctor_left_corner);
        mRbTeam.setTextColor(Color.parseColor("#ffffff"));
        mRbTeam.setBackgroundResource(android.R.color.transparent);
    }

    private void selectTeamTab() {
        mRbDoctor.setTextColor(Color.parseColor("#ffffff"));
        mRbDoctor.setBackgroundResource(android.R.color.transparent);
        mRbTeam.setTextColor(Color.parseColor("#60B0E3"));
        mRbTeam.setBackgroundResource(R.drawable.selected_doctor_right_corner);
    }

    private void setupToolbar() {
        setSupportActionBar(mToolbarPatientDetail);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private void createFragments() {
        mFragments = new Fragment[2];
        mFragments[0] = new PersonDoctorFragment();
        mFragments[1] = new TeamDoctorFragment();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        hideKeyborad();
        if (pageChanging) {
            return;
        }

        if (checkedId == R.id.rb_doctor) {
            mVpDoctor.setCurrentItem(0, true);
        } else if (checkedId == R.id.rb_team) {
            mVpDoctor.setCurrentItem(1, true);
        }

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home returns like the back key, and the method reports every item as handled.
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        hideKeyborad();
    }

    @Override
    public void onPageSelected(int position) {
        switch (position) {
            case 0:
                pageChanging = true;
                if (pageChanging) {
                    mRgDay.check(R.id.rb_doctor);
                    selectDoctorTab();
                }
                pageChanging = false;
                break;
            case 1:
                pageChanging = true;
                if (pageChanging) {
                    mRgDay.check(R.id.rb_team);
                    selectTeamTab();
                }
                pageChanging = false;
                break;
        }

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    private void setupViewPager() {
        // A limit of 3 keeps both pages alive when the user switches back and forth.
        mVpDoctor.setOffscreenPageLimit(3);
        FragmentManager fm = getSupportFragmentManager();
        ConsultPagerAdapter pagerAdapter = new ConsultPagerAdapter(this, fm);
        mVpDoctor.setAdapter(pagerAdapter);
        mVpDoctor.addOnPageChangeListener(this);
        // When the "page" extra asked for the team page, the pager jumps to item 1 without
        // animation and the team styling is applied.
        if (pageIndex > 0) {
            mVpDoctor.setCurrentItem(1);
            selectTeamTab();
        }
    }
}
