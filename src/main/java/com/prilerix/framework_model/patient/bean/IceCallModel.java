/*
 * Serializable record of a call entry with caller and called numbers, times, identity fields, a
 * return code and message, a raw srv_status string and a nested user. getCallStatusEnum parses
 * srv_status into CallStatusEnum once and caches it, and getStateText turns that value into
 * display text, falling back to the unknown text on any failure. UserBean must stay Serializable,
 * since the outer class's user field is serialized along with it.
 */
package com.prilerix.framework_model.patient.bean;

import java.io.Serializable;

public class IceCallModel implements Serializable{

    private String address;
    private String called_number;
    private String caller_number;
    private String callin_time;
    private String create_time;
    private String huid;
    private String idcard_num;
    private String mobile;
    private String name;
    private String order_no;
    private String pmid;
    private String ret_code;
    private String ret_msg;
    private String srv_status;
    private UserBean user;
    /**
     * Lazily filled cache of the parsed status. It is not transient, so a serialized instance
     * carries the cached value along with srv_status.
     */
    private CallStatusEnum mCallStatusEnum;

    public String getAddress() {
        return address;
    }

    /**
     * Enum.valueOf is exact and case-sensitive: SUBMITTED matches, submitted throws
     * IllegalArgumentException, and a null srv_status throws NullPointerException. A failed parse
     * leaves the cache null, so the next call tries again. Once a value is cached, setSrv_status
     * does not clear it, and later reads keep the old constant.
     */
    public CallStatusEnum getCallStatusEnum() {
        if(mCallStatusEnum==null){
            mCallStatusEnum = CallStatusEnum.valueOf(getSrv_status());
        }
        return mCallStatusEnum;
    }

    public String getCalled_number() {
        return called_number;
    }

    public String getCaller_number() {
        return caller_number;
    }

    public String getCallin_time() {
        return callin_time;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getHuid() {
        return huid;
    }

    public String getIdcard_num() {
        return idcard_num;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getOrder_no() {
        return order_no;
    }

    public String getPmid() {
        return pmid;
    }

    public String getRet_code() {
        return ret_code;
    }

    public String getRet_msg() {
        return ret_msg;
    }

    public String getSrv_status() {
        return srv_status;
    }

    public String getStateText() {
        // Maps the parsed status to display text. A missing or unmatched status gets the unknown
        // text, so the switch never receives null.
        CallStatusEnum status;
        try {
            status = getCallStatusEnum();
        } catch (IllegalArgumentException | NullPointerException e) {
            return "未知";
        }
        // Example: srv_status ONGOING parses to ONGOING and returns the text of that case. Each
        // case returns directly, so the only fall-through is between the two cancellation
        // constants.
        switch (status) {
            case SUBMITTED:
                return "已提交";
            case REQUESTED:
                return "已申请";
            case ONGOING:
                return "正在处理";
            case DISPATCHING:
                return "已派车";
            case ARRIVED:
                return "已到达";
            case SUCCEED:
                return "急救成功";
            // Both cancellation constants share one text, so the display does not show which of
            // the two occurred.
            case ORDER_CANCELLED:
            case RESCUE_CANCELLED:
                return "急救取消";
            case FINISHED:
                return "急救完成";
            case FAILED:
                return "急救失败";
        }
        // Reached only for a CallStatusEnum constant that no case lists. Java also needs a return
        // here because the switch has no default.
        return "未知";
    }

    public UserBean getUser() {
        return user;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCalled_number(String called_number) {
        this.called_number = called_number;
    }

    public void setCaller_number(String caller_number) {
        this.caller_number = caller_number;
    }

    public void setCallin_time(String callin_time) {
        this.callin_time = callin_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setHuid(String huid) {
        this.huid = huid;
    }

    public void setIdcard_num(String idcard_num) {
        this.idcard_num = idcard_num;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public void setPmid(String pmid) {
        this.pmid = pmid;
    }

    public void setRet_code(String ret_code) {
        this.ret_code = ret_code;
    }

    public void setRet_msg(String ret_msg) {
        this.ret_msg = ret_msg;
    }

    public void setSrv_status(String srv_status) {
        this.srv_status = srv_status;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    /**
     * Each field here is a String or an int, so the nested user serializes along with the outer
     * object; image reads 0 when unset.
     */
    public static class UserBean implements Serializable {

        private String birthday;
        private String huid;
        private int image;
        private String name;
        private String sex;
        private String sex_t;
        private String username;

        public String getBirthday() {
            return birthday;
        }

        public String getHuid() {
            return huid;
        }

        public int getImage() {
            return image;
        }

        public String getName() {
            return name;
        }

        public String getSex() {
            return sex;
        }

        public String getSex_t() {
            return sex_t;
        }

        public String getUsername() {
            return username;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public void setHuid(String huid) {
            this.huid = huid;
        }

        public void setImage(int image) {
            this.image = image;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setSex_t(String sex_t) {
            this.sex_t = sex_t;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }
}
