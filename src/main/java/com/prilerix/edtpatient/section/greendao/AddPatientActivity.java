/*
 * Screen for entering a new visitor. onCreate sets the layout, binds the annotated fields, keeps
 * the launching Intent, and sets up the toolbar and title. Only after that does it wire the click
 * listeners, each of which is given the activity itself. isInputValid is package-visible, so
 * same-package code such as those listeners can call it.
 */
package com.prilerix.edtpatient.section.greendao;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.framework_common.util.ToolbarUtils;

/**
 * Collects name, sex, phone and ID number for a new visitor. Sex opens a picker, and save is
 * handled by SavePatientClickListener.
 */
public class AddPatientActivity extends EhcapBaseActivity {


    @InjectView(R.id.toolbar_patient_detail)
    Toolbar mToolbarPatientDetail;
    @InjectView(R.id.tv_ecg_patient_detail)
    TextView mTvEcgPatientDetail;
    @InjectView(R.id.iv_toolbar)
    ImageView mIvToolbar;
    @InjectView(R.id.bt_p_select_save)
    TextView mBtPSelectSave;
    @InjectView(R.id.ll_pd_bt)
    LinearLayout mLlPdBt;
    @InjectView(R.id.et_greendao_page_name)
    EditText mEtGreendaoPageName;
    @InjectView(R.id.et_greendao_page_sex)
    TextView mEtGreendaoPageSex;
    @InjectView(R.id.et_greendao_page_phonenumber)
    EditText mEtGreendaoPagePhonenumber;
    @InjectView(R.id.et_greendao_page_idnumber)
    EditText mEtGreendaoPageIdnumber;
    @InjectView(R.id.btn_save_patient)
    Button mBtnSavePatient;
    private Intent intent;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_patient);
        // Must come before initView and initListener: until injection runs every @InjectView field
        // is null, and the setText and setOnClickListener calls would throw.
        ButterKnife.inject(this);
        intent = getIntent();
        initView();
        initListener();
    }


    private void initListener() {
        mEtGreendaoPageSex.setOnClickListener(new SexClickListener(this));
        mBtnSavePatient.setOnClickListener(new SavePatientClickListener(this));
    }

    /**
     * True only when name, sex, phone and ID number all hold text after trimming. For example, a
     * name of three spaces trims to empty and makes the result false even when the other fields
     * are filled.
     */
    final boolean isInputValid() {
        return !(TextUtils.isEmpty(mEtGreendaoPageName.getText().toString().trim()) || TextUtils.isEmpty(mEtGreendaoPageSex.getText().toString().trim()) ||
                TextUtils.isEmpty(mEtGreendaoPagePhonenumber.getText().toString().trim()) || TextUtils.isEmpty(mEtGreendaoPageIdnumber.getText().toString().trim()));
    }


    private void initView() {
        ToolbarUtils.setupToolbar(mToolbarPatientDetail);
        // The title is fixed text set in code, not taken from the Intent.
        mTvEcgPatientDetail.setText("添加就诊人信息");

    }

}
