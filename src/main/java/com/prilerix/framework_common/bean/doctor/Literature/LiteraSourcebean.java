package com.prilerix.framework_common.bean.doctor.Literature;

import java.io.Serializable;

/** Where a literature entry comes from (filled from the server's JSON). */
public class LiteraSourcebean implements Serializable {
    private String huid;
    private String name;
    private String url;
}
