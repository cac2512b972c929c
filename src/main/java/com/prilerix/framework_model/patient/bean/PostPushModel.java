/*
 * Carries four device and push token strings in public fields filled by the only constructor.
 */
package com.prilerix.framework_model.patient.bean;

public class PostPushModel{

    public String push_token;
    public String device_token;
    public String device_type;
    public String device_name;

    /**
     * All four parameters are Strings, so passing them in the wrong order still compiles; keep
     * push_token, device_token, device_type, device_name.
     */
    public PostPushModel(String push_token, String device_token, String device_type, String device_name) {
        this.push_token = push_token;
        this.device_token = device_token;
        this.device_type = device_type;
        this.device_name = device_name;
    }
}
