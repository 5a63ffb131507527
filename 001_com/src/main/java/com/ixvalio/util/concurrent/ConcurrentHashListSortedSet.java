/*
 * Stores each key's values in a ConcurrentSkipListSet ordered by the comparator given at
 * construction, and exposes them through the navigable-set base so a key's values can be walked in
 * that order.
 */
package com.ixvalio.util.concurrent;

import java.util.Collection;
import java.util.Comparator;
import java.util.NavigableSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListSet;

public class ConcurrentHashListSortedSet<K, V> extends AbstractConcurrentMultiMapNavigableSet<K, V>
{
	private final Comparator<V> valuesComparator;

	public ConcurrentHashListSortedSet(Comparator<V> valuesComparator)
	{
		super();
		this.locks = new ConcurrentHashMap<K, DataReadWriteLock>();
		this.valuesComparator = valuesComparator;
	}

	@Override
	protected NavigableSet<V> newEntry()
	{
		// Every key's set shares this one comparator, which decides both the order and what counts
		// as a duplicate value.
		return new ConcurrentSkipListSet<V>(this.valuesComparator);
	}

	@Override
	protected NavigableSet<V> newEntry(Collection<V> values)
	{
		ConcurrentSkipListSet<V> res = new ConcurrentSkipListSet<V>(this.valuesComparator);
		res.addAll(values);
		return res;
	}
}
