/*
 * Adds birthday, sex, sex_t and an int image to UserMiniBean; both UserAdminBean and UserPhoneBean
 * build on it.
 */
package com.prilerix.framework_common.bean.base;

public class UserTinyBean extends UserMiniBean {
    private String birthday;
    /**
     * image is an int here, while MessageLocalModel keeps image as a String.
     */
    private int image;
    private String sex;
    private String sex_t;

    public String getBirthday() {
        return birthday;
    }

    public int getImage() {
        return image;
    }

    public String getSex() {
        return sex;
    }

    public String getSex_t() {
        return sex_t;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setSex_t(String sex_t) {
        this.sex_t = sex_t;
    }
}
