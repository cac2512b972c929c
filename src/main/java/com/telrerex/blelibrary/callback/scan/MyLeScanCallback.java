package com.telrerex.blelibrary.callback.scan;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import com.rentara.blehandle.codec.BleAddressUtils;
import com.telrerex.blelibrary.bean.BLEBean;
import com.telrerex.blelibrary.imp.EcgScanRespone;

/**
 * Legacy LE scan: each device seen is handed on with its manufacturer specific data.
 */
public class MyLeScanCallback implements BluetoothAdapter.LeScanCallback {
    private final EcgScanRespone ecgScanRespone;

    public MyLeScanCallback(EcgScanRespone ecgScanRespone) {
        this.ecgScanRespone = ecgScanRespone;
    }

    @Override
    public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
        BLEBean bean = new BLEBean();
        bean.setBluetoothDevice(device);
        bean.setManufacturerSpecificData(scanRecord == null ? "" : BleAddressUtils.extractPayloadHex(scanRecord));
        ecgScanRespone.returnBLEBean(bean, rssi);
    }
}
