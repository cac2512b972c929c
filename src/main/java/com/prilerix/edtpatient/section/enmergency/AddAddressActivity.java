/*
 * Lets the user type or pick an address and saves it through the API. Typing in the field starts
 * asynchronous AMap input-tip searches whose results fill the list. Picking a row copies that
 * place's coordinates, adcode and address into position. The title bar's right action sends
 * position to createAddress, or to updateAddress when an existing address was loaded from the
 * intent or the database. onCreate also takes one location fix and seeds a search from it, while
 * the text listener, list clicks and async callbacks share position, tips and two flags.
 */
package com.prilerix.edtpatient.section.enmergency;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.edtpatient.section.enmergency.adapter.LocationAdapter;
import com.prilerix.framework_common.db.DbHelper;
import com.prilerix.framework_common.view.CommonTitleView;
import com.prilerix.framework_model.patient.bean.AdressBean;
import com.prilerix.framework_model.patient.bean.PositionBean;
import com.dalrelio.patient.R;

import java.util.ArrayList;
import java.util.List;

public class AddAddressActivity extends EhcapBaseActivity implements CommonTitleView.OnBackClickListener, CommonTitleView.OnRightClickListener, TextWatcher, Inputtips.InputtipsListener, View.OnTouchListener, AdapterView.OnItemClickListener {
    @InjectView(R.id.ctv_title)
    CommonTitleView mCtvTitle;
    @InjectView(com.prilerix.edtpatient.R.id.et_adress)
    AutoCompleteTextView mEtAdress;
    @InjectView(com.prilerix.edtpatient.R.id.ll_adress_name)
    LinearLayout mLlAdressName;
    @InjectView(com.prilerix.edtpatient.R.id.lv_adress_list)
    ListView mLvAdressList;
    private LocationAdapter adapter;
    /**
     * Existing address being edited, from the "address" extra or a database lookup by huid; null
     * when a new address is added.
     */
    protected AdressBean address;
    /**
     * Working copy of the place to save: filled from address, from a picked tip, or reduced to the
     * typed name in saveAddress.
     */
    protected PositionBean position;
    /**
     * Set to 2 by fillFromAddress to mark an existing address; it stays 0 otherwise, which makes
     * saveAddress create a new one.
     */
    private int requestType;
    /**
     * Current suggestions, index-aligned with the list rows so onItemClick can map a row position
     * to its Tip.
     */
    private List<Tip> tips;
    public AMapLocationListener locationListener;
    /**
     * True while the field is empty; suggestion results arriving then are dropped.
     */
    private boolean inputEmpty;
    /**
     * Set by onItemClick and not cleared in this class, so after the first pick, text equal to the
     * picked location or name does not start a search.
     */
    private boolean itemClicked;
    public AMapLocationClient locationClient = null;
    public AMapLocationClientOption locationOption = null;

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Must be set before setText below, because setText fires onTextChanged, which skips the
        // search only while this flag is set and the text equals position.location or position.name.
        itemClicked = true;
        Tip tip = this.tips.get(i);
        // Any exception from the tip's getters, such as a tip without a point, is caught; fields
        // set before it keep their values and the rest stay as clear() left them.
        try {
            this.position.clear();
            this.position.name = tip.getName();
            // Coordinates and adcode become strings by concatenation, e.g. latitude 39.9 gives
            // "39.9".
            this.position.lat = tip.getPoint().getLatitude() + "";
            this.position.lon = tip.getPoint().getLongitude() + "";
            this.position.zip = tip.getAdcode() + "";
            this.position.detail = "";
            this.position.location = tip.getAddress();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The field shows the place's address when it has one, otherwise its name; saveAddress
        // later compares the field text with these two values.
        if (!TextUtils.isEmpty(tip.getAddress())) {
            this.mEtAdress.setText(tip.getAddress());
        } else {
            this.mEtAdress.setText(tip.getName());
        }
        clearSearchResults();
    }

    /**
     * Opens the screen to edit the given address; the outcome returns to the caller's
     * onActivityResult under requestCode, and adressDetailType is read back when saving.
     */
    public static void startWithAddress(Activity activity, AdressBean adressBean, String adressDetailType, int requestCode) {
        Intent i = new Intent(activity, AddAddressActivity.class);
        i.putExtra("address", adressBean);
        i.putExtra("adressDetailType", adressDetailType);
        activity.startActivityForResult(i, requestCode);
    }

    /**
     * Opens the screen for the address stored under huid, which initView looks up in the local
     * database.
     */
    public static void startWithHuid(Activity activity, String huid, String adressDetailType, int requestCode) {
        Intent i = new Intent(activity, AddAddressActivity.class);
        i.putExtra("huid", huid);
        i.putExtra("adressDetailType", adressDetailType);
        activity.startActivityForResult(i, requestCode);
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Non-empty text starts an async suggestion search, unless it is exactly the location or name
        // just written back by onItemClick. Empty text hides the list and sets inputEmpty so pending
        // results are ignored.
        String keyword = charSequence.toString().trim();
        if (!TextUtils.isEmpty(keyword)) {
            inputEmpty = false;
            // Example: after picking a tip whose address is "A St 1", setText gives keyword "A St
            // 1", equal to position.location, so no search runs; typing "A St 12" searches.
            if (!itemClicked || !TextUtils.equals(position.location, keyword) && !TextUtils.equals(position.name, keyword)) {
                searchTips(keyword);
                return;
            }
            return;
        }
        inputEmpty = true;
        clearSearchResults();
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Index 2 of getCompoundDrawables is the right-hand drawable; without one, touches fall
        // through to normal handling.
        Drawable drawableRight = this.mEtAdress.getCompoundDrawables()[2];
        if (drawableRight == null) {
            return false;
        }
        // Only the release of a tap is handled.
        if (motionEvent.getAction() != MotionEvent.ACTION_UP) {
            return false;
        }
        // only a tap on the right-hand drawable clears the input
        if (motionEvent.getX() <= ((float) (this.mEtAdress.getWidth() - this.mEtAdress.getPaddingRight())) - ((float) drawableRight.getIntrinsicWidth())) {
            return false;
        }
        this.mEtAdress.setText("");
        this.inputEmpty = true;
        clearSearchResults();
        return true;
    }

    /**
     * Empties the adapter and tips together so row positions and tips stay aligned, then hides the
     * list.
     */
    private void clearSearchResults() {
        this.adapter.clearItems();
        this.tips.clear();
        this.mLvAdressList.setVisibility(View.GONE);
    }

    @Override
    public void onBackClick(View v) {
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: initView fills the field before initListener adds the text watcher, so
        // loading an existing address starts no search, and initData keeps the position initView
        // built.
        super.onCreate(savedInstanceState);
        setContentView(com.prilerix.edtpatient.R.layout.activity_add_address);
        ButterKnife.inject(this);
        initView();
        initListener();
        initData();
        startLocation();
    }

    @Override
    protected void onDestroy() {
        if (this.locationClient != null) {
            this.locationClient.stopLocation();
            this.locationClient.onDestroy();
            this.locationClient = null;
        }
        super.onDestroy();
    }

    private void startLocation() {
        this.locationClient = new AMapLocationClient(getApplicationContext());
        this.locationListener = new AddressLocationListener();
        this.locationClient.setLocationListener(this.locationListener);
        this.locationOption = new AMapLocationClientOption();
        this.locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // A single high-accuracy fix is requested; its result goes to AddressLocationListener,
        // which starts one tip search.
        this.locationOption.setOnceLocation(true);
        this.locationOption.setInterval(1000);
        this.locationClient.setLocationOption(this.locationOption);
        this.locationClient.startLocation();
    }

    private void fillFromAddress() {
        if (this.address != null) {
            // requestType 2 makes saveAddress update this address by its huid instead of creating
            // one.
            this.requestType = 2;
            this.position = new PositionBean();
            this.position.name = this.address.getName();
            this.position.lat = this.address.getLat() + "";
            this.position.lon = this.address.getLon() + "";
            this.position.zip = this.address.getZip() + "";
            this.position.detail = this.address.getDetail();
            this.position.location = this.address.getLocation();
            this.mEtAdress.setText(this.address.getName());
        }
    }

    private void initData() {
        this.adapter = new LocationAdapter(this.mContext);
        this.mLvAdressList.setAdapter(this.adapter);
        if (this.position == null) {
            this.position = new PositionBean();
        }
        if (this.tips == null) {
            this.tips = new ArrayList();
        }
    }

    private void initListener() {
        this.mCtvTitle.setOnBackClickListener(this);
        this.mCtvTitle.setOnRightClickListener(this);
        this.mEtAdress.addTextChangedListener(this);
        this.mEtAdress.setOnTouchListener(this);
        this.mLvAdressList.setOnItemClickListener(this);
    }

    /**
     * Searches with the keyword and an empty city string; a new Inputtips is made per call and its
     * results arrive asynchronously in onGetInputtips.
     */
    private void searchTips(String tips2) {
        InputtipsQuery aInputtipsQuery = new InputtipsQuery(tips2, "");
        Inputtips inputTips = new Inputtips(this.mContext, aInputtipsQuery);
        inputTips.setInputtipsListener(this);
        inputTips.requestInputtipsAsyn();
    }

    private void initView() {
        // Extras from startWithAddress or startWithHuid; when huid is given, the database record
        // replaces and refills whatever the address extra set.
        this.address = (AdressBean) getIntent().getSerializableExtra("address");
        String huid = getIntent().getStringExtra("huid");
        fillFromAddress();
        if (!TextUtils.isEmpty(huid)) {
            this.address = DbHelper.findFirstByField(AdressBean.class, "huid", huid);
            fillFromAddress();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void onRightClick(View v) {
        saveAddress();
    }

    protected void saveAddress() {
        String adressDetailType = getIntent().getStringExtra("adressDetailType");
        String name = this.mEtAdress.getText().toString().trim();
        // If the text is empty or differs from what the pick wrote into the field (the place's
        // address, or its name when it has none), coordinates and location are discarded and only
        // the typed name is saved.
        if (TextUtils.isEmpty(name) || !TextUtils.equals(this.position.name, name) && !TextUtils.equals(this.position.location, name)) {
            this.position.clear();
            this.position.name = name;
        }
        // Example: for an address loaded by huid, requestType is 2 and the update uses
        // address.getHuid(); a screen opened without an existing address creates one instead.
        if (this.requestType == 2) {
            updateAddress(adressDetailType);
        } else {
            addAddress(adressDetailType);
        }
    }

    private void addAddress(String adressDetailType) {
        this.mApiService.createAddress(this.position.name, this.position.location, "", "false", this.position.lat, this.position.lon, this.position.zip, adressDetailType).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new AddressAddSubscriber(this));
    }

    private void updateAddress(String adressDetailType) {
        AddressUpdateSubscriber updatePersonalSubscriber = new AddressUpdateSubscriber(this);
        this.mApiService.updateAddress(this.address.getHuid(), this.position.name, this.position.location, "", "false", this.position.lat, this.position.lon, this.position.zip, adressDetailType).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(updatePersonalSubscriber);
        // The view is attached after subscribe, while the request is already running on the io
        // scheduler.
        updatePersonalSubscriber.attachView(this);
    }

    @Override
    public void onGetInputtips(List<Tip> tipList, int rCode) {
        // Code 1000 marks a successful result; results are dropped when the field was emptied
        // after the request, so a late response cannot reopen the list.
        if (rCode == 1000 && !this.inputEmpty) {
            this.mLvAdressList.setVisibility(View.VISIBLE);
            // tips is replaced by the returned list, keeping it aligned with the adapter rows that
            // onItemClick indexes.
            this.tips = tipList;
            this.adapter.setItems(this.tips);
            this.mLvAdressList.setAdapter(this.adapter);
        }
    }

    private class AddressLocationListener implements AMapLocationListener {
        private AddressLocationListener() {
        }

        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (aMapLocation != null) {
                // Error code 0 is a successful fix; the search uses the loaded address's name when
                // there is one, else the fix's area-of-interest name.
                if (aMapLocation.getErrorCode() == 0) {
                    if (!TextUtils.isEmpty(position.name)) {
                        searchTips(position.name);
                    } else {
                        searchTips(aMapLocation.getAoiName());
                    }
                } else {
                    // On a failed fix the client is torn down and nulled, so onDestroy skips it.
                    locationClient.stopLocation();
                    locationClient.onDestroy();
                    locationClient = null;
                }
            }
        }
    }
}
