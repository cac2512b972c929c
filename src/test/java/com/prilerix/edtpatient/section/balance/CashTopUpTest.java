package com.prilerix.edtpatient.section.balance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.view.View;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.prilerix.edtpatient.R;
import com.prilerix.framework_model.patient.api.PatientApi;
import com.prilerix.framework_model.patient.bean.OrderRespModel;
import com.prilerix.framework_model.patient.bean.enity.PostPayModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.Map;

import android.app.Activity;
import app.http.pay.PayResult;
import okhttp3.OkHttpClient;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * A cash top-up as the balance screens run it (the app's Application and base screens don't
 * compile yet, hence the plain Application): PatientApi creates the top-up order on the stand-in
 * server, Alipay's served PayTask is asked to pay it and answers without paying, so the server's
 * cash record stays unpaid, and the account detail list (OrderAdapter) shows that record.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CashTopUpTest {

    private PatientApi api;

    /**
     * The stand-in server runs from the test's own class loader (it finds its *Endpoints classes
     * from its code source, which Robolectric's sandbox loader doesn't give), so it is reached by
     * reflection: an account with a token is added to it.
     */
    @Before
    @SuppressWarnings("unchecked")
    public void signInOnTheStandInServer() throws Exception {
        ClassLoader loader = ClassLoader.getSystemClassLoader();
        Object server = loader.loadClass("server.StandInServer").getMethod("shared").invoke(null);
        Object account = loader.loadClass("server.StandInServer$Account").getConstructor().newInstance();
        Object profile = account.getClass().getField("profile").get(account);
        profile.getClass().getMethod("addProperty", String.class, String.class).invoke(profile, "phone", "13900000001");
        ((Map<String, Object>) server.getClass().getField("accounts").get(server)).put("13900000001", account);
        ((Map<String, String>) server.getClass().getField("accessTokens").get(server)).put("tok-pay", "13900000001");
        String url = (String) server.getClass().getMethod("url").invoke(server);
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .header("Authorization", "bearer tok-pay").build()))
                .build();
        api = new Retrofit.Builder().baseUrl(url).client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build().create(PatientApi.class);
    }

    @Test
    public void unpaidTopUpStaysUnpaidAndIsListed() {
        PostPayModel model = new PostPayModel();
        model.pay_type = "ALIPAY";
        model.payable = "50.00";
        Response<OrderRespModel> created = api.withdrawCash(model).toBlocking().first();
        String orderHuid = created.body().getOrder().getHuid();

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Map<String, String> answer = new PayTask(activity).payV2(created.body().getPay_result().getData(), true);
        assertNotEquals("9000", new PayResult(answer).getResultStatus());

        assertEquals("CREATED", api.getOrder(orderHuid).toBlocking().first().body().getOrder_status());
        List<OrderRespModel> cashes = api.getCashes(null).toBlocking().first().body();
        OrderAdapter adapter = new OrderAdapter(activity);
        adapter.setItems(cashes);
        View row = adapter.getView(0, null, null);
        assertEquals("CREATED", ((TextView) row.findViewById(R.id.tv_detail_style)).getText().toString());
    }
}
