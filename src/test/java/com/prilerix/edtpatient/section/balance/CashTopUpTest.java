package com.prilerix.edtpatient.section.balance;

import android.content.Intent;
import android.widget.CheckBox;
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
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import server.PayEndpoints;
import server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Balance: a cash top-up from the charge screen (Alipay's served PayTask answers without paying, so the
 * cash record stays unpaid), and the account detail listing the records, a record opening its withdraw
 * progress.
 */
@RunWith(RobolectricTestRunner.class)
public class CashTopUpTest {

    /** The app reads the server setting when it starts: the stand-in server sets it first. */
    @BeforeClass
    public static void server() {
        StandInServer.shared();
    }

    @Test
    public void unpaidTopUpStaysUnpaid() throws Exception {
        StandInServer server = StandInServer.shared();
        LoginFlows.signIn("13800000841");
        AccountChargeActivity charge = Robolectric.buildActivity(AccountChargeActivity.class).setup().get();
        ((EditText) charge.findViewById(R.id.et_charge_num)).setText("50");
        ((CheckBox) charge.findViewById(R.id.rb_pay_alipay)).setChecked(true);
        charge.findViewById(R.id.btn_charge).performClick();
        for (int i = 0; i < 4 && PayEndpoints.ordersOf(server, "13800000841").isEmpty(); i++) {
            LoginFlows.settle();
        }
        List<JsonObject> orders = PayEndpoints.ordersOf(server, "13800000841");
        assertEquals(1, orders.size());
        assertEquals("50.0", orders.get(0).get("payable").getAsString());
        assertEquals("ALI_APP", orders.get(0).get("pay_type").getAsString());
        assertEquals("CREATED", orders.get(0).get("order_status").getAsString());
    }

    /** The charge button waits for a payment type; an amount of only "." asks for the amount and creates no order. */
    @Test
    public void aDotAmountAsksForTheAmount() throws Exception {
        StandInServer server = StandInServer.shared();
        LoginFlows.signIn("13800000843");
        AccountChargeActivity charge = Robolectric.buildActivity(AccountChargeActivity.class).setup().get();
        assertFalse(charge.findViewById(R.id.btn_charge).isClickable());
        ((EditText) charge.findViewById(R.id.et_charge_num)).setText(".");
        ((CheckBox) charge.findViewById(R.id.rb_pay_alipay)).setChecked(true);
        charge.findViewById(R.id.btn_charge).performClick();
        LoginFlows.settle();
        assertTrue(ShadowToast.showedCustomToast("请输入需要充值的金额", R.id.toast_beautiful_tv));
        assertTrue(PayEndpoints.ordersOf(server, "13800000843").isEmpty());
    }

    @Test
    public void accountDetailOpensWithdrawProgress() throws Exception {
        StandInServer server = StandInServer.shared();
        LoginFlows.signIn("13800000842");
        PayEndpoints.addOrder(server, "13800000842", 0, "余额充值", "80.0", "ALI_APP");

        AccountDetailActivity detail = Robolectric.buildActivity(AccountDetailActivity.class).setup().get();
        ListView list = detail.findViewById(R.id.lv_account_detail);
        for (int i = 0; i < 4 && list.getAdapter().getCount() == 0; i++) {
            LoginFlows.settle();
        }
        assertEquals(1, list.getAdapter().getCount());
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        Intent progress = shadowOf(detail).getNextStartedActivity();
        assertEquals(WithdrawProgressActivity.class.getName(), progress.getComponent().getClassName());

        WithdrawProgressActivity shown = Robolectric.buildActivity(WithdrawProgressActivity.class, progress).setup().get();
        assertEquals("CREATED", ((TextView) shown.findViewById(R.id.tv_detail_style)).getText().toString());
        assertEquals("80.0", ((TextView) shown.findViewById(R.id.tv_detail_amount)).getText().toString());
    }
}
