/*
 * Edits one emergency contact through a name field and a phone field. `onCreate` picks a mode from
 * the intent: with mode 1 and a contact in the "data" extra, it fills the fields and wires delete
 * and update calls keyed by that contact's `huid`. Otherwise it hides delete and wires save to a
 * create call. In either mode the contact icon can fill both fields from the phone's address book
 * once READ_CONTACTS is granted, with the pick returning through `onActivityResult`. A successful
 * create shows a toast and closes the screen.
 */
package com.prilerix.edtpatient.section.appendinfo;

import app.http.rx.LoadingSubscriber;
import app.patient.api.PatientContractApi;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.PermissionChecker;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.helper.DialogHelper;
import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.edtpatient.core.base.RequestSubscriberBuilder;
import com.prilerix.framework_common.bean.common.PostOkModel;
import com.prilerix.framework_common.util.ToolbarUtils;
import com.prilerix.framework_model.patient.bean.DangerContractBean;
import com.prilerix.framework_model.patient.bean.InsertContractModle;
import com.prilerix.framework_common.util.PermissionUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;
public class InsertContractActivity extends EhcapBaseActivity {

    @InjectView(R.id.toolbar_patient_detail)
    Toolbar mToolbarPatientDetail;
    @InjectView(R.id.tv_ecg_patient_detail)
    TextView mTvEcgPatientDetail;
    @InjectView(R.id.bt_p_select_save)
    TextView mBtPSelectSave;
    @InjectView(R.id.ll_pd_bt)
    LinearLayout mLlPdBt;
    @InjectView(R.id.et_dcontract_name)
    EditText mEtDcontractName;
    @InjectView(R.id.et_dcontract_phone)
    EditText mEtDcontractPhone;
    @InjectView(R.id.iv_insert_contacts_select)
    ImageView mIvInsertContactsSelect;
    @InjectView(R.id.bt_mycontact_del)
    Button mBtMycontactDel;
    /**
     * Display name from the chosen contact's first row; passed to the dialog when several numbers
     * exist.
     */
    private String contactName;
    /**
     * Last phone number read from the contacts cursor, trimmed and with spaces removed.
     */
    private String contactPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_insert_contract);
        ButterKnife.inject(this);
        ToolbarUtils.setupToolbar(mToolbarPatientDetail);
        mTvEcgPatientDetail.setText("紧急联系人");
        mBtPSelectSave.setText("保存");
        // A missing "mode" gives 0, which, like a missing "data" extra, leads to add mode.
        int insertType = getIntent().getIntExtra("mode", 0);
        DangerContractBean bodyPart = (DangerContractBean) getIntent().getSerializableExtra("data");

        if (insertType == 1 && bodyPart != null) {//查看联系人
            loadContact(bodyPart);
        } else {//新增联系人
            setupAddMode();
        }
        bindListeners();

    }

    private void bindListeners() {
        mIvInsertContactsSelect.setOnClickListener(view -> {
            //检查是否有 READ_CONTACTS 权限
            int write_contact = PermissionChecker.checkSelfPermission(this, Manifest.permission.READ_CONTACTS);
            // Without the permission the request goes out with code 13 and the picker is not
            // opened; the answer arrives in `onRequestPermissionsResult`.
            if (write_contact != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.READ_CONTACTS},
                        13);
                return;
            }
            pickContact();
        });
        mEtDcontractName.addTextChangedListener(new ContractNameWatcher(this));
    }

    private void setupAddMode() {
        mBtMycontactDel.setVisibility(View.GONE);
        mBtPSelectSave.setOnClickListener(view -> saveContact());
    }

    private void saveContact() {
        // The trimmed name and phone are sent between the fixed first and last arguments.
        mApiService
                .createContract("NA", mEtDcontractName.getText().toString().trim(), mEtDcontractPhone.getText().toString().trim(), "UNKNOWN")
                .subscribeOn(Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new CreateContractSubscriber());
    }

    /**
     * Ties the loading indicator to the create request. It is shown when the subscription starts
     * and hidden on error or on the response, which also toasts success and closes the activity.
     */
    class CreateContractSubscriber extends LoadingSubscriber<Response<InsertContractModle>> {
        @Override
        public void onError(PostOkModel headBean) {
            super.onError(headBean);
            InsertContractActivity.this.hideLoading();
        }

        @Override
        public void onStart() {
            super.onStart();
            InsertContractActivity.this.showLoading();
        }

        @Override
        public void onNext(Response<InsertContractModle> response) {
            InsertContractActivity.this.hideLoading();
            InsertContractActivity.this.showToastMessage(InsertContractActivity.this.getString(R.string.create_success));
            InsertContractActivity.this.finish();
        }

        @Override
        public void onCompleted() {

        }
    }

    final void pickContact() {
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        // Request code 0; `onActivityResult` checks only the result code, not this one.
        startActivityForResult(intent, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick returns here with both fields unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        ContentResolver contentResolver = getContentResolver();
        // The returned contact URI is queried and its first row supplies the display name and the
        // contact `_ID` used for the phone lookup.
        Cursor cursor = managedQuery(data.getData(), null, null, null, null); //根据URL查找与之对应的一个游标，manageQuery为一个Activity的方法（）。返回的是给行一项
        cursor.moveToFirst();// 提到第一行

        contactName = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME)); //得到联系人名称 （其实是data表里的一行）
        String id = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID)); //获取联系人ID
        // Phone rows are selected by `CONTACT_ID` bound as a parameter. A null cursor ends the
        // handling with the name read but the fields untouched.
        cursor = contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{id}, null); //根据联系人的ID获取此人的电话号码

        if (cursor == null) {
            return;
        }
        List<String> phoneNumberList = new ArrayList<>();
        while (cursor.moveToNext()) {
            contactPhone = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)).trim();//取得电话号码(可能存在多个号码)
            // Example: "12 34" and " 1234 " both become "1234" after trim and space removal, so
            // the list keeps one entry.
            contactPhone = contactPhone.replaceAll(" ", "");
            if (!phoneNumberList.contains(contactPhone)) {
                phoneNumberList.add(contactPhone);
            }
        }
        cursor.close();
        // With no numbers both fields stay unchanged.
        if (phoneNumberList.size() <= 0) return;

        // With one distinct number, `contactPhone` already holds it, since every row normalized to
        // that value. Several numbers go to a dialog that receives both fields.
        if (phoneNumberList.size() > 1) {
            DialogHelper.showPhoneSelectDialog(mContext, phoneNumberList, contactName, mEtDcontractPhone, mEtDcontractName);
        } else {
            mEtDcontractPhone.setText(contactPhone);
            mEtDcontractName.setText(contactName);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // All request codes are passed on to PermissionUtils.
        PermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults, new ContractPermissionListener(this));
    }

    /**
     * Runs only when the intent carries mode 1 and a contact; both buttons act on that contact's
     * `huid`.
     */
    private void loadContact(DangerContractBean bodyPart) {

        fillContactFields(bodyPart);
        mBtMycontactDel.setVisibility(View.VISIBLE);
        mBtMycontactDel.setOnClickListener(view -> {
            // Delete shows loading, toasts on success and tells the builder to finish the activity
            // on success.
            RequestSubscriberBuilder requestSubscriberBuilder = new RequestSubscriberBuilder<>(this);
            requestSubscriberBuilder.setShowLoading(true);
            requestSubscriberBuilder.setFinishOnSuccess(true);
            requestSubscriberBuilder.setToastMessage("删除成功");

            LoadingSubscriber requestSubscriber = requestSubscriberBuilder.build();
            PatientContractApi.deleteContact(bodyPart.getHuid()).subscribe(requestSubscriber);
        });

        mBtPSelectSave.setOnClickListener(view -> {
            RequestSubscriberBuilder requestSubscriberBuilder = new RequestSubscriberBuilder<>(this);
            requestSubscriberBuilder.setToastMessage("修改成功");
            requestSubscriberBuilder.setFinishOnSuccess(true);
            requestSubscriberBuilder.setShowLoading(true);
            LoadingSubscriber requestSubscriber = requestSubscriberBuilder.build();
            requestSubscriber.attachView(this);


            // The trimmed field values are sent as the contact's new name and phone.
            PatientContractApi.updateContact(bodyPart.getHuid(), mEtDcontractName.getText().toString().trim(), mEtDcontractPhone.getText().toString().trim())
                    .subscribe(
                            new ContractPatchCallback(this, mContext, false, true)
                    );

        });

    }

    private void fillContactFields(DangerContractBean bodyPart) {
        // Logs the `huid` before the fields are filled.
        Log.e("TAG", "huid == " + bodyPart.getHuid());
        mEtDcontractName.setText(bodyPart.getName());
        mEtDcontractPhone.setText(bodyPart.getPhone());
    }

}
