/*
 * Shows the cardiovascular specialist screen: a title bar with a back action and
 * PersonDoctorFragment placed in the frame of activity_fragment_common, which must hold both
 * ctv_title and fl_fragment.
 */
package com.prilerix.edtpatient.section.doctor;

import android.widget.FrameLayout;

import butterknife.InjectView;

import com.prilerix.edtpatient.core.base.EhBaseActivity;
import com.prilerix.edtpatient.section.doctor.fragment.PersonDoctorFragment;
import com.prilerix.framework_common.view.CommonTitleView;
import com.dalrelio.patient.R;

/**
 * Shows PersonDoctorFragment under the title "心血管专科医生". The imported R is com.dalrelio.patient.R, so
 * com.prilerix.edtpatient ids are written in full.
 */
public class SpecialistActivity extends EhBaseActivity {

    @InjectView(R.id.ctv_title)
    CommonTitleView mCtvTitle;

    /**
     * This id belongs to com.prilerix.edtpatient.R, not the imported R.
     */
    @InjectView(com.prilerix.edtpatient.R.id.fl_fragment)
    FrameLayout mFlFragment;

    @Override
    public void initData() {
        super.initData();
        // A new fragment replaces the frame's content on each call to initData.
        PersonDoctorFragment personDoctorFragment = new PersonDoctorFragment();
        getSupportFragmentManager().beginTransaction()
                .replace(com.prilerix.edtpatient.R.id.fl_fragment, personDoctorFragment).commit();
    }

    @Override
    public void initListener() {
        super.initListener();
        // The back action of the title bar goes to SpecialistBackClickListener.
        mCtvTitle.setOnBackClickListener(new SpecialistBackClickListener(this));
    }

    @Override
    public void initView() {
        super.initView();
        mCtvTitle.setTitleText("心血管专科医生");


    }

    @Override
    public int getLayoutId() {
        return com.prilerix.edtpatient.R.layout.activity_fragment_common;
    }
}
