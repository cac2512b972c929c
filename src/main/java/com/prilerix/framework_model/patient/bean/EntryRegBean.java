/*
 * Lazily created shared instance kept in the public static field user; setting user to null makes
 * the next getInstance call create a new one.
 */
package com.prilerix.framework_model.patient.bean;

public class EntryRegBean {
    public static EntryRegBean user;
    public String birthday;
    public String education;
    public String last_name;
    public String password;
    public String phone;

    public static EntryRegBean getInstance() {
        if (null == user)
            user = new EntryRegBean();
        return user;
    }
}
