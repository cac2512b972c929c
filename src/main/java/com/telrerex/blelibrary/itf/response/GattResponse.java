package com.telrerex.blelibrary.itf.response;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;

/**
 * GATT events relayed by MyBluetoothGattCallback.
 */
public interface GattResponse {
    void MsgonConnectionStateChange(BluetoothGatt gatt, int status, int newState);
    void MsgonServicesDiscovered(BluetoothGatt gatt, int status);
    void MsgonDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status);
    void MsgonCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic);
    void MsgonCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status);
    void MsgonCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status);
}
