/*
 * An empty class: instances carry no data, so only the type tells them apart.
 */
package com.prilerix.framework_model.patient.bean;

public class OnPayIceFinishEvent {
}
