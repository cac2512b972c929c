package com.prilerix.edtpatient.section.chat.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.ListView;

import com.dalrelio.patient.LoginFlows;
import com.google.gson.JsonObject;
import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.section.chat.fragment.ConsultListFragment;
import com.prilerix.edtpatient.section.doctor.PersonAskActivity;
import com.prilerix.framework_common.bean.common.PatientsConsultChatModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import server.ChatEndpoints;
import server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** The consult list: the patient's consults from the server; a tap opens the chat, or the Ask form if paid but not asked. */
@RunWith(RobolectricTestRunner.class)
public class RecordNewActivityTest {

    @BeforeClass
    public static void server() {
        StandInServer.shared();
    }

    private static Intent tap(ListView list, int position) {
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void listsTheConsultsAndOpensEachWhereItStands() throws Exception {
        StandInServer server = StandInServer.shared();
        String patient = LoginFlows.signIn("13800000704").profile.get("huid").getAsString();
        JsonObject doctor = ChatEndpoints.addDoctor(server, "上官宁", "心血管医院", true);
        JsonObject asked = ChatEndpoints.openConsult(server, "chats", patient, doctor, "SENT");
        ChatEndpoints.openConsult(server, "chats", patient, doctor, "PAID");

        RecordNewActivity screen = Robolectric.buildActivity(RecordNewActivity.class,
                new Intent().putExtra("requestCode", 7)).setup().get();
        LoginFlows.settle();
        // the screen's request code reaches each consult page
        List<Fragment> pages = screen.getSupportFragmentManager().findFragmentById(R.id.fl_fragment)
                .getChildFragmentManager().getFragments();
        assertFalse(pages.isEmpty());
        for (Fragment page : pages) {
            assertEquals(7, ((ConsultListFragment) page).code);
        }
        ListView list = screen.findViewById(R.id.lv_consult_record);
        assertEquals(2, list.getAdapter().getCount());

        // newest first: the paid one opens the Ask form, the asked one its chat
        Intent first = tap(list, 0);
        assertEquals(PersonAskActivity.class.getName(), first.getComponent().getClassName());
        assertEquals(doctor.get("huid").getAsString(), first.getStringExtra("huid"));
        Intent second = tap(list, 1);
        assertEquals(PersonChattingActivity.class.getName(), second.getComponent().getClassName());
        assertEquals(asked.get("huid").getAsString(),
                ((PatientsConsultChatModel) second.getSerializableExtra("trans")).getHuid());
    }
}
