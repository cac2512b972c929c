/*
 * Receives the cities of the chosen province and shows them in the area dialog's city list, with a
 * 全部 row first. The list becomes cityList, which AreaItemClickListener reads by position, so list
 * rows and screen positions line up.
 */
package com.prilerix.edtpatient.section.greendao;

import app.http.rx.LoadingSubscriber;

import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.framework_common.base.BaseActivity;
import com.prilerix.framework_common.bean.green.ProvinceModel;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

class ProvinceListCallback extends LoadingSubscriber<Response<List<ProvinceModel>>> {
    final GreenDaoPage1 page;

    ProvinceListCallback(GreenDaoPage1 greenDaoPage1, BaseActivity baseActivity) {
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
    public void onNext(Response<List<ProvinceModel>> listResponse) {
        ((EhcapBaseActivity) page.getActivity()).hideLoading();
        // The body, or an empty list when there is none, becomes cityList. It must be non-null and
        // modifiable, because a row is inserted at index 0.
        List<ProvinceModel> body = listResponse.body();
        page.cityList = body != null ? body : new ArrayList<ProvinceModel>();
        ProvinceModel noLimit = new ProvinceModel();
        // Picking the 全部 row sets departId to 0, so the hospital load then uses id 0.
        noLimit.setId(0);
        noLimit.setName("全部");
        page.cityList.add(0, noLimit);
        // A new adapter is built on each response, so the view shows only the latest cities.
        GreenDaoAdapter adapter = new GreenDaoAdapter(page.getActivity(), page.cityList, null, null);
        page.cityListView.setAdapter(adapter);
    }
}
