/* Stand-in for the game's native engine (lib924.so): answers NativeLoader and prints its input to stderr. */
#include <jni.h>
#include <stdio.h>

#define FN(name) JNIEXPORT JNICALL Java_apk_apkvision_games_##name(JNIEnv *env, jclass c

jboolean FN(util_NativeLoader_isSupported), jobject context) {
    return JNI_TRUE;
}

jstring FN(util_NativeLoader_lookup), jint i) {
    char text[12];
    snprintf(text, sizeof text, "%d", (int) i);
    return (*env)->NewStringUTF(env, text);
}

void FN(total_GameActivity_nativeLooseAxes), jfloat lx, jfloat ly, jfloat rx, jfloat ry, jfloat lt, jfloat rt, jfloat hx, jfloat hy) {
    fprintf(stderr, "engine: axes %g %g %g %g %g %g %g %g\n", lx, ly, rx, ry, lt, rt, hx, hy);
}

void FN(total_GameActivity_nativeLooseKey), jint key, jboolean down) {
    fprintf(stderr, "engine: key %d %s\n", (int) key, down ? "down" : "up");
}

void FN(total_GameActivity_nativeLooseRelease)) {
    fprintf(stderr, "engine: release\n");
}
