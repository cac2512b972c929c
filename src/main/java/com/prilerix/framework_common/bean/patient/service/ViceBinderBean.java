/*
 * Extends BaseUserBean with a binding date.
 */
package com.prilerix.framework_common.bean.patient.service;

import com.prilerix.framework_common.bean.user.BaseUserBean;

/**
 * 描述: 关联用户
 */
public class ViceBinderBean extends BaseUserBean {

   /**
    * Kept as a raw string; no date format is checked.
    */
   private String bind_date;//绑定日期

    public String getBind_date() {
        return bind_date;
    }

    public void setBind_date(String bind_date) {
        this.bind_date = bind_date;
    }
}
