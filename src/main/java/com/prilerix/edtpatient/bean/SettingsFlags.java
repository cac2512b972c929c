/*
 * Holds a single public boolean, visible, which stays false until it is set.
 */
package com.prilerix.edtpatient.bean;

public class SettingsFlags {

    public boolean visible;
}
