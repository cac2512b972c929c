/*
 * Runs one Bluetooth LE link on Android, from finding a device to reading and writing its
 * characteristics. A scan (legacy LeScan below API 21, BluetoothLeScanner otherwise) or a direct
 * hand-off of the customizer's bound device feeds ecgScanRespone, which leads to doConnect;
 * doConnect keeps the first accepted device in bleInstance and stops scanning, and connect() then
 * opens its GATT link. Link events come back through gattResponse, which discovers services,
 * reports readiness to BLEClient and runs a chain of device-information reads. BLEClient's
 * commands to write characteristics or register notifications arrive through algorithmResponse.
 * The parts share bleInstance, the isClose and isStoping flags (cleared only by initOrReset), and
 * connectMode with macConnectCount, which switch between direct and scan connection.
 */
package com.telrerex.blelibrary.imp;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Build;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.telrerex.blelibrary.BLEClient;
import com.telrerex.blelibrary.Constant;
import com.telrerex.blelibrary.bean.BLEBean;
import com.telrerex.blelibrary.bean.BleDeviceBean;
import com.telrerex.blelibrary.callback.algorithm.AlgorithmCallback;
import com.telrerex.blelibrary.callback.gatt.MyBluetoothGattCallback;
import com.telrerex.blelibrary.callback.scan.MyLeScanCallback;
import com.telrerex.blelibrary.callback.scan.MyScanCallback;
import com.telrerex.blelibrary.itf.BLEDataInterface;
import com.telrerex.blelibrary.itf.BLEStatusInterface;
import com.telrerex.blelibrary.itf.IBLEOperation;
import com.telrerex.blelibrary.itf.IBleCustomized;
import com.telrerex.blelibrary.itf.response.AlgorithmResponse;
import com.telrerex.blelibrary.itf.response.GattResponse;
import com.telrerex.blelibrary.tools.BLETools;
import com.telrerex.blelibrary.tools.Version;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.UUID;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class BLEOperationImp implements IBLEOperation {

    /**
     * The single device being handled; null means none. doConnect only fills it while it is null,
     * so other devices reported while one is held are ignored. gattClose and initOrReset clear it,
     * and every GATT callback below does nothing once it is null.
     */
    private BLEBean bleInstance = null;
    private BluetoothManager mBluetoothManager;
    private BluetoothAdapter mBluetoothAdapter;
    /**
     * -1 in either interval means "not configured". MsgCallBackRegisterNotificationFunc sends the
     * interval write only when both have been set through SetMinAndMaxInterval.
     */
    private short minInterval = -1;
    private short maxInterval = -1;
    /**
     * Only one of the two scan callbacks is built, chosen by API level in the constructor. The
     * other stays null, and every scan start or stop picks the matching one with the same
     * isLowVersionBle test.
     */
    private MyLeScanCallback myLeScanCallback = null;
    private MyScanCallback myScanCallback = null;
    private MyBluetoothGattCallback myBluetoothGattCallback = null;
    private AlgorithmCallback algorithmCallback = null;

    /**
     * The GATT that gattClose tore down most recently. macAdressToConnect disconnects, refreshes
     * and closes it again before a direct reconnect, and the shown code never sets it back to
     * null.
     */
    private BluetoothGatt closeGatt;
    /**
     * Set by closeBLE_ClearOnly and connectTimout so that teardown runs at most once. While it is
     * set, connect, disConnect and notification delivery do nothing. Only initOrReset clears it.
     */
    private boolean isClose = false;
    /**
     * Set by stopBle; while true, startBLE returns at once. Only initOrReset clears it.
     */
    private boolean isStoping = false;

    /**
     * The characteristic whose notifications are currently on.
     * RegisterNotificationAndWriteDescriptor turns them off before reading another readable
     * characteristic, and teardown forgets it.
     */
    private BluetoothGattCharacteristic mNotifyRxCharacteristic;
    public int connectMode = 0;// 0: mac address connect mode; 1: scan connect mode
    /**
     * Counts startScan attempts in mode 0. When isNeed2ChangeConnectMode raises it to
     * macConnectCountMAX (3), the mode switches to scan mode and the count returns to 0.
     */
    public int macConnectCount = 0;
    final int macConnectCountMAX = 3;

    private Context context;
    private BLEStatusInterface bleStatusInterface;

    /**
     * Built on the main looper, so every message posted here (50000, 50001, 300, 999, 1600, 100,
     * 1500) is handled on the main thread.
     */
    private MyHandler mHandler;

    /**
     * Timestamps in milliseconds compared by specialNonDisConnect. connect sets the first,
     * closeConnect the second, and responseConnect zeroes the first once the link is up.
     */
    private long specialConnectTime = 0;
    private long specialDisConnectTime = 0;
    private Lock lock = new ReentrantLock();

    /**
     * Asks for the battery level without waiting for it. The value arrives later in
     * MsgonCharacteristicRead, which reports value[0] and sets currentCharacteristic to 0, and
     * that starts the device-info read chain. If there is no device, no GATT, or the service or
     * characteristic is not there (for example before service discovery), nothing happens.
     */
    public void GetBLEBattery(String deviceAddress) {
        if (false == isHasBleInstance()) {
            return;
        }

        BluetoothGatt gatt = bleInstance.getBluetoothGatt();
        if (null != gatt) {
            UUID serviceUuid = UUID
                    .fromString(Constant.Configure.BLE_BATTERY_STATE_SERVER);
            UUID characteristicUuid = UUID
                    .fromString(Constant.Configure.BLE_BATTERY_STATE_CHARACTERISTIC);
            BluetoothGattService service = gatt.getService(serviceUuid);
            BluetoothGattCharacteristic characteristic = null == service ? null
                    : service.getCharacteristic(characteristicUuid);

            if (null != characteristic) {
                gatt.readCharacteristic(characteristic);
            }
        }
    }

    /**
     * Only logs the UUIDs of every discovered service and characteristic; tmpGatt must not be
     * null.
     */
    public void ShowGatt(BluetoothGatt tmpGatt) {
        for (BluetoothGattService service : tmpGatt.getServices()) {
            Log.i("BLEManagerble",
                    "ShowGatt:services:" + service.getUuid().toString());
            for (BluetoothGattCharacteristic characteristic : service
                    .getCharacteristics()) {
                Log.i("BLEManagerble", "ShowGatt:chars:"
                        + characteristic.getUuid().toString());
            }
        }
    }

    /**
     * The single place where both scan callbacks and macAdressToConnect deliver candidates; null
     * beans are dropped here.
     */
    private EcgScanRespone ecgScanRespone = new EcgScanRespone() {

        @Override
        public void returnBLEBean(BLEBean bleDecoder, int rssi) {
            if (null != bleDecoder) {
                doConnect(bleDecoder, rssi);
            }
        }
    };

    private IBleCustomized iBleCustomized;

    public void setiBleCustomized(IBleCustomized iBleCustomized) {
        this.iBleCustomized = iBleCustomized;
    }

    /**
     * Decides whether a reported device becomes the handled one. It acts only while no device is
     * held, and synchronization on this instance keeps two reports from both passing that check.
     */
    private synchronized void doConnect(BLEBean bleInstance, int rssi) {
        String manuSpecData = bleInstance.getManufacturerSpecificData();
        BluetoothDevice device = bleInstance.getBluetoothDevice();
        Log.i("BLEManagerble", "doConnect: connectstate: "
                + mBluetoothManager.getConnectionState(device, BluetoothGatt.GATT) + "  "
                + mBluetoothManager.getConnectionState(device, BluetoothGatt.GATT_SERVER));
        if (!isHasBleInstance()) {
            // An accepted device is stored, scanning stops and BLEClient plus the status listener
            // learn of it. Opening the GATT link is left to connect().
            if (isBleCustomized(device, rssi)) {
                this.bleInstance = bleInstance;
                Log.i("BLEManagerble", "doConnect: manuSpecData:" + manuSpecData);
                Log.i("BLEManagerble", "doConnect: device:" + device.getName());
                stopScan();
                BLEClient.getInstance().OnDeviceFound(manuSpecData, getDeviceName());
                if (null != bleStatusInterface) {
                    bleStatusInterface.onBLEDeviceFound();
                }

            } else {
                // A rejected device in scan mode cancels both pending timeout messages and is
                // reported as not bound. In mac mode a rejected device is ignored without a
                // report.
                if (connectMode == 1) {
                    Log.i("BLEManagerble", "找到非绑定设备");
                    mHandler.removeMessages(50001);
                    mHandler.removeMessages(50000);
                    BLEClient.getInstance().getBleDataInterface().CallBackFoundNotBoundDevice(manuSpecData, device);
                }
            }
        }
    }

    /**
     * Prefers the customizer's name and falls back to the held device's advertised name. The
     * result is "" when no customizer is set and no device is held, and null when the customizer
     * returns null and no device is held.
     */
    private String getDeviceName() {
        String deviceName = "";
        if (null != iBleCustomized) {
            deviceName = iBleCustomized.getDeviceName();
        }

        if (TextUtils.isEmpty(deviceName) && isHasBleInstance()) {
            if (null != bleInstance.getBluetoothDevice()) {
                deviceName = bleInstance.getBluetoothDevice().getName();
            }
        }
        return deviceName;
    }

    /**
     * Tears down the held device: it reports the disconnect by manufacturer data, then disconnects
     * and closes the GATT. It does nothing when no device is held.
     */
    private void gattClose() {
        if (isHasBleInstance()) {
            BLEBean tmpBLE = bleInstance;
            String tmpSpecData = tmpBLE.getManufacturerSpecificData();

            if (!TextUtils.isEmpty(tmpSpecData)) {
                BLEClient.getInstance().OnDeviceDisconnected(tmpSpecData);
            }
            Log.i("BLEManagerble", "closeConnect:bleMaps.remove:"
                    + tmpSpecData);

            // The device reference and its GATT are dropped before disconnect() is called, so
            // callbacks that come in during teardown find no device and return early.
            BluetoothGatt tmpGatt = tmpBLE.getBluetoothGatt();
            closeGatt = tmpGatt;
            bleInstance.setBluetoothGatt(null);
            bleInstance = null;

            // The 200 ms pause blocks the caller between the cache refresh and close(). The closed
            // GATT is also kept in closeGatt for macAdressToConnect.
            if (null != tmpGatt) {
                tmpGatt.disconnect();
                boolean result = refreshDeviceCache(tmpGatt);
                Log.i("BLEManagerble",
                        "closeConnect:gatt refreshDeviceCache(gatt):" + result);
                sleep();
                tmpGatt.close();
            }
        }
    }

    /**
     * Field initializers, including ecgScanRespone, gattResponse and algorithmResponse, run before
     * this body, so the callbacks built here get non-null responders.
     */
    public BLEOperationImp(Context context) {
        super();

        this.context = context;

        mHandler = new MyHandler(this, context.getMainLooper());
        if (isLowVersionBle()) {
            myLeScanCallback = new MyLeScanCallback(ecgScanRespone);
        } else {
            myScanCallback = new MyScanCallback(ecgScanRespone);
        }

        myBluetoothGattCallback = new MyBluetoothGattCallback(gattResponse);

        // Registering algorithmCallback with the BLEClient singleton is how BLEClient's write,
        // connect and notification commands reach algorithmResponse.
        algorithmCallback = new AlgorithmCallback(algorithmResponse);
        BLEClient.getInstance().setBleInterface(algorithmCallback);

        // The boolean result is ignored. If it fails, mBluetoothAdapter stays null and isBLEEnable
        // reports false.
        initialize();

    }

    private void initConnectMode() {
        connectMode = 0;
    }

    /**
     * Calls BluetoothGatt's hidden refresh() through reflection. Any exception from the lookup or
     * the call is logged and gives false, so teardown goes on either way.
     */
    private boolean refreshDeviceCache(BluetoothGatt gatt) {
        try {
            Method refreshMethod = BluetoothGatt.class.getMethod(
                    "refresh", new Class[0]);

            if (refreshMethod != null) {

                boolean refreshed = ((Boolean) refreshMethod.invoke(
                        gatt, new Object[0])).booleanValue();

                Log.i("BLEManagerble", "Refreshing result: " + refreshed);
                return refreshed;
            }
        } catch (Exception e) {
            Log.e("BLEManagerble",
                    "An exception occured while refreshing device",
                    e);
        }
        return false;
    }

    private void cleanMacConnectCount() {
        macConnectCount = 0;
    }

    /**
     * Blocks the calling thread for 200 ms; an interrupt only prints its stack trace. It is used
     * between GATT steps in gattClose, setCharacteristicNotification and the interval write.
     */
    private void sleep() {
        try {
            Thread.sleep(200);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Full teardown with a listener callback. The isClose guard makes repeated calls no-ops until
     * initOrReset. onBLEDisConnect fires only if a device is still held.
     */
    @Override
    public void closeBLE_ClearOnly() {
        Log.i("BLEManagerble", "closeBLE_ClearOnly------------"
                + isClose);
        if (isClose) {
            return;
        }
        isClose = true;

        if (null != bleStatusInterface) {
            if (isHasBleInstance()) {
                bleStatusInterface.onBLEDisConnect();
            }

        }

        Log.i("BLEManagerble", "closeBLE_ClearOnly enter");

        Log.i("BLEManagerble", "closeConnect enter");
        // Both timeout messages are cancelled before scanning stops, so neither can fire after
        // this teardown.
        mHandler.removeMessages(50001);
        mHandler.removeMessages(50000);

        stopScan();

        mNotifyRxCharacteristic = null;

        // Any queued message 300 is removed first, so at most one is pending after repeated
        // teardowns.
        if (null != mHandler) {
            mHandler.removeMessages(300);
            mHandler.sendEmptyMessage(300);
        }

        gattClose();
    }


    /**
     * The same teardown as closeBLE_ClearOnly, guarded by the same isClose flag, except that it
     * does not call onBLEDisConnect.
     */
    @Override
    public void connectTimout() {
        Log.i("BLEManagerble", "closeBLE_ClearOnly------------"
                + isClose);
        if (isClose) {
            return;
        }
        isClose = true;

        Log.i("BLEManagerble", "closeBLE_ClearOnly enter");

        Log.i("BLEManagerble", "closeConnect enter");
        mHandler.removeMessages(50001);
        mHandler.removeMessages(50000);

        stopScan();

        mNotifyRxCharacteristic = null;

        if (null != mHandler) {
            mHandler.removeMessages(300);
            mHandler.sendEmptyMessage(300);
        }

        gattClose();
    }

    private boolean isHasCustom() {
        return null != iBleCustomized;
    }

    /**
     * Teardown that also stamps the disconnect time, even when isClose makes the teardown itself a
     * no-op. Afterwards it switches the adapter off whenever the customizer's isXiaomiHM returns
     * true.
     */
    @Override
    public synchronized void closeConnect() {
        specialDisConnectTime = System.currentTimeMillis();
        Log.i("BLEManagerble", "closeConnect------------"
                + isClose);

        closeBLE_ClearOnly();

        if (isHasCustom()) {
            if (iBleCustomized.isXiaomiHM()) {
                if (mBluetoothAdapter != null) {
                    mBluetoothAdapter.disable();
                }
            }
        }
    }

    /**
     * Only drops the device reference; GATT resources are not closed here.
     */
    @Override
    public synchronized void finalize() {
        bleInstance = null;
        Log.i("BLEManagerble", "finalize:bleInstance = null");
    }

    @Override
    public synchronized void enableBLE() {
        Log.i("BLEManagerble", "enableBLE()");
        if (!mBluetoothAdapter.isEnabled()) {
            mBluetoothAdapter.enable();
        }
    }

    @Override
    public synchronized void disableBLE() {
        Log.i("BLEManagerble", "disableBLE()");
        if (mBluetoothAdapter.isEnabled()) {
            mBluetoothAdapter.disable();
        }
    }

    private boolean isLowVersionBle() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP;
    }

    /**
     * Returns false when no adapter was obtained, so callers can use it without a null check.
     */
    @Override
    public synchronized boolean isBLEEnable() {
        if (null != mBluetoothAdapter) {
            return mBluetoothAdapter.isEnabled();
        } else {
            return false;
        }

    }

    /**
     * Opens the GATT link to the held device with autoConnect false. It does nothing if no device
     * is held or teardown has run.
     */
    @Override
    public synchronized void connect() {

        Log.i("BLEManagerble", "---------connect isHasBleInstance:"
                + isHasBleInstance());
        if (isHasBleInstance()) {
            specialConnectTime = System.currentTimeMillis();

            BLEBean ble = bleInstance;
            if (isClose) {
                return;
            }
            BluetoothGatt gatt = null;

            // When Version.isMarshmallow() is true, the transport is forced to LE; otherwise the
            // three-argument connectGatt is used.
            if (Version.isMarshmallow()) {
                gatt = ble.getBluetoothDevice().connectGatt(context, false, myBluetoothGattCallback, BluetoothDevice.TRANSPORT_LE);
            } else {
                gatt = ble.getBluetoothDevice().connectGatt(context, false, myBluetoothGattCallback);
            }

            Log.i("BLEManagerble", "---------connect gatt:" + gatt);
            // The new GATT is stored in the bean so that writes, reads and teardown can find it;
            // it is replaced again in doReadyCfg.
            ble.setBluetoothGatt(gatt);
        }
    }

    /**
     * Calls the four-argument connectGatt through reflection with 1 as the last argument. It
     * returns the passed gatt when the invoke throws one of the caught exceptions.
     */
    private BluetoothGatt getBackGatt(BLEBean bleInstance, BluetoothGatt gatt) {
        Method connectGattMethod = null;
        try {
            connectGattMethod = bleInstance.getBluetoothDevice().getClass()
                    .getMethod("connectGatt", Context.class,
                            boolean.class, BluetoothGattCallback.class,
                            int.class);
        } catch (NoSuchMethodException e) {

        }
        try {
            return (BluetoothGatt) connectGattMethod.invoke(bleInstance.getBluetoothDevice(),
                    this, false, myBluetoothGattCallback, 1);
        } catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException e) {
            return gatt;
        }
    }

    /**
     * Each call counts one direct-connect attempt. Starting from 0, the first two calls leave the
     * count at 1 and 2 and return false. The third reaches 3: it switches to scan mode, resets the
     * count, calls startBLE and returns true so the caller skips this attempt.
     */
    private boolean isNeed2ChangeConnectMode() {
        macConnectCount++;
        if (macConnectCount >= macConnectCountMAX) {
            connectMode = 1;
            macConnectCount = 0;
            startBLE();
            return true;
        }
        return false;
    }

    /**
     * True only in mac mode when the disconnect came less than 12000 ms after connect, e.g.
     * connect at 1000 and disconnect at 9000 gives 8000. responseConnect zeroes
     * specialConnectTime, so after a successful connection the difference is a whole timestamp and
     * the result is false.
     */
    private boolean specialNonDisConnect() {
        boolean isMacMode = connectMode == 0 ? true : false;

        Log.i("BLEManagerble", "specialNonDisConnect "
                + (specialDisConnectTime - specialConnectTime));
        Log.i("BLEManagerble", "isConnectMode " + isMacMode);
        boolean isTimeOk = false;
        if (specialDisConnectTime - specialConnectTime < 12000L) {
            isTimeOk = true;
        }

        return isMacMode && isTimeOk;

    }

    /**
     * Tears down and then restarts through startBLE. Because closeConnect leaves isClose set, a
     * later connect stays a no-op until initOrReset clears it.
     */
    @Override
    public synchronized void disConnect() {
        Log.i("BLEManagerble", "disConnect------------"
                + isClose);

        if (false == isClose) {
            closeConnect();
            startBLE();
        }
    }

    /**
     * Only 0 (mac) and 1 (scan) are handled by startScan; any other value makes startScan do
     * nothing after its checks.
     */
    @Override
    public void setConnectMode(int mode) {
        connectMode = mode;
    }

    /**
     * Reports the adapter state to the listener and asks for the adapter to be enabled when it is
     * off. enable() does not wait, so the adapter may still be off when message 999 is handled.
     */
    @Override
    public synchronized void startBLE() {
        Log.i("BLEManagerble", "startBLE:isStoping;"
                + isStoping);
        if (isStoping) {
            return;
        }
        Log.i("BLEManagerble", "startBLE:mBluetoothAdapter.isEnabled();"
                + isBLEEnable());

        if (null != bleStatusInterface) {
            bleStatusInterface.onIsBLEEnable(isBLEEnable());
        }

        if (isBLEEnable()) {
            Log.i("BLEManagerble", "startBLE:MSG_SCALE_BLE_INIT_STOP");
        } else {
            Log.i("BLEManagerble",
                    "startBLE:mBluetoothAdapter.enable();");
            mBluetoothAdapter.enable();
        }

        // Removing any pending 999 before posting it folds repeated calls within one second into a
        // single message.
        mHandler.removeMessages(999);
        mHandler.sendEmptyMessageDelayed(999, 1000L);
    }

    /**
     * Clears both stop flags so that startBLE, connect and notifications work again. If a device
     * is still held, it reports the disconnect and closes that GATT directly, without the cache
     * refresh, the pause or closeGatt bookkeeping that gattClose does.
     */
    @Override
    public synchronized void initOrReset() {
        isClose = false;
        isStoping = false;

        if (isHasBleInstance()) {
            BLEBean tmpBLE = bleInstance;
            String tmpSpecData = tmpBLE.getManufacturerSpecificData();

            if (!TextUtils.isEmpty(tmpSpecData)) {
                BLEClient.getInstance().OnDeviceDisconnected(tmpSpecData);
            }

            if (null != bleStatusInterface) {
                bleStatusInterface.onBLEDisConnect();
            }

            BluetoothGatt gatt = tmpBLE.getBluetoothGatt();
            if (null != gatt) {
                gatt.disconnect();
                gatt.close();
            }
            bleInstance = null;
        }
    }

    /**
     * Does nothing without a customizer. In mode 0 it tries the bound device directly and falls
     * back to scanning; in mode 1 it always scans. Both modes first cancel both timeout messages
     * and post the one for their own mode.
     */
    @Override
    public synchronized void startScan() {
        Log.i("BLEManagerble", "---------startLeScan---enter---------- isBLEEnable:"
                + isBLEEnable());

        if (false == isHasCustom()) {
            return;
        }

        Log.i("BLEManagerble",
                "---------startLeScan---enter---------- connectMode:"
                        + connectMode);
        Log.i("BLEManagerble",
                "---------startLeScan---enter---------- macConnectCount:"
                        + macConnectCount);

        // Mac mode: count this attempt first; the call that raises the count to 3 switches modes
        // and returns without connecting.
        if (connectMode == 0) {// 当前是mac模式
            if (true == isNeed2ChangeConnectMode()) { // macConnectCount >= 3
                return;
            }

            // Message 50000 is armed 12 s ahead; responseConnect cancels it when the link comes
            // up, and a rejected device in scan mode cancels it too.
            mHandler.removeMessages(50000);
            mHandler.removeMessages(50001);
            mHandler.sendEmptyMessageDelayed(50000, 12000L);
            boolean isConnected = macAdressToConnect();

            if (isConnected) {
                Log.i("BLEManagerble", "---------startLeScan---macAdressToConnect:");
            } else {
                scanBluetoothDevice();
            }
        } else if (connectMode == 1) {
            // Scan mode resets the direct-attempt count, so a later return to mode 0 allows two
            // more direct attempts before switching again.
            cleanMacConnectCount();
            mHandler.removeMessages(50000);
            mHandler.removeMessages(50001);
            mHandler.sendEmptyMessageDelayed(50001, 8000L);
            Log.i("BLEManagerble", "---------startLeScan---scanToConnect:");
            scanBluetoothDevice();
        }

    }

    /**
     * Hands the customizer's bound device straight to ecgScanRespone with an rssi of -50, so it
     * passes through doConnect's weak-signal and bound-device checks. True means the bean was
     * handed over, not that doConnect accepted it.
     */
    private boolean macAdressToConnect() {
        boolean result = false;
        if (isHasCustom()) {

            BLEBean bleInstance = iBleCustomized.getBindDevice();

            // A GATT left over from the last teardown is disconnected, refreshed and closed again
            // before a new attempt.
            if (closeGatt != null) {
                closeGatt.disconnect();
                refreshDeviceCache(closeGatt);
                closeGatt.close();
            }

            // Both a bound device and a non-empty name are needed; with no device held, the name
            // can only come from the customizer.
            if (!(bleInstance == null || TextUtils.isEmpty(getDeviceName()))) {
                ecgScanRespone.returnBLEBean(bleInstance, -50);
                result = true;
            } else {
                result = false;
            }
        }
        return result;
    }

    /**
     * Starts an unfiltered scan on the callback that matches the API level and does nothing when
     * the adapter is off. No time limit is set here.
     */
    private void scanBluetoothDevice() {
        if (isBLEEnable()) {
            Log.i("BLEManagerble",
                    "---------startLeScan:isLowVersionBle:"
                            + isLowVersionBle());
            if (isLowVersionBle()) {
                Log.i("BLEManagerble",
                        "---------startLeScan:Build.VERSION.SDK_INT < 21:");
                mBluetoothAdapter
                        .startLeScan(myLeScanCallback);
            } else {
                Log.i("BLEManagerble",
                        "---------startLeScan:Build.VERSION.SDK_INT >= 21:");
                mBluetoothAdapter.getBluetoothLeScanner().startScan(myScanCallback);
            }
        }
    }

    /**
     * Stops whichever scan callback matches the API level. When the adapter is off it only logs.
     */
    @Override
    public synchronized void stopScan() {
        if (isBLEEnable()) {

            if (isLowVersionBle()) {
                mBluetoothAdapter
                        .stopLeScan(myLeScanCallback);
            } else {
                mBluetoothAdapter.getBluetoothLeScanner().stopScan(myScanCallback);
            }

        } else {
            Log.e("BLEManagerble",
                    "mBluetoothAdapter is null!! dont crash!!!!!");
        }

    }

    /**
     * Blocks later startBLE calls until initOrReset and cancels a pending 999. It does not stop a
     * scan or close a link.
     */
    @Override
    public synchronized void stopBle() {
        isStoping = true;
        mHandler.removeMessages(999);

    }

    /**
     * Both values go out little-endian in WriteIntervalToRemote the next time notifications are
     * registered; -1 in either one turns that write off.
     */
    public void SetMinAndMaxInterval(short nMinInterval, short nMaxInterval) {
        minInterval = nMinInterval;
        maxInterval = nMaxInterval;
    }

    /**
     * The manager is looked up only once, but the adapter is fetched again on every call. Either
     * lookup failing returns false.
     */
    private boolean initialize() {
        if (mBluetoothManager == null) {
            mBluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
            if (mBluetoothManager == null) {
                Log.e("BLEManagerble", "Unable to initialize BluetoothManager.");
                return false;
            }
        }

        mBluetoothAdapter = mBluetoothManager.getAdapter();
        if (mBluetoothAdapter == null) {
            Log.e("BLEManagerble", "Unable to obtain a BluetoothAdapter.");
            return false;
        }
        return true;
    }

    @Override
    public int getConnectMode() {
        return connectMode;
    }

    /**
     * Resets only the direct-attempt count; connectMode keeps its value.
     */
    @Override
    public void clearUserChangeMode() {
        cleanMacConnectCount();
    }

    /**
     * With no customizer, every device is accepted. Otherwise a weak signal rejects the device
     * before the bound-device test is asked.
     */
    private boolean isBleCustomized(BluetoothDevice device, int rssi) {
        boolean result = true;
        if (isHasCustom()) {
            Log.i("BLEManagerble", "onLeScan: isWeakSignal(rssi):"
                    + iBleCustomized.isWeakSignal(rssi));
            if (iBleCustomized.isWeakSignal(rssi)) {
                return false;
            }

            result = iBleCustomized.isBindDevice(device);
        }

        return result;
    }

    private boolean isHasBleInstance() {
        return null != bleInstance;
    }

    /**
     * Sets the count that isNeed2ChangeConnectMode raises, e.g. 2 makes the next mode-0 startScan
     * reach 3 and switch to scan mode.
     */
    @Override
    public void setMacConnectCount(int macCount) {
        this.macConnectCount = macCount;
    }

    /**
     * Reports error 2 on every call and counts retries in the field of the same name. From 0: the
     * first call retries (for the four listed statuses) and goes to 1 returning true; the second
     * retries and goes to 2; the third does not retry, resets to 0 and returns false, so the cycle
     * starts over.
     */
    private boolean exceptionHandConnect(int status, BluetoothGatt gatt) {
        if (null != bleStatusInterface) {
            bleStatusInterface.onBLEConnectError(2);
        }

        if ((133 == status
                || 22 == status
                || 9 == status
                || 8 == status)
                && exceptionHandConnect < 2) {
            gatt.connect();
        }

        if (exceptionHandConnect < 2) {
            exceptionHandConnect++;
            return true;
        } else {
            exceptionHandConnect = 0;
            return false;
        }
    }

    /**
     * Runs on a successful STATE_CONNECTED while a device is held. It zeroes the connect stamp,
     * cancels both connect timeouts and pending 999, and starts service discovery, whose result
     * arrives in MsgonServicesDiscovered.
     */
    private void responseConnect(BluetoothGatt gatt) {
        if (isHasBleInstance()) {
            specialConnectTime = 0;
            mHandler.removeMessages(50000);
            mHandler.removeMessages(50001);
            Log.i("BLEManagerble",
                    "onConnectionStateChange : STATE_CONNECTED :"
                            + gatt.getDevice().getAddress());
            boolean success = gatt.discoverServices();
            Log.i("BLEManagerble",
                    "onConnectionStateChange : STATE_CONNECTED :"
                            + success);

            mHandler.removeMessages(999);
        }

    }

    /**
     * After successful discovery it stores the callback's GATT in the bean. Only when the device
     * has manufacturer data does it reset the attempt count, put the mode back to mac so the next
     * reconnect tries the direct path first, and tell BLEClient the device is ready.
     */
    private void doReadyCfg(BluetoothGatt gatt) {
        if (isHasBleInstance()) {
            bleInstance.setBluetoothGatt(gatt);

            String specData = null;

            specData = bleInstance.getManufacturerSpecificData();
            if (!TextUtils.isEmpty(specData)) {
                cleanMacConnectCount();
                initConnectMode();
                Log.i("BLEManagerble", "doReadyCfg:"
                        + specData);
                BLEClient.getInstance().OnDeviceReadyForCfg(specData);
            }
        }
    }

    /**
     * Step of the device-info read chain run in MsgonCharacteristicRead. It starts at 0, any value
     * without a case (15) stops the chain, and getCharacteristic moves it forward.
     */
    private int currentCharacteristic;

    /**
     * Created on the first read callback and then reused, so its fields carry over between
     * connections unless a later read overwrites them.
     */
    private BleDeviceBean deviceBean;

    /**
     * Retry counter kept by the method exceptionHandConnect, cycling through 0, 1 and 2.
     */
    private int exceptionHandConnect = 0;

    /**
     * Receives the link events passed on by MyBluetoothGattCallback. Its synchronized methods lock
     * this anonymous object, not the outer instance.
     */
    private GattResponse gattResponse = new GattResponse() {

        @Override
        public synchronized void MsgonConnectionStateChange(BluetoothGatt gatt,
                                                            int status, int newState) {
            Log.i("BLEManagerble", "onConnectionStateChange:status:"
                    + status + ",newState:" + newState);
            // A successful STATE_CONNECTED starts discovery and a successful STATE_DISCONNECTED
            // posts 1600; other states reported with success are only logged.
            if (BluetoothGatt.GATT_SUCCESS == status) {

                switch (newState) {

                    case BluetoothProfile.STATE_CONNECTED:
                        responseConnect(gatt);
                        break;

                    case BluetoothProfile.STATE_DISCONNECTED:
                        Log.i("BLEManagerble", "closeConnect:gatt MsgonConnectionStateChange:"
                                + gatt);
                        mHandler.sendEmptyMessage(1600);
                        break;

                }

            } else {
                // A failed change posts 1600 whatever the new state is, and only a failure ending
                // in disconnection goes through the retry counter first.
                if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                    exceptionHandConnect(status, gatt);
                }
                Log.i("BLEManagerble",
                        "closeConnect:gatt GATT_SUCCESS:" + gatt);

                mHandler.sendEmptyMessage(1600);

            }

        }

        // Success leads to doReadyCfg; any other status reports error code 0 and leaves the link
        // as it is.
        @Override
        public synchronized void MsgonServicesDiscovered(BluetoothGatt gatt, int status) {
            Log.i("BLEManagerble",
                    "onServicesDiscovered :"
                            + gatt.getDevice().getAddress()
                            + "\r\nServicesDiscovered : " + status);

            if (BluetoothGatt.GATT_SUCCESS == status) {
                doReadyCfg(gatt);
            } else {
                if (null != bleStatusInterface) {
                    bleStatusInterface.onBLEConnectError(0);
                }
            }

        }

        // Runs for every descriptor write, including those that turn notifications off, and does
        // not check status. Each one tells BLEClient the data channel is ready, fires onBLEConnect
        // and posts message 100 carrying the manufacturer data, which may be null or empty.
        @Override
        public synchronized void MsgonDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            Log.i("BLEManagerble", "onDescriptorWrite\tCharacteristic descriptor uuid:"
                    + descriptor.getCharacteristic().getUuid().toString());
            Log.i("BLEManagerble", "onDescriptorWrite\tgatt.toString():"
                    + gatt.toString());

            if (isHasBleInstance()) {
                String mSpecData = null;

                mSpecData = bleInstance.getManufacturerSpecificData();
                if (false == TextUtils.isEmpty(mSpecData)) {
                    BLEClient.getInstance().OnDeviceReadyForWR(mSpecData);// BLE数据通道建立，可以传送数据
                }
                Log.i("BLEManagerble", "MsgonDescriptorWrite 1");
                if (null != bleStatusInterface) {
                    Log.i("BLEManagerble", "MsgonDescriptorWrite:2");
                    bleStatusInterface.onBLEConnect();
                }

                if (null != mHandler) {
                    Message msg = mHandler.obtainMessage(100, mSpecData);
                    mHandler.sendMessage(msg);
                }
            }

        }

        // Passes each notification's UUID, length and bytes to BLEClient while a device is held,
        // teardown has not run and the manufacturer data is non-empty.
        @Override
        public synchronized void MsgonCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            if (isHasBleInstance()) {
                if (isClose) {
                    return;
                }
                String mSpecData = bleInstance.getManufacturerSpecificData();

                byte[] chrValue = characteristic.getValue();
                if (false == TextUtils.isEmpty(mSpecData)) {
                    BLEClient.getInstance().OnNotification(mSpecData,
                            characteristic.getUuid().toString(),
                            chrValue.length, chrValue);
                }
            }

        }

        // Only logs write completions; the null checks exist so the log line cannot throw.
        @Override
        public synchronized void MsgonCharacteristicWrite(BluetoothGatt gatt,
                                                          BluetoothGattCharacteristic characteristic, int status) {
            if (characteristic == null) {
                return;
            }
            if (characteristic.getService() == null) {
                return;
            }
            if (characteristic.getUuid() == null) {
                return;
            }
            if (characteristic.getService().getUuid() == null) {
                return;
            }
            Log.i("BLEManagerble",
                    "MsgonCharacteristicWrite:" + status
                            + "(0 means success),srvUUID["
                            + characteristic.getService().getUuid()
                            .toString() + "],charUUID["
                            + characteristic.getUuid().toString() + "]");
        }

        // Every read callback, not only the device-info ones, stores its value when it matches a
        // known UUID and then drives the chain through currentCharacteristic. A battery read
        // resets the chain to 0.
        @Override
        public synchronized void MsgonCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            if (isHasBleInstance()) {
                if (null == deviceBean) {
                    deviceBean = new BleDeviceBean();
                }

                String mSpecData = null;
                BLEDataInterface dataInterface;
                String uuidString;
                byte[] value;
                String chrValue;

                mSpecData = bleInstance.getManufacturerSpecificData();
                dataInterface = BLEClient.getInstance().getBleDataInterface();
                uuidString = characteristic.getUuid().toString();

                Log.i("BLEManagerble", uuidString);

                value = characteristic.getValue();
                chrValue = BLETools.getChrValue(value);
                Log.i("BLEManagerble",
                        String.format("uuidString is :%s",
                                uuidString));
                // Values are stored only when the device has manufacturer data, a data interface
                // exists and the value is non-empty; the switch below runs in every case.
                if (false == TextUtils.isEmpty(mSpecData)) {

                    if (null != dataInterface && null != value
                            && value.length > 0) {
                        if (Constant.Configure.BLE_BATTERY_STATE_CHARACTERISTIC
                                .equals(uuidString)) {
                            dataInterface.CallBackBatteryState(mSpecData,
                                    String.format("%d", value[0]));
                            Log.i("BLEManagerble", String.format("battery is %d",
                                    value[0]));
                            currentCharacteristic = 0;// 电池电量读取完毕
                        } else if (Constant.Configure.BLE_DEVICEINFO_HARDWARE_CHARACTERISTIC
                                .equals(uuidString)) {

                            if (TextUtils.isEmpty(chrValue)) {
                                Log.i("BLEManagerble",
                                        "无硬件版本，采用默认值:" + chrValue);
                                chrValue = "20000";
                            }
                            Log.i("BLEManagerble", "硬件版本:"
                                    + chrValue);
                            deviceBean.setDevHdver(chrValue);
                        } else if (Constant.Configure.BLE_DEVICEINFO_MODEL_TYPE
                                .equals(uuidString)) {
                            if (TextUtils.isEmpty(chrValue)) {
                                Log.i("BLEManagerble",
                                        "无设备类型，采用默认值:" + chrValue);
                                chrValue = "30000";
                            }
                            Log.i("BLEManagerble", "设备类型:"
                                    + chrValue);
                            deviceBean.setDevtype(chrValue);
                        } else if (Constant.Configure.BLE_DEVICEINFO_MANUFACTURER_NAME
                                .equals(uuidString)) {
                            if (TextUtils.isEmpty(chrValue)) {
                                Log.i("BLEManagerble",
                                        "无厂商名称，采用默认值:" + chrValue);
                                chrValue = "00001";
                            }
                            Log.i("BLEManagerble", "厂商名称:"
                                    + chrValue);
                            deviceBean.setDevmanuid(chrValue);
                        } else if (Constant.Configure.BLE_DEVICEINFO_MODEL_NUMBER
                                .equals(uuidString)) {
                            Log.i("BLEManagerble", "设备型号:"
                                    + chrValue);
                            Log.i("BLEManagerble", "deviceName: " + getDeviceName());
                            // For the device named "rentara ecg2", an empty or "1234"-prefixed
                            // model number gets fixed firmware and model values and jumps to step
                            // 5. Any other name sets 15, which has no case, so the chain stops
                            // here without CallBackUpdateDevInfo.
                            if ("rentara ecg2".equals(getDeviceName())) {
                                if (TextUtils.isEmpty(chrValue) || chrValue.startsWith("1234")) {
                                    deviceBean.setDevfwver("210");
                                    currentCharacteristic = 5;
                                    chrValue = "Z3518A";
                                }
                            } else {
                                currentCharacteristic = 15; // 停止读
                            }

                            deviceBean.setDevmode(chrValue);
                        } else if (Constant.Configure.BLE_DEVICEINFO_SOFTWARE_CHARACTERISTIC
                                .equals(uuidString)) {
                            Log.i("BLEManagerble", "固件版本:"
                                    + chrValue);

                            // The firmware is value[4] * 100 + value[5] with signed bytes, raised
                            // to at least 210. Bytes 2 and 15 give 215, while 2 and 5 give 205,
                            // which becomes 210. Shorter values keep step 5, which was already set
                            // when this read was requested.
                            if (value.length >= 6) {
                                int so1 = value[4] * 100;
                                int so2 = value[5];
                                so1 += so2;

                                int softversion = 0;

                                Log.i("BLEManagerble", "固件版本111:"
                                        + so1);
                                softversion = so1;
                                int softversionmini = 210;
                                if (softversion >= softversionmini) {

                                } else {
                                    softversion = softversionmini;
                                }

                                deviceBean.setDevfwver(""
                                        + softversion);
                                currentCharacteristic = 5;
                            }
                        }

                    }
                }

                Log.i("BLEManagerble", "currehtCharacteristic========="
                        + currentCharacteristic);
                // getCharacteristic returns true when the characteristic is missing; then the default is used and the next step runs
                switch (currentCharacteristic) {
                    // The cases fall through in the order 0, 4, 1, 6, 2, 5. Each one requests one
                    // read and returns to wait for its callback, or stores the default and moves
                    // on when the characteristic is absent. Step 5 sends the collected bean and
                    // sets 15.
                    case 0:// 读取厂商信息及版本
                        if (!getCharacteristic(
                                gatt,
                                Constant.Configure.BLE_DEVICEINFO_HARDWARE_CHARACTERISTIC, 4)) {// 读取硬件版本
                            return;
                        }
                        deviceBean.setDevHdver("20000");
                    case 4:// 读取类型
                        if (!getCharacteristic(
                                gatt,
                                Constant.Configure.BLE_DEVICEINFO_MODEL_TYPE, 1)) {
                            return;
                        }
                        deviceBean.setDevtype("30000");
                    case 1:// 读取厂商名称
                        if (!getCharacteristic(
                                gatt,
                                Constant.Configure.BLE_DEVICEINFO_MANUFACTURER_NAME, 6)) {
                            return;
                        }
                        deviceBean.setDevmanuid("00001");
                    case 6:// 读取模型号
                        if (!getCharacteristic(
                                gatt,
                                Constant.Configure.BLE_DEVICEINFO_MODEL_NUMBER, 2)) {
                            return;
                        }
                        deviceBean.setDevmode("Z3518A");
                    case 2:// 读取固件号
                        if (!getCharacteristic(
                                gatt,
                                Constant.Configure.BLE_DEVICEINFO_SOFTWARE_CHARACTERISTIC,
                                5)) {
                            return;
                        }
                        deviceBean.setDevfwver("210");
                    case 5:// 更新设备信息包

                        dataInterface.CallBackUpdateDevInfo(mSpecData,
                                deviceBean);
                        currentCharacteristic = 15; // 停止读操作
                        break;
                }

            }

        }


        // Looks up the characteristic in the device-information service and records newCurrent
        // first, so the coming read callback resumes at the right step. It returns true when the
        // service or characteristic is missing; the result of readCharacteristic itself is not
        // passed back.
        public boolean getCharacteristic(BluetoothGatt gatt, String devInfoUUID,
                                         int newCurrent) {
            final UUID serviceUuid = UUID
                    .fromString(Constant.Configure.BLE_DEVICEINFO_SERVER);
            final UUID characteristicUuid = UUID.fromString(devInfoUUID);

            final BluetoothGattService service = gatt.getService(serviceUuid);
            final BluetoothGattCharacteristic characteristic = null == service ? null
                    : service.getCharacteristic(characteristicUuid);

            currentCharacteristic = newCurrent;

            if (null != characteristic) {
                gatt.readCharacteristic(characteristic);
            }

            return null == characteristic;
        }
    };

    /**
     * Carries out BLEClient's commands against the held device's GATT; its synchronized methods
     * lock this anonymous object.
     */
    private AlgorithmResponse algorithmResponse = new AlgorithmResponse() {
        @Override
        public synchronized void MsgCallBackSendDisconnectFunc(String address) {
        }

        // The address argument only appears in the log; the write always goes to the held device.
        // The call returns quietly when there is no device, GATT, service or characteristic, and
        // UUID.fromString throws on a malformed UUID string.
        @Override
        public synchronized void MsgCallBackSendWriteCommandFunc(
                String address, byte[] data, String srvUuid,
                String chrUuid) {
            Log.i("BLEManagerble",
                    "CallBackSendWriteCommandFunc"
                            + "\tsrvUuid:" + srvUuid + "\tchrUuid:"
                            + chrUuid);

            if (false == isHasBleInstance()) {
                return;
            }
            BluetoothGatt g = bleInstance.getBluetoothGatt();

            if (null == g) {
                return;
            }
            if (null == g.getService(UUID.fromString(srvUuid))) {
                return;
            }
            BluetoothGattCharacteristic characteristic = g.getService(
                    UUID.fromString(srvUuid)).getCharacteristic(
                    UUID.fromString(chrUuid));

            if (characteristic == null) {
                Log.i("BLEManagerble",
                        "MsgCallBackSendWriteCommandFunc fatal:characteristic is null!!nimei!!");
                return;
            }
            Log.i("BLEManagerble", "CallBackSendWriteCommandFunc:remoteWriteType:" + characteristic.getWriteType() +
                    ",WRITE_TYPE_NO_RESPONSE:" + BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE +
                    ",WRITE_TYPE_DEFAULT:" + BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
            Log.i("BLEManagerble", "value:" + characteristic.getValue()
                    + ",permissions:" + characteristic.getPermissions()
                    + ",properties:" + characteristic.getProperties()
                    + ",uuid:" + characteristic.getUuid());

            Log.i("BLEManagerble", "phone or other master cannot decide to do write command or write request according to AlgorithmCallback protocol.");

            // The write type already set on the characteristic is kept. Completion is only logged,
            // in MsgonCharacteristicWrite.
            characteristic.setValue(data);

            g.writeCharacteristic(characteristic);

        }

        // Posts message 1500 and removes any queued copy first; the address is only logged.
        @Override
        public synchronized void MsgCallBackStartConnectFunc(String address) {
            Log.i("BLEManagerble", "CallBackStartConnectFunc:"
                    + address);
            if (null != mHandler) {
                mHandler.removeMessages(1500);
                mHandler.sendEmptyMessage(1500);
            }
        }

        // Reports error 1 when the service or characteristic is missing. A characteristic that is
        // both readable and notifying gets its read first, then becomes the new notification
        // source.
        private void RegisterNotificationAndWriteDescriptor(String specData, String srvUuid, String chrUuid) {
            Log.i("BLEManagerble",
                    "CallBackRegisterNotificationFunc:"
                            + specData + "\tsrvUuid:" + srvUuid
                            + "\tchrUuid:" + chrUuid);
            if (false == isHasBleInstance()) {
                return;
            }
            BluetoothGatt g = bleInstance.getBluetoothGatt();
            if (g == null) {
                Log.i("BLEManagerble", " gatt == null");
                return;
            }

            BluetoothGattService bluetoothService = null;

            bluetoothService = g.getService(UUID.fromString(srvUuid));
            if (null == bluetoothService) {
                Log.i("BLEManagerble", " bluetoothService == null");

                if (null != bleStatusInterface) {
                    bleStatusInterface.onBLEConnectError(1);
                }
                return;
            }
            BluetoothGattCharacteristic characteristic;
            characteristic = bluetoothService.getCharacteristic(UUID.fromString(chrUuid));
            if (null == characteristic) {
                Log.i("BLEManagerble", " characteristic == null");
                if (null != bleStatusInterface) {
                    bleStatusInterface.onBLEConnectError(1);
                }
                return;
            }
            final int chrProperties = characteristic
                    .getProperties();
            // Before a readable characteristic is read, notifications on the previously registered
            // one are turned off and that reference is dropped.
            if ((chrProperties & BluetoothGattCharacteristic.PROPERTY_READ) > 0) {// 读取操作
                Log.i("BLEManagerble", " (i | 2) > 0");
                if (null != mNotifyRxCharacteristic) {
                    Log.i("BLEManagerble", " mNotifyRxCharacteristic != null");
                    setCharacteristicNotification(g,
                            mNotifyRxCharacteristic, false);
                    mNotifyRxCharacteristic = null;
                }
                g.readCharacteristic(characteristic);
            }
            if ((chrProperties & BluetoothGattCharacteristic.PROPERTY_NOTIFY) > 0) {
                Log.i("BLEManagerble", " (i | 16) > 0");
                mNotifyRxCharacteristic = characteristic;
                setCharacteristicNotification(g,
                        characteristic, true);// 使能
            }
        }

        // Turns notifications on or off locally and then writes the client configuration
        // descriptor. The descriptor write completes in MsgonDescriptorWrite, and a write that
        // cannot start is reported as error 1.
        private void setCharacteristicNotification(BluetoothGatt mBluetoothGatt, BluetoothGattCharacteristic characteristic, boolean enable) {
            Log.i("BLEManagerble", "setCharacteristicNotification enter");
            if (mBluetoothAdapter == null || mBluetoothGatt == null) {
                Log.w("BLEManagerble",
                        "BluetoothAdapter not initialized");
                return;
            }
            // The 200 ms pause runs before every change, so registering both turn-off and turn-on
            // costs 400 ms on the calling thread.
            sleep();
            mBluetoothGatt.setCharacteristicNotification(
                    characteristic, enable);

            BluetoothGattDescriptor clientConfig = characteristic
                    .getDescriptor(UUID
                            .fromString(Constant.Configure.CLIENT_CHARACTERISTIC_CONFIG)); // 该UUID是常量
            clientConfig
                    .setValue(enable ? BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
                            : BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
            boolean isSuccess = mBluetoothGatt.writeDescriptor(clientConfig);// 该写入操作才是真正使能,如果不使能,则ble不会收到数据
            if (!isSuccess && null != bleStatusInterface) {
                bleStatusInterface.onBLEConnectError(1);
            }
            Log.i("BLEManagerble",
                    "setCharacteristicNotification writeDescriptor is "
                            + isSuccess);

        }

        // Packs both intervals little-endian, low byte first: minInterval 280 (0x0118) gives 0x18
        // then 0x01. The bytes go through the normal write path to the fixed UUIDs below.
        private void WriteIntervalToRemote(String specData) {
            byte[] buffer = new byte[4];

            buffer[0] = (byte) (minInterval & 0xFF);
            buffer[1] = (byte) ((minInterval >> 8) & 0xFF);

            buffer[2] = (byte) (maxInterval & 0xFF);
            buffer[3] = (byte) ((maxInterval >> 8) & 0xFF);

            MsgCallBackSendWriteCommandFunc(
                    specData,
                    buffer,
                    "0000181C-0000-1000-8000-00805F9B34FB",
                    "00002A21-0000-1000-8000-00805F9B34FB");

        }

        // Without configured intervals it registers directly. Otherwise it writes the intervals,
        // waits 200 ms so the write is not overlapped by the registration, and then registers.
        @Override
        public synchronized void MsgCallBackRegisterNotificationFunc(String specData,
                                                                     final String srvUuid, final String chrUuid) {

            Log.i("BLEManagerble", "CallBackRegisterNotificationFunc:"
                    + specData + "\tsrvUuid:" + srvUuid + "\tchrUuid:"
                    + chrUuid);

            if (-1 == minInterval
                    || -1 == maxInterval) {
                RegisterNotificationAndWriteDescriptor(specData, srvUuid, chrUuid);
            } else {
                WriteIntervalToRemote(specData);
                sleep();
                RegisterNotificationAndWriteDescriptor(specData, srvUuid, chrUuid);
            }
        }

    };

    public BLEStatusInterface getBleStatusInterface() {
        return bleStatusInterface;
    }

    public void setBleStatusInterface(BLEStatusInterface bleStatusInterface) {
        this.bleStatusInterface = bleStatusInterface;
    }

    public void getNearbyDevices() {
        BLEClient.getInstance().GetNearbyDevices();
    }

    public void debug() {
        BLEClient.getInstance().debug();
    }
}
