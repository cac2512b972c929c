/*
 * Holds one clinic booking as loose fields and turns its status string into the Status enum on
 * demand. getStatusEnum parses and caches that value. isBookingStatus uses it to set CREATED,
 * PAID, RESERVED and FINISHED apart from the other states.
 */
package com.prilerix.framework_common.bean.doctor.clinic;

import com.prilerix.framework_common.bean.base.BaseHuidBean;
import com.prilerix.framework_common.bean.base.UserTinyBean;
import com.prilerix.framework_common.bean.common.DoctorBean;

public class ClinicBookBean extends BaseHuidBean {

    private String          book_date;
    private long            book_slot;
    private String          book_time;
    private ClientBean      client;
    private String          create_time;
    private DoctorBean      doctor;
    private String          guider;
    private String          remark;
    private String          status;
    private long            txn;
    private UserTinyBean    user;
    private UserTinyBean    visitor;
    /**
     * Filled by getStatusEnum on its first call; setStatus does not clear it, so a later status
     * change keeps the old enum here.
     */
    private Status mStatusEnum;

    /**
     * The status string must match a constant's name exactly, in upper case, because getStatusEnum
     * uses Status.valueOf on it.
     */
    public enum Status{
        CREATED("CREATED"),
        CLOSED("CLOSED"),
        PAID("PAID"),
        CANCELED("CANCELED"),
        RESERVED("RESERVED"),
        FAILED("FAILED"),
        FINISHED("FINISHED");
        private String mStatus;
        private Status(String s) {
            mStatus = s;
        }
    }

    public String getBook_date() {
        return book_date;
    }

    public long getBook_slot() {
        return book_slot;
    }

    public String getBook_time() {
        return book_time;
    }

    public ClientBean getClient() {
        return client;
    }

    public String getCreate_time() {
        return create_time;
    }

    public DoctorBean getDoctor() {
        return doctor;
    }

    public String getGuider() {
        return guider;
    }

    public String getRemark() {
        return remark;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Status.valueOf throws IllegalArgumentException for any string that is not one of the
     * constant names, and NullPointerException when status is null.
     */
    public Status getStatusEnum() {
        if (mStatusEnum == null) {
            mStatusEnum = Status.valueOf(getStatus());
        }
        return mStatusEnum;
    }

    public long getTxn() {
        return txn;
    }

    public UserTinyBean getUser() {
        return user;
    }

    public UserTinyBean getVisitor() {
        return visitor;
    }

    /**
     * True for CREATED, PAID, RESERVED and FINISHED; false for CLOSED, CANCELED and FAILED. Each
     * check goes through getStatusEnum, so it throws on the same inputs.
     */
    public boolean isBookingStatus(){
        return getStatusEnum() == Status.CREATED || getStatusEnum() == Status.PAID || getStatusEnum() == Status.RESERVED || getStatusEnum() == Status.FINISHED;
    }

    public void setBook_date(String book_date) {
        this.book_date = book_date;
    }

    public void setBook_slot(long book_slot) {
        this.book_slot = book_slot;
    }

    public void setBook_time(String book_time) {
        this.book_time = book_time;
    }

    public void setClient(ClientBean client) {
        this.client = client;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setDoctor(DoctorBean doctor) {
        this.doctor = doctor;
    }

    public void setGuider(String guider) {
        this.guider = guider;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTxn(long txn) {
        this.txn = txn;
    }

    public void setUser(UserTinyBean user) {
        this.user = user;
    }

    public void setVisitor(UserTinyBean visitor) {
        this.visitor = visitor;
    }

}
