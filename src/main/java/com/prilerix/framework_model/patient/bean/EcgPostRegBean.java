/*
 * Four public string fields for a registration request; no logic.
 */
package com.prilerix.framework_model.patient.bean;

public class EcgPostRegBean {
    public String phone,captcha,client_id,password;
}
