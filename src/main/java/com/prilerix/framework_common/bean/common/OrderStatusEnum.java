/*
 * Lists the order states that OrderBean parses from its status text; each constant stores its own
 * name as matching text.
 */
package com.prilerix.framework_common.bean.common;

public enum OrderStatusEnum {
    CREATED("CREATED"),
    RECEIVED("RECEIVED"),
    REJECTED("REJECTED"),
    CONFIRMED("CONFIRMED"),
    CLOSED("CLOSED"),
    CANCELED("CANCELED"),
    PAID("PAID"),
    FAILED("FAILED"),
    RESERVED("RESERVED"),
    CANCELING("CANCELING"),
    FINISHED("FINISHED")

    ;

    private String name;

    OrderStatusEnum(String name) {
        this.name = name;
    }

}
