/*
 * Holds a code and state string pair, stored together by the only constructor without checks.
 */
package com.prilerix.framework_common.bean.post;

public class OnRefreshWXLogin {
    public OnRefreshWXLogin(String code, String state) {
        this.code = code;
        this.state = state;
    }

    public String code;
    public String state;
}
