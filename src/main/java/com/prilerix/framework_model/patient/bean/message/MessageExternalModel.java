/*
 * Declares an empty public class with no fields, methods or behavior.
 */
package com.prilerix.framework_model.patient.bean.message;

public class MessageExternalModel {
}
