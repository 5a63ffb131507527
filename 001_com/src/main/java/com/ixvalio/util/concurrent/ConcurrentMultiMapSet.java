package com.ixvalio.util.concurrent;

import java.util.Map;
import java.util.Set;

public interface ConcurrentMultiMapSet<MV extends Set<V>, K, V> extends ConcurrentMultiMap<K, V>
{
	/**
	 * Iterates over every key together with its value set.
	 */
	SafeIterator<Map.Entry<K, MV>> entrySetSafeIterator();
	
	/**
	 * Might return a copy or directly a reference to the set.
	 * Use with care as might be subject to concurrent modification.
	 * 
	 * Up to the user to implement locking if manipulating the Set directly
	 */
	MV remove(K key);

	/**
	 * Might return a copy or directly a reference to the set.
	 * Use with care as might be subject to concurrent modification.
	 * 
	 * Up to the user to implement locking if manipulating the Set directly
	 */
	MV get(K key);
}
