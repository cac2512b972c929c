package com.prilerix.ecg.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Environment;
import android.os.Looper;

import com.prilerix.ecg.entiy.CollectRecord;
import com.prilerix.ecg.f.PrefsUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.time.Duration;
import java.util.List;

// The capture screen needs nothing from the app's Application, which lands with the app part.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CollectActivityTest {

    /** A steady 19 kHz carrier, as the transmitter sends it into the microphone. */
    private static final ShadowAudioRecord.AudioRecordSource CARRIER = new ShadowAudioRecord.AudioRecordSource() {
        long n;

        @Override
        public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
            for (int i = offset; i + 1 < offset + size; i += 2, n++) {
                short s = (short) (8000 * Math.sin(2 * Math.PI * 19000 * n / 44100.0));
                data[i] = (byte) s;
                data[i + 1] = (byte) (s >> 8);
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException ignored) {
            }
            return size;
        }
    };

    @After
    public void tearDown() {
        ShadowAudioRecord.clearSource();
    }

    @Test
    public void steadySignalRecordsTheSetLengthAndSavesTheEcg() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LitePal.initialize(app);
        PrefsUtil.saveInt(app, "length", 30);
        ShadowAudioRecord.setSource(CARRIER);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);

        CollectActivity activity = Robolectric.buildActivity(CollectActivity.class).setup().get();
        // Quality must hold for a second of wall time before recording starts.
        long end = System.currentTimeMillis() + 10000;
        while (!activity.recording && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(activity.recording);
        // The processing thread needs a few chunks before the marked signal fills one EDF record.
        while (activity.markedData.size() < 600 && System.currentTimeMillis() < end + 10000) {
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));

        assertTrue(activity.isFinishing());
        assertFalse(activity.recording);
        assertFalse(activity.markedData.isEmpty());
        List<CollectRecord> saved = LitePal.findAll(CollectRecord.class);
        assertTrue(saved.size() == 1 && new File(saved.get(0).getFilePath()).length() > 0);
    }
}
