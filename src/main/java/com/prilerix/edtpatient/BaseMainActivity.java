/*
 * Runs the patient app's home screen: a pager of tabs, plus the work that starts when the app
 * opens or is reopened. initView registers the activity on EventBus before initData runs, which
 * syncs equipment, sets up chat listeners, checks permissions, handles push and PDF extras, checks
 * for updates and refreshes the unread badges. Later launches arrive through onNewIntent, which
 * reroutes to login when the token has expired and otherwise forwards push, PDF and chat extras.
 * The @Subscribe handlers react to events posted elsewhere, mainly the ECG badge, the status bar
 * colour and the exhibition player. The lifecycle callbacks re-register listeners, save and
 * restore the selected tab, and unregister everything in onDestroy.
 */
package com.prilerix.edtpatient;

import a.d.a.a.d_2;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.prilerix.edtpatient.helper.ApkDownloader;
import com.prilerix.edtpatient.helper.FilePathUtil;
import com.prilerix.edtpatient.helper.MeasureHelper;
import com.prilerix.edtpatient.helper.MemberLoader;
import com.prilerix.edtpatient.helper.PreferenceUtil;
import com.prilerix.edtpatient.helper.StoragePermissions;
import com.prilerix.edtpatient.router.RouteKt;
import com.prilerix.edtpatient.mvp.equipment.contract.EquipmentActionContract;
import com.prilerix.edtpatient.component.equipment.contract.PushEnableContract;
import com.prilerix.edtpatient.core.base.BaseCheckEcgActivity;
import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.edtpatient.core.push.PushRouter;
import com.prilerix.edtpatient.core.update.DownloadRecivier;
import com.prilerix.edtpatient.core.update.UpdateCheckObserver;
import com.prilerix.edtpatient.core.widget.LazyNoScrollViewPager;
import com.prilerix.edtpatient.section.chat.ChatHelper;
import com.prilerix.edtpatient.section.chat.activity.ChattingActivity;
import com.prilerix.edtpatient.section.chat.notification.ChatNotifier;
import com.prilerix.edtpatient.section.ecg_override.presenter.EcgManager;
import com.prilerix.framework_common.base.BaseActivity;
import com.prilerix.framework_common.bean.common.PushMessageModel;
import com.prilerix.framework_common.bean.event.OnPushRefreshEvent;
import com.prilerix.framework_common.bean.event.onRefreshEcg;
import com.prilerix.framework_common.bean.patient.push.PushExtrasModel;
import com.prilerix.framework_common.bean.post.OnRefreshExhibition;
import com.prilerix.framework_common.bean.post.OnRefreshSensor;
import com.prilerix.framework_common.bean.post.OnRefreshSensorStatus;
import com.prilerix.framework_common.bean.post.OnRefreshStatusColor;
import com.prilerix.framework_common.bean.post.OnRefreshUsers;
import com.prilerix.framework_common.bean.post.OnRemoveHomeMessage;
import com.prilerix.framework_common.bean.post.OnUpdateChatStatus;
import com.prilerix.framework_common.db.DbHelper;
import com.prilerix.framework_common.util.statusbar.StatusBarHelper;
import com.prilerix.framework_model.patient.bean.enity.PostVersionModel;
import com.prilerix.framework_model.patient.api.RequestConstants;
import com.prilerix.framework_common.util.PermissionUtils;
import com.google.gson.Gson;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.chat.EMClient;
import com.umeng.analytics.MobclickAgent;

import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.io.File;
import java.io.Serializable;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class BaseMainActivity extends BaseCheckEcgActivity {

    @InjectView(R.id.vp_home)
    public LazyNoScrollViewPager mVpHome;

    @InjectView(R.id.iv_main_home)
    public ImageView mIvMainHome;
    @InjectView(R.id.tv_main_home)
    public TextView mTvMainHome;
    @InjectView(R.id.ll_main_home)
    public LinearLayout mLlMainHome;
    @InjectView(R.id.iv_main_record)
    public ImageView mIvMainRecord;
    @InjectView(R.id.civ_main_chat_unread)
    public CircleImageView mCivMainChatUnread;
    @InjectView(R.id.tv_main_record)
    public TextView mTvMainRecord;
    @InjectView(R.id.ll_main_record)
    public LinearLayout mLlMainRecord;
    @InjectView(R.id.iv_main_message)
    public ImageView mIvMainMessage;
    @InjectView(R.id.civ_main_message_unread)
    public CircleImageView mCivMainMessageUnread;
    @InjectView(R.id.tv_main_message)
    public TextView mTvMainMessage;
    @InjectView(R.id.ll_main_message)
    public LinearLayout mLlMainMessage;
    @InjectView(R.id.iv_main_aboutme)
    public ImageView mIvMainAboutme;
    @InjectView(R.id.tv_main_mine)
    public TextView mTvMainMine;
    @InjectView(R.id.ll_main_aboutme)
    public LinearLayout mLlMainAboutme;
    @InjectView(R.id.ll_main)
    public LinearLayout mLlMain;
    @InjectView(R.id.iv_main_shop)
    public ImageView mIvMainShop;
    @InjectView(R.id.tv_main_shop)
    public TextView mTvMainShop;
    @InjectView(R.id.ll_main_shop)
    public LinearLayout mLlMainShop;// 微商城
    /**
     * Index of the pager page to show. It is saved under "selectId", restored in
     * onRestoreInstanceState and applied in onResume.
     */
    public int selectedTab = 0;

    public ImageView mainIconView;

    public TextView titleView;

    public static List<PushMessageModel> pushMessageList;

    /**
     * Set by onNewIntent to the result of handleTokenExpired, and exposed through
     * isLoginRedirected.
     */
    private boolean loginRedirected;

    boolean ready;

    /**
     * Set to true when the launch intent asks for a login redirect. onResume then skips restoring
     * the pager page, because the activity is finishing.
     */
    private boolean tokenExpired;

    boolean checked;

    private ChatNotifier messageListener;
    private ConnectionListener connectionListener;

    private DownloadRecivier downloadReceiver;

    /**
     * Last colour applied from an OnRefreshStatusColor event. It is saved and restored with the
     * instance state under "color".
     */
    private int statusColor;

    /**
     * Assigned outside this class. refreshEcgBadge does nothing until it is set.
     */
    public CircleImageView ecgUnreadBadge;

    /**
     * Reports the kill to MobclickAgent before killing the process, so the analytics session is
     * closed first.
     */
    private void killIfFinishRequested(Intent intent) {
        boolean mFinish = intent.getBooleanExtra("finish", false);
        if (mFinish) {
            MobclickAgent.onKillProcess(BaseMainActivity.this);
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(1);
            finish();
        }
    }

    /**
     * Loads the ECG list with the flag enabled and hands the results to an EcgUploadSubscriber
     * that holds this activity.
     */
    private void initEcgOverride() {
        EcgManager ecgManager = new EcgManager(mContext);
        ecgManager.enableFlag().loadEcgList(new EcgUploadSubscriber(this));
    }

    /**
     * The "push" extra may be absent. In that case null is passed on to PushRouter unchanged.
     */
    private void handlePushIntent(Intent intent) {
        PushExtrasModel pushModel = (PushExtrasModel) intent.getSerializableExtra("push");
        PushRouter.route(pushModel, BaseMainActivity.this, mApiService);
    }

    private void checkStoragePermission2() {
        // Runs only on API 19 and above. On older devices this step does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            d_2.a(mContext, new NoOpActionCallback(this));
        }
    }

    private void openPdfFromSdCard(Intent intent) {
        String path = intent.getStringExtra("pdfFromSdCard");
        // A null or empty path means there is no PDF to open, so nothing is opened.
        if (TextUtils.isEmpty(path)) {
            return;
        }
        MeasureHelper.openPdf(new File(path), BaseMainActivity.this);
    }

    private void showChatUnread() {
        int count = DbHelper.countUnreadExcludingTypes();
        // Only makes the badge visible. A count of zero leaves it in whatever state it was in, so
        // hiding it is left to other code.
        if (count > 0) {
            mCivMainChatUnread.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The intent is passed through to EquipmentCheckSubscriber. onResume and the push handler call
     * this with null.
     */
    private void syncUserInfo(Intent intent) {
        new EquipmentActionContract(mContext).loadEquipment(false, false, new EquipmentCheckSubscriber(this, intent));
    }

    private void initChatListeners() {
        // Falls back to the patient held by the application when the base class has not set mUser
        // yet.
        if (mUser == null) {
            mUser = EhcPatientApplication.getInstance().getPatient();
        }


        // Without a patient bean there is no chat id to register, so the user is logged out with a
        // dialog instead.
        if (mUser != null && mUser.getBean() != null) {
            // The notifier is a shared instance. onResume registers it again and onPause removes
            // it only when the activity is finishing.
            messageListener = ChatNotifier.getInstance();
            messageListener.setChatId(mUser.getBean().getHuid());
            EMClient.getInstance().chatManager().addMessageListener(messageListener);
            //添加环信的连接监听
            connectionListener = new ConnectionListener();
            EMClient.getInstance().addConnectionListener(connectionListener);
            showChatUnread();
        } else {
            EhcPatientApplication.getInstance().logoutWithDialog();
        }
    }

    /**
     * Forwards the phone number, the dialog flag and the dialog style (default 0) from the
     * incoming intent to the login route. It then marks the application not ready and finishes
     * this activity. The result tells the caller to stop processing the intent.
     */
    private boolean handleTokenExpired(Intent intent) {
        tokenExpired = intent.getBooleanExtra("TOKEN_EXPIRED", false);
        if (tokenExpired) {
            String phoneNumber = intent.getStringExtra("phoneNumber");
            RouteKt.build("/login/login").withString("phoneNumber", phoneNumber).withBoolean("SHOULD_SHOW_EXPIRED_DIALOG", intent.getBooleanExtra("SHOULD_SHOW_EXPIRED_DIALOG", false)).withBoolean("TOKEN_EXPIRED", true).withInt("EXPIRED_DIALOG_STYLE", intent.getIntExtra("EXPIRED_DIALOG_STYLE", 0)).navigation();
            EhcPatientApplication.getInstance().setReady(false);
            finish();
            return true;
        } else return false;
    }

    /**
     * Uses request code 100. If the permission is already granted, the push token is registered now; otherwise
     * onPhoneStateGranted registers it.
     */
    private void checkPhoneStatePermission() {
        boolean granted = PermissionUtils.requestPermissions(BaseMainActivity.this, 100, Manifest.permission.READ_PHONE_STATE);
        if (!granted) {
            return;
        }
        registerPushToken();
    }

    /**
     * FilePathUtil handles every intent, and on API 21 and above it gets a second pass through its
     * Lollipop-specific handler.
     */
    final void dispatchIntent(Intent intent) {
        FilePathUtil.handleIntent(mContext, intent);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            FilePathUtil.handleIntentOnLollipop(mContext, intent);
        }
    }

    /**
     * PostOkSubscriber receives the result of enabling push. It is reached from
     * checkPhoneStatePermission when permission is already held, or from onPhoneStateGranted after
     * the grant.
     */
    final void registerPushToken() {
        new PushEnableContract(mContext).execute(new PostOkSubscriber(this));
    }

    @Override
    public void onPhoneStateGranted() {
        super.onPhoneStateGranted();
        registerPushToken();
    }

    protected void showFamilyIntroAfterRegister() {
        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            return;
        }
        String from = extras.getString("from");
        // Starts the family introduction only for launches whose "from" extra is exactly
        // "register". A missing extras bundle or a missing or different value does nothing.
        if (!TextUtils.isEmpty(from) && TextUtils.equals(from, "register")) {
            new FamilyIntroduceLauncher(BaseMainActivity.this).start();
        }
    }

    private void checkVersionUpdate() {
        // The receiver for download-complete broadcasts is registered here and unregistered in
        // onDestroy. If registration throws, downloadReceiver may stay null, and onDestroy skips
        // it.
        try {
            IntentFilter intentFilter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
            downloadReceiver = new DownloadRecivier();
            registerReceiver(downloadReceiver, intentFilter);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The request body is PostVersionModel serialized to JSON with fixed platform, client and
        // version values and sent as RequestConstants.jsonType.
        PostVersionModel model = new PostVersionModel();
        model.platform = "android";
        model.client = "patient_dx";
        model.version = "1.0.0";

        String json = new Gson().toJson(model);
        okhttp3.RequestBody requestBody = okhttp3.RequestBody.create(RequestConstants.jsonType, json);

        // The network call runs on the IO scheduler, and UpdateCheckObserver gets the result on
        // the main thread. A storage-permission request it makes comes back through
        // onRequestPermissionsResult under UpdateCheckObserver.requestCode.
        mApiService.checkVersion(requestBody)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UpdateCheckObserver(this));
    }

    /**
     * Refreshes the ECG badge. The badge shows when the "ecg" chat has
     * unread messages or any stored ECG push message still has displayUnReadIcon "1", and is
     * hidden otherwise. It does nothing while ecgUnreadBadge is null.
     */
    public void refreshEcgBadge() {
        int ecgCount = ChatHelper.getUnreadCount("ecg");
        List list = DbHelper.findByTwoFields(PushMessageModel.class,
                "type", "ECG",
                "displayUnReadIcon", "1");
        if (ecgUnreadBadge != null) {
            if (ecgCount > 0 || (list != null && list.size() > 0)) {
                ecgUnreadBadge.setVisibility(View.VISIBLE);
            } else {
                ecgUnreadBadge.setVisibility(View.GONE);
            }
        }
    }

    public void refreshUnreadBadges() {
        // Counts unread messages on an IO thread and hands the result to UnreadMessageSubscriber
        // on the main thread. The ECG badge below is refreshed synchronously, without waiting for
        // that result.
        Observable.create(new UnreadMessageObservable(this)).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new UnreadMessageSubscriber(this));

        refreshEcgBadge();
    }

    public void initExhibitionPlayer() {
        // Fires once after 1500 ms. There is no observeOn, so PushListAction runs on the timer's
        // scheduler thread, not the main thread.
        Observable.timer((long) 1500, TimeUnit.MILLISECONDS).subscribe(new PushListAction(this));
    }

    @Override
    public boolean initState() {
        // The current activity is recorded before the checks, so it is set even when this returns
        // true.
        mApplication.setCurrentActivity(this);
        // Returns true when the intent triggered a login redirect or the application is not ready,
        // and false otherwise.
        if (handleTokenExpired(getIntent()) || !mApplication.isReady()) {
            return true;
        }
        return false;
    }

    public boolean isLoginRedirected() {
        return loginRedirected;
    }

    @Override
    public void initListener() {

    }

    public void openGuide() {
        MeasureHelper.showGuide(mContext);
    }

    /**
     * Runs once, after initView has registered for events. Every step reads the launch intent.
     * refreshUnreadBadges also refreshes the ECG badge straight away.
     */
    @Override
    public void initData() {
        syncUserInfo(getIntent());
        initChatListeners();
        checkPhoneStatePermission();
        openPdfFromSdCard(getIntent());
        handlePushIntent(getIntent());
        checkVersionUpdate();
        applyExhibitionMode();
        initEcgOverride();
        checkStoragePermission2();
        showFamilyIntroAfterRegister();
        refreshUnreadBadges();
        initExhibitionPlayer();
    }

    public void setupExtraViews() {

    }

    public void setupExtraListeners() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        // Registration happens here, before initData, so events posted during setup reach the
        // @Subscribe handlers. onDestroy unregisters.
        EventBus.getDefault().register(this);
        setMaimFitSystemForTheme();
        // onResume and onNewIntent reset the same flag to false.
        EhcPatientApplication.getInstance().isLoggedIn = false;
        setupExtraViews();
        setupExtraListeners();
    }


    @Override
    public void onBackPressed() {
        // In exhibition mode, Back never leaves the app: it returns to page 0, or shows a toast
        // asking the user not to exit.
        boolean isexhibition = PreferenceUtil.getPatientFlag(mContext, "exhibition");

        if (isexhibition) {
            if (mVpHome.getCurrentItem() != 0) {
                mVpHome.setCurrentItem(0, false);
            } else {
                showToastMessage("本产品为展览专用，请勿退出本应用！");
            }
        } else {
            // Outside exhibition mode, Back returns to page 0 first. Only on page 0 does it call
            // super, run createModule and then kill the process with exit code 0.
            if (mVpHome.getCurrentItem() != 0) {
                mVpHome.setCurrentItem(0, false);
            } else {
                super.onBackPressed();
                EhcPatientApplication.getInstance().createModule();
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(0);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Each listener and receiver is removed only if it was created. Either can be null when
        // initChatListeners found no patient or registering the receiver failed.
        if (connectionListener != null) {
            EMClient.getInstance().removeConnectionListener(connectionListener);
        }
        if (downloadReceiver != null) {
            unregisterReceiver(downloadReceiver);
        }
    }

    @Subscribe
    public void onEvent(OnRefreshExhibition onRefreshExhibition) {
        if (onRefreshExhibition.isExhibition) {
            startExhibition();
        } else {
            stopExhibitionService();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.e("Fragment", "onNewIntent");
        if (intent != null) {
            // A login redirect ends handling here, because handleTokenExpired has already finished
            // the activity.
            loginRedirected = handleTokenExpired(intent);
            if (loginRedirected) {
                return;
            }
        }
        killIfFinishRequested(intent);
        EhcPatientApplication.getInstance().isLoggedIn = false;

        // Passes the new intent to FilePathUtil only when the device is enabled.
        dispatchDeviceIntent(intent);

        // Reads the "item" extra; see selectTabFromIntent.
        selectTabFromIntent(intent);
        if (intent != null) {
            // A guide request opens the guide and skips push, PDF and chat handling for this
            // intent.
            boolean isFromGuide = intent.getBooleanExtra("isFromGuide", false);
            if (isFromGuide) {
                openGuide();
                return;
            }

            handlePushIntent(intent);
            if (shouldSkipIntent(intent)) {
                return;
            }
            openPdfFromSdCard(intent);

            // When a "trans" extra is present, the same intent is retargeted to ChattingActivity
            // and started. Every extra it carries is forwarded with it.
            Serializable trans = intent.getSerializableExtra("trans");
            if (trans != null) {

                intent.putExtra("trans", trans);
                intent.setClass(BaseMainActivity.this, ChattingActivity.class);
                startActivity(intent);
            }
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // While finishing, the loading view, the chat message listener and the application's
        // current-activity reference are cleared. Both calls wrapped in try/catch only print their
        // exceptions.
        if (mContext.isFinishing()) {
            try {
                hideLoading();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (messageListener != null) {
                EMClient.getInstance().chatManager().removeMessageListener(messageListener);
            }
            try {
                mApplication.setCurrentActivity((EhcapBaseActivity) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // While only pausing, the patient is reloaded, and the push permission check runs
            // again if push is still disabled.
            mUser = EhcPatientApplication.getInstance().getPatient();
            if (mUser != null && mUser.getBean() != null) {
                if (!mUser.getBean().isPushEnable()) {
                    checkPhoneStatePermission();
                }
            }
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Downloads the pending APK only when the request code is the update check's and every
        // permission was granted. Any other result, including a denied update request, goes to
        // PermissionUtils.
        if (requestCode == UpdateCheckObserver.requestCode && StoragePermissions.isAllGranted(grantResults)) {
            ApkDownloader.downloadApk(this, EhcPatientApplication.getInstance().pendingDownload);
        } else {
            PermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults, new PermissionCallback(this));
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Log.e("Fragment", "onRestart");
        // Keeps the soft keyboard hidden when the activity comes back from being stopped.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // These keys must match the ones written in onSaveInstanceState. A missing key reads as 0.
        selectedTab = savedInstanceState.getInt("selectId");
        statusColor = savedInstanceState.getInt("color");
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.e("Fragment", "onResume");

        mUser = EhcPatientApplication.getInstance().getPatient();
        if (!tokenExpired) {
            // Restores the saved page without animation, unless a login redirect is in progress.
            mVpHome.setCurrentItem(selectedTab, false);
        }
        EhcPatientApplication.getInstance().isLoggedIn = false;
        // Registers the chat notifier again on each resume. It is removed only when onPause sees
        // the activity finishing.
        if (messageListener != null) {
            EMClient.getInstance().chatManager().addMessageListener(messageListener);
        }
        if (mUser != null && mUser.getBean() != null) {
            if (!mUser.getBean().isPushEnable()) {
                checkPhoneStatePermission();
            }
        }
        // Equipment is synced again, with no intent, on each resume while the device is not
        // enabled.
        if (mUser != null && mUser.getBean() != null && !mUser.getBean().isDeviceEnable()) {
            syncUserInfo(null);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("selectId", selectedTab);
        outState.putInt("color", statusColor);
    }


    @Override
    protected void onStart() {
        super.onStart();
        Log.e("Fragment", "onStart");

        mApplication.onMainActivityStart();
        // Runs the device intent handling with an empty Intent, so FilePathUtil is reached on each
        // start when the device is enabled.
        dispatchDeviceIntent(new Intent());

    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Reports Hyphenate connection changes. A disconnect posts NetworkErrorRunnable with the error
     * code to the UI thread; a connect does nothing.
     */
    class ConnectionListener implements EMConnectionListener {
        final BaseMainActivity mainActivity = BaseMainActivity.this;

        @Override
        public void onConnected() {
        }

        @Override
        public void onDisconnected(final int error) {
            runOnUiThread(new NetworkErrorRunnable(this, error));
        }

    }

    private void selectTabFromIntent(Intent intent) {
        // Only item 0 switches the pager, and it switches with animation. A missing extra (-1) or
        // any other value is ignored.
        int selectId = intent.getIntExtra("item", -1);
        if (selectId != -1 && selectId == 0) {
            mVpHome.setCurrentItem(selectId);
        }
    }

    /**
     * Same check with the dialog enabled.
     */
    public static boolean checkDeviceEnabled(BaseActivity activity) {
        return checkDeviceEnabled(activity, true);
    }

    private static void bindDeviceService(BaseActivity activity) {
        EquipmentActionContract actionContract = new EquipmentActionContract(activity);
        // Sends the bind request, and EquipmentActionHandler handles the reply for the given
        // activity.
        actionContract.requestBind().execute(new EquipmentActionHandler(activity));
    }

    @Subscribe
    public void onEvent(OnRefreshSensorStatus onRefreshSensorStatus) {
        // A registered sensor starts playback. Otherwise the exhibition player is stopped, if one
        // exists.
        if (onRefreshSensorStatus.isRegister) {
            beginPlayback();
        } else {
            if (exhibitionPlayer != null) {
                stopExhibitionPlayer();
            }
        }
    }

    /**
     * Returns true when the device is not enabled, meaning the check failed. The patient bean's
     * flag is read first, and the stored "deviceEnabled" preference is the fallback. With
     * showTips, a failed check shows a dialog whose confirm button starts the bind request.
     */
    public static boolean checkDeviceEnabled(BaseActivity activity, boolean showTips) {

        boolean deviceEnalbe = EhcPatientApplication.getInstance().getPatient().getBean().isDeviceEnable();
        Log.e("TAG", "MainActivity deviceEnalbe=" + deviceEnalbe);
        if (!deviceEnalbe) {
            deviceEnalbe = PreferenceUtil.getPatientFlag(EhcPatientApplication.getInstance(), "deviceEnabled");
        }
        boolean failed = !deviceEnalbe;
        if (failed && showTips) {
            new AlertDialog.Builder(activity)
                    .setTitle("您尚未绑定服务套餐，是否现在去绑定?")
                    .setPositiveButton("确定", (dialog, which) -> bindDeviceService(activity))
                    .setNegativeButton("取消", null)
                    .show();
        }
        return failed;
    }

    /**
     * position is not used, so every page gets the same colour and light status bar mode.
     */
    public void applyStatusBar(int position) {
        StatusBarHelper.setColor(mContext, Color.parseColor("#01f9faff"));
        StatusBarHelper.setLightMode(mContext, true);
    }

    @Subscribe
    public void onEvent(OnRefreshSensor onRefreshSensor) {
        if (exhibitionPlayer != null) {
            // Setting firstSample makes the player treat its next sample as the first one.
            exhibitionPlayer.firstSample = true;
        }
    }


    @Subscribe
    public void onEvent(OnRemoveHomeMessage onRefreshSensor) {
        // Drops any pending message 555 from timeHandler, then marks the next player sample as
        // first, like the sensor refresh event.
        timeHandler.removeMessages(555);
        if (exhibitionPlayer != null) {
            exhibitionPlayer.firstSample = true;
        }
        Log.e("TAG", "移除了TIMECODE_HOME延迟消息");
    }

    /**
     * Reads the same two flags as checkDeviceEnabled. Any exception while reading the patient
     * leaves the device treated as disabled, so the intent is not dispatched. Returns true when
     * the device is off.
     */
    private boolean dispatchDeviceIntent(Intent intent) {
        boolean deviceOpened = false;
        try {
            deviceOpened = EhcPatientApplication.getInstance().getPatient().getBean().isDeviceEnable();
            if (!deviceOpened) {
                deviceOpened = PreferenceUtil.getPatientFlag(mContext.getApplicationContext(), "deviceEnabled");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (deviceOpened) {
            dispatchIntent(intent);
        }
        return !deviceOpened;
    }

    @Subscribe
    public void onEvent(OnRefreshStatusColor color) {
        // The colour string is read before the runnable is posted. An empty value falls back to
        // the default status bar.
        String colorValue = color.color;
        runOnUiThread(() -> {
            if (!TextUtils.isEmpty(colorValue)) {
                statusColor = Color.parseColor(colorValue);
                StatusBarHelper.setColor(mContext, statusColor);
            } else {
                applyStatusBar(mVpHome.getCurrentItem());
            }
        });
    }

    @Subscribe
    public void onEvent(OnPushRefreshEvent onPushRefreshEvent) {
        // Notification codes 106 and 107 trigger an equipment sync with no intent. An ECG push,
        // checked separately, refreshes the ECG badge on the UI thread.
        if (onPushRefreshEvent.getNotificationBean() != null && (onPushRefreshEvent.getNotificationBean().getCode() == 106 || onPushRefreshEvent.getNotificationBean().getCode() == 107)) {
            syncUserInfo(null);
        }
        if (TextUtils.equals(onPushRefreshEvent.pushType, "ECG")) {
            mContext.runOnUiThread(this::refreshEcgBadge);
        }
    }

    @Subscribe
    public void onEvent(OnUpdateChatStatus event) {
        // Only status changes for the "ecg" chat affect the badge.
        if (TextUtils.equals(event.type, "ecg")) {
            mContext.runOnUiThread(this::refreshEcgBadge);
        }
    }


    @Subscribe
    public void onEvent(onRefreshEcg event) {
        mContext.runOnUiThread(this::refreshEcgBadge);
    }

    @Subscribe
    public void onEvent(OnRefreshUsers event) {
        // Reloads family members, passing null as the callback.
        MemberLoader.loadMembers(mContext, null);
    }

    /**
     * Returns false for every intent, so onNewIntent never stops at this step.
     */
    private boolean shouldSkipIntent(Intent intent) {
        return false;
    }

}
