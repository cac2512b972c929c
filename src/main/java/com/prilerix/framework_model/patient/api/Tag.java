/*
 * Empty interface with no members; implementing it adds no methods.
 */
package com.prilerix.framework_model.patient.api;

public interface Tag {
}
