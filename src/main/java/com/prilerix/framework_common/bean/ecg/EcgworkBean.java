/*
 * Carries one ECG work item: the ECG record, the checker, reporter and sender, status, result
 * type, priority, time stamps, the opinion and word values, and its list of tasks. A local claim
 * flag sits alongside these. All state is set and read through plain accessors, with no
 * cross-field rules enforced.
 */
package com.prilerix.framework_common.bean.ecg;

import java.io.Serializable;
import java.util.List;
import com.prilerix.framework_model.patient.bean.CouponsBean.SenderBean;

public class EcgworkBean implements Serializable {

    private CheckerBean checker;
    private String create_time;
    /**
     * Holds the ECG record this work item is about; it is null until it is set.
     */
    private RealmPatientEcgObject ecg;
    private String huid;
    private String opinion;
    /**
     * A primitive that defaults to 0 when never set, so an unset priority cannot be told apart
     * from an explicit 0.
     */
    private int priority;
    private ReporterBean reporter;
    private String result_type;
    /**
     * Uses the sender type nested inside the patient coupon bean, so any change to that class also
     * changes this field.
     */
    private SenderBean sender;
    private String update_time;
    private String work_status;
    /**
     * Each element is an EcgTasksBean, so one work item can carry several tasks with their own
     * status and owner.
     */
    private List<EcgTasksBean> tasks;
    private List<Integer> words;

    /**
     * Defaults to false; its accessors are named isClaim and setClaim, without the "is" prefix in
     * the setter.
     */
    private boolean isClaim;


    public CheckerBean getChecker() {
        return checker;
    }

    public void setChecker(CheckerBean checker) {
        this.checker = checker;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public RealmPatientEcgObject getEcg() {
        return ecg;
    }

    public void setEcg(RealmPatientEcgObject ecg) {
        this.ecg = ecg;
    }

    public String getHuid() {
        return huid;
    }

    public void setHuid(String huid) {
        this.huid = huid;
    }

    public String getOpinion() {
        return opinion;
    }

    public void setOpinion(String opinion) {
        this.opinion = opinion;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public ReporterBean getReporter() {
        return reporter;
    }

    public void setReporter(ReporterBean reporter) {
        this.reporter = reporter;
    }

    public String getResult_type() {
        return result_type;
    }

    public void setResult_type(String result_type) {
        this.result_type = result_type;
    }

    public SenderBean getSender() {
        return sender;
    }

    public void setSender(SenderBean sender) {
        this.sender = sender;
    }


    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getWork_status() {
        return work_status;
    }

    public void setWork_status(String work_status) {
        this.work_status = work_status;
    }

    /**
     * Returns the stored list itself, so callers that edit it also edit the bean.
     */
    public List<EcgTasksBean> getTasks() {
        return tasks;
    }

    public void setTasks(List<EcgTasksBean> tasks) {
        this.tasks = tasks;
    }

    public List<Integer> getWords() {
        return words;
    }

    public void setWords(List<Integer> words) {
        this.words = words;
    }

    public boolean isClaim() {
        return isClaim;
    }

    public void setClaim(boolean claim) {
        isClaim = claim;
    }
}
