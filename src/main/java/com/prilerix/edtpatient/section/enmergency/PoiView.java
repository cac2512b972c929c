/*
 * View contract, extending BaseMvpView, through which places and emergency contacts are delivered,
 * a chosen place is reported and the place list is cleared.
 */
package com.prilerix.edtpatient.section.enmergency;

import com.amap.api.services.core.PoiItem;
import com.prilerix.framework_common.mvp.BaseMvpView;
import com.prilerix.framework_model.patient.bean.DangerContractBean;

import java.util.List;

public interface PoiView extends BaseMvpView {
    void showPoiItems(List<PoiItem> poiItems);

    void onPoiItemSelected(PoiItem poiItem);

    void setDangerContracts(List<DangerContractBean> beans);

    void clearPoiItems();
}
