/*
 * Stand-in for the vendor's native ecg_sdk (com.telrerex.ecgsdklib.EcgAnalyzeSdk): the ECG
 * analysis of the recorder. Plain analysis: a check stores its samples (32-bit little endian) in
 * <dir>/ecg.dat, passes each on as the real-time sample, finds R peaks with an adaptive
 * threshold (250 samples a second) and reports the heart rate (type 0) once a second. The report
 * of a check is <dir>.tar (the samples); its smart result is mean / max / min heart rate and the
 * SDNN of the beat intervals, with no symptoms.
 */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <math.h>
#include <sys/stat.h>
#include <pthread.h>

#define RATE 250
#define REFRACTORY (RATE / 4)

typedef struct { double peak; long last_beat; long n; long learn; long intervals[4096]; int count; } detector;

static jobject sdk_obj;
static FILE *data_file;
static char check_dir[1024];
static detector live;
static int mode;
/* The samples arrive on one thread while a check is stopped on another: the data file is used under this lock. */
static pthread_mutex_t file_lock = PTHREAD_MUTEX_INITIALIZER;

/* Live, the first half second only learns the peak height. */
static void det_reset(detector *d) { memset(d, 0, sizeof *d); d->last_beat = -1; d->learn = RATE / 2; }

/* Returns 1 when sample v (the n-th) is an R peak. */
static int det_feed(detector *d, int v) {
    double a = fabs((double)v);
    int beat = 0;
    d->peak *= 0.995;
    if (a > d->peak) d->peak = a;
    if (d->n >= d->learn && d->peak > 0 && a >= 0.6 * d->peak && (d->last_beat < 0 || d->n - d->last_beat > REFRACTORY)) {
        if (d->last_beat >= 0 && d->count < 4096) d->intervals[d->count++] = d->n - d->last_beat;
        d->last_beat = d->n;
        beat = 1;
    }
    d->n++;
    return beat;
}

static double det_rate(const detector *d, int from) {
    double sum = 0;
    int i;
    if (d->count - from <= 0) return 0;
    for (i = from; i < d->count; i++) sum += d->intervals[i];
    return 60.0 * RATE / (sum / (d->count - from));
}

static void callback(JNIEnv *env, const char *name, const char *sig, int i, double v) {
    jclass cls;
    jmethodID m;
    if (sdk_obj == NULL) return;
    cls = (*env)->GetObjectClass(env, sdk_obj);
    m = (*env)->GetMethodID(env, cls, name, sig);
    if (m == NULL) { (*env)->ExceptionClear(env); return; }
    if (sig[1] == 'I' && sig[2] == 'D') (*env)->CallVoidMethod(env, sdk_obj, m, i, v);
    else (*env)->CallVoidMethod(env, sdk_obj, m, i);
}

static void data_path(const char *path, char *out, size_t n) {
    struct stat st;
    if (stat(path, &st) == 0 && S_ISDIR(st.st_mode)) snprintf(out, n, "%s/ecg.dat", path);
    else snprintf(out, n, "%s", path);
}

/* Reads the samples of a record (directory or report file); the caller frees them. */
static int *read_samples(const char *path, long *count) {
    char p[1100];
    FILE *f;
    long size;
    int *s;
    data_path(path, p, sizeof p);
    *count = 0;
    f = fopen(p, "rb");
    if (!f) return NULL;
    fseek(f, 0, SEEK_END);
    size = ftell(f) / 4;
    fseek(f, 0, SEEK_SET);
    s = malloc(size > 0 ? size * sizeof(int) : 1);
    *count = (long)fread(s, sizeof(int), size, f);
    fclose(f);
    return s;
}

static int copy_file(const char *from, const char *to) {
    char buf[8192];
    size_t n;
    FILE *in = fopen(from, "rb"), *out;
    if (!in) return -1;
    out = fopen(to, "wb");
    if (!out) { fclose(in); return -1; }
    while ((n = fread(buf, 1, sizeof buf, in)) > 0) fwrite(buf, 1, n, out);
    fclose(in);
    fclose(out);
    return 0;
}

static const char *jstr(JNIEnv *env, jstring s) { return s ? (*env)->GetStringUTFChars(env, s, 0) : ""; }
static void jrel(JNIEnv *env, jstring s, const char *c) { if (s) (*env)->ReleaseStringUTFChars(env, s, c); }

JNIEXPORT void JNICALL Java_com_telrerex_ecgsdklib_EcgAnalyzeSdk_EcgAnalyzeSdkInit(JNIEnv *env, jobject obj) {
    if (sdk_obj) (*env)->DeleteGlobalRef(env, sdk_obj);
    sdk_obj = (*env)->NewGlobalRef(env, obj);
    det_reset(&live);
}

JNIEXPORT void JNICALL Java_com_telrerex_ecgsdklib_EcgAnalyzeSdk_SetMode(JNIEnv *env, jobject obj, jint m) { mode = m; }

JNIEXPORT void JNICALL Java_com_telrerex_ecgsdklib_EcgAnalyzeSdk_EcgAnalyzeSdkCheckStart(JNIEnv *env, jobject obj, jstring path) {
    const char *p = jstr(env, path);
    char f[1100];
    pthread_mutex_lock(&file_lock);
    if (data_file) fclose(data_file);
    snprintf(check_dir, sizeof check_dir, "%s", p);
    jrel(env, path, p);
    mkdir(check_dir, 0755);
    snprintf(f, sizeof f, "%s/ecg.dat", check_dir);
    data_file = fopen(f, "wb");
    det_reset(&live);
    pthread_mutex_unlock(&file_lock);
}

static void check_input(JNIEnv *env, int v) {
    pthread_mutex_lock(&file_lock);
    if (data_file) fwrite(&v, sizeof v, 1, data_file);
    pthread_mutex_unlock(&file_lock);
    det_feed(&live, v);
    callback(env, "TypeCallBackCheckRealTimeEcg", "(I)V", v, 0);
    if (live.n % RATE == 0) {
        double hr = det_rate(&live, live.count > 5 ? live.count - 5 : 0);
        if (hr > 0) callback(env, "TypeCallBackTypeDouble", "(ID)V", 0, hr);
    }
}

JNIEXPORT void JNICALL Java_com_telrerex_ecgsdklib_EcgAnalyzeSdk_EcgAnalyzeSdkCheckInput(JNIEnv *env, jobject obj, jint v) { check_input(env, v); }
JNIEXPORT void JNICALL Java_com_telrerex_ecgsdklib_EcgAnalyzeSdk_EcgAnalyzeSdkCheckSmoothedInput(JNIEnv *env, jobject obj, jint v) { check_input(env, v); }

JNIEXPORT void JNICALL Java_com_telrerex_ecgsdklib_EcgAnalyzeSdk_EcgAnalyzeSdkCheckStop(JNIEnv *env, jobject obj) {
    pthread_mutex_lock(&file_lock);
    if (data_file) { fclose(data_file); data_file = NULL; }
    pthread_mutex_unlock(&file_lock);
}

JNIEXPORT void JNICALL Java_com_telrerex_ecgsdklib_EcgAnalyzeSdk_ThirdPartFilterOutput(JNIEnv *env, jobject obj, jdouble v) { check_input(env, (int)v); }

JNIEXPORT jint JNICALL Java_com_telrerex_ecgsdklib_EcgAnalyzeSdk_GetUnitsFromMillimeterX(JNIEnv *env, jobject obj, jint mm, jstring path) { return mm * RATE / 25; }
JNIEXPORT jint JNICALL Java_com_telrerex_ecgsdklib_EcgAnalyzeSdk_GetUnitsFromMillimeterY(JNIEnv *env, jobject obj, jint mm, jstring path) { return mm * 10; }

static jstring make_report(JNIEnv *env) {
    char from[1100], to[1100];
    long n;
    int *s;
    pthread_mutex_lock(&file_lock);
    if (data_file) { fclose(data_file); data_file = NULL; }
    pthread_mutex_unlock(&file_lock);
    if (!check_dir[0]) return (*env)->NewStringUTF(env, "");
    s = read_samples(check_dir, &n);
    free(s);
    if (n <= 0) return (*env)->NewStringUTF(env, "");
    snprintf(from, sizeof from, "%s/ecg.dat", check_dir);
    snprintf(to, sizeof to, "%s.tar", check_dir);
    if (copy_file(from, to) != 0) return (*env)->NewStringUTF(env, "");
    return (*env)->NewStringUTF(env, to);
}

JNIEXPORT void JNICALL Java_com_telrerex_ecgsdklib_EcgAnalyzeSdk_EcgAnalyzeSdkCheckMakeReportFile(JNIEnv *env, jobject obj) { make_report(env); }
JNIEXPORT jstring JNICALL Java_com_telrerex_ecgsdklib_EcgAnalyzeSdk_EcgAnalyzeSdkCheckMakeReportFileEx(JNIEnv *env, jobject obj) { return make_report(env); }

static void analyse(const char *path, detector *d, int *s, long n, int *beats) {
    long i;
    det_reset(d);
    /* A stored record knows its peak height from the start: the highest of its first second. */
    d->learn = 0;
    for (i = 0; i < n && i < RATE; i++) if (fabs((double)s[i]) > d->peak) d->peak = fabs((double)s[i]);
    for (i = 0; i < n; i++) {
        int b = det_feed(d, s[i]);
        if (beats) beats[i] = b;
    }
}

JNIEXPORT jstring JNICALL Java_com_telrerex_ecgsdklib_EcgAnalyzeSdk_EcgSympEngine(JNIEnv *env, jobject obj, jstring path) {
    const char *p = jstr(env, path);
    long n;
    int *s = read_samples(p, &n);
    static detector d;
    char out[512];
    double mean = 0, sdnn = 0, mx = 0, mn = 0;
    int i;
    jrel(env, path, p);
    if (!s || n <= 0) { free(s); return (*env)->NewStringUTF(env, ""); }
    analyse(p, &d, s, n, NULL);
    free(s);
    for (i = 0; i < d.count; i++) {
        double hr = 60.0 * RATE / d.intervals[i];
        mean += d.intervals[i];
        if (i == 0 || hr > mx) mx = hr;
        if (i == 0 || hr < mn) mn = hr;
    }
    if (d.count > 0) {
        mean /= d.count;
        for (i = 0; i < d.count; i++) sdnn += (d.intervals[i] - mean) * (d.intervals[i] - mean);
        sdnn = sqrt(sdnn / d.count) * 1000.0 / RATE;
        mean = 60.0 * RATE / mean;
    }
    snprintf(out, sizeof out,
             "{\"ecgsymp\":[],\"ecgval\":{\"hrmean\":\"%.0f\",\"hrmax\":\"%.0f\",\"hrmin\":\"%.0f\",\"hrv\":\"%.0f\",\"pbcnt\":\"0\",\"suspectedflag\":false}}",
             mean, mx, mn, sdnn);
    return (*env)->NewStringUTF(env, out);
}

JNIEXPORT jint JNICALL Java_com_telrerex_ecgsdklib_EcgAnalyzeSdk_EcgAnalyzeSdkGetEcgDataLength(JNIEnv *env, jobject obj, jstring path) {
    const char *p = jstr(env, path);
    long n;
    int *s = read_samples(p, &n);
    jrel(env, path, p);
    free(s);
    return (jint)n;
}

static jint get_data(JNIEnv *env, jstring path, jint start, jint len, jintArray data, jintArray hb) {
    const char *p = jstr(env, path);
    long n, i;
    int *s = read_samples(p, &n), *beats;
    static detector d;
    jint got = 0;
    jrel(env, path, p);
    if (!s) return 0;
    beats = calloc(n > 0 ? n : 1, sizeof(int));
    analyse(NULL, &d, s, n, beats);
    if (start < 0) start = 0;
    if (data && len > (*env)->GetArrayLength(env, data)) len = (*env)->GetArrayLength(env, data);
    if (hb && len > (*env)->GetArrayLength(env, hb)) len = (*env)->GetArrayLength(env, hb);
    for (i = start; i < n && got < len; i++, got++) {
        if (data) (*env)->SetIntArrayRegion(env, data, got, 1, &s[i]);
        if (hb) (*env)->SetIntArrayRegion(env, hb, got, 1, &beats[i]);
    }
    free(s);
    free(beats);
    return got;
}

JNIEXPORT jint JNICALL Java_com_telrerex_ecgsdklib_EcgAnalyzeSdk_EcgAnalyzeSdkGetEcgDataFromFile(JNIEnv *env, jobject obj, jstring path, jint start, jint len, jintArray data, jintArray hb) { return get_data(env, path, start, len, data, hb); }
JNIEXPORT jint JNICALL Java_com_telrerex_ecgsdklib_EcgAnalyzeSdk_EcgAnalyzeSdkGetRawEcgDataFromFile(JNIEnv *env, jobject obj, jstring path, jint start, jint len, jintArray data) { return get_data(env, path, start, len, data, NULL); }

JNIEXPORT jint JNICALL Java_com_telrerex_ecgsdklib_EcgAnalyzeSdk_EcgAnalyzeSdkGetMarkCount(JNIEnv *env, jobject obj, jstring path) {
    const char *p = jstr(env, path);
    long n;
    int *s = read_samples(p, &n);
    static detector d;
    jrel(env, path, p);
    if (!s) return 0;
    analyse(NULL, &d, s, n, NULL);
    free(s);
    return d.count + (d.last_beat >= 0 ? 1 : 0);
}

JNIEXPORT void JNICALL Java_com_telrerex_ecgsdklib_EcgAnalyzeSdk_EcgAnalyzeSdkGetMark(JNIEnv *env, jobject obj, jstring path, jint count, jintArray marks, jintArray smooths) {
    const char *p = jstr(env, path);
    long n, i;
    int *s = read_samples(p, &n), *beats;
    static detector d;
    jint k = 0;
    jrel(env, path, p);
    if (!s) return;
    beats = calloc(n > 0 ? n : 1, sizeof(int));
    analyse(NULL, &d, s, n, beats);
    for (i = 0; i < n && k < count; i++) {
        if (!beats[i]) continue;
        jint idx = (jint)i;
        if (marks && k < (*env)->GetArrayLength(env, marks)) (*env)->SetIntArrayRegion(env, marks, k, 1, &idx);
        if (smooths && k < (*env)->GetArrayLength(env, smooths)) (*env)->SetIntArrayRegion(env, smooths, k, 1, &s[i]);
        k++;
    }
    free(s);
    free(beats);
}

JNIEXPORT void JNICALL Java_com_telrerex_ecgsdklib_EcgAnalyzeSdk_EcgAnalyzeSdkUnPackReportFile(JNIEnv *env, jobject obj, jstring path) {
    const char *p = jstr(env, path);
    char to[1100], *dot, *slash;
    snprintf(to, sizeof to, "%s", p);
    dot = strrchr(to, '.');
    slash = strrchr(to, '/');
    if (dot && (!slash || dot > slash)) *dot = 0;
    strncat(to, ".tar", sizeof to - strlen(to) - 1);
    if (strcmp(to, p) != 0) copy_file(p, to);
    jrel(env, path, p);
}

JNIEXPORT void JNICALL Java_com_telrerex_ecgsdklib_EcgAnalyzeSdk_EcgAnalyzeSdkPackReportFile(JNIEnv *env, jobject obj, jstring path) {}
JNIEXPORT void JNICALL Java_com_telrerex_ecgsdklib_EcgAnalyzeSdk_EcgSynAnalyzeTarFile(JNIEnv *env, jobject obj, jstring path) {}
JNIEXPORT jint JNICALL Java_com_telrerex_ecgsdklib_EcgAnalyzeSdk_GetAiNeuralNetWorkVersion(JNIEnv *env, jobject obj) { return 0; }
JNIEXPORT jint JNICALL Java_com_telrerex_ecgsdklib_EcgAnalyzeSdk_SetAiNeuralNetWorkTarFile(JNIEnv *env, jobject obj, jstring path) { return 0; }
JNIEXPORT jstring JNICALL Java_com_telrerex_ecgsdklib_EcgAnalyzeSdk_GetCurrHeartPrintDeepId(JNIEnv *env, jobject obj) { return (*env)->NewStringUTF(env, ""); }
JNIEXPORT jint JNICALL Java_com_telrerex_ecgsdklib_EcgAnalyzeSdk_GetMatchedHeartPrintDeepIdIndex(JNIEnv *env, jobject obj, jobjectArray ids, jobjectArray info, jstring id) { return -1; }
JNIEXPORT jdoubleArray JNICALL Java_com_telrerex_ecgsdklib_EcgAnalyzeSdk_GetMatchedHeartPrintDeepIdInfoRatios(JNIEnv *env, jobject obj) { return (*env)->NewDoubleArray(env, 0); }
JNIEXPORT jintArray JNICALL Java_com_telrerex_ecgsdklib_EcgAnalyzeSdk_GetMatchedHeartPrintDeepIdInfoIsSames(JNIEnv *env, jobject obj) { return (*env)->NewIntArray(env, 0); }
JNIEXPORT jint JNICALL Java_com_telrerex_ecgsdklib_EcgAnalyzeSdk_AnalyzeHeartPrint(JNIEnv *env, jobject obj) { return 0; }
JNIEXPORT void JNICALL Java_com_telrerex_ecgsdklib_EcgAnalyzeSdk_SetPersonName(JNIEnv *env, jobject obj, jstring name) {}
JNIEXPORT void JNICALL Java_com_telrerex_ecgsdklib_EcgAnalyzeSdk_SetHeartPrintEcgFile(JNIEnv *env, jobject obj, jstring file) {}
