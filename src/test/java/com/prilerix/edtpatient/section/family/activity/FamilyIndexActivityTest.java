package com.prilerix.edtpatient.section.family.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.app.AlertDialog;
import android.support.v7.widget.RecyclerView;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.dalrelio.patient.LoginFlows;
import com.google.gson.JsonObject;
import com.prilerix.edtpatient.MeFlows;
import com.prilerix.edtpatient.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import server.AccountEndpoints;
import server.MeEndpoints;
import server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Family links: an invitation accepted joins the list of linked family, a removal leaves it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowClassUtils.class)
public class FamilyIndexActivityTest {

    @BeforeClass
    public static void server() {
        StandInServer.shared();
    }

    @Test
    public void acceptAnInvitationThenRemoveTheLink() throws Exception {
        StandInServer server = StandInServer.shared();
        String phone = "13800000441";
        AccountEndpoints.addAccount(server, phone, "secret1", true);
        MeEndpoints.addCare(server, phone, "母亲", "13800000442", "SUCCESS");
        JsonObject invite = MeEndpoints.addCare(server, phone, "父亲", "13800000443", "CREATED");
        MeFlows.login(phone);
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();

        FamilyIndexActivity index = Robolectric.buildActivity(FamilyIndexActivity.class).setup().get();
        LoginFlows.settle();
        RecyclerView list = index.findViewById(R.id.rv_list);
        assertEquals(1, list.getAdapter().getItemCount());

        Intent open = new Intent(RuntimeEnvironment.getApplication(), FamilyAssociateActivity.class).putExtra("id", invite.get("id").getAsString());
        FamilyAssociateActivity associate = Robolectric.buildActivity(FamilyAssociateActivity.class, open).setup().get();
        LoginFlows.settle();
        associate.findViewById(R.id.btn_agree).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        LoginFlows.settle();
        assertEquals("SUCCESS", invite.get("status").getAsString());

        index.loadData();
        LoginFlows.settle();
        assertEquals(2, list.getAdapter().getItemCount());
        index.presenter.removeFamilyMember(invite.get("id").getAsString());
        LoginFlows.settle();
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
