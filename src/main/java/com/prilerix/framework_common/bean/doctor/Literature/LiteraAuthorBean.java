package com.prilerix.framework_common.bean.doctor.Literature;

import java.io.Serializable;

public class LiteraAuthorBean implements Serializable {
    private String huid;
    private String name;

    public String getHuid() {
        return huid;
    }

    public void setHuid(String huid) {
        this.huid = huid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
