package com.prilerix.edtpatient.section.enmergency;

import android.content.Intent;
import android.view.View;

import com.dalrelio.patient.LoginFlows;
import com.google.gson.JsonObject;
import com.prilerix.edtpatient.PayFlows;
import com.prilerix.framework_common.bean.patient.ice.PostIceCallModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.PayEndpoints;
import server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The me screen's 120 card: without a card the way to get one; once its order is paid, the card and the call history. */
@RunWith(RobolectricTestRunner.class)
public class EmergencyCardActivityTest {

    @BeforeClass
    public static void server() {
        StandInServer.shared();
    }

    @Test
    public void paidCardShowsWithItsCallHistory() throws Exception {
        StandInServer server = StandInServer.shared();
        StandInServer.Account account = LoginFlows.signIn("13800000704");
        EmergencyCardActivity noCard = Robolectric.buildActivity(EmergencyCardActivity.class).setup().get();
        PayFlows.settleUntil(() -> noCard.binding.getPatientDetail() != null);
        assertEquals(View.VISIBLE, noCard.binding.flCardFrame.getVisibility());
        assertEquals(View.GONE, noCard.binding.llCardInfo.getVisibility());
        noCard.binding.btnNoCardGo.performClick();
        assertEquals(ServiceIntroduceActivity.class.getName(),
                shadowOf(noCard).getNextStartedActivity().getComponent().getClassName());

        // the card's order, paid by the test (no payment service runs here)
        JsonObject order = PayEndpoints.addOrder(server, "13800000704", 4194305, "紧急救援", "99.00", "ALI_APP");
        PayEndpoints.markPaid(server, order.get("huid").getAsString());
        PostIceCallModel call = new PostIceCallModel();
        call.setAddress("北京市东城区1号楼");
        call.setCaller_number("13800000704");
        String callHuid = noCard.mApiService.createIceCall(call).toBlocking().first().body().getHuid();

        EmergencyCardActivity card = Robolectric.buildActivity(EmergencyCardActivity.class).setup().get();
        PayFlows.settleUntil(() -> card.binding.lvCard.getAdapter() != null);
        assertEquals(View.GONE, card.binding.flCardFrame.getVisibility());
        assertEquals(account.profile.get("ice_account").getAsString(), card.binding.tvIceAccount.getText().toString());
        assertTrue(card.binding.tvServiceDate.getText().toString().startsWith(java.time.LocalDate.now().toString()));
        assertEquals(View.VISIBLE, card.binding.tvCallHistory.getVisibility());
        assertEquals(1, card.binding.lvCard.getAdapter().getCount());
        card.binding.lvCard.performItemClick(null, 0, 0);
        Intent detail = shadowOf(card).getNextStartedActivity();
        assertEquals(CallDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(callHuid, detail.getStringExtra("huid"));
    }
}
