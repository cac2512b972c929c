package com.prilerix.ecg.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.prilerix.ecg.R;
import com.prilerix.ecg.entiy.CollectRecord;
import com.prilerix.ecg.f.AudioRecorder;
import com.prilerix.ecg.f.FileUtil;
import com.prilerix.ecg.f.PrefsUtil;
import com.prilerix.ecg.ui.xindian.DemoView;
import com.prilerix.ecg.widget.TimerCountdownView;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;
import java.util.Queue;
import java.util.Timer;
import java.util.Vector;
import java.util.concurrent.ConcurrentLinkedQueue;

import app.dsp.AdaptiveThresholdFilter;
import app.dsp.BaselineRemover;
import app.dsp.ZeroCrossingTracker;

/**
 * 麦克风心电采集: written from its helpers (CollectDataListener, CollectHandler,
 * CollectCountdownListener, EcgProcessThread, the dialog runnables and listeners).
 * The microphone hears the 19 kHz carrier of the ECG transmitter; quality held for 1 s starts
 * the countdown of the "length" setting, the samples are demodulated, smoothed and peak-marked
 * on EcgProcessThread, and at the end the marked signal is saved as an EDF file.
 */
public class CollectActivity extends BaseActivity {

    /** The state the data listener reads and writes. */
    public static class CollectActivityWrapper {
        final CollectActivity activity;

        CollectActivityWrapper(CollectActivity activity) {
            this.activity = activity;
        }
    }

    Context context;
    final CollectHandler handler = new CollectHandler(this);
    AudioRecorder recorder = AudioRecorder.getInstance();
    AudioRecorder collector = recorder;
    AudioRecorder processor = recorder;
    CollectDataListener collectCallback;

    TextView bpmTextView, countdownText, signalText;
    ImageView signalImage;
    DemoView waveView;
    TimerCountdownView countdownView;
    Dialog dialog;
    AlertDialog interferenceDialog;
    Timer timer;
    RefreshTimerTask timerTask;

    volatile String bpmText = "-- BPM";
    volatile boolean running, recording, collecting, paused, cancelled, stopped;
    boolean ready, waiting, checkDone, checkPending = true, timerStarted, isFinished, restarted;
    boolean skipSignalUpdate;
    int signalQuality = -1;
    int currentTime, initialLength;
    long checkStartTime;
    String recordTime, fileDir, fileName;
    OutputStream outputStream;
    CollectRecord record = new CollectRecord();

    byte[] buffer = new byte[4096];
    int bufferPos;
    final ConcurrentLinkedQueue<Short> dataList = new ConcurrentLinkedQueue<>();
    final Queue<Short> sampleQueue = dataList;
    final int chunkSize = 4410;
    final ZeroCrossingTracker filter = new ZeroCrossingTracker();
    final BaselineRemover smoother = new BaselineRemover();
    final AdaptiveThresholdFilter peakProcessor = new AdaptiveThresholdFilter();
    final List<Double> filteredData = new Vector<>();
    final List<Double> smoothedData = new Vector<>();
    final List<Double> markedData = new Vector<>();
    final List<Integer> peakIndexes = new Vector<>();
    final int peakStartLength = 600, peakWindow = 1500, peakMinGap = 40;
    /** ZeroCrossingTracker gives one value per 300 samples of 44.1 kHz. */
    static final double FEATURE_RATE = 44100.0 / 300;

    @Override
    public int getLayoutId() {
        return R.layout.activity_collect;
    }

    @Override
    public void initView() {
        context = this;
        bpmTextView = findViewById(R.id.tv_bpm);
        countdownText = findViewById(R.id.tv_countdown);
        signalText = findViewById(R.id.tv_signal);
        signalImage = findViewById(R.id.iv_signal);
        waveView = findViewById(R.id.wave_view);
        countdownView = findViewById(R.id.countdown_view);
        findViewById(R.id.btn_reset).setOnClickListener(new ResetClickListener(this));
    }

    @Override
    public void initData() {
        fileDir = String.valueOf(System.currentTimeMillis());
        fileName = "ecg_" + fileDir;
        countdownView.setOnCountdownListener(new CollectCountdownListener(this));
        collectCallback = new CollectDataListener(new CollectActivityWrapper(this));
        recorder.prepare(fileName, fileDir);
        recorder.start(collectCallback);
    }

    @Override
    protected void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        paused = false;
    }

    /** Quality held for 1 s (message 1): recording and the countdown start. */
    void onDataReady() {
        if (recording) {
            return;
        }
        int length = PrefsUtil.getInt(this, "length", 30);
        currentTime = length;
        try {
            outputStream = new FileOutputStream(FileUtil.getPcmFilePath(fileName, fileDir));
        } catch (IOException e) {
            e.printStackTrace();
        }
        recording = true;
        collecting = true;
        checkDone = true;
        running = true;
        new EcgProcessThread(this).start();
        countdownView.start(length);
        handler.sendEmptyMessage(2);
    }

    void onSignalGood() {
        runOnUiThread(new HideInterferenceDialogRunnable(this));
    }

    void onSignalBad() {
        // The seconds still left when the signal failed tell how long was recorded.
        if (recording) {
            initialLength = currentTime;
            runOnUiThread(signalQuality < 1 ? new ShowInterferenceDialogRunnable(this) : new HideInterferenceDialogRunnable(this));
        }
    }

    /**
     * [0] 1 when the buffer holds no carrier at all (silence: the recorder is ready to be stopped
     * once checking is done), [1] quality 0..3 from the level of the 19 kHz band.
     */
    int[] judgeSignalQuality(short[] samples) {
        double[] features = new ZeroCrossingTracker().extractFeatures(samples);
        double sum = 0;
        for (short s : samples) {
            sum += (double) s * s;
        }
        double rms = samples.length == 0 ? 0 : Math.sqrt(sum / samples.length);
        int quality = features == null || rms < 50 ? 0 : rms < 500 ? 1 : rms < 3000 ? 2 : 3;
        return new int[]{rms == 0 ? 1 : 0, quality};
    }

    /** Beats per minute from the mean gap of the stored peaks; -1 until two peaks are known. */
    int calcHeartRate(int[] res) {
        int n = peakIndexes.size();
        if (n < 2) {
            return -1;
        }
        int first = Math.max(0, n - 9);
        double gap = (double) (peakIndexes.get(n - 1) - peakIndexes.get(first)) / (n - 1 - first);
        return gap <= 0 ? -1 : (int) Math.round(60 * FEATURE_RATE / gap);
    }

    void stopCollect() {
        running = false;
        stopped = true;
        countdownView.cancel();
        if (timer != null) {
            timer.cancel();
        }
    }

    void finishCollect() {
        collecting = false;
        stopCollect();
    }

    void resetCollect() {
        cancelled = true;
        stopCollect();
        if (recorder.getStatus() == AudioRecorder.RecordStatus.STATUS_START) {
            recorder.stop();
        }
        finish();
    }

    void closePage() {
        stopCollect();
        finish();
    }

    /** Writes the marked signal as EDF and keeps the record; a failed save asks to retry. */
    void saveData() {
        String path = FileUtil.writeEcgFile(this, new java.util.ArrayList<>(markedData), fileName + ".edf");
        record.setFilePath(path);
        record.setRecordTime(recordTime);
        if (record.save()) {
            runOnUiThread(new SaveSuccessRunnable(this));
        } else {
            runOnUiThread(() -> {
                dialog = new CommonDialog.Builder(this).setMessage(getString(R.string.ecg_collect_save_failed))
                        .setOkText(getString(R.string.ecg_collect_retry)).setCancelText(getString(R.string.ecg_collect_recollect))
                        .setButtonListener(new ReviewDialogListener(this, path)).build();
                dialog.show();
            });
        }
    }
}
