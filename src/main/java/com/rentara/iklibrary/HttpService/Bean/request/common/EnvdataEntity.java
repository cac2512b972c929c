/*
 * Holds environment readings as four strings: relative humidity, air pressure, PM2.5 and
 * temperature. The getters and setters pass values through unchanged, and no units are recorded,
 * so callers must agree on units separately.
 */
package com.rentara.iklibrary.HttpService.Bean.request.common;

import java.io.Serializable;

/**
 * 环境数据实体
 */
public class EnvdataEntity implements Serializable {

    /**
     * Must stay unchanged for previously serialized instances to deserialize.
     */
    private static final long serialVersionUID = -1626086972496352672L;

    /**
     * 空气相对湿度
     */
    private String hum;
    /**
     * 气压
     */
    private String pa;
    /**
     * pm2.5的值
     */
    private String pm25;
    /**
     * 空气温度
     */
    private String temp;

    public String getHum() {
        return hum;
    }

    public String getPa() {
        return pa;
    }

    public String getPm25() {
        return pm25;
    }

    public String getTemp() {
        return temp;
    }

    public void setHum(String hum) {
        this.hum = hum;
    }

    public void setPa(String pa) {
        this.pa = pa;
    }

    public void setPm25(String pm25) {
        this.pm25 = pm25;
    }

    public void setTemp(String temp) {
        this.temp = temp;
    }

}
