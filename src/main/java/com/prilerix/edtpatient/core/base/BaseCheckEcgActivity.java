/*
 * Adds exhibition-mode handling and a permission check at creation on top of EhBaseActivity.
 * applyExhibitionMode reads the stored "exhibition" flag. When the flag is set, startExhibition
 * builds a ScreenStateWatcher and then a ShakeDetector and starts each one only while the flag
 * holds, after which the accessibility dialog may be shown. When the flag is clear, both are
 * stopped. Creation asks driver users for permissions under request code 120, and
 * onRequestPermissionsResult sends each answer to a follow-up step or a denial dialog.
 * postFinishVideo and onResume adjust timeHandler messages inherited from EhcapBaseActivity.
 */
package com.prilerix.edtpatient.core.base;

import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.prilerix.edtpatient.BaseMainActivity;
import com.prilerix.edtpatient.EhcPatientApplication;
import com.prilerix.edtpatient.core.service.DetectService;
import com.dalrelio.patient.measure.MeasureStarter;
import com.prilerix.edtpatient.helper.MeasureHelper;
import com.prilerix.edtpatient.helper.PreferenceUtil;
import com.prilerix.edtpatient.section.exhibition.ScreenStateWatcher;
import com.prilerix.edtpatient.section.exhibition.ShakeDetector;
import com.prilerix.framework_common.bean.post.OnFinishVideo;
import com.prilerix.framework_common.util.PermissionUtils;
import com.prilerix.framework_common.util.UiHelper;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseCheckEcgActivity extends EhBaseActivity {
    /**
     * Both fields stay null until startExhibition runs. The stop methods and beginPlayback check
     * for null, but bindExhibitionCallback does not.
     */
    public ScreenStateWatcher exhibitionService;
    public ShakeDetector exhibitionPlayer;

    private void checkStoragePermission() {
        // Only driver users are asked. When PermissionUtils.requestPermissions returns true, the
        // follow-up runs at once; otherwise it happens in onRequestPermissionsResult under the
        // same code, 120.
        if(MeasureStarter.isDriverUser(mContext) && PermissionUtils.requestPermissions(mContext, 120, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_PHONE_STATE"}))
            requestStoragePermission();
    }

    private void requestStoragePermission() {
        // Posts download task 1 only when MeasureHelper.isAliveEcgInstalled is false and the
        // device runs API 23 or later.
        if(!MeasureHelper.isAliveEcgInstalled(mContext) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) MeasureHelper.postDownloadTask(mContext, 1);
    }

    private void stopDetectService() {
        // Shows the accessibility dialog only in exhibition mode, and only while DetectService
        // reports its accessibility service as disabled.
        if(PreferenceUtil.getPatientFlag(mContext, "exhibition") && !DetectService.isAccessibilityServiceEnabled(mContext)) UiHelper.showAccessibilityDialog(mContext);
    }

    private void initExhibitionPlayer() {
        exhibitionPlayer = new ShakeDetector(mContext);
        if(PreferenceUtil.getPatientFlag(mContext, "exhibition")) beginPlayback();
    }

    public void startExhibition() {
        initExhibitionService();
        initExhibitionPlayer();
    }

    public void stopExhibitionService() {
        if(exhibitionService != null) exhibitionService.stopWatching();
        stopExhibitionPlayer();
    }

    public void stopExhibitionPlayer() {
        if(exhibitionPlayer != null) exhibitionPlayer.stop();
    }

    protected void postFinishVideo() {
        if(PreferenceUtil.getPatientFlag(mContext, "exhibition")) {
            EventBus.getDefault().post(new OnFinishVideo());
            timeHandler.removeMessages(555);
            // Removing before sending keeps at most one 555 message pending, so repeated calls
            // restart the 5000 ms (DELAYTIME_HOME) delay instead of stacking messages.
            timeHandler.sendEmptyMessageDelayed(555, 5000L);
        }
    }

    protected void showRegisterPrompt() {
        boolean isExhibition = PreferenceUtil.getPatientFlag(mContext, "exhibition");
        boolean flagQ = EhcPatientApplication.getInstance().flagQ;
        if(isExhibition && !flagQ && isNotRegister()) {
            // A true result from checkDeviceEnabled ends the prompt before flagR is set.
            if(BaseMainActivity.checkDeviceEnabled(mContext)) return;
            EhcPatientApplication.getInstance().flagR = true;
            if(mContext instanceof BaseMainActivity) ((BaseMainActivity) mContext).openGuide();
        }
    }
    protected void bindExhibitionCallback() {
        // Needs exhibitionService to be built already; initExhibitionService calls this right
        // after creating it.
        exhibitionService.startWatching(new ScreenStateCallback(this));
    }
    public void beginPlayback() {
        if(exhibitionPlayer == null) return;
        exhibitionPlayer.begin(new ExhibitionMoveListener(this));
    }

    public void applyExhibitionMode() {
        if(PreferenceUtil.getPatientFlag(mContext, "exhibition")) {
            startExhibition();
            stopDetectService();
        } else stopExhibitionService();
    }

    public void onPhoneStateGranted() {
    }

    protected void initExhibitionService() {
        // The next EhcapBaseActivity.onResume outside VideoSurfaceActivity reads flagS and resets
        // it, and in that resume flagQ is left unchanged.
        EhcPatientApplication.getInstance().flagS = true;
        exhibitionService = new ScreenStateWatcher(mContext);
        if(PreferenceUtil.getPatientFlag(mContext, "exhibition")) bindExhibitionCallback();
    }
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skipped when the inherited onCreate has already finished the activity, for example when
        // judgeShouldSkipToOtherPage sent the user to login.
        if(!mContext.isFinishing()) checkStoragePermission();
    }

    protected void onPause() {
        super.onPause();
        // Cleanup happens only for a finishing activity; a pause that does not finish it leaves
        // the watcher and detector untouched.
        if(mContext.isFinishing()) {
            removeAllExhibitionMessages();
            if(PreferenceUtil.getPatientFlag(mContext, "exhibition")) stopExhibitionService();
        }
    }

    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // permissions and grantResults are read as parallel arrays. Each denied entry opens its
        // own dialog, so denying both permissions shows two dialogs, and only the storage dialog
        // gets a PermissionDeniedListener.
        if (requestCode == 120) for (int i = 0; i < permissions.length; ++i) {
            if (TextUtils.equals(permissions[i], "android.permission.WRITE_EXTERNAL_STORAGE")) if(grantResults[i] == PackageManager.PERMISSION_GRANTED) requestStoragePermission(); else {
                List<String> deniedStorage = new ArrayList<>();
                deniedStorage.add(permissions[i]);
                PermissionUtils.showDeniedDialog(mContext, requestCode, deniedStorage, "本应用需要存储和读取文件权限，是否现在就去设置？", "退出应用", new PermissionDeniedListener(this));
            }
            if (TextUtils.equals(permissions[i], "android.permission.READ_PHONE_STATE")) if(grantResults[i] == PackageManager.PERMISSION_GRANTED) onPhoneStateGranted(); else {
                List<String> deniedPhoneState = new ArrayList<>();
                deniedPhoneState.add(permissions[i]);
                PermissionUtils.showDeniedDialog(mContext, requestCode, deniedPhoneState, "拒绝读取手机状态权限，您将收取不到应用内的通知消息，是否现在去设置？");
            }
        }
    }

    protected void onResume() {
        super.onResume();
        // Runs after the base onResume, which has already removed 555 and may have scheduled 553.
        // 552 (TIMECODE_ONSTOP) is cleared here, since removeAllExhibitionMessages never clears
        // it.
        timeHandler.removeMessages(552);
    }
}
