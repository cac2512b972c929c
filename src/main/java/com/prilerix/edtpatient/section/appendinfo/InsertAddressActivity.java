/*
 * Lets the user add or edit a saved address. The activity reads its mode from the intent, prefills
 * the name and door fields from the local database when editing, and queries map input tips as the
 * address text changes. Picking a tip, or a result coming back from AddAddressActivity, sets
 * `selectedPosition`. Any later edit that no longer matches that position's name clears it, and
 * saving is refused while it is null. Save posts either an update keyed by `huid` or a create, and
 * the delete button removes the stored address; each call runs on the io scheduler and reports on
 * the main thread.
 */
package com.prilerix.edtpatient.section.appendinfo;

import app.http.rx.LoadingSubscriber;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.edtpatient.section.enmergency.AddAddressActivity;
import com.prilerix.framework_common.db.DbHelper;
import com.prilerix.framework_common.util.ToolbarUtils;
import com.prilerix.framework_model.patient.bean.AdressBean;
import com.prilerix.framework_model.patient.bean.PositionBean;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;
public class InsertAddressActivity extends EhcapBaseActivity implements TextWatcher, Inputtips.InputtipsListener, View.OnClickListener {
    @InjectView(R.id.toolbar_patient_detail)
    Toolbar mToolbarPatientDetail;
    @InjectView(R.id.tv_ecg_patient_detail)
    TextView mTvEcgPatientDetail;
    @InjectView(R.id.bt_p_edittag_save)
    TextView mBtPEdittagSave;
    @InjectView(R.id.et_adress)
    AutoCompleteTextView mEtAdress;
    @InjectView(R.id.ll_adress_name)
    LinearLayout mLlAdressName;
    @InjectView(R.id.et_door)
    AutoCompleteTextView mEtDoor;
    @InjectView(R.id.bt_mysetting_exit)
    Button mBtMysettingExit;
    /**
     * Position sent on save. It is set by a tip click or by `onActivityResult`, and cleared when
     * the typed address stops matching its name.
     */
    private PositionBean selectedPosition;
    /**
     * Row from the local database whose `huid` equals the intent's; null when none is found, which
     * makes delete a no-op.
     */
    private AdressBean addressBean;
    private boolean hasSelectedPosition;
    /**
     * Copy of the stored address's fields, built in `onCreate` only in edit mode, with lat and lon
     * turned into strings.
     */
    private PositionBean originalPosition;
    boolean textEdited = false;
    private String addressDetailType;

    /**
     * 2 means edit and any other nonzero value means create; 0 comes from a missing
     * "adressModeType" extra and makes `initToolbar` throw. `onActivityResult` also switches it to
     * 2.
     */
    private int addressModeType;
    /**
     * Id of the address being saved. It starts from the intent and is replaced by the one returned
     * from AddAddressActivity.
     */
    private String huid;
    private LoadingSubscriber<Response<Object>> saveSubscriber;

    /**
     * Deletion uses the `huid` of the `addressBean` loaded in `onCreate`, not the `huid` field
     * that `onActivityResult` can replace.
     */
    private void deleteAddress() {
        if (addressBean == null) return;
        mApiService.deleteAddress(addressBean.getHuid())
                .subscribeOn(Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new AddressDeleteCallback(this));
    }

    //更新数据
    private void updateAddress(String addressDetailType) {

        // Kept in a field; it is attached to this activity once the request has been subscribed.
        saveSubscriber = new AddressEditCallback(this);

        // Needs `selectedPosition` non-null, which the save listener checks before `submitAddress`
        // runs. The door text is trimmed and the fourth argument is always "false".
        mApiService.updateAddress(
                huid,
                selectedPosition.name,
                selectedPosition.location,
                mEtDoor.getText().toString().trim() + "",
                "false",
                selectedPosition.lat,
                selectedPosition.lon, selectedPosition.zip,
                addressDetailType
        )
                .subscribeOn(Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(saveSubscriber);
        saveSubscriber.attachView(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_insert_address);

        // Must follow `setContentView` so the view lookups find the inflated widgets; every later
        // line here uses these fields.
        ButterKnife.inject(this);

        try {
            // `initToolbar` also reads `addressModeType` from the intent, so it must run before
            // the visibility check below. When the extra is missing it stores 0 and then throws,
            // so the title is left unset and the screen continues in create mode.
            initToolbar();
        } catch (AppendInfoException e) {
            e.printStackTrace();
        }

        // The delete button is shown only in edit mode.
        if (addressModeType == 2) {
            mBtMysettingExit.setVisibility(View.VISIBLE);
        } else {
            mBtMysettingExit.setVisibility(View.GONE);
        }

        // Registered before the prefill below, so this watcher also sees the text set from the
        // stored address.
        mEtDoor.addTextChangedListener(new AddressTextWatcher(this));


        addressDetailType = getIntent().getStringExtra("adressDetailType");

        huid = getIntent().getStringExtra("huid");
        // Example: `huid` "h1" loads the first `AdressBean` whose `huid` field is "h1"; no match
        // leaves `addressBean` null and skips the prefill.
        addressBean = DbHelper.findFirstByField(AdressBean.class, "huid", huid);


        try {
            // Prefilling does not set `selectedPosition`, so an edit still needs a fresh pick
            // before save is accepted. The address field's own watcher is added later, so this
            // `setText` starts no tip query.
            if ((addressModeType == 2) && addressBean != null) {
                mEtAdress.setText(addressBean.getName());
                mEtDoor.setText(addressBean.getDetail());
                originalPosition = new PositionBean();
                originalPosition.detail = addressBean.getDetail();
                originalPosition._default = "fault";
                originalPosition.lat = addressBean.getLat() + "";
                originalPosition.name = addressBean.getName();
                originalPosition.zip = addressBean.getZip();
                originalPosition.lon = addressBean.getLon() + "";
                originalPosition.location = addressBean.getLocation();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Save is refused with a toast until a position has been chosen.
        mBtPEdittagSave.setOnClickListener(view1 -> {

            if (selectedPosition != null) {
                submitAddress();
            } else {
                showToastMessage("请从列表中选择一个正确地址");
            }
        });
        mEtAdress.addTextChangedListener(this);
        mEtAdress.setOnClickListener(this);

        mBtMysettingExit.setOnClickListener(view12 -> deleteAddress());

    }

    /**
     * Both branches send `selectedPosition`'s name, location, lat, lon and zip, plus the trimmed
     * door text and the detail type from the intent; only edit mode also sends `huid`.
     */
    private void submitAddress() {

        if (addressModeType == 2) {//编辑地址
            updateAddress(addressDetailType);
        } else {//新地址

            mApiService
                    .createAddress(selectedPosition.name,
                            selectedPosition.location,
                            mEtDoor.getText().toString().trim() + "",
                            "false",
                            selectedPosition.lat,
                            selectedPosition.lon, selectedPosition.zip,
                            addressDetailType)
                    .subscribeOn(Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new AddressAddCallback(this));
        }

    }

    //设置标题 字样
    private void initToolbar() throws AppendInfoException {
        ToolbarUtils.setupToolbar(mToolbarPatientDetail);
        StringBuffer stringBuffer = new StringBuffer();

        addressModeType = getIntent().getIntExtra("adressModeType", 0);
        // Example: extra 2 gives the edit title, 1 the insert title, and a missing extra gives 0
        // and the exception.
        if (addressModeType == 0) throw new AppendInfoException();

        //类型 编辑
        if (addressModeType == 2) {

            stringBuffer.append(getString(R.string.editAdressToolbarTitle));
        } else {
            stringBuffer.append(getString(R.string.insertAdressToolbarTitle));
        }
        mTvEcgPatientDetail.setText(stringBuffer);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 20 is the request code passed in `onClick`, and 5000 is the only result code accepted
        // from AddAddressActivity.
        if (requestCode == 20 && resultCode == 5000) {
            // `selectedPosition` is assigned before `setText`, so `onTextChanged` (fired by
            // `setText`) finds the text equal to the name and keeps the selection. Setting the
            // mode to 2 makes the next save an update with the returned `huid`.
            selectedPosition = (PositionBean) data.getSerializableExtra("address");
            huid = data.getStringExtra("huid");
            mEtAdress.setText(selectedPosition.name);
            addressModeType = 2;
        }
    }


    @Override
    public void onGetInputtips(List<Tip> list, int i) {
        if (list != null && !list.isEmpty()) {
            Log.e("test", "list:" + list.get(0).getName());
        }
        Log.e("test", "list:" + i);
        // Only result code 1000 goes on to fill the dropdown; with any other code the field keeps
        // its previous adapter.
        if (i != 1000)
            return;

        List<String> listString = new ArrayList<String>();

        // Tip names become dropdown rows in the order the tips were returned.
        for (Tip tip : list) {
            listString.add(tip.getName());
        }

        //添加列表项
        ArrayAdapter arrayAdapter = new ArrayAdapter(getApplicationContext(), R.layout.item_adress, listString);
        Log.e("test", "size:" + listString.size());
        //设置适配器
        mEtAdress.setAdapter(arrayAdapter);

        //当适配器内容改变时，自动弹出输入提示
        arrayAdapter.notifyDataSetChanged();


        // The listener is replaced on every callback and captures this call's list. A clicked row
        // is matched to tips by name, so when two tips share a name each is copied in turn and the
        // last one stays selected.
        mEtAdress.setOnItemClickListener((adapterView, view, position, l) -> {
            Log.e("test", "position");

            for (Tip t : list) {
                if (TextUtils.equals(t.getName(), ((TextView) view).getText().toString())) {
                    Log.e("test", "t:" + t.getName() + "..." + t.getDistrict() + "..." + t.getAdcode() + "..." + t.getAddress() + "..." + t.getPoiID() + "..." + t.getPoint());
                    try {

                        // The new bean is filled before it is assigned. If copying throws, no
                        // position remains set and saving stays refused.
                        PositionBean tipPosition = new PositionBean();

                        tipPosition.name = t.getName();
                        tipPosition.lat = t.getPoint().getLatitude() + "";
                        tipPosition.lon = t.getPoint().getLongitude() + "";
                        // The adcode is stored as zip, and lat and lon become strings by
                        // concatenation. `detail` starts empty because the door text is read from
                        // its own field at save time.
                        tipPosition.zip = t.getAdcode() + "";
                        tipPosition.detail = "";
                        tipPosition.location = t.getAddress();

                        selectedPosition = tipPosition;
                        hasSelectedPosition = true;

                    } catch (Exception e) {
                        e.printStackTrace();
                        selectedPosition = null;
                        hasSelectedPosition = false;
                    }


                }
            }
        });
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        textEdited = true;

        // Example: after picking "North Gate", deleting one letter gives "North Gat", which no
        // longer equals the name and drops the selection, so save is refused until another pick.
        if (selectedPosition != null && !TextUtils.equals(s.toString(), selectedPosition.name)) {
            selectedPosition = null;
            hasSelectedPosition = false;
        }

        String newText = s.toString().trim();
        // Blank or whitespace-only text starts no query. Otherwise each change starts a new
        // asynchronous tips request with an empty city, answered in `onGetInputtips`.
        if (!TextUtils.isEmpty(newText)) {
            InputtipsQuery inputquery = new InputtipsQuery(newText, "");
            Inputtips inputTips = new Inputtips(this, inputquery);
            inputTips.setInputtipsListener(this);
            inputTips.requestInputtipsAsyn();
        }

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onClick(View view) {
        // Only the address field is handled. Tapping it opens AddAddressActivity with request code
        // 20, whose result `onActivityResult` accepts.
        switch (view.getId()) {
            case R.id.et_adress:
                AddAddressActivity.startWithHuid(mContext, huid, addressDetailType, 20);

                break;
        }
    }
}
