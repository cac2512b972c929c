package com.prilerix.edtpatient.section.aboutme.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dalrelio.patient.LoginFlows;
import com.dalrelio.patient.PhoneBook;
import com.google.gson.JsonObject;
import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.section.appendinfo.DangerContractActivity;
import com.prilerix.edtpatient.section.appendinfo.InsertAddressActivity;
import com.prilerix.edtpatient.section.appendinfo.InsertContractActivity;
import com.prilerix.edtpatient.section.enmergency.AddAddressActivity;
import com.prilerix.framework_common.view.CommonTitleView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;
import java.util.Map;

import server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The profile's addresses (picked on the map screen) and emergency contacts (from the phone book). */
@RunWith(RobolectricTestRunner.class)
public class AddressesAndContactsTest {

    @BeforeClass
    public static void server() {
        StandInServer.shared();
    }

    @SuppressWarnings("unchecked")
    private static List<JsonObject> stored(String store, String phone) {
        return ((Map<String, List<JsonObject>>) StandInServer.shared().data.get(store)).get(phone);
    }

    private static ShadowActivity.IntentForResult opened(Activity from) {
        return shadowOf(from).getNextStartedActivityForResult();
    }

    @Test
    public void addEditAndDeleteTheHomeAddress() throws Exception {
        LoginFlows.signIn("13800000451");
        MyActivity profile = Robolectric.buildActivity(MyActivity.class).setup().get();
        profile.findViewById(R.id.rl_myinfo_location).performClick();
        Intent open = shadowOf(profile).getNextStartedActivity();
        AdressActivity addresses = Robolectric.buildActivity(AdressActivity.class, open).setup().get();
        LoginFlows.settle();

        addresses.findViewById(R.id.tv_address_home).performClick();
        ShadowActivity.IntentForResult insertOpen = opened(addresses);
        InsertAddressActivity insert = Robolectric.buildActivity(InsertAddressActivity.class, insertOpen.intent).setup().get();
        insert.findViewById(R.id.et_adress).performClick();
        ShadowActivity.IntentForResult pickerOpen = opened(insert);
        AddAddressActivity picker = Robolectric.buildActivity(AddAddressActivity.class, pickerOpen.intent).setup().get();
        EditText where = picker.findViewById(R.id.et_adress);
        TextView save = ((CommonTitleView) picker.findViewById(com.dalrelio.patient.R.id.ctv_title)).getTitleRight();

        // saved without a picked suggestion, the address has no coordinates: the server refuses it
        where.setText("人民广场");
        LoginFlows.settle();
        save.performClick();
        LoginFlows.settle();
        assertTrue(stored("addresses", "13800000451") == null || stored("addresses", "13800000451").isEmpty());

        // typed, then a suggestion of the map search picked from the list: the field shows its address
        where.setText("安定门");
        LoginFlows.settle();
        ListView suggestions = picker.findViewById(R.id.lv_adress_list);
        shadowOf(suggestions).populateItems();
        assertEquals(2, suggestions.getAdapter().getCount());
        shadowOf(suggestions).performItemClick(1);
        assertEquals("北京市东城区安定门东大街9号", where.getText().toString());
        save.performClick();
        LoginFlows.settle();
        JsonObject address = stored("addresses", "13800000451").get(0);
        assertEquals("HOME", address.get("addr_type").getAsString());
        assertEquals("39.9492", address.get("lat").getAsString());
        shadowOf(insert).receiveResult(pickerOpen.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        ((EditText) insert.findViewById(R.id.et_door)).setText("3号楼501");
        insert.findViewById(R.id.bt_p_edittag_save).performClick();
        LoginFlows.settle();
        assertEquals("3号楼501", address.get("detail").getAsString());
        shadowOf(addresses).receiveResult(insertOpen.intent, shadowOf(insert).getResultCode(), shadowOf(insert).getResultIntent());
        LoginFlows.settle();
        assertEquals("安定门社区医院", ((TextView) addresses.findViewById(R.id.tv_address_home)).getText().toString());

        addresses.findViewById(R.id.tv_address_home).performClick();
        InsertAddressActivity edit = Robolectric.buildActivity(InsertAddressActivity.class, opened(addresses).intent).setup().get();
        edit.findViewById(R.id.bt_mysetting_exit).performClick();
        LoginFlows.settle();
        assertTrue(stored("addresses", "13800000451").isEmpty());
    }

    @Test
    public void addAContactFromThePhoneBookThenEditAndDeleteIt() throws Exception {
        LoginFlows.signIn("13800000453");
        PhoneBook.install("李四", "139 0000 0452");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_CONTACTS");
        MyActivity profile = Robolectric.buildActivity(MyActivity.class).setup().get();
        profile.findViewById(R.id.rl_myinfo_des).performClick();
        DangerContractActivity contacts = Robolectric.buildActivity(DangerContractActivity.class,
                shadowOf(profile).getNextStartedActivity()).setup().get();
        LoginFlows.settle();

        contacts.findViewById(R.id.bt_p_edittag_save).performClick();
        ShadowActivity.IntentForResult addOpen = opened(contacts);
        InsertContractActivity add = Robolectric.buildActivity(InsertContractActivity.class, addOpen.intent).setup().get();
        add.findViewById(R.id.iv_insert_contacts_select).performClick();
        ShadowActivity.IntentForResult book = opened(add);
        assertEquals(Intent.ACTION_PICK, book.intent.getAction());
        shadowOf(add).receiveResult(book.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://com.android.contacts/contacts/7")));
        assertEquals("李四", ((EditText) add.findViewById(R.id.et_dcontract_name)).getText().toString());
        add.findViewById(R.id.bt_p_select_save).performClick();
        LoginFlows.settle();
        JsonObject contact = stored("ices", "13800000453").get(0);
        assertEquals("13900000452", contact.get("phone").getAsString());
        assertTrue(add.isFinishing());
        shadowOf(contacts).receiveResult(addOpen.intent, Activity.RESULT_CANCELED, null);
        LoginFlows.settle();

        ListView list = contacts.findViewById(R.id.lv_dcontract);
        shadowOf(list).populateItems();
        shadowOf(list).performItemClick(0);
        InsertContractActivity edit = Robolectric.buildActivity(InsertContractActivity.class, opened(contacts).intent).setup().get();
        ((EditText) edit.findViewById(R.id.et_dcontract_name)).setText("李四叔");
        edit.findViewById(R.id.bt_p_select_save).performClick();
        LoginFlows.settle();
        assertEquals("李四叔", contact.get("name").getAsString());

        InsertContractActivity delete = Robolectric.buildActivity(InsertContractActivity.class, edit.getIntent()).setup().get();
        delete.findViewById(R.id.bt_mycontact_del).performClick();
        LoginFlows.settle();
        assertTrue(stored("ices", "13800000453").isEmpty());
    }
}
