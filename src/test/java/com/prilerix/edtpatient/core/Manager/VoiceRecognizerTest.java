package com.prilerix.edtpatient.core.Manager;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalrelio.patient.LoginFlows;
import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.section.aboutme.activity.ReplyActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Dictation into a text field (core/Manager): the sheet listens while the talk button is held; on
 * release the recogniser answers what it heard (the run's phrase, patient.dictation), which confirm
 * appends to the field; without one the session ends with iFlytek's network error and the field
 * keeps its text.
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceRecognizerTest {

    @BeforeClass
    public static void server() {
        StandInServer.shared();
    }

    @After
    public void nothingHeard() {
        System.clearProperty("patient.dictation");
    }

    private static void touch(View view, int action) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 1, 1, 0));
    }

    @Test
    public void heardPhraseIsAppendedToTheFeedback() {
        LoginFlows.signIn("13800000091");
        System.setProperty("patient.dictation", "胸口 有点闷");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ReplyActivity reply = Robolectric.buildActivity(ReplyActivity.class).setup().get();
        EditText feedback = reply.findViewById(R.id.et_reply_content);
        feedback.setText("测量后");
        reply.findViewById(R.id.iv_speech_reply).performClick();

        Dialog sheet = ShadowDialog.getLatestDialog();
        View talk = sheet.findViewById(R.id.btn_voice_talk);
        touch(talk, MotionEvent.ACTION_DOWN);
        touch(talk, MotionEvent.ACTION_UP);
        shadowOf(Looper.getMainLooper()).idle();
        sheet.findViewById(R.id.btn_voice_confirm).performClick();

        assertEquals("测量后胸口有点闷", feedback.getText().toString());
    }

    @Test
    public void heldTalkButtonListensNetworkErrorKeepsTheFieldConfirmAppends() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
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
