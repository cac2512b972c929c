/*
 * Takes every DoctorBean field and accessor unchanged and declares nothing of its own.
 */
package com.prilerix.framework_common.bean.common;

public class AdminBean extends DoctorBean {
}
