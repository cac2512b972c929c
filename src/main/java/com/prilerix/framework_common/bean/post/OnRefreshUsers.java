/*
 * Carries one int, comefrom, stored exactly as passed to the sole constructor.
 */
package com.prilerix.framework_common.bean.post;

/**
 * 描   述    : 刷新子账户列表
 */
public class OnRefreshUsers {

    public OnRefreshUsers(int comefrom) {
        this.comefrom = comefrom;
    }

    public int comefrom;
}
