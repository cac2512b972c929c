package com.prilerix.edtpatient.section.family.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.ContextMenu;
import android.widget.TextView;

import com.dalrelio.patient.LoginFlows;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.prilerix.edtpatient.R;
import com.prilerix.framework_common.view.ContextMenuRecyclerView;
import com.prilerix.framework_common.bean.patient.push.PushExtrasModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;

import server.HomeEndpoints;
import server.MeEndpoints;
import server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Family: the care pushes' dialogs, accepting or rejecting a link, the linked family, history and the invite QR. */
@RunWith(RobolectricTestRunner.class)
public class FamilyIndexActivityTest {

    @BeforeClass
    public static void server() {
        StandInServer.shared();
    }

    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * The dialog a push opens, as the push receiver starts it (a care push carries its time as info);
     * its main text once the server answered.
     */
    private static DialogFragment showPush(JsonObject push, String tag, String expected) throws Exception {
        if (!push.has("info")) {
            push.add("info", push.get("create_time"));
        }
        Intent open = new Intent(RuntimeEnvironment.getApplication(), FamilyDialogActivity.class)
                .putExtra("push", new Gson().fromJson(push, PushExtrasModel.class));
        FamilyDialogActivity screen = Robolectric.buildActivity(FamilyDialogActivity.class, open).setup().get();
        LoginFlows.settle();
        DialogFragment dialog = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(tag);
        assertEquals(expected, ((TextView) dialog.getView().findViewById(com.dalrelio.patient.R.id.tv_content)).getText().toString());
        return dialog;
    }

    @Test
    public void carePushesShowTheirDialogsWithTheServersData() throws Exception {
        StandInServer server = StandInServer.shared();
        String phone = "13800000461";
        LoginFlows.signIn(phone);
        JsonObject mother = MeEndpoints.addCare(server, phone, "母亲", "13800000462", "SUCCESS");
        JsonObject invite = MeEndpoints.addCare(server, phone, "父亲", "13800000463", "CREATED");
        String read = MeEndpoints.addCareItem(server, phone, "reminders", mother, "ECG", "ecg-1").get("id").getAsString();
        String like = MeEndpoints.addCareItem(server, phone, "likes", mother, null, null).get("id").getAsString();
        String remind = MeEndpoints.addCareItem(server, phone, "reminders", mother, "MEASURE", null).get("id").getAsString();

        showPush(HomeEndpoints.addPush(server, phone, "CARE", 901, "家人", "母亲查看了您的心电", read), "readecg", "母亲 查看了您的心电");
        showPush(HomeEndpoints.addPush(server, phone, "CARE", 902, "家人", "母亲为您点赞", like), "encourage", "母亲 为您点赞");
        DialogFragment measure = showPush(HomeEndpoints.addPush(server, phone, "CARE", 903, "家人", "母亲提醒您测量", remind), "measure", "母亲 提醒您测量心电");
        assertEquals("每天都要坚持测量哦~", ((TextView) measure.getView().findViewById(R.id.tv_content_hint)).getText().toString());
        JsonObject card = HomeEndpoints.addPush(server, phone, "CARD", 604, "服务卡", "您的服务卡即将到期", "");
        card.addProperty("info", "2026-12-31");
        DialogFragment expiry = showPush(card, "expire", "您的服务卡即将到期");
        assertEquals("您的服务卡将于 2026-12-31 到期", ((TextView) expiry.getView().findViewById(R.id.tv_expire_hint)).getText().toString());

        // 904: an invitation; "去查看" opens it, and it is accepted there
        DialogFragment join = showPush(HomeEndpoints.addPush(server, phone, "CARE", 904, "家人", "父亲邀请您", invite.get("id").getAsString()),
                "associate", "父亲 邀请您成为家人");
        join.getView().findViewById(com.dalrelio.patient.R.id.btn_click).performClick();
        Intent associate = next();
        assertEquals(FamilyAssociateActivity.class.getName(), associate.getComponent().getClassName());
        Robolectric.buildActivity(FamilyAssociateActivity.class, associate).setup().get().findViewById(R.id.btn_agree).performClick();
        LoginFlows.settle();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        LoginFlows.settle();
        assertEquals("SUCCESS", invite.get("status").getAsString());
    }

    @Test
    public void relationsRejectRemoveHistoryAndInviteQr() throws Exception {
        StandInServer server = StandInServer.shared();
        String phone = "13800000464";
        LoginFlows.signIn(phone);
        MeEndpoints.addCare(server, phone, "母亲", "13800000465", "SUCCESS");
        JsonObject invite = MeEndpoints.addCare(server, phone, "舅舅", "13800000466", "CREATED");

        FamilyIndexActivity index = Robolectric.buildActivity(FamilyIndexActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FamilyIndexActivity.class)).setup().get();
        LoginFlows.settle();
        RecyclerView list = index.findViewById(R.id.rv_list);
        assertEquals(1, list.getAdapter().getItemCount());

        FamilyAssociateActivity associate = Robolectric.buildActivity(FamilyAssociateActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FamilyAssociateActivity.class).putExtra("id", invite.get("id").getAsString())).setup().get();
        LoginFlows.settle();
        associate.findViewById(R.id.btn_reject).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        LoginFlows.settle();
        assertEquals("REJECTED", invite.get("status").getAsString());
        assertEquals(1, list.getAdapter().getItemCount());

        index.onContextItemSelected(new RoboMenuItem(R.id.action_delete) {
            @Override
            public ContextMenu.ContextMenuInfo getMenuInfo() {
                return new ContextMenuRecyclerView.RecyclerContextMenuInfo(0, 0);
            }
        });
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        LoginFlows.settle();
        assertEquals(0, list.getAdapter().getItemCount());

        index.findViewById(com.dalrelio.patient.R.id.title_right).performClick();
        FamilyHistoryActivity history = Robolectric.buildActivity(FamilyHistoryActivity.class, next()).setup().get();
        LoginFlows.settle();
        assertEquals(2, ((RecyclerView) history.findViewById(R.id.rv_list)).getAdapter().getItemCount());

        index.findViewById(R.id.btn_associate).performClick();
        FamilyQrShareActivity share = Robolectric.buildActivity(FamilyQrShareActivity.class, next()).setup().get();
        LoginFlows.settle();
        assertTrue(share.qrcodeBean.getQrcode_url().contains("/qrcode/CARE/CREATE/"));
        assertEquals("该二维码将在24小时后失效", share.mTvHint.getText().toString());
        assertNotNull(share.mIvQrcode.getDrawable());
    }
}
