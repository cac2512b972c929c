/*
 * Entry screen that asks for storage and phone-state access, then sends the user on to login, a
 * push target, the measuring guide or the home screen. onCreate requests both permissions with
 * code 100 and routes at once only when PermissionUtils.requestPermissions returns true. Otherwise
 * onRequestPermissionsResult records each outcome in the two state fields and either routes or
 * opens a denied-permission dialog. onRestart asks again when the storage state is 3 or both
 * states are 0. Every path through routeFromSplash ends by finishing this activity.
 */
package com.dalrelio.patient;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.prilerix.edtpatient.EhcPatientApplication;
import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.edtpatient.core.push.PushRouter;
import com.prilerix.edtpatient.helper.FilePathUtil;
import com.prilerix.edtpatient.helper.PreferenceUtil;
import com.prilerix.edtpatient.section.detection.MeasureGuidePadActivity;
import com.prilerix.framework_common.bean.patient.push.PushExtrasModel;
import com.prilerix.framework_common.util.PermissionUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/login/start")
public class StartActivity extends AppCompatActivity {
    // 0: not handled yet, 1: granted, 2: denied, 3: denied and the settings dialog is needed
    private int storagePermissionState;
    /**
     * Uses the same 0 to 3 codes as storagePermissionState, for READ_PHONE_STATE.
     */
    private int phoneStatePermissionState;
    /**
     * Each list holds only the one denied permission and is handed to the matching denied dialog.
     * It stays null until that permission is reported as denied.
     */
    private List<String> writeStoragePermissions;
    private List<String> phoneStatePermissions;
    AppCompatActivity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        if (!PermissionUtils.requestPermissions(this, 100, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE})) {
            return;
        }
        routeFromSplash();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode != 100) {
            return;
        }
        // Results are matched by name, not position, so a storage-only request from onRestart
        // leaves the earlier phone-state value untouched.
        for (int i = 0; i < permissions.length; i++) {
            if (TextUtils.equals(permissions[i], Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    storagePermissionState = 1;
                } else {
                    writeStoragePermissions = new ArrayList<>();
                    writeStoragePermissions.add(permissions[i]);
                    // A denied permission for which hasPermissions still reports true is marked 3,
                    // which leads to the settings dialog. Otherwise it counts as a plain denial,
                    // 2.
                    if (PermissionUtils.hasPermissions(activity, writeStoragePermissions)) {
                        storagePermissionState = 3;
                    } else {
                        storagePermissionState = 2;
                    }
                }
            }
            if (TextUtils.equals(permissions[i], Manifest.permission.READ_PHONE_STATE)) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    phoneStatePermissions = new ArrayList<>();
                    phoneStatePermissions.add(permissions[i]);
                    if (PermissionUtils.hasPermissions(activity, phoneStatePermissions)) {
                        phoneStatePermissionState = 3;
                    } else {
                        phoneStatePermissionState = 2;
                    }
                } else {
                    phoneStatePermissionState = 1;
                }
            }
        }
        // Example: storage 1 with phone 2 takes the first branch and routes. Storage 1 with phone
        // 3 fails the first two tests and shows the phone dialog. Storage 3 with any phone value
        // ends in the storage dialog. If both states stay 0, as with empty result arrays, nothing
        // happens.
        if ((storagePermissionState == 1 || storagePermissionState == 2)
                && phoneStatePermissionState != 3) {
            routeFromSplash();
        } else if ((phoneStatePermissionState == 1 || phoneStatePermissionState == 2)
                && storagePermissionState != 3) {
            routeFromSplash();
        } else if (phoneStatePermissionState == 3 && storagePermissionState != 3) {
            showPhoneStateRationale(requestCode);
        } else {
            if (storagePermissionState == 3) {
                showStorageRationale(requestCode);
            }
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Log.e("TAG", "onRestart");
        // Only storage is asked again when storage alone is in state 3; both are asked when both
        // are 3 or both are still 0. On a false result both states reset to 0 and the callback
        // takes over. Every other combination routes at once.
        if (phoneStatePermissionState != 3 && storagePermissionState == 3) {
            if (!PermissionUtils.requestPermissions(this, 100, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
                storagePermissionState = 0;
                phoneStatePermissionState = 0;
                return;
            }
        } else if ((storagePermissionState == 3 && phoneStatePermissionState == 3) ||
                (storagePermissionState == 0 && phoneStatePermissionState == 0)) {
            if (!PermissionUtils.requestPermissions(this, 100, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE})) {
                storagePermissionState = 0;
                phoneStatePermissionState = 0;
                return;
            }
        }
        routeFromSplash();
    }

    /**
     * Package-private so that PermissionRetryListener can call it. The "isFrist" flag, read with a
     * default of true, sends the user to the login route.
     */
    final void routeFromSplash() {
        EhcPatientApplication application = EhcPatientApplication.getInstance();
        if (PreferenceUtil.getPatientFlagDefaultTrue(getApplicationContext(), "isFrist")) {
            ARouter.getInstance().build("/login/login").navigation();
            finish();
        } else {
            launchTargetActivity(application);
        }
    }

    private void launchTargetActivity(EhcPatientApplication application) {
        Intent intent;
        Serializable serializable = getIntent().getSerializableExtra("push");
        EhcapBaseActivity baseActivity = application.getCurrentActivity();
        int smallestWidth = getResources().getConfiguration().smallestScreenWidthDp;
        Log.i("test", "smallest width : " + smallestWidth);
        // A push is routed in place only when the application has a current activity, isReady() is
        // true and a "push" extra was passed. PushRouter then gets that activity and its
        // mApiService.
        if (baseActivity != null
                && application.isReady()
                && serializable != null
                && baseActivity instanceof EhcapBaseActivity) {
            PushExtrasModel model = (PushExtrasModel) serializable;
            PushRouter.route(model, baseActivity, baseActivity.mApiService);
            finish();
        } else {
            // The "detection" flag picks the measuring guide over the home screen. Either way, the
            // push extra and any PDF data are forwarded.
            boolean useStepGuide = PreferenceUtil.getPatientFlag(activity, "detection");
            intent = new Intent();
            if (useStepGuide) {
                intent.setClass(this, MeasureGuidePadActivity.class);
            } else {
                intent.setClass(this, MainActivity.class);
            }
            forwardPushIntent(serializable, intent);
        }
    }

    private void showStorageRationale(int requestCode) {
        String message = "本应用需要存储和读取文件权限，是否现在就去设置？";
        String negLabel = "退出应用";
        DialogInterface.OnClickListener listener = new StorageSettingsListener(this);
        PermissionUtils.showDeniedDialog(activity, requestCode, writeStoragePermissions, message, negLabel, listener);
    }

    private void showPhoneStateRationale(int requestCode) {
        String message = "拒绝读取手机状态权限，您将收取不到应用内的通知消息，是否现在去设置？";
        String negLabel = "取消";
        // PermissionRetryListener just calls routeFromSplash, so the flow goes on without
        // phone-state access.
        DialogInterface.OnClickListener listener = new PermissionRetryListener(this);
        PermissionUtils.showDeniedDialog(activity, requestCode, phoneStatePermissions, message, negLabel, listener);
    }

    private void forwardPushIntent(Serializable serializable, Intent intent) {
        if (serializable != null) {
            intent.putExtra("push", serializable);
        }
        handlePdfIntent(getIntent(), intent);
        startActivity(intent);
        finish();
    }

    /**
     * The resolved path only has to contain "pdf" somewhere, e.g. "/sdcard/x.pdf". It is then
     * forwarded as pdfFromSdCard with pushType "ECG". Any exception is printed and gives false.
     */
    private boolean handlePdfIntent(Intent startIntent, Intent mainIntent) {
        try {
            Uri intentData = startIntent.getData();
            if (intentData == null) {
                return false;
            }
            String dataPath = FilePathUtil.getDataPath(getApplicationContext(), intentData);
            if (dataPath.contains("pdf")) {
                mainIntent.putExtra("pushType", "ECG");
                mainIntent.putExtra("pdfFromSdCard", dataPath);
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
