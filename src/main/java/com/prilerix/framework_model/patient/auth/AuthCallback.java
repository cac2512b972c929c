/*
 * Empty interface; AuthSession.start stores one instance of it.
 */
package com.prilerix.framework_model.patient.auth;

public interface AuthCallback {
}
