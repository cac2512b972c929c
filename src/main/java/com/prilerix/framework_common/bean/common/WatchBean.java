/*
 * Adds nothing to DoctorBean; TeamBean stores and queries it as its watch record.
 */
package com.prilerix.framework_common.bean.common;

public class WatchBean extends DoctorBean {
}
