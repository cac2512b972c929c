/*
 * One public token field and no constructor, so it starts null until assigned.
 */
package com.prilerix.framework_model.patient.bean;

public class PostRefreshTokenModel {

    public String token;

}
