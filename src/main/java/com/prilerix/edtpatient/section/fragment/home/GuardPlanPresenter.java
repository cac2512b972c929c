/*
 * Loads and activates guard plans for an app id through the activity's API service, always with
 * the plan type ECG_MEASURE. Each method subscribes on an I/O thread, observes on the main thread
 * and hands the response to its own subscriber, which calls the given callback. The inherited flag
 * and active fields become each subscriber's isLoading and isError arguments, so they must be set
 * before calling.
 */
package com.prilerix.edtpatient.section.fragment.home;

import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.framework_common.bean.common.PostOkModel;
import com.prilerix.framework_common.bean.patient.home.GuardPlanBean;
import com.prilerix.framework_common.callback.SimpleDataCallback;
import com.prilerix.framework_common.mvp.FlagBuilder;
import com.prilerix.framework_common.util.RequestParams;

import okhttp3.RequestBody;

import java.util.List;
import java.util.Map;

/**
 * 查询套餐信息
 */
public class GuardPlanPresenter extends FlagBuilder<GuardPlanPresenter> {

    private EhcapBaseActivity activity;

    public GuardPlanPresenter(EhcapBaseActivity act) {
        activity = act;
    }

    /**
     * 获取所有套餐
     */
    public void fetchGuardPlans(String app_id, SimpleDataCallback<List<GuardPlanBean>> callback) {
        activity.mApiService.getHealthGuardPlans(app_id, "ECG_MEASURE")
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new GuardPlanListSubscriber(this, activity, flag, active, callback));

    }

    /**
     * 提交套餐
     */
    public void submitPlan(String app_id, String guardPlanId, SimpleDataCallback<PostOkModel> callback) {
        // Packs the plan id and the ECG_MEASURE type into the part map that activateHealthGuard
        // sends along with the app id.
        RequestParams.ParamsBuilder builder = RequestParams.newBuilder();
        builder.addTextParts("plan_id", guardPlanId, "plan_type", "ECG_MEASURE");
        Map<String, RequestBody> requestBodyMap = builder.getParts();
        activity.mApiService.activateHealthGuard(app_id, requestBodyMap)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new PlanSubmitSubscriber(this, activity, flag, active, callback));
    }

    /**
     * 拉取单个套餐, app_id, plan_id
     */
    public void fetchGuardPlan(String app_id, String guardPlanId, SimpleDataCallback<GuardPlanBean> callback) {
        // Unlike fetchGuardPlans, the single-plan path passes the body through without a no-data
        // check.
        activity.mApiService.getGuardPlan(app_id, guardPlanId)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new GuardPlanSubscriber(this, activity, flag, active, callback));
    }
}
