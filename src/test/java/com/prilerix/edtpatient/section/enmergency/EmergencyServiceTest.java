package com.prilerix.edtpatient.section.enmergency;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.prilerix.framework_model.patient.api.PatientApi;
import com.prilerix.framework_model.patient.base.UserApplication;
import com.prilerix.framework_model.patient.bean.AdressBean;
import com.prilerix.framework_model.patient.bean.AssetServiceRespModel;
import com.prilerix.framework_model.patient.bean.DepartModel;
import com.prilerix.framework_model.patient.bean.HospitalModel;
import com.prilerix.framework_model.patient.bean.common.ExpertBean;
import com.prilerix.framework_common.bean.green.ProvinceModel;
import com.prilerix.framework_model.patient.bean.DangerContractBean;
import com.prilerix.framework_model.patient.bean.IceCallModel;
import com.prilerix.framework_model.patient.bean.IceInfoModel;
import com.prilerix.framework_model.patient.bean.InsertContractModle;
import com.prilerix.framework_model.patient.bean.InsertContractPatchModel;
import com.prilerix.framework_model.patient.bean.PostIceCallRespModel;
import com.prilerix.framework_model.patient.bean.visit.VisitSubBean;
import com.prilerix.framework_model.patient.bean.visit.VisitorModel;
import com.prilerix.framework_common.bean.common.VisitModel;
import com.prilerix.framework_common.bean.patient.VisitStatusRespModel;
import com.prilerix.framework_common.constant.AppConstant;
import com.prilerix.framework_common.bean.patient.ice.PostIceCallModel;
import com.prilerix.framework_model.patient.di.PatientComponent;
import com.prilerix.framework_model.patient.interceptor.ErrorInterceptor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import rx.Observable;

/**
 * The 120 emergency requests and the green channel's visitors, as the emergency screens send them through
 * PatientApi, against the stand-in server. The app's Application and its injected client do not compile
 * yet (core/base is still out), so the patient component of UserApplication and a bearer header stand in
 * for the app's own client.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = UserApplication.class)
public class EmergencyServiceTest {

    private PatientComponent component;
    private PatientApi api;
    private String phone;
    private Object account;

    /**
     * The stand-in server is the one of this test's loader (Robolectric's sandbox), the one whose address the
     * other screens' tests of this sandbox set as "patient.server".
     */
    private static Object server(String method, Object... args) throws Exception {
        ClassLoader system = EmergencyServiceTest.class.getClassLoader();
        Object server = system.loadClass("server.StandInServer").getMethod("shared").invoke(null);
        if (method == null) {
            return server;
        }
        Class<?> accounts = system.loadClass("server.AccountEndpoints");
        return accounts.getMethod(method, server.getClass(), String.class, String.class, boolean.class)
                .invoke(null, server, args[0], args[1], args[2]);
    }

    /** Calls a public static publishing helper of the server's EmergencyEndpoints with string arguments. */
    private static void publish(String method, String... args) throws Exception {
        ClassLoader system = EmergencyServiceTest.class.getClassLoader();
        Object server = server(null);
        Class<?>[] types = new Class<?>[args.length + 1];
        Object[] values = new Object[args.length + 1];
        types[0] = server.getClass();
        values[0] = server;
        for (int i = 0; i < args.length; i++) {
            types[i + 1] = String.class;
            values[i + 1] = args[i];
        }
        system.loadClass("server.EmergencyEndpoints").getMethod(method, types).invoke(null, values);
    }

    /** A field of the signed-in account's profile as the server holds it. */
    private String profileField(String name) throws Exception {
        JsonObject profile = new JsonParser().parse(
                String.valueOf(account.getClass().getField("profile").get(account))).getAsJsonObject();
        return profile.get(name).getAsString();
    }

    @Before
    @SuppressWarnings("unchecked")
    public void signIn() throws Exception {
        Object server = server(null);
        phone = "1390000" + (System.nanoTime() % 10000 + 10000);
        account = server("addAccount", phone, "pw123456", true);
        String token = "t" + phone;
        ((Map<String, String>) server.getClass().getField("accessTokens").get(server)).put(token, phone);
        component = UserApplication.getInstance().getComponent();
        Gson gson = component.provideGson();
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .header("Authorization", "bearer " + token).build()))
                .addInterceptor(new ErrorInterceptor(gson))
                .build();
        api = new Retrofit.Builder()
                .baseUrl(System.getProperty("patient.server"))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(PatientApi.class);
    }

    /** Runs the request on the component's schedulers, as the screens do, and returns its value. */
    @SuppressWarnings("unchecked")
    private <T> T run(Observable<T> request) {
        final Object[] result = new Object[2];
        request.subscribeOn(component.getRepository().getBody())
                .observeOn(component.getPatientService().getBody())
                .subscribe(value -> result[0] = value, error -> result[1] = error);
        long end = System.currentTimeMillis() + 10000;
        while (result[0] == null && result[1] == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.yield();
        }
        assertNull(String.valueOf(result[1]), result[1]);
        return (T) result[0];
    }

    @Test
    public void iceInfoSubmitStoresNameContactAndHomeAddress() throws Exception {
        IceInfoModel info = new IceInfoModel();
        info.setId_number("110101199001011234");
        IceInfoModel.IceContactBean contact = new IceInfoModel.IceContactBean();
        contact.setName("李四");
        contact.setPhone("13700000001");
        info.setIce_contact(contact);
        IceInfoModel.AddressBean address = new IceInfoModel.AddressBean();
        address.setName("家");
        address.setDetail("1号楼");
        address.setLat("39.9");
        address.setLon("116.4");
        address.setLocation("北京市东城区");
        info.setAddress(address);

        assertTrue(run(api.updateIceInfo(info)).isSuccessful());

        assertEquals("110101199001011234", profileField("id_number"));
        List<DangerContractBean> contacts = run(api.getDangerContracts()).body();
        assertEquals(1, contacts.size());
        assertEquals("13700000001", contacts.get(0).getPhone());
        List<AdressBean> addresses = run(api.getAddresses()).body();
        assertEquals("HOME", addresses.get(0).getAddr_type());
        assertEquals(116.4, addresses.get(0).getLon(), 1e-9);
    }

    @Test
    public void iceContactsAddPatchDelete() {
        Response<InsertContractModle> added = run(api.createContract("F", "王五", "13700000002", "母亲"));
        assertEquals(201, added.code());
        String huid = run(api.getDangerContracts()).body().get(0).getHuid();

        Response<InsertContractPatchModel> patched = run(api.updateContract(huid, "王五", "13700000003"));
        assertTrue(patched.isSuccessful());
        assertEquals("13700000003", run(api.getDangerContracts()).body().get(0).getPhone());

        run(api.deleteContract(huid).map(s -> "deleted").defaultIfEmpty("deleted"));
        assertTrue(run(api.getDangerContracts()).body().isEmpty());
    }

    @Test
    public void callIsRecordedAndReadBack() {
        PostIceCallModel call = new PostIceCallModel();
        call.setAddress("北京市东城区1号楼");
        call.setCaller_number(phone);
        PostIceCallRespModel created = run(api.createIceCall(call)).body();

        List<IceCallModel> calls = run(api.getIceCalls()).body();
        assertEquals(1, calls.size());
        assertEquals(created.getHuid(), calls.get(0).getHuid());
        assertEquals("北京市东城区1号楼", run(api.getIceCall(created.getHuid())).body().getAddress());
    }

    @Test
    public void visitorsAddEditDelete() {
        VisitorModel visitor = new VisitorModel();
        visitor.setName("赵六");
        visitor.setSex("M");
        visitor.setId_number("110101198001011234");
        visitor.setPhone("13700000004");
        VisitorModel created = run(api.createVisitor(visitor)).body();
        String pk = String.valueOf(created.getMyId());

        run(api.updateVisitor(pk, "赵六", "F", "110101198001011234", "13700000005"));
        List<VisitorModel> visitors = run(api.getVisitors()).body();
        assertEquals("13700000005", visitors.get(0).getPhone());
        assertEquals("F", visitors.get(0).getSex());

        assertTrue(run(api.deleteVisitor(pk)).isSuccessful());
        assertTrue(run(api.getVisitors()).body().isEmpty());
    }

    @Test
    public void greenChannelOrderListDetailAndCancel() {
        VisitorModel visitor = new VisitorModel();
        visitor.setName("钱七");
        visitor.setSex("F");
        visitor.setPhone("13700000006");
        int visitorId = run(api.createVisitor(visitor)).body().getMyId();
        // The order form's request shape (OrderSubmitListener): text parts and one photo part.
        Map<String, RequestBody> params = new HashMap<>();
        params.put("visit_type", RequestBody.create(AppConstant.MEDIA_TYPE_TEXT, "GREEN"));
        params.put("demand", RequestBody.create(AppConstant.MEDIA_TYPE_TEXT, "头痛"));
        params.put("dept_id", RequestBody.create(AppConstant.MEDIA_TYPE_TEXT, "12"));
        params.put("visitor_id", RequestBody.create(AppConstant.MEDIA_TYPE_TEXT, visitorId + ""));
        params.put("expect_end", RequestBody.create(AppConstant.MEDIA_TYPE_TEXT, "2026-12-20"));
        params.put("hosp_id", RequestBody.create(AppConstant.MEDIA_TYPE_TEXT, "3"));
        params.put("content", RequestBody.create(AppConstant.MEDIA_TYPE_TEXT, "无"));
        params.put("files\";filename=\"a.jpg", RequestBody.create(AppConstant.MEDIA_TYPE_JPG, new byte[]{1, 2}));
        String huid = run(api.createVisits(params)).body().getHuid();

        VisitSubBean page = run(api.getVisitSubs(null, null, null, 10, 0)).body();
        assertEquals(1, page.getResults().size());
        VisitModel detail = run(api.getVisit(huid)).body();
        assertEquals("钱七", detail.getVisitor_name());
        assertEquals("头痛", detail.getDemand());
        assertEquals("a.jpg", detail.getFiles().get(0));

        run(api.cancelVisit(huid));
        List<VisitStatusRespModel> statuses = run(api.getVisitStatuses(huid)).body();
        assertEquals("CANCELED", statuses.get(statuses.size() - 1).getStatus());
        assertEquals("CANCELED", run(api.getVisit(huid)).body().getVisit_status());
    }

    @Test
    public void greenChannelPickersNarrowByEachChoice() throws Exception {
        publish("publishHospital", "甘肃省", "兰州市", "兰州第一医院", "心内科", "300", "孙医生");
        publish("publishHospital", "甘肃省", "天水市", "天水医院", "骨科", "200", "周医生");

        ProvinceModel province = run(api.getProvinces(true)).body().get(0);
        List<ProvinceModel> cities = run(api.getCities(province.getId() + "", true)).body();
        assertEquals(2, cities.size());
        List<HospitalModel> hospitals = run(api.getHospitals(province.getId() + "", cities.get(1).getId() + "", true)).body();
        assertEquals(1, hospitals.size());
        assertEquals("天水医院", hospitals.get(0).getName());
        DepartModel department = run(api.getAssetDepartments(hospitals.get(0).getMyId() + "")).body().get(0);
        assertEquals("骨科", department.getName());
        assertEquals("200", department.getPrice());
        List<ExpertBean> experts = run(api.getAssetDoctors(department.getId() + "")).body();
        assertEquals(1, experts.size());
        assertEquals("周医生", experts.get(0).getName());
    }

    @Test
    public void iceCardPriceComesFromTheRegisterService() throws Exception {
        publish("publishService", "ICE_REGISTER", "120急救卡", "99.00");
        List<AssetServiceRespModel> services = run(api.getIceRegisterServices()).body();
        assertEquals("99.00", services.get(services.size() - 1).getDefault_price());
    }
}
