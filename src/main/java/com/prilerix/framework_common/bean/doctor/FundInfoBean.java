/*
 * Holds fund figures together with a nested user summary, as plain fields behind getters and
 * setters. The cash amounts are kept as strings, while month_cash_in is a double and point and
 * level are ints, so callers must convert the string values before doing arithmetic. The user
 * summary is a separate UserBean object referenced from this one.
 */
package com.prilerix.framework_common.bean.doctor;

public class FundInfoBean {

    /**
     * Amounts are stored as the text given, with no parsing, rounding or sign check in this class,
     * and unset values stay null.
     */
    private String cash;
    private String cash_frozen;
    private String cash_in;
    private String cash_out;
    private String coin;
    private int point;
    private int level;
    private String update_time;
    private UserBean user;
    /**
     * Unlike the other amounts this one is numeric and is 0.0 until set.
     */
    private double month_cash_in;

    public String getCash() {
        return cash;
    }

    public void setCash(String cash) {
        this.cash = cash;
    }

    public String getCash_frozen() {
        return cash_frozen;
    }

    public void setCash_frozen(String cash_frozen) {
        this.cash_frozen = cash_frozen;
    }

    public String getCash_in() {
        return cash_in;
    }

    public void setCash_in(String cash_in) {
        this.cash_in = cash_in;
    }

    public String getCash_out() {
        return cash_out;
    }

    public void setCash_out(String cash_out) {
        this.cash_out = cash_out;
    }

    public String getCoin() {
        return coin;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    /**
     * Returns the stored reference, so changes made through it show up in this bean.
     */
    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public double getMonth_cash_in() {
        return month_cash_in;
    }

    public void setMonth_cash_in(double month_cash_in) {
        this.month_cash_in = month_cash_in;
    }

    public int getPoint() {
        return point;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    /**
     * Static nested, so a UserBean can be created and used without an enclosing FundInfoBean.
     */
    public static class UserBean {

        private String huid;
        private String name;
        private String sex;
        /**
         * Kept apart from sex; nothing here keeps the two in step.
         */
        private String sex_t;
        private String birthday;
        private int image;

        public String getHuid() {
            return huid;
        }

        public void setHuid(String huid) {
            this.huid = huid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getSex_t() {
            return sex_t;
        }

        public void setSex_t(String sex_t) {
            this.sex_t = sex_t;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public int getImage() {
            return image;
        }

        public void setImage(int image) {
            this.image = image;
        }
    }
}
