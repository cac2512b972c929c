/*
 * Has no fields; its class alone is the message.
 */
package com.prilerix.framework_common.bean.post;

public class OnRefreshGreenHosEvent {
}
