package com.prilerix.edtpatient.section.aboutme.users;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dalrelio.patient.LoginFlows;
import com.google.gson.JsonObject;
import com.prilerix.edtpatient.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

import server.MeEndpoints;
import server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Device users: the list (owner first), adding one, editing it and deleting it. */
@RunWith(RobolectricTestRunner.class)
public class EquipmentUsersActivityTest {

    @BeforeClass
    public static void server() {
        StandInServer.shared();
    }

    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static void fill(UsersManagerActivity form, String name, String sex, String birthday) {
        ((EditText) form.findViewById(R.id.et_name)).setText(name);
        ((TextView) form.findViewById(R.id.et_sex)).setText(sex);
        ((TextView) form.findViewById(R.id.et_birthday)).setText(birthday);
    }

    @Test
    public void addEditAndDeleteADeviceUser() throws Exception {
        StandInServer server = StandInServer.shared();
        LoginFlows.signIn("13800000411");

        EquipmentUsersActivity list = Robolectric.buildActivity(EquipmentUsersActivity.class).setup().get();
        LoginFlows.settle();
        ListView users = list.findViewById(R.id.lv_users);
        assertEquals(1, users.getAdapter().getCount());

        list.findViewById(com.dalrelio.patient.R.id.title_right).performClick();
        Intent add = next();
        assertEquals(InsertManagrActivity.class.getName(), add.getComponent().getClassName());
        InsertManagrActivity insert = Robolectric.buildActivity(InsertManagrActivity.class, add).setup().get();
        fill(insert, "王五", "男", "1990-5-20");
        insert.findViewById(com.dalrelio.patient.R.id.title_right).performClick();
        LoginFlows.settle();
        @SuppressWarnings("unchecked")
        List<JsonObject> stored = ((Map<String, List<JsonObject>>) server.data.get("members")).get("13800000411");
        assertEquals(1, stored.size());
        assertEquals("王五", stored.get(0).get("name").getAsString());
        assertEquals("M", stored.get(0).get("sex").getAsString());
        assertEquals("1990-5-20", stored.get(0).get("birthday").getAsString());
        assertTrue(insert.isFinishing());
        // the list reloads on the refresh event the add screen posts
        assertEquals(2, users.getAdapter().getCount());

        shadowOf(users).performItemClick(1);
        Intent edit = next();
        assertEquals(EditManagerActivity.class.getName(), edit.getComponent().getClassName());
        EditManagerActivity editor = Robolectric.buildActivity(EditManagerActivity.class, edit).setup().get();
        assertEquals("王五", ((EditText) editor.findViewById(R.id.et_name)).getText().toString());
        fill(editor, "王六", "女", "1991-6-21");
        editor.findViewById(com.dalrelio.patient.R.id.title_right).performClick();
        LoginFlows.settle();
        assertEquals("王六", stored.get(0).get("name").getAsString());
        assertEquals("F", stored.get(0).get("sex").getAsString());

        EditManagerActivity deleting = Robolectric.buildActivity(EditManagerActivity.class, edit).setup().get();
        deleting.findViewById(R.id.btn_delete).performClick();
        // the dialog's buttons drop a tap that comes within 500 ms of the one before (ClickGuard)
        Thread.sleep(600);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        LoginFlows.settle();
        assertEquals(0, stored.size());
        assertEquals(1, users.getAdapter().getCount());
    }

    @Test
    public void fourUsersAreTheLimit() throws Exception {
        StandInServer server = StandInServer.shared();
        LoginFlows.signIn("13800000412");
        for (int i = 1; i <= 3; i++) {
            MeEndpoints.addMember(server, "13800000412", "用户" + i, "F", "1990-1-" + i);
        }

        EquipmentUsersActivity list = Robolectric.buildActivity(EquipmentUsersActivity.class).setup().get();
        LoginFlows.settle();
        assertEquals(4, ((ListView) list.findViewById(R.id.lv_users)).getAdapter().getCount());
        list.findViewById(com.dalrelio.patient.R.id.title_right).performClick();
        assertNull(next());
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void addButtonOpensTheAddScreenWhenTheListFailedToLoad() throws Exception {
        // with the member list refused by the server (session unknown there), the add button still opens the add screen
        StandInServer server = StandInServer.shared();
        LoginFlows.signIn("13800000413");
        server.accessTokens.values().remove("13800000413");

        EquipmentUsersActivity list = Robolectric.buildActivity(EquipmentUsersActivity.class).setup().get();
        LoginFlows.settle();
        assertEquals(0, ((ListView) list.findViewById(R.id.lv_users)).getAdapter().getCount());
        list.findViewById(com.dalrelio.patient.R.id.title_right).performClick();
        assertEquals(InsertManagrActivity.class.getName(), next().getComponent().getClassName());
    }
}
