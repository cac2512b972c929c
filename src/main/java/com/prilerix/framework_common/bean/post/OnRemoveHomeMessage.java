/*
 * Has no fields, so only its class conveys meaning.
 */
package com.prilerix.framework_common.bean.post;

public class OnRemoveHomeMessage {
}
