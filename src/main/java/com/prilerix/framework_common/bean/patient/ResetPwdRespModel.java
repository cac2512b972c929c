/*
 * Wraps a single public msg string read straight from the field.
 */
package com.prilerix.framework_common.bean.patient;

public class ResetPwdRespModel {
    public String msg;
}
