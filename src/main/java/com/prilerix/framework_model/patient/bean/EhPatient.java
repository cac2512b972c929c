/*
 * Serializable holder of an access token, a refresh token, three tele values and the patient
 * detail bean, plus a public TokenInfoModel field. Only the access-token getter changes what it
 * returns.
 */
package com.prilerix.framework_model.patient.bean;

import com.prilerix.framework_common.bean.common.TokenInfoModel;

import java.io.Serializable;

public class EhPatient implements Serializable {
    private String accessToken;
    private String refreshToken;
    private String teleSign;
    private String teleClientId;
    private String teleToken;
    private EhPatientDetail bean;
    public TokenInfoModel mTokenInfoModel;
    public EhPatient() {
    }

    /**
     * Prepends "bearer " on every read, while setAccessToken stores the value as given, so the
     * field holds the bare token. Through string concatenation, a null token comes back as "bearer
     * null".
     */
    public String getAccessToken() {
        return "bearer "+accessToken;
    }

    public EhPatientDetail getBean() {
        return bean;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getTeleClientId() {
        return teleClientId;
    }

    public String getTeleSign() {
        return teleSign;
    }

    public String getTeleToken() {
        return teleToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setBean(EhPatientDetail bean) {
        this.bean = bean;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setTeleClientId(String teleClientId) {
        this.teleClientId = teleClientId;
    }

    public void setTeleSign(String teleSign) {
        this.teleSign = teleSign;
    }

    public void setTeleToken(String teleToken) {
        this.teleToken = teleToken;
    }
}
