package com.prilerix.edtpatient.section.indent;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dalrelio.patient.LoginFlows;
import com.prilerix.edtpatient.PayFlows;
import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.section.enmergency.EmergencyCardActivity;
import com.prilerix.edtpatient.section.shop.ShopOrderDetailActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.PayEndpoints;
import server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The me screen's order list: the account's orders with their kind and state, a tap opens the order's screen. */
@RunWith(RobolectricTestRunner.class)
public class MyIndentActivityTest {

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

    @Test
    public void ordersAreListedAndOpenTheirScreens() throws Exception {
        StandInServer server = StandInServer.shared();
        LoginFlows.signIn("13800000703");
        PayEndpoints.addOrder(server, "13800000703", 262145, "心电年卡", "99.00", "ALI_APP");
        PayEndpoints.addOrder(server, "13800000703", 4194305, "", "0", "NO_PAY");

        MyIndentActivity activity = Robolectric.buildActivity(MyIndentActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.lv_my_indent);
        PayFlows.settleUntil(() -> list.getAdapter().getCount() > 0);
        assertEquals(2, list.getAdapter().getCount());

        View shop = row(list, "心电年卡");
        assertEquals("已创建", ((TextView) shop.findViewById(R.id.tv_indent_status)).getText().toString());
        assertEquals("99", ((TextView) shop.findViewById(R.id.tv_indent_amount)).getText().toString());
        View ice = row(list, "120急救");
        assertEquals("已支付", ((TextView) ice.findViewById(R.id.tv_indent_status)).getText().toString());

        shop.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShopOrderDetailActivity.class.getName(), next.getComponent().getClassName());
        ice.performClick();
        assertEquals(EmergencyCardActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
