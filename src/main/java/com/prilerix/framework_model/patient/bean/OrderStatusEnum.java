/*
 * Lists the order states; each constant stores a string equal to its own name, and INVALID stands
 * for any unrecognized status.
 */
package com.prilerix.framework_model.patient.bean;

public enum OrderStatusEnum {
    CREATED("CREATED"),
    PAID("PAID"),
    CLOSED("CLOSED"),
    CANCELING("CANCELING"),
    CANCELED("CANCELED"),
    FINISHED("FINISHED"),

    INVALID("INVALID");

    private String mStatus;

    OrderStatusEnum(String status){
        mStatus = status;
    }
}
