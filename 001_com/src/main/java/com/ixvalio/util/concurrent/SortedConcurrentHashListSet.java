/*
 * Keeps keys in a ConcurrentSkipListMap ordered by a key comparator, so the smallest key can be
 * read. Each key's values go into a sorted ConcurrentSkipListSet, or into a HashSet when the
 * one-argument constructor is used. The flag set by the constructor picks the set kind for both
 * newEntry methods.
 */
package com.ixvalio.util.concurrent;

import java.util.Collection;
import java.util.Comparator;
import java.util.HashSet;
import java.util.NavigableMap;
import java.util.Set;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.ConcurrentSkipListSet;

public class SortedConcurrentHashListSet<K, V> extends AbstractConcurrentMultiMapSet<K, V>
{
	private final Comparator<V> valuesComparator;
	private final boolean areValuesSorted;
	
	public SortedConcurrentHashListSet(Comparator<K> keyComparator)
	{
		this.locks = new ConcurrentSkipListMap<K, DataReadWriteLock>(keyComparator);
		this.valuesComparator = null;
		this.areValuesSorted = false;
	}
	
	public SortedConcurrentHashListSet(Comparator<K> keyComparator, Comparator<V> valuesComparator)
	{
		this.locks = new ConcurrentSkipListMap<K, DataReadWriteLock>(keyComparator);
		// The two-argument form requires a value comparator, so the one-argument constructor is
		// the only way to get HashSet values.
		if (valuesComparator == null) throw new IllegalArgumentException("valuesComparator cannot be null");
		this.valuesComparator = valuesComparator;
		this.areValuesSorted = true;
	}
	
	@Override
	protected Set<V> newEntry()
	{
		if (this.areValuesSorted)
		{
			return new ConcurrentSkipListSet<V>(this.valuesComparator);
		}
		else
		{
			return new HashSet<V>();
		}
	}

	@Override
	protected Set<V> newEntry(Collection<V> values)
	{
		if (this.areValuesSorted)
		{
			ConcurrentSkipListSet<V> res = new ConcurrentSkipListSet<V>(this.valuesComparator);
			res.addAll(values);
			return res;
		}
		else
		{
			return new HashSet<V>(values);
		}
	}
	
	public K first()
	{
		// firstKey throws NoSuchElementException when no key is present, so callers must handle an
		// empty map.
		return ((NavigableMap<K, DataReadWriteLock>)this.locks).firstKey();
	}
}
