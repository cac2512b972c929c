package com.dalrelio.patient;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.google.gson.Gson;
import com.prilerix.edtpatient.EhcPatientApplication;
import com.prilerix.edtpatient.helper.PreferenceUtil;
import com.prilerix.framework_model.patient.bean.EhPatient;
import com.prilerix.framework_model.patient.bean.EhPatientDetail;

import org.robolectric.RuntimeEnvironment;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

import server.AccountEndpoints;
import server.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/** What every part's tests share: waiting for the app's work, a saved session, the signed-in setup, the next screen, a finger's drag. */
public final class LoginFlows {

    /** Runs the main looper while the app's requests to the stand-in server complete. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
        }
    }

    /** A finger dragged over the view from one height to another (on a refresh layout, down refreshes, up loads more). */
    public static void drag(View view, float from, float to) {
        long t = SystemClock.uptimeMillis();
        view.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, from, 0));
        view.onTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, to, 0));
        view.onTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, to, 0));
    }

    /**
     * A saved session of the account, as a former login leaves it (pref "USER" with its token,
     * "isFrist" false): what the app finds when it starts. Returns the saved patient.
     */
    public static EhPatient saveSession(StandInServer.Account account) {
        EhPatient patient = new EhPatient();
        patient.setBean(new Gson().fromJson(account.profile, EhPatientDetail.class));
        String token = UUID.randomUUID().toString().replace("-", "");
        StandInServer.shared().accessTokens.put(token, account.profile.get("phone").getAsString());
        patient.setAccessToken(token);
        PreferenceUtil.setUserName(RuntimeEnvironment.getApplication(), "USER", new Gson().toJson(patient));
        PreferenceUtil.putPatientFlag(RuntimeEnvironment.getApplication(), "isFrist", false);
        return patient;
    }

    /**
     * The signed-in setup every part's tests share: a complete account on the stand-in server
     * (password "secret1"), its saved session (saveSession) taken up by the running app.
     */
    public static StandInServer.Account signIn(String phone) {
        StandInServer.Account account = AccountEndpoints.addAccount(StandInServer.shared(), phone, "secret1", true);
        EhcPatientApplication app = EhcPatientApplication.getInstance();
        app.setPatient(saveSession(account));
        app.setReady(true);
        return account;
    }

    public static String nextScreen() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    private LoginFlows() {
    }
}
