/*
 * Has no fields or logic, only its type and an empty constructor.
 */
package com.prilerix.framework_model.patient.bean;

public class OnPayFinishEvent {
    public OnPayFinishEvent(){
    }
}
