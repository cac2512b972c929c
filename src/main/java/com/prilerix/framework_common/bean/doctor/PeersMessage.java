/*
 * Carries one integer count, package-private so same-package code may use it directly.
 */
package com.prilerix.framework_common.bean.doctor;

public class PeersMessage {
    int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
