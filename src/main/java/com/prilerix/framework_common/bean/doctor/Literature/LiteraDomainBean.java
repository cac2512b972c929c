package com.prilerix.framework_common.bean.doctor.Literature;

import java.io.Serializable;

/** A field of medicine a literature entry belongs to (filled from the server's JSON). */
public class LiteraDomainBean implements Serializable {
    private String huid;
    private String name;
}
