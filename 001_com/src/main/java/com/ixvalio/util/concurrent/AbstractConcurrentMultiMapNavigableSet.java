package com.ixvalio.util.concurrent;

import com.ixvalio.util.collections.Collections;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.NavigableSet;

public abstract class AbstractConcurrentMultiMapNavigableSet<K,V> extends AbstractConcurrentMultiMap<NavigableSet<V>, K, V>
		implements ConcurrentMultiMapSet<NavigableSet<V>, K, V> {
	
	@Override
	public NavigableSet<V> remove(K key) {
		// The key is unlinked from the map before its write lock is taken, so new callers miss it
		// while those already holding the lock finish first.
		DataReadWriteLock lock = locks.remove(key);
		
		if (lock == null) {
			return Collections.emptySet();
		}
		
		//acquire a write lock before going into the data removal section
		lock.writeLock().lock();
		
		try {
			// don't forget to get a copy of the current ref
			NavigableSet<V> v = lock.mv;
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
	public NavigableSet<V> get(K key) {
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
			return java.util.Collections.emptyList();
		}
		
		lock.readLock().lock();
		
		try {
			// don't forget to get a copy of the current ref
			NavigableSet<V> v = lock.mv;
			if (v == null) {
				return java.util.Collections.emptyList();
			}
			return new ArrayList<V>(v);
		}
		finally {
			lock.readLock().unlock();
		}
	}
	
	@Override
	public SafeIterator<Map.Entry<K, NavigableSet<V>>> entrySetSafeIterator() {
		return new EntrySetSafeIterator(locks.entrySet().iterator());
	}
	
}
