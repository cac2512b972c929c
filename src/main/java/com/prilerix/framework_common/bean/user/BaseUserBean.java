/*
 * Extends UserTinyBean with a local sex_t text field, overriding the inherited getSex_t and
 * setSex_t to use it.
 */
package com.prilerix.framework_common.bean.user;

import com.prilerix.framework_common.bean.base.UserTinyBean;

public class BaseUserBean extends UserTinyBean {

    /**
     * sex_t : 男
     */

    private String sex_t;

    @Override
    public String getSex_t() {
        return sex_t;
    }

    @Override
    public void setSex_t(String sex_t) {
        this.sex_t = sex_t;
    }
}
