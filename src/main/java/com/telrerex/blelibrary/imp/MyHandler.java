/*
 * Runs Bluetooth actions on the Looper passed in, mapping each message code to calls on the
 * IBLEOperation. Some codes chain further messages: new data schedules a battery query, a
 * disconnect cancels a pending one, and an init-stop stops scanning, resets and schedules a new
 * scan 50 ms later. Connect timeouts switch the connection mode, report the timeout and restart
 * through startBLE.
 */
package com.telrerex.blelibrary.imp;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.telrerex.blelibrary.itf.IBLEOperation;

public class MyHandler extends Handler {

    /**
     * The message codes are private, so senders elsewhere must post these same numeric values.
     */
    private static final int MSG_NEW_DATA_COME = 100;
    private static final int MSG_SERVICES_DISCOVERED = 200;

    private static final int MSG_BLE_WEIGHT_DISCONNECTED = 300;
    private static final int MSG_INIT_OR_RESET = 888;

    private static final int MSG_CONNECT_BLE = 1500;
    private static final int MSG_DISCONNECT_BLE = 1600;

    private static final int MSG_SCALE_BLE_INIT_STOP = 999;
    private static final int MSG_SCALE_BLE_START_SCAN = 1000;
    private static final int MSG_STOP_SCALE_BLE = 2000;

    private static final int MSG_CONNECTBLE_TO_MAC_CONNECT_TIMEOUT = 50000;
    private static final int MSG_CONNECTBLE_TO_SCAN_CONNECT_TIMEOUT = 50001;

    private static final int MSG_CLOSE_BLE = 999999;

    private IBLEOperation ibleOperation;

    public MyHandler(IBLEOperation ibleOperation, Looper looper) {
        super(looper);
        this.ibleOperation = ibleOperation;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        switch (msg.what) {
            case MSG_NEW_DATA_COME:
                String mac1 = (String) msg.obj;
                // Removing before sending keeps at most one battery query queued, carrying the
                // most recent mac.
                removeMessages(MSG_SERVICES_DISCOVERED);
                sendMessage(this.obtainMessage(MSG_SERVICES_DISCOVERED, mac1));
                break;
            case MSG_SERVICES_DISCOVERED: {
                String mac2 = (String) msg.obj;
                BLEOperationImp mBleOperationImp = ((BLEOperationImp) ibleOperation);
                // Casts to BLEOperationImp because only that class has GetBLEBattery; any other
                // IBLEOperation throws ClassCastException.
                mBleOperationImp.GetBLEBattery(mac2);
            }
            break;
            // Cancels a battery query still queued, so none runs after the link drops.
            case MSG_BLE_WEIGHT_DISCONNECTED: {
                // 蓝牙连接断开！！！
                removeMessages(MSG_SERVICES_DISCOVERED);
            }
            break;
            case MSG_INIT_OR_RESET: {
                ibleOperation.startBLE();
                break;
            }
            case MSG_SCALE_BLE_INIT_STOP: {
                Log.i("BLEManagerble", "MSG_SCALE_BLE_INIT_STOP ScaleInitStop");
                // Order matters here: the scan is stopped before initOrReset runs, and the new
                // scan is posted for a later pass of the Looper rather than started inline.
                ibleOperation.stopScan();
                ibleOperation.initOrReset();
                // restart scanning shortly after the reset
                sendEmptyMessageDelayed(MSG_SCALE_BLE_START_SCAN, 50);
            }
            break;
            case MSG_SCALE_BLE_START_SCAN: {
                Log.i("BLEManagerble", "MSG_SCALE_BLE startScan");
                ibleOperation.startScan();
            }
            break;
            case MSG_STOP_SCALE_BLE: {
                Log.i("BLEManagerble", "MSG_STOP_SCALE_BLE stopScan");
                ibleOperation.stopScan();
            }
            break;
            case MSG_CONNECT_BLE: {
                Log.i("BLEManagerble", "MSG_CONNECT_BLE connect");
                ibleOperation.connect();
            }
            break;
            case MSG_DISCONNECT_BLE: {
                Log.i("BLEManagerble", "MSG_DISCONNECT_BLE disconnect");
                ibleOperation.disConnect();
            }
            break;
            case MSG_CONNECTBLE_TO_MAC_CONNECT_TIMEOUT: {
                Log.i("BLEManagerble", "MSG_CONNECTBLE_TO_MAC_CONNECT_TIMEOUT and disableBLE");
                // The MAC-connect timeout sets connect mode 1 and the scan-connect timeout below
                // sets mode 0, each before reporting the timeout and restarting via startBLE.
                ibleOperation.setConnectMode(1);
                ibleOperation.connectTimout();
                ibleOperation.startBLE();
            }
            break;
            case MSG_CONNECTBLE_TO_SCAN_CONNECT_TIMEOUT: {
                Log.i("BLEManagerble", "MSG_CONNECTBLE_TO_SCAN_CONNECT_TIMEOUT and disableBLE");
                ibleOperation.setConnectMode(0);
                ibleOperation.connectTimout();
                ibleOperation.startBLE();
            }
            break;
            case MSG_CLOSE_BLE: {
                // Only logs; no operation is called for this code.
                Log.i("BLEManagerble", "MSG_CLOSE_BLE closeConnect");
            }
            break;

            default:
                break;
        }
    }
}
