/*
 * Wraps the native ECG analysis library as a lazily created singleton. Loading the class loads the
 * library, and the first getInstance call builds the single object, whose constructor runs the
 * native initialisation. Callers pass data, modes and file paths to the native methods, while
 * results come back through four listener interfaces. Each listener has a setter and a private
 * dispatcher that native code invokes. A dispatcher forwards only while its listener is set, so
 * events that arrive before registration, or after a listener is set back to null, are dropped.
 */
package com.telrerex.ecgsdklib;

import android.util.Log;

public class EcgAnalyzeSdk {
    /**
     * Volatile, so a thread that reads a non-null reference outside the lock also sees the
     * instance fully constructed inside it.
     */
    private static volatile EcgAnalyzeSdk ecgAnalyzeSdk = null;

    static {
        // Runs once, when the class is first initialised. If the library cannot be loaded,
        // loadLibrary throws UnsatisfiedLinkError and the class is unusable, so the second log
        // line appears only on success.
        Log.i("jni_p", "System.loadLibrary(ecg_sdk) enter");
        System.loadLibrary("ecg_sdk");
        Log.i("jni_p", "System.loadLibrary(ecg_sdk) return");
    }

    private native void EcgAnalyzeSdkInit();

    /**
     * Private, so only getInstance creates the object and the native initialisation runs for that
     * single instance.
     */
    private EcgAnalyzeSdk() {
        Log.i("jni_p", "EcgAnalyzeSdk enter");
        EcgAnalyzeSdkInit();
        Log.i("jni_p", "EcgAnalyzeSdk return");
    }

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check stops two threads that both saw null from each building one. The "enter" line is
     * logged on every call, the numbered lines only while creation is still pending.
     */
    public static EcgAnalyzeSdk getInstance() {
        Log.i("jni_p", "EcgAnalyzeSdk getInstance enter");
        if (ecgAnalyzeSdk == null) {
            Log.i("jni_p", "EcgAnalyzeSdk getInstance enter 1");
            synchronized (EcgAnalyzeSdk.class) {
                Log.i("jni_p", "EcgAnalyzeSdk getInstance enter 2");
                if (ecgAnalyzeSdk == null) {
                    Log.i("jni_p", "EcgAnalyzeSdk getInstance enter new EcgAnalyzeSdk()");
                    ecgAnalyzeSdk = new EcgAnalyzeSdk();
                    Log.i("jni_p", "EcgAnalyzeSdk getInstance return new EcgAnalyzeSdk()");
                }
            }
        }
        return ecgAnalyzeSdk;
    }

    public interface CallBackCheckRealTimeEcg {
        void callBackCheckRealTimeEcg(int heart_beat);
    }

    private CallBackCheckRealTimeEcg callBackCheckRealTimeEcg;

    public void setCallBackCheckRealTimeEcg(CallBackCheckRealTimeEcg callBackCheckRealTimeEcg) {
        this.callBackCheckRealTimeEcg = callBackCheckRealTimeEcg;
    }

    // Called from native code
    private void TypeCallBackCheckRealTimeEcg(int heart_beat) {
        // Native code finds this method by its name and signature, so renaming it or changing its
        // parameters breaks delivery. The listener runs directly on the native caller's thread,
        // with no hand-off.
        if (callBackCheckRealTimeEcg != null) {
            callBackCheckRealTimeEcg.callBackCheckRealTimeEcg(heart_beat);
        }
    }

    public interface CallBackEcgDataAbnormal {
        void callBackEcgDataAbnormal(int count, int current);
    }

    private CallBackEcgDataAbnormal callBackEcgDataAbnormal;

    public void setCallBackEcgDataAbnormal(CallBackEcgDataAbnormal callBackEcgDataAbnormal) {
        this.callBackEcgDataAbnormal = callBackEcgDataAbnormal;
    }

    // Called from native code
    private void TypeCallBackEcgDataAbnormal(int count, int current) {
        if (callBackEcgDataAbnormal != null) {
            callBackEcgDataAbnormal.callBackEcgDataAbnormal(count, current);
        }
    }

    public interface CallBackThirdPartFilterInput {
        void callBackThirdPartFilterInput(double ecg_data);
    }

    private CallBackThirdPartFilterInput callBackThirdPartFilterInput;

    public void setCallBackThirdPartFilterInput(CallBackThirdPartFilterInput callBackThirdPartFilterInput) {
        this.callBackThirdPartFilterInput = callBackThirdPartFilterInput;
    }

    // Called from native code
    private void TypeCallBackThirdPartFilterInput(double ecg_data) {
        if (callBackThirdPartFilterInput != null) {
            callBackThirdPartFilterInput.callBackThirdPartFilterInput(ecg_data);
        }
    }

    public interface CallBackTypeDouble {
        void callBackTypeDouble(int type, double value);
    }

    private CallBackTypeDouble callBackTypeDouble;

    public void setCallBackTypeDouble(CallBackTypeDouble callBackTypeDouble) {
        this.callBackTypeDouble = callBackTypeDouble;
    }

    // Called from native code
    private void TypeCallBackTypeDouble(int type, double value) {
        // The type code and value pass through unchanged; nothing here checks the code against the
        // constants below.
        if (callBackTypeDouble != null) {
            callBackTypeDouble.callBackTypeDouble(type, value);
        }
    }

    /**
     * Codes 0 through 21, one per name, with no gaps or duplicates, so a code appended at the end
     * would take 22.
     */
    public static final int ECG_TYPE_HEART_RATE = 0;
    public static final int ECG_TYPE_RDETECT = 1;
    public static final int ECG_TYPE_BREATH_RATE = 2;
    public static final int ECG_TYPE_ABNORMAL = 3;
    public static final int ECG_TYPE_EMOTION = 4;
    public static final int ECG_TYPE_SNS = 5;
    public static final int ECG_TYPE_PNS = 6;
    public static final int ECG_TYPE_STRESS_INDEX = 7;
    public static final int ECG_TYPE_KHMI = 8;
    public static final int ECG_TYPE_HEART_AGE = 9;
    public static final int ECG_TYPE_HRV_SDNN = 10;
    public static final int ECG_TYPE_PREMATURE_BEAT = 11;
    public static final int ECG_TYPE_AVERAGE_HR = 12;
    public static final int ECG_TYPE_RESET_APP = 13;
    public static final int ECG_TYPE_MAX_HEART_RATE = 14;
    public static final int ECG_TYPE_MIN_HEART_RATE = 15;
    public static final int ECG_TYPE_THIS_TEST_INVALID = 16;
    public static final int ECG_TYPE_THIS_TEST_Astril = 17;
    public static final int ECG_TYPE_THIS_TEST_KM = 18;
    public static final int ECG_TYPE_THIS_TEST_Disfrm = 19;
    public static final int ECG_TYPE_PACKET_LOST = 20;
    public static final int ECG_TYPE_TIME_IN_SEC = 21;

    /**
     * These methods are bound to the native library by name and signature; a rename or a parameter
     * change causes UnsatisfiedLinkError at the first call.
     */
    public native void SetMode(int mode);

    public native void EcgAnalyzeSdkCheckStart(String path);

    public native void EcgAnalyzeSdkCheckInput(int ecg_data);

    public native void EcgAnalyzeSdkCheckSmoothedInput(int ecg_data);

    public native void EcgAnalyzeSdkCheckStop();

    public native void ThirdPartFilterOutput(double filter_output);

    public native int GetUnitsFromMillimeterX(int mm, String path);

    public native int GetUnitsFromMillimeterY(int mm, String path);

    public native int EcgAnalyzeSdkGetMarkCount(String path);

    /**
     * Takes a separate count along with two caller-supplied int arrays; JNI passes the array
     * references, so native code can write into them and the caller sees the changes.
     */
    public native void EcgAnalyzeSdkGetMark(String path, int markcount, int[] Marks, int[] Sowmths);

    public native void EcgAnalyzeSdkCheckMakeReportFile();

    public native String EcgAnalyzeSdkCheckMakeReportFileEx();

    public native int GetAiNeuralNetWorkVersion();

    public native int SetAiNeuralNetWorkTarFile(String path);

    public native String GetCurrHeartPrintDeepId();

    public native int GetMatchedHeartPrintDeepIdIndex(String[] CompareHeartPrintDeepIds, String[] CompareInfo, String CurrHeartPrintDeepId);

    /**
     * This method and the next return arrays built on the native side instead of filling
     * caller-supplied ones, unlike EcgAnalyzeSdkGetMark.
     */
    public native double[] GetMatchedHeartPrintDeepIdInfoRatios();

    public native int[] GetMatchedHeartPrintDeepIdInfoIsSames();

    public native int EcgAnalyzeSdkGetEcgDataLength(String path);

    public native int EcgAnalyzeSdkGetEcgDataFromFile(String path, int data_startIndex, int data_len, int[] data, int[] heart_beat);

    public native int EcgAnalyzeSdkGetRawEcgDataFromFile(String path, int data_startIndex, int data_len, int[] data);

    public native int AnalyzeHeartPrint();

    public native String EcgSympEngine(String path);

    public native void SetPersonName(String PersonName);

    public native void SetHeartPrintEcgFile(String EcgFile);

    public native void EcgSynAnalyzeTarFile(String path);

    public native void EcgAnalyzeSdkUnPackReportFile(String path);

    public native void EcgAnalyzeSdkPackReportFile(String path);
}
