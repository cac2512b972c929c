/*
 * Turns the server's list of ECG read services into a three-slot array on the new ask-read
 * activity and binds it. Slot 0 holds NORMAL, slot 1 QUICK and slot 2 an enabled URGENT. Price
 * text and selection are written onto the ReportType constants themselves, so they are shared by
 * every user of the enum.
 */
package com.prilerix.edtpatient.section.ecg_override;

import app.http.rx.LoadingSubscriber;

import com.prilerix.framework_model.patient.bean.EcgServiceModel;
import com.prilerix.framework_model.patient.report.ReportType;

import java.util.List;

import retrofit2.Response;

class NewServiceListSubscriber extends LoadingSubscriber<Response<List<EcgServiceModel>>> {
    final AskReadNewActivity activity;

    NewServiceListSubscriber(AskReadNewActivity askReadActivity) {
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
        // A fresh array for each response, so no slot carries over from an earlier call; a type
        // missing from the list leaves its slot null.
        activity.services = new ReportType[3];
        for (EcgServiceModel serviceModel : listResponse.body()) {
            // valueOf throws IllegalArgumentException for a read_type that names no ReportType
            // constant.
            ReportType model = ReportType.valueOf(serviceModel.getRead_type());
            if (model == ReportType.NORMAL) {
                ReportType.NORMAL.setPriceText(serviceModel.getPrice() + "");
                activity.services[0] = ReportType.NORMAL;
                ReportType.NORMAL.setSelected(serviceModel.isEnable());
            } else if (model == ReportType.QUICK) {
                // At most one of QUICK and URGENT stays. QUICK then an enabled URGENT gives
                // [NORMAL, null, URGENT]; an enabled URGENT first makes QUICK be skipped. A
                // disabled URGENT is ignored and leaves QUICK in place.
                if (activity.services[1] == null && activity.services[2] == null) {
                    ReportType.QUICK.setPriceText(serviceModel.getPrice() + "");
                    ReportType.QUICK.setSelected(serviceModel.isEnable());
                    activity.services[1] = ReportType.QUICK;
                }
            } else if (model == ReportType.URGENT) {
                if (serviceModel.isEnable()) {
                    ReportType.URGENT.setSelected(serviceModel.isEnable());
                    ReportType.URGENT.setPriceText(serviceModel.getPrice() + "");
                    activity.services[2] = ReportType.URGENT;
                    activity.services[1] = null;
                }
            }
        }

        activity.bindServices(activity.services);
    }
}
