/*
 * Empty class with no fields or methods; it carries no data.
 */
package com.prilerix.framework_model.patient.bean;

public class BasePayModel {
}
