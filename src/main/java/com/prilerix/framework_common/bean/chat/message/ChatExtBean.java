/*
 * Holds the extra attributes of one chat message: file details, patient and visit details,
 * hospital and expert names, ECG text and a nested ChatSizeBean. Apart from that size, every field
 * is a plain string. The class extends BaseDBBean and has no logic beyond accessors. Gson fills it
 * by field name except for user_sex. Its one database call fetches a ChatSizeBean row by this
 * bean's id. ParsedDataBean holds one of these as its ext, so a message reaches this bean through
 * ChatItemModel and then ParsedDataBean.
 */
package com.prilerix.framework_common.bean.chat.message;

import com.prilerix.framework_common.db.DbHelper;
import com.prilerix.framework_common.bean.base.BaseDBBean;
import com.google.gson.annotations.SerializedName;

public class ChatExtBean extends BaseDBBean{
    private String filename;
    /**
     * file_length, length, duration, bmi, age and measure_time are kept as raw strings. Nothing
     * here parses or checks them, so callers must convert them and handle null, empty or
     * non-numeric text themselves.
     */
    private String file_length;
    private String length;
    private String type;
    /**
     * user_id, patient_id, gid, huid, chuid, visit_huid and team_id are all held as strings, with
     * no format or presence check in this class.
     */
    private String user_id;
    private String patient_id;
    private String gid;
    private String name;
    /**
     * Gson reads and writes this field under the JSON key "sex" rather than "user_sex", so
     * renaming the field leaves the wire format unchanged, but changing the annotation does not.
     */
    @SerializedName("sex")
    private String user_sex;
    private String age;
    private String bmi;
    private String medicine;
    private String treatment;
    private String allergy;
    private String direction;
    private String suffix;
    private String ctype;
    private String huid;
    private String chuid;//聊天用的ID
    private String measure_time;
    private String visit_huid;
    private String subject;
    private String duration;
    private String act;
    private String address;
    private String ecg_result;
    private String expect_date;
    private String expert_name;
    private String team_id;
    private String dept_name;
    private String hosp_name;
    /**
     * This is an in-memory object, set by JSON mapping or setSize, and it is separate from the row
     * that getChatSizeBean fetches.
     */
    private ChatSizeBean size;
    private String ecg_help;//静默图片的心电诊断

    public String getAct() {
        return act;
    }

    public String getAddress() {
        return address;
    }

    public String getAge() {
        return age;
    }

    public String getAllergy() {
        return allergy;
    }

    public String getBmi() {
        return bmi;
    }

    /**
     * Asks DbHelper.findFirstByField for the first ChatSizeBean whose "id" field equals this
     * bean's own getId() passed through String.valueOf; for example, id 7 looks up "7". The match
     * is on the same id value, not on huid. Nothing is stored on this bean, so each call goes back
     * to DbHelper.
     */
    public ChatSizeBean getChatSizeBean(){
        return DbHelper.findFirstByField(ChatSizeBean.class, "id", String.valueOf(getId()));
    }

    public String getChuid() {
        return chuid;
    }

    public String getCtype() {
        return ctype;
    }

    public String getDept_name() {
        return dept_name;
    }

    public String getDirection() {
        return direction;
    }

    public String getDuration() {
        return duration;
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

    public String getFilename() {
        return filename;
    }

    public String getGid() {
        return gid;
    }

    public String getHosp_name() {
        return hosp_name;
    }

    public String getHuid() {
        return huid;
    }

    public String getLength() {
        return length;
    }

    public String getMeasure_time() {
        return measure_time;
    }

    public String getMedicine() {
        return medicine;
    }

    public String getName() {
        return name;
    }

    public String getPatient_id() {
        return patient_id;
    }

    /**
     * getSex and setSex are the only outside access to user_sex, so the property name seen by
     * callers differs from the field name.
     */
    public String getSex() {
        return user_sex;
    }

    /**
     * Returns the stored field only and never touches the database; getChatSizeBean gives the row
     * looked up by id.
     */
    public ChatSizeBean getSize() {
        return size;
    }

    public String getSubject() {
        return subject;
    }

    public String getSuffix() {
        return suffix;
    }

    public String getTeam_id() {
        return team_id;
    }

    public String getTreatment() {
        return treatment;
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

    public void setAllergy(String allergy) {
        this.allergy = allergy;
    }

    public void setBmi(String bmi) {
        this.bmi = bmi;
    }

    public void setChuid(String chuid) {
        this.chuid = chuid;
    }

    public void setCtype(String ctype) {
        this.ctype = ctype;
    }

    public void setDept_name(String dept_name) {
        this.dept_name = dept_name;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public void setDuration(String duration) {
        this.duration = duration;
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

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public void setHosp_name(String hosp_name) {
        this.hosp_name = hosp_name;
    }

    public void setHuid(String huid) {
        this.huid = huid;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public void setMeasure_time(String measure_time) {
        this.measure_time = measure_time;
    }

    public void setMedicine(String medicine) {
        this.medicine = medicine;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPatient_id(String patient_id) {
        this.patient_id = patient_id;
    }

    /**
     * Writes the same user_sex field that Gson maps from "sex".
     */
    public void setSex(String user_sex) {
        this.user_sex = user_sex;
    }

    public void setSize(ChatSizeBean size) {
        this.size = size;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    public void setTeam_id(String team_id) {
        this.team_id = team_id;
    }

    public void setTreatment(String treatment) {
        this.treatment = treatment;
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
}
