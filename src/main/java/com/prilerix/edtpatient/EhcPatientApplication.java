/*
 * Process-wide application object. onCreate starts the crash, routing, chat, push, speech,
 * analytics, hot-patch and network SDKs in a fixed order and publishes itself through getInstance.
 * It also holds state that screens share, such as the current activity, the ECG record and
 * adapter, chat callbacks and assorted flags. It owns logout, which closes screens, routes back to
 * the main page, signs out of the server, chat and push, and resets the stored patient. Uncaught
 * exceptions end here too: every tracked activity is finished and then the process is killed.
 */
package com.prilerix.edtpatient;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Environment;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.CustomPushNotificationBuilder;
import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.prilerix.edtpatient.helper.PreferenceUtil;
import com.prilerix.edtpatient.injection.ActivityModule;
import com.prilerix.edtpatient.injection.AppComponentBuilder;
import com.prilerix.edtpatient.injection.AppComponentModule;
import com.prilerix.edtpatient.listener.ChatCallback;
import com.prilerix.edtpatient.router.RouteKt;
import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.edtpatient.section.ecg_override.adapter.EcgHistoryListAdapter;
import com.prilerix.framework_common.bean.ecg.RealmPatientEcgObject;
import com.prilerix.framework_common.lifecycle.ActivityTracker;
import com.prilerix.framework_model.patient.auth.AuthSession;
import com.prilerix.framework_model.patient.base.UserApplication;
import com.prilerix.framework_model.patient.bean.EhPatient;
import com.prilerix.framework_model.patient.bean.EntryRegBean;
import com.google.gson.Gson;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMOptions;
import com.hyphenate.easeui.controller.EaseUI;
import com.squareup.leakcanary.LeakCanary;
import com.iflytek.cloud.SpeechUtility;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.io.File;

import okhttp3.HttpUrl;
import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;
import org.litepal.LitePalDB;

import calvenor.com.sdk.config.AppConfig;
import calvenor.com.sdk.net.RequestManager;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EhcPatientApplication extends UserApplication implements Thread.UncaughtExceptionHandler {
    static {
        // Runs at class load, before any activity can inflate a SmartRefreshLayout, so every
        // refresh layout gets the classic header and footer by default.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new ClassicsHeaderCreator());
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new ClassicsFooterCreator());
    }

    public static boolean debugEnabled = true;

    /**
     * The back end's address, from the system property "patient.server" read at start; null keeps
     * the addresses the code names.
     */
    public static String server;

    /** The url with its scheme, host and port replaced by the server setting's, when it is set. */
    public static String serverUrl(String url) {
        HttpUrl target = server == null ? null : HttpUrl.parse(server);
        HttpUrl from = HttpUrl.parse(url);
        if (target == null || from == null) {
            return url;
        }
        return from.newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build().toString();
    }
    public int code = 93;

    public boolean flagS, flagR, flagT, flagQ;
    public boolean exhibitionReset, exhibitionMode, exhibitionActive, exhibitionPaused, videoPlaying, videoSuppressed,
            resetOnChatResume, startedFromVideo, measuring;

    private IWXAPI wxApi;


    public ArrayList<ChatCallback> getFragmentList() {
        return fragmentList;
    }


    /**
     * Null until initInstance runs in onCreate; stopFragments checks for that.
     */
    public ArrayList<ChatCallback> fragmentList;


    private File downloadDir;

    public File getDownloadDir() {
        return downloadDir;
    }

    private void initDownloadDir() {
        // Only builds the path under external storage; nothing here creates the directory.
        downloadDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/download/");
    }

    private void initGateway() {
        RequestManager.getInstance().init(this);
        AppConfig config = new AppConfig();
        // Passed through serverUrl, so the patient.server property read at the top of onCreate
        // redirects the gateway; that read must come before this call.
        config.gatewayUrl = serverUrl("http://203.0.113.10:8880/gateway");
        RequestManager.getInstance().setConfig(config);
    }

    public IWXAPI getWxApi() {
        return wxApi;
    }

    private ActivityModule appComponent;
    public String pendingDownload;

    /**
     * Sends every thread's uncaught exceptions to uncaughtException below.
     */
    private void setCrashHandler() {
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    public ActivityModule getAppComponent() {
        return appComponent;
    }

    private void initAppComponent() {
        AppComponentBuilder.Builder builder = AppComponentBuilder.create();
        // onCreate calls this after super.onCreate. setPatient later builds a replacement
        // component the same way.
        builder.component(getComponent());
        builder.appModule(new AppComponentModule(this));
        appComponent = builder.build();
    }


    private void initWechat() {
        // The same id creates the API and registers it; getWxApi returns null until onCreate
        // reaches this point.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        wxApi.registerApp("YOUR_WECHAT_APP_ID");

    }


    private void initSpeech() {
        SpeechUtility.createUtility(this, "appid=YOUR_IFLYTEK_APP_ID");
    }

    private void initUmeng() {
        UMConfigure.init(getApplicationContext(), UMConfigure.DEVICE_TYPE_PHONE, null);
        MobclickAgent.setScenarioType(getApplicationContext(), MobclickAgent.EScenarioType.E_UM_NORMAL);
        MobclickAgent.openActivityDurationTrack(false);
    }

    public ActivityTracker activityTracker = new ActivityTracker();

    /**
     * activityTracker exists from construction but only sees activities after this registration;
     * the crash handler, createModule and logout all rely on its list.
     */
    private void registerLifecycle() {
        registerActivityLifecycleCallbacks(activityTracker);
    }

    private void initArouter() {
        ARouter.init(this);
    }

    private void initBugly() {
        // This runs first in onCreate, so the StrictMode policies are in place before any other
        // SDK starts.
        enableStrictMode();

        // Hot-fix patches download and apply automatically, and the user is not prompted to
        // restart. Tinker, which these patches use, is already installed in attachBaseContext
        // before onCreate reaches here.
        Beta.enableHotfix = true;
        Beta.canAutoDownloadPatch = true;
        Beta.canNotifyUserRestart = false;
        Beta.canAutoPatch = true;
        /**
         * 补丁下载监听器
         */
        Beta.betaPatchListener = new TinkerPatchListener(this);
        /**
         * Beta 初始化
         */
        long tempTime = System.currentTimeMillis();
        // The third argument turns Bugly's debug mode off; the time spent in this call is logged
        // just after.
        Bugly.init(this, "YOUR_BUGLY_APP_ID", false);
        Log.e("init time--->", (System.currentTimeMillis() - tempTime) + "ms");

    }

    private void initEaseUi() {
        EMOptions options = new EMOptions();
        //华为推送
        options.setHuaweiPushAppId("YOUR_HUAWEI_PUSH_APP_ID");
        // Invitations are not accepted automatically, leaving each one for the app to handle.
        options.setAcceptInvitationAlways(false);
        EaseUI.getInstance().init(getApplicationContext(), options);


    }

    private void initInstance() {
        // Sets what getInstance returns; any call to getInstance before this point in onCreate
        // gets null.
        instance2 = this;
        fragmentList = new ArrayList<>();
    }

    private void initJPush() {
        // Debug logging is on. resumePush right after init undoes any earlier stopPush, such as
        // the one logoutAndNavigate issues.
        JPushInterface.setDebugMode(true);

        JPushInterface.init(this);
        JPushInterface.resumePush(this);
        CustomPushNotificationBuilder builder = new CustomPushNotificationBuilder(getApplicationContext(),
                R.layout.customer_notitfication_layout, R.id.icon, R.id.title, R.id.text);
        builder.statusBarDrawable = R.mipmap.ic_launcher;
        builder.layoutIconDrawable = R.mipmap.ic_launcher;
    }

    private void initLeakCanary() {
        // LeakCanary's analyzer runs in its own process, which also creates this application;
        // installation is skipped in that process.
        if (LeakCanary.isInAnalyzerProcess(this)) {
            return;
        }
        LeakCanary.install(this);
    }

    @Override
    public void setPatient(EhPatient ehPatient) {
        // After the superclass stores the patient, a new component is built from getComponent and
        // replaces appComponent, so getAppComponent returns the rebuilt one from then on.
        super.setPatient(ehPatient);
        AppComponentBuilder.Builder builder = AppComponentBuilder.create();
        builder.appModule(new AppComponentModule(this));
        builder.component(getComponent());
        setAppComponent(builder.build());
    }

    @Override
    protected void attachBaseContext(Context base) {
        // Runs before onCreate, so Tinker is installed before initBugly configures patching.
        super.attachBaseContext(base);
        // 安装tinker
        Beta.installTinker();
    }

    public void logout(boolean showExpiredDialog) {
        // Style 0 is passed through unchanged as EXPIRED_DIALOG_STYLE.
        logoutAndNavigate(showExpiredDialog, 0);
    }

    public void initComponent() {
        // Replaces the patient with a blank one and stores its JSON under the USER key, the same
        // key restoreLitePal reads at the next start.
        EhPatient patient = new EhPatient();
        setPatient(patient);
        PreferenceUtil.setUserName(this, "USER", new Gson().toJson(patient));
    }

    // 关闭除栈顶外的所有Activity
    public void createModule() {
        List<Activity> activities = activityTracker.getActivities();
        if (activities == null || activities.isEmpty()) {
            return;
        }

        // Activities are compared by identity; if there is no top activity, every tracked activity
        // is finished.
        Activity top = activityTracker.getTopActivity();

        try {
            for (Activity activity : activities) {
                if (activity == top) {
                    continue;
                }

                activity.finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public EcgHistoryListAdapter ecgAdapter;

    /**
     * Returns the adapter stored by setEcgAdapter, or null before one is set.
     */
    public EcgHistoryListAdapter configure() {
        return ecgAdapter;
    }

    public EhcapBaseActivity currentActivity;

    public EhcapBaseActivity getCurrentActivity() {
        return currentActivity;
    }

    public RealmPatientEcgObject getEcgObject() {
        return ecgObject;
    }

    public RealmPatientEcgObject ecgObject;

    static EhcPatientApplication instance2;

    public boolean isLoggedIn;

    public void restoreLitePal() {
        // Selects the LitePal database named after the saved patient's huid. If the USER
        // preference is empty, its bean is missing, or the huid is empty, LitePal stays on its
        // default database.
        String name = PreferenceUtil.getUserName(this, "USER");
        if (!TextUtils.isEmpty(name)) {
            EhPatient loadPatient = new Gson().fromJson(name, EhPatient.class);
            if (loadPatient != null && loadPatient.getBean() != null) {
                String temp = loadPatient.getBean().getHuid();
                if (!TextUtils.isEmpty(temp)) {
                    String dbName = temp;
                    LitePal.use(LitePalDB.fromDefault(dbName));
                    Log.e("Litepal", ("表名huid=" + dbName) + "数据库初始化了");
                }
            }
        }
    }

    @Override
    public void onCreate() {
        // Read first so that initGateway, which runs last, sees the override.
        server = System.getProperty("patient.server");
        // Bugly and speech start before super.onCreate and everything else after it;
        // restoreLitePal chooses the database before initAppComponent builds the component.
        initBugly();
        initSpeech();
        super.onCreate();
        Log.e("test", "app create");
        setCrashHandler();
        initLeakCanary();
        initArouter();
        initInstance();
        initEaseUi();

        initJPush();
        restoreLitePal();
        initAppComponent();
        initDownloadDir();
        initWechat();
        initUmeng();
        registerLifecycle();
        initGateway();
    }


    public EMClient getChatClient() {
        return EMClient.getInstance();
    }

    public void stopFragments() {
        // Does nothing when the list is null (before onCreate) or empty; otherwise each registered
        // callback's onReady runs in list order.
        if (getFragmentList() == null || getFragmentList().isEmpty()) {
            return;
        }

        for (ChatCallback callback : getFragmentList()) {
            callback.onReady();
        }
    }

    public void onMainActivityStart() {
        // Push is resumed on a background thread only when it is stopped, as it is after logout.
        boolean stopPush = JPushInterface.isPushStopped(this);
        if (stopPush) {
            new Thread(() -> JPushInterface.resumePush(getInstance()
                    .getApplicationContext())).start();
        }
    }

    @TargetApi(9)
    protected void enableStrictMode() {
        // permitAll turns off every thread check, so disk or network work on the main thread is
        // not reported; the VM policy detects every violation type and only logs it.
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().detectAll().penaltyLog().build());
    }

    public void logoutWithDialog() {
        logout(true);
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        e.printStackTrace();
        List<Activity> activities = activityTracker.getActivities();
        if (activities != null && !activities.isEmpty()) {
            for (Activity activity : activities) {
                activity.finish();
            }
        }
        try {
            Thread.sleep(3000);
        } catch (InterruptedException mE) {
            mE.printStackTrace();
        }

        MobclickAgent.onKillProcess(this);
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(1);
    }

    public void savePatient(EhPatient ehPatient) {
        // The patient is carried in a PatientSaveCallback, and AuthSession is started with the tag
        // patient.
        AuthSession.start(new PatientSaveCallback(this, ehPatient), "patient");

    }

    public void setEcgObject(RealmPatientEcgObject ecgObject) {
        this.ecgObject = ecgObject;
    }

    public void setAppComponent(ActivityModule appComponent) {
        this.appComponent = appComponent;
    }

    public void setCurrentActivity(EhcapBaseActivity currentActivity) {
        this.currentActivity = currentActivity;
    }

    public void setEcgAdapter(EcgHistoryListAdapter adapter) {
        this.ecgAdapter = adapter;
    }

    public static synchronized EhcPatientApplication getInstance() {
        return instance2;
    }

    public String getExternalPath(String relativePath) {
        // Plain concatenation, so relativePath needs its own leading slash: /a.txt gives
        // <root>/a.txt.
        return Environment.getExternalStorageDirectory().getAbsolutePath() + relativePath;
    }

    public void logoutAndNavigate(boolean showExpiredDialog, int expiredStyle) {
        // isReady comes from UserApplication; when it is false, logout does nothing at all.
        if (!isReady()) {
            return;
        }
        Log.e("TAG", "退出登录");
        // Order matters here. Every screen but the top is closed first, and the top is finished
        // only after the main route is launched. The patient is reset last, so the server logout
        // call goes through the component built for the signed-in patient.
        createModule();
        Activity top = activityTracker.getTopActivity();

        String login = null;
        try {
            // The saved login phone is copied to the phone key and also passed to the main page.
            // If reading it fails, login stays null and logout continues.
            login = PreferenceUtil.getPatientString(this, "loginPhone");
            if (!TextUtils.isEmpty(login)) {
                PreferenceUtil.putPatientString(getApplicationContext(), "phone", login);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {

            // TOKEN_EXPIRED is always true here; whether the dialog shows, and in which style,
            // comes from the arguments.
            RouteKt.build("/main/main")
                    .withString("phoneNumber", login)
                    .withBoolean("TOKEN_EXPIRED", true)
                    .withBoolean("SHOULD_SHOW_EXPIRED_DIALOG", showExpiredDialog)
                    .withInt("EXPIRED_DIALOG_STYLE", expiredStyle)
                    .navigation();
            top.finish();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The request runs on the io scheduler and LogoutSubscriber is called on the main thread;
        // nothing here waits for it to finish.
        appComponent.getPatientApi().logout().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new LogoutSubscriber(this));
        EMClient.getInstance().logout(true, new LogoutCallback(this));
        JPushInterface.stopPush(EhcPatientApplication.this);
        initComponent();
        // Clears the cached password in the shared registration bean.
        EntryRegBean.getInstance().password = "";
    }

}
