package com.prilerix.framework_common.bean.doctor;

/** The other party of a cash record (filled from the server's JSON). */
public class PeerBean {
    private String huid;
    private String name;
}
