// A plain stand-in for the ECG recorder device (the vendor's "rentara" Bluetooth ECG recorder). It drives
// Robolectric's Bluetooth shadows the way the recorder answers the app's own BLE code: the adapter is on,
// a scan finds the recorder advertising, connectGatt is answered with a connection whose services are
// discovered (ECG fff0/fff4 with its 2902 descriptor, battery, device information), reads and the
// descriptor write are answered, and once notifications are enabled fff4 notifies little-endian 16-bit
// samples at 250 Hz of an ECG it makes (beats at the rate it is given) until the app closes the
// connection. Everything runs on the main looper, so Robolectric's clock paces it.
package recorder;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

public final class Recorder {
    /** Its address: the serial the app derives from it (BleAddressUtils.macToSerial) maps back to it. */
    public static final String MAC = "1A:2B:00:00:30:39";
    public static final String NAME = "rentara ecg";
    /** The serial printed on it, which its address encodes (BleAddressUtils.macToSerial). */
    public static final String SERIAL = "26431312345";
    /** The heart rate of the ECG it makes, beats a minute. */
    public static int bpm = 72;

    private static final int RATE = 250;
    private static final int PER_NOTIFICATION = 25;
    private static BluetoothGatt connected;
    /**
     * Every adapter of the phone and device object of the recorder handed out so far: the app's
     * Bluetooth singletons (their adapter, its scanner, the devices it made) outlive a Robolectric
     * test, so all of them are kept in step.
     */
    private static final List<BluetoothAdapter> adapters = new ArrayList<>();
    private static final List<BluetoothDevice> devices = new ArrayList<>();
    private static long sample;

    /** The phone's Bluetooth switched on, no recorder in range (one heard before is no longer named). */
    public static BluetoothAdapter bluetoothOn() {
        for (BluetoothDevice device : devices) {
            shadowOf(device).setName(null);
        }
        BluetoothAdapter adapter = ((BluetoothManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        for (BluetoothAdapter a : Arrays.asList(adapter, BluetoothAdapter.getDefaultAdapter())) {
            if (!adapters.contains(a)) {
                adapters.add(a);
            }
        }
        for (BluetoothAdapter known : adapters) {
            shadowOf(known).setEnabled(true);
        }
        return adapter;
    }

    /** Bluetooth on and the recorder switched on in range: scans find it, connections reach it. */
    public static BluetoothDevice on() {
        BluetoothAdapter adapter = bluetoothOn();
        connected = null;
        sample = 0;
        BluetoothDevice device = adapter.getRemoteDevice(MAC);
        for (BluetoothAdapter known : adapters) {
            BluetoothDevice made = known.getRemoteDevice(MAC);
            // devices equal by address: each object is kept
            if (devices.stream().noneMatch(d -> d == made)) {
                devices.add(made);
            }
        }
        for (BluetoothDevice known : devices) {
            shadowOf(known).setName(NAME);
            shadowOf(known).setGattConnectionInterceptor(Recorder::answer);
        }
        byte[] name = NAME.getBytes(StandardCharsets.US_ASCII);
        // manufacturer data: the maker's prefix "ki", then each serial digit as its ASCII code's
        // decimal digits read as one byte ('2' = 50 -> 0x50)
        byte[] maker = new byte[2 + SERIAL.length()];
        maker[0] = 0x6B;
        maker[1] = 0x69;
        for (int i = 0; i < SERIAL.length(); i++) {
            maker[2 + i] = (byte) Integer.parseInt(String.valueOf((int) SERIAL.charAt(i)), 16);
        }
        byte[] advert = new byte[3 + 2 + name.length + 2 + maker.length];
        advert[0] = 2; // flags: LE general discoverable, no BR/EDR
        advert[1] = 0x01;
        advert[2] = 0x06;
        advert[3] = (byte) (name.length + 1); // complete local name
        advert[4] = 0x09;
        System.arraycopy(name, 0, advert, 5, name.length);
        advert[5 + name.length] = (byte) (maker.length + 1);
        advert[6 + name.length] = (byte) 0xFF;
        System.arraycopy(maker, 0, advert, 7 + name.length, maker.length);
        for (BluetoothAdapter known : adapters) {
            shadowOf(known.getBluetoothLeScanner()).addScanResult(
                    new ScanResult(known.getRemoteDevice(MAC), ScanRecord.parseFromBytes(advert), -50, System.nanoTime()));
        }
        return device;
    }

    /** Whether the app is connected to it (a check running). */
    public static boolean measuring() {
        return connected != null && !shadowOf(connected).isClosed();
    }

    /** The connection is lost (the recorder moved out of range for a moment). */
    public static void dropConnection() {
        if (connected != null) {
            shadowOf(connected).notifyDisconnection(MAC);
            connected = null;
        }
    }

    /**
     * Runs the main looper for millis of Robolectric's clock with the device SDK's timer thread ("ik handler",
     * IKController) in step, as on a phone: the clock waits at each of its due messages until that thread has
     * handled them, and the screen's frames are drawn as the clock reaches them (Robolectric's default moves the
     * clock on by a frame with each frame an animation asks for). Otherwise the clock runs ahead of that thread,
     * and its 1 s countdown, which re-arms itself from the time each tick runs, falls more than a second behind
     * the check's end timer.
     */
    public static void runFor(long millis) {
        boolean framesPaused = ShadowChoreographer.isPaused();
        ShadowChoreographer.setPaused(true);
        long end = SystemClock.uptimeMillis() + millis;
        do {
            long next = end;
            for (Looper sdk : ShadowLooper.getAllLoopers()) {
                if (sdk.getThread().isAlive() && sdk.getThread().getName().equals("ik handler")) {
                    shadowOf(sdk).idle();
                    long due = shadowOf(sdk).getNextScheduledTaskTime().toMillis();
                    next = due > SystemClock.uptimeMillis() ? Math.min(next, due) : next;
                }
            }
            shadowOf(Looper.getMainLooper()).idleFor(next - SystemClock.uptimeMillis(), TimeUnit.MILLISECONDS);
        } while (SystemClock.uptimeMillis() < end);
        ShadowChoreographer.setPaused(framesPaused);
    }

    private static BluetoothGattCharacteristic characteristic(BluetoothGattService service, String uuid, int properties, byte[] value) {
        BluetoothGattCharacteristic c = new BluetoothGattCharacteristic(uuid(uuid), properties, BluetoothGattCharacteristic.PERMISSION_READ);
        if (value != null) {
            c.setValue(value);
        }
        service.addCharacteristic(c);
        return c;
    }

    private static UUID uuid(String shortId) {
        return UUID.fromString("0000" + shortId + "-0000-1000-8000-00805f9b34fb");
    }

    /** A new GATT connection of the app to the recorder: its services, then connected. */
    private static void answer(BluetoothGatt gatt) {
        ShadowBluetoothGatt shadow = shadowOf(gatt);
        int read = BluetoothGattCharacteristic.PROPERTY_READ;
        BluetoothGattService ecg = new BluetoothGattService(uuid("fff0"), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic samples = characteristic(ecg, "fff4", BluetoothGattCharacteristic.PROPERTY_NOTIFY, null);
        BluetoothGattDescriptor config = new BluetoothGattDescriptor(uuid("2902"), BluetoothGattDescriptor.PERMISSION_WRITE);
        samples.addDescriptor(config);
        shadow.allowCharacteristicNotification(samples);
        BluetoothGattService battery = new BluetoothGattService(uuid("180f"), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        characteristic(battery, "2a19", read, new byte[]{87});
        BluetoothGattService info = new BluetoothGattService(uuid("180a"), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        characteristic(info, "2a27", read, "20000".getBytes(StandardCharsets.US_ASCII));
        characteristic(info, "2a23", read, "30000".getBytes(StandardCharsets.US_ASCII));
        characteristic(info, "2a29", read, "00001".getBytes(StandardCharsets.US_ASCII));
        characteristic(info, "2a24", read, "Z3518A".getBytes(StandardCharsets.US_ASCII));
        characteristic(info, "2a28", read, new byte[]{'F', 'W', '.', 'V', 2, 10});
        for (BluetoothGattService service : Arrays.asList(ecg, battery, info)) {
            shadow.addDiscoverableService(service);
        }
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> {
            connected = gatt;
            shadow.notifyConnection(MAC);
            main.post(new Runnable() {
                @Override
                public void run() {
                    if (connected != gatt || shadow.isClosed()) {
                        return;
                    }
                    if (Arrays.equals(config.getValue(), BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)) {
                        samples.setValue(nextSamples());
                        shadow.getGattCallback().onCharacteristicChanged(gatt, samples);
                    }
                    main.postDelayed(this, 1000L * PER_NOTIFICATION / RATE);
                }
            });
        });
    }

    /** The next notification: samples of a plain ECG (P wave, QRS, T wave) at bpm beats a minute. */
    private static byte[] nextSamples() {
        byte[] out = new byte[PER_NOTIFICATION * 2];
        int period = RATE * 60 / bpm;
        for (int i = 0; i < PER_NOTIFICATION; i++, sample++) {
            int k = (int) (sample % period);
            int v = 0;
            if (k >= 20 && k < 40) {
                v = (int) (80 * Math.sin(Math.PI * (k - 20) / 20));
            } else if (k == 55 || k == 57) {
                v = 350;
            } else if (k == 56) {
                v = 1000;
            } else if (k == 58) {
                v = -150;
            } else if (k >= 90 && k < 130) {
                v = (int) (150 * Math.sin(Math.PI * (k - 90) / 40));
            }
            out[2 * i] = (byte) v;
            out[2 * i + 1] = (byte) (v >> 8);
        }
        return out;
    }

    private Recorder() {
    }
}
