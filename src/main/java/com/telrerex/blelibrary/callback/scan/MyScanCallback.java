package com.telrerex.blelibrary.callback.scan;

import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;

import com.rentara.blehandle.codec.BleAddressUtils;
import com.telrerex.blelibrary.bean.BLEBean;
import com.telrerex.blelibrary.imp.EcgScanRespone;

/**
 * LE scan (API 21+): each result is handed on with its manufacturer specific data.
 */
public class MyScanCallback extends ScanCallback {
    private final EcgScanRespone ecgScanRespone;

    public MyScanCallback(EcgScanRespone ecgScanRespone) {
        this.ecgScanRespone = ecgScanRespone;
    }

    @Override
    public void onScanResult(int callbackType, ScanResult result) {
        BLEBean bean = new BLEBean();
        bean.setBluetoothDevice(result.getDevice());
        byte[] record = result.getScanRecord() == null ? null : result.getScanRecord().getBytes();
        bean.setManufacturerSpecificData(record == null ? "" : BleAddressUtils.extractPayloadHex(record));
        ecgScanRespone.returnBLEBean(bean, result.getRssi());
    }
}
