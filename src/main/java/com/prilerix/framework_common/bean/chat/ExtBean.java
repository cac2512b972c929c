/*
 * Holds the extra details sent alongside a chat message: sender name and sex; user, team and
 * patient ids; hospital, department and expert names; ECG result and help text; a measure time;
 * media length and file_length; and a MsgSizeBean size. PostMsgBean, PostTxtMsgBean and
 * PostActionBean each hold one as their ext field. MessageLocalModel has fields with the same
 * names, but no shared type links them. Every value except size is a String, and nothing here
 * parses or checks it.
 */
package com.prilerix.framework_common.bean.chat;

public class ExtBean {
    private String type;

    private String act;

    private String name;

    private String sex;

    private String user_id;

    private String address;

    private String team_id;

    private String hosp_name;

    private String expect_date;

    /**
     * length and file_length are text, not numbers; an unset one reads back as null, so numeric
     * use must parse it and handle null and non-digit values.
     */
    private String length;

    private String file_length;

    /**
     * size is the only non-String field and stays null until setSize is called, so check it before
     * reading through it.
     */
    private MsgSizeBean size;

    private String patient_id;
    private String visit_huid;

    private String age;
    private String bmi;
    /**
     * ecg_result, ecg_help and measure_time are separate strings; MessageLocalModel declares
     * fields with the same names to hold them.
     */
    private String ecg_result;
    private String ecg_help;
    private String measure_time;
    private String expert_name;
    private String dept_name;

    public String getAct() {
        return act;
    }

    public String getAddress() {
        return address;
    }

    public String getAge() {
        return age;
    }

    public String getBmi() {
        return bmi;
    }

    /**
     * chat_id is declared after all the accessors, at the end of the class; like every field here
     * it reads null until set.
     */
    public String getChat_id() {
        return chat_id;
    }

    public String getDept_name() {
        return dept_name;
    }

    public String getEcg_help() {
        return ecg_help;
    }

    public String getEcg_result() {
        return ecg_result;
    }

    public String getExpect_date() {
        return expect_date;
    }

    public String getExpert_name() {
        return expert_name;
    }

    public String getFile_length() {
        return file_length;
    }

    public String getHosp_name() {
        return hosp_name;
    }

    public String getLength() {
        return length;
    }

    public String getMeasure_time() {
        return measure_time;
    }

    public String getName() {
        return name;
    }

    public String getPatient_id() {
        return patient_id;
    }

    public String getSex() {
        return sex;
    }

    /**
     * Returns the held object itself, not a copy, so changes made through it show up in this bean.
     */
    public MsgSizeBean getSize() {
        return size;
    }

    public String getTeam_id() {
        return team_id;
    }

    public String getType() {
        return type;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getVisit_huid() {
        return visit_huid;
    }

    public void setAct(String act) {
        this.act = act;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setBmi(String bmi) {
        this.bmi = bmi;
    }

    public void setChat_id(String chat_id) {
        this.chat_id = chat_id;
    }

    public void setDept_name(String dept_name) {
        this.dept_name = dept_name;
    }

    public void setEcg_help(String ecg_help) {
        this.ecg_help = ecg_help;
    }

    public void setEcg_result(String ecg_result) {
        this.ecg_result = ecg_result;
    }

    public void setExpect_date(String expect_date) {
        this.expect_date = expect_date;
    }

    public void setExpert_name(String expert_name) {
        this.expert_name = expert_name;
    }

    public void setFile_length(String file_length) {
        this.file_length = file_length;
    }

    public void setHosp_name(String hosp_name) {
        this.hosp_name = hosp_name;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public void setMeasure_time(String measure_time) {
        this.measure_time = measure_time;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPatient_id(String patient_id) {
        this.patient_id = patient_id;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setSize(MsgSizeBean size) {
        this.size = size;
    }

    public void setTeam_id(String team_id) {
        this.team_id = team_id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setVisit_huid(String visit_huid) {
        this.visit_huid = visit_huid;
    }

    private String chat_id;
}
