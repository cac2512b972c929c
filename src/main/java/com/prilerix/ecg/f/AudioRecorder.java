/*
 * Records 44100 Hz mono 16-bit PCM from the microphone and streams the raw bytes to a callback on
 * a background thread. A singleton is used through prepare, then start, then pause or stop.
 * prepare creates the AudioRecord and marks READY. start checks status, stores the callback and
 * starts the hardware, and readLoop then spawns the reader thread. The status field is the only
 * state shared between the caller and that thread. Once the status leaves STATUS_START, the
 * reading loop ends.
 */
package com.prilerix.ecg.f;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class AudioRecorder {

    /**
     * Created on the first getInstance call and then shared by every caller.
     */
    private static AudioRecorder instance;
    /**
     * Controls every transition and also ends the reader loop, which keeps running only while this
     * equals STATUS_START.
     */
    private RecordStatus status = RecordStatus.STATUS_NO_READY;

    private AudioRecord recorder;
    /**
     * The byte size of both the AudioRecord's internal buffer and each read chunk. It is set only
     * when a new recorder is created.
     */
    private int bufferSize = 0;

    /**
     * 文件名
     */
    private String fileName;
    private String sessionName;

    private StreamCallback callback;
    private List<String> pendingFiles = new ArrayList<String>();

    private AudioRecorder() {
    }

    public static AudioRecorder getInstance() {
        if (instance == null) instance = new AudioRecorder();
        return instance;
    }

    private void startRecording() throws IllegalStateException {
        recorder.startRecording();
        status = RecordStatus.STATUS_START;
        readLoop();
    }

    /**
     * Creates a recorder only when none exists. A second prepare keeps the old recorder and buffer
     * size but still replaces both names and resets status to READY.
     */
    public void prepare(String fileName, String sessionName) {
        if (recorder == null) {
            int min = AudioRecord.getMinBufferSize(44100, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
            // Negative error codes from getMinBufferSize become 8192 here. A platform minimum of
            // 3584 also becomes 8192, while a minimum of 14144 is kept.
            this.bufferSize = Math.max(min, 8192);
            this.recorder = new AudioRecord(MediaRecorder.AudioSource.MIC, 44100, AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, bufferSize);
        }
        this.fileName = fileName;
        this.sessionName = sessionName;
        status = RecordStatus.STATUS_READY;
    }

    public RecordStatus getStatus() {
        return status;
    }

    /**
     * Legal only while recording. The recorder stays allocated, so a later start resumes without
     * calling prepare again.
     */
    public void pause() {
        Log.d("AudioRecorder", "===pauseRecord===");
        if (status != RecordStatus.STATUS_START) {
            throw new IllegalStateException("");
        } else {

            recorder.stop();
            status = RecordStatus.STATUS_PAUSE;
        }
    }

    /**
     * Frees the native recorder and drops to NO_READY. Any start after this reports onNotReady
     * until prepare builds a new recorder.
     */
    public void release() {
        Log.d("AudioRecorder", "===release===");
        try {
            if (pendingFiles.size() > 0) {
                List<String> paths = new ArrayList<String>();
                for (String fileName : pendingFiles) {
                    paths.add(FileUtil.getPcmFilePath(fileName, sessionName));
                }

                pendingFiles.clear();
            }
        } catch (IllegalStateException e) {
            throw new IllegalStateException(e.getMessage());
        }
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
        status = RecordStatus.STATUS_NO_READY;
    }

    /**
     * Rejects NO_READY and READY. Otherwise it stops the hardware, and release then overwrites
     * STOP with NO_READY.
     */
    public void stop() {

        Log.d("AudioRecorder", "===stopRecord===");
        if (status == RecordStatus.STATUS_NO_READY || status == RecordStatus.STATUS_READY) {
            throw new IllegalStateException("录音尚未开始");
        } else {
            recorder.stop();
            status = RecordStatus.STATUS_STOP;
            release();

        }
    }

    public void setOnRecordStreamListener(RecordStreamListener callback) {
        this.callback = callback;
    }

    /**
     * When the state forbids starting, the passed callback receives only onNotReady or
     * onAlreadyRecording. From READY or PAUSE it becomes the stored callback before the hardware
     * starts.
     */
    public void start(StreamCallback callback) {
        if (status == RecordStatus.STATUS_NO_READY) {
            callback.onNotReady();
            return;
        } else if (status == RecordStatus.STATUS_START) {
            callback.onAlreadyRecording();
            return;
        }

        this.callback = callback;

        startRecording();

    }

    /**
     * Each call starts a new thread that reads from the recorder captured at call time.
     */
    public void readLoop() {

        // stop() releases and nulls the field while this thread may still be reading
        AudioRecord recorder = this.recorder;
        Thread t = new Thread(() -> {
            // One buffer is reused for every read, so onData must consume or copy the bytes before
            // it returns.
            byte[] buffer = new byte[bufferSize];
            status = RecordStatus.STATUS_START;
            Log.d("AudioRecorder", "===startRecord===");
            //call back
            if (null != callback) {
                callback.onStart();
            }

            // Status is checked only between reads, so one more blocking read can finish after
            // pause or stop.
            while (status == RecordStatus.STATUS_START) {
                int read = recorder.read(buffer, 0, buffer.length);
                // A zero-byte read still goes on to onData below with length 0, because 0 is not
                // the invalid-operation code.
                if (read == 0) {
                    if (null != callback) {
                        callback.onZeroRead();
                    }
                }
                if (AudioRecord.ERROR_INVALID_OPERATION != read) {
                    //call back
                    if (null != callback) {
                        callback.onData(buffer, 0, read);
                    }
                }
            }
        });
        t.start();
    }


    /**
     * Moves from NO_READY to READY in prepare, to START in start, to PAUSE in pause, and back to
     * NO_READY in stop or release.
     */
    public enum RecordStatus {
        //未开始
        STATUS_NO_READY,
        //预备
        STATUS_READY,
        //录音
        STATUS_START,
        //暂停
        STATUS_PAUSE,
        //停止
        STATUS_STOP
    }


}
