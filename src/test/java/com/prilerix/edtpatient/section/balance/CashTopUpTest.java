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
import server.StandInServer;

/**
 * A cash top-up as the balance screens run it (the app's Application and base screens don't
 * compile yet, hence the plain Application): PatientApi creates the top-up order on the stand-in
 * server, Alipay's served PayTask is asked to pay it and answers without paying, so the server's
 * cash record stays unpaid, and the account detail list (OrderAdapter) shows that record.
 */
@RunWith(StandInServerRunner.class)
@Config(application = android.app.Application.class)
public class CashTopUpTest {

    private PatientApi api;

    @Before
    public void signInOnTheStandInServer() {
        StandInServer server = StandInServer.shared();
        StandInServer.Account account = new StandInServer.Account();
        account.profile.addProperty("phone", "13900000001");
        server.accounts.put("13900000001", account);
        server.accessTokens.put("tok-pay", "13900000001");
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .header("Authorization", "bearer tok-pay").build()))
                .build();
        api = new Retrofit.Builder().baseUrl(server.url()).client(client)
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
