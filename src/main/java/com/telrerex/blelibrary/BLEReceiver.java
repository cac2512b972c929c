/*
 * Turns system Bluetooth adapter state broadcasts into calls on the IBLEOperation given at
 * construction. onReceive hands each intent to MsgonReceive, which reacts only to
 * ACTION_STATE_CHANGED. On STATE_ON it tells the operation's status listener that Bluetooth is
 * enabled. On STATE_OFF it first runs closeBLE_ClearOnly and then reports disabled, and
 * STATE_TURNING_OFF is only logged.
 */
package com.telrerex.blelibrary;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.telrerex.blelibrary.imp.BLEOperationImp;
import com.telrerex.blelibrary.itf.IBLEOperation;

public class BLEReceiver extends BroadcastReceiver {

    /**
     * May be null; each branch checks it before use, so a null operation reduces every event to
     * log lines.
     */
    private IBLEOperation ibleOperation;

    public BLEReceiver(IBLEOperation ibleOperation) {
        this.ibleOperation = ibleOperation;
    }

    /**
     * Synchronized on this receiver, so two deliveries to the same instance never run their
     * branches at the same time.
     */
    public synchronized void MsgonReceive(Context context, Intent intent) {
        if (null == intent) {
            return;
        }
        // Bluetooth adapter state change
        if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())) {
            // The default of 0 matches none of the adapter states handled below, so an intent
            // without EXTRA_STATE falls through the switch; STATE_TURNING_ON is likewise ignored.
            int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
            switch (state) {
                case BluetoothAdapter.STATE_ON:
                    Log.i("BLEManagerble", "Bluetooth STATE_ON!");
                    Log.i("BLEManagerble", "ibleOperation:" + (ibleOperation != null));
                    if (null != ibleOperation) {
                        // The cast assumes the operation is a BLEOperationImp, since only that
                        // class exposes getBleStatusInterface; any other IBLEOperation throws
                        // ClassCastException here.
                        BLEOperationImp mBleOperationImp = ((BLEOperationImp) ibleOperation);
                        if (null != mBleOperationImp) {
                            mBleOperationImp.getBleStatusInterface().onIsBLEEnable(true);
                        }
                    }

                    break;
                case BluetoothAdapter.STATE_OFF:
                    Log.i("BLEManagerble", "Bluetooth STATE_OFF!");
                    Log.i("BLEManagerble", "ibleOperation:" + (ibleOperation != null));
                    if (null != ibleOperation) {
                        // Runs before the listener is told false, so by the time the listener
                        // hears of it the operation has already been cleared.
                        ibleOperation.closeBLE_ClearOnly();
                        BLEOperationImp mBleOperationImp = ((BLEOperationImp) ibleOperation);
                        if (null != mBleOperationImp) {
                            mBleOperationImp.getBleStatusInterface().onIsBLEEnable(false);
                        }
                    }
                    break;
                case BluetoothAdapter.STATE_TURNING_OFF:
                    Log.i("BLEManagerble", "Bluetooth STATE_TURNING_OFF!");
                    break;
            }
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        MsgonReceive(context, intent);
    }
}
