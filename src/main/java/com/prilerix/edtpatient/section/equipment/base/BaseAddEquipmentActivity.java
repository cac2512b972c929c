/*
 * Drives the add-equipment screen, which scans a device QR code and binds it to the user, and also
 * serves as a step after registration when "from" is "register". onCreate injects views, registers
 * with EventBus, then runs initView, initListener and initData in that order. The scan path runs
 * ScanQrClickListener, camera permission code 100, CaptureActivity with request 1,
 * onActivityResult, saveCodePrefix, bindEquipment and BindResultSubscriber. The rent path runs
 * RentClickListener, location permission code 120, startLocation, AmapLocationCallback,
 * queryEcgService and CityEnableSubscriber. The helper classes call back into this activity's
 * package-private fields and methods.
 */
package com.prilerix.edtpatient.section.equipment.base;

import android.Manifest;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import cn.jpush.android.api.JPushInterface;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.ToggleState;
import com.prilerix.edtpatient.helper.ServiceRightsProvider;
import com.prilerix.edtpatient.common.util.PushSubscriber;
import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.edtpatient.section.equipment.activity.BindServiceActivity;
import com.prilerix.edtpatient.section.equipment.adapter.CardListAdapter;
import com.prilerix.edtpatient.section.equipment.fragment.ScanQRSuccessFragment;
import com.prilerix.edtpatient.section.fragment.home.ChannelPresenter;
import com.prilerix.framework_common.bean.equipment.RegBean;
import com.prilerix.framework_common.bean.patient.service.ServiceRightBean;
import com.prilerix.framework_common.util.PermissionUtils;
import com.prilerix.framework_common.view.CommonTitleView;
import com.prilerix.framework_model.patient.api.RequestConstants;
import com.prilerix.framework_model.patient.bean.PostPushModel;
import com.prilerix.zxing.android.CaptureActivity;
import com.yanzhenjie.permission.PermissionListener;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.List;

import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;
/**
 * 扫码添加设备页面
 * 该页面需要兼具注册
 */

public class BaseAddEquipmentActivity extends EhcapBaseActivity {

    /**
     * The title view id comes from the com.dalrelio.patient R class, while the other views use
     * com.prilerix.edtpatient R.
     */
    @InjectView(com.dalrelio.patient.R.id.ctv_title)
    CommonTitleView mCtvTitle;
    @InjectView(R.id.iv_card)
    ImageView mIvCard;
    @InjectView(R.id.btn_bind_equipment)
    Button mBtnBindEquipment;
    @InjectView(R.id.tv_add_equipment_help)
    TextView mTvAddEquipmentHelp;

    /*显示卡片列表*/
    @InjectView(R.id.lv_list)
    protected RecyclerView mLvList;
    @InjectView(R.id.fl_fragment)
    protected FrameLayout mFlFragment;
    @InjectView(R.id.tv_add_rent)
    TextView mTvAddRent;


    /**
     * Entry source. "register" shows the skip button and hides up navigation. It is also passed to
     * BindServiceActivity, ScanQRSuccessFragment and the main route, and is kept across state
     * saves.
     */
    protected String from;

    /**
     * Serializable "bean" extra, read only when from was empty on entry.
     */
    private RegBean regBean;

    /**
     * Current AMap client. startLocation replaces it, and the location callback and onDestroy
     * destroy it and set it to null.
     */
    public AMapLocationClient locationClient = null;
    public AMapLocationClientOption locationOption = null;
    public AMapLocationListener locationListener;

    /**
     * First two scanned characters, kept by saveCodePrefix only when they contain K or L.
     * BindResultSubscriber reads it to choose the next screen, so it must be set before
     * bindEquipment runs.
     */
    String codePrefix;


    private void initListener() {

        mBtnBindEquipment.setOnClickListener(new ScanQrClickListener(this));

        // The right-hand title button acts as skip and is shown only in the register flow.
        mCtvTitle.setOnBackClickListener(new BackClickListener(this));
        mCtvTitle.setOnRightClickListener(new RightClickListener(this));

        mTvAddEquipmentHelp.setOnClickListener(new ContactServiceClickListener(this));

        mTvAddRent.setOnClickListener(new RentClickListener(this));
    }

    private void initView() {

        mCtvTitle.getTitleRight().setText("跳过");

        // When from is already set, the intent is not read and regBean stays null.
        if (TextUtils.isEmpty(from)) {
            //没有from，则判断是否是注册来的
            from = getIntent().getStringExtra("from");
            regBean = (RegBean) getIntent().getSerializableExtra("bean");
        }

        if ("register".equals(from)) {
            mCtvTitle.getTitleRight().setVisibility(View.VISIBLE);
            mCtvTitle.setDisplayHomeAsUpEnabled(false);
        } else {
            mCtvTitle.getTitleRight().setVisibility(View.GONE);
            mCtvTitle.setDisplayHomeAsUpEnabled(true);
        }

        mTvAddRent.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        mTvAddRent.getPaint().setAntiAlias(true);//抗锯齿

        // Asks for READ_PHONE_STATE under code 110, and uploads device info at once on a true
        // return. PermissionResultCallback also calls uploadDeviceInfo when code 110 succeeds.
        if (PermissionUtils.requestPermissions(this, 110, new String[]{Manifest.permission.READ_PHONE_STATE})) {
            uploadDeviceInfo();
        }

    }

    /**
     * Fills a three-column grid with the ECG service rights from ServiceRightsProvider.
     */
    protected void initData() {
        //默认显示心电 有后量权益
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
        mLvList.setLayoutManager(layoutManager);

        CardListAdapter adapter = new CardListAdapter(mContext);
        mLvList.setAdapter(adapter);

        List<ServiceRightBean> ecgServiceRights = ServiceRightsProvider.getEcgServiceRights();
        adapter.setItems(ecgServiceRights);
    }


    /*--------------------------initData end----------------------*/


    /*-----------------------以下是与服务器的交互---------------------------*/

    /*服务器交互-查询城市*/
    private void queryEcgService(String cityName) {
        ((ChannelPresenter) new ChannelPresenter(mContext)
                .enableFlag())
                .fetchCityEnable("ECG", null, cityName, new CityEnableSubscriber(this,cityName));
    }

    /*服务器交互-扫码之后绑定设备*/
    private void bindEquipment(String sn) {
        // bindHardware runs on the io scheduler and delivers on the main thread, because
        // BindResultSubscriber swaps fragments and starts activities. The two true flags are its
        // showProgress and showErrorMsg.
        mApiService
                .bindHardware(sn)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BindResultSubscriber(this,mContext, true, true));
    }

    /*服务器交互-上传设备信息到服务器*/
    private void uploadDeviceInfo() {
        // Sends the JPush registration id, ANDROID_ID, the platform "ANDROID" and a brand string
        // to the login endpoint as JSON. The brand joins MODEL, BOARD and MANUFACTURER with two
        // spaces, so "M", "B" and "X" give "M  B  X".
        String registrationID = JPushInterface.getRegistrationID(getApplicationContext());
        String deviceID = Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        String brand = android.os.Build.MODEL + "  " + Build.BOARD + "  " + Build.MANUFACTURER;
        PostPushModel postPushModel = new PostPushModel(registrationID, deviceID, "ANDROID", brand);
        String postPushString = mGson.toJson(postPushModel);
        RequestBody body = RequestBody.create(RequestConstants.jsonType, postPushString);
        new PushSubscriber(mApiService.login(body)).subscribe();
    }


    /*--------------------------服务器交互-end----------------------------*/


    /*------------------------权限申请流程-start-----------------------------*/

    /*二维码*/
    final void openBindService() {
        // Called by BindResultSubscriber when the scanned prefix contains L, and passes from
        // along.
        BindServiceActivity.launch(mContext,from);
    }

    /*定位-开始定位*/
    final void startLocation() {
        //初始化定位
        if (locationClient != null) {
            // Any earlier client is destroyed first, so repeated taps on the rent link leave one
            // client running.
            locationClient.onDestroy();
        }
        locationClient = new AMapLocationClient(getApplicationContext());
        //设置定位回调监听
        locationListener = new AmapLocationCallback();
        locationClient.setLocationListener(locationListener);

        //初始化AMapLocationClientOption对象
        locationOption = new AMapLocationClientOption();

        /*
         * 设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
         */
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //获取一次定位结果：
        //该方法默认为false。
        locationOption.setOnceLocation(true);
        // AMap takes both values in milliseconds: one second between fixes and a four-second
        // network timeout.
        locationOption.setInterval(1000);
        locationOption.setHttpTimeOut(4000);
        //给定位客户端对象设置定位参数
        locationClient.setLocationOption(locationOption);
        locationClient.startLocation();
    }

    /*定位-定位回调*/
    private class AmapLocationCallback implements AMapLocationListener {

        @Override
        public void onLocationChanged(AMapLocation amapLocation) {

            // Clears the loading indicator shown by RentClickListener, even when the result is
            // null.
            hideLoading();

            // A null result leaves the client running and does nothing else.
            if (amapLocation != null) {
                // The client is stopped and destroyed once a result arrives.
                if (locationClient != null) {
                    locationClient.stopLocation();
                    locationClient.onDestroy();
                    locationClient = null;
                }
                // Error code 0 is AMap's success value. The city name then goes to
                // queryEcgService, which asks ChannelPresenter whether "ECG" is enabled there and
                // passes the answer to CityEnableSubscriber.
                if (amapLocation.getErrorCode() == 0) {
                    queryEcgService(amapLocation.getCity());
                } else {
                    // Falls back to a fixed retry message when AMap gives no error text.
                    String errText = amapLocation.getErrorInfo();
                    if (TextUtils.isEmpty(errText)) {
                        errText = "定位失败，请重试！";
                    }
                    showToastMessage(errText);
                }
            }
        }
    }

    /*申请权限回调*/
    private class PermissionResultCallback implements PermissionListener {

        @Override
        public void onSucceed(int requestCode, List<String> grantedPermissions) {
            // The codes match their callers: 100 from ScanQrClickListener, 110 from initView and
            // 120 from RentClickListener. Any other code is ignored.
            switch (requestCode) {
                case 100:
                    //打开扫码界面
                    Intent intent = new Intent(BaseAddEquipmentActivity.this, CaptureActivity.class);
                    // Uses the same request code 1 as ScanQrClickListener; onActivityResult does
                    // not check it.
                    startActivityForResult(intent, 1);
                    break;
                case 110:
                    uploadDeviceInfo();
                    break;
                case 120:
                    startLocation();
                    break;
            }
        }

        @Override
        public void onFailed(int requestCode, List<String> deniedPermissions) {
            // Each known code shows the denial dialog with the message for its own permission;
            // other codes show nothing.
            if (requestCode == 100) {
                PermissionUtils.showDeniedDialog(BaseAddEquipmentActivity.this, requestCode, deniedPermissions, getResources().getString(R.string.request_camera_message));
            } else if (requestCode == 110) {
                PermissionUtils.showDeniedDialog(BaseAddEquipmentActivity.this, requestCode, deniedPermissions, getResources().getString(R.string.request_read_phone_state));
            } else if (requestCode == 120) {
                PermissionUtils.showDeniedDialog(BaseAddEquipmentActivity.this, requestCode, deniedPermissions, getResources().getString(R.string.request_location_message));
            }
        }
    }

    /*-----------------------权限申请-end--------------------------*/

    /*保存code*/
    private void saveCodePrefix(String codedContent) {
        //保存扫码结果的前缀，绑定成功后据此判断跳转
        codePrefix = null;
        // Resets first, so a previous scan's prefix never carries over. Null, empty or
        // one-character content leaves it null.
        if (!TextUtils.isEmpty(codedContent) && codedContent.length() >= 2) {
            // Only the first two characters are kept, e.g. "L8A01" gives "L8". A scan such as
            // "AB12" leaves codePrefix null.
            String substring = codedContent.substring(0, 2);
            // Either position counts, so "3K9" gives "3K", which BindResultSubscriber sends to the
            // scan-success fragment because it lacks an L.
            if (substring.contains("K") || substring.contains("L")) {
                codePrefix = substring;
            }
        }
    }

    /*显示扫码成功页面*/
    protected void showScanSuccess() {
        //根据需求跳转相应的fragment
        Fragment f = new ScanQRSuccessFragment();
        // Loads ScanQRSuccessFragment into fl_fragment with from as its argument, then makes the
        // container visible.
        Bundle bundle = new Bundle();
        bundle.putString("from", from);
        f.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_fragment, f).commit();
        mFlFragment.setVisibility(View.VISIBLE);
    }

    //显示提示框
    final void showAlert(String message) {
        // Used by CityEnableSubscriber to show the message from a failed city query.
        new AlertDialog.Builder(mContext)
                .setTitle("提示")
                .setMessage(message)
                .setPositiveButton("确定", new DialogOkListener(this))
                .show();
    }

    /*-----------------------生命周期start----------------------------*/

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        //处理扫描结果
        if (resultCode == RESULT_OK) {
            // Only RESULT_OK is handled, whatever the request code, so a cancelled scan does
            // nothing. The prefix is saved before the bind call because BindResultSubscriber reads
            // it.
            if (data != null) {
                String codedContent = data.getStringExtra("codedContent");
                saveCodePrefix(codedContent);
                bindEquipment(codedContent);
            } else {
                Toast.makeText(this, "解析二维码失败", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_equipment);
        // Views must be injected before initView touches mCtvTitle and the other fields.
        ButterKnife.inject(this);
        // Registered here and unregistered in onDestroy, so onEvent can close the page while it is
        // alive.
        EventBus.getDefault().register(this);
        initView();
        initListener();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Releases a client that has not yet reported, since the callback clears it only after a
        // result.
        if (locationClient != null) {
            locationClient.onDestroy();
            locationClient = null;
        }
    }


    @Subscribe
    public void onEvent(ToggleState event) {
        // @Subscribe without a thread mode runs on the posting thread, so finish is posted to the
        // UI thread. A disabled state is ignored.
        if (event.enabled) {
            runOnUiThread(() -> finish());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Hands the results to PermissionUtils with a new PermissionResultCallback, which
        // dispatches on the request code.
        PermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults, new PermissionResultCallback());
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // This runs after onCreate, so the saved value replaces the one initView read from the
        // intent.
        from = savedInstanceState.getString("from");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("from", from);
    }
}
