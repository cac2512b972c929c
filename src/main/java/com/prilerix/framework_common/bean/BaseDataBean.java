package com.prilerix.framework_common.bean;

/** Base of the data carried by the tag views. */
public class BaseDataBean {
    public int circleColor;
}
