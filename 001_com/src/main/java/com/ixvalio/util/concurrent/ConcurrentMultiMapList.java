/*
 * List-valued multimap operations: whole-key get and remove, removal by position, and iteration
 * over key-to-list entries.
 */
package com.ixvalio.util.concurrent;

import java.util.List;
import java.util.Map;

public interface ConcurrentMultiMapList<K, V> extends ConcurrentMultiMap<K, V>
{
	SafeIterator<Map.Entry<K, List<V>>> entrySetSafeIterator();

	List<V> remove(K key);

	List<V> get(K key);
	
	V remove(K key, int index);
}
