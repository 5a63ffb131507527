package com.ixvalio.util.concurrent.queue;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The queue throttles elements. Elements of a session sharing the same sub key will be merged using {@link #mergeElements(Object, Object, Object)}.
 */
public abstract class ThrottlingMultiSessionsBlockingQueue<K, T> extends AbstractMultiSessionBlockingQueue<K, T, ThrottlingMultiSessionsBlockingQueue<K, T>.ThrottledSession> {
	protected final AtomicLong throttledItems = new AtomicLong();
	protected final AtomicLong totalReceived = new AtomicLong();

	/**
	 * Called when an element arrives for a sub key that already has a pending element; the new
	 * element has replaced the old one in the map.
	 */
	public abstract void mergeElements(K sessionKey, T oldElement, T newElement);

	/**
	 * @param subKey
	 *            can be null
	 */
	public final void execute(T element, K sessionKey, Object subKey) {
		if (element == null) {
			throw new NullPointerException("element cannot be null");
		}
		ThrottledSession session = getSession(sessionKey);
		totalReceived.incrementAndGet();

		// Count read before enqueue under the session lock: only the caller that sees 0 queues the
		// session, so it is queued once per empty-to-non-empty step.
		int c = -1;
		boolean added = false;
		session.lock();
		try {
			c = session.getCount();
			added = session.enqueue(element, subKey);
		} finally {
			session.unlock();
		}
		if (added) {
			globalSize.incrementAndGet();
		} else {
			throttledItems.incrementAndGet();
		}
		// Done outside the session lock; run() re-queues only when count stays above 0 after
		// decrement, so the two never both queue it.
		if (c == 0) {
			_pendingSessions.add(session);
			signalNotEmpty();
		}
	}

	public void clear() {
		super.clear();
		resetCounters();
	}

	@Override
	protected ThrottledSession createSession(K sessionKey) {
		return new ThrottledSession(sessionKey);
	}

	public long getThrottledCount() {
		return throttledItems.get();
	}

	public long getTotalReceived() {
		return totalReceived.get();
	}

	/**
	 * Only the throttling statistics are reset; pending elements and count are unchanged.
	 */
	public void resetCounters() {
		throttledItems.set(0);
		totalReceived.set(0);
		for (ThrottledSession session : _sessions.values()) {
			session.throttledCount = 0;
			session.nbElement = 0;
		}
	}

	/**
	 * Session that keeps one pending element per sub key, merging duplicates.
	 */
	protected class ThrottledSession extends AbstractMultiSessionBlockingQueue<K, T, ThrottledSession>.Session {
		/**
		 * A null sub key is stored under this string, so it shares a slot with a real sub key
		 * equal to "null".
		 */
		protected static final String NULL_SUBKEY = "null";
		protected long nbElement;
		protected long throttledCount;
		/**
		 * Number of sub keys in _pendingSubKeys plus, while running, the one being processed; it
		 * drops only after processing or when dequeue skips a sub key with no value.
		 */
		protected int count = 0;
		protected final Map<Object, T> valueBySubKey = new HashMap<Object, T>();
		protected final LinkedList<Object> _pendingSubKeys = new LinkedList<Object>();

		public ThrottledSession(K sessionKey) {
			super(sessionKey);
		}

		/**
		 * @param subKey
		 *            can be null
		 * @return true if the element was queued, false if it was merged into a pending one
		 */
		public boolean enqueue(T element, Object subKey) {
			if (subKey == null) {
				subKey = NULL_SUBKEY;
			}
			T old = valueBySubKey.put(subKey, element);
			// Every call counts as received, merged or not; e.g. 3 calls on one sub key give
			// nbElement 3 and throttledCount 2.
			nbElement++;
			if (old == null) {
				_pendingSubKeys.add(subKey);
				count++;
				return true;
			} else {
				ThrottlingMultiSessionsBlockingQueue.this.mergeElements(this.sessionKey, old, element);
				throttledCount++;
				return false;
			}
		}

		/**
		 * @return number of {@link #execute(Object, Object, Object)} calls.
		 */
		public long getTotalReceived() {
			return nbElement;
		}

		/**
		 * @return the throttled count
		 */
		public long getThrottledCount() {
			return throttledCount;
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		protected T dequeue() {
			lock();
			try {
				while (true) {
					// A sub key can remain in this list after removeSubSession took its value, so
					// entries with no value are skipped and their share of count is dropped here.
					Object subKey = _pendingSubKeys.poll();
					if (subKey == null) {
						return null;
					}
					T value = valueBySubKey.remove(subKey);
					if (value != null) {
						return value;
					}
					count--;
				}
			} finally {
				unlock();
			}
		}

		@Override
		public void run() {
			// A session that is no longer valid is dropped without processing or re-queueing.
			if (valid == false) {
				return;
			}

			T currentMessage;
			if ((currentMessage = dequeue()) == null) {
				return;
			}
			try {
				ThrottlingMultiSessionsBlockingQueue.this.process(currentMessage, sessionKey);
			} catch (Throwable t) {
				// Errors are logged so the count below is still decremented and the session keeps
				// draining.
				log.error("Error while processing session {}", this, t);
			}
			// Re-queued while more sub keys are pending; at 0 the next execute sees count 0 and
			// queues it again.
			if (decrementAndGetCount() > 0) {
				_pendingSessions.add(this);
				signalNotEmpty();
			}
		}

		public int getCount() {
			return count;
		}

		protected int decrementAndGetCount() {
			lock();
			try {
				return --count;
			} finally {
				unlock();
			}
		}

	}

	/**
	 * Takes the value but leaves the sub key in _pendingSubKeys; dequeue skips it later.
	 */
	public void removeSubSession(K sessionKey, Object subKey) {
		ThrottledSession session = _sessions.get(sessionKey);
		if (session == null) {
			return;
		}
		session.lock();
		try {
			// count is lowered later by dequeue when it skips the sub key left in _pendingSubKeys.
			session.valueBySubKey.remove(subKey);
		} finally {
			session.unlock();
		}
	}

	public int getSessionCount() {
		return _sessions.size();
	}

}
