/*
 * Holds one check record as a Serializable bean: a Long id, a server id, user and symptom text,
 * the result, the recording, upload and delete flags, reply and image text, a health-record link,
 * staff reply, view status and two time strings. Values are set through the full constructor or
 * the setters, read through getters and printed by toString. The class does no validation or
 * conversion, so any field may be null and times are kept as text in whatever format callers pass.
 */
package com.rentara.iklibrary.data.greendb;

import java.io.Serializable;

public class CheckRecord implements Serializable
{
    /**
     * Fixed stream version id; changing it makes instances serialized with the old value fail to
     * deserialize with InvalidClassException.
     */
    public static final long serialVersionUID = 536871008L;
    /**
     * Boxed so it can be null before a value is assigned; getId returns that null as is.
     */
    private Long id;
    //check服务端生成的id
    private String check_record_id;
    //用户信息
    private String profiles;
    //症状
    private String symptoms;
    //结果
    private String result;
    //录波
    private String record;
    //是否上传服务器
    private Boolean upload;
    /**
     * Like upload, a Boolean wrapper: unboxing getDelete into a boolean throws
     * NullPointerException while unset, as after the no-arg constructor.
     */
    private Boolean delete;
    /**
     * Creation time is kept as a String; nothing here parses or checks its format.
     */
    private String createTime;
    private String reply;
    private String image;
    //健康档案的记录id
    private String health_record_id;
    //后台回复
    private String staff_reply;
    //查看状态
    private String view_status;
    //修改时间
    private String modifiedTime;

    /**
     * Leaves every field null, including the Boolean flags.
     */
    public CheckRecord() {
    }

    /**
     * Takes all fifteen values in field order and stores each reference as given; two adjacent
     * String arguments passed in each other's place, such as symptoms and profiles, still compile.
     */
    public CheckRecord(Long id, String check_record_id, String profiles, String symptoms, String result, String record,
                       Boolean upload, Boolean delete, String createTime, String reply, String image,
                       String health_record_id, String staff_reply, String view_status,String modifiedTime) {
        this.id = id;
        this.check_record_id = check_record_id;
        this.profiles = profiles;
        this.symptoms = symptoms;
        this.result = result;
        this.record = record;
        this.upload = upload;
        this.delete = delete;
        this.createTime = createTime;
        this.reply = reply;
        this.image = image;
        this.health_record_id = health_record_id;
        this.staff_reply = staff_reply;
        this.view_status = view_status;
        this.modifiedTime = modifiedTime;
    }

    public String getCheck_record_id() {
        return check_record_id;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Boolean getDelete() {
        return delete;
    }

    public String getHealth_record_id() {
        return health_record_id;
    }

    /**
     * Returns null until an id is set, so unboxing into long needs a null check.
     */
    public Long getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getModifiedTime() {
        return modifiedTime;
    }

    public String getProfiles() {
        return profiles;
    }

    public String getRecord() {
        return record;
    }

    public String getReply() {
        return reply;
    }

    public String getResult() {
        return result;
    }

    public String getStaff_reply() {
        return staff_reply;
    }

    public String getSymptoms() {
        return symptoms;
    }

    /**
     * Null when unset; unboxing it straight into boolean throws NullPointerException.
     */
    public Boolean getUpload() {
        return upload;
    }

    public String getView_status() {
        return view_status;
    }

    public void setCheck_record_id(String check_record_id) {
        this.check_record_id = check_record_id;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDelete(Boolean delete) {
        this.delete = delete;
    }

    public void setHealth_record_id(String health_record_id) {
        this.health_record_id = health_record_id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setModifiedTime(String modifiedTime) {
        this.modifiedTime = modifiedTime;
    }

    public void setProfiles(String profiles) {
        this.profiles = profiles;
    }

    public void setRecord(String record) {
        this.record = record;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setStaff_reply(String staff_reply) {
        this.staff_reply = staff_reply;
    }

    public void setSymptoms(String symptoms) {
        this.symptoms = symptoms;
    }

    public void setUpload(Boolean upload) {
        this.upload = upload;
    }

    public void setView_status(String view_status) {
        this.view_status = view_status;
    }

    @Override
    public String toString() {
        // Lists all fifteen fields; String values are wrapped in single quotes and the id and
        // flags are not, so a null profiles prints profiles='null' while a null upload prints
        // upload=null.
        return "CheckRecord{" +
                "id=" + id +
                ", check_record_id='" + check_record_id + '\'' +
                ", profiles='" + profiles + '\'' +
                ", symptoms='" + symptoms + '\'' +
                ", result='" + result + '\'' +
                ", record='" + record + '\'' +
                ", upload=" + upload +
                ", delete=" + delete +
                ", createTime='" + createTime + '\'' +
                ", reply='" + reply + '\'' +
                ", image='" + image + '\'' +
                ", health_record_id='" + health_record_id + '\'' +
                ", staff_reply='" + staff_reply + '\'' +
                ", view_status='" + view_status + '\'' +
                ", modifiedTime='" + modifiedTime + '\'' +
                '}';
    }
}
