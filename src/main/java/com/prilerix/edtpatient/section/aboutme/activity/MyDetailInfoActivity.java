/*
 * Shows details of the user held in mUser: name, birthday, sex, height and weight. onCreate
 * inflates the layout, binds views, sets up the toolbar and title, and fills the fields once from
 * the bean. It also makes this activity the click listener of four rows. Only the sex row reacts
 * to a tap, opening a two-item list dialog whose choice goes to SexDialogClickListener.
 */
package com.prilerix.edtpatient.section.aboutme.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.framework_common.util.ToolbarUtils;
import com.prilerix.framework_model.patient.bean.EhPatientDetail;

public class MyDetailInfoActivity extends EhcapBaseActivity implements View.OnClickListener {
    @InjectView(R.id.toolbar_patient_detail)
    Toolbar mToolbarPatientDetail;
    @InjectView(R.id.tv_ecg_patient_detail)
    TextView mTvEcgPatientDetail;
    @InjectView(R.id.tv_myinfo_tag_name)
    TextView mTvMyinfoTagName;
    @InjectView(R.id.et_myinfo_name)
    EditText mEtMyinfoName;
    @InjectView(R.id.tv_myinfo_tag_sex)
    TextView mTvMyinfoTagSex;
    @InjectView(R.id.tv_myinfo_sex)
    TextView mTvMyinfoSex;
    @InjectView(R.id.ll_myinfo_detail_sex)
    RelativeLayout mLlMyinfoDetailSex;
    @InjectView(R.id.tv_myinfo_tag_birth)
    TextView mTvMyinfoTagBirth;
    @InjectView(R.id.tv_myinfo_birthdate)
    TextView mTvMyinfoBirthdate;
    @InjectView(R.id.ll_myinfo_detail_date)
    RelativeLayout mLlMyinfoDetailDate;
    @InjectView(R.id.tv_myinfo_tag_part)
    TextView mTvMyinfoTagPart;
    @InjectView(R.id.tv_myinfo_dept)
    TextView mTvMyinfoDept;
    @InjectView(R.id.ll_myinfo_detail_height)
    RelativeLayout mLlMyinfoDetailHeight;
    @InjectView(R.id.tv_myinfo_tag_title)
    TextView mTvMyinfoTagTitle;
    @InjectView(R.id.tv_myinfo_roles)
    TextView mTvMyinfoRoles;
    @InjectView(R.id.ll_p_detail_weight)
    RelativeLayout mLlPDetailWeight;

    private void showPatientInfo() {
        EhPatientDetail bean = mUser.getBean();
        mEtMyinfoName.setText(bean.getName());
        mTvMyinfoBirthdate.setText(bean.getBirthday());
        // Only an exact F shows the female label. A null, M, lowercase f or any other value shows
        // the male label.
        if (TextUtils.equals(bean.getSex(), "F")) {
            mTvMyinfoSex.setText("女");
        } else {
            mTvMyinfoSex.setText("男");
        }
        // The units are appended by string concatenation, so a height of 170 shows as 170公分, and a
        // null height would show as null公分.
        mTvMyinfoDept.setText(bean.getHeight() + "公分");
        mTvMyinfoRoles.setText(bean.getWeight() + "KG");
    }

    private void initListener(){
        mLlMyinfoDetailHeight.setOnClickListener(this);
        mLlMyinfoDetailDate.setOnClickListener(this);
        mLlMyinfoDetailSex.setOnClickListener(this);
        mLlPDetailWeight.setOnClickListener(this);
    }

    /**
     * Item order matters here, because the dialog reports the tapped index, 0 for 男 and 1 for 女,
     * to SexDialogClickListener.
     */
    String[] sexOptions={"男","女"};

    @Override
    public void onClick(View v) {
        // The height, date and weight rows share this listener but have no case, so tapping them
        // does nothing.
        switch (v.getId()){

            case R.id.ll_myinfo_detail_sex:
                new AlertDialog.Builder(this)
                        .setTitle("请选择性别")
                        .setItems(sexOptions,new SexDialogClickListener(this))
                        .show();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_aboutme_myinfodetail);
        ButterKnife.inject(this);
        ToolbarUtils.setupToolbar(mToolbarPatientDetail);
        mTvEcgPatientDetail.setText("详细信息");
        // This runs after inject, because showPatientInfo writes into the bound views.
        showPatientInfo();
        initListener();
    }
}
