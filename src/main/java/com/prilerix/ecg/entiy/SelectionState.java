/*
 * A serializable holder for one public selected flag, which starts as false.
 */
package com.prilerix.ecg.entiy;

import java.io.Serializable;

/**
 * 可选状态记录
 */

public class SelectionState implements Serializable {
    public SelectionState() {
    }

    public boolean selected = false;
}
