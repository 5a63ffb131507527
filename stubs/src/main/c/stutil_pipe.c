/*
 * Stand-in for the maker's native library "stutil" (see stutil.h): com.ixvalio.pipe.NamedPipeJNI on FIFOs. A pipe id
 * is the file descriptor; a pipe name is the FIFO's path.
 */
#include "stutil.h"

#include <errno.h>
#include <fcntl.h>
#include <stdint.h>
#include <sys/stat.h>
#include <sys/types.h>
#include <unistd.h>

/* the order of NamedPipeJNI.OpeningMode */
enum { READ_BLOCKING, READ_NON_BLOCKING, WRITE_BLOCKING, WRITE_NON_BLOCKING };

static int open_path(JNIEnv *env, jstring pipeName, int flags, int create)
{
	const char *path;
	int fd;
	int err = 0;

	if (pipeName == NULL) {
		stutil_throw(env, "java/lang/NullPointerException", "pipeName");
		return -1;
	}
	path = (*env)->GetStringUTFChars(env, pipeName, NULL);
	if (path == NULL) {
		return -1;
	}
	if (create && mkfifo(path, 0660) != 0 && errno != EEXIST) {
		err = errno;
	}
	if (err == 0) {
		while ((fd = open(path, flags)) < 0 && errno == EINTR) {
		}
		if (fd < 0) {
			err = errno;
		}
	}
	if (err != 0) {
		stutil_throw_errno(env, STUTIL_ISE, path, err);
		fd = -1;
	}
	(*env)->ReleaseStringUTFChars(env, pipeName, path);
	return fd;
}

/* Makes the FIFO (an existing one is kept) and opens it for reading and writing, which does not wait for a peer. */
JNIEXPORT jint JNICALL Java_com_ixvalio_pipe_NamedPipeJNI_create(JNIEnv *env, jclass cls, jstring pipeName)
{
	(void) cls;
	return open_path(env, pipeName, O_RDWR, 1);
}

/* Opens an existing FIFO one way; a blocking open waits for the other end as FIFOs do. */
JNIEXPORT jint JNICALL Java_com_ixvalio_pipe_NamedPipeJNI_open(JNIEnv *env, jclass cls, jstring pipeName, jobject mode)
{
	jclass modeClass;
	jmethodID ordinal;
	jint value;
	int flags;

	(void) cls;
	if (mode == NULL) {
		stutil_throw(env, "java/lang/NullPointerException", "mode");
		return -1;
	}
	modeClass = (*env)->GetObjectClass(env, mode);
	ordinal = (*env)->GetMethodID(env, modeClass, "ordinal", "()I");
	if (ordinal == NULL) {
		return -1;
	}
	value = (*env)->CallIntMethod(env, mode, ordinal);
	switch (value) {
	case READ_BLOCKING: flags = O_RDONLY; break;
	case READ_NON_BLOCKING: flags = O_RDONLY | O_NONBLOCK; break;
	case WRITE_BLOCKING: flags = O_WRONLY; break;
	case WRITE_NON_BLOCKING: flags = O_WRONLY | O_NONBLOCK; break;
	default:
		stutil_throw(env, STUTIL_IAE, "unknown opening mode");
		return -1;
	}
	return open_path(env, pipeName, flags, 0);
}

JNIEXPORT void JNICALL Java_com_ixvalio_pipe_NamedPipeJNI_close(JNIEnv *env, jclass cls, jint pipeID)
{
	(void) env;
	(void) cls;
	close(pipeID);
}

/* Returns the bytes read, 0 at end of file (no writer left), or -1 when a non-blocking pipe has nothing to read. */
JNIEXPORT jint JNICALL Java_com_ixvalio_pipe_NamedPipeJNI_read(JNIEnv *env, jclass cls, jint pipeID, jlong buffer, jint size)
{
	ssize_t n;

	(void) cls;
	while ((n = read(pipeID, (void *) (intptr_t) buffer, (size_t) size)) < 0) {
		if (errno == EAGAIN || errno == EWOULDBLOCK) {
			return -1;
		}
		if (errno != EINTR) {
			stutil_throw_errno(env, STUTIL_IOE, "read", errno);
			return -1;
		}
	}
	return (jint) n;
}

/* Returns the bytes written; 0 when a non-blocking pipe is full. */
JNIEXPORT jint JNICALL Java_com_ixvalio_pipe_NamedPipeJNI_write(JNIEnv *env, jclass cls, jint pipeID, jlong buffer, jint size)
{
	ssize_t n;

	(void) cls;
	while ((n = write(pipeID, (const void *) (intptr_t) buffer, (size_t) size)) < 0) {
		if (errno == EAGAIN || errno == EWOULDBLOCK) {
			return 0;
		}
		if (errno != EINTR) {
			stutil_throw_errno(env, STUTIL_IOE, "write", errno);
			return 0;
		}
	}
	return (jint) n;
}
