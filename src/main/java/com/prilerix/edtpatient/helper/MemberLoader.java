/*
 * Fetches the current user's members through the activity's API service. The request runs on an io
 * thread and the results are delivered on the Android main thread to MemberListObserver.
 * fillHuidAndFinish, which that observer calls, writes each member to the database by its huid and
 * then signals completion.
 */
package com.prilerix.edtpatient.helper;

import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.framework_common.bean.equipment.UserMemberModel;
import com.prilerix.framework_common.callback.FinishCallback;
import com.prilerix.framework_common.callback.SimpleDataCallback;
import com.prilerix.framework_common.db.DbHelper;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MemberLoader {

    /**
     * Each member is saved or updated where the huid field matches, so repeated huids overwrite
     * one row. onFinish runs once after all saves, and callback must not be null.
     */
    static void fillHuidAndFinish(List<UserMemberModel> list, FinishCallback callback) {
        for (UserMemberModel um : list) {
            DbHelper.saveOrUpdateByField(um, "huid", um.getHuid());
        }
        callback.onFinish();
    }

    public static void loadMembers(final EhcapBaseActivity activity, FinishCallback finishCallback) {
        // Passes a null data callback, so only the finish callback is told of success.
        loadMembers(activity, null, finishCallback);
    }

    public static void loadMembers(final EhcapBaseActivity activity,
            SimpleDataCallback<List<UserMemberModel>> callback,
            FinishCallback finishCallback) {
        // The request is made on the io scheduler and observed on the main thread, so the
        // observer's callbacks and database writes run on the UI thread.
        activity.mApiService.getMembers()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MemberListObserver(callback, finishCallback));
    }
}
