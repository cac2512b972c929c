/*
 * Edits three free-text patient fields, which are shown and saved as allergy, taboo and common
 * medicine. onCreate binds the views, sets up the toolbar, wires the save label and fills the
 * inputs from mUser's bean. A save tap sends the trimmed texts through mApiService.updateAllergy.
 * On a response, SaveSubscriber copies the same texts into the application's patient bean,
 * persists it and shows a dialog that closes the screen.
 */
package com.prilerix.edtpatient.section.aboutme.activity;

import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.edtpatient.helper.PatientSession;
import com.prilerix.framework_common.util.ClickGuard;
import com.prilerix.framework_common.util.ToolbarUtils;
import com.prilerix.framework_model.patient.bean.EditableInfoPatchModle;
import com.prilerix.framework_model.patient.bean.EhPatientDetail;

import app.http.rx.LoadingSubscriber;

import retrofit2.Response;


import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;
public class SelfIntroduceActivity extends EhcapBaseActivity implements View.OnClickListener {

    @InjectView(R.id.toolbar_patient_detail)
    Toolbar mToolbarPatientDetail;
    @InjectView(R.id.tv_ecg_patient_detail)
    TextView mTvEcgPatientDetail;
    @InjectView(R.id.et_intro_his)
    EditText mEtIntroHis;
    @InjectView(R.id.et_intro_dangerdrug)
    EditText mEtIntroDangerdrug;
    @InjectView(R.id.et_intro_commondrug)
    EditText mEtIntroCommondrug;
    @InjectView(R.id.bt_p_edittag_save)
    TextView mBtPEdittagSave;

    private void showPatientDetail() {
        // Assumes mUser and its bean are set; a null here throws during onCreate.
        EhPatientDetail bean = mUser.getBean();
        mEtIntroCommondrug.setText(bean.getCommon_medicine());
        mEtIntroDangerdrug.setText(bean.getTaboo());
        mEtIntroHis.setText(bean.getAllergy());
    }

    private void initToolbar() {
        mTvEcgPatientDetail.setTextColor(Color.parseColor("#ffffff"));
        mToolbarPatientDetail.setTitle("");
        setSupportActionBar(mToolbarPatientDetail);
        // Works only because setSupportActionBar was called just before; without it
        // getSupportActionBar could return null.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mToolbarPatientDetail.setNavigationOnClickListener(
            new SelfIntroBackClickListener(this));
    }

    private void submitIntro() {
        LoadingSubscriber<Response<EditableInfoPatchModle>> subscriber =
            new SaveSubscriber();
        subscriber.attachView(this);
        // Argument order is mEtIntroHis, mEtIntroDangerdrug, then mEtIntroCommondrug;
        // SaveSubscriber stores them as allergy, taboo and common medicine.
        mApiService.updateAllergy(
            mEtIntroHis.getText().toString().trim(),mEtIntroDangerdrug.getText().toString()
                .trim(),mEtIntroCommondrug.getText().toString().trim())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(subscriber);
    }

    private void initListener() {
        mBtPEdittagSave.setOnClickListener(this);
    }

    private void initView() {
        initToolbar();
    }

    @Override
    public void onClick(View v) {
        // A tap that ClickGuard reports as fast returns without sending a request.
        if (ClickGuard.isFastClick()) {
            return;
        }
        submitIntro();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_self_introduce);
        ButterKnife.inject(this);
        initView();
        initListener();
        showPatientDetail();
        // Runs after initView has already installed the toolbar as the support action bar.
        ToolbarUtils.setupToolbar(mToolbarPatientDetail);
    }

    class SaveSubscriber extends LoadingSubscriber<Response<EditableInfoPatchModle>> {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onNext(Response<EditableInfoPatchModle> patientDetailResponse) {
            EhPatientDetail bean = mApplication.getPatient().getBean();
            bean.setAllergy(mEtIntroHis.getText().toString().trim());
            bean.setCommon_medicine(mEtIntroCommondrug.getText().toString().trim());
            bean.setTaboo(mEtIntroDangerdrug.getText().toString().trim());
            // The bean is changed in memory first, and only then does persistPatient save it.
            PatientSession.persistPatient();
            new AlertDialog.Builder(SelfIntroduceActivity.this)
                .setTitle("修改成功")
                .setNegativeButton("确定",(dialog,which) -> {
                    SelfIntroduceActivity.this.finish();
                }).show();
        }
    }
}
