/*
 * Singleton that drives a BLE operation object through activity-style lifecycle calls. onResume
 * configures and starts it, onPause closes the connection and stops it, and onDestroy also
 * unregisters the adapter-state receiver and resets the singleton. The operation and customized
 * objects are held only through weak references, and getOperation and getBleCustomized rebuild
 * them whenever a reference is empty or cleared. Data callbacks are set on the BLEClient singleton
 * instead of on the operation. mContext is static and is replaced with the application context on
 * every getInstace call.
 */
package com.telrerex.blelibrary;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.IntentFilter;
import android.util.Log;

import com.telrerex.blelibrary.imp.BLEOperationImp;
import com.telrerex.blelibrary.imp.BleCustomizedImp;
import com.telrerex.blelibrary.itf.BLEDataInterface;
import com.telrerex.blelibrary.itf.BLEStatusInterface;
import com.telrerex.blelibrary.itf.IBLELifeCycle;
import com.telrerex.blelibrary.itf.IBLEOperation;
import com.telrerex.blelibrary.itf.IBleCustomized;

import java.lang.ref.WeakReference;

public class BLEManager implements IBLELifeCycle {

    private static final String TAG = "BLEManagerble";

    private static Context mContext;

    private static volatile BLEManager bleManager;

    private WeakReference<BLEOperationImp> weakBLEOperationImp = null;

    private WeakReference<BleCustomizedImp> weakBleCustomizedImp = null;

    private BLEReceiver bleReceiver;


    private BLEManager() {

        getOperation();

        initBLEReceiver();

    }

    public static BLEManager getInstace(Context context) {

        // Must be set before construction, because the constructor's getOperation and
        // initBLEReceiver read mContext. The application context outlives any single activity.
        mContext = context.getApplicationContext();

        if (bleManager == null) {

            synchronized (BLEManager.class) {

                if (bleManager == null) {

                    bleManager = new BLEManager();

                }

            }

        }

        return bleManager;

    }

    //初始化接收器
    private void initBLEReceiver() {

        // The class lock and the null check mean repeated onResume calls register the receiver at
        // most once, until onDestroy unregisters it and clears the field.
        synchronized (BLEManager.class) {

            if (bleReceiver == null) {

                bleReceiver = new BLEReceiver(getOperation());

                IntentFilter intentFilter = new IntentFilter();

                // Highest priority, and the only action is the adapter on/off state change.
                intentFilter.setPriority(Integer.MAX_VALUE);

                intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);

                mContext.registerReceiver(bleReceiver, intentFilter);

            }

        }

    }

    //获取蓝牙自定义实体类
    private IBleCustomized getBleCustomized(String bindAddress, String deviceName) {

        if (mContext == null) {

            return null;

        }

        // Reuses the cached instance only while the weak reference still holds it; otherwise it
        // builds a new one with -70 as the rssi argument.
        if (weakBleCustomizedImp == null || weakBleCustomizedImp.get() == null) {

            weakBleCustomizedImp = new WeakReference<>(new BleCustomizedImp(

                    mContext, bindAddress, -70));

        }

        // Every call overwrites the address, name, context and rssi, so a reused instance ends up
        // configured the same way as a new one.
        weakBleCustomizedImp.get().setBindAddress(bindAddress);

        weakBleCustomizedImp.get().setDeviceName(deviceName);

        Log.i(TAG, "getBleCustomized()" + deviceName);

        weakBleCustomizedImp.get().setmContext(mContext);

        weakBleCustomizedImp.get().setmRssi(-70);

        return weakBleCustomizedImp.get();

    }

    //获取蓝牙连接类
    private IBLEOperation getOperation() {

        if (mContext == null) {

            return null;

        }

        // The operation object is recreated whenever the weak reference is empty or cleared, so
        // callers may get a different instance than on an earlier call.
        if (weakBLEOperationImp == null || weakBLEOperationImp.get() == null) {

            weakBLEOperationImp = new WeakReference<>(new BLEOperationImp(mContext));

        }

        return weakBLEOperationImp.get();

    }

    //设置状态接口
    public void setBleStatusInterface(BLEStatusInterface bleStatusInterface) {

        if (getOperation() != null) {

            weakBLEOperationImp.get().setBleStatusInterface(bleStatusInterface);

        }

    }

    //设置蓝牙数据返回实现类
    public void setBleDataInterface(BLEDataInterface bleDataInterface) {
        // Stored on the BLEClient singleton, whose CallBack methods forward data events to this
        // interface.
        BLEClient.getInstance().setBleDataInterface(bleDataInterface);
    }

    private void setBleCustomized(String bandAddress, String deviceName) {

        IBleCustomized iBleCustomized = getBleCustomized(bandAddress, deviceName);

        // Returns without change when there is no context, leaving any earlier customized object
        // on the operation.
        if (iBleCustomized == null || getOperation() == null) {

            return;

        }

        weakBLEOperationImp.get().setiBleCustomized(iBleCustomized);

    }


    //退出了要释放曾经的引用
    @Override
    public void onDestroy() {

        // The receiver is unregistered and nulled so a later initBLEReceiver registers afresh.
        // Clearing both weak references and bleManager makes the next getInstace build a new
        // manager and new helper objects.
        synchronized (BLEManager.class) {

            if (bleReceiver != null) {

                mContext.unregisterReceiver(bleReceiver);

                bleReceiver = null;

            }
            Log.i(TAG, "onDestroy closeConnect");
            getOperation().closeConnect();

            if (weakBLEOperationImp != null) {

                weakBLEOperationImp.clear();

            }

            if (weakBleCustomizedImp != null) {

                weakBleCustomizedImp.clear();

            }

            weakBLEOperationImp = null;

            weakBleCustomizedImp = null;

            bleManager = null;

        }

    }

    //pause的时候断开连接
    @Override
    public void onPause() {

        Log.i(TAG, "onPause() MSG_CLOSE_BLE closeConnect");

        // Closes the connection and then stops BLE; the adapter-state receiver stays registered
        // across a pause.
        getOperation().closeConnect();

        getOperation().stopBle();

    }

    @Override
    public void onResume(String bandAddress, String deviceName) {

        Log.i(TAG, "onResume() deviceName==" + deviceName);

        // The order matters: connect mode is set to 0, the receiver is registered if missing, and
        // the customized object is installed before initOrReset and startBLE. That way the
        // operation already holds the current address and device name when it is initialised and
        // started.
        getOperation().setConnectMode(0);

        initBLEReceiver();

        setBleCustomized(bandAddress, deviceName);

        getOperation().initOrReset(); // 初始化init

        getOperation().startBLE();

    }

    public void clearUserChangeMode() {
        if (getOperation() != null) {
            weakBLEOperationImp.get().clearUserChangeMode();
        }
    }


    /**
     * TODO 注册支持的设备 （心电、血压、血糖）
     */
    public void SyncRegSupportedDev(int devType) {
        // Passed straight to the native layer through BLEClient.
        BLEClient.getInstance().SyncRegSupportedDev(devType);
    }


    /**
     * TODO 设置最大和最小的连接时间
     */
    public void SetMinAndMaxInterval(short minInterval, short maxInterval) {
        if (getOperation() != null) {
            // Skipped when no context is available, because getOperation then returns null.
            weakBLEOperationImp.get().SetMinAndMaxInterval(minInterval, maxInterval);
        }
    }
}
