/*
 * Implements all five recording stream callbacks as empty methods, so a subclass overrides only
 * the events it cares about. interrupt, reset and finish are extra empty hooks outside the
 * interface.
 */
package com.prilerix.ecg.d;

import com.prilerix.ecg.f.RecordStreamListener;

public class RecordStreamAdapter implements RecordStreamListener {

    @Override
    public void onStart() {

    }

    @Override
    public void onData(byte[] buffer, int offset, int length) {

    }

    @Override
    public void onZeroRead() {

    }

    public void interrupt() {

    }

    @Override
    public void onNotReady() {

    }

    public void reset() {

    }

    public void finish() {

    }

    @Override
    public void onAlreadyRecording() {

    }

    public static interface RecordCallback {
    }
}
