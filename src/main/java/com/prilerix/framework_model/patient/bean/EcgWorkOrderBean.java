/*
 * Mutable record of an ECG work order, holding the ECG, its order, priority, status and result
 * fields. It has the same fields as EcgWorkOrderModel, except that result_type here is an int. A
 * string result_type sent to this class will not fit that field.
 */
package com.prilerix.framework_model.patient.bean;

import com.prilerix.framework_common.bean.common.OrderBean;
import com.prilerix.framework_common.bean.ecg.EcgBean;

public class EcgWorkOrderBean {
    private String create_time;
    private EcgBean ecg;
    private String huid;
    private OrderBean order;
    private int priority;
    /**
     * An int here, while EcgWorkOrderModel stores the same field as a String.
     */
    private int result_type;
    private String result_type_s;
    /**
     * The numeric status sits alongside the string work_status; this class does not relate the
     * two.
     */
    private int status;
    private String work_status;

    public String getCreate_time() {
        return create_time;
    }

    public EcgBean getEcg() {
        return ecg;
    }

    public String getHuid() {
        return huid;
    }

    public OrderBean getOrder() {
        return order;
    }

    public int getPriority() {
        return priority;
    }

    public int getResult_type() {
        return result_type;
    }

    public String getResult_type_s() {
        return result_type_s;
    }

    public int getStatus() {
        return status;
    }

    public String getWork_status() {
        return work_status;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setEcg(EcgBean ecg) {
        this.ecg = ecg;
    }

    public void setHuid(String huid) {
        this.huid = huid;
    }

    public void setOrder(OrderBean order) {
        this.order = order;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setResult_type(int result_type) {
        this.result_type = result_type;
    }

    public void setResult_type_s(String result_type_s) {
        this.result_type_s = result_type_s;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setWork_status(String work_status) {
        this.work_status = work_status;
    }
}
