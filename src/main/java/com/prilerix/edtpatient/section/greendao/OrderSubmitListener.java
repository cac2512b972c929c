/*
 * Handles the tap that submits a visit order. It reads the saved order and visitor records with id
 * "1" from the local database, and falls back to the activity's in-memory copies when a record is
 * missing. From their fields it builds a map of text request bodies and adds one JPEG body for
 * each selected image. It then sends the map through createVisits on an IO thread and passes the
 * response, on the main thread, to a SubmitResponseSubscriber.
 */
package com.prilerix.edtpatient.section.greendao;

import okhttp3.RequestBody;

import rx.schedulers.Schedulers;
import android.text.TextUtils;
import android.view.View;

import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.framework_common.constant.AppConstant;
import com.prilerix.framework_common.db.DbHelper;
import com.prilerix.framework_common.util.ClickGuard;
import com.prilerix.framework_model.patient.bean.RealmGreenDaoOrderModel;
import com.prilerix.framework_model.patient.bean.visit.VisitorModel;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Holds no state of its own. It reads orderModel, visitor, imageFiles and mApiService from the
 * activity it was built with.
 */
class OrderSubmitListener implements View.OnClickListener {
    final OrderActivity activity;

    OrderSubmitListener(OrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Ignores taps that come too soon after the last one, so a double tap does not send two
        // orders.
        if (ClickGuard.isFastClick()) return;
        // The stored row wins over activity.orderModel. If both are missing, the user sees a toast
        // and no request is sent.
        RealmGreenDaoOrderModel model = DbHelper.findFirstByField(RealmGreenDaoOrderModel.class, "id", "1");
        if (model == null) {
            if (activity.orderModel == null) {
                activity.showToastMessage("当前数据不存在！");
                return;
            }
            model = activity.orderModel;
        }
        String visitType = model.getVisit_type();
        String deptId = model.getDepart_id();
        String expertId = model.getExpert_id();
        String expectTime = model.getExpect_time();
        String hospId = model.getHosp_id();
        VisitorModel visitor = DbHelper.findFirstByField(VisitorModel.class, "id", "1");
        if (visitor == null) {
            if (activity.visitor == null) {
                activity.showToastMessage("当前数据不存在！");
                return;
            }
            visitor = activity.visitor;
        }
        int visitorId = visitor.getMyId();
        String demand = visitor.getDemand();
        String history = visitor.getHistoty();
        Map<String, RequestBody> params = new HashMap<>();
        params.put("visit_type", RequestBody.create(AppConstant.MEDIA_TYPE_TEXT, visitType));
        params.put("demand", RequestBody.create(AppConstant.MEDIA_TYPE_TEXT, demand));
        params.put("dept_id", RequestBody.create(AppConstant.MEDIA_TYPE_TEXT, deptId));
        params.put("visitor_id", RequestBody.create(AppConstant.MEDIA_TYPE_TEXT, visitorId + ""));
        params.put("expect_end", RequestBody.create(AppConstant.MEDIA_TYPE_TEXT, expectTime));
        // The expert is optional. For example, "" or "0" adds no expert_id part, while "12" sends
        // expert_id=12.
        if (!TextUtils.isEmpty(expertId) && !TextUtils.equals(expertId, "0"))
            params.put("expert_id", RequestBody.create(AppConstant.MEDIA_TYPE_TEXT, expertId));
        params.put("hosp_id", RequestBody.create(AppConstant.MEDIA_TYPE_TEXT, hospId));
        params.put("content", RequestBody.create(AppConstant.MEDIA_TYPE_TEXT, history));
        if (activity.imageFiles != null && !activity.imageFiles.isEmpty()) {
            for (File file : activity.imageFiles) {
                // The filename is written into the map key, so the part name reads
                // files";filename="<name> and each image carries its own filename. Two files with
                // the same name produce the same key, so only the last one stays in the map.
                String key = "files\";filename=\"" + file.getName();
                RequestBody body = RequestBody.create(AppConstant.MEDIA_TYPE_JPG, file);
                params.put(key, body);
            }
        }
        // The request runs on Schedulers.io() and the subscriber runs on the main thread, so the
        // subscriber can update the UI directly.
        activity.mApiService.createVisits(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SubmitResponseSubscriber(this, ((EhcapBaseActivity) activity).mContext, true, true));
    }
}
