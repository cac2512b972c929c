/*
 * Abstract base for the patient chat screens that injects the API service and loads the current
 * patient before creation, keeps analytics page tracking in step with the lifecycle, and runs an
 * idle countdown when the patient's "exhibition" flag is set. The countdown is a set of delayed
 * messages on one shared handler: resume and each finger-down post a message due 30 seconds later,
 * and stopping the screen, touching it or opening the video cancels the pending ones. The patient
 * is saved to and restored from the instance state under the key "user". setFitSystemForTheme lays
 * content under the status bar and colours it.
 */
package com.prilerix.edtpatient.section.chat.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.prilerix.edtpatient.EhcPatientApplication;
import com.prilerix.edtpatient.helper.PreferenceUtil;
import com.prilerix.edtpatient.section.exhibition.VideoSurfaceActivity;
import com.prilerix.framework_common.base.BaseActivity;
import com.prilerix.framework_common.util.statusbar.StatusBarHelper;
import com.prilerix.framework_model.common.chat.BaseChatActivity;
import com.prilerix.framework_model.patient.api.PatientApi;
import com.prilerix.framework_model.patient.bean.EhPatient;
import com.umeng.analytics.MobclickAgent;

import javax.inject.Inject;

public abstract class BaseDtapChatActivity extends BaseChatActivity {

    /**
     * Always this activity, set in onPreCreate; the touch and resume checks read its class name to
     * tell whether the screen is the video one.
     */
    public BaseActivity currentActivity;
    public EhcPatientApplication app;//应用使用
    @Inject
    public PatientApi apiService;

    public EhPatient patient;
    /**
     * Built when the field is initialised, so messages can be posted as soon as the activity
     * exists; every delayed exhibition message goes through this one instance.
     */
    public Handler handler = new VideoTimecodeHandler(this);


    /**
     * Replaces the resource configuration with the defaults, which puts the font scale back to 1,
     * so the system font-size setting does not change the chat text. onResume calls it each time,
     * so a changed system setting is reset again.
     */
    private void initTextSize(){
        Resources res = getResources();
        Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());
    }

    /**
     * Opens the video screen unless the application flag suppresses it, and clears the pending
     * exhibition messages either way so the countdown cannot fire behind the video.
     */
    final void startVideo(){
        if (!EhcPatientApplication.getInstance().videoSuppressed) {
            VideoSurfaceActivity.launch(currentActivity);
        }
        removeAllExhibitionMessages();
    }

    /**
     * Has to run before anything reads apiService or patient, because the injection and the
     * patient lookup happen only here.
     */
    @Override
    public void onPreCreate(@Nullable Bundle savedInstanceState) {
        super.onPreCreate(savedInstanceState);
        app = (EhcPatientApplication) getApplication();
        app.getAppComponent().inject(this);
        patient = app.getPatient();
        currentActivity = this;
    }


    /**
     * With the exhibition flag set, each finger-down restarts the countdown. For example, touches
     * at 0 s and 20 s leave one message 554, due at 50 s. The event is always passed on to super,
     * so normal touch handling is unchanged.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if(PreferenceUtil.getPatientFlag(currentActivity,"exhibition")){
            switch (event.getAction()){
                case MotionEvent.ACTION_DOWN:
                    removeAllExhibitionMessages();
                    Log.e("TAG","执行了ACTION_DOWN");
                if(!currentActivity.getLocalClassName().contains("VideoSurfaceActivity")){
                    handler.sendEmptyMessageDelayed(554, 30000L);
                    Log.e("TAG","444444444444444444444");
                }
                    break;
                default:
                    Log.e("TAG","执行了其他动作");
            }
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.e("chattest", "onNewIntent");
    }

    /**
     * The analytics calls sit in a try block so a failure there cannot stop the pause.
     */
    @Override
    protected void onPause() {
        super.onPause();
        Log.e("chattest", "onPause");
        try {
            MobclickAgent.onPageEnd(getLocalClassName());
            MobclickAgent.onPause(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Takes the saved patient only when none was loaded or its bean is missing, so a patient
     * already loaded in onPreCreate is kept.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        Log.e("chattest", "onRestoreInstanceState");
        if (savedInstanceState != null) {
            if (patient == null || patient.getBean() == null) {
                patient = (EhPatient) savedInstanceState.getSerializable("user");
            }
        }
    }

    /**
     * Resets text size, clears the resume flag, and starts analytics page tracking. It then arms
     * message 553 for 30 seconds later, or cancels the countdown when the flag is off or this is
     * the video screen. Message 555 is removed on every resume.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initTextSize();
        if (EhcPatientApplication.getInstance().resetOnChatResume) {
            EhcPatientApplication.getInstance().resetOnChatResume = false;
        }
          try {
            MobclickAgent.onPageStart(getLocalClassName());
            Log.e("TAG",getLocalClassName());
            MobclickAgent.onResume(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if(PreferenceUtil.getPatientFlag(currentActivity,"exhibition")){
            if(!currentActivity.getLocalClassName().contains("VideoSurfaceActivity")){
                handler.sendEmptyMessageDelayed(553, 30000L);
                Log.e("TAG","2222222222222222222");
            }else removeAllExhibitionMessages();
        }else{
            removeAllExhibitionMessages();
        }
        handler.removeMessages(555);
    }

    /**
     * Stores the patient under "user", the key onRestoreInstanceState reads back.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Log.e("chattest", "onRestoreInstanceState");
        outState.putSerializable("user", patient);
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.e("chattest", "onStart");
    }

    /**
     * Cancelling here stops a countdown from firing while the screen is no longer visible.
     */
    @Override
    protected void onStop() {
        super.onStop();
        Log.e("chattest", "onStop");
        removeAllExhibitionMessages();
        Log.e("TAG","Activity onStop "+currentActivity.getLocalClassName());

    }

    /**
     * Runs only for touches no view consumed. While some view has focus, the touch hides the soft
     * keyboard and is consumed with the result of that call, so super never sees it.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (this.getCurrentFocus() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            return inputMethodManager.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), 0);
        }
        return super.onTouchEvent(event);
    }




    // Cancels every pending exhibition message (551, 553, 554)
    public void removeAllExhibitionMessages(){
        handler.removeMessages(551);
        handler.removeMessages(553);
        handler.removeMessages(554);
    }

    /**
     * Before Lollipop (KitKat only) the status bar is made translucent. From Lollipop on, content
     * is laid out full-screen under the bar and the bar background is drawn. With hide true, the
     * first content child fits system windows and is padded below the bar. color goes to
     * Color.parseColor, e.g. "#FFFFFF", and a string it cannot parse throws.
     */
    public void setFitSystemForTheme(boolean hide, String color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT <Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        if (hide) {
            ViewGroup contentView = (ViewGroup) findViewById(android.R.id.content);
            View mChildView = contentView.getChildAt(0);
            if (mChildView != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                mChildView.setFitsSystemWindows(true);
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
        StatusBarHelper.setStatusBarColor(currentActivity, Color.parseColor(color));

    }
}
