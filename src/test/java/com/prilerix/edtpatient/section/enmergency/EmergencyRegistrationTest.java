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
import com.prilerix.framework_model.patient.bean.DangerContractBean;
import com.prilerix.framework_model.patient.bean.IceDetailModel;
import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.coupon.CouponItem;
import com.prilerix.edtpatient.section.pay_override.PayIceActivity;
import com.prilerix.edtpatient.section.pay_override.ServiceCheckoutTest;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.AccountEndpoints;
import server.EmergencyEndpoints;
import server.PayEndpoints;
import server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 1: 120 registration from the home tab, with a home address from the suggestions and a phone-book contact, to
 * checkout with the best valid coupon, paid by it: the registration keeps what the form sent, apart from the contacts.
 */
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
        PayEndpoints.giveCoupon(server, phone, "过期券", "CASH", "150", false).addProperty("expire_date", "2025-06-01");
        PayEndpoints.giveCoupon(server, phone, "急救卡券", "CASH", "99", false);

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
        assertEquals("急救卡券", ((CouponItem) checkout.getSerializableExtra("coupon")).coupon.getName());

        ServiceCheckoutTest.payByCoupon(Robolectric.buildActivity(PayIceActivity.class, checkout).setup().get(), phone);
        List<DangerContractBean> contacts = info.mApiService.getDangerContracts().toBlocking().first().body();
        assertEquals(1, contacts.size());
        assertEquals("王芳", contacts.get(0).getName());
        List<IceDetailModel> registrations = info.mApiService.getIceDetails().toBlocking().first().body();
        assertEquals(1, registrations.size());
        assertEquals(account.profile.get("name").getAsString(), registrations.get(0).getName());
        assertEquals("13700001501", registrations.get(0).getMobile());
    }
}
