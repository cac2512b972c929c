package com.telrerex.ecg.model;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.bluetooth.BluetoothDevice;

import com.telrerex.blelibrary.BLEClient;
import com.telrerex.ecg.itf.DeviceCallback;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Samples of the recorder through EcgBleModel (BleConnector, PrimaryEcgController over the
 * ecg_sdk native stand-in, EcgDataProcessor) to the DeviceCallback that IKController implements.
 */
// The device SDK needs nothing from the app's Application, which lands with the app part.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EcgBleModelTest {

    private static class Recorder implements DeviceCallback {
        final List<Integer> shown = new ArrayList<>();
        final List<int[]> states = new ArrayList<>();

        @Override public void onConnect() { }
        @Override public void onDisconnect() { }
        @Override public void onBLEDeviceFound() { }
        @Override public void onIsBLEEnable(boolean enable) { }
        @Override public void connectError(int code) { }
        @Override public void bleViewModelCallBackFoundNotBondDevice(String mac, BluetoothDevice device) { }
        @Override public void onECGData(int val) { }
        @Override public void onECGDataAnalysis(int a, int b) { states.add(new int[]{a, b}); }
        @Override public void onECGDataArray(ArrayList<Integer> list) { shown.addAll(list); }
        @Override public void onDeviceVersion(String mac, byte maj, byte min) { }
        @Override public void onTypeDouble(String mac, int type, double val) { }
        @Override public void onDeviceBattery(String mac, String level) { }
    }

    @Test
    public void recordedSamplesAreShownAnalysedAndReadBackFromTheReport() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        EcgBleModel model = EcgBleModel.getInstance(app);
        Recorder recorder = new Recorder();
        model.setCallback(recorder);
        model.configure("AA:BB:00:00:01:00", "rentara ecg");
        File dir = new File(app.getFilesDir(), "ecg-check");
        model.connectDevice(dir.getAbsolutePath());

        // 10 s at 250 Hz, one R wave every 208 samples: 72 beats a minute.
        int[] samples = new int[2500];
        for (int i = 0; i < samples.length; i++) {
            samples[i] = i % 208 == 100 ? 1000 : (i % 208 == 101 ? 400 : 10);
        }
        for (int i = 0; i < samples.length; i += 25) {
            int[] packet = new int[25];
            System.arraycopy(samples, i, packet, 0, 25);
            BLEClient.getInstance().CallBackEcgHeartDataFunc("spec", packet);
        }

        assertEquals(samples.length, recorder.shown.size());
        int[] last = recorder.states.get(recorder.states.size() - 1);
        assertEquals(0, last[0]);
        assertEquals(72, last[1]);

        model.disconnect();
        String report = model.getStatus();
        assertEquals(dir.getAbsolutePath() + ".tar", report);
        JSONObject ecgval = new JSONObject(model.queryInfo(report)).getJSONObject("ecgval");
        assertEquals("72", ecgval.getString("hrmean"));

        assertEquals(samples.length, model.checkDevice(report));
        int[] back = new int[samples.length];
        int[] beats = new int[samples.length];
        model.transferData(report, 0, samples.length, back, beats);
        assertArrayEquals(samples, back);
        assertEquals(1, beats[100]);
        assertEquals(0, beats[101]);
        assertTrue(new File(report).isFile());
    }
}
