/*
 * Adds nothing to StreamCallback and declares the same five recording callbacks.
 */
package com.prilerix.ecg.f;

public interface RecordStreamListener extends StreamCallback {
}
