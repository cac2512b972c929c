package com.prilerix.framework_common.bean.common;

import java.io.Serializable;

/** The sign-in token pair the server hands out. Serializable because EhPatient carries it. */
public class TokenInfoModel implements Serializable {
    private String access_token;
    private String refresh_token;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }
}
