package com.prilerix.framework_model.patient.bean;

public enum DecoratorTypeEnum {
    /**
     * These names are lowercase, and name() and valueOf() use them exactly as written.
     */
    used,  // 已使用
    expired,  // 已过期
    invisible  // 不可见

}
