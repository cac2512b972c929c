package com.prilerix.framework_common.bean.admin;

import java.io.Serializable;

/** A feature module a capacity grants. */
public class ModuleBean implements Serializable {
    private String code;

    public String getCode() {
        return code;
    }
}
