package com.prilerix.edtpatient.section.message.presenter;

import android.content.Context;

import com.prilerix.framework_common.bean.common.PushMessageModel;
import com.prilerix.framework_common.db.DbHelper;
import com.prilerix.framework_common.mvp.ViewAttacher;
import com.prilerix.framework_model.patient.api.PatientApi;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Pages the push messages of one type (/pushs/?type&limit&offset). Each page received is kept in
 * LitePal, where SystemMessageActivity reads its cached first page.
 */
public class MessagePresenter extends ViewAttacher<MessageView> {

    private final Context context;
    private final PatientApi apiService;
    private Subscription subscription;

    public MessagePresenter(Context context, PatientApi apiService) {
        this.context = context;
        this.apiService = apiService;
    }

    /** Page 0 replaces the list; a later page is appended. */
    public void refreshMessages(String type, int pageSize, int page) {
        Map<String, String> query = new HashMap<>();
        query.put("type", type);
        query.put("limit", String.valueOf(pageSize));
        query.put("offset", String.valueOf(page * pageSize));
        subscription = apiService.getPushMessages(query)
                .subscribeOn(Schedulers.io())
                .map(response -> {
                    if (!response.isSuccessful()) {
                        throw new IllegalStateException(response.message());
                    }
                    List<PushMessageModel> list = response.body();
                    for (PushMessageModel model : list) {
                        DbHelper.saveOrUpdateByField(model, "huid", model.getHuid());
                    }
                    return list;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    if (view == null) {
                        return;
                    }
                    if (page == 0) {
                        if (list.isEmpty()) {
                            view.showEmpty();
                        } else {
                            view.showMessages(list);
                        }
                    } else if (list.isEmpty()) {
                        view.showNoMoreData();
                    } else {
                        view.showMoreMessages(list);
                    }
                }, error -> {
                    if (view != null) {
                        view.showError(error.getMessage());
                    }
                });
    }

    public void detachView() {
        if (subscription != null) {
            subscription.unsubscribe();
        }
        view = null;
    }
}
