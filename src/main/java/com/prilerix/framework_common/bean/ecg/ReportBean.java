/*
 * Holds one report record as plain fields with matching getters and setters, on top of the
 * BaseDBBean base type. The checker and the reporter are nested beans, and both timestamps are
 * stored as raw strings that nothing here parses or checks. No method validates or converts a
 * value, so any field that is never set stays null, or 0 for the int fields.
 */
package com.prilerix.framework_common.bean.ecg;

import com.prilerix.framework_common.bean.base.BaseDBBean;

import java.util.List;

public class ReportBean extends BaseDBBean {

    private CheckerBean checker;
    private String create_time;
    private String dis_ids;
    private String huid;
    private String opinion;
    /**
     * priority and status are ints, so a response that omits them leaves both at 0 rather than
     * null.
     */
    private int priority;
    private ReporterBean reporter;
    private int status;
    private String update_time;
    /**
     * work_status is a string kept separately from the int status, and no code here keeps the two
     * consistent.
     */
    private String work_status;
    /**
     * words is handed back as the same list reference that setWords received, so a caller that
     * changes the returned list also changes this bean.
     */
    private List<String> words;

    public CheckerBean getChecker() {
        return checker;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getDis_ids() {
        return dis_ids;
    }

    public String getHuid() {
        return huid;
    }

    public String getOpinion() {
        return opinion;
    }

    public int getPriority() {
        return priority;
    }

    public ReporterBean getReporter() {
        return reporter;
    }

    public int getStatus() {
        return status;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public List<String> getWords() {
        return words;
    }

    public String getWork_status() {
        return work_status;
    }

    public void setChecker(CheckerBean checker) {
        this.checker = checker;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setDis_ids(String dis_ids) {
        this.dis_ids = dis_ids;
    }

    public void setHuid(String huid) {
        this.huid = huid;
    }

    public void setOpinion(String opinion) {
        this.opinion = opinion;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setReporter(ReporterBean reporter) {
        this.reporter = reporter;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public void setWords(List<String> words) {
        this.words = words;
    }

    public void setWork_status(String work_status) {
        this.work_status = work_status;
    }
}
