/*
 * Singleton facade that wires an ECG data processor, a BLE connector and two ECG controllers
 * together and reports their events to one DeviceCallback. The constructor registers
 * ecgDataListener on the processor and bleEventListener on the connector, and registers
 * dataListener on both controllers, so updates from either controller reach the same handlers.
 * Connector events are relayed to the callback and advance connectionState. Sample arrays go to
 * activeEcg, rate updates to secondaryEcg, signal updates to activeEcg's gain, and level updates
 * to the processor's threshold. Device operations are delegated to primaryEcg and lifecycle calls
 * to the connector and processor, and destroy clears the singleton so the next getInstance builds
 * a fresh set of objects.
 */
package com.telrerex.ecg.model;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.util.Log;

import com.telrerex.ecg.impl.BleConnector;
import com.telrerex.ecg.impl.EcgDataProcessor;
import com.telrerex.ecg.impl.PrimaryEcgController;
import com.telrerex.ecg.impl.SecondaryEcgController;
import com.telrerex.ecg.itf.BleEventListener;
import com.telrerex.ecg.itf.DataListener;
import com.telrerex.ecg.itf.DeviceCallback;
import com.telrerex.ecg.itf.EcgController;
import com.telrerex.ecg.itf.EcgController.EcgMode;
import com.telrerex.ecg.itf.EcgDataListener;
import com.telrerex.ecg.itf.ExtendedController;
import com.telrerex.ecg.itf.ListenerController;
import com.telrerex.ecg.itf.ObservableDeviceController;
import com.telrerex.ecg.itf.SyncController;

import java.util.ArrayList;

public class EcgBleModel implements ExtendedController {

    private DeviceCallback callback;
    private ListenerController processor;
    private SyncController connector;
    private EcgController primaryEcg;
    private EcgController secondaryEcg;
    /**
     * Receives sample arrays, gain and user mode; the constructor sets it to primaryEcg.
     */
    private EcgController activeEcg;
    /**
     * Any mode other than ECGModeSelf also feeds samples to primaryEcg, in both the processor path
     * and the connector path.
     */
    private EcgMode ecgMode;
    public enum LifecycleState {
        OnResume,
        OnPause,
        Ohter
    }
    private LifecycleState lifecycleState = LifecycleState.Ohter;
    public enum ConnectionState {
        Connecting,
        Disconnected,
        Connected
    }
    /**
     * Starts as Disconnected. onScanFinished moves it to Connecting and onConnected moves it to
     * Connected, but only while a callback is set; onDisconnected resets it to Disconnected
     * regardless.
     */
    private ConnectionState connectionState = ConnectionState.Disconnected;
    private static volatile EcgBleModel instance;
    /**
     * The context is used only on the first call; later calls return the existing instance and
     * ignore their argument.
     */
    public static EcgBleModel getInstance(Context context){
        if (null == instance){
            synchronized (EcgBleModel.class){
                if (null == instance){
                    instance = new EcgBleModel(context);
                }
            }
        }
        return instance;
    }
    /**
     * Field initializers run before the constructor body, so this listener and the other two
     * already exist when the constructor registers them.
     */
    private EcgDataListener ecgDataListener = new EcgDataListener() {
        @Override
        public void onEcgData(ArrayList<Integer> data) {
            // Without a callback the whole batch is dropped, including the hand-off to primaryEcg
            // in non-self modes.
            if (callback != null){
                callback.onECGDataArray(data);
                //非自己算法模式时，数据也交给主控制器
                if (ecgMode != EcgMode.ECGModeSelf) {
                    for (int value : data) {
                        primaryEcg.setDataLength(value);
                    }
                }
            }
        }
    };
    private BleEventListener bleEventListener = new BleEventListener() {

        @Override
        public void onConnected() {
            if (callback != null){
                callback.onConnect();
                //已经连接
                connectionState = ConnectionState.Connected;
            }
        }

        @Override
        public void onDisconnected() {
            if (callback != null){
                callback.onDisconnect();
            }
            //蓝牙断开连接
            connectionState = ConnectionState.Disconnected;

        }

        @Override
        public void onScanFinished() {
            if (callback != null){
                callback.onBLEDeviceFound();
                connectionState = ConnectionState.Connecting;
            }
        }

        @Override
        public void onBleStateChanged(boolean enabled) {
            if (callback != null){
                callback.onIsBLEEnable(enabled);
            }
        }

        @Override
        public void onDeviceFound(String mac, BluetoothDevice device) {
            if (callback != null){
                callback.bleViewModelCallBackFoundNotBondDevice(mac,device);
            }
        }

        @Override
        public void onVersion(String mac, byte maj, byte min) {
            if (callback != null){
                callback.onDeviceVersion(mac,maj,min);
            }
        }

        @Override
        public void onBattery(String mac, String level) {
            if (callback != null){
                callback.onDeviceBattery(mac,level);
            }
        }

        @Override
        public void onConnectError(int code) {
            if (callback != null){
                callback.connectError(code);
            }
        }

        @Override
        public void onTypedValue(String mac, int type, double value) {
            if (callback != null){
                callback.onTypeDouble(mac,type,value);
            }
        }

        @Override
        public void onDataArray(String mac, int[] data, int len) {
            // Nothing is delivered while activeEcg is null, for example if an array event arrived
            // before the constructor assigned it.
            if (activeEcg != null){
                // Reads only the first len entries, so len must not exceed data.length. With data
                // {5,6,7,8} and len 3, the value 8 is ignored.
                for (int i = 0; i < len; i++){
                    int value = data[i];
                    activeEcg.setSampleRate(value);
                    if (ecgMode != EcgMode.ECGModeSelf){
                        primaryEcg.setSampleRate(value);
                    }
                }
            }
        }
    };
    /**
     * Shared by both controllers. The controller argument would tell them apart, but no handler
     * here reads it.
     */
    private DataListener dataListener = new DataListener() {
        @Override
        public void onRateChanged(ObservableDeviceController d, double hr) {
            // The cast truncates toward zero: a rate of 72.9 reaches secondaryEcg as 72.
            secondaryEcg.setSampleRate((int) hr);
        }

        @Override
        public void onSignalChanged(ObservableDeviceController d, double sig) {
            activeEcg.setGain(sig);
        }

        @Override
        public void onLevelChanged(ObservableDeviceController d, int level) {
            if (processor != null ){
                processor.setThreshold(level);
            }
        }

        @Override
        public void onAnalysisResult(ObservableDeviceController d, int type, int result) {
            if (callback != null){
                callback.onECGDataAnalysis(type,result);
            }
        }
    };
    private EcgBleModel(Context context){
        processor = new EcgDataProcessor();
        processor.addEcgListener(ecgDataListener);

        // Obtained from BleConnector's own getInstance rather than constructed here; destroy still
        // calls its destroy method.
        connector = BleConnector.getInstance(context);
        connector.setBleListener(bleEventListener);

        primaryEcg = new PrimaryEcgController(context);
        primaryEcg.addListener(dataListener);
        primaryEcg.start();

        secondaryEcg = new SecondaryEcgController();
        secondaryEcg.addListener(dataListener);
        secondaryEcg.start();
        // activeEcg and the mode are set only after both controllers exist and have been started;
        // setMode reaches primaryEcg through activeEcg.
        activeEcg = primaryEcg;
        ecgMode = EcgMode.ECGModeSelf;
        activeEcg.setMode(ecgMode);
    }

    @Override
    public int readParam(int cmd, String payload) {
        return primaryEcg.readParam(cmd,payload);
    }

    @Override
    public int sendPacket(String[] args, String[] data, String str) {
        return primaryEcg.sendPacket(args, data, str);
    }

    @Override
    public void pause() {
        Log.i("ble","<-------model----onPause---------->"+lifecycleState);
        if (connector != null){
            connector.pause();
        }
        if (processor != null){
            processor.pause();
        }
    }

    @Override
    public void setLevel(int level) {
        if (connector != null){
            connector.setLevel(level);
        }
    }

    @Override
    public void setRange(int min, int max) {
        connector.setRange(min,max);
    }

    @Override
    public void setCallback(DeviceCallback deviceCallback) {
        callback = deviceCallback;
    }


    @Override
    public void connectDevice(String mac) {
        if (primaryEcg != null){
            primaryEcg.connectDevice(mac);
        }
    }

    @Override
    public void configure(String address, String deviceName) {
        if (connector != null){
            connector.configure(address,deviceName);
        }
        if (processor != null){
            processor.configure(address,deviceName);
        }
    }

    @Override
    public void transferData(String mac, int id, int cid, int[] a, int[] d) {
        primaryEcg.transferData(mac,id,cid,a,d);
    }

    /**
     * Tears down the connector and processor, then disconnects the secondary controller before the
     * primary one. Clearing instance makes the next getInstance build new objects, while
     * references already handed out still point at this torn-down model.
     */
    @Override
    public void destroy() {
        if (connector != null){
            connector.destroy();
        }
        if (processor != null){
            processor.destroy();
        }
        if (secondaryEcg != null){
            secondaryEcg.disconnect();
        }

        if (primaryEcg != null){
            primaryEcg.disconnect();
        }
        instance = null ;
    }

    @Override
    public String queryInfo(String key) {
        return primaryEcg.queryInfo(key);
    }

    /**
     * Goes to activeEcg, unlike every other device operation here, which goes to primaryEcg.
     */
    @Override
    public void setUserMode(int mode) {
        if (activeEcg != null){
            activeEcg.setUserMode(mode);
        }
    }

    @Override
    public int writeParam(int cmd, String payload) {
        return primaryEcg.writeParam(cmd,payload);
    }

    @Override
    public void disconnect() {
        if (primaryEcg != null){
            primaryEcg.disconnect();
        }
    }

    @Override
    public void selectDevice(String mac) {
        primaryEcg.selectDevice(mac);
    }

    @Override
    public int checkDevice(String mac) {
        return primaryEcg.checkDevice(mac);
    }

    @Override
    public void reset() {
        primaryEcg.reset();
    }

    @Override
    public String getStatus() {
        return primaryEcg.getStatus();
    }

    @Override
    public void applyConfig(String cfg) {
        primaryEcg.applyConfig(cfg);
    }

    @Override
    public int getBatteryLevel() {
        return primaryEcg.getBatteryLevel();
    }

    @Override
    public String readSetting(String key) {
        return primaryEcg.readSetting(key);
    }

}
