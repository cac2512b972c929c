/*
 * Loads the signed-in patient, keeps the screen on in portrait, and manages delayed timeHandler
 * messages for exhibition mode. onCreate sets mContext and mApplication and injects dependencies.
 * For the main destination it either restores the stored user or routes to login. mUser then comes
 * from the application, from saved state or from the stored JSON, in that order. While the
 * "exhibition" flag is set, resumes and touch-downs post delayed messages. Stops, pauses that
 * finish, and other touches remove them. Analytics page start and end are reported on resume and
 * pause.
 */
package com.prilerix.edtpatient.core.base;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.view.inputmethod.InputMethodManager;

import com.prilerix.edtpatient.EhcPatientApplication;
import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.common.util.ParityUtil;
import com.prilerix.edtpatient.destination.DestinationResolver;
import com.prilerix.edtpatient.helper.PreferenceUtil;
import com.prilerix.edtpatient.router.RouteKt;
import com.prilerix.edtpatient.section.detection.MeasureGuidePadActivity;
import com.prilerix.edtpatient.section.exhibition.VideoSurfaceActivity;
import com.prilerix.framework_common.base.BaseActivity;
import com.prilerix.framework_common.util.statusbar.StatusBarHelper;
import com.prilerix.framework_model.patient.bean.EhPatient;
import com.prilerix.framework_model.patient.bean.EhPatientDetail;
import com.prilerix.framework_model.patient.api.PatientApi;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.umeng.analytics.MobclickAgent;

import okhttp3.OkHttpClient;

import java.text.SimpleDateFormat;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EhcapBaseActivity extends BaseActivity {
    public PatientApi mApiService;
    public PatientApi mFileApiService;
    public PatientApi mRawApiService;
    public SimpleDateFormat mSimpleDateFormat;
    public EhPatient mUser;
    public EhPatientDetail mPatientDetail;
    public Gson mGson;
    /**
     * Set to this in onCreate and null before that, which is why onPause checks it.
     */
    public EhcapBaseActivity mContext;
    public EhcPatientApplication mApplication;
    public OkHttpClient mClient;
    public OkHttpClient mRawClinet;
    private boolean isDestroyed = false;
    /**
     * Message codes for timeHandler. removeAllExhibitionMessages clears 551, 553 and 554, onResume
     * clears 555, and BaseCheckEcgActivity clears 552.
     */
    public static final int TIMECODE_SENSOR = 551;
    public static final int TIMECODE_ONSTOP = 552;
    public static final int TIMECODE_ONRESUME = 553;
    public static final int TIMECODE_ONTOUCH = 554;
    public static final int TIMECODE_HOME = 555;
    public static final int TIMECODE_VIDEO_HOME = 556;
    /**
     * DELAYTIME equals the 30000 ms literal used for 553 and 554. DELAYTIME_HOME equals the 5000
     * ms used for 555 in BaseCheckEcgActivity.
     */
    public static final int DELAYTIME = 30000;
    public static final int DELAYTIME_HOME = 5000;
    public Handler timeHandler = new TimecodeMessageHandler(this);

    private void closeEntryActivity() {
        List<Activity> activities = EhcPatientApplication.getInstance().activityTracker.getActivities();
        // Finishes every tracked activity, including this one if it is tracked; a null or empty
        // list does nothing.
        if(activities != null && !activities.isEmpty()) for (Activity activity : activities) activity.finish();
    }

    private void recycleResourceOnce() {
        if(this.isDestroyed) return;
        this.onDestroyRecycleResource();
        this.isDestroyed = true;
    }

    private void getUserFullInfo(boolean enable, boolean isPush) {
        // Fetches the full account off the main thread and delivers it on the main thread to
        // PatientDetailObserver, together with the two flags.
        mApiService.getAccount("full").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new PatientDetailObserver(this, mContext, enable, isPush));
    }

    private void initTextSize() {
        Resources resources = this.getResources();
        Configuration configuration = new Configuration();
        // setToDefaults sets fontScale to 1, so applying this configuration makes text ignore the
        // system font-size setting. onResume reapplies it on every resume.
        configuration.setToDefaults();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
    private void initUser() {
        EhPatient patient = loadUserJson();
        // mUser is set even when the record is incomplete. Only a complete record is pushed to the
        // application, saved, and used to mark the application ready.
        if(patient != null) {
            if(isAccountInfoComplete(patient)) {
                if (this.mApplication == null) this.mApplication = EhcPatientApplication.getInstance();
                this.mApplication.setPatient(patient);
                this.mApplication.savePatient(patient);
                this.mApplication.setReady(true);
            }
            mUser = patient;
        }
    }

    private void inject() {
        ((EhcPatientApplication)this.getApplication()).getAppComponent().inject(this);
    }

    /**
     * Complete means the patient and its bean exist and ParityUtil.isOdd accepts the integrity
     * value.
     */
    private boolean isAccountInfoComplete(EhPatient patient) {
        return patient != null && patient.getBean() != null && ParityUtil.isOdd(patient.getBean().getIntegrity());
    }

    private EhPatient loadUser() {
        String json = PreferenceUtil.getUserName(this.mContext, "USER");
        if(!TextUtils.isEmpty(json)) {
            // Creates mGson lazily, so this works even while mGson is still null.
            if(mGson == null) mGson = new GsonBuilder().create();
            return mGson.fromJson(json, EhPatient.class);
        } else return null;
    }

    private EhPatient loadUserJson() {
        String json = PreferenceUtil.getUserName(this.mContext, "USER");
        // Unlike loadUser, this method does not create mGson, so mGson must already be set.
        if(!TextUtils.isEmpty(json)) return mGson.fromJson(json, EhPatient.class);
        else return null;
    }
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if(PreferenceUtil.getPatientFlag(mContext, "exhibition")) {
            // Acts only in exhibition mode: a down event restarts the touch timer and other
            // actions are only logged. The event always reaches super.
            if(ev.getAction() != MotionEvent.ACTION_DOWN) {
                Log.e("TAG", "执行了其他动作");
            } else {
                touchDownAction();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    public void hideKeyborad() {
        final InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Skips when the window's soft-input state is SOFT_INPUT_STATE_HIDDEN or when nothing has
        // focus. HIDE_NOT_ALWAYS does not hide a keyboard that was shown with SHOW_FORCED.
        if(this.getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN && this.getCurrentFocus() != null) imm.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public boolean isNotRegister() {
        // True unless the local class name contains LoginActivity, RegisterActivity or
        // FindPwdActivity; for example ".login.LoginActivity" gives false.
        return !(this.mContext.getLocalClassName().contains("LoginActivity") || this.mContext.getLocalClassName().contains("RegisterActivity")) && !mContext.getLocalClassName().contains("FindPwdActivity");
    }

    public boolean judgeDianxinSkip() {
        // True when the is_telecom flag is set and the lower-cased simple class name does not
        // contain "tele".
        return this.judgeIsDianxin() && !this.mContext.getClass().getSimpleName().toLowerCase().contains("tele");
    }

    public boolean judgeIsDianxin() {
        return PreferenceUtil.getPatientFlag(this.mContext, "is_telecom");
    }

    public void judgeShouldSkipToOtherPage() {
        // Reads the stored JSON with loadUser, which builds mGson if needed. A complete record is
        // loaded by initUser; anything else sends the user to /login/login and finishes this
        // activity.
        if (this.isAccountInfoComplete(this.loadUser())) {
            this.initUser();
            Log.e("TAG", "xxxxxxxxxxxxxxxxx");
        } else {
            RouteKt.navigateSimple("/login/login");
            this.finish();
            Log.e("TAG", "fffffffffffffffff");
        }

    }

    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies to every subclass: the screen stays on and orientation is locked to portrait.
        this.getWindow().setFlags(LayoutParams.FLAG_KEEP_SCREEN_ON, LayoutParams.FLAG_KEEP_SCREEN_ON);
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        this.mContext = this;
        this.mApplication = (EhcPatientApplication)this.getApplication();
        this.inject();
        DestinationResolver destinationResolver = DestinationResolver.INSTANCE;
        // Only the class registered for /main/main checks the stored account. It may call finish
        // here, yet onCreate still runs to the end.
        if (this.getClass() == destinationResolver.resolveDestination("/main/main")) {
            this.judgeShouldSkipToOtherPage();
        }

        this.mUser = EhcPatientApplication.getInstance().getPatient();
        // Saved state fills in only when the application's patient or its bean is missing, and the
        // saved user is also pushed back to the application.
        if(savedInstanceState != null && (this.mUser == null || this.mUser.getBean() == null)) {
            this.mUser = (EhPatient) savedInstanceState.getSerializable("user");
            EhcPatientApplication.getInstance().setPatient(this.mUser);
        }

        if(this.mUser == null || this.mUser.getBean() == null) this.initUser();

        // Assumes the application holds a patient by this point. mPatientDetail is that patient's
        // bean, which may still be null.
        this.mPatientDetail = this.mApplication.getPatient().getBean();
        if(this.getClass() == destinationResolver.resolveDestination("/main/main")) EhcPatientApplication.getInstance().restoreLitePal();
    }

    protected void onDestroy() {
        super.onDestroy();
        Log.e("TAG", "Activity onDestroy " + this.mContext.getLocalClassName());
        this.recycleResourceOnce();
    }

    public void onDestroyRecycleResource() {
        // Default cleanup only calls hideLoading. Subclasses extend it, and it runs at most once
        // per instance.
        this.hideLoading();
    }

    protected void onPause() {
        super.onPause();

        try {
            MobclickAgent.onPageEnd(this.getLocalClassName());
            MobclickAgent.onPause(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A finishing activity cleans up here already; the guard in recycleResourceOnce prevents a second
        // run in onDestroy.
        if (mContext != null && this.mContext.isFinishing()) {
            this.recycleResourceOnce();
        }
    }

    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Same rule as in onCreate: restore only when mUser or its bean is missing.
        if(savedInstanceState != null && (this.mUser == null || this.mUser.getBean() == null)) {
            this.mUser = (EhPatient) savedInstanceState.getSerializable("user");
            EhcPatientApplication.getInstance().setPatient(this.mUser);
        }
    }

    protected void onResume() {
        super.onResume();
        this.initTextSize();
        this.timeHandler.removeMessages(555);
        if (!mContext.getLocalClassName().contains("VideoSurfaceActivity")) {
            // flagS works as a one-shot skip: when BaseCheckEcgActivity.initExhibitionService has
            // set it, flagS is cleared instead of flagQ. On VideoSurfaceActivity neither flag
            // changes.
            if (!EhcPatientApplication.getInstance().flagS) EhcPatientApplication.getInstance().flagQ = false;
            else EhcPatientApplication.getInstance().flagS = false;
        }

        try {
            MobclickAgent.onPageStart(this.getLocalClassName());
            Log.e("TAG", this.getLocalClassName());
            MobclickAgent.onResume(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // With exhibition off, all exhibition timers are cleared. With it on, 553 is armed for
        // 30000 ms, except on VideoSurfaceActivity and on the login, register and find-password
        // screens, where the timers are cleared instead.
        if (!PreferenceUtil.getPatientFlag(mContext, "exhibition")) this.removeAllExhibitionMessages();
        else if (!mContext.getLocalClassName().contains("VideoSurfaceActivity") && isNotRegister()) {
            this.timeHandler.sendEmptyMessageDelayed(553, 30000L);
        } else {
            this.removeAllExhibitionMessages();
        }
    }

    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // onCreate and onRestoreInstanceState read "user" back. EhPatient is Serializable, as
        // putSerializable requires.
        outState.putSerializable("user", this.mUser);
    }

    protected void onStart() {
        super.onStart();
    }

    protected void onStop() {
        super.onStop();
        // Only 551, 553 and 554 are cleared, so 552, 555 and 556 may still fire after the activity
        // stops.
        this.removeAllExhibitionMessages();
        Log.e("TAG", "Activity onStop " + this.mContext.getLocalClassName());
    }

    public boolean onTouchEvent(MotionEvent event) {
        // When a view has focus, the touch only hides the keyboard and returns that call's result
        // without calling super; otherwise the default handling applies.
        return this.getCurrentFocus() != null ? ((InputMethodManager)this.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), 0) : super.onTouchEvent(event);
    }

    public void refreshUserInfo() {
        boolean deviceEnable = false, pushEnable = false;
        if(this.mUser != null && this.mUser.getBean() != null) {
            // Without a user or a bean, both flags default to false.
            deviceEnable = this.mUser.getBean().isDeviceEnable();
            pushEnable = this.mUser.getBean().isPushEnable();
        }

        this.getUserFullInfo(deviceEnable, pushEnable);
    }

    public void removeAllExhibitionMessages() {
        this.timeHandler.removeMessages(551);
        this.timeHandler.removeMessages(553);
        this.timeHandler.removeMessages(554);
    }

    public void setFitSystemForTheme() {
        this.setFitSystemForTheme(true, "#60b0e3");
    }

    public void setMaimFitSystemForTheme() {
        // Does not fit the child; "#0160b0e3" is #60b0e3 with alpha 0x01.
        this.setFitSystemForTheme(false, "#0160b0e3");
    }

    public void showMessageDialog(String content) {
        // content becomes the title through string concatenation, so null shows as "null". The
        // negative button does nothing beyond dismissing the dialog.
        new AlertDialog.Builder(this).setNegativeButton("确定", (dialog, which) -> {
        }).setTitle("" + content).show();
    }

    public void skipToMainActivity(EhcapBaseActivity context, String from) {
        // A non-empty from is passed as the "from" extra. The route is requested before the
        // tracked activities are finished and the register flag is cleared.
        if(!TextUtils.isEmpty(from)) RouteKt.navigate("/main/main", "from", from);
        else RouteKt.navigateSimple("/main/main");

        EhcPatientApplication.getInstance().setReady(true);
        EhcPatientApplication.getInstance().savePatient(this.mUser);
        this.closeEntryActivity();
        PreferenceUtil.putPatientFlag(context, "register", false);
    }

    public void skipToMainActivity(EhcapBaseActivity evt) {
        this.skipToMainActivity(evt, null);
    }

    protected void startVideo() {
        boolean b1 = PreferenceUtil.getPatientFlag(mContext, "detection");
        boolean b2 = PreferenceUtil.getPatientFlag(mContext, "exhibition");
        // The detection flag wins over exhibition: with it set, every tracked activity except
        // MeasureGuidePadActivity instances is finished. Otherwise video is launched only in
        // exhibition mode while flagT is false.
        if(b1) {
            MeasureGuidePadActivity.start(mContext);
            List<Activity> activities = EhcPatientApplication.getInstance().activityTracker.getActivities();
            // A null or empty tracker returns here, before removeAllExhibitionMessages runs.
            if(activities == null || activities.isEmpty()) return;
            for (Activity activity : activities)
                if(!(activity instanceof MeasureGuidePadActivity)) activity.finish();
        } else if(b2 && !EhcPatientApplication.getInstance().flagT) VideoSurfaceActivity.launch(mContext);

        this.removeAllExhibitionMessages();
    }

    public void touchDownAction() {
        // Each touch-down clears the pending timers. Outside VideoSurfaceActivity and the login
        // and register screens, it then arms 554 for 30000 ms, so 554 fires only after 30 s
        // without a down event.
        this.removeAllExhibitionMessages();
        if(!this.mContext.getLocalClassName().contains("VideoSurfaceActivity") && this.isNotRegister()) {
            this.timeHandler.sendEmptyMessageDelayed(554, 30000L);
        }
    }

    public void setFitSystemForTheme(boolean setChildFitSystem) {
        this.setFitSystemForTheme(setChildFitSystem, "#60b0e3");
    }

    /**
     * On API 19–20 the status bar is made translucent. On 21+ content draws under a coloured bar.
     * statusBarColor must be empty (the bar stays as it is) or a format Color.parseColor accepts, or it throws.
     */
    public void setFitSystemForTheme(boolean setChildFitSystem, String statusBarColor) {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) this.getWindow().addFlags(LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if(setChildFitSystem) {
            ViewGroup content = (ViewGroup)this.findViewById(android.R.id.content);
            View child = content.getChildAt(0);
            // child is null before setContentView, and then nothing is fitted.
            if(child != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) child.setFitsSystemWindows(true);
        }

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.clearFlags(LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }

        // an empty colour (LeaseUpdateActivity passes one) leaves the bar as it is
        if (!TextUtils.isEmpty(statusBarColor)) StatusBarHelper.setStatusBarColor(this.mContext, Color.parseColor(statusBarColor));
    }

    public void refreshUserInfo(boolean enable) {
        boolean pushEnable = false;
        if(this.mUser != null && this.mUser.getBean() != null)
            pushEnable = this.mUser.getBean().isPushEnable();

        // Works like refreshUserInfo(), except that the device flag comes from the caller; only
        // the push flag is read from mUser.
        this.getUserFullInfo(enable, pushEnable);
    }

    public int getImageResource(int sex) {
        // values of 6 and above are returned unchanged
        int header = sex;
        // Negative values and 5 fall to the default branch: for example, -1 and 5 give my_systems,
        // 2 gives my_users_man, and 9 returns 9.
        if(sex < 6) switch(sex) {
            case 0: header = R.drawable.my_users_old_man; break;
            case 1: header = R.drawable.my_users_old_woman; break;
            case 2: header = R.drawable.my_users_man; break;
            case 3: header = R.drawable.my_users_woman; break;
            case 4: header = R.drawable.my_users_baby; break;
            default: header = R.drawable.my_systems; break;
        }
        return header;
    }
}
