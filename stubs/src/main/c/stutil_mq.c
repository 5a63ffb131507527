/*
 * Stand-in for the maker's native library "stutil" (see stutil.h): com.ixvalio.mq.MessageQueueJNI on POSIX message
 * queues. A queue id is the mqd_t descriptor. A message is the bytes [address, address + length) handed by the Java
 * side.
 */
#include "stutil.h"

#include <errno.h>
#include <fcntl.h>
#include <limits.h>
#include <mqueue.h>
#include <stdio.h>
#include <stdint.h>
#include <stdlib.h>
#include <sys/stat.h>
#include <time.h>

/* How long receive waits for a message before it returns -1 (no message), in milliseconds. */
#define STUTIL_MQ_RECEIVE_WAIT_MS 200
/* How long send waits while the queue is full before it fails, in seconds. */
#define STUTIL_MQ_SEND_WAIT_S 10

/* The depth a process without CAP_SYS_RESOURCE may give a queue (fs.mqueue.msg_max), or -1 when unknown. */
static long system_msg_max(void)
{
	long value = -1;
	FILE *f = fopen("/proc/sys/fs/mqueue/msg_max", "r");
	if (f != NULL) {
		if (fscanf(f, "%ld", &value) != 1) {
			value = -1;
		}
		fclose(f);
	}
	return value;
}

/*
 * Creates the queue, or opens it when it exists already (keeping its attributes). When the kernel refuses the depth
 * asked for (above fs.mqueue.msg_max without CAP_SYS_RESOURCE), the queue is made with the system's maximum depth:
 * senders then wait sooner, nothing else changes.
 */
JNIEXPORT jint JNICALL Java_com_ixvalio_mq_MessageQueueJNI_create(JNIEnv *env, jclass cls, jstring mqName, jint maxMessages, jint messageSize)
{
	char name[NAME_MAX];
	struct mq_attr attr;
	mqd_t mq;
	long limit;

	(void) cls;
	if (stutil_posix_name(env, mqName, name, sizeof(name)) != 0) {
		return -1;
	}
	attr.mq_flags = 0;
	attr.mq_maxmsg = maxMessages;
	attr.mq_msgsize = messageSize;
	attr.mq_curmsgs = 0;
	mq = mq_open(name, O_RDWR | O_CREAT, 0660, &attr);
	if (mq == (mqd_t) -1 && errno == EINVAL && (limit = system_msg_max()) > 0 && maxMessages > limit) {
		attr.mq_maxmsg = limit;
		mq = mq_open(name, O_RDWR | O_CREAT, 0660, &attr);
	}
	if (mq == (mqd_t) -1) {
		stutil_throw_errno(env, STUTIL_ISE, name, errno);
		return -1;
	}
	return (jint) mq;
}

JNIEXPORT jint JNICALL Java_com_ixvalio_mq_MessageQueueJNI_open(JNIEnv *env, jclass cls, jstring mqName)
{
	char name[NAME_MAX];
	mqd_t mq;

	(void) cls;
	if (stutil_posix_name(env, mqName, name, sizeof(name)) != 0) {
		return -1;
	}
	mq = mq_open(name, O_RDWR);
	if (mq == (mqd_t) -1) {
		stutil_throw_errno(env, STUTIL_ISE, name, errno);
		return -1;
	}
	return (jint) mq;
}

JNIEXPORT void JNICALL Java_com_ixvalio_mq_MessageQueueJNI_close(JNIEnv *env, jclass cls, jint mqId)
{
	(void) env;
	(void) cls;
	mq_close((mqd_t) mqId);
}

/* Removes the queue's name; queues still open go on until closed. A queue that does not exist is no error. */
JNIEXPORT void JNICALL Java_com_ixvalio_mq_MessageQueueJNI_remove(JNIEnv *env, jclass cls, jstring mqName)
{
	char name[NAME_MAX];

	(void) cls;
	if (stutil_posix_name(env, mqName, name, sizeof(name)) != 0) {
		return;
	}
	if (mq_unlink(name) != 0 && errno != ENOENT) {
		stutil_throw_errno(env, STUTIL_ISE, name, errno);
	}
}

/* Sends one message; waits while the queue is full, up to STUTIL_MQ_SEND_WAIT_S (a reader that went away). */
JNIEXPORT void JNICALL Java_com_ixvalio_mq_MessageQueueJNI_send(JNIEnv *env, jclass cls, jint mqId, jlong messageBuffer, jint capacity)
{
	struct timespec deadline;

	(void) cls;
	clock_gettime(CLOCK_REALTIME, &deadline);
	deadline.tv_sec += STUTIL_MQ_SEND_WAIT_S;
	while (mq_timedsend((mqd_t) mqId, (const char *) (intptr_t) messageBuffer, (size_t) capacity, 0, &deadline) != 0) {
		if (errno != EINTR) {
			stutil_throw_errno(env, STUTIL_IOE, "mq_send", errno);
			return;
		}
	}
}

/*
 * Receives one message into [buffer, buffer + limit) and returns its size; returns -1 when no message came within
 * STUTIL_MQ_RECEIVE_WAIT_MS, so a reading thread can look whether it should stop. The limit must be at least the
 * queue's message size.
 */
JNIEXPORT jint JNICALL Java_com_ixvalio_mq_MessageQueueJNI_receive(JNIEnv *env, jclass cls, jint mqId, jlong buffer, jint limit)
{
	struct timespec deadline;
	ssize_t size;

	(void) cls;
	clock_gettime(CLOCK_REALTIME, &deadline);
	deadline.tv_nsec += STUTIL_MQ_RECEIVE_WAIT_MS * 1000000L;
	if (deadline.tv_nsec >= 1000000000L) {
		deadline.tv_sec += deadline.tv_nsec / 1000000000L;
		deadline.tv_nsec %= 1000000000L;
	}
	for (;;) {
		size = mq_timedreceive((mqd_t) mqId, (char *) (intptr_t) buffer, (size_t) limit, NULL, &deadline);
		if (size >= 0) {
			return (jint) size;
		}
		if (errno == ETIMEDOUT) {
			return -1;
		}
		if (errno != EINTR) {
			stutil_throw_errno(env, STUTIL_IOE, "mq_receive", errno);
			return -1;
		}
	}
}
