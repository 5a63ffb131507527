/*
 * Stand-in for the maker's native library "stutil" (see stutil.h): com.ixvalio.sem.SharedSemaphoreJNI on POSIX named
 * semaphores. A semaphore id indexes a table of the semaphores this process has open.
 */
#include "stutil.h"

#include <errno.h>
#include <fcntl.h>
#include <limits.h>
#include <pthread.h>
#include <semaphore.h>
#include <sys/stat.h>

#define STUTIL_MAX_SEMAPHORES 256

static sem_t *semaphores[STUTIL_MAX_SEMAPHORES];
static pthread_mutex_t semaphores_lock = PTHREAD_MUTEX_INITIALIZER;

static jint record(JNIEnv *env, sem_t *sem)
{
	int id;

	pthread_mutex_lock(&semaphores_lock);
	for (id = 0; id < STUTIL_MAX_SEMAPHORES; id++) {
		if (semaphores[id] == NULL) {
			semaphores[id] = sem;
			break;
		}
	}
	pthread_mutex_unlock(&semaphores_lock);
	if (id == STUTIL_MAX_SEMAPHORES) {
		sem_close(sem);
		stutil_throw(env, STUTIL_ISE, "too many semaphores open");
		return -1;
	}
	return id;
}

static sem_t *lookup(JNIEnv *env, jint id)
{
	sem_t *sem = NULL;

	pthread_mutex_lock(&semaphores_lock);
	if (id >= 0 && id < STUTIL_MAX_SEMAPHORES) {
		sem = semaphores[id];
	}
	pthread_mutex_unlock(&semaphores_lock);
	if (sem == NULL) {
		stutil_throw(env, STUTIL_ISE, "semaphore not open");
	}
	return sem;
}

/* Creates the semaphore with its starting count, or opens it (keeping its count) when it exists already. */
JNIEXPORT jint JNICALL Java_com_ixvalio_sem_SharedSemaphoreJNI_create(JNIEnv *env, jclass cls, jstring semName, jint initVal)
{
	char name[NAME_MAX];
	sem_t *sem;

	(void) cls;
	if (stutil_posix_name(env, semName, name, sizeof(name)) != 0) {
		return -1;
	}
	sem = sem_open(name, O_CREAT, 0660, (unsigned int) initVal);
	if (sem == SEM_FAILED) {
		stutil_throw_errno(env, STUTIL_ISE, name, errno);
		return -1;
	}
	return record(env, sem);
}

JNIEXPORT jint JNICALL Java_com_ixvalio_sem_SharedSemaphoreJNI_open(JNIEnv *env, jclass cls, jstring semName)
{
	char name[NAME_MAX];
	sem_t *sem;

	(void) cls;
	if (stutil_posix_name(env, semName, name, sizeof(name)) != 0) {
		return -1;
	}
	sem = sem_open(name, 0);
	if (sem == SEM_FAILED) {
		stutil_throw_errno(env, STUTIL_ISE, name, errno);
		return -1;
	}
	return record(env, sem);
}

JNIEXPORT void JNICALL Java_com_ixvalio_sem_SharedSemaphoreJNI_close(JNIEnv *env, jclass cls, jint semID)
{
	sem_t *sem = NULL;

	(void) env;
	(void) cls;
	pthread_mutex_lock(&semaphores_lock);
	if (semID >= 0 && semID < STUTIL_MAX_SEMAPHORES) {
		sem = semaphores[semID];
		semaphores[semID] = NULL;
	}
	pthread_mutex_unlock(&semaphores_lock);
	if (sem != NULL) {
		sem_close(sem);
	}
}

JNIEXPORT void JNICALL Java_com_ixvalio_sem_SharedSemaphoreJNI_post(JNIEnv *env, jclass cls, jint semID)
{
	sem_t *sem;

	(void) cls;
	sem = lookup(env, semID);
	if (sem != NULL && sem_post(sem) != 0) {
		stutil_throw_errno(env, STUTIL_ISE, "sem_post", errno);
	}
}

JNIEXPORT void JNICALL Java_com_ixvalio_sem_SharedSemaphoreJNI_wait(JNIEnv *env, jclass cls, jint semID)
{
	sem_t *sem;

	(void) cls;
	sem = lookup(env, semID);
	if (sem == NULL) {
		return;
	}
	while (sem_wait(sem) != 0) {
		if (errno != EINTR) {
			stutil_throw_errno(env, STUTIL_ISE, "sem_wait", errno);
			return;
		}
	}
}
