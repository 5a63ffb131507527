/*
 * Stores a list of values for each key. Each key has its own read-write lock holder in a
 * concurrent hash map, and that holder's mv field holds the list. Whole-key removal takes the
 * holder out of the map and nulls its list under the write lock, so a reader still holding that
 * lock sees null and answers empty. Reads copy the list, while index access returns single
 * elements.
 */
package com.ixvalio.util.concurrent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ConcurrentHashList<K, V> extends AbstractConcurrentMultiMap<List<V>, K, V> implements ConcurrentMultiMapList<K, V>
{
	public ConcurrentHashList()
	{
		this.locks = new ConcurrentHashMap<K, DataReadWriteLock>();
	}

	@Override
	protected List<V> newEntry()
	{
		return new ArrayList<V>();
	}

	@Override
	public List<V> remove(K key)
	{
		// Removing the map entry first stops new lookups from finding this key, and the write lock
		// then waits for any reader or writer already inside.
		final DataReadWriteLock lock = this.locks.remove(key);
		if (lock == null)
		{
			return Collections.emptyList();
		}
		
		// no longer useable
		lock.writeLock().lock();
		try
		{
			final List<V> v = lock.mv;
			lock.mv = null;
			return v;
		}
		finally
		{
			lock.writeLock().unlock();
		}
	}
	
	@Override
	public V remove(K key, int index)
	{
		final DataReadWriteLock lock = this.locks.get(key);
		if (lock == null)
		{
			return null;
		}

		lock.writeLock().lock();
		try
		{
			List<V> v = lock.mv;
			if (v == null)
			{
				return null;
			}
			return v.remove(index);
		}
		finally
		{
			lock.writeLock().unlock();
		}
	}

	@Override
	public List<V> get(K key)
	{
		final DataReadWriteLock lock = this.locks.get(key);
		if (lock == null)
		{
			return Collections.emptyList();
		}

		lock.readLock().lock();
		try
		{
			// The list is copied under the read lock, so callers can iterate the result without
			// holding any lock.
			return lock.mv == null ? Collections.<V>emptyList() : newEntry(lock.mv);
		}
		finally
		{
			lock.readLock().unlock();
		}
	}
	
	public V get(K key, int index)
	{
		final DataReadWriteLock lock = this.locks.get(key);
		if (lock == null)
		{
			return null;
		}

		lock.readLock().lock();
		try
		{
			// An index at or past the end returns null instead of reaching List.get; for example,
			// index 2 on a two-element list yields null.
			if (lock.mv == null || index >= lock.mv.size())
			{
				return null;
			}
			
			return lock.mv.get(index);
		}
		finally
		{
			lock.readLock().unlock();
		}
	}

	@Override
	public SafeIterator<Map.Entry<K, List<V>>> entrySetSafeIterator()
	{
		return new EntrySetSafeIterator(this.locks.entrySet().iterator());
	}

	@Override
	protected List<V> newEntry(Collection<V> values)
	{
		return new ArrayList<V>(values);
	}
}
