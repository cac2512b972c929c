/*
 * height and weight are ints that start at 0 until assigned, while the other fields stay null.
 */
package com.prilerix.framework_common.bean.equipment;

import java.io.Serializable;

/**
 * Description: 注册需要的实体类
 */
public class RegBean implements Serializable {
    public String name;
    public String sex;
    public String birthday;
    public int height = 0;
    public int weight = 0;
}
