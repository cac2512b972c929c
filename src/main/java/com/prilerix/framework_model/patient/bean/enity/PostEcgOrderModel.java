/*
 * Empty class: it declares no fields, constructors or methods.
 */
package com.prilerix.framework_model.patient.bean.enity;

public class PostEcgOrderModel {
}
