/*
 * Plain data holder for one visit record: a nested DepartmentBean, visitor name, phone, ID number
 * and sex, expert name, demand, expected date, cost, update time and visit status, plus a nested
 * UserBean. All values are Strings except is_green and the two fields typed Object, and the class
 * has only getters and setters with no checks.
 */
package com.prilerix.framework_model.patient.bean;

public class PostVisitsRespModel {

    /**
     * Null when no department was set; getDepartment creates nothing on demand, so callers must
     * check before reading its fields.
     */
    private DepartmentBean department;
    /**
     * Cost stays text here, as does the department's price, so no arithmetic or currency handling
     * happens in this class.
     */
    private String cost;
    /**
     * Plain text; the VISIT_TYPE constants in PostVisitsFormModel are not used here, so any value
     * is accepted.
     */
    private String visit_type;
    private String expect_date;
    private String huid;
    private String visitor_name;
    private String demand;
    private String visitor_phone;
    private String update_time;
    private String expert_name;
    private String visitor_id_number;
    private String visitor_sex;
    /**
     * remark and order are typed Object, so their shape isn't fixed; check the runtime type before
     * casting.
     */
    private Object remark;
    private Object order;
    private UserBean user;
    /**
     * Plain text, not mapped to an enum the way OrderBeanManager maps order status.
     */
    private String visit_status;

    public DepartmentBean getDepartment() {
        return department;
    }

    public String getCost() {
        return cost;
    }

    public String getVisit_type() {
        return visit_type;
    }

    public String getExpect_date() {
        return expect_date;
    }

    public String getHuid() {
        return huid;
    }

    public String getVisitor_name() {
        return visitor_name;
    }

    public String getDemand() {
        return demand;
    }

    public String getVisitor_phone() {
        return visitor_phone;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public String getExpert_name() {
        return expert_name;
    }

    public String getVisitor_id_number() {
        return visitor_id_number;
    }

    public String getVisitor_sex() {
        return visitor_sex;
    }

    public Object getRemark() {
        return remark;
    }

    public Object getOrder() {
        return order;
    }

    public UserBean getUser() {
        return user;
    }

    public String getVisit_status() {
        return visit_status;
    }

    public void setDepartment(DepartmentBean department) {
        this.department = department;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public void setVisit_type(String visit_type) {
        this.visit_type = visit_type;
    }

    public void setExpect_date(String expect_date) {
        this.expect_date = expect_date;
    }

    public void setHuid(String huid) {
        this.huid = huid;
    }

    public void setVisitor_name(String visitor_name) {
        this.visitor_name = visitor_name;
    }

    public void setDemand(String demand) {
        this.demand = demand;
    }

    public void setVisitor_phone(String visitor_phone) {
        this.visitor_phone = visitor_phone;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public void setExpert_name(String expert_name) {
        this.expert_name = expert_name;
    }

    public void setVisitor_id_number(String visitor_id_number) {
        this.visitor_id_number = visitor_id_number;
    }

    public void setVisitor_sex(String visitor_sex) {
        this.visitor_sex = visitor_sex;
    }

    public void setRemark(Object remark) {
        this.remark = remark;
    }

    public void setOrder(Object order) {
        this.order = order;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public void setVisit_status(String visit_status) {
        this.visit_status = visit_status;
    }

    public static class DepartmentBean {

        /**
         * dept_id is a String here but an int in PostVisitsFormModel, so copying it there needs a
         * conversion.
         */
        private String dept_id;
        private String name;
        private String hosp_name;
        /**
         * A primitive boolean, so it reads false when never set; the getter keeps the is_ prefix,
         * giving isIs_green.
         */
        private boolean is_green;
        private String price;

        public String getDept_id() {
            return dept_id;
        }

        public String getName() {
            return name;
        }

        public String getHosp_name() {
            return hosp_name;
        }

        public boolean isIs_green() {
            return is_green;
        }

        public String getPrice() {
            return price;
        }

        public void setDept_id(String dept_id) {
            this.dept_id = dept_id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setHosp_name(String hosp_name) {
            this.hosp_name = hosp_name;
        }

        public void setIs_green(boolean is_green) {
            this.is_green = is_green;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }

    /**
     * Same fields as PostIceCallRespModel.UserBean but a separate type, so the two can't be
     * assigned to each other.
     */
    public static class UserBean {

        private String username;
        private String huid;

        public String getUsername() {
            return username;
        }

        public String getHuid() {
            return huid;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public void setHuid(String huid) {
            this.huid = huid;
        }
    }
}
