/*
 * Stand-in for the vendor's native ble_lib (com.telrerex.blelibrary.BLEClient): the recorder's
 * Bluetooth protocol. Plain protocol: a found device that is of a registered type is asked to
 * connect (CallBackStartConnectFunc); once ready for configuration its ECG notifications are
 * subscribed (CallBackRegisterNotificationFunc, service fff0 / characteristic fff4); each
 * notification is a run of little-endian 16-bit samples, handed on as CallBackEcgHeartDataFunc.
 */
#include <jni.h>
#include <stdio.h>
#include <string.h>

#define ECG_SERVICE "0000fff0-0000-1000-8000-00805f9b34fb"
#define ECG_NOTIFY  "0000fff4-0000-1000-8000-00805f9b34fb"

static unsigned int supported_types;
static char device_name[128];

static void call_void(JNIEnv *env, jobject obj, const char *name, const char *sig, jstring a, jstring b, jstring c) {
    jclass cls = (*env)->GetObjectClass(env, obj);
    jmethodID m = (*env)->GetMethodID(env, cls, name, sig);
    if (m == NULL) {
        (*env)->ExceptionClear(env);
        return;
    }
    if (c != NULL) (*env)->CallVoidMethod(env, obj, m, a, b, c);
    else (*env)->CallVoidMethod(env, obj, m, a);
}

JNIEXPORT void JNICALL Java_com_telrerex_blelibrary_BLEClient_initAll(JNIEnv *env, jobject obj) {
    supported_types = 0;
    device_name[0] = 0;
}

JNIEXPORT void JNICALL Java_com_telrerex_blelibrary_BLEClient_debug(JNIEnv *env, jobject obj) {
    fprintf(stderr, "ble_lib stand-in: supported types 0x%x, device name '%s'\n", supported_types, device_name);
}

JNIEXPORT void JNICALL Java_com_telrerex_blelibrary_BLEClient_SyncRegSupportedDev(JNIEnv *env, jobject obj, jint type) {
    if (type >= 0 && type < 32) supported_types |= 1u << type;
}

JNIEXPORT jboolean JNICALL Java_com_telrerex_blelibrary_BLEClient_SyncDevIsSupported(JNIEnv *env, jobject obj, jstring address) {
    return (supported_types & 1u) ? JNI_TRUE : JNI_FALSE;
}

JNIEXPORT void JNICALL Java_com_telrerex_blelibrary_BLEClient_SetEcgDeviceNameByHand(JNIEnv *env, jobject obj, jstring name) {
    const char *n = name ? (*env)->GetStringUTFChars(env, name, 0) : "";
    snprintf(device_name, sizeof device_name, "%s", n);
    if (name) (*env)->ReleaseStringUTFChars(env, name, n);
}

JNIEXPORT void JNICALL Java_com_telrerex_blelibrary_BLEClient_OnDeviceFound(JNIEnv *env, jobject obj, jstring address, jstring name) {
    if (!(supported_types & 1u)) return;
    call_void(env, obj, "CallBackStartConnectFunc", "(Ljava/lang/String;)V", address, NULL, NULL);
}

JNIEXPORT void JNICALL Java_com_telrerex_blelibrary_BLEClient_OnDeviceReadyForCfg(JNIEnv *env, jobject obj, jstring address) {
    jstring srv = (*env)->NewStringUTF(env, ECG_SERVICE);
    jstring chr = (*env)->NewStringUTF(env, ECG_NOTIFY);
    call_void(env, obj, "CallBackRegisterNotificationFunc", "(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", address, srv, chr);
}

JNIEXPORT void JNICALL Java_com_telrerex_blelibrary_BLEClient_OnDeviceReadyForWR(JNIEnv *env, jobject obj, jstring address) {
}

JNIEXPORT void JNICALL Java_com_telrerex_blelibrary_BLEClient_OnDeviceDisconnected(JNIEnv *env, jobject obj, jstring address) {
}

JNIEXPORT void JNICALL Java_com_telrerex_blelibrary_BLEClient_GetNearbyDevices(JNIEnv *env, jobject obj) {
}

JNIEXPORT void JNICALL Java_com_telrerex_blelibrary_BLEClient_OnNotification(JNIEnv *env, jobject obj, jstring address, jstring uuid, jint rssi, jbyteArray value) {
    jsize n, i;
    jbyte *b;
    jint *samples;
    jintArray out;
    jclass cls;
    jmethodID m;
    if (value == NULL) return;
    n = (*env)->GetArrayLength(env, value) / 2;
    if (n <= 0) return;
    b = (*env)->GetByteArrayElements(env, value, 0);
    out = (*env)->NewIntArray(env, n);
    samples = (*env)->GetIntArrayElements(env, out, 0);
    for (i = 0; i < n; i++) samples[i] = (jint)(short)((unsigned char)b[2*i] | ((unsigned char)b[2*i+1] << 8));
    (*env)->ReleaseIntArrayElements(env, out, samples, 0);
    (*env)->ReleaseByteArrayElements(env, value, b, JNI_ABORT);
    cls = (*env)->GetObjectClass(env, obj);
    m = (*env)->GetMethodID(env, cls, "CallBackEcgHeartDataFunc", "(Ljava/lang/String;[I)V");
    if (m != NULL) (*env)->CallVoidMethod(env, obj, m, address, out);
}
