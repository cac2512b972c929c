/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.prilerix.framework_model.patient.bean;

public class PostGreenPayRespModel {
}
