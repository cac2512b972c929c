package com.prilerix.edtpatient.section.pay_override;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.app.AlertDialog;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalrelio.patient.LoginFlows;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.binding.FilterPanelBinding;
import com.prilerix.edtpatient.coupon.CouponItem;
import com.prilerix.edtpatient.section.chat.activity.RegularChattingActivity;
import com.prilerix.edtpatient.section.doctor.EcgAskActivity;
import com.prilerix.edtpatient.section.doctor.PersonAskActivity;
import com.prilerix.edtpatient.section.doctor.TeamAskActivity;
import com.prilerix.edtpatient.section.doctor.VipAskActivity;
import com.prilerix.edtpatient.section.pay.bean.PayOrderInfo;
import com.prilerix.framework_model.patient.bean.CouponsBean;
import com.prilerix.framework_model.patient.report.ReportType;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import server.ChatEndpoints;
import server.HomeEndpoints;
import server.PayEndpoints;
import server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The consults' checkouts (CHAT, ECHAT, RCHAT, TEAMCHAT, VIPCHAT) as the app opens them: an unpaid
 * consult's order is closed when the user leaves; a coupon that covers the price pays it (NO_PAY) and
 * the consult's ask screen opens, once; a times card's dialog pays from the card; the balance pays the rest.
 */
@RunWith(RobolectricTestRunner.class)
public class ConsultCheckoutTest {

    /** The app reads the server setting when it starts: the stand-in server sets it first. */
    @BeforeClass
    public static void server() {
        StandInServer.shared();
    }

    static final StandInServer SERVER = StandInServer.shared();

    /** The checkout screen the app starts for the type (with the coupon, if any). */
    static AbsPayActivity open(Intent intent) {
        @SuppressWarnings("unchecked")
        Class<? extends AbsPayActivity> screen;
        try {
            screen = (Class<? extends AbsPayActivity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static Intent started(ReportType type, CouponItem coupon) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        AbsPayActivity.startPayActivity(from, type, coupon);
        return shadowOf(from).getNextStartedActivity();
    }

    static CouponItem cashCoupon(String phone, String value) {
        return new CouponItem(new Gson().fromJson(PayEndpoints.giveCoupon(SERVER, phone, "代金券", "CASH", value, false),
                CouponsBean.class));
    }

    /** Pays by Alipay, which answers unpaid, then leaves the checkout: the order the subclass closes. */
    static JsonObject payUnpaidAndLeave(AbsPayActivity checkout, String phone) throws InterruptedException {
        LoginFlows.settle();
        checkout.findViewById(R.id.tv_pay_buynow).performClick();
        LoginFlows.settle();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((CheckBox) popup.getContentView().findViewById(R.id.rb_pay_alipay)).setChecked(true);
        popup.getContentView().findViewById(R.id.btn_confirm_pay).performClick();
        for (int i = 0; i < 4 && PayEndpoints.ordersOf(SERVER, phone).isEmpty(); i++) {
            LoginFlows.settle();
        }
        List<JsonObject> orders = PayEndpoints.ordersOf(SERVER, phone);
        assertEquals("CREATED", orders.get(0).get("order_status").getAsString());
        checkout.onBackPressed();
        LoginFlows.settle();
        return orders.get(0);
    }

    /** Pays with a coupon covering the price: the next screen the checkout opens. */
    static String payByCoupon(AbsPayActivity checkout, String phone) throws InterruptedException {
        LoginFlows.settle();
        checkout.findViewById(R.id.tv_pay_buynow).performClick();
        for (int i = 0; i < 4 && shadowOf(checkout).peekNextStartedActivity() == null; i++) {
            LoginFlows.settle();
        }
        assertEquals("PAID", PayEndpoints.ordersOf(SERVER, phone).get(0).get("order_status").getAsString());
        return shadowOf(checkout).getNextStartedActivity().getComponent().getClassName();
    }

    /** Leaves an Alipay checkout of the type unpaid (its order closes), then pays one by a coupon of the price: the next screen. */
    static String closedThenPaidByCoupon(ReportType type, String phone, String price) throws InterruptedException {
        JsonObject order = payUnpaidAndLeave(open(started(type, null)), phone);
        assertEquals("CLOSED", order.get("order_status").getAsString());
        return payByCoupon(open(started(type, cashCoupon(phone, price))), phone);
    }

    static JsonObject doctor(ReportType type, String price) {
        JsonObject doctor = ChatEndpoints.addDoctor(SERVER, "司马平", "心血管医院", true);
        type.setPriceText(price);
        type.setSelectedTime(doctor.get("huid").getAsString());
        return doctor;
    }

    @Test
    public void chat() throws Exception {
        LoginFlows.signIn("13800000811");
        doctor(ReportType.CHAT, "30");
        JsonObject order = payUnpaidAndLeave(open(started(ReportType.CHAT, null)), "13800000811");
        assertEquals("CLOSED", order.get("order_status").getAsString());

        CouponItem coupon = cashCoupon("13800000811", "30");
        AbsPayActivity paid = open(started(ReportType.CHAT, coupon));
        assertEquals(PersonAskActivity.class.getName(), payByCoupon(paid, "13800000811"));

        // the coupon is spent: it pays no second consult
        AbsPayActivity again = open(started(ReportType.CHAT, coupon));
        LoginFlows.settle();
        again.findViewById(R.id.tv_pay_buynow).performClick();
        LoginFlows.settle();
        assertEquals(2, PayEndpoints.ordersOf(SERVER, "13800000811").size());
    }

    @Test
    public void balancePaysWhatTheCouponLeaves() throws Exception {
        LoginFlows.signIn("13800000817");
        HomeEndpoints.setCash(SERVER, "13800000817", "9.50");
        doctor(ReportType.CHAT, "23");
        AbsPayActivity checkout = open(started(ReportType.CHAT, cashCoupon("13800000817", "20")));
        LoginFlows.settle();
        assertEquals("余额：9.5元", checkout.mTvPayBalance.getText().toString());
        assertEquals("优惠：20", checkout.mTvPayCoupons.getText().toString());
        checkout.mTbSett.setChecked(true);
        LoginFlows.settle();
        // the balance's line shows what the balance pays: 23 - 20 leaves 3 of the 9.50
        FilterPanelBinding binding = DataBindingUtil.findBinding(checkout.mTvPayBalance);
        assertEquals("优惠：3", binding.tvFilter1.getText().toString());
        assertEquals(PersonAskActivity.class.getName(), payByCoupon(checkout, "13800000817"));
        assertEquals("6.50", checkout.mApiService.getFund().toBlocking().first().body().getCash());
    }

    @Test
    public void ecgChat() throws Exception {
        String patient = LoginFlows.signIn("13800000812").profile.get("huid").getAsString();
        JsonObject doctor = doctor(ReportType.ECHAT, "20");
        PayOrderInfo info = new PayOrderInfo();
        info.setOrderNo(doctor.get("huid").getAsString());
        info.setOrderType("ecg1");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        PayEcgChatActivity.startEcgChat(from, ReportType.ECHAT, info);
        JsonObject order = payUnpaidAndLeave(open(shadowOf(from).getNextStartedActivity()), "13800000812");
        assertEquals("CLOSED", order.get("order_status").getAsString());

        PayEcgChatActivity.startEcgChatWithCoupon(from, ReportType.ECHAT, cashCoupon("13800000812", "20"), info);
        assertEquals(EcgAskActivity.class.getName(), payByCoupon(open(shadowOf(from).getNextStartedActivity()), "13800000812"));
        assertEquals("ecg1", ChatEndpoints.consults(SERVER, "echats").values().stream()
                .filter(c -> c.get("patient_id").getAsString().equals(patient)).findFirst().get().get("ecg_huid").getAsString());
    }

    @Test
    public void regularChat() throws Exception {
        LoginFlows.signIn("13800000813");
        doctor(ReportType.RCHAT, "40");
        assertEquals(RegularChattingActivity.class.getName(), closedThenPaidByCoupon(ReportType.RCHAT, "13800000813", "40"));
    }

    @Test
    public void teamChat() throws Exception {
        String patient = LoginFlows.signIn("13800000814").profile.get("huid").getAsString();
        JsonObject team = ChatEndpoints.addTeam(SERVER, "司马心脏团队", 1, ChatEndpoints.addDoctor(SERVER, "司马平", "心血管医院", true));
        ReportType.TEAMCHAT.setPriceText("50");
        ReportType.TEAMCHAT.setSelectedSlot(team.get("huid").getAsString());
        assertEquals(TeamAskActivity.class.getName(), closedThenPaidByCoupon(ReportType.TEAMCHAT, "13800000814", "50"));
        JsonObject consult = ChatEndpoints.consults(SERVER, "tchats").values().stream()
                .filter(c -> c.get("patient_id").getAsString().equals(patient)).findFirst().get();
        assertEquals(team.get("huid").getAsString(), consult.get("team_id").getAsString());
        assertEquals("司马心脏团队", consult.getAsJsonObject("team").get("name").getAsString());
    }

    @Test
    public void vipChat() throws Exception {
        LoginFlows.signIn("13800000815");
        doctor(ReportType.VIPCHAT, "60");
        assertEquals(VipAskActivity.class.getName(), closedThenPaidByCoupon(ReportType.VIPCHAT, "13800000815", "60"));
    }

    @Test
    public void timesCardDialogPaysFromTheCard() throws Exception {
        LoginFlows.signIn("13800000816");
        doctor(ReportType.VIPCHAT, "60");
        JsonObject given = PayEndpoints.giveCoupon(SERVER, "13800000816", "VIP次数卡", "TIME", "0", true);
        given.addProperty("times", 3);
        CouponItem card = new CouponItem(new Gson().fromJson(given, CouponsBean.class));
        Intent intent = started(ReportType.VIPCHAT, card);
        assertEquals(PayVipChatDialogActivity.class.getName(), intent.getComponent().getClassName());
        AbsPayActivity checkout = open(intent);
        LoginFlows.settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("VIP次数卡", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        for (int i = 0; i < 4 && shadowOf(checkout).peekNextStartedActivity() == null; i++) {
            LoginFlows.settle();
        }
        List<JsonObject> orders = PayEndpoints.ordersOf(SERVER, "13800000816");
        assertEquals("NO_PAY", orders.get(0).get("pay_type").getAsString());
        assertEquals(VipAskActivity.class.getName(), shadowOf(checkout).getNextStartedActivity().getComponent().getClassName());
        assertEquals(2, given.get("times").getAsInt());
    }
}
