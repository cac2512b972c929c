/*
 * Holds a push message payload: an expert name, an integer note type and a visit_huid. Plain
 * getters and setters only; note_type reads 0 when unset, and no code here gives its values any
 * meaning.
 */
package com.prilerix.framework_common.bean.patient.green;

/**
 * <p>Description: 绿色通道推送消息
 */

public class GreenPushModel {

    /**
     * 专家名称
     */
    private String expert_name;
    /**
     * 通知类型
     */
    private int note_type;
    /**
     * 服药随访huid
     */
    private String visit_huid;

    public String getExpert_name() {
        return expert_name;
    }

    public int getNote_type() {
        return note_type;
    }

    public String getVisit_huid() {
        return visit_huid;
    }

    public void setExpert_name(String expert_name) {
        this.expert_name = expert_name;
    }

    public void setNote_type(int note_type) {
        this.note_type = note_type;
    }

    public void setVisit_huid(String visit_huid) {
        this.visit_huid = visit_huid;
    }
}
