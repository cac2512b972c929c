/*
 * Bridges a native BLE library and Java. The library loads when the class initialises, and the
 * singleton's constructor then calls native initAll. The public native On… methods pass Bluetooth
 * events from Java into native code. In the other direction, the CallBack… methods forward link
 * requests (connect, notification registration, writes, disconnect) to a BLEInterface, and device
 * data (nearby devices, sleep and pressure data, typed values, packet loss, ECG arrays) to a
 * BLEDataInterface. Each forwarder does nothing while its interface is unset, so events that
 * arrive before setBleInterface or setBleDataInterface are dropped.
 */
package com.telrerex.blelibrary;

import android.util.Log;

import com.telrerex.blelibrary.itf.BLEDataInterface;

public class BLEClient {
    /**
     * volatile plus the second null check under the class lock means only one instance is built,
     * and any thread that reads a non-null reference also sees the finished object.
     */
    private static volatile BLEClient bleClient;
    private BLEInterface bleInterface;
    private BLEDataInterface bleDataInterface;

    public static final int BLE_TYPE_IS_ON_BODY         = 0;
    public static final int BLE_TYPE_IS_USB_WIRE        = 1;//是否USB线连接
    public static final int BLE_TYPE_HEART_RATE         = 2;//心率信息
    public static final int BLE_TYPE_ABNORMAL           = 3;//异常信息

    //不同的设备
    public static final int DEVICE_TYPE_HEART           = 0;
    public static final int DEVICE_TYPE_SLEEPACE        = 1;
    public static final int DEVICE_TYPE_BLOOD           = 2;
    public static final int DEVICE_TYPE_TAPCH_BLOOD    = 3;//血压设备
    public static final int DEVICE_TYPE_TAPCH_GLUCO    = 4;//血糖设备

    static {
        // Runs once when the class initialises, so every native method, including initAll in the
        // constructor, is linked before first use. If the library cannot be loaded, class
        // initialisation fails and the class cannot be used.
        System.loadLibrary("ble_lib");
    }

    private BLEClient() {
        initAll();
    }

    public static BLEClient getInstance() {
        if (bleClient == null) {
            synchronized (BLEClient.class) {
                if (bleClient == null) {
                    bleClient = new BLEClient();
                }
            }
        }

        return bleClient;
    }

    /**
     * Implemented by whoever owns the Bluetooth link. It receives the connection, notification,
     * write and disconnect requests forwarded by the private CallBack methods below.
     */
    public interface BLEInterface {
        void CallBackStartConnectFunc(String bleAddress);
        void CallBackRegisterNotificationFunc(String bleAddress, String characteristicUuidNotify, String descriptorUuidNotify);
        void CallBackSendWriteCommandFunc(String bleAddress, byte[] value, String characteristicUuid, String descriptorUuid);
        void CallBackSendWriteReqFunc(String bleAddress, byte[] value, String characteristicUuid, String descriptorUuid);
        void CallBackSendDisconnectFunc(String address);
    }

    /**
     * Private forwarders like this one have no Java caller in this class. JNI can invoke private
     * methods, so changing a name or parameter list here changes the signature that native code
     * looks up.
     */
    private void CallBackStartConnectFunc(String bleAddress) {
          Log.i("123", "CallBackStartConnectFunc----------------------------------------------------------------------------" );
        if (this.bleInterface != null) {
            this.bleInterface.CallBackStartConnectFunc(bleAddress);
        }
    }

    private void CallBackRegisterNotificationFunc(String bleAddress, String characteristicUuidNotify, String descriptorUuidNotify) {
        if (this.bleInterface != null) {
            this.bleInterface.CallBackRegisterNotificationFunc(bleAddress, characteristicUuidNotify, descriptorUuidNotify);
        }
    }

    /**
     * Takes value first but passes bleAddress first to the interface; keep this mapping when
     * either parameter order changes.
     */
    private void CallBackSendWriteCommandFunc(byte[] value, String bleAddress, String characteristicUuid, String descriptorUuid) {
        if (this.bleInterface != null) {
            this.bleInterface.CallBackSendWriteCommandFunc(bleAddress, value, characteristicUuid, descriptorUuid);
        }
    }

    /**
     * Has the same parameter reordering as CallBackSendWriteCommandFunc.
     */
    private void CallBackSendWriteReqFunc(byte[] value, String bleAddress, String characteristicUuid, String descriptorUuid) {
        if (this.bleInterface != null) {
            this.bleInterface.CallBackSendWriteReqFunc(bleAddress, value, characteristicUuid, descriptorUuid);
        }
    }

    private void CallBackSendDisconnectFunc(String address) {
        if (this.bleInterface != null) {
            this.bleInterface.CallBackSendDisconnectFunc(address);
        }
    }

    private void CallBackNearbyDevicesFunc(String bleAddress, String bleName) {
        if (this.bleDataInterface != null) {
            this.bleDataInterface.CallBackNearbyDevicesFunc(bleAddress, bleName);
        }
    }

    private void CallBackSleepaceDataFunc(String bleAddress) {
        if (this.bleDataInterface != null) {
            this.bleDataInterface.CallBackSleepaceDataFunc(bleAddress);
        }
    }

    private void CallBackBloodPresureDataFunc(String address, int type, int isDrawing, int high, int low){
        Log.i("123", "CallBackBloodPresureDataFunc----------------------------------------------------------------------------:"+type );
        if (this.bleDataInterface != null) {
            this.bleDataInterface.CallBackBloodPresureDataFunc(address, type, isDrawing, high, low);
        }
    }

    private void CallBackTypeDouble(String address, int type, double value){
        if (this.bleDataInterface != null) {
            this.bleDataInterface.CallBackTypeDouble(address, type, value);
        }
    }

    /**
     * Public, unlike the other data forwarders; it is dropped when no BLEDataInterface is set.
     */
    public void CallBackTooMuchPacketLostFunc(String address, int count) {
        if (this.bleDataInterface != null) {
            this.bleDataInterface.CallBackTooMuchPacketLostFunc(address, count);
        }
    }
    public void CallBackEcgHeartDataFunc(String bleAddress, int[] datas) {
        if (this.bleDataInterface != null) {
            this.bleDataInterface.CallBackEcgHeartDataFunc(bleAddress, datas);
        }
    }

    public void setBleInterface(BLEInterface bleInterface) {
        this.bleInterface = bleInterface;
    }

    public BLEDataInterface getBleDataInterface() {
        return bleDataInterface;
    }

    public void setBleDataInterface(BLEDataInterface bleDataInterface) {
        this.bleDataInterface = bleDataInterface;
    }


     public native void debug();

    /**
     * Entry points into native code. They report a notification (with RSSI and payload), readiness
     * for configuration or for read/write, and a discovered device for the given address.
     */
    public native void OnNotification(String bleAddress, String characteristicUuid, int rssi, byte[] value);
    public native void OnDeviceReadyForCfg(String bleAddress);
    public native void OnDeviceReadyForWR(String bleAddress);
    public native void OnDeviceFound(String bleAddress, String bleName);

   /**
    * Native check of whether the given address belongs to a supported device.
    */
   public native boolean SyncDevIsSupported(String address);

    public native void GetNearbyDevices();
    public native void OnDeviceDisconnected(String bleAddress);

    public native void SetEcgDeviceNameByHand(String name);

    /**
     * Registers a device type with the native side; BLEManager.SyncRegSupportedDev forwards its
     * argument here.
     */
    public native void SyncRegSupportedDev(int type);
    /**
     * Called only from the private constructor, so it runs once per singleton instance.
     */
    private native void initAll();


}
