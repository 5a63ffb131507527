/*
 * Runs elements one at a time per session key: execute adds an element to that key's
 * priority-ordered queue, and a consumer calling take or poll receives the Session itself as the
 * Runnable, whose run processes one element and then puts the session back in line if more remain.
 * All shared state (the session map, the pending deque, each session's queue and state) is guarded
 * by _lock, and _idle is signalled whenever work may have become available. A session is offered
 * to consumers only from PENDING and comes back only when its run ends, so a given Session object
 * never runs two elements at once. Subclasses can hold back a session through canProcess; refused
 * sessions rotate to the tail of the pending deque.
 */
package com.ixvalio.util.concurrent.queue;

import java.util.ArrayDeque;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.PriorityQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public abstract class OrderedMultiSessionsBlockingQueueOld<K, T> implements BlockingQueue<Runnable> {
	/**
	 * EMPTY means no queued elements and not in _pendingSessions; PENDING means queued once in
	 * _pendingSessions; RUNNING means handed to a consumer, whose run moves it back to EMPTY or
	 * PENDING.
	 */
	protected enum SessionState {
		EMPTY, PENDING, RUNNING
	}

	/**
	 * Entries stay until removeSession, so a drained session remains here in the EMPTY state and
	 * is reused by the next execute for its key.
	 */
	private final HashMap<Object, Session> _sessions = new HashMap<Object, Session>();
	protected final ArrayDeque<Session> _pendingSessions = new ArrayDeque<Session>();
	protected final ReentrantLock _lock = new ReentrantLock();
	protected final Condition _idle = _lock.newCondition();
	/**
	 * Orders each session's elements through its PriorityQueue; the smallest element by this
	 * comparator is processed first.
	 */
	protected final Comparator<? super T> comparator;

	public OrderedMultiSessionsBlockingQueueOld(Comparator<? super T> comparator) {
		this.comparator = comparator;
	}

	protected abstract void process(T element, K sessionKey);

	protected abstract boolean canProcess(T element, K sessionKey);

	/**
	 * Only an EMPTY session is added to _pendingSessions, so a PENDING or RUNNING session just
	 * gains an element; a RUNNING one re-enters the deque when its run sees a non-empty queue.
	 */
	public final void execute(T element, K sessionKey) {
		_lock.lock();
		try {
			Session session = _sessions.get(sessionKey);
			if (session == null) {
				_sessions.put(sessionKey, session = new Session(sessionKey));
			}
			if (session.getState() == SessionState.EMPTY) {
				_pendingSessions.add(session);
				session.setState(SessionState.PENDING);
			}
			session.getQueue().add(element);
			// Wakes every waiter, including threads parked after all pending sessions were
			// refused, so each re-checks the deque.
			_idle.signalAll();
		} finally {
			_lock.unlock();
		}
	}

	/**
	 * Follows size, so it returns true while a session is still running its last element.
	 */
	public final boolean isEmpty() {
		if (size() == 0) {
			return true;
		}
		return false;
	}

	/**
	 * Counts sessions holding at least one element, not elements: 3 elements under key A and 1
	 * under B gives 2, while totalSize gives 4.
	 */
	public final int size() {
		int size = 0;
		_lock.lock();
		try {
			for (final Session session : _sessions.values()) {
				if (session.sizeLocked() > 0) {
					++size;
				}
			}
		} finally {
			_lock.unlock();
		}
		return size;
	}

	public final int totalSize() {
		int size = 0;
		_lock.lock();
		try {
			for (final Session session : _sessions.values()) {
				size += session.sizeLocked();
			}
		} finally {
			_lock.unlock();
		}
		return size;
	}

	@Override
	public final Runnable poll() {
		try {
			// With wait false getNext returns null instead of waiting when nothing can be handed
			// out.
			return getNext(false);
		} catch (InterruptedException e) {
			throw new IllegalStateException();
		}
	}

	@Override
	public final Runnable take() throws InterruptedException {
		return getNext(true);
	}

	/**
	 * Example with pending [A, B]: A refused goes to the tail and refused=1 < 2, so the loop
	 * continues; B accepted breaks out. If both are refused, refused reaches 2, session becomes
	 * null, and take waits then retries with the counter reset.
	 */
	private final Runnable getNext(boolean wait) throws InterruptedException {
		Session session;
		Runnable runnable = null;
		_lock.lock();
		try {
			int refused = 0;
			while (true) {
				session = _pendingSessions.poll();
				if (session == null) {
					if (wait == false) {
						break;
					}
				} else if (session.canProcess() == false) {
					// A refused session goes to the tail; the thread waits for a signal only once
					// every pending session was refused, so it is not a busy loop.
					_pendingSessions.add(session);
					if (++refused < _pendingSessions.size()) {
						continue;
					}
					session = null;
					if (wait == false) {
						break;
					}
				} else {
					break;
				}
				// Reached when nothing is pending or every pending session was refused, and only
				// with wait true.
				refused = 0;
				_idle.await();
			}
			// Marking RUNNING and moving the head into the session under the lock keeps execute
			// from adding it to the deque again while a consumer holds it.
			if (session != null) {
				session.setState(SessionState.RUNNING);
				session.next();
				runnable = session;
			}
		} finally {
			_lock.unlock();
		}
		return runnable;
	}

	@Override
	public final int remainingCapacity() {
		return Integer.MAX_VALUE;
	}

	/**
	 * Each run processes exactly one element, the one next() moved out of _queue.
	 */
	private final class Session implements Runnable {
		private final K sessionKey;
		private final PriorityQueue<T> _queue;
		private T _currentMessage;
		private SessionState _state;

		public Session(K sessionKey) {
			_queue = new PriorityQueue<T>(10, comparator);
			_state = SessionState.EMPTY;
			this.sessionKey = sessionKey;
		}

		/**
		 * This method should be called while holding the queue lock.
		 */
		public boolean canProcess() {
			T msg = _queue.peek();
			return OrderedMultiSessionsBlockingQueueOld.this.canProcess(msg, sessionKey);
		}

		/**
		 * This method should be called while holding the queue lock.
		 */
		public PriorityQueue<T> getQueue() {
			return _queue;
		}

		/**
		 * This method should be called while holding the queue lock.
		 */
		public SessionState getState() {
			return _state;
		}

		/**
		 * This method should be called while holding the queue lock.
		 */
		public void setState(SessionState value) {
			_state = value;
		}

		public int sizeLocked() {
			return _queue.size();
		}

		/**
		 * This method should be called while holding the queue lock.
		 */
		public void next() {
			_currentMessage = _queue.poll();
		}

		/**
		 * process runs outside the lock so other sessions can be handed out meanwhile; the finally
		 * block returns the session to EMPTY or PENDING even when process throws, otherwise it
		 * would stay RUNNING and its key would get no further processing.
		 */
		@Override
		public void run() {
			try {
				OrderedMultiSessionsBlockingQueueOld.this.process(_currentMessage, sessionKey);
			} finally {
				_currentMessage = null;
				_lock.lock();
				try {
					if (sizeLocked() == 0) {
						setState(SessionState.EMPTY);
					} else {
						_pendingSessions.add(this);
						setState(SessionState.PENDING);
						// A single signal suffices because only this one session was re-added.
						_idle.signal();
					}
				} finally {
					_lock.unlock();
				}
			}
		}
	}

	/**
	 * A PENDING session is also taken off the deque so it is not handed out again; its queued
	 * elements are dropped with it.
	 */
	public void removeSession(K sessionKey) {
		_lock.lock();
		try {
			Session session = _sessions.remove(sessionKey);
			if (session != null) {
				if (session.getState() == SessionState.PENDING) {
					_pendingSessions.remove(session);
				}
			}
		} finally {
			_lock.unlock();
		}

	}

	/**
	 * Only execute, poll and take move elements; this and the remaining BlockingQueue operations
	 * throw UnsupportedOperationException.
	 */
	public Runnable peek() {
		throw new UnsupportedOperationException();
	}

	public boolean offer(Runnable e) {
		throw new UnsupportedOperationException();
	}

	public boolean add(Runnable e) {
		throw new UnsupportedOperationException();
	}

	public void put(Runnable e) throws InterruptedException {
		throw new UnsupportedOperationException();
	}

	public boolean contains(Object o) {
		throw new UnsupportedOperationException();
	}

	public int drainTo(Collection<? super Runnable> c) {
		throw new UnsupportedOperationException();
	}

	public int drainTo(Collection<? super Runnable> c, int maxElements) {
		throw new UnsupportedOperationException();
	}

	public boolean offer(Runnable e, long timeout, TimeUnit unit) throws InterruptedException {
		throw new UnsupportedOperationException();
	}

	public Runnable poll(long timeout, TimeUnit unit) throws InterruptedException {
		throw new UnsupportedOperationException();
	}

	public boolean remove(Object o) {
		throw new UnsupportedOperationException();
	}

	public Runnable element() {
		throw new UnsupportedOperationException();
	}

	public Runnable remove() {
		throw new UnsupportedOperationException();
	}

	public boolean addAll(Collection<? extends Runnable> c) {
		throw new UnsupportedOperationException();
	}

	public void clear() {
		throw new UnsupportedOperationException();
	}

	public boolean containsAll(Collection<?> c) {
		throw new UnsupportedOperationException();
	}

	public Iterator<Runnable> iterator() {
		throw new UnsupportedOperationException();
	}

	public boolean removeAll(Collection<?> c) {
		throw new UnsupportedOperationException();
	}

	public boolean retainAll(Collection<?> c) {
		throw new UnsupportedOperationException();
	}

	public Object[] toArray() {
		throw new UnsupportedOperationException();
	}

	public <E> E[] toArray(E[] a) {
		throw new UnsupportedOperationException();
	}

}
