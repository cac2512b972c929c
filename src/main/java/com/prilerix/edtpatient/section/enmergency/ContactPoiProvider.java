package com.prilerix.edtpatient.section.enmergency;

import com.amap.api.services.core.PoiItem;
import com.prilerix.framework_model.patient.bean.DangerContractBean;

import java.util.List;

import l.h_2;

/**
 * Supplies emergency contacts and POI items, each as an h_2 of a list.
 */
public interface ContactPoiProvider {
    h_2<List<DangerContractBean>> getDangerContracts();

    h_2<List<PoiItem>> getPoiItems();
}
