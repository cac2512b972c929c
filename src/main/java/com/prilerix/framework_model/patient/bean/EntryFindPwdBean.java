/*
 * Holds a captcha, a new password and a username, all set together by the public constructor; the
 * no-argument constructor is private.
 */
package com.prilerix.framework_model.patient.bean;

public class EntryFindPwdBean {
    private  EntryFindPwdBean(){}
    public String captcha;
    public String newpwd;
    public String username;

    public EntryFindPwdBean(String captcha, String newpwd, String username) {
        this.captcha = captcha;
        this.newpwd = newpwd;
        this.username = username;
    }
}
