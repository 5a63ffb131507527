package com.ixvalio.util.lock;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.locks.ReentrantLock;

/**
 * One fair (first come, first served) reentrant lock per key, created on first use. Acquiring gives up with a
 * TimeoutException after the timeout. destroy(key) drops the key's lock; a thread still holding it releases it
 * as usual, and waiters move on to a new lock for that key.
 */
public class QueuedLocksList<K>
{
	private final long timeoutMs;

	private final ConcurrentMap<K, ReentrantLock> locks = new ConcurrentHashMap<K, ReentrantLock>();

	/** Locks of destroyed keys that the current thread still holds. */
	private final ThreadLocal<Map<K, ReentrantLock>> destroyedHeld = new ThreadLocal<Map<K, ReentrantLock>>()
	{
		@Override
		protected Map<K, ReentrantLock> initialValue()
		{
			return new HashMap<K, ReentrantLock>();
		}
	};

	public QueuedLocksList(long timeoutMs)
	{
		this.timeoutMs = timeoutMs;
	}

	public void acquire(K key) throws InterruptedException, TimeoutException
	{
		// After destroy, a thread still holding the old lock re-enters it, so its reentrant holds
		// still balance.
		ReentrantLock destroyed = destroyedHeld.get().get(key);
		if (destroyed != null)
		{
			// Already held by this thread, so this never waits.
			destroyed.lock();
			return;
		}
		while (true)
		{
			ReentrantLock lock = locks.get(key);
			if (lock == null)
			{
				ReentrantLock newLock = new ReentrantLock(true);
				// putIfAbsent makes racing threads agree on a single lock per key.
				lock = locks.putIfAbsent(key, newLock);
				if (lock == null)
				{
					lock = newLock;
				}
			}
			// Throws InterruptedException if interrupted while waiting.
			if (!lock.tryLock(timeoutMs, TimeUnit.MILLISECONDS))
			{
				throw new TimeoutException("Lock on " + key + " not acquired within " + timeoutMs + " ms");
			}
			// If the map no longer holds this lock, the key was destroyed while this thread
			// waited.
			if (locks.get(key) == lock)
			{
				return;
			}
			// destroyed while waiting: take the key's current lock instead
			lock.unlock();
		}
	}

	public void release(K key)
	{
		Map<K, ReentrantLock> held = destroyedHeld.get();
		ReentrantLock lock = held.get(key);
		if (lock != null)
		{
			lock.unlock();
			// Forgotten only once the hold count reaches zero.
			if (!lock.isHeldByCurrentThread())
			{
				held.remove(key);
			}
			return;
		}
		lock = locks.get(key);
		// Releasing an unknown key, or a lock this thread does not hold, does nothing.
		if (lock != null && lock.isHeldByCurrentThread())
		{
			lock.unlock();
		}
	}

	public void destroy(K key) throws InterruptedException, TimeoutException
	{
		// Taken first so no other thread is inside the key's lock while it is removed.
		acquire(key);
		ReentrantLock lock = locks.remove(key);
		if (lock == null)
		{
			return;
		}
		// Drops the hold destroy took. If the caller held it before, it is still held and recorded
		// so release can reach it.
		lock.unlock();
		if (lock.isHeldByCurrentThread())
		{
			destroyedHeld.get().put(key, lock);
		}
	}
}
