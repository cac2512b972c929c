/*
 * Implements IBleCustomized around one bound device address. It resolves the system
 * BluetoothAdapter from a Context and builds a BLEBean for the bound address, with manufacturer
 * data derived from that address through BleAddressUtils. It also filters devices against the
 * address and reports device-maker checks from Build. The three-argument constructor sets
 * everything and fetches the adapter at once. The no-argument constructor leaves the adapter null
 * until setmContext is called, and until then getBindDevice returns null.
 */
package com.telrerex.blelibrary.imp;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.telrerex.blelibrary.bean.BLEBean;
import com.telrerex.blelibrary.itf.IBleCustomized;
import com.rentara.blehandle.codec.BleAddressUtils;

public class BleCustomizedImp implements IBleCustomized {

    private Context mContext;
    private BluetoothAdapter mBluetoothAdapter;
    private BluetoothManager mBluetoothManager;
    private String deviceName;
    private String bindAddress;
    /**
     * Starts at -70 and is replaced by the constructor or setmRssi; isWeakSignal does not read it.
     */
    private int mRssi = -70;

    public BleCustomizedImp(Context context, String address, int rssi) {
        this.mContext = context;
        this.bindAddress = address;
        this.mRssi = rssi;
        initBleAdatpter();
    }

    public BleCustomizedImp() {

    }

    /**
     * Requires mContext to be non-null. The manager is fetched only once, so a later setmContext
     * keeps the first manager and only re-reads the adapter from it.
     */
    private void initBleAdatpter() {
        if (mBluetoothManager == null) {
            // Get a reference to BluetoothAdapter through BluetoothManager.
            mBluetoothManager = (BluetoothManager) mContext.getSystemService(Context.BLUETOOTH_SERVICE);
            if (mBluetoothManager == null) {
                Log.e("BLEManagerble", "Unable to initialize BluetoothManager.");
                return;
            }
        }
        mBluetoothAdapter = mBluetoothManager.getAdapter();
        if (mBluetoothAdapter == null) {
            Log.e("BLEManagerble", "Unable to obtain a BluetoothAdapter.");
        }
    }

    @Override
    public BLEBean getBindDevice() {
        // Returns null unless the adapter exists and is enabled and bindAddress is a well-formed
        // address. checkBluetoothAddress accepts only uppercase hex pairs separated by colons, so
        // a lowercase address also gives null.
        if (mBluetoothAdapter != null && mBluetoothAdapter.isEnabled() && !TextUtils.isEmpty(bindAddress)) {
            if (!BluetoothAdapter.checkBluetoothAddress(bindAddress)) {
                return null;
            }
        } else {
            return null;
        }
        BluetoothDevice remote = mBluetoothAdapter.getRemoteDevice(bindAddress);
        // The manufacturer data is not read from the device; it is computed from the address,
        // first into a serial and then encoded.
        String dev_sn = BleAddressUtils.macToSerial(bindAddress);
        String devSpecificData = BleAddressUtils.encodeChars(dev_sn);
        BLEBean mBLEBean = new BLEBean();
        mBLEBean.setManufacturerSpecificData(devSpecificData);
        mBLEBean.setBluetoothDevice(remote);
        return mBLEBean;
    }

    @Override
    public boolean isWeakSignal(int rssi) {
        // Reports no signal as weak, whatever the rssi.
        return false;
    }

    @Override
    public String getDeviceName() {
        // Stays empty when there is no bound device. When the remote reports no name, it falls
        // back to deviceName, which is null if setDeviceName was never called.
        String devName = "";
        BLEBean mBLEBean = getBindDevice();
        if (null != mBLEBean) {
            BluetoothDevice remote = mBLEBean.getBluetoothDevice();
            if (null != remote) {
                if (TextUtils.isEmpty(remote.getName())) {
                    devName = deviceName;
                } else {
                    devName = remote.getName();
                }
                Log.i("BLEManagerble", "getDeviceName()" + devName);
            }
        }
        return devName;
    }

    @Override
    public boolean isBindDevice(BluetoothDevice device) {
        if (device == null) {
            return false;
        }
        // With no bound address every non-null device is accepted; otherwise the address must
        // match exactly, case included.
        if (TextUtils.isEmpty(bindAddress)) {
            return true;
        }
        Log.i("BLEManagerble", "bindAddress====" + bindAddress);
        Log.i("BLEManagerble", "device.getAddress()====" + device.getAddress());
        return TextUtils.equals(bindAddress, device.getAddress());
    }

    public void setBindAddress(String bindAddress) {
        this.bindAddress = bindAddress;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setmContext(Context mContext) {
        this.mContext = mContext;
        initBleAdatpter();
    }

    public void setmRssi(int mRssi) {
        this.mRssi = mRssi;
    }

    @Override
    public boolean isXiaomi() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        String release = Build.VERSION.RELEASE;
        // Returns false if either Build field is empty, then compares the manufacturer to "Xiaomi"
        // case-sensitively.
        if (TextUtils.isEmpty(manufacturer) || TextUtils.isEmpty(model)) {
            return false;
        }
        return TextUtils.equals(manufacturer,"Xiaomi");
    }

    @Override
    public boolean isXiaomiHM(){
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        String release = Build.VERSION.RELEASE;
        if (TextUtils.isEmpty(manufacturer) || TextUtils.isEmpty(model)) {
            return false;
        }
        // Only the exact model strings "HM 2A" and "HM" qualify, together with the exact
        // manufacturer "Xiaomi".
        if (TextUtils.equals(manufacturer, "Xiaomi") && (TextUtils.equals(model, "HM 2A")||TextUtils.equals(model, "HM"))) {
            return true;
        }
        return false;
    }
}
