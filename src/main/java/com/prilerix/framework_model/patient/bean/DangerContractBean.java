package com.prilerix.framework_model.patient.bean;

import java.io.Serializable;

/**
 * 紧急联系人 (profile/ices/).
 */
public class DangerContractBean implements Serializable {

    private String huid;
    private String name;
    private String phone;

    public String getHuid() {
        return huid;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }
}
