/*
 * Shows the user's position on a map with a list of nearby places, and offers two emergency
 * actions: an SMS to the stored emergency contacts and a posted emergency call. A location arrives
 * either through onLocationChanged or through onActivityResult, after the address picker started
 * with request code 20 returns. Both paths go through updateLocation, which fills position, moves
 * the camera, sets the view model's selected place and starts a 1000 m place search. The PoiView
 * callbacks store the contacts and the place list that PoiItemAdapter reads. Both actions use the
 * view model's current place and fall back to the selected one.
 */
package com.prilerix.edtpatient.section.enmergency;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.LocationSource;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiSearch;
import com.prilerix.edtpatient.EhcPatientApplication;
import com.prilerix.edtpatient.LocationModule;
import com.prilerix.edtpatient.MapActivityComponentImpl;
import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.bean.EmptyResponse;
import com.prilerix.edtpatient.binding.AbstractEmergencyBinding;
import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.edtpatient.helper.PreferenceUtil;
import com.prilerix.edtpatient.section.aboutme.activity.AdressActivity;
import com.prilerix.edtpatient.section.appendinfo.DangerContractActivity;
import com.prilerix.framework_common.bean.patient.ice.PostIceCallModel;
import com.prilerix.framework_common.util.statusbar.StatusBarHelper;
import com.prilerix.framework_common.util.ToolbarUtils;
import com.prilerix.framework_model.patient.bean.DangerContractBean;
import com.prilerix.framework_model.patient.bean.PositionBean;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MapActivity extends EhcapBaseActivity
        implements AMapLocationListener, PoiView, View.OnClickListener {

    private int pageIndex = 1;
    @InjectView(R.id.toolbar_patient_detail)
    Toolbar mToolbarPatientDetail;
    @InjectView(R.id.tv_ecg_patient_detail)
    TextView mTvEcgPatientDetail;
    @InjectView(R.id.bt_p_edittag_save)
    TextView mBtPEdittagSave;
    @InjectView(R.id.map)
    MapView mMap;
    @InjectView(R.id.iv_map_current_location_icon)
    ImageView mIvMapCurrentLocationIcon;
    @InjectView(R.id.tv_map_currentName)
    TextView mTvMapCurrentName;
    @InjectView(R.id.tv_map_currentDetail)
    TextView mTvMapCurrentDetail;
    @InjectView(R.id.ll_map_current)
    LinearLayout mLlMapCurrent;
    @InjectView(R.id.ll_top120)
    LinearLayout mLlTop120;
    @InjectView(R.id.iv_map_real_address)
    ImageView mIvMapRealAddress;
    @InjectView(R.id.tv_map_locationdetail)
    TextView mTvMapLocationdetail;
    @InjectView(R.id.tv_map_locationdown)
    TextView mTvMapLocationdown;
    @InjectView(R.id.ll_map_120current)
    LinearLayout mLlMap120current;
    @InjectView(R.id.iv_map_arrow)
    ImageView mIvMapArrow;
    @InjectView(R.id.ll_map)
    LinearLayout mLlMap;
    @InjectView(R.id.lv_map_list)
    ListView mLvMapList;
    @InjectView(R.id.iv_map_message)
    ImageView mIvMapMessage;
    @InjectView(R.id.iv_map_tel)
    ImageView mIvMapTel;
    @InjectView(R.id.ll_map_icon)
    LinearLayout mLlMapIcon;
    @InjectView(R.id.ll_contact)
    RelativeLayout mLlContact;
    @InjectView(R.id.ll_address)
    LinearLayout mLlAddress;

    /**
     * Stays null until the first showPoiItems call. Whether it is null decides whether incoming
     * places replace the list or are appended to it.
     */
    private PoiItemAdapter adapter;

    /**
     * Shared with PoiItemAdapter, which reads it by index in getView and holds no copy.
     * addPoiItems grows it and clearPoiItems empties it in place.
     */
    private List<PoiItem> poiItems;

    /**
     * updateLocation reads its onChangedListener; while that is null, handleLocationResult returns
     * early and the map does not move.
     */
    public LocationModule.LocationSourceAdapter locationSource;
    AMap aMap;
    /**
     * The last location passed to updateLocation. onResume replays it, and onActivityResult falls
     * back to it when the picker returns no address.
     */
    private AMapLocation currentLocation;
    AMapLocationClient locationClient;
    private PoiSearch poiSearch;
    private AbstractEmergencyBinding binding;
    MapPoiPresenter presenter;
    /**
     * Filled by setDangerContracts. If it is null or empty, sendEmergencySms stops with a toast.
     */
    private List<DangerContractBean> dangerContracts;

    /**
     * Parses time as epoch milliseconds and reports whether more than 600000 ms (10 minutes) have
     * passed. For example, a value 700000 ms older than now counts as expired. A non-numeric
     * string throws NumberFormatException.
     */
    private boolean isExpired(String time) {
        long timestamp = Long.parseLong(time);
        long now = System.currentTimeMillis();
        return now - timestamp > 10 * 60 * 1000;
    }

    /**
     * Prefers the place picked from the list over the one built from the device fix. Both can be
     * null, in which case the call carries no coordinates. An analytics event is logged after the
     * request is started.
     */
    final void callEmergency() {
        PoiItem currentPoi = binding.getViewModel().getCurrentPoi();
        if (currentPoi == null) {
            currentPoi = binding.getViewModel().getSelectedPoi();
        }
        postIceCall(currentPoi);
        MobclickAgent.onEvent(mContext, "call_120");
    }

    private void showCallConfirmDialog() {
        String startTime = PreferenceUtil.getPatientString(this, "time");
        // Reduces to empty || expired. isExpired is only reached with a non-empty value, so an
        // empty preference is never parsed. An empty or expired time gets the confirmation dialog.
        if (!TextUtils.isEmpty(startTime) && isExpired(startTime) || TextUtils.isEmpty(startTime)) {
            new AlertDialog.Builder(this)
                    .setTitle("提示")
                    .setMessage("点击确定即向急救中心发送您的位置和基本信息，并拨打急救电话，要继续吗？")
                    .setPositiveButton("确定", new MapDialogClickListener(this))
                    .setNegativeButton("取消", null)
                    .show();
        } else {
            // A stored time less than ten minutes old only gets a notice, and no call is posted.
            new AlertDialog.Builder(this)
                    .setTitle("提示")
                    .setMessage("急救服务激活时间为10分钟，请稍后使用")
                    .setPositiveButton("确定", null)
                    .show();
        }
    }

    private void setupToolbarMenu() {
        // Each handled item opens another screen. Returning false for every item reports the click
        // as not consumed.
        mToolbarPatientDetail.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.id.action_card: {
                    startActivity(new Intent(this, EmergencyCardActivity.class));
                }
                break;
                case R.id.action_location: {
                    startActivity(new Intent(this, AdressActivity.class));
                }
                break;
                case R.id.action_phone: {
                    startActivity(new Intent(this, DangerContractActivity.class));
                }
                break;
                case R.id.action_statement: {
                    startActivity(new Intent(mContext, ServiceProcotolActivity.class));
                }
                break;
            }
            return false;
        });
    }

    private void initStatusBar() {
        setFitSystemForTheme(true, "#01f9faff");
        StatusBarHelper.setStatusBarLight(mContext, true);
        ToolbarUtils.setupToolbar(mContext, mToolbarPatientDetail, true);
        // Starts position as an empty object, so fillPositionFromLocation and the ll_address click
        // have something to work with before any fix arrives.
        position = new PositionBean();
    }

    private PositionBean position;

    private void sendEmergencySms() {
        PoiItem currentPoi = binding.getViewModel().getCurrentPoi();
        if (currentPoi == null) {
            currentPoi = binding.getViewModel().getSelectedPoi();
        }
        // Returns before building a message when there are no contacts.
        if (dangerContracts == null || dangerContracts.isEmpty()) {
            showToastMessage("请先设置紧急联系人");
            return;
        }

        // Joins the contacts' phone numbers with ';' and no separator before the first. Contacts
        // 111 and 222 give "111;222", which becomes the smsto: recipient list.
        StringBuffer numberBuffer = new StringBuffer();
        if (dangerContracts != null && !dangerContracts.isEmpty()) {
            for (int s = 0; s < dangerContracts.size(); s++) {
                String number = dangerContracts.get(s).getPhone();
                if (s == 0) {
                    numberBuffer.append(number);
                } else {
                    numberBuffer.append(";");
                    numberBuffer.append(number);
                }
            }
        }

        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + numberBuffer.toString()));
        // The body names the chosen place's snippet, or asks the user to type the position when no
        // place is known.
        intent.putExtra("sms_body", (currentPoi == null ? "我已在(请输入您当前位置)呼叫120,请速来" : "我已在" + currentPoi.getSnippet() + "呼叫120,请速来"));
        startActivity(intent);
    }

    private void toggleLocationDisplay() {
        // Flips the view model's confirmed flag. onCreate starts it at true, and tapping a list
        // row sets it back to true.
        binding.getViewModel().setConfirmed(!binding.getViewModel().isConfirmed());
    }

    private void initListener() {
        mLlMap120current.setOnClickListener(this);
        mIvMapMessage.setOnClickListener(this);
        mIvMapTel.setOnClickListener(this);
        mLlAddress.setOnClickListener(this);
    }

    @Override
    public void setDangerContracts(List<DangerContractBean> dangerContracts) {
        this.dangerContracts = dangerContracts;
    }

    @Override
    public void showPoiItems(List<PoiItem> poiItems) {
        // The first batch becomes the list itself and creates the adapter. Later batches are
        // appended through the adapter, which then redraws.
        if (adapter != null) {
            adapter.addPoiItems(poiItems);
        } else {
            setPoiItems(poiItems);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only RESULT_OK for request code 20, the code that onClick gives the address
        // picker. A missing address resets position and re-runs updateLocation with the last
        // device fix. Otherwise the picked address's location drives the map.
        if (resultCode == Activity.RESULT_OK && requestCode == 20) {
            position = (PositionBean) data.getSerializableExtra("address");
            if (position == null) {
                position = new PositionBean();
                updateLocation(currentLocation);
            } else {
                updateLocation(position.getAMapLocation());
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_map_120current:
                toggleLocationDisplay();
                break;
            case R.id.iv_map_message:
                sendEmergencySms();
                break;
            case R.id.iv_map_tel:
                showCallConfirmDialog();
                break;
            case R.id.ll_address:
                // Opens the picker with the current address and request code 20, which
                // onActivityResult matches.
                SelectAddressActivity.startWithAddress(mContext, position.getAddress(), "OTHER", 20);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the layout before ButterKnife.inject, because the views it binds exist only after
        // that, and mMap must be bound before mMap.getMap() is called below.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_map);
        ButterKnife.inject(this);
        MapActivityComponentImpl.Builder builder = MapActivityComponentImpl.builder();
        builder.setActivityModule(EhcPatientApplication.getInstance().getAppComponent());
        // This class never assigns aMap, locationClient or locationSource itself; they stay unset
        // unless onMapActivity fills them.
        builder.setAppModule(new LocationModule(this, mMap.getMap(), this));
        builder.build().onMapActivity(this);
        // The MapView gets each lifecycle call forwarded: here, and in onResume, onPause,
        // onSaveInstanceState and onDestroy.
        mMap.onCreate(savedInstanceState);

        AddressSelectionViewModel addressSelectionViewModel = new AddressSelectionViewModel();
        addressSelectionViewModel.setConfirmed(true);
        binding.setViewModel(addressSelectionViewModel);

        initListener();
        initStatusBar();
        showLoading();
        // Hides the loading indicator after a fixed 3000 ms sleep on a separate thread, unless
        // handleLocationResult hides it first.
        new Thread(() -> {
            SystemClock.sleep(3000);
            hideLoading();
        }).start();

        EmergencyRepository emergencyRepository = new EmergencyRepository();
        presenter = new MapPoiPresenter(emergencyRepository);
        // The places load in onResume (presenter.refresh), which always follows.
        presenter.attachView(this);

        // Registered here and unregistered in onDestroy, so onEvent runs only while the activity
        // is alive.
        EventBus.getDefault().register(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_aim, menu);
        // The toolbar listener is attached only once the menu has been inflated.
        setupToolbarMenu();
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Wrapped in try so a failure, such as a client that was never set, cannot skip the
        // EventBus unregistering and the MapView teardown that follow.
        try {
            locationClient.stopLocation();
            locationClient.onDestroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
        EventBus.getDefault().unregister(this);
        mMap.onDestroy();
    }

    @Override
    public void onDestroyRecycleResource() {
        super.onDestroyRecycleResource();
        // Pairs with attachView in onCreate.
        presenter.detachView();
    }

    @Subscribe
    public void onEvent(EmptyResponse event) {
        // Any EmptyResponse posted on the default EventBus makes the presenter refresh.
        if (presenter != null) {
            presenter.refresh();
        }
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        Log.e("test", "location:" + location.toString());
        updateLocation(location);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (presenter != null) {
            presenter.refresh();
        }
        // Replays the last fix on return so the camera and the nearby search are restored. Before
        // the first fix there is nothing to replay.
        if (currentLocation != null) {
            updateLocation(currentLocation);
        }
        mMap.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMap.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMap.onSaveInstanceState(outState);
    }

    @Override
    public void clearPoiItems() {
        // Empties the shared list in place, so the adapter shows nothing at its next redraw.
        if (poiItems != null && !poiItems.isEmpty()) {
            poiItems.clear();
        }
    }

    /**
     * Coordinates and address are set only when a place is given, while the caller number always
     * comes from the logged-in user. The request runs on the io scheduler and its result is
     * delivered to IceCallSubscriber on the main thread.
     */
    private void postIceCall(PoiItem poiItem) {
        PostIceCallModel iceCallModel = new PostIceCallModel();

        if (poiItem != null) {
            // Coordinates are sent as decimal strings, so a latitude of 39.9 becomes "39.9".
            iceCallModel.setLatitude("" + poiItem.getLatLonPoint().getLatitude());
            iceCallModel.setLongitude("" + poiItem.getLatLonPoint().getLongitude());
            iceCallModel.setAddress("" + poiItem.getSnippet());
        }

        iceCallModel.setCaller_number(mUser.getBean().getPhone());
        mApiService.createIceCall(iceCallModel)
                .subscribeOn(Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new IceCallSubscriber(this, mContext, true, true));
    }

    /**
     * 获取该位置周边1000米
     */
    private void searchNearbyPoi(AMapLocation location) {
        // The query text is the location's street, with empty category and city. The bound is a
        // 1000 m circle around currentLocation, which updateLocation set to this same location
        // just before.
        poiSearch = new PoiSearch(this, new PoiSearch.Query(location.getStreet(), "", ""));
        poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(currentLocation.getLatitude(), currentLocation.getLongitude()), 1000));
        mTvMapCurrentDetail.setText(location.getAddress());
        mTvMapCurrentName.setText("当前: " + location.getAoiName());
        // Results go into a fresh list handed to PoiResultCollector together with this activity.
        // The asynchronous search reports back through that listener, not here.
        ArrayList<PoiItem> poiItems = new ArrayList<>();
        poiSearch.setOnPoiSearchListener(new PoiResultCollector(this, poiItems));
        poiSearch.searchPOIAsyn();
    }

    /**
     * Replaces the list reference and builds a new adapter. The adapter reads the outer field, so
     * later addPoiItems calls grow this same list.
     */
    public void setPoiItems(List<PoiItem> poiItems) {
        this.poiItems = poiItems;
        adapter = new PoiItemAdapter();
        mLvMapList.setAdapter(adapter);
    }

    private void updateLocation(AMapLocation location) {
        // Set before anything else so that searchNearbyPoi can read it. Any exception from filling
        // position or moving the map is printed and dropped. The finally block stops and destroys
        // the location client after every call, whatever happened.
        currentLocation = location;
        LocationSource.OnLocationChangedListener locationChangedListener = locationSource.onChangedListener;
        try {
            fillPositionFromLocation(location);
            handleLocationResult(location, locationChangedListener);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
    }

    private LatLng latLng;

    /**
     * Copies the AOI name, the address, the coordinates as strings, the district and the ad code
     * into position, the object later sent to the address picker.
     */
    private void fillPositionFromLocation(AMapLocation location) {
        position.name = location.getAoiName();
        position.location = location.getAddress();
        position.lat = "" + location.getLatitude();
        position.lon = "" + location.getLongitude();
        position.detail = location.getDistrict();
        position.zip = location.getAdCode();
    }

    @Override
    public void onPoiItemSelected(PoiItem poiItem) {

    }

    private void handleLocationResult(AMapLocation location, LocationSource.OnLocationChangedListener locationChangedListener) {
        hideLoading();
        // Does nothing without a map listener or a location. A nonzero error code only logs the
        // failure.
        if (locationChangedListener == null || location == null) {
            return;
        }
        if (location.getErrorCode() == 0) {
            locationChangedListener.onLocationChanged(location);
            latLng = new LatLng(location.getLatitude(), location.getLongitude());
            // Centres the camera on the fix at zoom 18, tilt 30 and bearing 0.
            aMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, 18, 30, 0)
            ));
            // Makes the fix the selected place, titled with the AOI name and using the full
            // address as snippet. The SMS body and the emergency call use it when no list row has
            // been picked.
            binding.getViewModel().setSelectedPoi(new PoiItem("my", new LatLonPoint(location.getLatitude(),
                    location.getLongitude()), location.getAoiName(), location.getAddress()));

            binding.getViewModel().setSearchKeyword(location.getAddress());
            searchNearbyPoi(location);
        } else {
            Log.e("AmapErr", "定位失败," + location.getErrorCode() + ": " + location.getErrorInfo());
        }
    }

    /**
     * Lists the enclosing activity's poiItems. getItem and getItemId return null and 0, so rows
     * are reached by position only.
     */
    public class PoiItemAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return poiItems.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView;
            // Reuses the recycled row when one is given; otherwise inflates a fresh
            // item_selectlocation row.
            if (view == null) {
                view = View.inflate(parent.getContext(), R.layout.item_selectlocation, null);
            }
            PoiItem poiItem = poiItems.get(position);
            TextView tvName = (TextView) view.findViewById(R.id.tv_selectlocation_name);
            TextView tvAddress = (TextView) view.findViewById(R.id.tv_selectlocation_address);
            tvName.setText(poiItem.getTitle());
            tvAddress.setText(poiItem.getSnippet());

            // Tapping a row makes that place the current place and sets confirmed to true.
            // callEmergency and sendEmergencySms prefer the current place over the selected one.
            view.setOnClickListener(v -> {
                binding.getViewModel().setConfirmed(true);
                binding.getViewModel().setCurrentPoi(poiItem);
            });

            return view;
        }

        public void addPoiItems(List<PoiItem> items) {
            // Appends only when a list exists, but notifyDataSetChanged runs either way.
            if (poiItems != null) {
                poiItems.addAll(items);
            }
            notifyDataSetChanged();
        }
    }
}
