/*
 * Stand-in for the maker's native library "stutil" (see stutil.h): com.ixvalio.sm.SharedMemoryJNI on POSIX shared
 * memory. A segment id indexes a table of the segments this process has mapped.
 */
#include "stutil.h"

#include <errno.h>
#include <fcntl.h>
#include <limits.h>
#include <pthread.h>
#include <stdint.h>
#include <string.h>
#include <sys/mman.h>
#include <sys/stat.h>
#include <unistd.h>

#define STUTIL_MAX_SEGMENTS 256

struct segment {
	char *base;
	size_t size;
};

static struct segment segments[STUTIL_MAX_SEGMENTS];
static pthread_mutex_t segments_lock = PTHREAD_MUTEX_INITIALIZER;

/* Maps the object and records it; returns its id, or -1 with an exception pending. */
static jint map_segment(JNIEnv *env, const char *name, int fd, size_t size)
{
	void *base;
	int id;

	base = mmap(NULL, size, PROT_READ | PROT_WRITE, MAP_SHARED, fd, 0);
	close(fd);
	if (base == MAP_FAILED) {
		stutil_throw_errno(env, STUTIL_ISE, name, errno);
		return -1;
	}
	pthread_mutex_lock(&segments_lock);
	for (id = 0; id < STUTIL_MAX_SEGMENTS; id++) {
		if (segments[id].base == NULL) {
			segments[id].base = base;
			segments[id].size = size;
			break;
		}
	}
	pthread_mutex_unlock(&segments_lock);
	if (id == STUTIL_MAX_SEGMENTS) {
		munmap(base, size);
		stutil_throw(env, STUTIL_ISE, "too many shared memory segments open");
		return -1;
	}
	return id;
}

static int open_segment(JNIEnv *env, jstring key, jint size, int flags)
{
	char name[NAME_MAX];
	struct stat st;
	int fd;
	int err = 0;

	if (stutil_posix_name(env, key, name, sizeof(name)) != 0) {
		return -1;
	}
	if (size <= 0) {
		stutil_throw(env, STUTIL_IAE, "shared memory size must be positive");
		return -1;
	}
	fd = shm_open(name, flags, 0660);
	if (fd < 0) {
		stutil_throw_errno(env, STUTIL_ISE, name, errno);
		return -1;
	}
	if (fstat(fd, &st) != 0) {
		err = errno;
	} else if (st.st_size < size) {
		/* a segment is only grown, never cut; one opened must hold the size asked (touching a page past its end
		   would kill the process) */
		if ((flags & O_CREAT) == 0) {
			err = EINVAL;
		} else if (ftruncate(fd, size) != 0) {
			err = errno;
		}
	}
	if (err != 0) {
		close(fd);
		stutil_throw_errno(env, STUTIL_ISE, name, err);
		return -1;
	}
	return map_segment(env, name, fd, (size_t) size);
}

/* Creates the segment (or takes the one of that name) with at least size bytes and maps it. */
JNIEXPORT jint JNICALL Java_com_ixvalio_sm_SharedMemoryJNI_create(JNIEnv *env, jclass cls, jstring key, jint size)
{
	(void) cls;
	return open_segment(env, key, size, O_RDWR | O_CREAT);
}

/* Maps size bytes of an existing segment. */
JNIEXPORT jint JNICALL Java_com_ixvalio_sm_SharedMemoryJNI_open(JNIEnv *env, jclass cls, jstring key, jint size)
{
	(void) cls;
	return open_segment(env, key, size, O_RDWR);
}

/* Unmaps the segment from this process; its contents stay for the others. */
JNIEXPORT void JNICALL Java_com_ixvalio_sm_SharedMemoryJNI_close(JNIEnv *env, jclass cls, jint id)
{
	(void) env;
	(void) cls;
	if (id < 0 || id >= STUTIL_MAX_SEGMENTS) {
		return;
	}
	pthread_mutex_lock(&segments_lock);
	if (segments[id].base != NULL) {
		munmap(segments[id].base, segments[id].size);
		segments[id].base = NULL;
		segments[id].size = 0;
	}
	pthread_mutex_unlock(&segments_lock);
}

/* The address of [offset, offset + length) in the segment, or NULL with an exception pending. */
static char *segment_range(JNIEnv *env, jint id, jint offset, jint length)
{
	char *base = NULL;
	size_t size = 0;

	pthread_mutex_lock(&segments_lock);
	if (id >= 0 && id < STUTIL_MAX_SEGMENTS) {
		base = segments[id].base;
		size = segments[id].size;
	}
	pthread_mutex_unlock(&segments_lock);
	if (base == NULL) {
		stutil_throw(env, STUTIL_ISE, "shared memory segment not open");
		return NULL;
	}
	if (offset < 0 || length < 0 || (size_t) offset + (size_t) length > size) {
		stutil_throw(env, STUTIL_IOOBE, "range outside the shared memory segment");
		return NULL;
	}
	return base + offset;
}

JNIEXPORT void JNICALL Java_com_ixvalio_sm_SharedMemoryJNI_write(JNIEnv *env, jclass cls, jint id, jint offset, jlong address, jint length)
{
	char *target;

	(void) cls;
	target = segment_range(env, id, offset, length);
	if (target != NULL) {
		memcpy(target, (const void *) (intptr_t) address, (size_t) length);
	}
}

JNIEXPORT void JNICALL Java_com_ixvalio_sm_SharedMemoryJNI_read(JNIEnv *env, jclass cls, jint id, jint offset, jlong address, jint length)
{
	char *source;

	(void) cls;
	source = segment_range(env, id, offset, length);
	if (source != NULL) {
		memcpy((void *) (intptr_t) address, source, (size_t) length);
	}
}
