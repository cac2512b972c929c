/*
 * Holds one cash entry with plain getters and setters. It nests an OrderBean and a PeerBean and
 * keeps a title and a value beside creation and update times.
 */
package com.prilerix.framework_common.bean.doctor;

import com.prilerix.framework_common.bean.common.OrderBean;

public class CashBean {

    private String create_time;
    private OrderBean order;
    private PeerBean peer;
    private String huid;
    private String title;
    /**
     * The amount is kept as a String, so any arithmetic or sorting on it needs an explicit
     * conversion first.
     */
    private String value;
    /**
     * Both timestamps stay raw strings and are never parsed or compared in this class.
     */
    private String update_time;

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public OrderBean getOrder() {
        return order;
    }

    public void setOrder(OrderBean order) {
        this.order = order;
    }

    public PeerBean getPeer() {
        return peer;
    }

    public void setPeer(PeerBean peer) {
        this.peer = peer;
    }

    public String getHuid() {
        return huid;
    }

    public void setHuid(String huid) {
        this.huid = huid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }
}
