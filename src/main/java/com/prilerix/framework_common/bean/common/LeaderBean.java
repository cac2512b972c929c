package com.prilerix.framework_common.bean.common;

// 是一个医生
public class LeaderBean extends DoctorBean{
}
