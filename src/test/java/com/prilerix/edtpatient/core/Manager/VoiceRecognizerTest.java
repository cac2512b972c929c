package com.prilerix.edtpatient.core.Manager;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.iflytek.cloud.SpeechUtility;
import com.prilerix.edtpatient.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Dictation into a text field (core/Manager): the sheet listens while the talk button is held; the
 * iFlytek cloud can't be reached from this host, so the session ends with its network error and
 * the field keeps its text; what stands in the sheet is appended on confirm.
 */
// The app's Application does not compile yet: the plain one is enough here (the dictation needs only
// iFlytek's SpeechUtility, created below as EhcPatientApplication.initSpeech does).
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class VoiceRecognizerTest {

    private static void touch(View view, int action) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 1, 1, 0));
    }

    @Test
    public void heldTalkButtonListensNetworkErrorKeepsTheFieldConfirmAppends() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        SpeechUtility.createUtility(activity, "appid=test");
        TextView field = new EditText(activity);
        field.setText("胸闷");

        new VoiceRecognizer(activity, field);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof VoiceBottomDialog && sheet.isShowing());

        View talk = sheet.findViewById(R.id.btn_voice_talk);
        touch(talk, MotionEvent.ACTION_DOWN);
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.iv_voice_recording).getVisibility());

        touch(talk, MotionEvent.ACTION_UP);
        assertEquals(View.INVISIBLE, sheet.findViewById(R.id.iv_voice_recording).getVisibility());
        assertEquals("网络异常", ShadowToast.getTextOfLatestToast());
        assertEquals("网络异常", ((TextView) sheet.findViewById(R.id.tv_voice_status)).getText().toString());
        assertEquals("胸闷", field.getText().toString());

        ((TextView) sheet.findViewById(R.id.et_voice_text)).setText("心悸");
        sheet.findViewById(R.id.btn_voice_confirm).performClick();
        assertEquals("胸闷心悸", field.getText().toString());
        assertFalse(sheet.isShowing());
    }
}
