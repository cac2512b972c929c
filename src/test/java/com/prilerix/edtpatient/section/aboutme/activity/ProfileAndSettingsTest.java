package com.prilerix.edtpatient.section.aboutme.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.dalrelio.patient.LoginFlows;
import com.google.gson.JsonObject;
import com.prilerix.edtpatient.EhcPatientApplication;
import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.helper.PreferenceUtil;
import com.prilerix.edtpatient.section.appendinfo.MyEditableInfoDetailActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import server.MeEndpoints;
import server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The profile's medical notes, the settings rows and what they open, and feedback. */
@RunWith(RobolectricTestRunner.class)
public class ProfileAndSettingsTest {

    @BeforeClass
    public static void server() {
        StandInServer.shared();
    }

    private static String next() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void medicalNotesAreSavedToTheAccount() throws Exception {
        StandInServer.Account account = LoginFlows.signIn("13800000431");
        SelfIntroduceActivity intro = Robolectric.buildActivity(SelfIntroduceActivity.class).setup().get();
        ((EditText) intro.findViewById(R.id.et_intro_his)).setText(" 青霉素 ");
        ((EditText) intro.findViewById(R.id.et_intro_dangerdrug)).setText("阿司匹林");
        ((EditText) intro.findViewById(R.id.et_intro_commondrug)).setText("降压药");
        intro.findViewById(R.id.bt_p_edittag_save).performClick();
        LoginFlows.settle();
        JsonObject p = account.profile;
        assertEquals("青霉素", p.get("allergy").getAsString());
        assertEquals("阿司匹林", p.get("taboo").getAsString());
        assertEquals("降压药", p.get("common_medicine").getAsString());
        assertEquals("青霉素", EhcPatientApplication.getInstance().getPatient().getBean().getAllergy());
    }

    @Test
    public void settingsRowsOpenTheirScreensAndFeedbackIsSent() throws Exception {
        LoginFlows.signIn("13800000432");
        MySettingActivity settings = Robolectric.buildActivity(MySettingActivity.class).setup().get();
        // the camera test row stays hidden: the build check compares two fixed strings
        assertEquals(View.GONE, settings.findViewById(R.id.ll_camera).getVisibility());
        assertEquals(View.VISIBLE, settings.findViewById(R.id.bt_mysetting_exit).getVisibility());

        // each row holds its label: the feedback row's is the title of the screen it opens
        TextView label = settings.findViewById(R.id.tv_mysetting_tag_advice);
        assertSame(settings.findViewById(R.id.ll_mysetting_reply), label.getParent());
        settings.findViewById(R.id.ll_mysetting_reply).performClick();
        assertEquals(ReplyActivity.class.getName(), next());
        settings.findViewById(R.id.ll_mysetting_normal_problem).performClick();
        assertEquals(NormalProblemActivity.class.getName(), next());
        settings.findViewById(R.id.ll_mysetting_agreement).performClick();
        assertEquals("com.dalrelio.patient.AgreementActivity", next());

        ToggleButton guide = settings.findViewById(R.id.tb_measure_set);
        guide.setChecked(!guide.isChecked());
        assertEquals(guide.isChecked(), PreferenceUtil.getPatientFlagDefaultTrue(RuntimeEnvironment.getApplication(), "measure_guide"));

        ReplyActivity reply = Robolectric.buildActivity(ReplyActivity.class).setup().get();
        assertEquals(label.getText().toString(), ((TextView) reply.findViewById(R.id.tv_ecg_patient_detail)).getText().toString());
        // the service phone dials the number the app's string holds
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CALL_PHONE");
        reply.findViewById(R.id.tv_telephone).performClick();
        assertEquals("tel:4000000000", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
        ((EditText) reply.findViewById(R.id.et_reply_content)).setText("测量很方便");
        reply.findViewById(R.id.bt_reply_commit).performClick();
        LoginFlows.settle();
        List<JsonObject> sent = MeEndpoints.feedbacks(StandInServer.shared(), "13800000432");
        assertEquals(1, sent.size());
        assertEquals("测量很方便", sent.get(0).get("content").getAsString());
        assertTrue(reply.isFinishing());
        assertFalse(settings.isFinishing());
    }

    private static void scroll(NumberPicker wheel, int to) {
        shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, wheel.getValue(), to);
    }

    @Test
    public void profileEditsAvatarAndQrCard() throws Exception {
        StandInServer.Account account = LoginFlows.signIn("13800000433");
        String huid = account.profile.get("huid").getAsString();
        MyActivity profile = Robolectric.buildActivity(MyActivity.class).setup().get();

        profile.findViewById(R.id.rl_myinfo_brief).performClick();
        MyEditableInfoDetailActivity edit = Robolectric.buildActivity(MyEditableInfoDetailActivity.class,
                shadowOf(profile).getNextStartedActivity()).setup().get();
        LoginFlows.settle();
        ((EditText) edit.findViewById(R.id.et_appinfo_name)).setText("赵六");
        ((EditText) edit.findViewById(R.id.et_appinfo_selectbirthdate)).setText("1985-07-12");
        scroll(edit.findViewById(R.id.wv_appinfo_height), 172);
        scroll(edit.findViewById(R.id.wv_appinfo_weight), 65);
        edit.findViewById(R.id.bt_appinfo_save).performClick();
        LoginFlows.settle();
        JsonObject p = account.profile;
        assertEquals("赵六", p.get("name").getAsString());
        assertEquals("1985-07-12", p.get("birthday").getAsString());
        assertEquals(172, p.get("height").getAsInt());
        assertEquals(65, p.get("weight").getAsInt());
        assertEquals(172, EhcPatientApplication.getInstance().getPatient().getBean().getHeight());
        assertTrue(edit.isFinishing());

        // avatar: an album picture, cropped, uploaded
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "avatar.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE");
        profile.findViewById(R.id.rl_my_icon).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.button_photoButton).performClick();
        ShadowActivity.IntentForResult album = shadowOf(profile).getNextStartedActivityForResult();
        shadowOf(profile).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        ShadowActivity.IntentForResult crop = shadowOf(profile).getNextStartedActivityForResult();
        shadowOf(profile).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra("crop_image", picture.getAbsolutePath()));
        LoginFlows.settle();
        @SuppressWarnings("unchecked")
        byte[] stored = ((java.util.Map<String, byte[]>) StandInServer.shared().data.get("avatars")).get(huid);
        assertEquals(picture.length(), stored.length);

        profile.findViewById(R.id.rl_myinfo_qrcode).performClick();
        QRCodeCardActivity card = Robolectric.buildActivity(QRCodeCardActivity.class, shadowOf(profile).getNextStartedActivity()).setup().get();
        LoginFlows.settle();
        assertNotNull(((ImageView) card.findViewById(R.id.iv_qrcode)).getDrawable());
    }
}
