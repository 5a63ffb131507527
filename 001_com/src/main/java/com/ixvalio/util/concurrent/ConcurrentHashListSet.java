/*
 * Stores each key's values in a HashSet, so a key holds no duplicates and the order of its values
 * is unspecified, including in copies built from a collection.
 */
package com.ixvalio.util.concurrent;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class ConcurrentHashListSet<K, V> extends AbstractConcurrentMultiMapSet<K, V>
{
	public ConcurrentHashListSet()
	{
		this.locks = new ConcurrentHashMap<K, DataReadWriteLock>();
	}

	@Override
	protected Set<V> newEntry()
	{
		return new HashSet<V>();
	}

	@Override
	protected Set<V> newEntry(Collection<V> values)
	{
		return new HashSet<V>(values);
	}
}
