package com.prilerix.edtpatient.section.enmergency;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.provider.ContactsContract;
import android.widget.ListAdapter;

import com.dalrelio.patient.LoginFlows;
import com.dalrelio.patient.PhoneBook;
import com.dalrelio.patient.MainActivity;
import com.prilerix.framework_model.patient.bean.AdressBean;
import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.section.pay_override.PayIceActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.AccountEndpoints;
import server.EmergencyEndpoints;
import server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Job 1: 120 registration from the home tab, with a home address from the suggestions and a phone-book contact, to checkout. */
@RunWith(RobolectricTestRunner.class)
public class EmergencyRegistrationTest {

    @BeforeClass
    public static void server() {
        StandInServer.shared();
    }

    @Test
    public void registrationWithSuggestedAddressAndPhoneBookContactReachesCheckout() throws Exception {
        StandInServer server = StandInServer.shared();
        String phone = "13800001501";
        StandInServer.Account account = LoginFlows.signIn(phone);
        AccountEndpoints.channels(server).get("dx").addProperty("has_ice", true);
        EmergencyEndpoints.publishService(server, "ICE_REGISTER", "120急救卡", "99.00");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        PhoneBook.install("王芳", "137 0000 1501");

        // no card yet: the home tab's 120 button opens the service's introduction
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LoginFlows.settle();
        main.findViewById(R.id.iv_home_aid).performClick();
        LoginFlows.settle();
        Intent intro = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ServiceIntroduceActivity introduce = Robolectric.buildActivity(ServiceIntroduceActivity.class, intro).setup().get();
        introduce.mCbRegProcotol.setChecked(true);
        introduce.mBtnServiceIntroduceActivate.performClick();
        Intent form = shadowOf(introduce).getNextStartedActivity();
        AddEnmergencyInfoActivity info = Robolectric.buildActivity(AddEnmergencyInfoActivity.class, form).setup().get();
        LoginFlows.settle();
        assertEquals(account.profile.get("name").getAsString(), info.mTvEnmergencyName.getText().toString());

        // the home address from the suggestions of what was typed
        info.mEtEnmergencyHomeAddress.setText("安定门");
        LoginFlows.settle();
        ListAdapter tips = info.mEtEnmergencyHomeAddress.getAdapter();
        assertEquals(2, tips.getCount());
        info.mEtEnmergencyHomeAddress.getOnItemClickListener().onItemClick(null, tips.getView(1, null, info.mLlAdressName), 1, 1);
        info.mEtAdress.setText("3单元501");

        // the contact from the phone book
        info.mIvInsertContactsSelect.performClick();
        Intent pick = shadowOf(info).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(info).receiveResult(pick, android.app.Activity.RESULT_OK,
                new Intent().setData(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "7")));
        assertEquals("13700001501", info.mEtDcontractPhone.getText().toString());

        info.mTvEnmergencyCardnumber.setText("110101199001011234");
        info.mBtnEnmergencyNext.performClick();
        LoginFlows.settle();

        Intent checkout = shadowOf(info).getNextStartedActivity();
        assertEquals(PayIceActivity.class.getName(), checkout.getComponent().getClassName());
        assertEquals("110101199001011234", account.profile.get("id_number").getAsString());
        AdressBean home = info.mApiService.getAddresses().toBlocking().first().body().get(0);
        assertEquals("安定门社区医院", home.getName());
        assertEquals(116.4175, home.getLon(), 1e-9);
        assertEquals("王芳", info.mApiService.getDangerContracts().toBlocking().first().body().get(0).getName());
    }
}
