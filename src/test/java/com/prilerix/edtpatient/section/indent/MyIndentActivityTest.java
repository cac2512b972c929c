package com.prilerix.edtpatient.section.indent;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dalrelio.patient.LoginFlows;
import com.dalrelio.patient.section.ecg_override.activity.ShowEcgNewActivity;
import com.google.gson.JsonObject;
import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.section.chat.activity.PersonChattingActivity;
import com.prilerix.edtpatient.section.chat.activity.TeamChattingActivity;
import com.prilerix.edtpatient.section.chat.activity.VipChattingActivity;
import com.prilerix.edtpatient.section.enmergency.EmergencyCardActivity;
import com.prilerix.edtpatient.section.greendao.OrderDetailActivity;
import com.prilerix.edtpatient.section.shop.ShopOrderDetailActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.ChatEndpoints;
import server.PayEndpoints;
import server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The me screen's order list: the account's orders with their kind and state, a tap opens the order's screen. */
@RunWith(RobolectricTestRunner.class)
public class MyIndentActivityTest {

    /** The app reads the server setting when it starts: the stand-in server sets it first. */
    @BeforeClass
    public static void server() {
        StandInServer.shared();
    }

    private static View row(ListView list, String type) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (type.equals(((TextView) row.findViewById(R.id.tv_indent_type)).getText().toString())) {
                return row;
            }
        }
        throw new AssertionError("no row " + type);
    }

    /** Taps the row and answers the screen it opens once the app's lookups are done. */
    private static String open(ListView list, String type) throws InterruptedException {
        row(list, type).performClick();
        LoginFlows.settle();
        Intent next;
        String last = null;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            last = next.getComponent().getClassName();
        }
        return last;
    }

    /** A paid consult of the kind whose order is the given one. */
    private static void consult(StandInServer server, String kind, String patient, JsonObject doctor, JsonObject order) {
        ChatEndpoints.openConsult(server, kind, patient, doctor, "PAID").getAsJsonObject("last_flow").add("order", order);
    }

    @Test
    public void ordersAreListedAndOpenTheirScreens() throws Exception {
        StandInServer server = StandInServer.shared();
        String patient = LoginFlows.signIn("13800000703").profile.get("huid").getAsString();
        JsonObject doctor = ChatEndpoints.addDoctor(server, "司马平", "心血管医院", true);
        PayEndpoints.addOrder(server, "13800000703", 262145, "心电年卡", "99.00", "ALI_APP");
        PayEndpoints.addOrder(server, "13800000703", 4194305, "", "0", "NO_PAY");
        PayEndpoints.addOrder(server, "13800000703", 524289, "", "15", "NO_PAY").addProperty("ecg_huid", "ecg703");
        consult(server, "chats", patient, doctor, PayEndpoints.addOrder(server, "13800000703", 1048577, "", "30", "NO_PAY"));
        consult(server, "vchats", patient, doctor, PayEndpoints.addOrder(server, "13800000703", 1048578, "", "60", "NO_PAY"));
        consult(server, "tchats", patient, doctor, PayEndpoints.addOrder(server, "13800000703", 1048580, "", "50", "NO_PAY"));
        JsonObject visit = PayEndpoints.confirmedVisit(server, "13800000703", "200");
        visit.add("order_huid", PayEndpoints.addOrder(server, "13800000703", 2097153, "", "200", "NO_PAY").get("huid"));

        MyIndentActivity activity = Robolectric.buildActivity(MyIndentActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.lv_my_indent);
        for (int i = 0; i < 4 && list.getAdapter().getCount() == 0; i++) {
            LoginFlows.settle();
        }
        assertEquals(7, list.getAdapter().getCount());
        View shop = row(list, "心电年卡");
        assertEquals("已创建", ((TextView) shop.findViewById(R.id.tv_indent_status)).getText().toString());
        assertEquals("99", ((TextView) shop.findViewById(R.id.tv_indent_amount)).getText().toString());
        assertEquals("已支付", ((TextView) row(list, "120急救").findViewById(R.id.tv_indent_status)).getText().toString());

        assertEquals(ShopOrderDetailActivity.class.getName(), open(list, "心电年卡"));
        assertEquals(EmergencyCardActivity.class.getName(), open(list, "120急救"));
        assertEquals(ShowEcgNewActivity.class.getName(), open(list, "心电报告"));
        assertEquals(PersonChattingActivity.class.getName(), open(list, "咨询医生"));
        assertEquals(VipChattingActivity.class.getName(), open(list, "VIP咨询"));
        assertEquals(TeamChattingActivity.class.getName(), open(list, "专家团队咨询"));
        assertEquals(OrderDetailActivity.class.getName(), open(list, "绿色通道"));
    }
}
