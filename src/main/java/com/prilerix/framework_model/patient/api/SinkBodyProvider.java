/*
 * Sub-interface of BodyProvider adding no members; implementers supply getBody's Scheduler.
 */
package com.prilerix.framework_model.patient.api;

public interface SinkBodyProvider extends BodyProvider {
}
