package com.ixvalio.util.concurrent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class AbstractConcurrentMultiMapSet<K,V> extends AbstractConcurrentMultiMap<Set<V>, K, V>
		implements ConcurrentMultiMapSet<Set<V>, K, V> {

	@Override
	public Set<V> remove(K key) {
		// Removing from the map before locking makes the key disappear at once; writers already
		// holding the old lock finish on a detached entry.
		DataReadWriteLock lock = locks.remove(key);
		
		if (lock == null) {
			return Collections.emptySet();
		}
		
		//acquire a write lock before going into the data removal section
		lock.writeLock().lock();
		
		try {
			// don't forget to get a copy of the current ref
			Set<V> v = lock.mv;
			//unlink the entry as fast as possible
			lock.mv = null;
			return v;
		}
		finally {
			//always unlock
			lock.writeLock().unlock();
		}
	}

	@Override
	public Set<V> get(K key) {
		DataReadWriteLock lock = locks.get(key);
		
		if (lock == null) {
			return Collections.emptySet();
		}
		
		lock.readLock().lock();
		
		try {
			// don't forget to get a copy of the current ref
			return lock.mv == null ? Collections.<V>emptySet() : newEntry(lock.mv);
		}
		finally {
			lock.readLock().unlock();
		}
	}
	
	public List<V> getAsList(K key) {
		DataReadWriteLock lock = locks.get(key);
		
		if (lock == null) {
			return Collections.emptyList();
		}
		
		lock.readLock().lock();
		
		try {
			// don't forget to get a copy of the current ref
			return lock.mv == null ? Collections.<V>emptyList() : new ArrayList<V>(lock.mv);
		}
		finally {
			lock.readLock().unlock();
		}
	}

	@Override
	public SafeIterator<Map.Entry<K, Set<V>>> entrySetSafeIterator() {
		return new EntrySetSafeIterator(locks.entrySet().iterator());
	}
	
}
