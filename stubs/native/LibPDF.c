/*
 * Stand-in for the vendor's native LibPDF (com.telrerex.pdf.PDFWriter): the ECG report writer.
 * savePdf writes a one-page A4 PDF: the person's data, the copyright line and the ECG trace in
 * rows 200 mm wide (countPix samples per row) and 30 mm high (countMillVolt units per row), one
 * writer at a time.
 */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

#define MM (72.0 / 25.4)

static struct {
    int *data;
    int len;
    int pix, mv;
    float gain;
    int language, use_type;
    char copyright[256];
    char info[7][256];
    char path[1024];
} w;

static void set_str(JNIEnv *env, jstring s, char *out, size_t n) {
    const char *c = s ? (*env)->GetStringUTFChars(env, s, 0) : "";
    snprintf(out, n, "%s", c);
    if (s) (*env)->ReleaseStringUTFChars(env, s, c);
}

JNIEXPORT jboolean JNICALL Java_com_telrerex_pdf_PDFWriter_init(JNIEnv *env, jobject obj) {
    free(w.data);
    memset(&w, 0, sizeof w);
    w.gain = 1.0f;
    return JNI_TRUE;
}

JNIEXPORT void JNICALL Java_com_telrerex_pdf_PDFWriter_setCopyright(JNIEnv *env, jobject obj, jstring s) { set_str(env, s, w.copyright, sizeof w.copyright); }
JNIEXPORT void JNICALL Java_com_telrerex_pdf_PDFWriter_setFilePath(JNIEnv *env, jobject obj, jstring s) { set_str(env, s, w.path, sizeof w.path); }
JNIEXPORT void JNICALL Java_com_telrerex_pdf_PDFWriter_setGain(JNIEnv *env, jobject obj, jfloat f) { w.gain = f; }
JNIEXPORT void JNICALL Java_com_telrerex_pdf_PDFWriter_setLanguage(JNIEnv *env, jobject obj, jint c) { w.language = c; }
JNIEXPORT void JNICALL Java_com_telrerex_pdf_PDFWriter_setUseType(JNIEnv *env, jobject obj, jint c) { w.use_type = c; }
JNIEXPORT void JNICALL Java_com_telrerex_pdf_PDFWriter_setXYPointConfig(JNIEnv *env, jobject obj, jint pix, jint mv) { w.pix = pix; w.mv = mv; }

JNIEXPORT void JNICALL Java_com_telrerex_pdf_PDFWriter_setUserInfo(JNIEnv *env, jobject obj, jstring name, jstring sex, jstring age, jstring id, jstring hpt, jstring doctors, jstring text) {
    jstring all[7] = {name, sex, age, id, hpt, doctors, text};
    int i;
    for (i = 0; i < 7; i++) set_str(env, all[i], w.info[i], sizeof w.info[i]);
}

JNIEXPORT void JNICALL Java_com_telrerex_pdf_PDFWriter_setECGData(JNIEnv *env, jobject obj, jintArray arr, jint len) {
    free(w.data);
    w.data = NULL;
    w.len = 0;
    if (!arr || len <= 0) return;
    if (len > (*env)->GetArrayLength(env, arr)) len = (*env)->GetArrayLength(env, arr);
    w.data = malloc(len * sizeof(int));
    (*env)->GetIntArrayRegion(env, arr, 0, len, w.data);
    w.len = len;
}

/* A PDF string: ( ) \ escaped, bytes outside printable ASCII as octal escapes. */
static void pdf_text(char *out, size_t n, const char *s) {
    size_t k = 0;
    for (; *s && k + 5 < n; s++) {
        unsigned char c = (unsigned char)*s;
        if (c == '(' || c == ')' || c == '\\') { out[k++] = '\\'; out[k++] = c; }
        else if (c < 32 || c > 126) k += snprintf(out + k, n - k, "\\%03o", c);
        else out[k++] = c;
    }
    out[k] = 0;
}

JNIEXPORT void JNICALL Java_com_telrerex_pdf_PDFWriter_savePdf(JNIEnv *env, jobject obj, jstring path) {
    char p[1024], esc[1200];
    FILE *f;
    size_t cap = 4096 + (size_t)w.len * 24, k = 0;
    char *content = malloc(cap);
    long off[6], xref;
    int i, row, per_row = w.pix > 0 ? w.pix : 2000, units = w.mv > 0 ? w.mv : 300;
    static const char *labels[7] = {"Name", "Sex", "Age", "Time", "HR", "Duration", ""};
    set_str(env, path, p, sizeof p);
    if (!p[0]) snprintf(p, sizeof p, "%s", w.path);
    k += snprintf(content + k, cap - k, "BT /F1 11 Tf 40 800 Td 14 TL\n");
    for (i = 0; i < 7; i++) {
        pdf_text(esc, sizeof esc, w.info[i]);
        k += snprintf(content + k, cap - k, "(%s%s%s) '\n", labels[i], labels[i][0] ? ": " : "", esc);
    }
    pdf_text(esc, sizeof esc, w.copyright);
    k += snprintf(content + k, cap - k, "(%s) '\nET\n0.5 w\n", esc);
    for (row = 0; row * per_row < w.len && row < 6; row++) {
        double base = (205 - row * 32) * MM;
        for (i = 0; i < per_row && row * per_row + i < w.len; i++) {
            double x = 5 * MM + 200.0 * MM * i / per_row;
            double y = base + 30.0 * MM * w.gain * w.data[row * per_row + i] / units / 2;
            if (k + 64 > cap) break;
            k += snprintf(content + k, cap - k, "%.2f %.2f %s\n", x, y, i == 0 ? "m" : "l");
        }
        k += snprintf(content + k, cap - k, "S\n");
    }
    f = fopen(p, "wb");
    if (!f) { free(content); return; }
    fprintf(f, "%%PDF-1.4\n");
    off[1] = ftell(f); fprintf(f, "1 0 obj\n<< /Type /Catalog /Pages 2 0 R >>\nendobj\n");
    off[2] = ftell(f); fprintf(f, "2 0 obj\n<< /Type /Pages /Kids [3 0 R] /Count 1 >>\nendobj\n");
    off[3] = ftell(f); fprintf(f, "3 0 obj\n<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>\nendobj\n");
    off[4] = ftell(f); fprintf(f, "4 0 obj\n<< /Length %lu >>\nstream\n", (unsigned long)k);
    fwrite(content, 1, k, f);
    fprintf(f, "\nendstream\nendobj\n");
    off[5] = ftell(f); fprintf(f, "5 0 obj\n<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>\nendobj\n");
    xref = ftell(f);
    fprintf(f, "xref\n0 6\n0000000000 65535 f \n");
    for (i = 1; i <= 5; i++) fprintf(f, "%010ld 00000 n \n", off[i]);
    fprintf(f, "trailer\n<< /Size 6 /Root 1 0 R >>\nstartxref\n%ld\n%%%%EOF\n", xref);
    fclose(f);
    free(content);
}

JNIEXPORT void JNICALL Java_com_telrerex_pdf_PDFWriter_release(JNIEnv *env, jobject obj) {
    free(w.data);
    w.data = NULL;
    w.len = 0;
}
