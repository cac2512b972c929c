package com.prilerix.edtpatient.section.enmergency;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dalrelio.patient.LoginFlows;
import com.dalrelio.patient.MainActivity;
import com.prilerix.edtpatient.R;
import com.google.gson.JsonObject;
import com.prilerix.edtpatient.helper.PreferenceUtil;
import com.prilerix.framework_common.view.CommonTitleView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import server.AccountEndpoints;
import server.EmergencyEndpoints;
import server.PayEndpoints;
import server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 2: the 120 call from the home tab, its 10-minute block after paying, and an ongoing call shown from home. */
@RunWith(RobolectricTestRunner.class)
public class EmergencyCallTest {

    @BeforeClass
    public static void server() {
        StandInServer.shared();
    }

    /** Taps the home tab's 120 button and returns the screen it opens. */
    private static Intent tapAid(MainActivity main) throws InterruptedException {
        main.findViewById(R.id.iv_home_aid).performClick();
        LoginFlows.settle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void callIsPlacedRecordedAndDialledThenShownAsOngoingFromHome() throws Exception {
        StandInServer server = StandInServer.shared();
        String phone = "13800001502";
        StandInServer.Account account = LoginFlows.signIn(phone);
        // the account's 120 card, its order paid by the test; the account's channel offers 120
        JsonObject order = PayEndpoints.addOrder(server, phone, 4194305, "紧急救援", "99.00", "ALI_APP");
        PayEndpoints.markPaid(server, order.get("huid").getAsString());
        AccountEndpoints.channels(server).get("dx").addProperty("has_ice", true);
        EmergencyEndpoints.addIceContact(server, phone, "李四", "13700001502");
        EmergencyEndpoints.addAddress(server, phone, "家", "北京市东城区雍和宫大街12号", 39.9473, 116.4171, "HOME");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LoginFlows.settle();
        Intent open = tapAid(main);
        assertEquals(MapActivity.class.getName(), open.getComponent().getClassName());
        MapActivity map = Robolectric.buildActivity(MapActivity.class, open).setup().get();
        LoginFlows.settle();

        // located at the first place of the AMap stand-in; nearby places on its street, then the saved address
        assertEquals("北京市东城区安定门东大街1号", ((TextView) map.findViewById(R.id.tv_map_currentDetail)).getText().toString());
        ListView places = map.findViewById(R.id.lv_map_list);
        assertEquals(3, places.getAdapter().getCount());

        map.findViewById(R.id.iv_map_message).performClick();
        Intent sms = shadowOf(map).getNextStartedActivity();
        assertEquals("smsto:13700001502", sms.getDataString());
        assertEquals("我已在北京市东城区安定门东大街1号呼叫120,请速来", sms.getStringExtra("sms_body"));

        map.findViewById(R.id.iv_map_tel).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        LoginFlows.settle();
        Intent dial = shadowOf(map).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        assertEquals("tel:4000000000", dial.getDataString());
        assertTrue(server.log.contains("POST /ices/calls/"));

        // the call is ongoing: home opens its detail instead of the map
        Intent ongoing = tapAid(main);
        assertEquals(CallDetailWithButtonActivity.class.getName(), ongoing.getComponent().getClassName());
        CallDetailWithButtonActivity detail = Robolectric.buildActivity(CallDetailWithButtonActivity.class, ongoing).setup().get();
        LoginFlows.settle();
        assertEquals("已申请", detail.mTvCallSuccess.getText().toString());
        assertEquals("北京市东城区安定门东大街1号", detail.mTvCallAddress.getText().toString());

        // another address picked from the map's address row: the map moves there
        map.findViewById(R.id.ll_address).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(map).getNextStartedActivityForResult();
        SelectAddressActivity select = Robolectric.buildActivity(SelectAddressActivity.class, pick.intent).setup().get();
        ((EditText) select.findViewById(R.id.et_adress)).setText("安定门");
        LoginFlows.settle();
        ListView suggestions = select.findViewById(R.id.lv_adress_list);
        shadowOf(suggestions).populateItems();
        shadowOf(suggestions).performItemClick(1);
        ((CommonTitleView) select.findViewById(R.id.ctv_title)).getTitleRight().performClick();
        shadowOf(map).receiveResult(pick.intent, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        LoginFlows.settle();
        assertEquals("北京市东城区安定门东大街9号", ((TextView) map.findViewById(R.id.tv_map_currentDetail)).getText().toString());
    }

    @Test
    public void callIsBlockedForTenMinutesAfterPaying() throws Exception {
        LoginFlows.signIn("13800001503");
        // what the card's payment leaves (PayIceActivity.openMapAfterPay)
        PreferenceUtil.putPatientString(RuntimeEnvironment.getApplication(), "time", System.currentTimeMillis() + "");
        MapActivity map = Robolectric.buildActivity(MapActivity.class).setup().get();
        LoginFlows.settle();
        map.findViewById(R.id.iv_map_tel).performClick();
        assertEquals("急救服务激活时间为10分钟，请稍后使用",
                shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());

        PreferenceUtil.putPatientString(RuntimeEnvironment.getApplication(), "time", (System.currentTimeMillis() - 11 * 60 * 1000) + "");
        map.findViewById(R.id.iv_map_tel).performClick();
        assertEquals("点击确定即向急救中心发送您的位置和基本信息，并拨打急救电话，要继续吗？",
                shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
    }
}
