/*
 * Full user profile for administration. On top of the tiny profile it holds allergy, blood type,
 * common medicine, taboo, height, weight, email, phone, join date and last refresh time. Each is a
 * String with a plain getter and setter and no checks.
 */
package com.prilerix.framework_common.bean.base;

public class UserAdminBean extends UserTinyBean {
    private String allergy;
    private String blood_type;
    private String common_medicine;
    private String date_joined;
    private String email;
    /**
     * height and weight are text, not numbers; they read back null until set, and any arithmetic
     * must parse them first.
     */
    private String height;
    private String last_refresh;
    /**
     * phone lives in its own field here, while the sibling UserPhoneBean backs getPhone with
     * ephone, so the two classes do not share this value.
     */
    private String phone;
    private String taboo;
    private String weight;

    public String getAllergy() {
        return allergy;
    }

    public String getBlood_type() {
        return blood_type;
    }

    public String getCommon_medicine() {
        return common_medicine;
    }

    public String getDate_joined() {
        return date_joined;
    }

    public String getEmail() {
        return email;
    }

    public String getHeight() {
        return height;
    }

    public String getLast_refresh() {
        return last_refresh;
    }

    public String getPhone() {
        return phone;
    }

    public String getTaboo() {
        return taboo;
    }

    public String getWeight() {
        return weight;
    }

    public void setAllergy(String allergy) {
        this.allergy = allergy;
    }

    public void setBlood_type(String blood_type) {
        this.blood_type = blood_type;
    }

    public void setCommon_medicine(String common_medicine) {
        this.common_medicine = common_medicine;
    }

    public void setDate_joined(String date_joined) {
        this.date_joined = date_joined;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setLast_refresh(String last_refresh) {
        this.last_refresh = last_refresh;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setTaboo(String taboo) {
        this.taboo = taboo;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

}
