/*
 * Issues the family-care API calls through the activity's mApiService and hands each result to a
 * SimpleDataCallback. Every request is subscribed on the io scheduler and observed on the Android
 * main thread through a LoadingSubscriber subclass that unwraps the body. All of them except
 * getCareItemQuietly pass the flag and active fields as the progress and error-message switches.
 * loadCarePushMessages first reads the local database to choose a start time.
 */
package com.prilerix.edtpatient.family;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.framework_common.bean.common.PostOkModel;
import com.prilerix.framework_common.bean.common.PushMessageModel;
import com.prilerix.framework_common.bean.patient.family.CareItemBean;
import com.prilerix.framework_common.bean.patient.family.CareQrcodeBean;
import com.prilerix.framework_common.bean.patient.family.FamilyItemBean;
import com.prilerix.framework_common.callback.SimpleDataCallback;
import com.prilerix.framework_common.db.DbHelper;
import com.prilerix.framework_common.mvp.FlagBuilder;
import com.prilerix.framework_common.util.DateUtils;

import java.text.ParseException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FamilyRepository extends FlagBuilder<FamilyRepository> {
    /**
     * Supplies mApiService for every call and is passed to most subscribers as their BaseActivity.
     */
    private EhcapBaseActivity activity;

    public FamilyRepository(EhcapBaseActivity ehcapBaseActivity) {
        this.activity = ehcapBaseActivity;
    }

    /**
     * Deletes the care entry with this id; PostOkSubscriber forwards either the body or the error
     * message to callback.
     */
    public void removeFamilyMember(String id, @NonNull SimpleDataCallback<PostOkModel> callback) {
        this.activity.mApiService.deleteCare(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PostOkSubscriber(this, this.activity, this.flag, this.active, callback));
    }

    public void getFamilyItem(String userId, final SimpleDataCallback<FamilyItemBean> callback) {
        this.activity.mApiService.getCare(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FamilyItemSubscriber(this, this.activity, this.flag, this.active, callback));
    }

    public void getCareItem(String id, SimpleDataCallback<CareItemBean> callback) {
        this.activity.mApiService.getCareLike(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CareItemSubscriber(this, this.activity, this.flag, this.active, callback));
    }

    /**
     * Calls getCareReminder and uses CareItemQuietSubscriber, which is built without the activity,
     * flag or active.
     */
    public void getCareItemQuietly(String id, SimpleDataCallback<CareItemBean> callback) {
        this.activity.mApiService.getCareReminder(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CareItemQuietSubscriber(this, callback));
    }

    /**
     * Builds the getCares query. Example: a null status gives {action_type=passive}, and a status
     * s gives {status=s, action_type=passive}.
     */
    public void getFamilyList(String status, @NonNull SimpleDataCallback<List<FamilyItemBean>> callback) {
        Map<String, String> m = new HashMap();
        if (!TextUtils.isEmpty(status)) {
            m.put("status", status);
        }
        m.put("action_type", "passive");

        this.activity.mApiService.getCares(m)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FamilyListSubscriber(this, this.activity, this.flag, this.active, callback));
    }

    /**
     * Sends the action for a care id. PostOkQuietSubscriber does not override onError, so failures
     * stay with LoadingSubscriber.
     */
    public void respondToInvite(String id, String action, @NonNull SimpleDataCallback<PostOkModel> callback) {
        this.activity.mApiService.performCareAction(id, action)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PostOkQuietSubscriber(this, this.activity, this.flag, this.active, callback));
    }

    public void loadCarePushMessages(SimpleDataCallback<List<PushMessageModel>> callback) {
        // Stays null if formatting the current time throws, which the empty check below catches.
        String createTime = null;

        // Start from the newest stored message that is already read, otherwise from now.
        PushMessageModel dbModel = DbHelper.where("type = ? and displayUnReadIcon = ?", "CARE", "0").order("create_time desc").findFirst(PushMessageModel.class);
        // A stored row whose create_time is empty counts as no row, so the current time is used
        // instead.
        if (dbModel != null && !TextUtils.isEmpty(dbModel.getCreate_time())) {
            createTime = dbModel.getCreate_time();
        } else {
            try {
                createTime = DateUtils.reformatTime(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // Only a failed format leaves this empty; the callback then gets a fixed failure message
        // and no request is made.
        if (TextUtils.isEmpty(createTime)) {
            callback.onFailed("起始时间获取失败");
            return;
        }

        final Map<String, String> query = new HashMap();
        query.put("type", "CARE");
        query.put("start_time", createTime);

        // Each response list is flattened, messages stored as read are dropped, and the rest are
        // marked unread, saved and collected on the io side; the list is then cut to five.
        // Example: seven new messages are all saved, but only five are delivered. With none,
        // collect still emits an empty list.
        this.activity.mApiService.getPushMessages(query)
                .subscribeOn(Schedulers.io())
                .flatMap(new PushMessageResponseMapper(this))
                .filter(new PushMessageFilter(this))
                .collect(new PushMessageListFactory(this), new PushMessageCollector(this))
                .flatMap(new PushMessageTrimmer(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PushMessageSubscriber(this, this.activity, this.flag, this.active, callback));
    }

    public void createCareQrcode(@NonNull SimpleDataCallback<CareQrcodeBean> callback) {
        this.activity.mApiService.createCareQrcode("CARE", "CREATE")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CareQrcodeSubscriber(this, activity, this.flag, this.active, callback));
    }
}
