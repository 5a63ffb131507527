package com.ixvalio.util.concurrent.queue;

import java.util.Comparator;
import java.util.PriorityQueue;
import java.util.Queue;

/**
 * Elements within a session are processed in order. <br/>
 * In order to work, T has to implement {@link Comparable} or a {@link Comparator} has to be
 * provided
 */
public abstract class OrderedMultiSessionsBlockingQueue<K, T> extends MultiSessionsBlockingQueue<K, T>
{
	/**
	 * When null, the elements' natural ordering is used, so T must be Comparable.
	 */
	protected final Comparator<? super T> comparator;

	public OrderedMultiSessionsBlockingQueue(Comparator<? super T> comparator)
	{
		super();
		this.comparator = comparator;
	}
	
	public OrderedMultiSessionsBlockingQueue()
	{
		this(null);
	}
	
	@Override
	public Runnable poll()
	{
		OrderedSession session = (OrderedSession) this._pendingSessions.poll();
		if (session != null)
		{
			// An invalid session is dropped from the queue, and null is returned even if others
			// are pending.
			if (!session.valid)
			{
				return null;
			}
			// When canProcess is false, the session is requeued and null is returned, and the global
			// size is left unchanged.
			if (session.canProcess())
			{
				this.globalSize.decrementAndGet();
			}
			else
			{
				// throw it back in the queue
				this._pendingSessions.add(session);
				return null;
			}
		}
		return session;
	}

	@SuppressWarnings("unchecked")
	@Override
	public Runnable take() throws InterruptedException
	{
		for (;;)
		{
			OrderedSession session = (OrderedSession) this._pendingSessions.poll();
			if (session != null)
			{
				// Invalid sessions are discarded and polling continues without waiting.
				if (!session.valid)
				{
					continue;
				}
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
			this._lock.lock();
			try
			{
				if (!this._pendingSessions.isEmpty()) continue;
				this.notEmpty.await();
			}
			finally
			{
				this._lock.unlock();
			}
		}
	}

	/**
	 * 
	 * @return OrderedSession, must not be null
	 */
	@Override
	protected OrderedSession createSession(K sessionKey)
	{
		return new OrderedSession(sessionKey);
	}
	
	/**
	 * Session whose elements leave in comparator order rather than arrival order.
	 */
	protected class OrderedSession extends MultiSessionsBlockingQueue<K,T>.SimpleSession
	{
		public OrderedSession(K sessionKey)
		{
			super(sessionKey);
		}

		@Override
		protected Queue<T> createQueue()
		{
			if (OrderedMultiSessionsBlockingQueue.this.comparator != null)
			{
				// The PriorityQueue starts with capacity 10 and grows as needed.
				return new PriorityQueue<T>(10, OrderedMultiSessionsBlockingQueue.this.comparator);
			}
			else
			{
				return new PriorityQueue<T>(10);
			}
		}
	}

}
