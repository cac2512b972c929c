package com.prilerix.edtpatient.section.coupons;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dalrelio.patient.LoginFlows;
import com.prilerix.edtpatient.PayFlows;
import com.prilerix.edtpatient.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.PayEndpoints;
import server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The me screen's cards and coupons: the service cards in use, and the coupons by status. */
@RunWith(RobolectricTestRunner.class)
public class CardsAndCouponsTest {

    @BeforeClass
    public static void server() {
        StandInServer.shared();
    }

    @Test
    public void cardsInUseAndUnusedCouponsAreListed() throws Exception {
        StandInServer server = StandInServer.shared();
        LoginFlows.signIn("13800000701");
        PayEndpoints.giveCoupon(server, "13800000701", "心电卡", "TIME", "0", true).addProperty("times", 5);
        PayEndpoints.giveCoupon(server, "13800000701", "满50减10", "CASH", "10", false);
        PayEndpoints.giveCoupon(server, "13800000701", "满30减5", "CASH", "5", false);

        CardAndCouponsActivity activity = Robolectric.buildActivity(CardAndCouponsActivity.class,
                new Intent().putExtra("from", 1)).setup().get();
        RecyclerView cards = activity.findViewById(R.id.lv_card);
        PayFlows.settleUntil(() -> cards.getAdapter().getItemCount() > 0);
        assertEquals(1, cards.getAdapter().getItemCount());
        TabLayout cardTabs = activity.findViewById(R.id.tl_title);
        assertEquals("使用中(1)", cardTabs.getTabAt(0).getText().toString());
        cards.measure(0, 0);
        cards.layout(0, 0, 480, 800);
        cards.getChildAt(0).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(CardDetailActivity.class.getName(), detail.getComponent().getClassName());
        CardDetailActivity card = Robolectric.buildActivity(CardDetailActivity.class, detail).setup().get();
        assertEquals("心电卡", ((TextView) card.findViewById(R.id.tv_card_name)).getText().toString());
        assertEquals("5", ((TextView) card.findViewById(R.id.tv_card_coupon_content)).getText().toString());

        activity.showCouponsFragment();
        PayFlows.settleUntil(() -> activity.findViewById(R.id.lv_frgament_coupons) != null
                && ((ListView) activity.findViewById(R.id.lv_frgament_coupons)).getAdapter().getCount() > 0);
        ViewPager pager = activity.findViewById(R.id.vp_ecg_reference);
        assertEquals(3, pager.getAdapter().getCount());
        ListView coupons = activity.findViewById(R.id.lv_frgament_coupons);
        assertEquals(2, coupons.getAdapter().getCount());
        TabLayout couponTabs = activity.findViewById(R.id.tl_ecg_reference);
        assertEquals("未使用(2)", couponTabs.getTabAt(0).getText().toString());
    }

    @Test
    public void couponValueIsShownAsStored() throws Exception {
        // a coupon worth 2.3 shows "￥2.3" in its row
        StandInServer server = StandInServer.shared();
        LoginFlows.signIn("13800000702");
        PayEndpoints.giveCoupon(server, "13800000702", "满30减2.3", "CASH", "2.3", false);

        CardAndCouponsActivity activity = Robolectric.buildActivity(CardAndCouponsActivity.class,
                new Intent().putExtra("from", 1)).setup().get();
        activity.showCouponsFragment();
        PayFlows.settleUntil(() -> activity.findViewById(R.id.lv_frgament_coupons) != null
                && ((ListView) activity.findViewById(R.id.lv_frgament_coupons)).getAdapter().getCount() > 0);
        ListView coupons = activity.findViewById(R.id.lv_frgament_coupons);
        View row = coupons.getAdapter().getView(0, null, coupons);
        assertEquals("￥2.3", ((TextView) row.findViewById(R.id.tv_coupons_value)).getText().toString());
    }
}
