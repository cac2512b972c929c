/*
 * Mutable holder for a department entry. price is kept as a string. The boolean is_green is read
 * through isIs_green and defaults to false.
 */
package com.prilerix.framework_model.patient.bean;

public class DepartRespModel {
    private String dept_id;
    private String hosp_name;
    private boolean is_green;
    private String name;
    private String price;

    public String getDept_id() {
        return dept_id;
    }

    public String getHosp_name() {
        return hosp_name;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public boolean isIs_green() {
        return is_green;
    }

    public void setDept_id(String dept_id) {
        this.dept_id = dept_id;
    }

    public void setHosp_name(String hosp_name) {
        this.hosp_name = hosp_name;
    }

    public void setIs_green(boolean is_green) {
        this.is_green = is_green;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
