/*
 * Represents one chat message as kept in the local database: sender and recipient, text, media
 * files and their paths, send status and times, plus patient, ECG and visit details that also
 * appear in ExtBean. It extends BaseDBBean, so it is a LitePal model, and it writes itself through
 * DbHelper.saveOrUpdateByField in two ways. The setFlag methods pass the field msg_huid, while
 * saveSuccessMessage passes msgId. The setFlag methods set the start and end flags to 0 or 1 and
 * write only when given true. Most other members are plain getters and setters with no checks.
 */
package com.prilerix.framework_common.bean.chat;

import com.prilerix.framework_common.bean.base.BaseDBBean;
import com.prilerix.framework_common.bean.chat.message.ChatItemModel;
import com.prilerix.framework_common.db.DbHelper;

/**
 * Chat消息实体类
 */

public class MessageLocalModel extends BaseDBBean {

    /**
     * None of gid, chuid, subject or uuid take part in the database writes below; rows are matched
     * only on msg_huid or on the msgId argument.
     */
    private String gid;
    private String msg;
    private String from;
    private String to;
    private String chuid;
    private String subject;
    private String uuid;
    private String token;
    private String url;
    private String fileName;
    private String suffix;
    /**
     * isSender defaults to false; its accessors are isSender and setSender.
     */
    private boolean isSender;
    private int position;
    private String first;
    private String messageStatus;
    /**
     * duration is text, separate from the long mediaDuration below; nothing here keeps the two in
     * step, so each must be set on its own.
     */
    private String duration;           //time duration
    private String direction;
    private String user_name;
    private String ctype;

    private String address;
    private String allergy;
    private String bmi;
    private String dept_name;
    private String expect_date;
    private String expert_name;
    private String hosp_name;
    private String ecg_help;
    private String ecg_result;
    private String measure_time;
    private String medicine;
    private String patient_id;
    private String visit_huid;
    private String treatment;
    private String chat_id;
    private String act;
    private String team_id;
    private String user_id;
    private String name;
    private String sex;
    private String type;
    private String age;
    /**
     * msg_huid is the value every setFlag method passes to DbHelper.saveOrUpdateByField with the
     * field name msg_huid, so it should hold this message's value before any of them is called
     * with true.
     */
    private String msg_huid;
    private String doctor_id;
    private String length;
    private String mtype;   //消息类型
    /**
     * mediaDuration is a long and reads 0 until set.
     */
    private long mediaDuration;//音频时长
    private boolean isMessageRead;//消息是否已读
    /**
     * fileLocalPath is a separate field from localPath, declared near the end; setting one leaves
     * the other unchanged.
     */
    private String fileLocalPath;//视频文件或音频文件本地路径
    private String fileURLPath; //视频文件音频文件URL路径
    private String thumbnailFileLocalPath; //视频缩略图保存本地
    private String thumbnailFileURLPath; //视频缩略图URL
    private String image;
    /**
     * msgTime and timestamp are both longs; saveSuccessMessage sets them to the same ChatItemModel
     * timestamp, so after a successful send they are equal.
     */
    private long msgTime;
    private long timestamp;//消息真实发送时间
    /**
     * saveSuccessMessage does not write msgId; it matches the row on its msgId argument instead.
     */
    private String msgId;

    /**
     * getEndFlag reads endFlag, which is declared further down with startFlag.
     */
    public int getEndFlag() {
        return endFlag;
    }

    /**
     * Sets startFlag to 1 and leaves endFlag as it is. With isUpdate true it then passes the whole
     * bean to DbHelper.saveOrUpdateByField on field msg_huid. With false only the in-memory bean
     * changes, and a later save must write it.
     */
    public void setFlagStart(boolean isUpdate){
        setStartFlag(1);
        if(isUpdate){
            DbHelper.saveOrUpdateByField(this,"msg_huid",msg_huid);
        }
    }
    /**
     * Mirror of setFlagStart for endFlag: it sets endFlag to 1, leaves startFlag alone, and writes
     * through DbHelper only when isUpdate is true.
     */
    public void setFlagEnd(boolean isUpdate){
        setEndFlag(1);
        if(isUpdate){
            DbHelper.saveOrUpdateByField(this,"msg_huid",msg_huid);
        }
    }
    /**
     * Clears both flags before the optional write, so one DbHelper call stores both zeros; calling
     * setFlagStartDefault and then setFlagEndDefault with true would write twice.
     */
    public void setFlagDefault(boolean isUpdate){
        setStartFlag(0);
        setEndFlag(0);
        if(isUpdate){
            DbHelper.saveOrUpdateByField(this,"msg_huid",msg_huid);
        }
    }

    /**
     * Resets only startFlag; for example, a bean with start 1 and end 1 becomes start 0 and end 1,
     * and is written only when isUpdate is true.
     */
    public void setFlagStartDefault(boolean isUpdate){
        setStartFlag(0);
        if(isUpdate){
            DbHelper.saveOrUpdateByField(this,"msg_huid",msg_huid);
        }
    }
    /**
     * Resets only endFlag to 0, leaving startFlag as it is, and writes only when isUpdate is true.
     */
    public void setFlagEndDefault(boolean isUpdate){
        setEndFlag(0);
        if(isUpdate){
            DbHelper.saveOrUpdateByField(this,"msg_huid",msg_huid);
        }
    }

    /**
     * Plain setter with no database write, unlike the setFlag methods, and it accepts any int, not
     * just 0 or 1.
     */
    public void setEndFlag(int endFlag) {
        this.endFlag = endFlag;
    }

    /**
     * Both flags start at 0; the setFlag methods only ever store 0 or 1, but setStartFlag and
     * setEndFlag take any value.
     */
    private int startFlag;
    private int endFlag;

    public int getStartFlag() {
        return startFlag;
    }

    public void setStartFlag(int startFlag) {
        this.startFlag = startFlag;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    //for ECG
    private String ecgMsg;

    public String getEcgMsg() {
        return ecgMsg;
    }

    public void setEcgMsg(String ecgMsg) {
        this.ecgMsg = ecgMsg;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getMsg() {
        return msg;
    }


    /**
     * The parameter is named mgs and is stored into msg.
     */
    public void setMsg(String mgs) {
        this.msg = mgs;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }


    public String getCtype() {
        return ctype;
    }

    public void setCtype(String ctype) {
        this.ctype = ctype;
    }


    /**
     * Defaults to false; saveSuccessMessage sets it to true as part of recording a sent message.
     */
    public boolean isMessageRead() {
        return isMessageRead;
    }

    public void setMessageRead(boolean messageRead) {
        isMessageRead = messageRead;
    }

    /**
     * fileLength, declared further down, is a separate String from length; neither is checked or
     * parsed.
     */
    public String getFileLength() {
        return fileLength;
    }

    public void setFileLength(String fileLength) {
        this.fileLength = fileLength;
    }

    public String getFileLocalPath() {
        return fileLocalPath;
    }

    public void setFileLocalPath(String fileLocalPath) {
        this.fileLocalPath = fileLocalPath;
    }

    public String getFileURLPath() {
        return fileURLPath;
    }

    public void setFileURLPath(String fileURLPath) {
        this.fileURLPath = fileURLPath;
    }

    public long getMediaDuration() {
        return mediaDuration;
    }

    public void setMediaDuration(long mediaDuration) {
        this.mediaDuration = mediaDuration;
    }

    public String getThumbnailFileLocalPath() {
        return thumbnailFileLocalPath;
    }

    public void setThumbnailFileLocalPath(String thumbnailFileLocalPath) {
        this.thumbnailFileLocalPath = thumbnailFileLocalPath;
    }

    public String getThumbnailFileURLPath() {
        return thumbnailFileURLPath;
    }

    public void setThumbnailFileURLPath(String thumbnailFileURLPath) {
        this.thumbnailFileURLPath = thumbnailFileURLPath;
    }

    public String getMessageStatus() {

        return messageStatus;
    }

    private String fileLength;

    public void setMessageStatus(String messageStatus) {
        this.messageStatus = messageStatus;
    }

    public String getFirst() {
        return first;
    }

    public void setFirst(String first) {
        this.first = first;
    }


    public String getGid() {
        return gid;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public String getChuid() {
        return chuid;
    }

    public void setChuid(String chuid) {
        this.chuid = chuid;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }


    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getSuffix() {
        return suffix;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    public boolean isSender() {
        return isSender;
    }

    public void setSender(boolean sender) {
        isSender = sender;
    }

    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }


    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAllergy() {
        return allergy;
    }

    public void setAllergy(String allergy) {
        this.allergy = allergy;
    }

    public String getBmi() {
        return bmi;
    }

    public void setBmi(String bmi) {
        this.bmi = bmi;
    }

    public String getDept_name() {
        return dept_name;
    }

    public void setDept_name(String dept_name) {
        this.dept_name = dept_name;
    }

    public String getExpect_date() {
        return expect_date;
    }

    public void setExpect_date(String expect_date) {
        this.expect_date = expect_date;
    }

    public String getExpert_name() {
        return expert_name;
    }

    public void setExpert_name(String expert_name) {
        this.expert_name = expert_name;
    }

    public String getHosp_name() {
        return hosp_name;
    }

    public void setHosp_name(String hosp_name) {
        this.hosp_name = hosp_name;
    }

    public String getEcg_help() {
        return ecg_help;
    }

    public void setEcg_help(String ecg_help) {
        this.ecg_help = ecg_help;
    }

    public String getEcg_result() {
        return ecg_result;
    }

    public void setEcg_result(String ecg_result) {
        this.ecg_result = ecg_result;
    }

    public String getMeasure_time() {
        return measure_time;
    }

    public void setMeasure_time(String measure_time) {
        this.measure_time = measure_time;
    }

    public String getMedicine() {
        return medicine;
    }

    public void setMedicine(String medicine) {
        this.medicine = medicine;
    }

    public String getPatient_id() {
        return patient_id;
    }

    public void setPatient_id(String patient_id) {
        this.patient_id = patient_id;
    }

    public String getVisit_huid() {
        return visit_huid;
    }

    public void setVisit_huid(String visit_huid) {
        this.visit_huid = visit_huid;
    }

    public String getTreatment() {
        return treatment;
    }

    public void setTreatment(String treatment) {
        this.treatment = treatment;
    }


    public String getChat_id() {
        return chat_id;
    }

    public void setChat_id(String chat_id) {
        this.chat_id = chat_id;
    }

    public String getAct() {
        return act;
    }

    public void setAct(String act) {
        this.act = act;
    }

    public String getTeam_id() {
        return team_id;
    }

    public void setTeam_id(String team_id) {
        this.team_id = team_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getMsg_huid() {
        return msg_huid;
    }

    public void setMsg_huid(String msg_huid) {
        this.msg_huid = msg_huid;
    }

    public String getDoctor_id() {
        return doctor_id;
    }

    public void setDoctor_id(String doctor_id) {
        this.doctor_id = doctor_id;
    }



    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * urlType is declared just below and is set only through setUrlType; nothing here checks it
     * against url.
     */
    public String getUrlType() {
        return urlType;
    }

    public void setUrlType(String urlType) {
        this.urlType = urlType;
    }

    private String urlType;

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getMtype() {
        return mtype;
    }

    public void setMtype(String mtype) {
        this.mtype = mtype;
    }


    public String getLength() {
        return length;
    }

    public void setLength(String length) {
        this.length = length;
    }

    /**
     * Records a successful send. It sets the status, both times and the read flag first and then
     * writes, so the stored row carries all four. The row is found by the msgId argument, not by
     * msg_huid as in the setFlag methods, and the msgId field itself is left as it was.
     */
    public void saveSuccessMessage(ChatItemModel chatItemModel, String msgId) {

        setMessageStatus(MessageLocalModel.SEND_SUCCESS);
        // Both time fields get the same chatItemModel timestamp; for example, a timestamp of 1000
        // leaves msgTime and timestamp both at 1000.
        setMsgTime(chatItemModel.getTimestamp());
        setTimestamp(chatItemModel.getTimestamp());
        setMessageRead(true);
        DbHelper.saveOrUpdateByField(this, "msgId", msgId);
    }

    /*发送状态*/
    public static final String SEND_FAIL = "fail";
    /**
     * messageStatus can hold either of these or any other string given to setMessageStatus; this
     * class itself only writes SEND_SUCCESS.
     */
    public static final String SEND_SUCCESS = "success";

    /**
     * localPath is separate from fileLocalPath and thumbnailFileLocalPath; setting it changes
     * neither.
     */
    private String localPath;

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }
}
