/*
 * Holds one visit booking stored through BaseDBBean. The server sends its fields, and the status
 * arrives as the string visit_status. getVisitStatusEnum parses that string once and caches the
 * result, and getStateText and the is...State checks all read that cached enum. Several getters
 * ending in DB query DbHelper for the first related row whose visitmodel_id column equals this
 * bean's getId(), separate from the nested fields of the same type. Other getters build display
 * text from the city, the expected times and the planned date.
 */
package com.prilerix.framework_common.bean.common;

import android.text.TextUtils;

import com.prilerix.framework_common.bean.base.BaseDBBean;
import com.prilerix.framework_common.bean.green.CityModel;
import com.prilerix.framework_common.bean.patient.VisitStatusEnum;
import com.prilerix.framework_common.db.DbHelper;
import com.prilerix.framework_common.util.DateUtil;

import java.util.List;

public class VisitModel extends BaseDBBean {
    private String hosp_name;
    private int hosp;

    /**
     * Read by getArea; getCityModelDB queries the database instead and does not touch this field.
     */
    private CityModel city;

    private String plan_date;
    private String plan_span;

    private String remark;

    private String huid;
    private String dept_name;
    /**
     * Read by both isDeHeng and isOnDeHengFinishedState, and written only by setDeHeng.
     */
    private boolean isDeHeng;
    private int dept;

    private String content;
    private String demand;
    private String update_time;

    private String expect_end;
    private GuiderBean guider;
    private String cost;
    private String doctor_huid;
    private String visitor_id_number;
    private String chat_huid;
    private String expect_date;
    private List<String> files;
    private UserBean user;
    private String txn;

    public String getTxn() {
        return txn;
    }

    public void setTxn(String txn) {
        this.txn = txn;
    }

    /**
     * Nested value set by setOrder; getOrderBeanDB runs its own query and leaves this field alone.
     */
    private OrderBean order;

    public OrderBean getOrder() {
        return order;
    }

    public void setOrder(OrderBean order) {
        this.order = order;
    }

    private int expert;

    private String visit_status;

    private String visit_type_t;
    private String visitor_name;
    private String visit_type;
    private String visitor_phone;
    private String expect_start;
    private String visitor_sex;
    private String expert_name;
    private int unreadMsgCount;

    /**
     * Filled on the first getVisitStatusEnum call and then kept. setVisit_status clears it.
     */
    private VisitStatusEnum mVisitStatusEnum;

    public String getArea() {
        // A null city gives an empty string; otherwise the province name and the city name are
        // joined by one space, e.g. province "A" and city "B" give "A B". When city is set, its
        // getProv() result is dereferenced, so the province must be present too.
        return null != city ? city.getProv().getName() + " " + city.getName() : "";
    }

    public String getChat_huid() {
        return chat_huid;
    }

    public CityModel getCity() {
        return city;
    }

    public CityModel getCityModelDB() {
        // The link value is getId() turned into decimal text, e.g. id 42 matches visitmodel_id
        // "42".
        return DbHelper.findFirstByField(CityModel.class, "visitmodel_id", String.valueOf(getId()));
    }

    public String getContent() {
        return content;
    }

    public String getCost() {
        return cost;
    }

    public String getDemand() {
        return demand;
    }

    public int getDept() {
        return dept;
    }

    public String getDept_name() {
        return dept_name;
    }

    public String getDoctor_huid() {
        return doctor_huid;
    }

    public String getExceptDateTime() {
        // An empty or null start gives the end alone, which may be null; otherwise the result is
        // "start - end", e.g. "09:00" and "11:00" give "09:00 - 11:00".
        return TextUtils.isEmpty(expect_start) ? expect_end : expect_start + " - " + expect_end;
    }

    public String getExpect_date() {
        return expect_date;
    }

    public String getExpect_date_conversion() {
        // Formats the raw expect_date through DateUtil.formatDate; the field itself stays
        // unchanged.
        return DateUtil.formatDate(expect_date);
    }

    public String getExpect_end() {
        return expect_end;
    }

    public String getExpect_start() {
        return expect_start;
    }

    public int getExpert() {
        return expert;
    }

    public String getExpert_name() {
        return expert_name;
    }

    public List<String> getFiles() {
        return files;
    }

    public PatientsConsultChatModel getGreenChatModel() {
        // Uses the same visitmodel_id link as the other DB getters, here for the chat record.
        return DbHelper.findFirstByField(PatientsConsultChatModel.class, "visitmodel_id", String.valueOf(getId()));
    }

    public GuiderBean getGuider() {
        return guider;
    }

    public GuiderBean getGuiderBeanDB() {
        return DbHelper.findFirstByField(GuiderBean.class, "visitmodel_id", String.valueOf(getId()));
    }

    public int getHosp() {
        return hosp;
    }

    public String getHosp_name() {
        return hosp_name;
    }

    public String getHuid() {
        return huid;
    }

    /**
     * Queries by this bean's id and returns only the first matching row.
     */
    public OrderBean getOrderBeanDB() {
        return DbHelper.findFirstByField(OrderBean.class, "visitmodel_id", String.valueOf(getId()));
    }

    public String getPlanDateTime() {
        // Joins plan_date and plan_span with one space; in Java a null field becomes the text
        // "null", so callers can use isPlanDateEmpty to check first.
        return plan_date + " " + plan_span;
    }

    public String getPlan_date() {
        return plan_date;
    }

    public String getPlan_span() {
        return plan_span;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Maps the status to its display text. A missing status or one with no matching constant
     * gives the unknown text.
     */
    public String getStateText() {
        String stateText;
        // Null here means visit_status is missing or names no constant, and both cases give the
        // unknown text.
        VisitStatusEnum status = getVisitStatusEnum();
        if (null == status) {
            return "未知";
        }
        switch (status) {
            case CREATED:
                stateText = "待处理";
                break;
            case RESERVED:
                stateText = "预约成功";
                break;
            case RECEIVED:
                stateText = "处理中";
                break;
            case CONFIRMED:
                stateText = "待付款";
                break;
            case CANCELED:
                stateText = "已取消";
                break;
            case CLOSED:
                stateText = "已关闭";
                break;
            case FAILED:
                stateText = "预约失败";
                break;
            case PAID:
                stateText = "已支付";
                break;
            case REJECTED:
                stateText = "已终止";
                break;
            case FINISHED:
                stateText = "已完成";
                break;
            case CANCELING:
                stateText = "取消中";
                break;
            // Reached only by a constant that is not listed above; it gives the same text as a
            // null status.
            default:
                stateText = "未知";
                break;
        }
        return stateText;
    }

    public int getUnreadMsgCount() {
        return unreadMsgCount;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public UserBean getUser() {
        return user;
    }

    public UserBean getUserBeanDB() {
        // Looks up the stored user by visitmodel_id, separate from the nested user field.
        return DbHelper.findFirstByField(UserBean.class, "visitmodel_id", String.valueOf(getId()));
    }

    public VisitStatusEnum getVisitStatusEnum() {
        // The cache stays null after a failed parse, so an unknown status string is parsed again
        // on each call rather than once.
        if (null == mVisitStatusEnum && null != getVisit_status()) {
            // Enum valueOf needs an exact constant name. An unknown name or a null visit_status
            // leaves the result null.
            try {
                mVisitStatusEnum = VisitStatusEnum.valueOf(getVisit_status());
            } catch (IllegalArgumentException e) {
                mVisitStatusEnum = null;
            }
        }
        return mVisitStatusEnum;
    }

    public String getVisit_status() {
        return visit_status;
    }

    public String getVisit_type() {
        return visit_type;
    }

    public String getVisit_type_t() {
        return visit_type_t;
    }

    public String getVisitor_id_number() {
        return visitor_id_number;
    }

    public String getVisitor_name() {
        return visitor_name;
    }

    public String getVisitor_phone() {
        return visitor_phone;
    }

    public String getVisitor_sex() {
        return visitor_sex;
    }

    /**
     * True only for CONFIRMED, CREATED or RECEIVED; a null status gives false.
     */
    public boolean isCancelOrderUsable() {
        return getVisitStatusEnum() == VisitStatusEnum.CONFIRMED
                || getVisitStatusEnum() == VisitStatusEnum.CREATED
                || getVisitStatusEnum() == VisitStatusEnum.RECEIVED;
    }

    public boolean isConfirmed() {

        // This is the set from isOnAfterConfirmedState plus CANCELED; CREATED, RECEIVED, REJECTED,
        // CLOSED and CANCELING give false.
        boolean isConfirm = getVisitStatusEnum() == VisitStatusEnum.CONFIRMED
                || getVisitStatusEnum() == VisitStatusEnum.PAID
                || getVisitStatusEnum() == VisitStatusEnum.CANCELED
                || getVisitStatusEnum() == VisitStatusEnum.FAILED
                || getVisitStatusEnum() == VisitStatusEnum.RESERVED
                || getVisitStatusEnum() == VisitStatusEnum.FINISHED;
        return isConfirm;
    }

    public boolean isDeHeng() {
        return isDeHeng;
    }

    /**
     * 是否确认以后的状态
     */
    public boolean isOnAfterConfirmedState() {

        // CONFIRMED, PAID, FINISHED, FAILED and RESERVED give true; CANCELED gives false here,
        // unlike in isConfirmed.
        boolean effectPay = getVisitStatusEnum() == VisitStatusEnum.CONFIRMED || getVisitStatusEnum() == VisitStatusEnum.PAID
                || getVisitStatusEnum() == VisitStatusEnum.FINISHED
                || getVisitStatusEnum() == VisitStatusEnum.FAILED
                || getVisitStatusEnum() == VisitStatusEnum.RESERVED;
        return effectPay;
    }

    /**
     * 是否支付以后的状态
     */
    public boolean isOnAfterPaidState() {

        // Covers PAID and the states checked here: FINISHED, FAILED, RESERVED, REJECTED, CANCELED
        // and CLOSED. CONFIRMED, CREATED, RECEIVED, CANCELING and a null status give false.
        boolean effectPay = getVisitStatusEnum() == VisitStatusEnum.PAID
                || getVisitStatusEnum() == VisitStatusEnum.FINISHED
                || getVisitStatusEnum() == VisitStatusEnum.FAILED
                || getVisitStatusEnum() == VisitStatusEnum.RESERVED
                || getVisitStatusEnum() == VisitStatusEnum.REJECTED
                || getVisitStatusEnum() == VisitStatusEnum.CANCELED
                || getVisitStatusEnum() == VisitStatusEnum.CLOSED;
        return effectPay;
    }

    public boolean isOnCancelingState() {
        return getVisitStatusEnum() == VisitStatusEnum.CANCELING;

    }

    /**
     * 是否确认状态
     */
    public boolean isOnConfirmedState() {
        return getVisitStatusEnum() == VisitStatusEnum.CONFIRMED;
    }

    public boolean isOnDeHengFinishedState() {
        // Returns the isDeHeng flag and does not check the visit status at all.
        return isDeHeng;
    }

    public boolean isOnFinishedState() {
        return getVisitStatusEnum() == VisitStatusEnum.FINISHED;
    }

    /**
     * 是否支付状态
     */
    public boolean isOnPaidState() {
        return getVisitStatusEnum() == VisitStatusEnum.PAID;
    }

    public boolean isPlanDateEmpty() {
        return TextUtils.isEmpty(plan_date);
    }

    public boolean isShouldShowMenu() {
        // True exactly when the status is PAID or CONFIRMED.
        return isOnPaidState() || isOnConfirmedState();
    }

    public void setChat_huid(String chat_huid) {
        this.chat_huid = chat_huid;
    }

    public void setCity(CityModel city) {
        this.city = city;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    /**
     * The parameter named beHeng sets the isDeHeng flag.
     */
    public void setDeHeng(boolean beHeng) {
        isDeHeng = beHeng;
    }

    public void setDemand(String demand) {
        this.demand = demand;
    }

    public void setDept(int dept) {
        this.dept = dept;
    }

    public void setDept_name(String dept_name) {
        this.dept_name = dept_name;
    }

    public void setDoctor_huid(String doctor_huid) {
        this.doctor_huid = doctor_huid;
    }

    public void setExpect_date(String expect_date) {
        this.expect_date = expect_date;
    }

    public void setExpect_end(String expect_end) {
        this.expect_end = expect_end;
    }

    public void setExpect_start(String expect_start) {
        this.expect_start = expect_start;
    }

    public void setExpert(int expert) {
        this.expert = expert;
    }

    public void setExpert_name(String expert_name) {
        this.expert_name = expert_name;
    }

    public void setFiles(List<String> files) {
        this.files = files;
    }

    public void setGuider(GuiderBean guider) {
        this.guider = guider;
    }

    public void setHosp(int hosp) {
        this.hosp = hosp;
    }

    public void setHosp_name(String hosp_name) {
        this.hosp_name = hosp_name;
    }

    public void setHuid(String huid) {
        this.huid = huid;
    }


    public void setPlan_date(String plan_date) {
        this.plan_date = plan_date;
    }

    public void setPlan_span(String plan_span) {
        this.plan_span = plan_span;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setUnreadMsgCount(int unreadMsgCount) {
        this.unreadMsgCount = unreadMsgCount;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public void setVisit_status(String visit_status) {
        this.visit_status = visit_status;
        // Clearing the cache makes the next getVisitStatusEnum parse the new string; without it,
        // the old enum would keep being returned.
        this.mVisitStatusEnum = null;
    }

    public void setVisit_type(String visit_type) {
        this.visit_type = visit_type;
    }

    public void setVisit_type_t(String visit_type_t) {
        this.visit_type_t = visit_type_t;
    }

    public void setVisitor_id_number(String visitor_id_number) {
        this.visitor_id_number = visitor_id_number;
    }

    public void setVisitor_name(String visitor_name) {
        this.visitor_name = visitor_name;
    }

    public void setVisitor_phone(String visitor_phone) {
        this.visitor_phone = visitor_phone;
    }

    public void setVisitor_sex(String visitor_sex) {
        this.visitor_sex = visitor_sex;
    }

}
