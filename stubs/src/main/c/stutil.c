/*
 * Stand-in for the maker's native library "stutil" (see stutil.h): helpers shared by the parts.
 */
#include "stutil.h"

#include <stdio.h>
#include <string.h>

void stutil_throw(JNIEnv *env, const char *exceptionClass, const char *message)
{
	jclass cls = (*env)->FindClass(env, exceptionClass);
	if (cls != NULL) {
		(*env)->ThrowNew(env, cls, message);
		(*env)->DeleteLocalRef(env, cls);
	}
}

void stutil_throw_errno(JNIEnv *env, const char *exceptionClass, const char *what, int err)
{
	char message[512];
	snprintf(message, sizeof(message), "%s: %s", what, strerror(err));
	stutil_throw(env, exceptionClass, message);
}

int stutil_posix_name(JNIEnv *env, jstring name, char *buf, size_t size)
{
	const char *chars;
	size_t length;
	size_t offset = 0;

	if (name == NULL) {
		stutil_throw(env, "java/lang/NullPointerException", "name");
		return -1;
	}
	chars = (*env)->GetStringUTFChars(env, name, NULL);
	if (chars == NULL) {
		return -1;
	}
	length = strlen(chars);
	if (chars[0] != '/') {
		buf[0] = '/';
		offset = 1;
	}
	if (length == 0 || length + offset >= size) {
		(*env)->ReleaseStringUTFChars(env, name, chars);
		stutil_throw(env, STUTIL_IAE, "invalid IPC name");
		return -1;
	}
	memcpy(buf + offset, chars, length + 1);
	(*env)->ReleaseStringUTFChars(env, name, chars);
	return 0;
}
