/*
 * Handles a tap on a consultation order by fetching the chat records for its huid and opening the
 * matching chat screen. Each accepted click builds a fresh ChatOpenObserver, which reads this
 * listener's adapter, huid and chatType back through its owner field. requestChat picks one of
 * three endpoints by chatType, and the observer picks the chat screen with the same two-value
 * test, so endpoint and screen stay paired.
 */
package com.prilerix.edtpatient.section.indent;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import android.view.View;

import app.http.rx.LoadingSubscriber;

import com.prilerix.framework_common.bean.common.PatientsConsultChatModel;
import com.prilerix.framework_common.util.ClickGuard;

import java.util.List;

import retrofit2.Response;

class ChatClickListener implements View.OnClickListener{

    final MyIndentAdapter adapter;
    final String huid;
    final int chatType;

    ChatClickListener(MyIndentAdapter adapter, int type,String huid){
        this.adapter=adapter;
        chatType=type;
        this.huid=huid;
    }

    /**
     * Replaced on every accepted click, so only the observer of the latest request is held here.
     */
    LoadingSubscriber<Response<List<PatientsConsultChatModel>>> requestObserver;

    // each chat type is looked up through its own endpoint
    private void requestChat(int type) {
        if (type == 1048580) {
            adapter.activity.mApiService.getTeamChats( huid,null,null)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(requestObserver);
        } else if (type == 1048578) {
            adapter.activity.mApiService.getVChats( huid)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(requestObserver);
        } else {
            // Every other chatType, including values not tested above, uses getChatList.
            adapter.activity.mApiService.getChatList(huid)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(requestObserver);
        }
    }

    @Override
    public void onClick(View v){
        if(ClickGuard.isFastClick()){
            return;
        }
        // The observer receives the activity through attachView after subscribe, since its
        // constructor passes none to LoadingSubscriber.
        requestObserver = new ChatOpenObserver(this);
        requestChat(chatType);
        requestObserver.attachView(adapter.activity);

    }
}
