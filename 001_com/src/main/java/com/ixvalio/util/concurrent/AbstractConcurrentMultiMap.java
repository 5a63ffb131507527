package com.ixvalio.util.concurrent;

import com.ixvalio.util.collections.Collections;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Each key maps to a DataReadWriteLock that carries the key's value collection in its mv field, so
 * the lock and the data it guards always travel together in one map entry.
 */
public abstract class AbstractConcurrentMultiMap<MV extends Collection<V>,K,V> implements ConcurrentMultiMap<K, V> {

	/**
	 * mv may be null: a lock can sit in the map before its first value is stored, and remove(K)
	 * nulls it on the way out; every reader must check for null under the lock.
	 */
	class DataReadWriteLock extends ReentrantReadWriteLock {
		
		protected MV mv;
		
		@Override
		public String toString() {
			return mv == null ? "null" : mv.toString();
		}
	}

	/**
	 * A key stays in this map after its collection empties, so containsKey, size and isEmpty count
	 * keys whose collection may be empty or null.
	 */
	protected ConcurrentMap<K, DataReadWriteLock> locks;
	
	protected abstract MV newEntry();
	protected abstract MV newEntry(Collection<V> values);

	@Override
	public boolean put(K key, V value) {
		boolean lockAcquired = false;
		DataReadWriteLock lock = locks.get(key);
		
		// On a miss the new lock is write-locked before it is published with putIfAbsent, so no
		// other thread can read or fill its empty mv first.
		if (lock == null) {
			lock = new DataReadWriteLock();
			//acquire a write lock on the new entry
			lock.writeLock().lock();
			DataReadWriteLock l = locks.putIfAbsent(key, lock);
			// Another thread published a lock for this key first; ours is dropped while still
			// held, and the winner's lock is taken below instead.
			if (l != null) {
				lock = l;
			}
			else {
				//the new lock is in the map
				lockAcquired = true;
			}
		}
		
		if (!lockAcquired) {
			//acquire a write lock before going into the data protection section
			lock.writeLock().lock();
		}
		
		// don't forget to get a copy of the current ref
		try {
			if (locks.get(key) != lock) {
				return put(key, value);
			}
			MV v = lock.mv;		

			// The collection is created lazily on the first insert, so a lock made by another
			// writer can still hold a null mv here.
			if (v == null) {
				v = newEntry();
				lock.mv = v;
			}

			return v.add(value);
		}
		finally {
			//always unlock
			lock.writeLock().unlock();
		}
	}
	
	@Override
	public boolean forcePut(K key, V value) {
		boolean lockAcquired = false;
		DataReadWriteLock lock = locks.get(key);
		
		if (lock == null) {
			lock = new DataReadWriteLock();
			//acquire a write lock on the new entry
			lock.writeLock().lock();
			DataReadWriteLock l = locks.putIfAbsent(key, lock);
			if (l != null) {
				lock = l;
			}
			else {
				//the new lock is in the map
				lockAcquired = true;
			}
		}

		if (!lockAcquired) {
			//acquire a write lock before going into the data protection section
			lock.writeLock().lock();
		}
		
		// don't forget to get a copy of the current ref
		try {
			if (locks.get(key) != lock) {
				return forcePut(key, value);
			}
			MV v = lock.mv;		

			if (v == null) {
				v = newEntry();
				lock.mv = v;

				return v.add(value);
			}
			else {
				// Removing and then adding again replaces an element already present that is equal
				// but not identical; for a sorted set it also re-sorts the element if its ordering
				// key has changed.
				v.remove(value);
				return v.add(value);
			}
		}
		finally {
			//always unlock
			lock.writeLock().unlock();
		}
	}

	@Override
	public boolean putAll(K key, Collection<V> values) {
		boolean lockAcquired = false;
		DataReadWriteLock lock = locks.get(key);
		
		if (lock == null) {
			lock = new DataReadWriteLock();
			//acquire a write lock on the new entry
			lock.writeLock().lock();
			DataReadWriteLock l = locks.putIfAbsent(key, lock);
			if (l != null) {
				lock = l;
			}
			else {
				//the new lock is in the map
				lockAcquired = true;
			}
		}
		
		if (!lockAcquired) {
			//acquire a write lock before going into the data protection section
			lock.writeLock().lock();
		}
		
		// don't forget to get a copy of the current ref
		try {
			if (locks.get(key) != lock) {
				return putAll(key, values);
			}
			MV v = lock.mv;		

			if (v == null) {
				v = newEntry();
				lock.mv = v;
			}

			// An empty values collection still creates an empty entry for the key, and putAll
			// returns false.
			return v.addAll(values);
		}
		finally {
			lock.writeLock().unlock();
		}
	}

	@Override
	public boolean remove(K key, V value) {
		DataReadWriteLock lock = locks.get(key);
		
		// Nothing is created on a miss, so removing from an absent key leaves the map unchanged.
		if (lock == null) {
			return false;
		}
		
		//acquire a write lock before going into the data removal section
		lock.writeLock().lock();
		
		try {
			// don't forget to get a copy of the current ref
			MV values = lock.mv;
			if (values == null) {
				return false;
			}
			
			return values.remove(value);
		}
		finally {
			//always unlock
			lock.writeLock().unlock();
		}
	}

	@Override
	public boolean containsKey(K key) {
		return locks.containsKey(key);
	}

	@Override
	public boolean containsValue(K key, V value) {
		DataReadWriteLock lock = locks.get(key);
		
		if (lock == null) {
			return false;
		}
		
		//acquire a read lock before going into the data checking section
		lock.readLock().lock();
		try {
			// don't forget to get a copy of the current ref
			MV values = lock.mv;
			if (values == null) {
				return false;
			}
			return values.contains(value);
		}
		finally {
			//always unlock
			lock.readLock().unlock();
		}
	}

	@Override
	public boolean containsValue(V value) {
		// Keys are read-locked one at a time, so the answer is not a snapshot across keys; it
		// returns true as soon as any key's collection holds the value.
		Iterator<Map.Entry<K, DataReadWriteLock>> iterator = locks.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<K, DataReadWriteLock> entryLock = iterator.next();
            DataReadWriteLock lock = entryLock.getValue();
            lock.readLock().lock();
    		try {
    			// don't forget to get a copy of the current ref
    			MV values = lock.mv;
    			if (values != null && values.contains(value)) {
    				return true;
    			}
    		}
    		finally {
    			//always unlock
    			lock.readLock().unlock();
    		}
		}
		return false;
	}
	
	@Override
	public SafeIterator<V> safeReadIterator(K key) {
		DataReadWriteLock lock = locks.get(key);
		
		if (lock == null) {
			return Collections.emptySafeIterator();
		}

		lock.readLock().lock();
		
		try {
			// don't forget to get a copy of the current ref
			MV values = lock.mv;
			if (values == null) {
				lock.readLock().unlock();
				return Collections.emptySafeIterator();
			}
			
			// On success the read lock stays held and passes to the iterator; only its close()
			// releases it, so callers must always close it.
			return new InternalSafeIterator(true, lock.readLock(), values.iterator());
		}
		catch (Throwable e) {
			lock.readLock().unlock();
		}
		
		return null;
	}
	
	@Override
	public SafeIterator<V> safeWriteIterator(K key) {
		DataReadWriteLock lock = locks.get(key);
		
		if (lock == null) {
			return Collections.emptySafeIterator();
		}

		lock.writeLock().lock();
		
		try {
			// don't forget to get a copy of the current ref
			MV values = lock.mv;
			if (values == null) {
				lock.writeLock().unlock();
				return Collections.emptySafeIterator();
			}
			
			// The write lock is handed to the iterator, which is the only thing that may remove
			// through it; it is held until close().
			return new InternalSafeIterator(false, lock.writeLock(), values.iterator());
		}
		catch (Throwable e) {
			lock.writeLock().unlock();
		}
		
		return null;
	}
	
	/**
	 * Holds the write lock of the entry most recently returned by next(); the lock moves to the
	 * next key on each call, and close() releases the last one.
	 */
	protected final class EntrySetSafeIterator implements SafeIterator<Map.Entry<K,MV>> {

		private DataReadWriteLock lock;
		private final EntryWrapper currentEntry;
		private final Iterator<Map.Entry<K, DataReadWriteLock>> underlying;

		public EntrySetSafeIterator(Iterator<Map.Entry<K, DataReadWriteLock>> iterator) {
			underlying = iterator;
			currentEntry = new EntryWrapper();
		}

		@Override
		public boolean hasNext() {
			return underlying.hasNext();
		}

		@Override
		public Map.Entry<K, MV> next() {
			// The previous key's lock is released only as the next key is taken, so at most one
			// key is locked at a time.
			if (lock != null) {
				// unset the current lock only if a new value will be returned
				lock.writeLock().unlock();
			}
			Map.Entry<K, DataReadWriteLock> entry = underlying.next();
			lock = entry.getValue();
			lock.writeLock().lock();
			currentEntry.setEntry(entry);
			
			return currentEntry;
		}

		@Override
		public void remove() {
			// This removes the key's lock from the map while its write lock is still held; the
			// lock is released on the next next() or on close().
			underlying.remove();
		}

		@Override
		public void close() {
			// unset the current lock on close as well
			if (lock != null) {
				lock.writeLock().unlock();
			}
		}

		@Override
		public Iterator<Map.Entry<K, MV>> iterator() {
			return this;
		}

	}
	
	/**
	 * One wrapper is reused for every entry, so a returned entry changes on the next call to
	 * next() and must not be kept.
	 */
	protected class EntryWrapper implements Map.Entry<K, MV> {

		private Map.Entry<K, DataReadWriteLock> entry;
		@Override
		public K getKey() {
			return entry.getKey();
		}

		public void setEntry(Map.Entry<K, DataReadWriteLock> entry) {
			this.entry = entry;
		}
		
		@Override
		public MV getValue() {
			// Reads mv live, so the value can be null for a key whose collection was never
			// created.
			return entry.getValue().mv;
		}

		@Override
		public MV setValue(MV value) {
			//read-only
			return null;
		}
		
	}

	private final class InternalSafeIterator implements SafeIterator<V> {
		
		private final Lock lock;
		private final Iterator<V> underlying;
		private final boolean readOnly;

		public InternalSafeIterator(boolean readOnly, Lock lock, Iterator<V> iterator) {
			this.readOnly = readOnly;
			this.lock = lock;
			this.underlying = iterator;
		}
		
		@Override
		public boolean hasNext() {
			return underlying.hasNext();
		}

		@Override
		public V next() {
			return underlying.next();
		}

		@Override
		public void remove() {
			// Read-only iterators hold a shared read lock, so removing through them would change
			// the collection while other readers are inside.
			if (readOnly) {
				throw new UnsupportedOperationException("You cannot remove with a read-only iterator");
			}
			underlying.remove();
		}
		@Override
		public void close() {
			lock.unlock();
		}
		
		@Override
		public Iterator<V> iterator() {
			return this;
		}

	}

	@Override
	public String toString() {
		return locks.toString();
	}
	
	@Override
	public int size() {
		return locks.size();
	}
	
	@Override
	public int weakValuesSize() {
		int res = 0;
		
		for (DataReadWriteLock lock: locks.values()) {
			MV mv = lock.mv;
			if (mv != null) {
				res += mv.size();
			}
		}
		
		return res;
	}

	@Override
	public int size(K key) {
		DataReadWriteLock lock = locks.get(key);
		if (lock == null) {
			return 0;
		}
		
		lock.readLock().lock();
		try {
			MV values = lock.mv;
			return values != null ? values.size() : 0;
		}
		finally {
			lock.readLock().unlock();
		}
	}
	
	@Override
	public boolean isEmpty() {
		return locks.isEmpty();
	}
	
	public boolean isEmpty(K key) {
		DataReadWriteLock lock = locks.get(key);
		if (lock == null) {
			return true;
		}
		
		lock.readLock().lock();
		try {
			MV values = lock.mv;
			return values != null ? values.isEmpty() : true;
		}
		finally {
			lock.readLock().unlock();
		}
	}
	
	@Override
	public void clear() {
		// Clearing drops every lock from the map but does not wait for holders, so iterators or
		// writers already inside still finish against locks no longer reachable.
		locks.clear();
	}

}
