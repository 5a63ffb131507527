package com.ixvalio.util.concurrent.queue;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Thread execution model: each session is a queue consumed by a single thread
 */
public abstract class MultiSessionsBlockingQueue<K, T> extends AbstractMultiSessionBlockingQueue<K, T, MultiSessionsBlockingQueue<K, T>.SimpleSession>
{
	/**
	 * @param element the element to process, cannot be null
	 * @param sessionKey the session key, can be null
	 */
	public final void execute(T element, K sessionKey)
	{
		// Null elements are rejected because a null from poll means the queue is empty.
		if (element == null) throw new NullPointerException("element cannot be null");
		
		SimpleSession session = this.getSession(sessionKey);

		// The count before enqueue decides scheduling: only the 0 to 1 change lists the session as
		// pending, so each session is pending at most once and one thread consumes it.
		int c = -1;
		session.lock();
		try
		{
			c = session.getCount();
			session.enqueue(element);
		}
		finally
		{
			session.unlock();
		}
		// The global size goes up after the session lock is released, so it can briefly lag the
		// real element count.
		this.globalSize.incrementAndGet();
		if (c == 0)
		{
			this._pendingSessions.add(session);
			this.signalNotEmpty();
		}
	}

	/**
	 * 
	 * @return SimpleSession, must not be null
	 */
	@Override
	protected SimpleSession createSession(K sessionKey)
	{
		return new SimpleSession(sessionKey);
	}
	
	protected class SimpleSession extends AbstractMultiSessionBlockingQueue<K, T, MultiSessionsBlockingQueue<K, T>.SimpleSession>.Session {

		/**
		 * Guarded by the session lock; it counts elements queued or being processed and is cleared
		 * only by clearQueue.
		 */
		private int count = 0;
		protected final Queue<T> _queue;

		public SimpleSession(K sessionKey)
		{
			super(sessionKey);
			_queue = createQueue();
		}

		/**
		 * Override this method to create a custom queue
		 */
		protected Queue<T> createQueue()
		{
			return new ConcurrentLinkedQueue<T>();
		}

		protected void enqueue(T element)
		{
			this.count++;
			this._queue.add(element);
		}

		@Override
		protected T dequeue()
		{
			this.lock();
			try
			{
				return _queue.poll();
			}
			finally
			{
				this.unlock();
			}
		}

		@Override
		public void run()
		{
			// Invalid sessions are dropped here without rescheduling, and their remaining elements
			// are left unprocessed.
			if (!valid || _queue.isEmpty()) return;

			try
			{
				// Throwables from process are logged, so one bad element neither kills the worker
				// nor stops the session.
				process(dequeue(), this.sessionKey);
			}
			catch (Throwable t)
			{
				log.error("Error while processing session {}", this, t);
			}
			// Reschedules the session itself while elements remain, which keeps processing within
			// a session serial.
			if (this.decrementAndGetCount() > 0)
			{
				_pendingSessions.add(this);
				signalNotEmpty();
			}
		}
		
		protected int getCount()
		{
			return count;
		}
		
		protected void clearQueue()
		{
			this.count = 0;
			_queue.clear();
		}

		/**
		 * @return atomic remaining count = simple length of session queue
		 */
		protected int decrementAndGetCount()
		{
			int c = -1;
			this.lock();
			try
			{
				c = --this.count;
				// Clamps at 0 when clearQueue reset the count while an element was in process, so
				// the next execute again sees 0 and reschedules.
				if (this.count < 0) this.count = 0;
			}
			finally
			{
				this.unlock();
			}
			return c;
		}

		@Override
		protected boolean canProcess()
		{
			// Peeks at the next element so the subclass can hold the whole session back.
			T msg = _queue.peek();
			return MultiSessionsBlockingQueue.this.canProcess(msg, this.sessionKey);
		}
	}
	
	public int getSessionCount()
	{
		return this._sessions.size();
	}

	/**
	 * Note 1: sessions are kept, if you also want to get rid of unused sessions, call removeSession
	 * Note 2: elements currently being processed might not get removed in case of very high
	 * concurrency, this is a performance tradeoff
	 */
	public void emptyQueue()
	{
		// Session counts go back to 0 so the next execute lists them as pending again.
		this._pendingSessions.clear();
		for (SimpleSession s : this._sessions.values())
		{
			s.lock();
			try
			{
				s.clearQueue();
			}
			finally
			{
				s.unlock();
			}
		}
	}
}
