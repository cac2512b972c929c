/*
 * Serializable record for an order evaluation, with ids, an opinion text, a result type, a work
 * status and two timestamps, all as strings. It adds no behavior beyond getters and setters.
 */
package com.prilerix.framework_common.bean.green;

import java.io.Serializable;

/**
 * 描    述：评价订单
 */
public class GreenOrderBean implements Serializable{

    private String create_time;
    private String huid;
    private String opinion;
    /**
     * result_type and work_status are free strings, and no enum here limits which values they can
     * hold.
     */
    private String result_type;
    /**
     * Both timestamps are strings that are never parsed here, so their format is whatever the
     * source supplies.
     */
    private String update_time;
    private String work_status;

    public String getCreate_time() {
        return create_time;
    }

    public String getHuid() {
        return huid;
    }

    public String getOpinion() {
        return opinion;
    }

    public String getResult_type() {
        return result_type;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public String getWork_status() {
        return work_status;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setHuid(String huid) {
        this.huid = huid;
    }

    public void setOpinion(String opinion) {
        this.opinion = opinion;
    }

    public void setResult_type(String result_type) {
        this.result_type = result_type;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public void setWork_status(String work_status) {
        this.work_status = work_status;
    }
}
