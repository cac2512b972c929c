package com.dalrelio.patient.section.ecg_override.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.dalrelio.patient.LoginFlows;
import com.google.gson.JsonObject;
import com.dalrelio.patient.R;
import com.prilerix.edtpatient.EhcPatientApplication;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.RecordsEndpoints;
import server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The ECG history list (/ecg/list from the home screen's report row): the account's records, newest
 * first, the abnormal ones by the menu's filter; a tap opens the record. */
@RunWith(RobolectricTestRunner.class)
public class EcgListActivityTest {

    @BeforeClass
    public static void server() {
        StandInServer.shared();
    }

    @Test
    public void listsTheAccountsRecordsNewestFirst() throws Exception {
        StandInServer server = StandInServer.shared();
        String phone = "13800000701";
        LoginFlows.signIn(phone);
        RecordsEndpoints.addRecord(server, phone, "2026-03-01 08:00:00", 70, "NORMAL");
        JsonObject abnormal = RecordsEndpoints.addRecord(server, phone, "2026-03-05 09:00:00", 110, "ABNORMAL");

        Intent intent = new Intent().putExtra("huid", EhcPatientApplication.getInstance().getPatient().getBean().getHuid());
        EcgListActivity activity = Robolectric.buildActivity(EcgListActivity.class, intent).setup().get();
        LoginFlows.settle();

        RecyclerView list = activity.findViewById(R.id.rv_list);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(2, list.getAdapter().getItemCount());
        TextView state = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_item_ecghistory_state);
        assertEquals("异常", state.getText().toString());

        // the menu's abnormal filter keeps the abnormal record only
        activity.findViewById(R.id.iv_right_icon).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_ecg_abnormal).performClick();
        LoginFlows.settle();
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("异常", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_item_ecghistory_state)).getText().toString());

        // a tap opens the record's detail (/ecg/show) with its huid
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (next != null && !ShowEcgNewActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertEquals(abnormal.get("huid").getAsString(), next.getStringExtra("huid"));
    }
}
