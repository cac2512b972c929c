/*
 * Empty type with no fields; receivers can react only to its class.
 */
package com.prilerix.framework_common.bean.post;

public class OnRefreshChat {
}
