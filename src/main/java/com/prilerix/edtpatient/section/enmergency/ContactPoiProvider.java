package com.prilerix.edtpatient.section.enmergency;

import com.amap.api.services.core.PoiItem;
import com.prilerix.framework_model.patient.bean.DangerContractBean;

import java.util.List;

import rx.Observable;

/**
 * Supplies emergency contacts and POI items, each as an Observable of a list.
 */
public interface ContactPoiProvider {
    Observable<List<DangerContractBean>> getDangerContracts();

    Observable<List<PoiItem>> getPoiItems();
}
