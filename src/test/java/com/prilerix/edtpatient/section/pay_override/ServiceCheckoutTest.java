package com.prilerix.edtpatient.section.pay_override;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.dalrelio.patient.LoginFlows;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.prilerix.edtpatient.coupon.CouponItem;
import com.prilerix.edtpatient.section.enmergency.MapActivity;
import com.prilerix.edtpatient.section.equipment.activity.EquipPaySuccessActivity;
import com.prilerix.framework_model.patient.bean.CouponsBean;
import com.prilerix.framework_model.patient.bean.enity.PostSubModel;
import com.prilerix.framework_model.patient.report.ReportType;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.PayEndpoints;
import server.StandInServer;

import static com.prilerix.edtpatient.section.pay_override.ConsultCheckoutTest.cashCoupon;
import static com.prilerix.edtpatient.section.pay_override.ConsultCheckoutTest.open;
import static com.prilerix.edtpatient.section.pay_override.ConsultCheckoutTest.payUnpaidAndLeave;
import static com.prilerix.edtpatient.section.pay_override.ConsultCheckoutTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The services' checkouts (ECG reading, PRODUCT, GREEN, ICE, RENT) as the app opens them: the unpaid
 * order is closed when the user leaves; a coupon covering the price pays it and the checkout goes on
 * as the service does (closes, or opens the map / the lease's success screen), with what a paid order
 * brings (the 120 card, the visit paid, the lease and the renter).
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceCheckoutTest {

    /** The app reads the server setting when it starts: the stand-in server sets it first. */
    @BeforeClass
    public static void server() {
        StandInServer.shared();
    }

    static final StandInServer SERVER = StandInServer.shared();

    /** Pays with a coupon covering the price; the checkout once the app's work has run. */
    public static AbsPayActivity payByCoupon(AbsPayActivity checkout, String phone) throws InterruptedException {
        LoginFlows.settle();
        checkout.findViewById(com.prilerix.edtpatient.R.id.tv_pay_buynow).performClick();
        for (int i = 0; i < 4 && (PayEndpoints.ordersOf(SERVER, phone).isEmpty()
                || !checkout.isFinishing() && shadowOf(checkout).peekNextStartedActivity() == null); i++) {
            LoginFlows.settle();
        }
        assertEquals("PAID", PayEndpoints.ordersOf(SERVER, phone).get(0).get("order_status").getAsString());
        return checkout;
    }

    @Test
    public void ecgReading() throws Exception {
        LoginFlows.signIn("13800000821");
        ReportType.QUICK.setPriceText("15");
        ReportType.QUICK.setSelectedTime("ecg821");
        JsonObject order = payUnpaidAndLeave(open(started(ReportType.QUICK, null)), "13800000821");
        assertEquals("CLOSED", order.get("order_status").getAsString());

        assertTrue(payByCoupon(open(started(ReportType.QUICK, cashCoupon("13800000821", "15"))), "13800000821").isFinishing());
    }

    /** The checkout's coupon row counts a reading coupon whose purpose is kept in the case coupons/best/ asks with (else 无可用). */
    @Test
    public void readingCouponCounted() throws Exception {
        LoginFlows.signIn("13800000826");
        ReportType.NORMAL.setPriceText("30");
        ReportType.NORMAL.setSelectedTime("ecg826");
        JsonObject coupon = PayEndpoints.giveCoupon(SERVER, "13800000826", "判读券", "CASH", "10", false);
        coupon.addProperty("purpose", "READ_NORMAL");
        AbsPayActivity checkout = open(started(ReportType.NORMAL, new CouponItem(new Gson().fromJson(coupon, CouponsBean.class))));
        LoginFlows.settle();
        assertEquals("-10元", ((TextView) checkout.findViewById(com.prilerix.edtpatient.R.id.tv_pay_coupons_type)).getText().toString());
    }

    @Test
    public void product() throws Exception {
        LoginFlows.signIn("13800000822");
        JsonObject product = PayEndpoints.publishProduct(SERVER, "心电年卡", 99.0, "PLATFORM");
        ReportType.PRODUCT.setPriceText("99");
        ReportType.PRODUCT.setRemark(product.getAsJsonArray("skus").get(0).getAsJsonObject().get("huid").getAsString());
        JsonObject order = payUnpaidAndLeave(open(started(ReportType.PRODUCT, null)), "13800000822");
        assertEquals("CLOSED", order.get("order_status").getAsString());

        assertTrue(payByCoupon(open(started(ReportType.PRODUCT, cashCoupon("13800000822", "99"))), "13800000822").isFinishing());
    }

    @Test
    public void green() throws Exception {
        LoginFlows.signIn("13800000823");
        JsonObject visit = PayEndpoints.confirmedVisit(SERVER, "13800000823", "200");
        ReportType.GREEN.setPriceText("200");
        ReportType.GREEN.setSelectedTime(visit.get("huid").getAsString());
        JsonObject order = payUnpaidAndLeave(open(started(ReportType.GREEN, null)), "13800000823");
        assertEquals("CLOSED", order.get("order_status").getAsString());
        assertEquals("CLOSED", visit.get("visit_status").getAsString());

        JsonObject second = PayEndpoints.confirmedVisit(SERVER, "13800000823", "200");
        ReportType.GREEN.setSelectedTime(second.get("huid").getAsString());
        assertTrue(payByCoupon(open(started(ReportType.GREEN, cashCoupon("13800000823", "200"))), "13800000823").isFinishing());
        assertEquals(PayEndpoints.ordersOf(SERVER, "13800000823").get(0).get("huid"), second.get("order_huid"));
        assertEquals("PAID", second.get("visit_status").getAsString());
    }

    @Test
    public void ice() throws Exception {
        StandInServer.Account account = LoginFlows.signIn("13800000824");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ReportType.ICE.setPriceText("120");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        AbsPayActivity.startPayActivity(from, ReportType.ICE, null, new PostSubModel());
        JsonObject order = payUnpaidAndLeave(open(shadowOf(from).getNextStartedActivity()), "13800000824");
        assertEquals("CLOSED", order.get("order_status").getAsString());

        AbsPayActivity.startPayActivity(from, ReportType.ICE, cashCoupon("13800000824", "120"), new PostSubModel());
        AbsPayActivity paid = payByCoupon(open(shadowOf(from).getNextStartedActivity()), "13800000824");
        assertEquals(MapActivity.class.getName(), shadowOf(paid).getNextStartedActivity().getComponent().getClassName());
        assertTrue(account.profile.has("ice_account"));
    }

    @Test
    public void rent() throws Exception {
        StandInServer.Account account = LoginFlows.signIn("13800000825");
        ReportType.RENT.setPriceText("300");
        ReportType.RENT.setNotice("杭州");
        JsonObject order = payUnpaidAndLeave(open(started(ReportType.RENT, null)), "13800000825");
        assertEquals("CLOSED", order.get("order_status").getAsString());

        AbsPayActivity paid = payByCoupon(open(started(ReportType.RENT, cashCoupon("13800000825", "300"))), "13800000825");
        Intent success = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(EquipPaySuccessActivity.class.getName(), success.getComponent().getClassName());
        assertTrue(paid.isFinishing());
        assertEquals("RENT", account.profile.get("channel_type").getAsString());
        assertEquals("APPLYING", paid.mApiService.getHardwareLease(null).toBlocking().first().body()
                .getHardware_lease().getStatus());
    }
}
