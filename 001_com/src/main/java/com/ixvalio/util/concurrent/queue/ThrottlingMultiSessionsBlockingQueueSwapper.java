package com.ixvalio.util.concurrent.queue;

import java.util.HashMap;
import java.util.Map;

import com.ixvalio.util.Swapper;

/**
 * Throttling queue that never keeps the producer's element: for each sub key of a session it holds a
 * {@link Swapper} of two reusable elements. The producer side is cleaned with {@link #cleanForProducer(Object)}
 * and filled through {@link #mergeElements(Object, Object, Object)} (old element = the slot, new element = the
 * incoming one); later elements of the same sub key are merged into that pending slot. The consumer takes the
 * slot by swapping, so the producer then fills the other one while the consumer works.
 */
public abstract class ThrottlingMultiSessionsBlockingQueueSwapper<K, T> extends ThrottlingMultiSessionsBlockingQueue<K, T> {

	/**
	 * @return a swapper holding two empty reusable elements
	 */
	protected abstract Swapper<T> createSwapper();

	/**
	 * Empties the producer slot before an element is copied into it.
	 */
	protected abstract void cleanForProducer(T forProducer);

	@Override
	protected ThrottledSession createSession(K sessionKey) {
		return new SwappingSession(sessionKey);
	}

	protected class SwappingSession extends ThrottledSession {
		protected final Map<Object, Swapper<T>> swapperBySubKey = new HashMap<Object, Swapper<T>>();

		public SwappingSession(K sessionKey) {
			super(sessionKey);
		}

		/**
		 * valueBySubKey holds the pending producer slot of each sub key.
		 */
		@Override
		public boolean enqueue(T element, Object subKey) {
			// A null sub key would look like an empty queue when polled (see dequeue), so it is
			// replaced by NULL_SUBKEY.
			if (subKey == null) {
				subKey = NULL_SUBKEY;
			}
			// Counts every offered element, whether it was merged or queued.
			nbElement++;
			T pending = valueBySubKey.get(subKey);
			if (pending == null) {
				// One swapper per sub key, created on first use and kept for reuse.
				Swapper<T> swapper = swapperBySubKey.get(subKey);
				if (swapper == null) {
					swapper = createSwapper();
					swapperBySubKey.put(subKey, swapper);
				}
				T slot = swapper.get();
				// Cleared before merging so the reused slot carries nothing from its last round.
				cleanForProducer(slot);
				ThrottlingMultiSessionsBlockingQueueSwapper.this.mergeElements(this.sessionKey, slot, element);
				valueBySubKey.put(subKey, slot);
				// A sub key is queued only once while its slot is pending; later elements merge
				// into that slot.
				_pendingSubKeys.add(subKey);
				count++;
				return true;
			} else {
				ThrottlingMultiSessionsBlockingQueueSwapper.this.mergeElements(this.sessionKey, pending, element);
				throttledCount++;
				// False tells the caller the element was throttled into the pending slot.
				return false;
			}
		}

		@Override
		protected T dequeue() {
			lock();
			try {
				while (true) {
					Object subKey = _pendingSubKeys.poll();
					// Null means no sub key is pending.
					if (subKey == null) {
						return null;
					}
					T value = valueBySubKey.remove(subKey);
					if (value != null) {
						// hands the pending slot to the consumer; the producer gets the other one
						return swapperBySubKey.get(subKey).swap();
					}
					// A sub key with no pending slot left is skipped.
					count--;
				}
			} finally {
				unlock();
			}
		}
	}
}
