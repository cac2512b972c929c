package com.prilerix.framework_common.error;

/**
 * Marker interface for errors.
 */
public interface ErrorTag {
}
