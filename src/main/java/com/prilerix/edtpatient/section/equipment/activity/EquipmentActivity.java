/*
 * Shows the bound device's serial number and lets the user bind a different device by scanning a
 * code, or unbind it after confirming in a dialog. onCreate sets the layout, injects the views,
 * then runs initView, initData and initListener, each of which uses injected fields. Two controls
 * open the scanner, which needs camera permission first. The scan result comes back through
 * onActivityResult and goes to bindHardware, whose success chains into getCurrentHardware. Network
 * calls run on the io scheduler and reach their subscribers on the main thread, so those
 * subscribers may touch views.
 */
package com.prilerix.edtpatient.section.equipment.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.PermissionChecker;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.helper.PatientSession;
import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.framework_common.error.ErrorMessageException;
import com.prilerix.framework_common.util.ToolbarUtils;
import com.prilerix.framework_common.util.PermissionUtils;
import com.prilerix.zxing.android.CaptureActivity;


import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;
import rx.Observable;
public class EquipmentActivity extends EhcapBaseActivity {
    @InjectView(R.id.toolbar_patient_detail)
    Toolbar mToolbarPatientDetail;

    @InjectView(R.id.tv_ecg_patient_detail)
    TextView mTvEcgPatientDetail;

    @InjectView(R.id.btn_change_equipment)
    Button mBtnChangeEquipment;
    @InjectView(R.id.iv_toolbar)
    ImageView mIvToolbar;
    @InjectView(R.id.ll_pd_bt)
    LinearLayout mLlPdBt;
    @InjectView(R.id.iv_equipment_help)
    ImageView mIvEquipmentHelp;
    @InjectView(R.id.tv_equipment_serialno)
    TextView mTvEquipmentSerialno;
    @InjectView(R.id.bt_p_select_save)
    TextView mBtPSelectSave;
    @InjectView(R.id.tv_disarm)
    TextView mTvDisarm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_equipment);
        // Must follow setContentView, because injection searches the content just set. Every init
        // call below reads the fields it fills.
        ButterKnife.inject(this);
        initView();
        initData();
        initListener();
    }

    /**
     * The SERIALNO extra must be present, since showSerialNumber calls contains on it without a
     * null check.
     */
    private void initData() {
        Intent intent = getIntent();
        String serialnoText = intent.getStringExtra("SERIALNO");
        showSerialNumber(serialnoText);
    }

    /**
     * With a comma, the label shows the text between the first and second comma with its last 32
     * characters dropped: "X,ABC" followed by 32 more characters shows "SN:ABC". If that part is
     * shorter than 32 characters, or nothing follows the comma, the try throws, the catch logs it,
     * and the label keeps its current text. Without a comma, the whole value is shown.
     */
    private void showSerialNumber(String serialNo) {
        if (serialNo.contains(",")) {
            try {
                String substring = serialNo.split(",")[1];
                String resultNo = substring.substring(0, substring.length() - 32);
                mTvEquipmentSerialno.setText("SN:" + resultNo);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            mTvEquipmentSerialno.setText("SN:" + serialNo);
        }
    }

    /**
     * The change button and the toolbar text button lead to the same scanner flow. The disarm text
     * only opens the confirmation dialog; the server call waits for its positive button.
     */
    private void initListener() {
        mBtnChangeEquipment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openScanner();
            }
        });
        mBtPSelectSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openScanner();
            }
        });
        mTvDisarm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showUnbindDialog();
            }
        });
    }

    private void initView() {
        Intent intent = getIntent();
        String from = intent.getStringExtra("from");
        if ("register".equals(from)) {
            ToolbarUtils.setupToolbar(mToolbarPatientDetail);
            mTvEcgPatientDetail.setText("我的设备");
            mBtPSelectSave.setTextColor(Color.parseColor("#ffffff"));
            mBtPSelectSave.setText("完成");
            mBtPSelectSave.setVisibility(View.VISIBLE);
        } else {
            ToolbarUtils.setupToolbar(mToolbarPatientDetail);
            mTvEcgPatientDetail.setText("我的设备");
            mBtPSelectSave.setTextColor(Color.parseColor("#ffffff"));
            mBtPSelectSave.setText("完成");
            mBtPSelectSave.setVisibility(View.GONE);
        }
        mBtPSelectSave.setVisibility(View.VISIBLE);
        mBtPSelectSave.setText("更换");
    }

    /**
     * Answers the camera request made in openScanner. When PermissionUtils reports the grant, the
     * scanner opens with request code 1, the same as when permission was already held. A denial
     * does nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        PermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults, new PermissionUtils.PermissionListener() {
            @Override
            public void onPermissionGranted() {
                startActivityForResult(new Intent(mContext, CaptureActivity.class), 1);
            }

            public void onDenied() {
            }
        });
    }

    /**
     * Without camera permission, this only requests it with code 100 and leaves the launch to
     * onRequestPermissionsResult. Otherwise it starts the capture screen for a result straight
     * away.
     */
    final void openScanner() {
        int permissionCheck = PermissionChecker.checkSelfPermission(this,
                Manifest.permission.CAMERA);
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CAMERA},
                    100);
        } else {
            startActivityForResult(new Intent(this, CaptureActivity.class), 1);
        }
    }

    /**
     * 弹出解绑提示对话框
     */
    final void showUnbindDialog(){
        // Only the positive button reaches the server. The negative button's empty listener just
        // lets the dialog close.
        new AlertDialog.Builder(mContext)
                .setTitle("提示")
                .setMessage("您是否确定解绑该设备？")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        loadBindInfo();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .create()
                .show();
    }

    /**
     * 解绑该设备
     */
    final void loadBindInfo(){
        // UnbindEquipmentSubscriber gets the result on the main thread because of observeOn, so it
        // can update the screen.
        mApiService.unbindHardware()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UnbindEquipmentSubscriber(EquipmentActivity.this, mContext, true, true));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // requestCode is not checked, so any OK result is handled as a scan. The "codedContent"
        // extra holds the scanned text sent to bindHardware.
        if (resultCode == RESULT_OK) {
            if (data != null) {
                String code = data.getStringExtra("codedContent");
                mApiService.bindHardware(code)
                        .subscribeOn(Schedulers.io())
                        .flatMap(response -> {
                            // The local user is marked device-enabled and persisted before device
                            // info is requested, so the flag is saved even if getCurrentHardware later
                            // fails. A non-successful response builds an ErrorMessageException
                            // instead of requesting device info.
                            if (response.isSuccessful()) {
                                mUser.getBean().setDeviceEnable(true);
                                PatientSession.persistPatient(mUser);
                                return mApiService.getCurrentHardware();
                            } else {
                                return Observable.error(
                                        new ErrorMessageException("绑定设置失败！", true));
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BindEquipmentSubscriber(EquipmentActivity.this,mContext, true, true));

            } else {
                // Reached when the capture screen returns OK without a data intent. No bind
                // request is sent.
                showToastMessage("绑定设备失败");
            }

        }
    }
}
