package com.prilerix.edtpatient.section.message;

import android.content.Intent;
import android.widget.ListView;

import com.dalrelio.patient.LoginFlows;
import com.prilerix.edtpatient.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.AccountEndpoints;
import server.ChatEndpoints;
import server.StandInServer;

import static org.junit.Assert.assertEquals;

/** One type of the account's messages, newest first, ten a page; pulling up loads the next page. */
@RunWith(RobolectricTestRunner.class)
public class SystemMessageActivityTest {

    /** The app reads the server setting when it starts. */
    @BeforeClass
    public static void server() {
        StandInServer.shared();
    }

    @Test
    public void listsTheAccountsMessagesOfTheTypePageByPage() throws Exception {
        StandInServer server = StandInServer.shared();
        String phone = "13800001231";
        LoginFlows.signIn(phone);
        AccountEndpoints.addAccount(server, "13800001232", "secret1", true);
        ChatEndpoints.addPush(server, "13800001232", "ECG", "他人报告", "报告已出", "{}");
        for (int i = 1; i <= 12; i++) {
            ChatEndpoints.addPush(server, phone, "ECG", "报告" + i, "报告已出", "{}");
        }
        ChatEndpoints.addPush(server, phone, "CHAT", "医生回复", "医生回复了您", "{}");
        // the intent MessageFragment builds for a type of messages
        Intent intent = new Intent().putExtra("type", "ECG");

        SystemMessageActivity screen = Robolectric.buildActivity(SystemMessageActivity.class, intent).setup().get();
        LoginFlows.settle();
        ListView list = screen.findViewById(R.id.lv_system_message);
        assertEquals(10, list.getAdapter().getCount());
        assertEquals("报告12", ((com.prilerix.framework_common.bean.common.PushMessageModel) list.getAdapter().getItem(0)).getTitle());
        // scrolled to the end, then pulled up
        list.setSelection(9);
        LoginFlows.settle();
        LoginFlows.drag(screen.findViewById(R.id.mrl_message), 500, 0);
        LoginFlows.settle();
        assertEquals(12, list.getAdapter().getCount());
        assertEquals("报告1", ((com.prilerix.framework_common.bean.common.PushMessageModel) list.getAdapter().getItem(11)).getTitle());
    }
}
