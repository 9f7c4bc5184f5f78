/*
 * Stand-in for the game's native library YZMJGame (the cocos2d-x engine and the game).
 * Each native method of CzmjGame reports its call through android.util.Log.i with the tag
 * YZMJGame and the text name(arg1, arg2, ...); nativeRemoveFile also deletes that file.
 */
#include <jni.h>
#include <stdio.h>
#include <unistd.h>

#define CALL(name) Java_org_cocos2dx_zylgame_CzmjGame_##name

typedef struct { char text[4096]; size_t len; int args; } Call;

static void start(Call *call, const char *name) {
	call->len = snprintf(call->text, sizeof call->text, "%s(", name);
	call->args = 0;
}

static void add(Call *call, const char *value) {
	if (call->len < sizeof call->text)
		call->len += snprintf(call->text + call->len, sizeof call->text - call->len, "%s%s",
				call->args ? ", " : "", value);
	call->args++;
}

static void add_string(JNIEnv *env, Call *call, jstring value) {
	if (value == NULL) {
		add(call, "null");
		return;
	}
	const char *chars = (*env)->GetStringUTFChars(env, value, NULL);
	add(call, chars);
	(*env)->ReleaseStringUTFChars(env, value, chars);
}

static void add_int(Call *call, jint value) {
	char number[16];
	snprintf(number, sizeof number, "%d", (int) value);
	add(call, number);
}

static void finish(JNIEnv *env, Call *call) {
	if (call->len > sizeof call->text - 2)
		call->len = sizeof call->text - 2;
	call->text[call->len] = ')';
	call->text[call->len + 1] = '\0';
	jclass log = (*env)->FindClass(env, "android/util/Log");
	jmethodID info = (*env)->GetStaticMethodID(env, log, "i", "(Ljava/lang/String;Ljava/lang/String;)I");
	(*env)->CallStaticIntMethod(env, log, info, (*env)->NewStringUTF(env, "YZMJGame"),
			(*env)->NewStringUTF(env, call->text));
}

JNIEXPORT void JNICALL CALL(nativeInitNamesAndNumbers)(JNIEnv *env, jclass cls, jstring name, jstring number, jint length) {
	Call call;
	start(&call, "nativeInitNamesAndNumbers");
	add_string(env, &call, name);
	add_string(env, &call, number);
	add_int(&call, length);
	finish(env, &call);
}

JNIEXPORT void JNICALL CALL(nativeQQLogin)(JNIEnv *env, jclass cls, jstring openId, jstring nickname) {
	Call call;
	start(&call, "nativeQQLogin");
	add_string(env, &call, openId);
	add_string(env, &call, nickname);
	finish(env, &call);
}

JNIEXPORT void JNICALL CALL(nativeWXLogin)(JNIEnv *env, jclass cls, jstring openId, jstring nickname, jstring headimgurl, jint sex) {
	Call call;
	start(&call, "nativeWXLogin");
	add_string(env, &call, openId);
	add_string(env, &call, nickname);
	add_string(env, &call, headimgurl);
	add_int(&call, sex);
	finish(env, &call);
}

static void one_string(JNIEnv *env, const char *name, jstring value) {
	Call call;
	start(&call, name);
	add_string(env, &call, value);
	finish(env, &call);
}

JNIEXPORT void JNICALL CALL(nativeWXLoginAuth)(JNIEnv *env, jclass cls, jstring code) {
	one_string(env, "nativeWXLoginAuth", code);
}

JNIEXPORT void JNICALL CALL(nativeSetupMyUniqueID)(JNIEnv *env, jclass cls, jstring uniqueId) {
	one_string(env, "nativeSetupMyUniqueID", uniqueId);
}

JNIEXPORT void JNICALL CALL(nativeSetupPhoneType)(JNIEnv *env, jclass cls, jstring phoneType) {
	one_string(env, "nativeSetupPhoneType", phoneType);
}

JNIEXPORT void JNICALL CALL(nativeRemoveFile)(JNIEnv *env, jclass cls, jstring filename) {
	if (filename != NULL) {
		const char *path = (*env)->GetStringUTFChars(env, filename, NULL);
		unlink(path);
		(*env)->ReleaseStringUTFChars(env, filename, path);
	}
	one_string(env, "nativeRemoveFile", filename);
}

static void no_args(JNIEnv *env, const char *name) {
	Call call;
	start(&call, name);
	finish(env, &call);
}

JNIEXPORT void JNICALL CALL(nativeShareToWxSuccess)(JNIEnv *env, jclass cls) {
	no_args(env, "nativeShareToWxSuccess");
}

JNIEXPORT void JNICALL CALL(nativeStopMediaAnimation)(JNIEnv *env, jclass cls) {
	no_args(env, "nativeStopMediaAnimation");
}

JNIEXPORT void JNICALL CALL(nativeHideLoadingCallBack)(JNIEnv *env, jclass cls) {
	no_args(env, "nativeHideLoadingCallBack");
}

JNIEXPORT void JNICALL CALL(nativeAliPayCallBack)(JNIEnv *env, jclass cls, jstring status, jstring result, jboolean orderProc, jstring info) {
	Call call;
	start(&call, "nativeAliPayCallBack");
	add_string(env, &call, status);
	add_string(env, &call, result);
	add(&call, orderProc ? "true" : "false");
	add_string(env, &call, info);
	finish(env, &call);
}
