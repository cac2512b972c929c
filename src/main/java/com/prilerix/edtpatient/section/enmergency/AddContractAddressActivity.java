/*
 * Collects a home address and an emergency contact and saves both. AMap tip results fill the
 * address field's dropdown, and choosing a tip builds position. The contact icon checks
 * READ_CONTACTS, either asking for it or opening the system contact picker, whose result fills the
 * name and phone fields. Save sends createAddress and, only when that response is successful,
 * createContract, with ContractSaveSubscriber receiving the outcome on the main thread; before a
 * tip is chosen position is null and save does nothing.
 */
package com.prilerix.edtpatient.section.enmergency;

import rx.schedulers.Schedulers;
import android.Manifest;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.PermissionChecker;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.Tip;
import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.framework_common.error.ErrorMessageException;
import com.prilerix.framework_common.util.ToolbarUtils;
import com.prilerix.framework_model.patient.bean.PositionBean;
import com.prilerix.framework_common.util.PermissionUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

import rx.android.schedulers.AndroidSchedulers;

public class AddContractAddressActivity extends EhcapBaseActivity implements Inputtips.InputtipsListener {

    @InjectView(R.id.toolbar_patient_detail)
    Toolbar toolbarPatientDetail;
    /**
     * Last name and number read from a picked contact.
     */
    private String contactName;
    private String contactPhone;
    @InjectView(R.id.et_add_contract_home)
    AutoCompleteTextView etAddContractHome;
    @InjectView(R.id.et_add_contract_door)
    AutoCompleteTextView etAddContractDoor;
    @InjectView(R.id.et_dcontract_name)
    EditText etDcontractName;
    @InjectView(R.id.et_dcontract_phone)
    EditText etDcontractPhone;
    @InjectView(R.id.iv_insert_contacts_select)
    ImageView ivInsertContactsSelect;
    @InjectView(R.id.tv_ecg_patient_detail)
    TextView tvEcgPatientDetail;
    @InjectView(R.id.bt_p_select_save)
    TextView btPSelectSave;
    @InjectView(R.id.ll_pd_bt)
    LinearLayout llPdBt;
    /**
     * Place from the chosen tip; null until one is chosen, which blocks saving.
     */
    private PositionBean position;


    private void pickContact() {
        Intent contactPickerIntent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        // Request code 0; the picked contact is read in onActivityResult.
        startActivityForResult(contactPickerIntent, 0);
    }

    private void initListener() {
        ivInsertContactsSelect.setOnClickListener(view -> {
            // Without the permission, READ_CONTACTS is requested and the answer arrives in
            // onRequestPermissionsResult.
            if (PermissionChecker.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) != PermissionChecker.PERMISSION_GRANTED) {
                // Request code 13 identifies this request when its outcome is passed to
                // PermissionUtils.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CONTACTS}, 13);
            } else {
                pickContact();
            }


        });
        btPSelectSave.setOnClickListener(view -> {
            if (position == null) {
                return;
            }
            // The door field's trimmed text goes in as the third argument, and the address type is
            // fixed to "HOME".
            mApiService.createAddress(position.name,
                    position.location, etAddContractDoor.getText().toString().trim(),
                    "false", position.lat, position.lon,
                    position.zip, "HOME")
                    .observeOn(Schedulers.io())
                    .subscribeOn(Schedulers.io()).flatMap(addressBeanResponse -> {
                if (!addressBeanResponse.isSuccessful()) {
                    return Observable.error(new ErrorMessageException("网络", true));
                }

                // Name and phone are read from the fields when the address response arrives.
                return mApiService.createContract("NA", etDcontractName.getText().toString().trim(),
                        etDcontractPhone.getText().toString().trim(), "UNKNOWN");


            })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ContractSaveSubscriber(this));

        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK is treated as a contact pick, since request code 0 is the only activity
        // result started in this class.
        if (resultCode == RESULT_OK) {
            ContentResolver reContentResolverol = getContentResolver();
            Uri contactData = data.getData();
            @SuppressWarnings("deprecation")
            Cursor cursor = managedQuery(contactData, null, null, null, null);
            // The first row of the picked contact gives the display name and the id used to find
            // its phone rows.
            cursor.moveToFirst();
            contactName = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
            String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
            //得到联系人电话
            Cursor phone = reContentResolverol.query(
                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    null,
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID
                            + " = " + contactId, null, null);
            if (phone == null) {

                return;
            }
            // Each phone row overwrites both fields, so the last number wins; spaces are removed,
            // e.g. "12 34 56" becomes "123456".
            while (phone.moveToNext()) {

                //得到手机号码
                contactPhone = phone.getString(phone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                contactPhone = contactPhone.trim();
                contactPhone = contactPhone.replaceAll(" ", "");
                etDcontractName.setText(contactName);
                etDcontractPhone.setText(contactPhone);


            }
            // Only the phone cursor is closed here; the contact cursor came from managedQuery,
            // whose cursors the activity manages.
            phone.close();


        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_contract_address);
        ButterKnife.inject(this);
        ToolbarUtils.setupToolbar(toolbarPatientDetail);
        tvEcgPatientDetail.setText("常用地址");
        btPSelectSave.setText("保存");
        initListener();

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Permission outcomes are handed to PermissionUtils together with
        // ContactPermissionListener.
        PermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults, new ContactPermissionListener(this));
    }

    @Override
    public void onGetInputtips(List<Tip> list, int rCode) {
        Log.e("test", "list:" + (list == null || list.isEmpty() ? "" : list.get(0).getName()));
        Log.e("test", "list:" + rCode);
        // Each tip's name becomes one dropdown row, in the tips' order.
        if (rCode == 1000) {// 正确返回
            List<String> listString = new ArrayList<String>();
            for (Tip tip : list) {
                listString.add(tip.getName());
            }
            ArrayAdapter<String> aAdapter = new ArrayAdapter<String>(
                    getApplicationContext(), R.layout.item_adress, listString);
            Log.e("test", "size:" + listString.size());
            etAddContractHome.setAdapter(aAdapter);

            aAdapter.notifyDataSetChanged();
            // A click matches the clicked row's text against the tip names; every tip with that
            // name builds a new position, so with duplicate names the last one is kept.
            etAddContractHome.setOnItemClickListener((adapterView, view, i, l) -> {
                Log.e("test", "position");
                for (Tip tip : list) {
                    if (TextUtils.equals(tip.getName(), ((TextView) view).getText().toString())) {


                        Log.e("test", "t:" + tip.getName() + "..." + tip.getDistrict() + "..." + tip.getAdcode() + "..." + tip.getAddress() + "..." + tip.getPoiID() + "..." + tip.getPoint());
                        // If a getter throws, for example for a tip with no point, the exception
                        // is caught and position keeps only the fields set before it.
                        try {
                            position = new PositionBean();
                            position.name = tip.getName();
                            position.lat = tip.getPoint().getLatitude() + "";
                            position.lon = tip.getPoint().getLongitude() + "";
                            position.zip = tip.getAdcode() + "";
                            position.detail = "";
                            position.location = tip.getAddress();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

            });
        }
    }



}
