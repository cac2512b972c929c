package com.prilerix.framework_common.bean.doctor.Literature;

import java.io.Serializable;

public class LiteraSourcebean implements Serializable {
    private String huid;
    private String name;
    private String url;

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

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
