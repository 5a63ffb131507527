/*
 * Stand-in for the maker's native library "stutil", which cannot be had: a small replacement written from the
 * native methods that com.ixvalio.mq.MessageQueueJNI, com.ixvalio.sm.SharedMemoryJNI,
 * com.ixvalio.sem.SharedSemaphoreJNI and com.ixvalio.pipe.NamedPipeJNI declare, on POSIX message queues, POSIX shared
 * memory, POSIX named semaphores and FIFOs (Linux).
 */
#ifndef STUTIL_H
#define STUTIL_H

#include <jni.h>

/* Throws a new exception of the given class whose message is "what: strerror(err)". */
void stutil_throw_errno(JNIEnv *env, const char *exceptionClass, const char *what, int err);

/* Throws a new exception of the given class with the given message. */
void stutil_throw(JNIEnv *env, const char *exceptionClass, const char *message);

/*
 * Copies a Java name into buf as a POSIX IPC object name: a leading '/' is added when the name has none.
 * Returns 0, or -1 with an exception pending.
 */
int stutil_posix_name(JNIEnv *env, jstring name, char *buf, size_t size);

#define STUTIL_ISE "java/lang/IllegalStateException"
#define STUTIL_IOE "java/io/IOException"
#define STUTIL_IAE "java/lang/IllegalArgumentException"
#define STUTIL_IOOBE "java/lang/IndexOutOfBoundsException"

#endif
