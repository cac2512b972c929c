/*
 * Pairs an integer code with an enabled flag. The constructor sets both values and no method
 * changes them afterwards.
 */
package com.prilerix.ecg.entiy;

public class CodeFlag {
    private boolean enabled;
    private int code;

    public CodeFlag(int code, boolean enabled) {
        this.code = code;
        this.enabled = enabled;
    }

    public int getCode() {
        return code;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
