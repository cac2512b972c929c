/*
 * Serializable holder for one patient case record, with plain getters and setters only. Unlike
 * most beans here, it does not extend BaseDBBean.
 */
package com.prilerix.framework_common.bean.common;

import java.io.Serializable;
import java.util.List;

public class PatientCaseBean implements Serializable {

    private String admit_date;
    private String admit_diag;
    private String huid;
    /**
     * The images list is kept and returned by reference, so edits made through the getter change
     * this object.
     */
    private List<String> images;
    private String record_type;
    /**
     * record_type_t sits next to record_type; setting one does not change the other.
     */
    private String record_type_t;

    public String getAdmit_date() {
        return admit_date;
    }

    public String getAdmit_diag() {
        return admit_diag;
    }

    public String getHuid() {
        return huid;
    }

    public List<String> getImages() {
        return images;
    }

    public String getRecord_type() {
        return record_type;
    }

    public String getRecord_type_t() {
        return record_type_t;
    }

    public void setAdmit_date(String admit_date) {
        this.admit_date = admit_date;
    }

    public void setAdmit_diag(String admit_diag) {
        this.admit_diag = admit_diag;
    }

    public void setHuid(String huid) {
        this.huid = huid;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public void setRecord_type(String record_type) {
        this.record_type = record_type;
    }

    public void setRecord_type_t(String record_type_t) {
        this.record_type_t = record_type_t;
    }
}
