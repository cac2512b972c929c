/*
 * Relays Android GATT client events to a GattResponse. Each override first calls the
 * BluetoothGattCallback base method and logs the event, except for characteristic changes. It then
 * passes the same gatt, characteristic or descriptor and status arguments straight to the
 * response. All handling lives in the GattResponse implementation, and this class keeps no state
 * of its own.
 */
package com.telrerex.blelibrary.callback.gatt;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.util.Log;

import com.telrerex.blelibrary.itf.response.GattResponse;

public class MyBluetoothGattCallback extends BluetoothGattCallback {

    /**
     * Receives every event and is never null-checked, so constructing with null makes the first
     * callback throw NullPointerException.
     */
    private GattResponse gattResponse;

    public MyBluetoothGattCallback(GattResponse gattResponse) {
        this.gattResponse = gattResponse;
    }

    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        super.onCharacteristicChanged(gatt, characteristic);
        // Unlike the other overrides, this one writes no log line before forwarding.
        gattResponse.MsgonCharacteristicChanged(gatt, characteristic);
    }

    @Override
    public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        super.onCharacteristicRead(gatt, characteristic, status);
        Log.i("BLEManagerble", "BluetoothGattCallback::onCharacteristicRead");
        gattResponse.MsgonCharacteristicRead(gatt, characteristic, status);
    }

    @Override
    public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        super.onCharacteristicWrite(gatt, characteristic, status);
        Log.i("BLEManagerble", "BluetoothGattCallback::onCharacteristicWrite");
        gattResponse.MsgonCharacteristicWrite(gatt, characteristic, status);
    }

    @Override
    public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        super.onConnectionStateChange(gatt, status, newState);
        // status is the result of the GATT operation and newState the new connection state; both
        // are logged together before forwarding.
        Log.i("BLEManagerble", "BluetoothGattCallback::onConnectionStateChange:status:" + status + "newState:" + newState);
        gattResponse.MsgonConnectionStateChange(gatt, status, newState);
    }

    @Override
    public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        super.onDescriptorWrite(gatt, descriptor, status);
        Log.i("BLEManagerble", "BluetoothGattCallback::onDescriptorWrite");
        gattResponse.MsgonDescriptorWrite(gatt, descriptor, status);
    }

    @Override
    public void onServicesDiscovered(BluetoothGatt gatt, int status) {
        super.onServicesDiscovered(gatt, status);
        Log.i("BLEManagerble", "BluetoothGattCallback::onServicesDiscovered");
        // Forwarded whatever the status, so the response must check for success before reading the
        // discovered services.
        gattResponse.MsgonServicesDiscovered(gatt, status);
    }
}
