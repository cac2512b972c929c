/*
 * Turns callbacks from the ECG Bluetooth model into numeric state, data and system events for the
 * listeners a caller registers, and runs the timing of each ECG check. The constructor takes the
 * model singleton, registers this object as its device callback and starts a dedicated handler
 * thread. Every state code goes through callbackEcgState, which always forwards it to IKService
 * and, when allowed, to the state listener. The first data array of a check arms a one-second
 * countdown, a total-duration timer and a two-second data timeout on the handler thread. Most
 * public calls require IKInit to have succeeded, and report calls also require IKService's login
 * check to pass.
 */
package com.rentara.iklibrary.impl;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.rentara.blehandle.BleScanTool;
import com.rentara.iklibrary.HttpService.LoginSyncService.LoginSyncService;
import com.rentara.iklibrary.IIKEcgCheckEndEvent;
import com.rentara.iklibrary.IIKEcgDataEvent;
import com.rentara.iklibrary.IIKEcgDeviceNoWhiteListEvent;
import com.rentara.iklibrary.IIKEcgDeviceScanEvent;
import com.rentara.iklibrary.IIKEcgStateEvent;
import com.rentara.iklibrary.IIKSystemEvent;
import com.rentara.iklibrary.common.AppEnv;
import com.rentara.iklibrary.common.AppLog;
import com.rentara.iklibrary.blesetting.BleAdatapterSetting;
import com.telrerex.ecg.itf.DeviceCallback;
import com.telrerex.ecg.model.EcgBleModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONException;
import org.json.JSONObject;

public class IKController implements LoginSyncService.LoginCallback, DeviceCallback {
	public static String SDCARD = Environment.getExternalStorageDirectory().getPath();
	private final EcgBleModel bleViewModel;
	private final IKService ikservice;
	/**
	 * States reported to the state listener, each with its own code; for example state 3 gives
	 * 30002 here but 30004 in hashMap.
	 */
	private final HashMap<Integer, Integer> currentHashmap;
	/**
	 * Wall-clock milliseconds of the last 20007 (connected) state.
	 */
	private final AtomicLong connTime = new AtomicLong(0);
	/**
	 * Maps device states 0..21 to 30001..30022; a state missing from this map is ignored entirely
	 * by bleStateCallback.
	 */
	private final HashMap<Integer, Integer> hashMap;
	private final IKController.IKHandler ikhandler;
	private final BleScanTool scanTool;
	private BluetoothManager bluetoothManager;
	private BluetoothAdapter bluetoothAdapter;

	private volatile Object systemUserdata;
	private volatile Object ecgStateUserdata;
	private volatile Object ecgCheckEndUserdata;

	private final AtomicBoolean sdkInit = new AtomicBoolean(false);

	private final AtomicBoolean ecgTestStart = new AtomicBoolean(false);
	/**
	 * Check length in seconds; used to schedule the end-of-check message 1000.
	 */
	private final AtomicInteger ecgDetectTime = new AtomicInteger(0);
	/**
	 * Seconds left in the check, decremented on each 1003 tick; with time 30 the first tick
	 * reports "29".
	 */
	private final AtomicInteger ecgDetectCount = new AtomicInteger(0);

	private volatile IIKSystemEvent systemEvent = null;
	private volatile IIKEcgStateEvent ecgStateEvent = null;
	private volatile IIKEcgDataEvent ecgDataEvent = null;
	private volatile IIKEcgCheckEndEvent ecgCheckEndEvent = null;
	private volatile IIKEcgDeviceNoWhiteListEvent ecgDeviceNoWhiteListEvent = null;
	private volatile IIKEcgDeviceScanEvent ecgDeviceScanEvent = null;

	private volatile String whiteListDeviceId = null;
	private volatile String whiteListDeviceName = null;
	/**
	 * Set to 1 after a connect failure with code 2, so that event and the next failure or
	 * disconnect skip ecgstop; that next event resets it to 0.
	 */
	private int isHasStopCheck = 0;

	public IKController() {
		//获取单例
		bleViewModel = EcgBleModel.getInstance(AppEnv.getContext());
		ikservice = new IKService(bleViewModel);

		Context context = AppEnv.getContext();
		scanTool = new BleScanTool(context);

		bleViewModel.setCallback(this);

		bleViewModel.setLevel(0);

		hashMap = new HashMap<>();
		currentHashmap = new HashMap<>();
		hashMap.put(0, 30001);
		hashMap.put(1, 30002);
		hashMap.put(2, 30003);
		hashMap.put(3, 30004);
		hashMap.put(4, 30005);
		hashMap.put(5, 30006);
		hashMap.put(6, 30007);
		hashMap.put(7, 30008);
		hashMap.put(8, 30009);
		hashMap.put(9, 30010);
		hashMap.put(10, 30011);
		hashMap.put(11, 30012);
		hashMap.put(12, 30013);
		hashMap.put(13, 30014);
		hashMap.put(14, 30015);
		hashMap.put(15, 30016);
		hashMap.put(16, 30017);
		hashMap.put(17, 30018);
		hashMap.put(18, 30019);
		hashMap.put(19, 30020);
		hashMap.put(20, 30021);
		hashMap.put(21, 30022);

		currentHashmap.put(0, 30001);
		currentHashmap.put(3, 30002);
		currentHashmap.put(16, 30004);

		// getLooper waits until the started thread has its looper, so every timer message below
		// runs on this thread.
		HandlerThread thread = new HandlerThread("ik handler");
		thread.start();
		Looper looper = thread.getLooper();
		ikhandler = new IKHandler(looper);
	}

	private void callbackEcgState(int code, String msg) {
		callbackEcgState(code, msg, true);
	}

	@SuppressWarnings("all")
	private void callbackEcgState(int code, String msg, boolean isUserAlive) {
		// Every code reaches the service, even when the listener is skipped.
		ikservice.ecgCommond(code, msg);
		// 连接成功
		if (code == 20007) {
			connTime.set(System.currentTimeMillis());// 记录连接时间
		} else if (code == 20008 ||
				code == 20009) {
			// Example: 20009 with "2" sets the flag and skips the stop; a later 20008 also skips
			// it, then clears the flag.
			if (isConnectFail(code, msg)) {
				isHasStopCheck = 1;
			}
			// 连接失败或断开 判断 是否执行过停止命令
			// 没执行过，则执行停止命令
			if (isHasStopCheck == 0) {
				ecgstop();
			}
			if (!isConnectFail(code, msg)) {
				// 如果不为连接错误，置0
				isHasStopCheck = 0;
			}
		}
		// isUserAlive false hides the state from the listener only.
		if (ecgStateEvent != null && isUserAlive) {
			ecgStateEvent.OnReciveEcgState(code, msg, ecgStateUserdata);
		}
	}

	private void checkBleState() {
		boolean isEnable = bluetoothAdapter != null && bluetoothAdapter.isEnabled();
		// The adapter is set by initBle inside IKInit; before that it is null and 20001 is
		// reported.
		callbackEcgState(isEnable ? 20002 : 20001, isEnable ? "Ble enabled" : "Ble disenabled");
	}

	private int checkInit() {
		if (!sdkInit.get()) {
			return -1000;
		}
		return 0;
	}

	private int checkLogin() {
		return ikservice.checkLogin();
	}

	/**
	 * The end listener is notified through message 1001 only when the stop returns 0; ecgstop
	 * clears pending 1001s first, so this post is not removed.
	 */
	private int ecgCheckOver() {
		AppLog.log("-------------停止检测");
		int code = ecgstop();
		if (code == 0) {
			ikhandler.sendMessage(ikhandler.obtainMessage(1001));
		}
		return code;
	}

	private int ecgstop() {
		int code = checkInit();
		if (code != 0) {
			return code;
		}
		code = ikservice.IKStopEcgCheck();
		if (code == 0) {
			ecgTestStart.set(false);
			ikhandler.removeMessages(1000);
			ikhandler.removeMessages(1001);
			ikhandler.removeMessages(1002);
		}
		// Returns the stop result when the SDK is initialised. Clearing ecgTestStart and the
		// pending timers happens only when that result is 0.
		return code;
	}

	private void ikHandleMessage(Message msg) {
		// Any message other than a tick cancels the pending countdown tick, so the countdown ends
		// once a check ends or times out.
		if (msg.what != 1003) {
			ikhandler.removeMessages(1003);
		}
		switch (msg.what) {
			// 检测时间到
			case 1000:
				ecgCheckOver();
				break;
			// 检测结束回调
			case 1001:
				if (ecgCheckEndEvent != null)
					ecgCheckEndEvent.OnEcgCheckEnd(ecgCheckEndUserdata);
				break;
			// 数据超时
			case 1002:
				AppLog.log("-------------超时");
				ecgstop();
				break;
			//设备采集时间更新
			case 1003:
				// The next tick is queued before reporting, keeping one tick per second until
				// cancelled.
				ikhandler.sendMessageDelayed(ikhandler.obtainMessage(1003), 1000L);
				callbackEcgState(30003, "" + ecgDetectCount.decrementAndGet());
				break;
			default:
				break;
		}
	}

	private void initBle() {
		bluetoothManager = (BluetoothManager) AppEnv.getContext().getSystemService(Context.BLUETOOTH_SERVICE);
		if (bluetoothManager != null) {
			bluetoothAdapter = bluetoothManager.getAdapter();
		}
	}

	public String IKGetCurrEcgDataFilePath() {
		return ikservice.IKGetCurrEcgDataFilePath();
	}

	public String IKGetCurrEcgPDF() {
		int code = checkInit();
		if (code != 0) {
			return "";
		}
		code = checkLogin();
		if (code != 0) {
			return "";
		}
		return ikservice.IKGetCurrEcgPDF();
	}

	public String IKGetCurrEcgSmartResult() {
		int code = checkInit();
		if (code != 0) {
			return "";
		}
		code = checkLogin();
		if (code != 0) {
			return "";
		}
		return ikservice.IKGetCurrEcgSmartResult();
	}

	public String IKGetEcgHistoryUrl(String idcard) {
		int code = checkInit();
		if (code != 0) {
			return "";
		}
		code = checkLogin();
		if (code != 0) {
			return "";
		}
		return ikservice.IKGetEcgHistoryUrl(idcard);
	}

	public int IKInit(String data) {
		// Runs before the data check, so the adapter is looked up even when the data is rejected.
		initBle();
		int code = AppEnv.checkInitData(data);
		if (code == 0) {
			try {
				JSONObject jsonObject = new JSONObject(data);
				String manuid = jsonObject.optString("manuid");
				String account = jsonObject.optString("account");
				String password = jsonObject.optString("password");
				// optString yields an empty string for a missing key, so absent fields pass
				// through as "".
				ikservice.IKInit(manuid, account, password);
				sdkInit.set(true);
			} catch (JSONException e) {
				e.printStackTrace();
				// sdkInit stays false on a parse error.
				return -3000;
			}
		}
		return code;
	}

	public void IKRegistEcgCheckEndEvent(IIKEcgCheckEndEvent iecgcheckendevent, Object userdata) {
		ecgCheckEndEvent = iecgcheckendevent;
		ecgCheckEndUserdata = userdata;
	}

	public void IKRegistEcgDataEvent(IIKEcgDataEvent iecgdataevent) {
		ecgDataEvent = iecgdataevent;
	}

	public void IKRegistEcgDeviceNoWhiteListEvent(IIKEcgDeviceNoWhiteListEvent ecgDeviceNoWhiteListEvent) {
		this.ecgDeviceNoWhiteListEvent = ecgDeviceNoWhiteListEvent;
	}

	public void IKRegistEcgDeviceScanEvent(IIKEcgDeviceScanEvent ecgDeviceScanEvent) {
		this.ecgDeviceScanEvent = ecgDeviceScanEvent;
	}

	public void IKRegistEcgStateEvent(IIKEcgStateEvent iecgstateevent, Object userdata) {
		ecgStateEvent = iecgstateevent;
		ecgStateUserdata = userdata;
	}

	public void IKRegistSystemEvent(IIKSystemEvent isystemevent, Object userdata) {
		systemEvent = isystemevent;
		systemUserdata = userdata;
	}

	/**
	 * Read when IKStartEcgCheck is called, so a change affects only checks started afterwards.
	 */
	public void IKSetEcgDeviceWhiteList(String deviceSn, String deviceName) {
		whiteListDeviceId = deviceSn;
		whiteListDeviceName = deviceName;
	}

	public int IKStartEcgCheck(String ekgid, String deviceSn, int time) {
		int code = checkInit();
		if (code != 0) {
			return code;
		}
		code = checkLogin();
		if (code != 0) {
			return code;
		}
		code = AppEnv.checkCheckArgs(ekgid, deviceSn);
		if (code != 0) {
			return code;
		}

		// The time is in seconds; zero or negative is rejected with -3000 before any counter
		// changes.
		if (time <= 0) {
			return -3000;
		}
		ecgDetectCount.set(time);
		ecgDetectTime.set(time);

		// No timer is armed here; that waits for the first data array in ecgarrays.
		return ikservice.IKStartEcgCheck(ekgid, deviceSn, time, whiteListDeviceId, whiteListDeviceName);
	}

	public int IKStartEcgDeviceScan() {
		checkBleState();
		// Scan results carry "deviceSn" and "deviceName" keys and are dropped when no scan
		// listener is registered.
		return scanTool.startScan(new BleScanTool.ScanResultListener() {
			@Override
			public void getResult(HashMap<String, String> map) {
				if (ecgDeviceScanEvent != null)
					ecgDeviceScanEvent.OnEcgScanDeviceData(map.get("deviceSn"), map.get("deviceName"));
			}
		});
	}

	public int IKStopEcgCheck() {
		AppLog.log("-------------主动停止");
		return ecgstop();
	}

	public int IKStopEcgDeviceScan() {
		return scanTool.stopScan();
	}

	public int IKUnPackEcgDataFile(String dataFile, int[] xieshen) {
		return ikservice.IKUnPackEcgDataFile(dataFile, xieshen);
	}

	public void IKUninit() {
		// A running check is stopped first, or its data would arm the timers again.
		ecgstop();
		// Flags and timers are cleared here whatever ecgstop returned, since ecgstop clears them
		// only on a 0 result and leaves the 1003 tick queued.
		sdkInit.set(false);
		ecgTestStart.set(false);
		ikhandler.removeMessages(1000);
		ikhandler.removeMessages(1002);
		ikhandler.removeMessages(1003);
		ikservice.IKUninit();
	}

	public void bleStateCallback(int state, int value) {
		if (!hashMap.containsKey(state)) {
			return;
		}
		// Example: state 16 with value 5 reports 30004 "5" to the listener, value 0 is dropped;
		// state 5 reports 30006 to the service only.
		if (currentHashmap.containsKey(state)) {
			int msg = currentHashmap.get(state);
			if (msg == 30004 && value == 0) {
				return;
			}
			callbackEcgState(currentHashmap.get(state), "" + value);
		} else {
			callbackEcgState(hashMap.get(state), "" + value, false);
		}
	}

	/**
	 * 找到不在白名单内的设备
	 */
	@Override
	public void bleViewModelCallBackFoundNotBondDevice(String macAddress, BluetoothDevice deviceName) {
		if (this.ecgDeviceNoWhiteListEvent != null) {
			this.ecgDeviceNoWhiteListEvent.OnEcgDeviceNoWhiteListEvent(macAddress);
		}
	}

	@Override
	public void connectError(int code) {
		// The numeric error code becomes the message, which isConnectFail later parses.
		callbackEcgState(20009, "" + code);
	}

	@Override
	public void onBLEDeviceFound() {
		callbackEcgState(20003, "Ble Device found");
		// Both states are sent in this order for each found device.
		callbackEcgState(20006, "connecting");
	}

	@Override
	public void onConnect() {
		callbackEcgState(20007, "connect");
	}

	@Override
	public void onDisconnect() {
		callbackEcgState(20008, "disconnect");
	}

	public void ecgarrays(final ArrayList<Integer> list) {
		// Each array pushes the two-second data timeout forward; if arrays stop arriving, message
		// 1002 stops the check.
		ikhandler.removeMessages(1002);
		ikhandler.sendMessageDelayed(ikhandler.obtainMessage(1002), 2000);

		// Only the first array after a start arms the countdown and the end timer; with time 30
		// message 1000 fires after 30000 ms. A successful ecgstop clears the flag so the next
		// check re-arms them.
		if (!ecgTestStart.get()) {
			ecgTestStart.set(true);
			AppLog.log(" ecgarrays--------1000 ");

			ikhandler.removeMessages(1003);
			ikhandler.sendMessageDelayed(ikhandler.obtainMessage(1003), 1000);

			ikhandler.sendMessageDelayed(ikhandler.obtainMessage(1000), ecgDetectTime.get() * 1000L);
		}


		for (Integer v : list) {
			// Null entries are skipped before unboxing.
			if (v == null) {
				continue;
			}
			if (ecgDataEvent != null) {
				ecgDataEvent.OnReciveEcgData(v);
			}
		}
	}

	@Override
	public void onECGData(int value) {
		// Single values go straight to the data listener without touching any timer.
		if (ecgDataEvent != null) {
			ecgDataEvent.OnReciveEcgData(value);
		}
	}

	@Override
	public void onECGDataAnalysis(int state, int value) {
		bleStateCallback(state, value);
	}

	@Override
	public void onECGDataArray(ArrayList<Integer> list) {
		ecgarrays(list);
	}

	@Override
	public void onIsBLEEnable(boolean isEnable) {
		AppLog.log(" onIsBLEEnable--------isEnable: " + isEnable);
		callbackEcgState(isEnable ? 20002 : 20001, isEnable ? "Ble enable" : "Ble disenable");
	}

	@Override
	public void onDeviceVersion(final String sn, final byte main, final byte sub) {
	}

	@Override
	public void onDeviceBattery(final String sn, final String percent) {
		// The battery percent string is passed as the message of state 20010.
		callbackEcgState(20010, percent);
	}

	/**
	 * 初始化蓝牙服务信息
	 */
	public void initHttpService() {
		BleAdatapterSetting.initBleAdapter(AppEnv.getContext(), bleViewModel);
		// loginResult is delivered only after this registration.
		LoginSyncService.instance().setLoginCallback(this);
	}

	@Override
	public void onTypeDouble(String rtv, int type, double value) {

	}

	@Override
	public void loginResult(String code, String msg) {
		// Login code "0" becomes system event 1000, "-12003" becomes -1001 and anything else
		// -99999; all are dropped when no system listener is registered.
		if ("0".equals(code)) {
			if (this.systemEvent == null) {
				return;
			}
			this.systemEvent.OnReciveSystemEvent(1000, systemUserdata);
		} else if ("-12003".equals(code)) {
			if (this.systemEvent == null) {
				return;
			}
			this.systemEvent.OnReciveSystemEvent(-1001, systemUserdata);
		} else {
			if (this.systemEvent == null) {
				return;
			}
			this.systemEvent.OnReciveSystemEvent(-99999, systemUserdata);
		}
	}

	private boolean isConnectFail(int code, String msg) {
		// Short-circuit keeps parseInt from running for codes other than 20009; for 20009 the
		// message must be an integer string.
		if (code == 20009
				&& Integer.parseInt(msg) == 2) {
			return true;
		}
		return false;
	}

	/**
	 * Runs the check timers on the "ik handler" thread and hands each message to ikHandleMessage.
	 */
	private class IKHandler extends Handler {
		public IKHandler(Looper looper) {
			super(looper);
		}

		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			ikHandleMessage(msg);
		}
	}

}
