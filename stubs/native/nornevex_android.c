/*
 * Stand-in for libnornevex_android, the device-level tunnel engine that NornevexNative loads.
 * publicKeyFor derives the real X25519 public key with OpenSSL. The tunnel calls check their
 * inputs and keep the engine's state (fd, address, relay, key, peers); no packets are forwarded,
 * so the return codes are how a caller sees that state.
 */
#include <jni.h>
#include <arpa/inet.h>
#include <fcntl.h>
#include <pthread.h>
#include <stdlib.h>
#include <string.h>
#include <unistd.h>
#include <openssl/evp.h>

static pthread_mutex_t lock = PTHREAD_MUTEX_INITIALIZER;
static int running;
static int tun_fd = -1;
static char overlay[INET_ADDRSTRLEN];
static char relay[256];
static int peer_count;

/* Base64 of exactly 32 bytes (44 characters, one '=') into out; 0 on success. */
static int decode_key(const char *b64, unsigned char out[32]) {
    unsigned char buf[48];
    if (b64 == NULL || strlen(b64) != 44 || b64[43] != '=' || b64[42] == '=') return -1;
    if (EVP_DecodeBlock(buf, (const unsigned char *) b64, 44) != 33) return -1;
    memcpy(out, buf, 32);
    return 0;
}

static int valid_ipv4(const char *text) {
    struct in_addr addr;
    return text != NULL && inet_pton(AF_INET, text, &addr) == 1;
}

/* host:port with a non-empty host and a port in 1..65535 */
static int valid_relay(const char *text) {
    const char *colon = text ? strrchr(text, ':') : NULL;
    char *end;
    long port;
    if (colon == NULL || colon == text || strlen(text) >= sizeof(relay)) return 0;
    port = strtol(colon + 1, &end, 10);
    return *(colon + 1) != '\0' && *end == '\0' && port > 0 && port <= 65535;
}

/* Peer lines as the app saves them: "address key name"; returns the count or -1. */
static int parse_peers(const char *text) {
    int count = 0;
    const char *line = text;
    while (line != NULL && *line != '\0') {
        const char *end = strchr(line, '\n');
        size_t len = end ? (size_t) (end - line) : strlen(line);
        char copy[512], *save = NULL, *address, *key;
        unsigned char raw[32];
        if (len >= sizeof(copy)) return -1;
        memcpy(copy, line, len);
        copy[len] = '\0';
        address = strtok_r(copy, " \t\r", &save);
        if (address != NULL) {
            key = strtok_r(NULL, " \t\r", &save);
            if (!valid_ipv4(address) || decode_key(key, raw) != 0) return -1;
            count++;
        }
        line = end ? end + 1 : NULL;
    }
    return count;
}

static const char *chars(JNIEnv *env, jstring s) {
    return s ? (*env)->GetStringUTFChars(env, s, NULL) : NULL;
}

static void release(JNIEnv *env, jstring s, const char *c) {
    if (c) (*env)->ReleaseStringUTFChars(env, s, c);
}

JNIEXPORT jint JNICALL Java_com_nornevex_vpn_NornevexNative_startTunnel(JNIEnv *env, jobject self,
        jint fd, jstring jip, jstring jrelay, jstring jpeers, jstring jkey) {
    const char *ip = chars(env, jip), *rel = chars(env, jrelay);
    const char *peers = chars(env, jpeers), *key = chars(env, jkey);
    unsigned char raw[32];
    int result = 0, count = 0;
    pthread_mutex_lock(&lock);
    if (running) result = 1;
    else if (fd < 0 || fcntl(fd, F_GETFD) == -1) result = 2;
    else if (!valid_ipv4(ip)) result = 3;
    else if (!valid_relay(rel)) result = 4;
    else if (decode_key(key, raw) != 0) result = 5;
    else if ((count = parse_peers(peers)) < 0) result = 6;
    if (result == 0) {
        running = 1;
        tun_fd = fd;
        strncpy(overlay, ip, sizeof(overlay) - 1);
        strncpy(relay, rel, sizeof(relay) - 1);
        peer_count = count;
    }
    pthread_mutex_unlock(&lock);
    release(env, jip, ip);
    release(env, jrelay, rel);
    release(env, jpeers, peers);
    release(env, jkey, key);
    return result;
}

JNIEXPORT void JNICALL Java_com_nornevex_vpn_NornevexNative_stopTunnel(JNIEnv *env, jobject self) {
    pthread_mutex_lock(&lock);
    if (running) {
        close(tun_fd);
        tun_fd = -1;
        running = 0;
        peer_count = 0;
    }
    pthread_mutex_unlock(&lock);
}

JNIEXPORT jint JNICALL Java_com_nornevex_vpn_NornevexNative_updatePeers(JNIEnv *env, jobject self, jstring jpeers) {
    const char *peers = chars(env, jpeers);
    int result, count;
    pthread_mutex_lock(&lock);
    if (!running) result = 1;
    else if ((count = parse_peers(peers)) < 0) result = 6;
    else {
        peer_count = count;
        result = 0;
    }
    pthread_mutex_unlock(&lock);
    release(env, jpeers, peers);
    return result;
}

JNIEXPORT jstring JNICALL Java_com_nornevex_vpn_NornevexNative_publicKeyFor(JNIEnv *env, jobject self, jstring jkey) {
    const char *key = chars(env, jkey);
    unsigned char raw[32], pub[32];
    char out[48] = "";
    size_t len = sizeof(pub);
    if (decode_key(key, raw) == 0) {
        EVP_PKEY *pkey = EVP_PKEY_new_raw_private_key(EVP_PKEY_X25519, NULL, raw, sizeof(raw));
        if (pkey != NULL && EVP_PKEY_get_raw_public_key(pkey, pub, &len) == 1) {
            EVP_EncodeBlock((unsigned char *) out, pub, 32);
        }
        EVP_PKEY_free(pkey);
    }
    release(env, jkey, key);
    return (*env)->NewStringUTF(env, out);
}
