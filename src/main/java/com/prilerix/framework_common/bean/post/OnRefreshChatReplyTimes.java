/*
 * Has no fields, so an instance signals only by its class.
 */
package com.prilerix.framework_common.bean.post;

public class OnRefreshChatReplyTimes {
}
