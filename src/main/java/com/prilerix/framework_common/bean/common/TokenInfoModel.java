package com.prilerix.framework_common.bean.common;

import java.io.Serializable;

/**
 * OAuth token reply of token/, token/refresh/ and account/register/. Serializable: EhPatient
 * carries it.
 */
public class TokenInfoModel implements Serializable {

    private String access_token;
    private String refresh_token;
    private String token_type;
    private String scope;
    private long expires_in;

    public String getAccess_token() {
        return access_token;
    }

    public String getRefresh_token() {
        return refresh_token;
    }
}
