package com.prilerix.edtpatient.section.scheme;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dalrelio.patient.LoginFlows;
import com.google.gson.JsonObject;
import com.prilerix.edtpatient.EhcPatientApplication;
import com.prilerix.edtpatient.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.ChatEndpoints;
import server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Guard plans from the home card: the patient's ECG plans listed, one opened and chosen; choosing
 * waits for a service package (the pay gate offers to bind one).
 */
@RunWith(RobolectricTestRunner.class)
public class GuardPlanTest {

    /** The app reads the server setting when it starts. */
    @BeforeClass
    public static void server() {
        StandInServer.shared();
    }

    @Test
    public void aListedPlanIsChosenOnceTheServicePackageIsInForce() throws Exception {
        StandInServer server = StandInServer.shared();
        String patient = LoginFlows.signIn("13800001221").profile.get("huid").getAsString();
        ChatEndpoints.addGuardPlan(server, patient, "每日守护", "ECG_MEASURE", "PER_DAY", 2);
        JsonObject weekly = ChatEndpoints.addGuardPlan(server, patient, "每周守护", "ECG_MEASURE", "PER_WEEK", 3);
        ChatEndpoints.addGuardPlan(server, patient, "血压守护", "BP_MEASURE", "PER_DAY", 1);

        // the intent SchemeIndexActivity.start sends from the home card
        Intent index = new Intent(RuntimeEnvironment.getApplication(), SchemeIndexActivity.class);
        SchemeIndexActivity list = Robolectric.buildActivity(SchemeIndexActivity.class, index).setup().get();
        LoginFlows.settle();
        RecyclerView plans = list.findViewById(R.id.rcv_list);
        assertEquals(2, plans.getAdapter().getItemCount());
        plans.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        plans.layout(0, 0, 480, 800);
        plans.getChildAt(1).performClick();
        SchemeDetailActivity detail = Robolectric.buildActivity(SchemeDetailActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        LoginFlows.settle();
        assertEquals("每周守护", ((TextView) detail.findViewById(R.id.tv_scheme_title)).getText().toString());
        assertEquals("每周3次", ((TextView) detail.findViewById(R.id.tv_scheme_unwell_measure_target_title)).getText().toString());

        // no service package: the gate offers to bind one and nothing is chosen
        detail.findViewById(R.id.btn_scheme_query).performClick();
        LoginFlows.settle();
        assertNotNull(ShadowDialog.getLatestDialog());
        assertFalse(weekly.get("is_active").getAsBoolean());

        EhcPatientApplication.getInstance().getPatient().getBean().setDeviceEnable(true);
        detail.findViewById(R.id.btn_scheme_query).performClick();
        LoginFlows.settle();
        assertTrue(weekly.get("is_active").getAsBoolean());
        assertTrue(detail.isFinishing());
        assertTrue(server.log.stream().filter(l -> l.equals("GET /patients/" + patient + "/healthguard/")).count() >= 2);
    }
}
