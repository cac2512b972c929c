package com.prilerix.edtpatient.section.ecg_override.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.support.v4.app.DialogFragment;
import android.view.View;

import com.dalrelio.patient.LoginFlows;
import com.dalrelio.patient.OpenScreens;
import com.google.gson.JsonObject;
import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.section.ecg_override.EcgRepository;
import com.prilerix.framework_common.bean.ecg.RealmPatientEcgObject;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import server.RecordsEndpoints;
import server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sharing an ECG (EcgSharePreviewActivity, extra "ecg"): the report previewed, its share QR code
 * shown and saved to the gallery, and the share popup handing the picture to WeChat. */
@RunWith(RobolectricTestRunner.class)
public class EcgSharePreviewActivityTest {

    @BeforeClass
    public static void server() {
        StandInServer.shared();
    }

    @Rule
    public final OpenScreens screens = new OpenScreens();

    // a phone's screen (1080 x 2340): the share picture is drawn through a drawing cache that may not
    // be larger than the screen
    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    public void previewsTheReportSavesItsQrCodeAndOpensTheSharePopup() throws Exception {
        StandInServer server = StandInServer.shared();
        String phone = "13800000751";
        String userHuid = LoginFlows.signIn(phone).profile.get("huid").getAsString();
        JsonObject record = RecordsEndpoints.addRecord(server, phone, "2026-03-09 10:00:00", 75, "NORMAL");
        String huid = record.get("huid").getAsString();
        RecordsEndpoints.addPdf(server, userHuid, huid, huid + ".pdf", "%PDF shared".getBytes("UTF-8"));
        RealmPatientEcgObject ecg = new RealmPatientEcgObject();
        ecg.setHuid(huid);
        ecg.setFile_name(huid + ".pdf");
        ecg.setMeasure_time("2026-03-09 10:00:00");

        EcgSharePreviewActivity activity = screens.open(Robolectric.buildActivity(EcgSharePreviewActivity.class,
                new Intent().putExtra("ecg", ecg)).setup());
        LoginFlows.settle();
        assertTrue(new File(EcgRepository.ecgCacheDir(), huid + ".pdf").isFile());

        // the QR code, saved to the gallery
        activity.findViewById(R.id.btn_qrcode).performClick();
        LoginFlows.settle();
        DialogFragment qrcode = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("measure");
        qrcode.getDialog().findViewById(R.id.tv_save).performClick();
        LoginFlows.settle();
        LoginFlows.settle();
        assertTrue(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "share_ecg_qrcode.jpg").isFile());
        assertEquals("二维码已保存到相册", toast());

        // the share popup: the picture goes to WeChat, which this device lacks
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        activity.findViewById(R.id.btn_share).performClick();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        popup.findViewById(R.id.share_wechat).performClick();
        LoginFlows.settle();
        LoginFlows.settle();
        assertEquals("您尚未安装微信！", toast());
    }

    private static String toast() {
        return ((android.widget.TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_beautiful_tv)).getText().toString();
    }
}
