package com.ixvalio.util.concurrent;

import java.util.Collection;

/**
 * MultiMap implementation to facility concurrency and performance
 */
public interface ConcurrentMultiMap<K, V>
{
	/**
	 * Put the key value if not already present
	 */
	boolean put(K key, V value);

	/**
	 * Force a new put (do not check if value already exists)
	 */
	boolean forcePut(K key, V value);

	/**
	 * Adds every value in the collection under the one key.
	 */
	boolean putAll(K key, Collection<V> value);

	/**
	 * Remove the key value pair
	 */
	boolean remove(K key, V value);

	boolean containsKey(K key);

	/**
	 * Checks a single key only, unlike containsValue(V).
	 */
	boolean containsValue(K key, V value);
	
	/**
	 * Will look for value among all keys !
	 */
	boolean containsValue(V value);

	/**
	 * Iterators are weak consistent and no exceptions are thrown and it is intolerant of both add() and remove() operations
	 */
	SafeIterator<V> safeReadIterator(K key);

	/**
	 * Iterators are weak consistent and no exceptions are thrown and it is intolerant of both add() and remove() operations
	 */
	SafeIterator<V> safeWriteIterator(K key);

	int size();

	int size(K key);

	void clear();

	boolean isEmpty();

	/**
	 * Mainly for test/debug
	 */
	int weakValuesSize();
}
