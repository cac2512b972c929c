package com.prilerix.framework_common.bean.doctor.Literature;

import java.io.Serializable;

/** An author of a literature entry. */
public class LiteraAuthorBean implements Serializable {
    private String name;

    public String getName() {
        return name;
    }
}
