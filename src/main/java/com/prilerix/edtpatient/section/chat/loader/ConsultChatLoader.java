/*
 * Fetches a user's consultation chats from PatientApi and reports them through an optional
 * ConsultLoaderCallback. loadChats subscribes on the io scheduler and delivers to the given
 * scheduler. There, ChatObserver reports HTTP 200 as onSuccess and anything else as onError, and
 * ConsultLoadAction calls onFinished when the stream ends. A latch lets a caller block until a
 * result or an error arrives.
 */
package com.prilerix.edtpatient.section.chat.loader;

import com.prilerix.edtpatient.EhcPatientApplication;
import com.prilerix.framework_common.bean.common.PatientsConsultChatModel;
import com.prilerix.framework_common.bean.common.PostOkModel;
import com.prilerix.framework_model.patient.api.PatientApi;

import java.util.List;
import java.util.concurrent.CountDownLatch;

import app.http.rx.LoadingSubscriber;
import rx.Scheduler;
import rx.schedulers.Schedulers;

import retrofit2.Response;

public class ConsultChatLoader {

    /**
     * Filled by the app component's inject call in the constructor, before any load.
     */
    PatientApi repository;
    ConsultLoaderCallback callback;
    /**
     * Counted down once by ChatObserver on a result or an error; loadChats waits on it whenever it
     * is non-null.
     */
    private CountDownLatch latch;

    public ConsultChatLoader() {
        EhcPatientApplication.getInstance().getAppComponent().inject(this);
    }

    /**
     * With isLock the calling thread waits until the observer counts the latch down on success or
     * error. A team huid (chuid) asks for that team's chats, otherwise the doctor's (ctype) chats.
     */
    public void loadChats(String huid, String ctype, String chuid, Scheduler callback, boolean isLock) {
        if (isLock){
            latch = new CountDownLatch(1);
        }
        (chuid == null ? repository.getChats(huid, ctype, null) : repository.getTeamChats(null, huid, chuid))
                .subscribeOn(Schedulers.io())
                .observeOn(callback)
                .doOnTerminate(new ConsultLoadAction(this))
                .subscribeOn(Schedulers.io())
                .subscribe(new ChatObserver());
        if (latch != null) {
            try {
                // Blocks the caller until ChatObserver counts down; an interrupt ends the wait
                // early and prints the stack trace.
                latch.await();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    public void setCallback(ConsultLoaderCallback callback) {
        this.callback = callback;
    }

    /**
     * Every call site checks the callback for null, so a load without one still runs but its
     * results are dropped.
     */
    public interface ConsultLoaderCallback {

        void onFinished();

        void onSuccess(List<PatientsConsultChatModel> chatModels);

        void onError(String message);
    }

    class ChatObserver extends LoadingSubscriber<Response<List<PatientsConsultChatModel>>> {
        @Override
        public void onError(PostOkModel response) {
            if (callback != null) {
                callback.onError(response.getMessage());
            }
            if(latch!=null){
                latch.countDown();
            }
        }

        @Override
        public void onNext(Response<List<PatientsConsultChatModel>> postOkModel) {
            System.out.println(postOkModel.code());
            // Only HTTP 200 counts as success; any other code, including other 2xx, goes to
            // onError with the response message.
            if (postOkModel.code() == 200) {
                if (callback != null) {
                    callback.onSuccess(postOkModel.body());
                }
            } else {
                if (callback != null) {
                    callback.onError(postOkModel.message());
                }
            }
            if(latch!=null){
                latch.countDown();
            }
        }

        @Override
        public void onCompleted() {

        }
    }
}
