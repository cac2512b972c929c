package com.prilerix.edtpatient.section.message.presenter;

import static org.junit.Assert.assertEquals;

import com.prilerix.edtpatient.section.chat.ServerTestRunner;
import com.prilerix.framework_common.bean.common.PushMessageModel;
import com.prilerix.framework_common.db.DbHelper;
import com.prilerix.framework_model.patient.api.PatientApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import server.ChatEndpoints;
import server.StandInServer;

/**
 * The system message list of one type, as SystemMessageActivity pages it (first page, load-more,
 * end of list), against the stand-in server; pages are cached for the screen's next start.
 * The presenter needs no Application of the app's (EhcPatientApplication does not compile yet).
 */
@RunWith(ServerTestRunner.class)
@Config(application = android.app.Application.class)
public class MessagePresenterTest {

    /** What the screen was told, in order. */
    private final List<String> told = new ArrayList<>();

    private final MessageView view = new MessageView() {
        public void showMessages(List<PushMessageModel> list) { told.add("page " + titles(list)); }
        public void showMoreMessages(List<PushMessageModel> list) { told.add("more " + titles(list)); }
        public void showError(String error) { told.add("error"); }
        public void showNoMoreData() { told.add("no more"); }
        public void showEmpty() { told.add("empty"); }
        public void showToast(String message) { }
        public android.content.Context context() { return RuntimeEnvironment.getApplication(); }
        public void hideLoading() { }
        public void showToastMessage(String msg) { }
    };

    private static String titles(List<PushMessageModel> list) {
        List<String> titles = new ArrayList<>();
        list.forEach(m -> titles.add(m.getTitle()));
        return String.join(",", titles);
    }

    private void awaitTold(int count) throws InterruptedException {
        for (int i = 0; i < 200 && told.size() < count; i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(count, told.size());
    }

    @Test
    public void pagesMessagesOfOneTypeNewestFirst() throws Exception {
        StandInServer server = StandInServer.shared();
        LitePal.initialize(RuntimeEnvironment.getApplication());
        ChatEndpoints.addPush(server, "ECG", "e1", "report 1 ready", "{}");
        ChatEndpoints.addPush(server, "CHAT", "c1", "doctor replied", "{}");
        ChatEndpoints.addPush(server, "ECG", "e2", "report 2 ready", "{}");
        ChatEndpoints.addPush(server, "ECG", "e3", "report 3 ready", "{}");
        PatientApi api = new Retrofit.Builder()
                .baseUrl(server.url())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(PatientApi.class);
        MessagePresenter presenter = new MessagePresenter(RuntimeEnvironment.getApplication(), api);
        presenter.attachView(view);

        presenter.refreshMessages("ECG", 2, 0);
        awaitTold(1);
        presenter.refreshMessages("ECG", 2, 1);
        awaitTold(2);
        presenter.refreshMessages("ECG", 2, 2);
        awaitTold(3);
        presenter.refreshMessages("SHOP", 2, 0);
        awaitTold(4);
        assertEquals(List.of("page e3,e2", "more e1", "no more", "empty"), told);
        // the screen's cached first page on its next start
        assertEquals(3, DbHelper.findByField(PushMessageModel.class, "type", "ECG").size());
    }
}
