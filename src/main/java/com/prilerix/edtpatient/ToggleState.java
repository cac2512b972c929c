/*
 * Mutable holder for a single public boolean flag, false until set.
 */
package com.prilerix.edtpatient;

public class ToggleState {

    public boolean enabled;

}
