package com.prilerix.edtpatient.section.shop;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.dalrelio.patient.LoginFlows;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.prilerix.edtpatient.PayFlows;
import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.section.pay_override.PayProductActivity;
import com.prilerix.framework_common.bean.patient.shop.ShopCardBean;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import server.PayEndpoints;
import server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A service card bought in the shop: its detail, the checkout, and the deal left unpaid (no payment service runs). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowClassUtils.class)
public class ShopCheckoutTest {

    @BeforeClass
    public static void server() {
        StandInServer.shared();
    }

    @Test
    public void cardCheckoutLeavesTheDealUnpaid() throws Exception {
        StandInServer server = StandInServer.shared();
        LoginFlows.signIn("13800000702");
        JsonObject product = PayEndpoints.publishProduct(server, "心电年卡", 99.0, "PLATFORM");
        ShopCardBean card = new Gson().fromJson(product, ShopCardBean.class);

        ShopCardDetailActivity detail = Robolectric.buildActivity(ShopCardDetailActivity.class,
                new Intent().putExtra("data", card)).setup().get();
        PayFlows.settleUntil(() -> detail.selectedSku != null);
        assertEquals("￥99.0", ((TextView) detail.findViewById(R.id.tv_buy_price)).getText().toString());
        detail.findViewById(R.id.btn_buy).performClick();
        Intent[] started = new Intent[1];
        PayFlows.settleUntil(() -> (started[0] = shadowOf(detail).getNextStartedActivity()) != null);
        Intent pay = started[0];
        assertEquals(PayProductActivity.class.getName(), pay.getComponent().getClassName());

        PayProductActivity checkout = Robolectric.buildActivity(PayProductActivity.class, pay).setup().get();
        LoginFlows.settle();
        checkout.findViewById(R.id.tv_pay_buynow).performClick();
        LoginFlows.settle();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        TextView confirm = popup.getContentView().findViewById(R.id.btn_confirm_pay);
        assertEquals("确认支付 ￥99元", confirm.getText().toString());
        ((CheckBox) popup.getContentView().findViewById(R.id.rb_pay_alipay)).setChecked(true);
        popup.getContentView().findViewById(R.id.btn_confirm_pay).performClick();
        PayFlows.settleUntil(() -> !PayEndpoints.ordersOf(server, "13800000702").isEmpty());

        List<JsonObject> orders = PayEndpoints.ordersOf(server, "13800000702");
        assertEquals(1, orders.size());
        assertEquals("CREATED", orders.get(0).get("order_status").getAsString());
        assertEquals("ALI_APP", orders.get(0).get("pay_type").getAsString());
        // the user leaves the checkout: its pending payment polling ends quietly, not in the next test
        checkout.finish();
        detail.finish();
        LoginFlows.settle();
    }
}
