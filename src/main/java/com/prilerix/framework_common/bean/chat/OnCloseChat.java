/*
 * Has no fields or methods, so an instance carries nothing beyond its type.
 */
package com.prilerix.framework_common.bean.chat;

public class OnCloseChat {
}
