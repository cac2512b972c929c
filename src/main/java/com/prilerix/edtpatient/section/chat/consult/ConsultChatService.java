/*
 * Fetches a person's consultation chats for a search type and team through the activity's
 * PatientApi, taken once at construction. The request runs on an IO thread and results arrive on
 * the Android main thread at ConsultChatsSubscriber, which passes the response body to the
 * callback.
 */
package com.prilerix.edtpatient.section.chat.consult;

import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.framework_common.bean.common.PatientsConsultChatModel;
import com.prilerix.framework_common.callback.SimpleDataCallback;
import com.prilerix.framework_model.patient.api.PatientApi;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ConsultChatService {
    private PatientApi apiService;
    private EhcapBaseActivity activity;

    public ConsultChatService(EhcapBaseActivity activity) {
        this.activity = activity;
        this.apiService = activity.mApiService;
    }

    /**
     * showDialog and cancelable go to the subscriber as its showProgress and showErrorMsg flags,
     * in that order; the call returns at once and the callback fires later.
     */
    public void fetchChats(String person_huid,String chatSearchType,String team_huid,
                           boolean showDialog,
                           boolean cancelable,
                           SimpleDataCallback<List<PatientsConsultChatModel>> callback){
        apiService.getEcgChatsByEcg(person_huid,chatSearchType,team_huid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ConsultChatsSubscriber(this, activity, showDialog, cancelable, callback));
    }
}
