/*
 * Holds one public flag, isResume, which stays false until assigned.
 */
package com.prilerix.framework_common.bean.post;

public class OnAppBackEvent {
    public boolean isResume;
}
