package com.telrerex.blelibrary.imp;

import com.telrerex.blelibrary.bean.BLEBean;

/**
 * A scanned device, handed from the scan callbacks to BLEOperationImp.
 */
public interface EcgScanRespone {
    void returnBLEBean(BLEBean bleBean, int rssi);
}
