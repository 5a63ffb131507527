/*
 * Stores each key's values in a LinkedHashSet, so a key holds no duplicates and its values keep
 * first-insertion order, including in copies built from a collection.
 */
package com.ixvalio.util.concurrent;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class ConcurrentHashListLinkedSet<K, V> extends AbstractConcurrentMultiMapSet<K, V>
{
	public ConcurrentHashListLinkedSet()
	{
		this.locks = new ConcurrentHashMap<K, DataReadWriteLock>();
	}

	@Override
	protected Set<V> newEntry()
	{
		return new LinkedHashSet<V>();
	}

	@Override
	protected Set<V> newEntry(Collection<V> values)
	{
		return new LinkedHashSet<V>(values);
	}
}
