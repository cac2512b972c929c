/*
 * Holds a login result: two tokens and the admin profile, with a prefix already added to the
 * access token.
 */
package com.prilerix.framework_common.bean.admin;

public class AdminBean {
    private String access_token;
    private String refresh_token;
    private AdminDetailBean user;

    public String getAccess_token() {
        return access_token;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public AdminDetailBean getUser() {
        return user;
    }

    public void setAccess_token(String access_token) {
        // Prepends "bearer " on each call, so null becomes "bearer null" and setting the getter's
        // result again doubles the prefix.
        this.access_token = "bearer " + access_token;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    public void setUser(AdminDetailBean user) {
        this.user = user;
    }
}
