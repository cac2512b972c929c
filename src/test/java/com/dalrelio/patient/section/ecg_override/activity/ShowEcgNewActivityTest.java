package com.dalrelio.patient.section.ecg_override.activity;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.dalrelio.patient.LoginFlows;
import com.dalrelio.patient.R;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.ChatEndpoints;
import server.RecordsEndpoints;
import server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The ECG detail (/ecg/show, from the history list): the record's result, heart
 * rate, description and the doctor's report. */
@RunWith(RobolectricTestRunner.class)
public class ShowEcgNewActivityTest {

    @BeforeClass
    public static void server() {
        StandInServer.shared();
    }

    @Test
    public void showsTheRecordsResultAndDescription() throws Exception {
        StandInServer server = StandInServer.shared();
        String phone = "13800000721";
        LoginFlows.signIn(phone);
        JsonObject ecg = RecordsEndpoints.addRecord(server, phone, "2026-03-05 09:00:00", 88, "ABNORMAL");
        ecg.addProperty("note", "胸闷\n跑步后");
        RecordsEndpoints.addEcgWord(server, 7, "房性早搏", "提前出现的房性搏动");
        JsonObject doctor = ChatEndpoints.addDoctor(server, "王医生", "市一医院", false);
        doctor.addProperty("sex", "F");
        RecordsEndpoints.addReport(server, ecg, doctor, "ABNORMAL", "建议复查", 7);

        Intent intent = new Intent().putExtra("huid", ecg.get("huid").getAsString());
        ShowEcgNewActivity activity = Robolectric.buildActivity(ShowEcgNewActivity.class, intent).setup().get();
        LoginFlows.settle();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_ecg_result).getVisibility());
        assertEquals("88", ((TextView) activity.findViewById(R.id.tv_item_ecghistory_bpm)).getText().toString());
        assertEquals("胸闷　跑步后", ((TextView) activity.findViewById(R.id.tv_ecg_des)).getText().toString());
        // read by a doctor: the report's words by name, the opinion, the doctor
        assertEquals("建议复查", ((TextView) activity.findViewById(R.id.tv_showecg_describe)).getText().toString());
        ViewGroup words = activity.findViewById(R.id.flow_showecg);
        assertEquals("房性早搏", ((TextView) words.getChildAt(0).findViewById(R.id.tv_item_ecgdes_content)).getText().toString());
        assertEquals("王医生", ((TextView) activity.findViewById(R.id.tv_doctor_name)).getText().toString());
    }

    @Test
    public void downloadsTheReportPdfToTheEcgFolderAndShowsIt() throws Exception {
        StandInServer server = StandInServer.shared();
        String phone = "13800000724";
        StandInServer.Account account = LoginFlows.signIn(phone);
        JsonObject ecg = RecordsEndpoints.addRecord(server, phone, "2026-03-08 10:00:00", 72, "NORMAL");
        byte[] pdf = "%PDF-1.4 report of 2026-03-08".getBytes("UTF-8");
        RecordsEndpoints.addFile(server, account.profile.get("huid").getAsString(), ecg.get("huid").getAsString() + ".pdf", pdf);

        Intent intent = new Intent().putExtra("huid", ecg.get("huid").getAsString());
        ShowEcgNewActivity activity = Robolectric.buildActivity(ShowEcgNewActivity.class, intent).setup().get();
        LoginFlows.settle();

        java.io.File file = new java.io.File(com.prilerix.edtpatient.section.ecg_override.EcgRepository.ecgCacheDir(), ecg.get("huid").getAsString() + ".pdf");
        assertTrue(java.util.Arrays.equals(pdf, java.nio.file.Files.readAllBytes(file.toPath())));
        // the viewer has the file: the progress is gone and a tap opens the big view of it
        assertEquals(View.GONE, activity.findViewById(R.id.pb_pdf).getVisibility());
    }

    @Test
    public void backSavesTheCheckedSymptomsAndTextAsTheRecordsNote() throws Exception {
        StandInServer server = StandInServer.shared();
        String phone = "13800000722";
        LoginFlows.signIn(phone);
        JsonObject ecg = RecordsEndpoints.addRecord(server, phone, "2026-03-06 10:00:00", 76, "NORMAL");

        Intent intent = new Intent().putExtra("huid", ecg.get("huid").getAsString());
        ShowEcgNewActivity activity = Robolectric.buildActivity(ShowEcgNewActivity.class, intent).setup().get();
        LoginFlows.settle();
        CheckBox tightness = activity.findViewById(R.id.cb_ecg_tightness);
        CheckBox nervous = activity.findViewById(R.id.cb_ecg_nervous);
        tightness.setChecked(true);
        nervous.setChecked(true);
        ((EditText) activity.findViewById(R.id.tv_showect_des)).setText("爬楼后");
        activity.onBackClick(null);
        LoginFlows.settle();

        assertEquals("胸闷,心慌\n爬楼后", ecg.get("note").getAsString());
    }

    @Test
    public void deleteFromTheMenuRemovesTheRecordAndCloses() throws Exception {
        StandInServer server = StandInServer.shared();
        String phone = "13800000723";
        LoginFlows.signIn(phone);
        JsonObject ecg = RecordsEndpoints.addRecord(server, phone, "2026-03-07 10:00:00", 80, "NORMAL");

        Intent intent = new Intent().putExtra("huid", ecg.get("huid").getAsString());
        ShowEcgNewActivity activity = Robolectric.buildActivity(ShowEcgNewActivity.class, intent).setup().get();
        LoginFlows.settle();
        shadowOf(activity).clickMenuItem(R.id.action_ecg_delete);
        LoginFlows.settle();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        LoginFlows.settle();

        assertTrue(RecordsEndpoints.records(server, phone).isEmpty());
        assertTrue(activity.isFinishing());
    }
}
