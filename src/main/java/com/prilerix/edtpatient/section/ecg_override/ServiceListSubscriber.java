/*
 * Turns the server's list of ECG read services into a two-slot array on the ask-read activity,
 * binds it, and attaches click handlers for the record. Price text and selection are written onto
 * the shared ReportType constants.
 */
package com.prilerix.edtpatient.section.ecg_override;

import app.http.rx.LoadingSubscriber;

import com.prilerix.framework_model.patient.bean.EcgServiceModel;
import com.prilerix.framework_model.patient.report.ReportType;

import java.util.List;

import retrofit2.Response;

class ServiceListSubscriber extends LoadingSubscriber<Response<List<EcgServiceModel>>> {
    final AskReadActivity activity;

    ServiceListSubscriber(AskReadActivity askReadActivity) {
        super();
        this.activity = askReadActivity;
    }

    @Override
    public void onStart() {
        super.onStart();
        activity.showLoading();
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onNext(Response<List<EcgServiceModel>> listResponse) {
        // A fresh array for each response; a type missing from the list leaves its slot null.
        activity.services = new ReportType[2];
        for (EcgServiceModel serviceModel : listResponse.body()) {
            // valueOf throws IllegalArgumentException for a read_type that names no ReportType
            // constant.
            ReportType model = ReportType.valueOf(serviceModel.getRead_type());
            if (model == ReportType.NORMAL) {
                ReportType.NORMAL.setPriceText(serviceModel.getPrice() + "");
                activity.services[0] = ReportType.NORMAL;
                ReportType.NORMAL.setSelected(serviceModel.isEnable());
            } else if (model == ReportType.QUICK) {
                // Slot 1 holds QUICK or URGENT. An enabled URGENT overwrites QUICK whatever the
                // order, while QUICK never replaces URGENT, since slot 1 must be empty first. A
                // disabled URGENT is ignored.
                if (activity.services[1] == null) {
                    ReportType.QUICK.setPriceText(serviceModel.getPrice() + "");
                    ReportType.QUICK.setSelected(serviceModel.isEnable());
                    activity.services[1] = ReportType.QUICK;
                }
            } else if (model == ReportType.URGENT) {
                if (serviceModel.isEnable()) {
                    ReportType.URGENT.setSelected(serviceModel.isEnable());
                    ReportType.URGENT.setPriceText(serviceModel.getPrice() + "");
                    activity.services[1] = ReportType.URGENT;
                }
            }
        }

        activity.bindServices(activity.services);
        // Listeners are set after binding, using the same array and the activity's recordHuid.
        activity.setClickListeners(activity.services, activity.recordHuid);
    }
}
