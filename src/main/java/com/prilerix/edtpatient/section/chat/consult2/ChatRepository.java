/*
 * Loads a patient's consult chats from the activity's PatientApi and keeps a local copy per chat
 * type. The loads for types 1, 2 and 4 subscribe on an io thread and deliver on the main thread to
 * typed subscribers. On success those subscribers call back the cache methods here; on error they
 * read the cache. The paged load is a single chain that times and caches each item as type 5,
 * substitutes the type 5 cache on error, and refreshes unread counts. That chain reads the flag
 * state inherited from FlagBuilder, so setFlag or disableFlag must be called first.
 */
package com.prilerix.edtpatient.section.chat.consult2;

import com.prilerix.edtpatient.helper.DateUtils;
import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.framework_common.bean.common.PatientsConsultChatModel;
import com.prilerix.framework_common.callback.SimpleDataCallback;
import com.prilerix.framework_common.db.DbHelper;
import com.prilerix.framework_common.mvp.FlagBuilder;
import com.prilerix.framework_common.util.ConsultChatUtils;
import com.prilerix.framework_model.patient.api.PatientApi;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Action2;
import rx.functions.Func0;
import rx.schedulers.Schedulers;

public class ChatRepository extends FlagBuilder<ChatRepository> {

    /**
     * Taken from the activity at construction; every load goes through it.
     */
    private PatientApi apiService;

    /**
     * Package-visible so the subscribers can post callbacks with runOnUiThread; they skip their
     * error callbacks when it is null.
     */
    EhcapBaseActivity activity;

    public ChatRepository(EhcapBaseActivity activity) {
        this.activity = activity;
        this.apiService = activity.mApiService;
    }

    /**
     * Replaces the stored type 1 chats with the given list. The delete runs on the caller's thread
     * before the worker starts, so old rows are gone before any new one is written. Each chat is
     * saved through ConsultChatUtils, then stamped with the user id and type 1 and synced by huid.
     * A failed save is only logged, and the sync still runs.
     */
    final void cacheChatsTypeOne(List<PatientsConsultChatModel> chats, String userId) {

        DbHelper.deleteByField(PatientsConsultChatModel.class, "chatType", "1");

        // The per-chat writes run on a new thread, off the main thread that ChatTypeOneSubscriber
        // calls this from.
        new Thread(() -> {
            for (PatientsConsultChatModel c : chats) {
                try {
                    ConsultChatUtils.saveConsultChat(c);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                c.setUser_id(userId);
                c.setChatType(1);
                DbHelper.syncUpdateByHuid(c, c.getHuid());
            }
        }).start();
    }

    /**
     * Same steps as cacheChatsTypeOne, but for type 2; ChatTypeTwoSubscriber calls it.
     */
    final void cacheChatsTypeTwo(List<PatientsConsultChatModel> chats, String userId) {

        DbHelper.deleteByField(PatientsConsultChatModel.class, "chatType", "2");

        new Thread(() -> {
            for (PatientsConsultChatModel c : chats) {
                try {
                    ConsultChatUtils.saveConsultChat(c);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                c.setUser_id(userId);
                c.setChatType(2);

                DbHelper.syncUpdateByHuid(c, c.getHuid());
            }
        }).start();
    }

    /**
     * Same steps as cacheChatsTypeOne, but for type 4; ChatTypeFourSubscriber calls it.
     */
    final void cacheChatsTypeFour(List<PatientsConsultChatModel> chats, String userId) {

        DbHelper.deleteByField(PatientsConsultChatModel.class, "chatType", "4");

        new Thread(() -> {
            for (PatientsConsultChatModel c : chats) {
                try {
                    ConsultChatUtils.saveConsultChat(c);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                c.setUser_id(userId);
                c.setChatType(4);
                DbHelper.syncUpdateByHuid(c, c.getHuid());
            }
        }).start();
    }

    /**
     * Fetches team chats, which become type 2. This API takes max first, unlike the type 1 and
     * type 4 calls. The subscriber is built with progress display off and error messages on.
     */
    public void loadChatsTypeTwo(String patient_id, String clinic_branch_id, String max, SimpleDataCallback<List<PatientsConsultChatModel>> callback) {

        apiService.getTeamChats(max, patient_id, clinic_branch_id)
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChatTypeTwoSubscriber(this, activity, false, true, callback, patient_id));

    }

    /**
     * Fetches chats by doctor, which become type 4, and hands them to ChatTypeFourSubscriber,
     * which shows them and then caches them.
     */
    public void loadChatsTypeFour(String patient_id, String clinic_branch_id, String max, SimpleDataCallback<List<PatientsConsultChatModel>> callback) {

        apiService.getVChatsByDoctor(patient_id, clinic_branch_id, max)
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChatTypeFourSubscriber(this, activity, false, true, callback, patient_id));
    }

    /**
     * Fetches type 1 chats; ChatTypeOneSubscriber shows them, caches them and falls back to the
     * type 1 cache on error.
     */
    public void loadChatsTypeOne(String patient_id, String clinic_branch_id, String max, SimpleDataCallback<List<PatientsConsultChatModel>> callback) {

        apiService.getChats(patient_id, clinic_branch_id, max)
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChatTypeOneSubscriber(this, activity, false, true, callback, patient_id));
    }

    /**
     * Called on the io thread for each paged chat. A failed save is only logged; the chat is still
     * stamped with the patient id and type 5 and synced by huid, which is the store
     * CacheFallbackFunc reads back.
     */
    private void cacheSingleChat(String patient_id, PatientsConsultChatModel model) {

        try {
            ConsultChatUtils.saveConsultChat(model);
        } catch (Exception e) {
            e.printStackTrace();
        }
        model.setUser_id(patient_id);
        model.setChatType(5);
        DbHelper.syncUpdateByHuid(model, model.getHuid());
    }

    /**
     * Loads one page and delivers it as a single list. On an io thread, the response results are
     * split into items; each item gets its last time and is cached, and the items are gathered
     * into a list. After switching to the main thread, any earlier error is replaced by the type 5
     * cache. The list is then split again for ChatModelSaver, gathered once more and handed to
     * PlainChatListSubscriber together with the flag and active state.
     */
    public void loadPagedChats(String patient_id, String clinic_branch_id, String max,
                               int page, int pageSize,
                               SimpleDataCallback<List<PatientsConsultChatModel>> callback) {

        apiService
                .getEcgChats(patient_id, clinic_branch_id, max, page, pageSize)
                .subscribeOn(Schedulers.io())
                .flatMap(response -> Observable.from(response.body().getResults()))
                .doOnNext(new Action1<PatientsConsultChatModel>() {
            @Override
            public void call(PatientsConsultChatModel patientsConsultChatModel) {

                // The last time starts as the last flow's create time in milliseconds and is
                // overwritten by the last message's timestamp when one exists. A null last flow
                // throws here, which sends the stream to the cache fallback.
                patientsConsultChatModel.setLastTime(DateUtils
                        .parseDateTime(patientsConsultChatModel.getLast_flow().getCreate_time()).getTime());
                if (patientsConsultChatModel.getLast_msg() != null)
                    patientsConsultChatModel.setLastTime(patientsConsultChatModel.getLast_msg().getTimestamp());

                // Each item is stored before collection, so a page that fails midway still leaves
                // its earlier items cached for the fallback to return.
                cacheSingleChat(patient_id, patientsConsultChatModel);
            }
        }).collect(new Func0<List<PatientsConsultChatModel>>() {

                    @Override
                    public List<PatientsConsultChatModel> call() {
                        // A fresh list for each subscription, so repeated loads never share a
                        // collection.
                        return new ArrayList<>();
                    }
                },
                new Action2<List<PatientsConsultChatModel>, PatientsConsultChatModel>() {
                    @Override
                    public void call(List<PatientsConsultChatModel> consultChatModels, PatientsConsultChatModel patientsConsultChatModel) {
                        consultChatModels.add(patientsConsultChatModel);
                    }
                }).observeOn(AndroidSchedulers.mainThread()).onErrorResumeNext(new CacheFallbackFunc(this)).flatMap(new ChatListFlattener(this)).doOnNext(new ChatModelSaver(this)).collect(
                new Func0<List<PatientsConsultChatModel>>() {
                    @Override
                    public List<PatientsConsultChatModel> call() {
                        return new ArrayList<PatientsConsultChatModel>();
                    }
                },
                new Action2<List<PatientsConsultChatModel>, PatientsConsultChatModel>() {
                    @Override
                    public void call(List<PatientsConsultChatModel> patientsConsultChatModels, PatientsConsultChatModel patientsConsultChatModel) {
                        patientsConsultChatModels.add(patientsConsultChatModel);
                    }
                }).subscribe(new PlainChatListSubscriber(this, activity, flag, active, callback));
    }
}
