/*
 * Has no fields; an instance signals only through its class.
 */
package com.prilerix.framework_common.bean.post;

public class OnDeleteGuider {
    public OnDeleteGuider() {
    }
}
