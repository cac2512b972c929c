/*
 * Holds one order record together with the doctor, patient, guider, team, visit, ECG, last chat
 * flow and last message linked to it, plus payment parameters in the nested PayResultBean. Without
 * @SerializedName, Gson uses each field name as its JSON key, so renaming a field changes the key
 * it maps to; the payment package value is the one field with an explicit key. Each field has a
 * plain getter and setter with no checks, so any reference field can be null when it was never
 * set.
 */
package com.prilerix.framework_model.patient.bean;

import com.prilerix.framework_common.bean.chat.message.ChatItemModel;
import com.prilerix.framework_common.bean.common.ChatFlowModel;
import com.prilerix.framework_common.bean.common.DoctorBean;
import com.prilerix.framework_common.bean.common.GuiderBean;
import com.prilerix.framework_common.bean.common.OrderBean;
import com.prilerix.framework_common.bean.common.PatientBean;
import com.prilerix.framework_common.bean.common.TeamBean;
import com.prilerix.framework_common.bean.common.VisitModel;
import com.prilerix.framework_common.bean.ecg.EcgBean;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Java serialization of an instance throws NotSerializableException if any non-null field holds an
 * object that isn't Serializable; the nested PayResultBean implements the interface.
 */
public class OrderRespModel implements Serializable {

    private DoctorBean doctor;
    private PatientBean patient;
    private OrderBean order;
    private GuiderBean guider;
    private TeamBean team;
    private VisitModel visit;
    private EcgBean ecg;
    /**
     * A primitive, so it reads 0 rather than null when the value was never set.
     */
    private int priority;
    private ChatFlowModel last_flow;
    private String huid;
    private String result_type;
    private String value;
    /**
     * Kept as text; no date parsing or format check happens in this class.
     */
    private String create_time;
    /**
     * Plain text, not mapped to any enum here, unlike the order status that OrderBeanManager maps.
     */
    private String work_status;
    /**
     * Null unless payment parameters were supplied; read them through PayResultBean's getters.
     */
    private PayResultBean pay_result;
    private ChatItemModel last_msg;

    public String getCreate_time() {
        return create_time;
    }

    public DoctorBean getDoctor(){
        return doctor;
    }

    public PatientBean getPatient(){
        return patient;
    }

    public OrderBean getOrder(){
        return order;
    }

    public GuiderBean getGuider() {
        return guider;
    }

    public TeamBean getTeam() {
        return team;
    }

    public VisitModel getVisit(){
        return visit;
    }

    public EcgBean getEcg(){
        return ecg;
    }

    public int getPriority(){
        return priority;
    }

    public ChatFlowModel getLast_flow(){
        return last_flow;
    }

    public String getHuid(){
        return huid;
    }

    public String getResult_type(){
        return result_type;
    }

    public String getValue(){
        return value;
    }

    public String getWork_status() {
        return work_status;
    }

    public PayResultBean getPay_result() {
        return pay_result;
    }

    public ChatItemModel getLast_msg() {
        return last_msg;
    }

    /**
     * Setters store the reference passed in without copying, so later changes made to a passed
     * bean object are visible through this model as well.
     */
    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setDoctor(DoctorBean doctor){
        this.doctor = doctor;
    }

    public void setPatient(PatientBean patient){
        this.patient = patient;
    }

    public void setOrder(OrderBean order){
        this.order = order;
    }

    public void setGuider(GuiderBean guider) {
        this.guider = guider;
    }

    public void setTeam(TeamBean team) {
        this.team = team;
    }

    public void setVisit(VisitModel visit){
        this.visit = visit;
    }

    public void setEcg(EcgBean ecg){
        this.ecg = ecg;
    }

    public void setPriority(int priority){
        this.priority = priority;
    }

    public void setLast_flow(ChatFlowModel last_flow){
        this.last_flow = last_flow;
    }

    public void setHuid(String huid){
        this.huid = huid;
    }

    public void setResult_type(String result_type){
        this.result_type = result_type;
    }

    public void setValue(String value){
        this.value = value;
    }

    public void setWork_status(String work_status) {
        this.work_status = work_status;
    }

    public void setPay_result(PayResultBean pay_result) {
        this.pay_result = pay_result;
    }

    public void setLast_msg(ChatItemModel last_msg) {
        this.last_msg = last_msg;
    }

    /**
     * Groups the payment parameters as Strings, timestamp included, so each value is kept exactly
     * as received; nothing here validates, orders or signs them.
     */
    public static class PayResultBean implements Serializable {

        private String prepayid;
        private String sign;
        private String data;
        private String timestamp;
        private String partnerid;
        private String noncestr;
        private String appid;
        /**
         * package is a reserved word in Java, so the field is named packageValue and this
         * annotation makes Gson read and write it under the JSON key "package"; renaming the field
         * alone keeps that key, while removing the annotation would switch the key to
         * "packageValue".
         */
        @SerializedName("package")
        private String packageValue;

        public String getPrepayid(){
            return prepayid;
        }

        public String getSign(){
            return sign;
        }

        public String getData(){
            return data;
        }

        public String getTimestamp(){
            return timestamp;
        }

        public String getPartnerid(){
            return partnerid;
        }

        public String getNoncestr(){
            return noncestr;
        }

        public String getAppid(){
            return appid;
        }

        public String getPackageValue(){
            return packageValue;
        }


        public void setPrepayid(String prepayid){
            this.prepayid = prepayid;
        }

        public void setSign(String sign){
            this.sign = sign;
        }

        public void setData(String data){
            this.data = data;
        }

        public void setTimestamp(String timestamp){
            this.timestamp = timestamp;
        }

        public void setPartnerid(String partnerid){
            this.partnerid = partnerid;
        }

        public void setNoncestr(String noncestr){
            this.noncestr = noncestr;
        }

        public void setAppid(String appid){
            this.appid = appid;
        }

        public void setPackageValue(String packageValue){
            this.packageValue = packageValue;
        }

    }
}
