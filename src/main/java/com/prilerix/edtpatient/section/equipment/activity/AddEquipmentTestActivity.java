/*
 * Screen for adding a device by scanning a code. onCreate sets the layout, injects the views, then
 * runs initView, initListener and initData in that order. initView reads the launch extras, sets
 * up the title bar for the register flow or any other flow, asks for phone-state permission and
 * reports push registration details. A scan result comes back through onActivityResult, which may
 * store a code prefix and shows the content in the hint. fromPage is carried across instance-state
 * saves under the same "from" key as the intent extra.
 */
package com.prilerix.edtpatient.section.equipment.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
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

import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.helper.ServiceRightsProvider;
import com.prilerix.edtpatient.common.util.PushSubscriber;
import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.edtpatient.section.equipment.adapter.CardListAdapter;
import com.prilerix.framework_common.adapter.BaseRecyclerAdapter;
import com.prilerix.framework_common.bean.equipment.RegBean;
import com.prilerix.framework_common.bean.patient.service.ServiceRightBean;
import com.prilerix.framework_common.util.PermissionUtils;
import com.prilerix.framework_common.view.CommonTitleView;
import com.prilerix.framework_model.patient.api.RequestConstants;
import com.prilerix.framework_model.patient.bean.PostPushModel;

import okhttp3.RequestBody;

public class AddEquipmentTestActivity extends EhcapBaseActivity  {

    @InjectView(com.dalrelio.patient.R.id.ctv_title)
    CommonTitleView mCtvTitle;
    @InjectView(R.id.iv_card)
    ImageView mIvCard;
    @InjectView(R.id.btn_bind_equipment)
    Button mBtnBindEquipment;
    @InjectView(R.id.tv_add_equipment_help)
    TextView mTvAddEquipmentHelp;
    @InjectView(R.id.lv_list)
    RecyclerView mLvList;
    @InjectView(R.id.fl_fragment)
    FrameLayout mFlFragment;
    @InjectView(R.id.tv_hint)
    TextView mTvHint;
    /**
     * Read from the "bean" extra in initView.
     */
    private RegBean regBean;
    private String fromPage;
    /**
     * The first two characters of the last accepted scan. It stays null until a scan passes
     * applyScannedCode.
     */
    private String codePrefix;

    /**
     * Keeps the first two characters only when at least one of them is K or L. For example, "K3AB"
     * stores "K3", while "AB12" leaves codePrefix as it was. Null, empty and one-character codes
     * also change nothing; the length check is what keeps substring from throwing on them.
     */
    private void applyScannedCode(String code) {
        if (!TextUtils.isEmpty(code) && code.length() >= 2) {
            String prefix = code.substring(0, 2);
            if (prefix.contains("K") || prefix.contains("L")) {
                codePrefix = prefix;
            }
        }
    }

    /**
     * Builds a PostPushModel from the JPush registration id, ANDROID_ID, the platform "ANDROID"
     * and a device description. It serializes the model with mGson and sends it as a JSON body
     * through mApiService.login, subscribed by a PushSubscriber.
     */
    final void reportPushInfo() {
        String deviceInfo;
        String regId = JPushInterface.getRegistrationID(getApplicationContext());
        String emi = Settings.Secure.getString(getApplicationContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);
        // The three build fields are joined by two spaces, so model X, board Y and manufacturer Z
        // give "X  Y  Z".
        deviceInfo = Build.MODEL + "  " + Build.BOARD + "  " + Build.MANUFACTURER;
        PostPushModel postPushModel = new PostPushModel(regId, emi, "ANDROID", deviceInfo);
        String json = mGson.toJson(postPushModel);
        RequestBody requestBody = RequestBody.create(RequestConstants.jsonType, json);
        new PushSubscriber(mApiService.login(requestBody)).subscribe();
    }

    private void initData() {
        // Lays the service-rights cards out three per row.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
        mLvList.setLayoutManager(layoutManager);
        BaseRecyclerAdapter<ServiceRightBean> cardListAdapter = new CardListAdapter(mContext);
        mLvList.setAdapter(cardListAdapter);
        cardListAdapter.setItems(ServiceRightsProvider.getEcgServiceRights());
    }


    private void initListener() {
        mBtnBindEquipment.setOnClickListener(new ScanClickListener(this));
        mCtvTitle.setOnBackClickListener(new BackClickListener(this));
        mCtvTitle.setOnRightClickListener(new RightClickListener(this));
        mTvAddEquipmentHelp.setOnClickListener(new ServiceClickListener(this));
    }

    /**
     * The extras are read only while fromPage is still empty. regBean is loaded only in that same
     * case.
     */
    private void initView() {
        mCtvTitle.getTitleRight().setText("跳过");
        if (TextUtils.isEmpty(this.fromPage)) {
            this.fromPage = getIntent().getStringExtra("from");
            regBean = (RegBean) getIntent().getSerializableExtra("bean");
        }
        // Only the register flow shows the right title action and hides the up arrow. A null or
        // any other value does the reverse.
        if ("register".equals(this.fromPage)) {
            mCtvTitle.getTitleRight().setVisibility(View.VISIBLE);
            mCtvTitle.setDisplayHomeAsUpEnabled(false);
        } else {
            mCtvTitle.getTitleRight().setVisibility(View.GONE);
            mCtvTitle.setDisplayHomeAsUpEnabled(true);
        }
        // Push info is reported at once only when requestPermissions returns true. Otherwise the
        // outcome for request code 110 arrives in onRequestPermissionsResult.
        if (PermissionUtils.requestPermissions(this, 110, new String[]{Manifest.permission.READ_PHONE_STATE})) {
            reportPushInfo();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK is handled; a cancelled or other result is ignored without feedback.
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String codedContent = data.getStringExtra("codedContent");
                applyScannedCode(codedContent);
                // The hint shows the raw scanned content even when applyScannedCode took no prefix
                // from it.
                mTvHint.setText(codedContent);
            } else {
                Toast.makeText(this, "解析二维码失败", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_add_equipment);
        // Injection must come before the three init calls, since each of them dereferences
        // injected views.
        ButterKnife.inject(this);
        initView();
        initListener();
        initData();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Every permission result, including request 110, goes to PermissionUtils with a
        // CameraPermissionCallback bound to this activity.
        PermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults, new CameraPermissionCallback(this));
    }

    @Override
    protected void onRestoreInstanceState(Bundle bundle) {
        super.onRestoreInstanceState(bundle);
        // Android calls this after onStart, so initView has already read the extras by the time
        // fromPage is replaced here.
        this.fromPage = bundle.getString("from");
    }

    @Override
    protected void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putString("from", this.fromPage);
    }
}
