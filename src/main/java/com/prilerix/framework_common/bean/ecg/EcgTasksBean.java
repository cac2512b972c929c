/*
 * Holds one ECG task as plain data: time stamps, status and type codes, an opinion text, the
 * owning user and a list of integer word values. Every field is written only through its setter
 * and read through its getter, with no checks or conversion in between.
 */
package com.prilerix.framework_common.bean.ecg;

import com.prilerix.framework_common.bean.base.UserMiniBean;

import java.io.Serializable;
import java.util.List;

public class EcgTasksBean implements Serializable {
    /**
     * All time values are kept as raw strings, so no parsing or time-zone handling takes place
     * here; callers that compare or sort them must parse the strings themselves.
     */
    private String claim_time;
    private String create_time;
    private String due_time;
    private String handle_time;
    private String huid;
    private String notify_time;
    private String opinion;
    /**
     * May be null until set; callers should check it before reading user details.
     */
    private UserMiniBean owner;
    private String result_type;
    private String task_status;
    private String task_type;
    /**
     * The getter returns this same list object, not a copy, so changes made through it also change
     * the bean.
     */
    private List<Integer> words;

    public String getClaim_time() {
        return claim_time;
    }

    public void setClaim_time(String claim_time) {
        this.claim_time = claim_time;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getDue_time() {
        return due_time;
    }

    public void setDue_time(String due_time) {
        this.due_time = due_time;
    }

    public String getHandle_time() {
        return handle_time;
    }

    public void setHandle_time(String handle_time) {
        this.handle_time = handle_time;
    }

    public String getHuid() {
        return huid;
    }

    public void setHuid(String huid) {
        this.huid = huid;
    }

    public String getNotify_time() {
        return notify_time;
    }

    public void setNotify_time(String notify_time) {
        this.notify_time = notify_time;
    }

    public String getOpinion() {
        return opinion;
    }

    public void setOpinion(String opinion) {
        this.opinion = opinion;
    }

    public UserMiniBean getOwner() {
        return owner;
    }

    public void setOwner(UserMiniBean owner) {
        this.owner = owner;
    }

    public String getResult_type() {
        return result_type;
    }

    public void setResult_type(String result_type) {
        this.result_type = result_type;
    }

    public String getTask_status() {
        return task_status;
    }

    public void setTask_status(String task_status) {
        this.task_status = task_status;
    }

    public String getTask_type() {
        return task_type;
    }

    public void setTask_type(String task_type) {
        this.task_type = task_type;
    }

    public List<Integer> getWords() {
        return words;
    }

    public void setWords(List<Integer> words) {
        this.words = words;
    }
}
