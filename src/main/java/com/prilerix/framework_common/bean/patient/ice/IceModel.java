/*
 * Holds one record with a huid, start, end and creation times kept as strings, a linked OrderBean,
 * a pmid and a nested UserBean. Every getter and setter reads or writes its field directly, with
 * no checks or conversion.
 */
package com.prilerix.framework_common.bean.patient.ice;

import com.prilerix.framework_common.bean.common.OrderBean;

public class IceModel {

    private String huid;
    /**
     * Start, end and creation times stay unparsed strings; nothing enforces a format, so callers
     * must parse them themselves.
     */
    private String start_time;
    private String end_time;
    /**
     * order and user are null until set, and the getters return them as they are.
     */
    private OrderBean order;
    private String create_time;
    private String pmid;
    private UserBean user;


    public String getCreate_time() {
        return create_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getHuid() {
        return huid;
    }

    public OrderBean getOrder() {
        return order;
    }

    public String getPmid() {
        return pmid;
    }

    public String getStart_time() {
        return start_time;
    }

    public UserBean getUser() {
        return user;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setHuid(String huid) {
        this.huid = huid;
    }

    public void setOrder(OrderBean order) {
        this.order = order;
    }

    public void setPmid(String pmid) {
        this.pmid = pmid;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }


    /**
     * This nested class is static, so it can be built without an IceModel instance; it carries
     * only a huid and a username.
     */
    public static class UserBean {

        private String huid;
        private String username;

        public String getHuid() {
            return huid;
        }

        public String getUsername() {
            return username;
        }

        public void setHuid(String huid) {
            this.huid = huid;
        }

        public void setUsername(String username) {
            this.username = username;
        }

    }
}
