/*
 * Stand-in for the vendor's native KMQLibrary (com.telrerex.ecg.kmqlibrary.KMQClient): the MQ
 * client of the vendor cloud, its request signature and its nonce. KMqSign is HMAC-SHA256(key,
 * value) in lower-case hex; KMqNonce is 32 random hex digits; KMqCreate keeps the MQ settings but
 * opens no connection (there is no MQ broker here), so KMqIsConnected stays false.
 */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <stdint.h>

typedef struct { uint32_t h[8]; uint64_t len; unsigned char buf[64]; size_t n; } sha256_ctx;

static const uint32_t K[64] = {
    0x428a2f98,0x71374491,0xb5c0fbcf,0xe9b5dba5,0x3956c25b,0x59f111f1,0x923f82a4,0xab1c5ed5,
    0xd807aa98,0x12835b01,0x243185be,0x550c7dc3,0x72be5d74,0x80deb1fe,0x9bdc06a7,0xc19bf174,
    0xe49b69c1,0xefbe4786,0x0fc19dc6,0x240ca1cc,0x2de92c6f,0x4a7484aa,0x5cb0a9dc,0x76f988da,
    0x983e5152,0xa831c66d,0xb00327c8,0xbf597fc7,0xc6e00bf3,0xd5a79147,0x06ca6351,0x14292967,
    0x27b70a85,0x2e1b2138,0x4d2c6dfc,0x53380d13,0x650a7354,0x766a0abb,0x81c2c92e,0x92722c85,
    0xa2bfe8a1,0xa81a664b,0xc24b8b70,0xc76c51a3,0xd192e819,0xd6990624,0xf40e3585,0x106aa070,
    0x19a4c116,0x1e376c08,0x2748774c,0x34b0bcb5,0x391c0cb3,0x4ed8aa4a,0x5b9cca4f,0x682e6ff3,
    0x748f82ee,0x78a5636f,0x84c87814,0x8cc70208,0x90befffa,0xa4506ceb,0xbef9a3f7,0xc67178f2};

#define ROR(x, n) (((x) >> (n)) | ((x) << (32 - (n))))

static void sha256_block(sha256_ctx *c, const unsigned char *p) {
    uint32_t w[64], a, b, d, e, f, g, h, cc, t1, t2;
    int i;
    for (i = 0; i < 16; i++) w[i] = (uint32_t)p[4*i] << 24 | (uint32_t)p[4*i+1] << 16 | (uint32_t)p[4*i+2] << 8 | p[4*i+3];
    for (i = 16; i < 64; i++) {
        uint32_t s0 = ROR(w[i-15], 7) ^ ROR(w[i-15], 18) ^ (w[i-15] >> 3);
        uint32_t s1 = ROR(w[i-2], 17) ^ ROR(w[i-2], 19) ^ (w[i-2] >> 10);
        w[i] = w[i-16] + s0 + w[i-7] + s1;
    }
    a = c->h[0]; b = c->h[1]; cc = c->h[2]; d = c->h[3]; e = c->h[4]; f = c->h[5]; g = c->h[6]; h = c->h[7];
    for (i = 0; i < 64; i++) {
        t1 = h + (ROR(e, 6) ^ ROR(e, 11) ^ ROR(e, 25)) + ((e & f) ^ (~e & g)) + K[i] + w[i];
        t2 = (ROR(a, 2) ^ ROR(a, 13) ^ ROR(a, 22)) + ((a & b) ^ (a & cc) ^ (b & cc));
        h = g; g = f; f = e; e = d + t1; d = cc; cc = b; b = a; a = t1 + t2;
    }
    c->h[0] += a; c->h[1] += b; c->h[2] += cc; c->h[3] += d; c->h[4] += e; c->h[5] += f; c->h[6] += g; c->h[7] += h;
}

static void sha256_init(sha256_ctx *c) {
    static const uint32_t iv[8] = {0x6a09e667,0xbb67ae85,0x3c6ef372,0xa54ff53a,0x510e527f,0x9b05688c,0x1f83d9ab,0x5be0cd19};
    memcpy(c->h, iv, sizeof iv); c->len = 0; c->n = 0;
}

static void sha256_update(sha256_ctx *c, const unsigned char *p, size_t len) {
    c->len += len;
    while (len--) {
        c->buf[c->n++] = *p++;
        if (c->n == 64) { sha256_block(c, c->buf); c->n = 0; }
    }
}

static void sha256_final(sha256_ctx *c, unsigned char out[32]) {
    uint64_t bits = c->len * 8;
    unsigned char pad = 0x80, zero = 0, lenb[8];
    int i;
    sha256_update(c, &pad, 1);
    while (c->n != 56) sha256_update(c, &zero, 1);
    for (i = 0; i < 8; i++) lenb[i] = (unsigned char)(bits >> (56 - 8 * i));
    sha256_update(c, lenb, 8);
    for (i = 0; i < 8; i++) { out[4*i] = c->h[i] >> 24; out[4*i+1] = c->h[i] >> 16; out[4*i+2] = c->h[i] >> 8; out[4*i+3] = c->h[i]; }
}

static void hmac_sha256(const unsigned char *key, size_t klen, const unsigned char *msg, size_t mlen, unsigned char out[32]) {
    unsigned char k[64], ipad[64], opad[64], inner[32];
    sha256_ctx c;
    int i;
    memset(k, 0, 64);
    if (klen > 64) { sha256_init(&c); sha256_update(&c, key, klen); sha256_final(&c, k); } else memcpy(k, key, klen);
    for (i = 0; i < 64; i++) { ipad[i] = k[i] ^ 0x36; opad[i] = k[i] ^ 0x5c; }
    sha256_init(&c); sha256_update(&c, ipad, 64); sha256_update(&c, msg, mlen); sha256_final(&c, inner);
    sha256_init(&c); sha256_update(&c, opad, 64); sha256_update(&c, inner, 32); sha256_final(&c, out);
}

static void to_hex(const unsigned char *p, size_t n, char *out) {
    static const char *hex = "0123456789abcdef";
    size_t i;
    for (i = 0; i < n; i++) { out[2*i] = hex[p[i] >> 4]; out[2*i+1] = hex[p[i] & 15]; }
    out[2*n] = 0;
}

static char mq_host[256], mq_app[256];
static int mq_created;

JNIEXPORT jint JNICALL Java_com_telrerex_ecg_kmqlibrary_KMQClient_KMqCreate(JNIEnv *env, jobject obj, jstring host, jstring appId, jstring secret) {
    const char *h = host ? (*env)->GetStringUTFChars(env, host, 0) : "";
    const char *a = appId ? (*env)->GetStringUTFChars(env, appId, 0) : "";
    snprintf(mq_host, sizeof mq_host, "%s", h);
    snprintf(mq_app, sizeof mq_app, "%s", a);
    if (host) (*env)->ReleaseStringUTFChars(env, host, h);
    if (appId) (*env)->ReleaseStringUTFChars(env, appId, a);
    mq_created = 1;
    return 0;
}

JNIEXPORT jboolean JNICALL Java_com_telrerex_ecg_kmqlibrary_KMQClient_KMqIsConnected(JNIEnv *env, jobject obj) {
    return JNI_FALSE;
}

JNIEXPORT jstring JNICALL Java_com_telrerex_ecg_kmqlibrary_KMQClient_KMqNonce(JNIEnv *env, jobject obj, jstring url) {
    unsigned char r[16];
    char out[33];
    FILE *f = fopen("/dev/urandom", "rb");
    if (!f || fread(r, 1, sizeof r, f) != sizeof r) {
        size_t i;
        for (i = 0; i < sizeof r; i++) r[i] = (unsigned char)rand();
    }
    if (f) fclose(f);
    to_hex(r, sizeof r, out);
    return (*env)->NewStringUTF(env, out);
}

JNIEXPORT void JNICALL Java_com_telrerex_ecg_kmqlibrary_KMQClient_KMqRelease(JNIEnv *env, jobject obj) {
    mq_created = 0;
    mq_host[0] = mq_app[0] = 0;
}

JNIEXPORT jstring JNICALL Java_com_telrerex_ecg_kmqlibrary_KMQClient_KMqSign(JNIEnv *env, jobject obj, jstring key, jstring value) {
    const char *k = key ? (*env)->GetStringUTFChars(env, key, 0) : "";
    const char *v = value ? (*env)->GetStringUTFChars(env, value, 0) : "";
    unsigned char mac[32];
    char out[65];
    hmac_sha256((const unsigned char *)k, strlen(k), (const unsigned char *)v, strlen(v), mac);
    if (key) (*env)->ReleaseStringUTFChars(env, key, k);
    if (value) (*env)->ReleaseStringUTFChars(env, value, v);
    to_hex(mac, 32, out);
    return (*env)->NewStringUTF(env, out);
}
