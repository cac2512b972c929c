/*
 * Login request body; the three-argument constructor stores username as phone, and leaves captcha
 * null.
 */
package com.prilerix.framework_model.patient;

public class EhcPostLoginModel {

    public EhcPostLoginModel() {
    }

    public EhcPostLoginModel(String username, String password, String client_id) {
        this.phone = username;
        this.password = password;
        this.client_id = client_id;
    }

    public String phone;

    public String password;

    public String client_id;

    public String captcha;

}
