/*
 * Screen for viewing, editing and deleting one visitor. onCreate binds the views, then initView
 * requests the visitor named by the Intent's "id" extra. initListener then hooks up the sex field,
 * the toolbar save text and the delete button. Save and delete both act on the visitor field and
 * send its id as a string. Each runs its request on the io scheduler and hands the result, on the
 * main thread, to its own callback built with this activity and its context.
 */
package com.prilerix.edtpatient.section.greendao;

import rx.schedulers.Schedulers;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.framework_common.util.ClickGuard;
import com.prilerix.framework_common.util.ToolbarUtils;
import com.prilerix.framework_model.patient.bean.visit.VisitorModel;

import app.http.rx.LoadingSubscriber;

import retrofit2.Response;

import rx.android.schedulers.AndroidSchedulers;

public class EditPatientActivity extends EhcapBaseActivity implements View.OnClickListener {
    @InjectView(R.id.toolbar_patient_detail)
    Toolbar mToolbarPatientDetail;
    @InjectView(R.id.tv_ecg_patient_detail)
    TextView mTvEcgPatientDetail;
    @InjectView(R.id.bt_p_select_save)
    TextView mBtPSelectSave;
    @InjectView(R.id.ll_pd_bt)
    LinearLayout mLlPdBt;
    @InjectView(R.id.et_patient_name)
    EditText mEtPatientName;
    @InjectView(R.id.et_patient_sex)
    TextView mEtPatientSex;
    @InjectView(R.id.et_patient_birthday)
    TextView mEtPatientBirthday;
    @InjectView(R.id.et_patient_phone)
    EditText mEtPatientPhone;
    @InjectView(R.id.tv_patient_id_number)
    TextView mTvPatientIdNumber;
    @InjectView(R.id.btn_patient_delete)
    Button mBtnPatientDelete;
    /**
     * Starts null and nothing in this class assigns it, so savePatient and deletePatient depend on
     * other code in this package setting it.
     */
    VisitorModel visitor;

    private void deletePatient() {
        // Does nothing until visitor is set. Its id is sent as a string.
        if (this.visitor == null) {
            return;
        }
        this.mApiService.deleteVisitor("" + this.visitor.getMyId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DeletePatientCallback(this, this.mContext, true, false));
    }

    private void initListener() {
        this.mEtPatientSex.setOnClickListener(new EditSexClickListener(this));
        this.mBtPSelectSave.setOnClickListener(this);
        this.mBtnPatientDelete.setOnClickListener(this);
    }

    private void savePatient() {
        try {
            // Sex text equal to "男" is sent as "M", and anything else, including empty, is sent as
            // "F". The ID number comes from visitor, not from mTvPatientIdNumber. If visitor is
            // null, getMyId throws and the catch only prints the stack trace, so no request goes
            // out.
            String trim = this.mEtPatientSex.getText().toString().trim();
            this.mApiService.updateVisitor("" + this.visitor.getMyId(), this.mEtPatientName.getText().toString().trim(), "男".equals(trim) ? "M" : "F", this.visitor.getId_number(), this.mEtPatientPhone.getText().toString().trim()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new UpdatePatientCallback(this, this.mContext, true, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initView() {
        // getStringExtra returns null when the Intent carries no "id" extra, and that null is
        // passed to getVisitor as is.
        String stringExtra = getIntent().getStringExtra("id");
        ToolbarUtils.setupToolbar(this.mToolbarPatientDetail);
        this.mBtPSelectSave.setText("保存");
        LoadingSubscriber<Response<VisitorModel>> patientDetailCallback = new PatientDetailCallback(this);
        this.mApiService.getVisitor(stringExtra).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(patientDetailCallback);
        patientDetailCallback.attachView(this);
    }

    @Override
    public void onClick(View view) {
        // Each action runs only when ClickGuard.isFastClick returns false; clicks from any other
        // id are ignored.
        switch (view.getId()) {
            case R.id.btn_patient_delete:
                if (!ClickGuard.isFastClick()) {
                    deletePatient();
                }
                break;
            case R.id.bt_p_select_save:
                if (!ClickGuard.isFastClick()) {
                    savePatient();
                }
                break;
            default:
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_edit_patient);
        // Injection must come before initView and initListener, which use the bound fields right
        // away.
        ButterKnife.inject(this);
        initView();
        initListener();
    }
}
