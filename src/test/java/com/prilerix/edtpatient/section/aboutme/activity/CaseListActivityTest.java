package com.prilerix.edtpatient.section.aboutme.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.ContextMenu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import com.dalrelio.patient.LoginFlows;
import com.google.gson.JsonObject;
import com.prilerix.edtpatient.R;
import com.prilerix.framework_common.view.CommonTitleView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Medical records: a new one with a type and a photo, then edited and deleted from the list. */
@RunWith(RobolectricTestRunner.class)
public class CaseListActivityTest {

    @BeforeClass
    public static void server() {
        StandInServer.shared();
    }

    @Test
    public void newEditAndDeleteACase() throws Exception {
        StandInServer server = StandInServer.shared();
        LoginFlows.signIn("13800000421");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA");

        CaseListActivity list = Robolectric.buildActivity(CaseListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CaseListActivity.class)).setup().get();
        LoginFlows.settle();
        ListView rows = list.findViewById(R.id.lv_case_list);
        assertEquals(0, rows.getAdapter().getCount());

        ((CommonTitleView) list.findViewById(com.dalrelio.patient.R.id.ctv_title)).findViewById(com.dalrelio.patient.R.id.title_right).performClick();
        Intent add = shadowOf(list).getNextStartedActivityForResult().intent;
        CaseNewActivity form = Robolectric.buildActivity(CaseNewActivity.class, add).setup().visible().get();
        LoginFlows.settle();
        ((android.widget.Spinner) form.findViewById(R.id.spinner_visit_way)).setSelection(1);
        LoginFlows.settle();
        ((EditText) form.findViewById(R.id.et_visit_date)).setText("2026-3-5");
        ((EditText) form.findViewById(R.id.et_diagnose_result)).setText("窦性心律");

        // a photo from the picker, as its screen hands it back
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "case.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ((View) ReflectionHelpers.getField(form, "addButton")).performClick();
        Intent picker = shadowOf(form).getNextStartedActivityForResult().intent;
        ArrayList<String> picked = new ArrayList<>();
        picked.add(photo.getAbsolutePath());
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", picked));
        LoginFlows.settle();
        form.findViewById(R.id.btn_submit).performClick();
        LoginFlows.settle();

        @SuppressWarnings("unchecked")
        List<JsonObject> stored = ((Map<String, List<JsonObject>>) server.data.get("records")).get("13800000421");
        assertEquals(1, stored.size());
        JsonObject record = stored.get(0);
        assertEquals("INHOSPITAL", record.get("record_type").getAsString());
        assertEquals("2026-3-5", record.get("admit_date").getAsString());
        assertEquals(1, record.getAsJsonArray("images").size());
        assertTrue(form.isFinishing());
        shadowOf(list).receiveResult(add, Activity.RESULT_OK, null);
        LoginFlows.settle();
        assertEquals(1, rows.getAdapter().getCount());

        shadowOf(rows).performItemClick(0);
        Intent edit = shadowOf(list).getNextStartedActivityForResult().intent;
        CaseEditActivity editor = Robolectric.buildActivity(CaseEditActivity.class, edit).setup().visible().get();
        LoginFlows.settle();
        assertEquals("窦性心律", ((EditText) editor.findViewById(R.id.et_diagnose_result)).getText().toString());
        ((EditText) editor.findViewById(R.id.et_diagnose_result)).setText("房性早搏");
        editor.findViewById(R.id.btn_submit).performClick();
        LoginFlows.settle();
        assertEquals("房性早搏", record.get("admit_diag").getAsString());
        assertEquals(1, record.getAsJsonArray("images").size());

        list.onContextItemSelected(new RoboMenuItem(R.id.action_delete) {
            @Override
            public ContextMenu.ContextMenuInfo getMenuInfo() {
                return new AdapterView.AdapterContextMenuInfo(rows.getChildAt(0), 0, 0);
            }
        });
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        LoginFlows.settle();
        assertEquals(0, stored.size());
        assertEquals(0, rows.getAdapter().getCount());
    }
}
