package com.prilerix.edtpatient.section.shop;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.dalrelio.patient.LoginFlows;
import com.google.gson.JsonObject;
import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.section.coupons.CardDetailActivity;
import com.prilerix.framework_common.bean.admin.CouponsModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.PayEndpoints;
import server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * A bought card's order (from my orders): its timeline, then its redeem details; once redeemed, the
 * timeline shows it and the order opens the card its SKU describes.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopOrderDetailTest {

    /** The app reads the server setting when it starts: the stand-in server sets it first. */
    @BeforeClass
    public static void server() {
        StandInServer.shared();
    }

    private static ShopOrderDetailActivity detail(String orderHuid) throws InterruptedException {
        ShopOrderDetailActivity detail = Robolectric.buildActivity(ShopOrderDetailActivity.class,
                new Intent().putExtra("orderHuid", orderHuid)).setup().get();
        LoginFlows.settle();
        return detail;
    }

    private static String status(ShopOrderDetailActivity detail, int row) {
        ListView list = detail.findViewById(R.id.lv_list);
        return ((TextView) list.getAdapter().getView(row, null, list).findViewById(R.id.tv_order_detail_status)).getText().toString();
    }

    @Test
    public void timelineAndRedeemDetails() throws Exception {
        StandInServer server = StandInServer.shared();
        String patient = LoginFlows.signIn("13800000831").profile.get("huid").getAsString();
        JsonObject product = PayEndpoints.publishProduct(server, "心电次卡", 99.0, "PLATFORM");
        JsonObject sku = product.getAsJsonArray("skus").get(0).getAsJsonObject();
        JsonObject term = sku.getAsJsonObject("term");
        term.addProperty("coupon_type", "TIME");
        term.addProperty("times", 5);
        JsonObject order = PayEndpoints.addOrder(server, "13800000831", 262145, "心电次卡", "99", "ALI_APP");
        JsonObject deal = PayEndpoints.addDeal(server, "13800000831", product, sku, order);
        PayEndpoints.markPaid(server, order.get("huid").getAsString());

        ShopOrderDetailActivity paid = detail(order.get("huid").getAsString());
        assertEquals(2, ((ListView) paid.findViewById(R.id.lv_list)).getAdapter().getCount());
        assertEquals("已支付", status(paid, 0));
        assertEquals("已创建", status(paid, 1));
        paid.findViewById(R.id.rl_order_info).performClick();
        Intent redeemIntent = shadowOf(paid).getNextStartedActivity();
        assertEquals(RedeemDetailActivity.class.getName(), redeemIntent.getComponent().getClassName());

        RedeemDetailActivity redeem = Robolectric.buildActivity(RedeemDetailActivity.class, redeemIntent).setup().get();
        LoginFlows.settle();
        assertEquals(deal.get("code").getAsString(), ((TextView) redeem.findViewById(R.id.tv_redeem_code)).getText().toString());
        redeem.findViewById(R.id.btn_redeem).performClick();
        LoginFlows.settle();
        Dialog done = ShadowDialog.getLatestDialog();
        assertEquals("心电次卡", ((TextView) done.findViewById(android.R.id.message)).getText().toString());

        ShopOrderDetailActivity finished = detail(order.get("huid").getAsString());
        assertEquals("已兑换", status(finished, 0));
        finished.findViewById(R.id.rl_order_info).performClick();
        Intent card = shadowOf(finished).getNextStartedActivity();
        assertEquals(CardDetailActivity.class.getName(), card.getComponent().getClassName());
        CouponsModel coupon = (CouponsModel) card.getSerializableExtra("CouponsBean");
        assertEquals("TIME", coupon.getCoupon_type());
        assertEquals(5, coupon.getTimes());
        assertEquals(patient, coupon.getUser_huid());
    }
}
