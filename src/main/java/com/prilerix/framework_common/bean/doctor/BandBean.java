/*
 * Adds the full department record, the creator as a DoctorBean and a patient count to the fields
 * of BandSimpleBean. It inherits Serializable from that class and holds only getters and setters.
 */
package com.prilerix.framework_common.bean.doctor;

import com.prilerix.framework_common.bean.common.DoctorBean;

public class BandBean extends BandSimpleBean {

    private AssetsDepartsBean dept;
    private DoctorBean creator;
    private int patient_count;

    public AssetsDepartsBean getDept() {
        return dept;
    }

    public void setDept(AssetsDepartsBean dept) {
        this.dept = dept;
    }

    public DoctorBean getCreator() {
        return creator;
    }

    public void setCreator(DoctorBean creator) {
        this.creator = creator;
    }

    public int getPatient_count() {
        return patient_count;
    }

    public void setPatient_count(int patient_count) {
        this.patient_count = patient_count;
    }

}
