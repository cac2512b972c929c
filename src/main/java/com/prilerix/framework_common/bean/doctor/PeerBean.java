package com.prilerix.framework_common.bean.doctor;

/** The other party of a cash record. */
public class PeerBean {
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
