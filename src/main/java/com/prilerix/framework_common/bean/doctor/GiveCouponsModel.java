/*
 * Holds three strings, count, patient_huid and service_type; count is kept as text, so this class
 * neither parses it nor checks that it is a number.
 */
package com.prilerix.framework_common.bean.doctor;

public class GiveCouponsModel {
    private String count;
    private String patient_huid;
    private String service_type;

    public String getCount() {
        return count;
    }

    public String getPatient_huid() {
        return patient_huid;
    }

    public String getService_type() {
        return service_type;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setPatient_huid(String patient_huid) {
        this.patient_huid = patient_huid;
    }

    public void setService_type(String service_type) {
        this.service_type = service_type;
    }
}
