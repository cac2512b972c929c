/*
 * Has no fields or constructors of its own; its class alone is the signal.
 */
package com.prilerix.framework_common.bean.post;

public class OnRefreshDoctorAudit {
}
