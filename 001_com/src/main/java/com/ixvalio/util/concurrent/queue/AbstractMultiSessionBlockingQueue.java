/*
 * Presents per-key sessions as a BlockingQueue of Runnables, so a consumer such as a thread pool
 * takes a ready session and runs it. getSession maps each key to one session, and the null key
 * always maps to nullSession. Ready sessions wait in the pending queue. take blocks on the
 * notEmpty condition, and signalNotEmpty wakes it under the shared lock. Subclasses supply
 * createSession, process and the session's dequeue. Standard insertion and inspection methods
 * throw UnsupportedOperationException.
 */
package com.ixvalio.util.concurrent.queue;

import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AbstractMultiSessionBlockingQueue<K, T, S extends AbstractMultiSessionBlockingQueue<K, T, S>.Session> implements
		BlockingQueue<Runnable>
{
	protected final Logger log = LoggerFactory.getLogger(this.getClass());

	/**
	 * poll and take lower this by one for each session they hand out, and size, isEmpty, clear and
	 * drainTo read or reset it.
	 */
	protected final AtomicInteger globalSize = new AtomicInteger();
	protected final ConcurrentMap<K, S> _sessions = new ConcurrentHashMap<K, S>();
	/**
	 * Sessions ready to run, in FIFO order; this queue is lock-free, and _lock only guards waiting
	 * on notEmpty.
	 */
	protected final ConcurrentLinkedQueue<S> _pendingSessions = new ConcurrentLinkedQueue<S>();

	protected final ReentrantLock _lock = new ReentrantLock();
	protected final Condition notEmpty = _lock.newCondition();

	/**
	 * Built during field initialization, before any subclass constructor body runs, so
	 * createSession must not rely on subclass fields here.
	 */
	protected final S nullSession = this.createSession(null);

	protected abstract void process(T element, K sessionKey);

	/**
	 * Create a new session
	 * @param sessionKey if null create a null session
	 */
	protected abstract S createSession(K sessionKey);

	/**
	 * If this method returns true, dequeue is guaranteed to succeed
	 */
	protected boolean canProcess(T element, K sessionKey)
	{
		return true;
	}

	/**
	 * If sessionKey is null the {@link #nullSession} is returned
	 */
	protected final S getSession(K sessionKey)
	{
		S session;
		if (sessionKey == null)
		{
			session = this.nullSession;
		}
		else
		{
			session = this._sessions.get(sessionKey);
			// Two threads missing the same key may both build a session; putIfAbsent keeps the
			// first one stored, and the other is dropped, so every caller gets the mapped session.
			if (session == null)
			{
				session = this.createSession(sessionKey);
				S temp = this._sessions.putIfAbsent(sessionKey, session);
				if (temp != null)
				{
					session = temp;
				}
			}
		}
		return session;
	}

	protected void signalNotEmpty()
	{
		_lock.lock();
		try
		{
			// hasWaiters requires holding the lock, which is why the check sits inside it; signal
			// wakes at most one waiting taker.
			if (_lock.hasWaiters(this.notEmpty))
			{
				this.notEmpty.signal();
			}
		}
		finally
		{
			_lock.unlock();
		}
	}

	@Override
	public final boolean isEmpty()
	{
		if (this.globalSize.get() == 0)
		{
			return true;
		}
		return false;
	}

	@Override
	public Runnable poll()
	{
		// Unlike take, poll hands out the session without asking canProcess and still lowers
		// globalSize.
		S session = this._pendingSessions.poll();
		if (session != null)
		{
			this.globalSize.decrementAndGet();
		}
		return session;
	}

	@Override
	public Runnable take() throws InterruptedException
	{
		for (;;)
		{
			S session = this._pendingSessions.poll();
			if (session != null)
			{
				// A session that cannot run yet goes to the back of the pending queue, which then
				// stays non-empty, so the loop retries rather than waiting.
				if (session.canProcess())
				{
					this.globalSize.decrementAndGet();
					return session;
				}
				else
				{
					// throw it back in the queue
					this._pendingSessions.add(session);
				}
			}
			_lock.lock();
			try
			{
				// Rechecking under the lock pairs with signalNotEmpty, which also locks, so a
				// session added after the poll above is either seen here or signalled once await
				// has started.
				if (!this._pendingSessions.isEmpty()) continue;
				this.notEmpty.await();
			}
			finally
			{
				_lock.unlock();
			}
		}
	}

	@Override
	public final int remainingCapacity()
	{
		// Unbounded: nothing in this class limits how many sessions or elements are queued.
		return Integer.MAX_VALUE;
	}

	/**
	 * Extends ReentrantLock so each session is its own lock; removeSession writes valid while
	 * holding it.
	 */
	protected abstract class Session extends ReentrantLock implements Runnable
	{
		protected final K sessionKey;
		protected boolean valid = true;

		public Session(K sessionKey)
		{
			this.sessionKey = sessionKey;
		}

		/**
		 * Make sure calling this method when canProcess() returns true will never throw any
		 * exception
		 */
		protected abstract T dequeue();

		protected boolean canProcess()
		{
			return true;
		}

		@Override
		public String toString()
		{
			if (this == nullSession)
				return new StringBuilder(getClass().getSimpleName()).append(" key=").append("nullSession").toString();
			return new StringBuilder(getClass().getSimpleName()).append(" key=").append(this.sessionKey).toString();
		}
	}

	public void removeSession(K sessionKey)
	{
		// Unmaps the key and marks its session invalid under the session lock; a copy already in
		// the pending queue stays there, and a later getSession for the key builds a new session.
		S session = this._sessions.remove(sessionKey);
		if (session != null)
		{
			session.lock();
			try
			{
				session.valid = false;
			}
			finally
			{
				session.unlock();
			}
		}
	}

	/**
	 * Get the global size of the queue
	 */
	public final int size()
	{
		return this.globalSize.get();
	}

	@Override
	public Runnable peek()
	{
		throw new UnsupportedOperationException();
	}

	@Override
	public boolean offer(Runnable e)
	{
		throw new UnsupportedOperationException();
	}

	@Override
	public boolean add(Runnable e)
	{
		throw new UnsupportedOperationException();
	}

	@Override
	public void put(Runnable e) throws InterruptedException
	{
		throw new UnsupportedOperationException();
	}

	@Override
	public boolean contains(Object o)
	{
		throw new UnsupportedOperationException();
	}

	@Override
	public int drainTo(Collection<? super Runnable> c)
	{
		// Both drainTo forms discard rather than move: they empty the pending queue, invalidate
		// and unmap every session, reset globalSize and return 0, leaving c untouched.
		this._pendingSessions.clear();
		for (K sessionKey : this._sessions.keySet())
		{
			removeSession(sessionKey);
		}
		this._sessions.clear();
		globalSize.set(0);
		return 0;
	}

	@Override
	public int drainTo(Collection<? super Runnable> c, int maxElements)
	{
		// maxElements is not consulted; this behaves exactly like the one-argument form.
		this._pendingSessions.clear();
		for (K sessionKey : this._sessions.keySet())
		{
			removeSession(sessionKey);
		}
		this._sessions.clear();
		globalSize.set(0);
		return 0;
	}

	@Override
	public boolean offer(Runnable e, long timeout, TimeUnit unit) throws InterruptedException
	{
		throw new UnsupportedOperationException();
	}

	@Override
	public Runnable poll(long timeout, TimeUnit unit) throws InterruptedException
	{
		throw new UnsupportedOperationException();
	}

	@Override
	public boolean remove(Object o)
	{
		throw new UnsupportedOperationException();
	}

	@Override
	public Runnable element()
	{
		throw new UnsupportedOperationException();
	}

	@Override
	public Runnable remove()
	{
		throw new UnsupportedOperationException();
	}

	@Override
	public boolean addAll(Collection<? extends Runnable> c)
	{
		throw new UnsupportedOperationException();
	}

	@Override
	public void clear()
	{
		// Unlike drainTo, clear forgets sessions without marking them invalid.
		this.globalSize.set(0);
		this._sessions.clear();
		this._pendingSessions.clear();
	}

	@Override
	public boolean containsAll(Collection<?> c)
	{
		throw new UnsupportedOperationException();
	}

	@Override
	public Iterator<Runnable> iterator()
	{
		throw new UnsupportedOperationException();
	}

	@Override
	public boolean removeAll(Collection<?> c)
	{
		throw new UnsupportedOperationException();
	}

	@Override
	public boolean retainAll(Collection<?> c)
	{
		throw new UnsupportedOperationException();
	}

	@Override
	public Object[] toArray()
	{
		throw new UnsupportedOperationException();
	}

	@Override
	public <E> E[] toArray(E[] a)
	{
		throw new UnsupportedOperationException();
	}
}
