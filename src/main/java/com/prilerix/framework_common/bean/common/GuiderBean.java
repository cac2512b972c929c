/*
 * Storable guide record. BaseDBBean supplies the storage side, and this class only holds fields
 * with plain getters and setters, with no checks or conversions.
 */
package com.prilerix.framework_common.bean.common;

import com.prilerix.framework_common.bean.base.BaseDBBean;

/**
 * 导医bean
 */
public class GuiderBean extends BaseDBBean {

    /**
     * amount stays as text, while the counts below are ints; no parsing joins them.
     */
    private String amount;
    private String birthday;
    private int handled;
    private String huid;
    /**
     * image is an int and is stored exactly as given.
     */
    private int image;
    private String name;
    private String sex;
    /**
     * sex_t sits beside sex. Each is set on its own, so changing one leaves the other untouched.
     */
    private String sex_t;
    private int succeed;

    public String getAmount() {
        return amount;
    }

    public String getBirthday() {
        return birthday;
    }

    public int getHandled() {
        return handled;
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

    public int getSucceed() {
        return succeed;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setHandled(int handled) {
        this.handled = handled;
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

    public void setSucceed(int succeed) {
        this.succeed = succeed;
    }
}
