/*
 * Receives the hospitals for the chosen area and stores them in hospitalList for the hospital
 * dialog. It also sets the hospital field's hint to say whether any exist.
 */
package com.prilerix.edtpatient.section.greendao;

import app.http.rx.LoadingSubscriber;

import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.framework_common.base.BaseActivity;
import com.prilerix.framework_model.patient.bean.HospitalModel;

import java.util.List;

import retrofit2.Response;

class HospitalListCallback extends LoadingSubscriber<Response<List<HospitalModel>>> {
    final GreenDaoPage1 page;

    HospitalListCallback(GreenDaoPage1 greenDaoPage1, BaseActivity baseActivity) {
        super(baseActivity);
        page = greenDaoPage1;
    }

    @Override
    public void onStart() {
        super.onStart();
        ((EhcapBaseActivity) page.getActivity()).showLoading();
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onNext(Response<List<HospitalModel>> listResponse) {
        ((EhcapBaseActivity) page.getActivity()).hideLoading();
        // The body is stored even when it is empty or null, so any older list is always replaced.
        page.hospitalList = listResponse.body();
        // The empty-list hint must match exactly the text ChooseHospitalClickListener compares,
        // because that match is what blocks the dialog.
        if (page.hospitalList == null || page.hospitalList.size() == 0) {
            page.mEtGreendaoPageHosp.setHint("暂无可选择医院");
        } else {
            page.mEtGreendaoPageHosp.setHint("请选择医院");
        }

    }
}
