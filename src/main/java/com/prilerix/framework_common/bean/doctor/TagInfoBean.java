/*
 * Tag entry pairing a name with integer add and delete values, kept as plain fields behind getters
 * and setters with no checks.
 */
package com.prilerix.framework_common.bean.doctor;

public class TagInfoBean {
    private int add;
    private int delete;
    private String name;

    public int getAdd() {
        return add;
    }

    public int getDelete() {
        return delete;
    }

    public String getName() {
        return name;
    }

    public void setAdd(int add) {
        this.add = add;
    }

    public void setDelete(int delete) {
        this.delete = delete;
    }

    public void setName(String name) {
        this.name = name;
    }
}
