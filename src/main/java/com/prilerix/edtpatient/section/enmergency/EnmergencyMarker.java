/*
 * Empty interface with no methods, adding no behavior to any class that implements it.
 */
package com.prilerix.edtpatient.section.enmergency;

public interface EnmergencyMarker {
}
