package com.prilerix.framework_model.patient.bean;

/**
 * 科室 (assets/departments/); price is kept as text.
 */
public class DepartModel {

    private int id;
    private String name;
    private String price;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }
}
