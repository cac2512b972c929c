/*
 * Carries one public purpose string and no other state or logic.
 */
package com.prilerix.framework_model.patient.bean;

public class FetchCounponModel {

    public String purpose;

}
