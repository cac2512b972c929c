/*
 * Holds one dialog message entry: a Long _ID kept apart from a String id, references to user,
 * doctor and check record, display name and picture, status fields, creation and modification
 * times as Longs, a read flag, and type and reply references, all exposed through plain getters
 * and setters.
 */
package com.rentara.iklibrary.data.greendb;

public class MessageDiaLog {
    /**
     * Separate from the String id below: get_ID/set_ID work on this Long, while getId/setId work
     * on the String.
     */
    private Long _ID;
    private String id;
    private String userId;
    private String doctor_id;
    private String check_record_id;
    private String username;
    private String head_pic;
    private String status;
    /**
     * These are boxed Longs, so a time can be null, and unboxing a null one to long throws.
     */
    private Long createdTime;
    private Long modifiedTime;
    private String isDelete;
    /**
     * The default of true applies only to the no-arg constructor; the full constructor overwrites
     * it with its argument, which can be null because the field is a Boolean object.
     */
    private Boolean isRead = true;//是否读过，true已读，false 未读
    private String check_record;
    private String view_status;
    private String dialog_type;
    private String reply_id;

    /**
     * Leaves every field null except isRead, which starts as true.
     */
    public MessageDiaLog() {

    }

    /**
     * The first parameter, named id, fills _ID, and the second, id1, fills the String id, so
     * callers must pass the Long key first.
     */
    public MessageDiaLog(Long id, String id1, String userId, String doctor_id, String check_record_id, String username, String head_pic, String status, Long createdTime, Long modifiedTime, String isDelete, Boolean isRead, String check_record, String view_status, String dialog_type, String reply_id) {
        this._ID = id;
        this.id = id1;
        this.userId = userId;
        this.doctor_id = doctor_id;
        this.check_record_id = check_record_id;
        this.username = username;
        this.head_pic = head_pic;
        this.status = status;
        this.createdTime = createdTime;
        this.modifiedTime = modifiedTime;
        this.isDelete = isDelete;
        this.isRead = isRead;
        this.check_record = check_record;
        this.view_status = view_status;
        this.dialog_type = dialog_type;
        this.reply_id = reply_id;
    }

    public String getCheck_record() {
        return check_record;
    }

    public String getCheck_record_id() {
        return check_record_id;
    }

    public Long getCreatedTime() {
        return createdTime;
    }

    public String getDialog_type() {
        return dialog_type;
    }

    public String getDoctor_id() {
        return doctor_id;
    }

    public String getHead_pic() {
        return head_pic;
    }

    public String getId() {
        return id;
    }

    public String getIsDelete() {
        return isDelete;
    }

    public Boolean getIsRead() {
        return isRead;
    }

    public Long getModifiedTime() {
        return modifiedTime;
    }

    public String getReply_id() {
        return reply_id;
    }

    public String getStatus() {
        return status;
    }

    public String getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }

    public String getView_status() {
        return view_status;
    }

    public Long get_ID() {
        return _ID;
    }

    public void setCheck_record(String check_record) {
        this.check_record = check_record;
    }

    public void setCheck_record_id(String check_record_id) {
        this.check_record_id = check_record_id;
    }

    public void setCreatedTime(Long createdTime) {
        this.createdTime = createdTime;
    }

    public void setDialog_type(String dialog_type) {
        this.dialog_type = dialog_type;
    }

    public void setDoctor_id(String doctor_id) {
        this.doctor_id = doctor_id;
    }

    public void setHead_pic(String head_pic) {
        this.head_pic = head_pic;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsDelete(String isDelete) {
        this.isDelete = isDelete;
    }

    /**
     * Accepts null, after which getIsRead returns null rather than the default true.
     */
    public void setIsRead(Boolean isRead) {
        this.isRead = isRead;
    }

    public void setModifiedTime(Long modifiedTime) {
        this.modifiedTime = modifiedTime;
    }

    public void setReply_id(String reply_id) {
        this.reply_id = reply_id;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setView_status(String view_status) {
        this.view_status = view_status;
    }

    public void set_ID(Long _ID) {
        this._ID = _ID;
    }


}
