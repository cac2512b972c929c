/*
 * Events from the recorder: start, each data chunk, zero-length reads, and refusals to start.
 */
package com.prilerix.ecg.f;

public interface StreamCallback {

    void onStart();

    void onData(byte[] buffer, int offset, int length);

    //录音过程中读取到的缓冲区的长度为0
    void onZeroRead();

    //录音尚未预备好
    void onNotReady();

    //正在录音
    void onAlreadyRecording();
}
