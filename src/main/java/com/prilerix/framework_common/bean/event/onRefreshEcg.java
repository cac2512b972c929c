/*
 * Event that carries one ECG record and whether it was deleted. isDelete defaults to false, so a
 * sender reports a deletion only by calling setDelete(true). The bean is null until setBean is
 * called.
 */
package com.prilerix.framework_common.bean.event;

import com.prilerix.framework_common.bean.ecg.RealmPatientEcgObject;

public class onRefreshEcg {
    private RealmPatientEcgObject mBean;
    private boolean isDelete;

    public RealmPatientEcgObject getBean() {
        return mBean;
    }

    public boolean isDelete() {
        return isDelete;
    }

    public void setBean(RealmPatientEcgObject bean) {
        mBean = bean;
    }

    public void setDelete(boolean delete) {
        isDelete = delete;
    }
}
