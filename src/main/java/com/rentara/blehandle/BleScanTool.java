/*
 * Wraps the platform Bluetooth adapter to find matching BLE devices and hand each one to a
 * listener. The constructor calls init, which fetches the adapter. startScan stores the listener
 * and registers a callback. Each callback builds a new map from a matching device's name, MAC and
 * serial, where the serial comes from BleAddressUtils.macToSerial. stopScan unregisters the same
 * callback object and stamps lastScanTime. Both callbacks write scanDevice and scanResultMap on
 * the outer object, and there is no de-duplication, so a device is reported again on each
 * advertisement seen.
 */
package com.rentara.blehandle;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.util.Log;

import com.rentara.blehandle.codec.BleAddressUtils;
import com.rentara.blehandle.codec.BleErrorCodes;

import java.util.HashMap;
import java.util.List;

/**
 * Scans for BLE devices whose name contains "rentara" and reports each match as a map keyed by
 * DeviceInfoKeys. Below API 21 it uses startLeScan; from 21 on it uses BluetoothLeScanner.
 */
public class BleScanTool {

    private BluetoothManager bluetoothManager;
    /**
     * Null when the device has no Bluetooth adapter; startScan and stopScan then return
     * ERROR_NOT_INITIALIZED.
     */
    private BluetoothAdapter bluetoothAdapter;
    /**
     * The Scan result map.
     */
    private HashMap scanResultMap;

    /**
     * Callbacks are registered only by startScan, which sets this first, so callbacks can call it
     * without a check.
     */
    private BleScanTool.ScanResultListener resultListener;
    /**
     * Set to the wall-clock time of each stopScan call once the adapter exists. It stays 0 until
     * then.
     */
    public long lastScanTime;
    /**
     * The Scan device.
     */
    private BluetoothDevice scanDevice;
    /**
     * Created lazily and then kept, because stopScan must pass the same object that startScan
     * registered.
     */
    private ModernScanCallback scanCallback;
    private ScanSettings scanSettings;
    private Context context;
    /**
     * One instance serves both startLeScan and stopLeScan for the same reason.
     */
    private BleScanTool.LegacyScanCallback legacyCallback = new BleScanTool.LegacyScanCallback();
    private final String logTag = "ScanTool=======";

    public BleScanTool(Context context) {
        this.context = context;
        this.init();
    }

    /**
     * Returns -4005 when Bluetooth is off. On API 21+ the startScan call returns nothing to check,
     * so SUCCESS is returned and failures arrive later in onScanFailed.
     */
    private int startScanInternal() {
        if (bluetoothAdapter.isEnabled()) {
            Log.i(logTag, "-----------------------------------");
            Log.i(logTag, "start scan");
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                boolean scanningStarted = false;
                Log.i(logTag, "---------startLeScan:Build.VERSION.SDK_INT < 21:");
                scanningStarted = this.bluetoothAdapter.startLeScan(this.legacyCallback);
                if (!scanningStarted) {
                    return BleErrorCodes.ERROR_START_SCAN_FAILED;
                }
            } else {
                // Scan mode 2 is ScanSettings.SCAN_MODE_LOW_LATENCY.
                scanSettings = new ScanSettings.Builder().setScanMode(2).build();
                if (scanCallback == null) {
                    scanCallback = new ModernScanCallback();
                }
                // A null filter list delivers every advertisement; the name check happens in
                // onScanResult.
                this.bluetoothAdapter.getBluetoothLeScanner().startScan(null, scanSettings, this.scanCallback);

            }
        } else {
            return BleErrorCodes.ERROR_BLUETOOTH_DISABLED;// -4005
        }

        return BleErrorCodes.SUCCESS;//0
    }

    /**
     * Start scan.
     *
     * @return 0 on success, otherwise an error code
     */
    public synchronized int startScan(ScanResultListener resultListener) {
        if (this.bluetoothAdapter == null) {
            Log.i("ScanTool=======", "ScanTool is not init");
            return BleErrorCodes.ERROR_NOT_INITIALIZED;//-4006
        } else {
            this.resultListener = resultListener;
            return startScanInternal();
        }
    }

    /**
     * Init.
     */
    public void init() {
        // Calling init again re-reads the adapter and resets lastScanTime to 0.
        this.bluetoothManager = (BluetoothManager) this.context.getSystemService(Context.BLUETOOTH_SERVICE);
        this.bluetoothAdapter = this.bluetoothManager.getAdapter();
        this.lastScanTime = 0L;
    }

    public synchronized int stopScan() {
        if (this.bluetoothAdapter == null) {
            Log.i("ScanTool=======", "ScanTool is not init");
            return BleErrorCodes.ERROR_NOT_INITIALIZED;
        } else {
            // The time is stamped before the enabled check, so it is recorded even when -4005 is
            // returned.
            this.lastScanTime = System.currentTimeMillis();
            if (!this.bluetoothAdapter.isEnabled()) {
                Log.e("ScanTool=======", "mBluetoothAdapter is non enabled!! dont crash!!!!!");
                return BleErrorCodes.ERROR_BLUETOOTH_DISABLED;
            } else {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                    this.bluetoothAdapter.stopLeScan(this.legacyCallback);
                } else {
                    if (this.scanCallback == null) {
                        this.scanCallback = new ModernScanCallback();
                    }

                    // getBluetoothLeScanner returns null while Bluetooth is off; the enabled check
                    // above keeps this branch to the on state.
                    this.bluetoothAdapter.getBluetoothLeScanner().stopScan(this.scanCallback);
                }
                return BleErrorCodes.SUCCESS;
            }
        }
    }

    private class LegacyScanCallback implements BluetoothAdapter.LeScanCallback {
        private LegacyScanCallback() {

        }

        /**
         * The name test is case-sensitive. Each match gets a new map, so a listener can hold on to
         * earlier maps.
         */
        public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {

            String log = "";
            if (device == null) {
                log = "---------device_horizontal == null-------";
            } else {
                if (device.getName() != null && device.getName().contains("rentara")) {
                    scanDevice = device;
                    scanResultMap = new HashMap();
                    scanResultMap.put(DeviceInfoKeys.DEVICE_NAME_KEY, device.getName());
                    scanResultMap.put(DeviceInfoKeys.DEVICE_MAC_KEY, device.getAddress());

                    scanResultMap.put(DeviceInfoKeys.DEVICE_SN_KEY, BleAddressUtils.macToSerial(device.getAddress()));

                    resultListener.getResult(scanResultMap);  // 返回数据
                }
                log = "---------MyLeScanCallback---------::onLeScan:" + device.getAddress() + ",name:" + device.getName() + ",rssi:" + rssi;

            }
            Log.i(logTag, log);
        }
    }

    //---------------------------------------------------------
    @SuppressLint("NewApi")
    private class ModernScanCallback extends ScanCallback {
        private ModernScanCallback() {
        }

        /**
         * Batched results are not forwarded; only onScanResult reports devices to the listener.
         */
        public void onBatchScanResults(List<ScanResult> results) {
            super.onBatchScanResults(results);
        }

        public void onScanFailed(int errorCode) {
            String log = "";
            super.onScanFailed(errorCode);
            log = "===============onScanFailed============" + errorCode;
            Log.i(logTag, log);
            // Error code 2 is SCAN_FAILED_APPLICATION_REGISTRATION_FAILED. The scan is stopped and
            // the user is asked to restart Bluetooth when the context is an Activity.
            if (errorCode == 2) {
                stopScan();//停止蓝牙扫描
                // The dialog needs a live Activity window, so it is skipped for other contexts and
                // for an Activity that is finishing.
                if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
                    return;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("蓝牙错误！");
                builder.setMessage("手机蓝牙出现异常，请重启蓝牙。");
                builder.setCancelable(false);
                // The button only dismisses; the scan stays stopped until startScan is called
                // again.
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                builder.show();
            }
        }

        public void onScanResult(int callbackType, ScanResult result) {
            String log = "";
            if (result == null) {
                log = "---------result == null-------";
                Log.i(logTag, log);
                return;
            }

            //只用来 打印广播包里的信息
            log = "---------MyScanCallback---------::onScan:" + result.getDevice().getAddress() + ",name:" + result.getDevice().getName() + ",rssi:" + result.getRssi() + ",scanRecord:" + result.getScanRecord().getBytes();
            Log.i(logTag, log);
            // Same match rule and map shape as the legacy callback.
            if (result.getDevice().getName() != null && result.getDevice().getName().contains("rentara")) {

                scanDevice = result.getDevice();

                log = "---------MyScanCallback---------::onScan:" + scanDevice.getAddress() + ",name:" + scanDevice.getName() + ",rssi:" + result.getRssi() + ",scanRecord:" + result.getScanRecord().getBytes();

                Log.i(logTag, log);
                scanResultMap = new HashMap();
                scanResultMap.put(DeviceInfoKeys.DEVICE_NAME_KEY, scanDevice.getName());
                scanResultMap.put(DeviceInfoKeys.DEVICE_MAC_KEY, scanDevice.getAddress());

                scanResultMap.put(DeviceInfoKeys.DEVICE_SN_KEY, BleAddressUtils.macToSerial(scanDevice.getAddress()));

                resultListener.getResult(scanResultMap);  // 返回数据

            }
        }
    }

    /**
     * The map carries the three DeviceInfoKeys keys; the serial is "" when the address has fewer
     * than 12 hex digits.
     */
    public interface ScanResultListener {
        void getResult(HashMap<String, String> map);
    }

}
