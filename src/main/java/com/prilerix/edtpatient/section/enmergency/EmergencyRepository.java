/*
 * Turns the patient's saved addresses into map POI items and passes emergency contacts through,
 * both as observables built on the PatientApi injected by EmergencyBase. Each call subscribes on
 * the io scheduler and runs its map on the main thread, using only the response body.
 */
package com.prilerix.edtpatient.section.enmergency;

import android.text.TextUtils;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.prilerix.framework_model.patient.bean.AdressBean;
import com.prilerix.framework_model.patient.bean.DangerContractBean;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EmergencyRepository extends EmergencyBase implements ContactPoiProvider {

    /**
     * Appends one PoiItem per address, using huid as the id, lat/lon as the point, and name and
     * location as the remaining constructor arguments. A null or empty list appends nothing.
     */
    private void addAddressPoiItems(List<PoiItem> poiItemList, List<AdressBean> elements) {
        if (elements != null && !elements.isEmpty()) {
            for (AdressBean object : elements) {
                PoiItem item = new PoiItem(object.getHuid(),
                        new LatLonPoint(object.getLat(), object.getLon()),
                        object.getName(), object.getLocation());

                // addr_type HOME gets the area name 家 and WORK gets 公司. Any other type leaves the
                // item's area name unset.
                if (TextUtils.equals(object.getAddr_type(), "HOME")) {
                    item.setAdName("家");
                } else if (TextUtils.equals(object.getAddr_type(), "WORK")) {
                    item.setAdName("公司");
                }
                poiItemList.add(item);
            }
        }
    }

    @Override
    public Observable<List<PoiItem>> getPoiItems() {
        return patientRepository.getAddresses()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(response -> {
                    List<PoiItem> poiItemList = new ArrayList<PoiItem>();
                    // A null body, as on an error status, yields an empty list rather than an
                    // error.
                    addAddressPoiItems(poiItemList, response.body());
                    return poiItemList;
                });
    }

    @Override
    public Observable<List<DangerContractBean>> getDangerContracts() {
        // The body goes through unchanged, so an error response emits null instead of a list.
        return patientRepository.getDangerContracts()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(response -> response.body());
    }
}
