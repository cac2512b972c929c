/*
 * Screen for entering emergency card information, which then moves on to payment. It prefills the
 * patient's name, ID number and phone from the patient detail, the home address from the saved
 * address list, and further data from a danger-contracts request. The home address field doubles
 * as a search box: each text change sends a map input-tips query, and a chosen suggestion becomes
 * a position that takes precedence over the saved home address. Picking a system contact fills the
 * contact name and phone, with a dialog when the contact has several numbers. The contact and
 * location pickers open only after permission checks. EventBus lets a push refresh reload all data
 * and lets a finished payment close the screen.
 */
package com.prilerix.edtpatient.section.enmergency;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.http.rx.LoadingSubscriber;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.coupon.CouponItem;
import com.prilerix.edtpatient.helper.DialogHelper;
import com.prilerix.edtpatient.ui.patient.PatientDetailFetcher;
import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.edtpatient.section.dianxin.TeleAddEmergencyInfoActivity;
import com.prilerix.edtpatient.section.pay_override.AbsPayActivity;
import com.prilerix.framework_common.bean.event.OnPushRefreshEvent;
import com.prilerix.framework_common.error.ErrorMessageException;
import com.prilerix.framework_common.util.ToolbarUtils;
import com.prilerix.framework_model.patient.bean.AdressBean;
import com.prilerix.framework_model.patient.bean.AssetServiceRespModel;
import com.prilerix.framework_model.patient.bean.CouponsBean;
import com.prilerix.framework_model.patient.bean.EhPatientDetail;
import com.prilerix.framework_model.patient.bean.IceInfoModel;
import com.prilerix.framework_model.patient.bean.OnPayIceFinishEvent;
import com.prilerix.framework_model.patient.bean.PositionBean;
import com.prilerix.framework_model.patient.bean.enity.PostSubModel;
import com.prilerix.framework_common.util.PermissionUtils;
import com.prilerix.framework_model.patient.report.ReportType;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Response;

/**
 * 添加急救卡界面
 *
 */
public class AddEnmergencyInfoActivity extends EhcapBaseActivity implements Inputtips.InputtipsListener, TextWatcher, View.OnClickListener {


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
    @InjectView(R.id.tv_enmergency_name)
    public EditText mTvEnmergencyName;
    @InjectView(R.id.tv_enmergency_phonenumber)
    TextView mTvEnmergencyPhonenumber;
    @InjectView(R.id.tv_enmergency_cardnumber)
    public EditText mTvEnmergencyCardnumber;
    @InjectView(R.id.et_enmergency_home_address)
    AutoCompleteTextView mEtEnmergencyHomeAddress;
    @InjectView(R.id.et_adress)
    AutoCompleteTextView mEtAdress;
    @InjectView(R.id.ll_adress_name)
    LinearLayout mLlAdressName;
    @InjectView(R.id.et_dcontract_name)
    EditText mEtDcontractName;
    @InjectView(R.id.et_dcontract_phone)
    EditText mEtDcontractPhone;
    @InjectView(R.id.iv_insert_contacts_select)
    ImageView mIvInsertContactsSelect;
    @InjectView(R.id.btn_enmergency_next)
    Button mBtnEnmergencyNext;

    /**
     * Display name of the last picked contact. After the phone loop, contactPhone holds the last
     * normalised number read for that contact.
     */
    private String contactName;
    private String contactPhone;
    /**
     * The saved address whose type is HOME, set by HomeAddressSubscriber. buildIceInfoModel uses
     * it as the fallback when no suggestion was chosen, and openAddressPicker hands it to the
     * address editor.
     */
    private AdressBean homeAddress;

    /**
     * Taken from the home address record whenever one is found.
     */
    private String huid;

    /**
     * Built from the last tapped input-tips suggestion. When it is non-null, buildIceInfoModel
     * uses it instead of homeAddress.
     */
    private PositionBean position;
    private int typeOne = 1;
    private int typeTwo = 2;

    /**
     * The card number is overwritten only when the detail has a non-empty ID number, so a value
     * already in the field stays. The phone is written unconditionally, and the name goes through
     * the overridable fillName.
     */
    protected void fillFromDetail(EhPatientDetail detail) {
        String id_number = detail.getId_number();
        if (!TextUtils.isEmpty(id_number)) {
            mTvEnmergencyCardnumber.setText(id_number);
        }
        fillName(detail);

        mTvEnmergencyPhonenumber.setText(detail.getPhone());
    }

    /**
     * buildIceInfoModel fills the first three from the form, and submitIceInfo's service-price
     * step fills defaultPrice. startPayment reads all four, so it depends on a prior submit.
     */
    protected String idNumber;
    protected String emergencyName;
    protected String emergencyPhone;
    protected String defaultPrice;

    /**
     * A coupon is attached only when one exists and defaultPrice parses to a non-zero number. For
     * example, "0" or an empty price sends no coupon, while "99" with a coupon first sets the ICE
     * price text to "99". Name, mobile and ID come from the last buildIceInfoModel call.
     */
    protected void startPayment(CouponsBean coupon) {
        PostSubModel param = new PostSubModel();
        param.name = emergencyName;
        param.mobile = emergencyPhone;
        param.idcard_num = idNumber;
        if (coupon != null && !TextUtils.isEmpty(defaultPrice) && Double.valueOf(defaultPrice) != 0) {
            ReportType.ICE.setPriceText(defaultPrice);
            AbsPayActivity.startPayActivity(mContext, ReportType.ICE, new CouponItem(coupon), param);
        } else {
            AbsPayActivity.startPayActivity(mContext, ReportType.ICE, null, param);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The branch depends on the result code alone. RESULT_OK is read as a contact returned by
        // the picker opened with request 0, and result code 5000 reloads the home address from the
        // server.
        if (resultCode == RESULT_OK) {

            Uri contactData = data.getData();
            ContentResolver cr = getContentResolver();
            Cursor cursor = managedQuery(contactData, null, null, null, null);
            // Reads the first row of the picked contact for its display name and _ID; the _ID then
            // selects that contact's phone rows.
            cursor.moveToFirst();
            contactName = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
            String contectId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
            Cursor phone = cr.query(
                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    null,
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID
                            + " = " + contectId, null, null);
            if (null == phone) {
                return;
            }
            List<String> phoneList = new ArrayList<>();
            // Each number is trimmed and has its spaces removed before deduplication, so "138 1234
            // 5678" and "13812345678" count as one entry.
            while (phone.moveToNext()) {
                contactPhone = phone.getString(phone
                        .getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                contactPhone = contactPhone.trim();
                contactPhone = contactPhone.replaceAll(" ", "");
                if (!phoneList.contains(contactPhone)) {
                    phoneList.add(contactPhone);
                }
            }
            phone.close();


            // A contact with no phone rows leaves both contact fields unchanged.
            if (phoneList.size() <= 0) {
                return;
            }

            // Several distinct numbers go to a dialog that lets the user pick one and fills both
            // fields. With exactly one distinct number, contactPhone already holds it, because
            // every row read normalised to that same value.
            if (phoneList.size() > 1) {
                DialogHelper.showPhoneSelectDialog(mContext
                        , phoneList
                        , contactName
                        , mEtDcontractPhone
                        , mEtDcontractName);
            } else {
                mEtDcontractPhone.setText(contactPhone);
                mEtDcontractName.setText(contactName);

            }


        } else if (resultCode == 5000) {
            loadHomeAddress();
        }

    }

    public void onClick(View v) {
        switch (v.getId()) {
            // When requestPermissions returns false, no picker opens here and the outcome arrives
            // later through onRequestPermissionsResult. Codes 13 and 100 must match the cases in
            // PermissionResultListener, which opens the same pickers on a later grant.
            case R.id.iv_insert_contacts_select:
                // 打开系统的通讯录
                if (!PermissionUtils.requestPermissions(this, 13, Manifest.permission.READ_CONTACTS)) {
                    return;
                }
                openContactPicker();
                break;

            case R.id.et_enmergency_home_address:
                if (!PermissionUtils.requestPermissions(mContext, 100, Manifest.permission.ACCESS_FINE_LOCATION)) {
                    return;
                }
                openAddressPicker();
                break;

        }
    }

    /**
     * 打开编辑地址界面
     */
    final void openAddressPicker() {
        // Opens the address editor with the current home address (null if none was found), the
        // HOME type and request code 10.
        AddAddressActivity.startWithAddress(mContext, homeAddress, "HOME", 10);
    }

    /**
     * 打开联系人界面
     */
    final void openContactPicker() {
        Intent i = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        // Request code 0; onActivityResult reads the contact URI that this picker returns.
        startActivityForResult(i, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the skip check passes, control hands over to TeleAddEmergencyInfoActivity. The
        // method returns before the layout, view binding and EventBus registration happen.
        if (judgeDianxinSkip()) {
            TeleAddEmergencyInfoActivity.start(mContext);
            finish();
            return;
        }
        setContentView(R.layout.activity_add_enmergency_info);

        // Views must be bound before initView, the callbacks started by initData, and initListener
        // touch them.
        ButterKnife.inject(this);
        EventBus.getDefault().register(this);
        initView();

        initData();

        initListener();
    }


    private void getUserInfo() {
        // Fetches the "full" detail and delivers it to PatientDetailFillCallback, which holds this
        // activity.
        new PatientDetailFetcher(mContext)
                .fetchDetail("full", judgeIsDianxin(), new PatientDetailFillCallback(this));
    }

    /**
     * Starts three independent requests. onEvent runs this again on each OnPushRefreshEvent.
     */
    private void initData() {
        getUserInfo();
        loadHomeAddress();
        loadIceConfig();
    }

    private void initListener() {
        mBtnEnmergencyNext.setOnClickListener(new SubmitClickListener(this));
        // The activity itself watches the home address text to drive suggestions. A click on the
        // same field opens the address picker behind a location permission check.
        mEtEnmergencyHomeAddress.addTextChangedListener(this);
        mIvInsertContactsSelect.setOnClickListener(this);
        mEtEnmergencyHomeAddress.setOnClickListener(this);
    }


    private void initView() {
        mEtEnmergencyHomeAddress.clearFocus();
        ToolbarUtils.setupToolbar(mToolbarPatientDetail);
        mTvEcgPatientDetail.setText("添加信息");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onGetInputtips(final List<Tip> list, int i) {
        // Builds the dropdown from suggestion names and installs an item listener that matches the
        // tapped row's text back to a Tip by name. When several tips share that name, the last one
        // wins because the loop does not stop. Any other result code leaves the previous adapter
        // in place.
        if (i == 1000) {// 正确返回
            final List<String> listString = new ArrayList<>();
            for (Tip t : list) {
                listString.add(t.getName());
            }
            ArrayAdapter<String> prefixAdapter = new ArrayAdapter<>(getApplicationContext(), R.layout.item_adress, listString);

            Log.e("test", "size:" + listString.size());
            mEtEnmergencyHomeAddress.setAdapter(prefixAdapter);
            prefixAdapter.notifyDataSetChanged();

            mEtEnmergencyHomeAddress.setOnItemClickListener((parent, view, position, id) -> {
                Log.e("test", "position");
                for (Tip t : list) {
                    if (TextUtils.equals(t.getName(), ((TextView) view).getText().toString())) {
                        Log.e("test", "t:" + t.getName() + "..." + t.getDistrict() + "..." + t.getAdcode() + "..." + t.getAddress() + "..." + t.getPoiID() + "..." + t.getPoint());
                        try {
                            // position is replaced before its fields are copied. An exception
                            // midway therefore leaves a partly filled position, which
                            // buildIceInfoModel still prefers over homeAddress.
                            AddEnmergencyInfoActivity.this.position = new PositionBean();
                            AddEnmergencyInfoActivity.this.position.name = t.getName();
                            AddEnmergencyInfoActivity.this.position.lat = t.getPoint().getLatitude() + "";
                            AddEnmergencyInfoActivity.this.position.lon = t.getPoint().getLongitude() + "";
                            AddEnmergencyInfoActivity.this.position.zip = t.getAdcode() + "";
                            AddEnmergencyInfoActivity.this.position.detail = "";
                            AddEnmergencyInfoActivity.this.position.location = t.getAddress();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

            });
        }
    }

    /**
     * 准备下一步
     */
    protected void goNext() {
        submitIceInfo();
    }

    /**
     * Reads the form into an IceInfoModel and stores idNumber, emergencyName and emergencyPhone
     * for startPayment. The contact name comes from the contact-name field, while emergencyPhone
     * is taken from the contact phone field.
     */
    @NonNull
    private IceInfoModel buildIceInfoModel() {
        idNumber = this.mTvEnmergencyCardnumber.getText().toString().trim();
        String dname = this.mEtDcontractName.getText().toString().trim();
        emergencyName = this.mTvEnmergencyName.getText().toString().trim();
        emergencyPhone = this.mEtDcontractPhone.getText().toString().trim();
        IceInfoModel.IceContactBean contact = new IceInfoModel.IceContactBean();
        contact.setName(dname);
        contact.setPhone(emergencyPhone);

        IceInfoModel.AddressBean iceAddress = new IceInfoModel.AddressBean();
        // A chosen suggestion supplies the name and coordinates; the detail line always comes from
        // mEtAdress.
        if (position != null) {
            iceAddress.setName(position.name);
            iceAddress.setDetail(mEtAdress.getText().toString().trim());
            iceAddress.setLat(position.lat);
            iceAddress.setLocation(position.location);
            iceAddress.setLon(position.lon);
        } else {
            // Without a suggestion, the name comes from the home address text and the coordinates
            // from homeAddress. If homeAddress is null, the exception is caught and the address is
            // sent as null.
            try {
                iceAddress.setName(mEtEnmergencyHomeAddress.getText().toString().trim());
                iceAddress.setDetail(mEtAdress.getText().toString().trim());
                iceAddress.setLon(homeAddress.getLon() + "");
                iceAddress.setLocation(homeAddress.getLocation());
                iceAddress.setLat(homeAddress.getLat() + "");
            } catch (Exception e) {
                iceAddress = null;
            }
        }


        IceInfoModel info = new IceInfoModel();
        info.setId_number(idNumber);
        info.setAddress(iceAddress);
        info.setIce_contact(contact);
        // The JSON is only printed; the caller receives the model object itself.
        String json = mGson.toJson(info);
        System.out.println("json:" + json);
        return info;
    }

    private void submitIceInfo() {
        final IceInfoModel info = buildIceInfoModel();
        // Chains three calls. First it updates the info; on success it fetches the register
        // services; then it requests the best ICE_REGISTER coupon for the user's huid at the first
        // service's default price. A failed update, or a failed or empty services response,
        // becomes an ErrorMessageException with a user-facing message. defaultPrice is saved along
        // the way for startPayment, and CouponsSubscriber receives the outcome on an io thread.
        mApiService.updateIceInfo(info)
                .subscribeOn(Schedulers.io()).flatMap(resultResponse -> {
            if (resultResponse.isSuccessful()) {
                return mApiService.getIceRegisterServices();
            } else {
                return Observable.error(new ErrorMessageException("信息提交失败，请重试！", true));
            }
        }).flatMap(arrayRespModelResponse -> {
            List<AssetServiceRespModel> data;
            if (arrayRespModelResponse.isSuccessful() && (data = (List) arrayRespModelResponse.body()) != null && !data.isEmpty()) {
                AssetServiceRespModel respModel = data.get(0);
                defaultPrice = respModel.getDefault_price();
                return mApiService.getBestCoupon(mUser.getBean().getHuid(), "ICE_REGISTER", respModel.getDefault_price() + "", null);
            }
            return Observable.error(new ErrorMessageException("获取急救卡价格失败，请重新再试！", true));
        }).observeOn(Schedulers.io())
                .subscribe(new CouponsSubscriber(this, mContext));
    }


    private void loadIceConfig() {
        // Results reach DangerContractPrefillSubscriber on the main thread, with both flags false;
        // that subscriber holds this activity.
        mApiService.getDangerContracts()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DangerContractPrefillSubscriber(this, mContext, false, false));
    }


    class HomeAddressSubscriber extends LoadingSubscriber<Response<List<AdressBean>>> {

        @Override
        public void onCompleted() {

        }

        @Override
        public void onNext(Response<List<AdressBean>> response) {
            List<AdressBean> list = response.body();
            if (list == null || list.size() == 0)
                return;


            // Takes the first entry whose type is HOME. homeAddress is not cleared first, so when
            // a new list has no HOME entry, a previously found address is written back to the
            // fields.
            for (int i = 0; i < list.size(); i++) {
                if (TextUtils.equals(list.get(i).getAddr_type(), "HOME")) {
                    homeAddress = list.get(i);
                    break;
                }
            }
            if (homeAddress == null)
                return;

            huid = homeAddress.getHuid();
            String addressName = homeAddress.getName();
            String detailAddress = homeAddress.getDetail();
            // Setting this text fires onTextChanged, which sends an input-tips query for the saved
            // name.
            mEtEnmergencyHomeAddress.setText(addressName);
            mEtAdress.setText(detailAddress);
        }
    }

    /**
     * Called from initData and from onActivityResult on result code 5000; push refreshes reach it
     * through initData.
     */
    private void loadHomeAddress() {
        HomeAddressSubscriber s = new HomeAddressSubscriber();
        s.attachView(this);
        mApiService.getAddresses()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Empty or whitespace-only text sends no query. Otherwise each change starts an async tips
        // request with an empty city, and the answer arrives in onGetInputtips.
        String newText = s.toString().trim();
        if (!TextUtils.isEmpty(newText)) {
            InputtipsQuery inputquery = new InputtipsQuery(newText, "");
            Inputtips inputTips = new Inputtips(AddEnmergencyInfoActivity.this, inputquery);
            inputTips.setInputtipsListener(AddEnmergencyInfoActivity.this);
            inputTips.requestInputtipsAsyn();
        }

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Protected, so a subclass can replace how the name field is filled from the detail.
     */
    protected void fillName(EhPatientDetail detail) {
        mTvEnmergencyName.setText(detail.getName());
    }

    @Subscribe
    public void onEvent(OnPushRefreshEvent event) {
        // Reloads the patient detail, the home address and the config data.
        initData();
    }


    @Subscribe
    public void onEvent(OnPayIceFinishEvent event) {
        // A completed ICE payment closes this screen.
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forwards the outcome to PermissionResultListener, which opens the matching picker or
        // shows a denial dialog.
        PermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults, new PermissionResultListener(this));
    }


}
