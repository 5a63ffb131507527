/*
 * Static helpers for collections: null-or-empty checks, an iterator that flattens a map of maps
 * into pairs of outer key and inner entry, lazy creation of concurrent-map values through
 * reflection, and a one-element iterator. The helpers hold no shared state, and each returned
 * iterator keeps its own cursor over the maps or value it was given.
 */
package com.ixvalio.util.collections;

import com.ixvalio.util.Pair;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.concurrent.ConcurrentMap;

public class CollectionUtil {

    public CollectionUtil() {
        super();
    }

    public static boolean notNullNotEmpty(Collection<?> c) {
        if (c != null && !c.isEmpty()) {
            return true;
        } else {
            return false;
        }

    }

    public static boolean notNullNotEmpty(Map<?, ?> c) {
        if (c != null && !c.isEmpty()) {
            return true;
        } else {
            return false;
        }

    }

    /**
     * Outer entries are visited in the outer map's iteration order, and each inner map's entries
     * in turn. Because next does not skip empty inner maps itself, hasNext must be called before
     * each next.
     */
    public static <K, KK, V> Iterator<Pair<K, Entry<KK, V>>> twoLevelMapIterator(final Map<K, Map<KK, V>> aMapOfMaps) {

        return new Iterator<Pair<K, Entry<KK, V>>>() {

            Iterator<Entry<K, Map<KK, V>>> xEntries;
            Iterator<Entry<KK, V>> yEntries;

            Entry<K, Map<KK, V>> xEntry;

            {
                this.xEntries = aMapOfMaps.entrySet().iterator();

                // Opens the first inner map at construction; an empty outer map leaves yEntries
                // null, which hasNext reports as exhausted.
                if (this.xEntries.hasNext()) {
                    this.xEntry = this.xEntries.next();
                    this.yEntries = this.xEntry.getValue().entrySet().iterator();
                }
            }

            @Override
            public boolean hasNext() {
                if (this.yEntries == null) {
                    return false;
                }
                // When the current inner iterator is spent, the loop below moves to later outer
                // entries, so outer {a:{}, b:{x:1}} yields only (b, x=1).
                boolean result = this.yEntries.hasNext();

                // skip over any empty inner maps
                while (!result && this.xEntries.hasNext()) {
                    this.xEntry = this.xEntries.next();
                    this.yEntries = this.xEntry.getValue().entrySet().iterator();
                    result = this.yEntries.hasNext();
                }

                return result;
            }

            @Override
            public Pair<K, Entry<KK, V>> next() {
                final Entry<KK, V> yEntry = this.yEntries.next();
                // The key is read from the entry whose inner map is being walked, so it stays
                // correct as hasNext moves between inner maps.
                final K x = this.xEntry.getKey();
                return new Pair<>(x, yEntry);
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException();
            }

        };
    }

    /**
     * Returns the value for key, creating it with the no-argument constructor of clazz when
     * absent; any failure to instantiate is rethrown as a RuntimeException.
     */
    @SuppressWarnings("unchecked")
    public static <K, T> T getOrCreateConcurrentMapEntry(K key, ConcurrentMap<K, T> map, Class<?> clazz) {
        T ret = map.get(key);

        if (ret == null) {
            T niou;
            try {
                niou = (T) clazz.newInstance();
            } catch (Exception e) {
                throw new RuntimeException("Failed creating instance of " + clazz, e);
            }
            // putIfAbsent settles a race: if another thread stored a value first, that value is
            // returned and the new instance is discarded.
            ret = map.putIfAbsent(key, niou);

            if (ret == null) {
                ret = niou;
            }
        }
        return ret;
    }

    /**
     * Yields singleObject once; a null argument gives an iterator that is empty from the start.
     */
    public static <T> Iterator<T> newSingletonIterator(final T singleObject) {

        return new Iterator<T>() {

            T remaining;

            {
                this.remaining = singleObject;
            }

            @Override
            public boolean hasNext() {

                return this.remaining != null;
            }

            @Override
            public T next() {
                final T res = this.remaining;
                // Clearing the field makes the next hasNext false, and any further next returns
                // null.
                this.remaining = null;
                return res;
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException();
            }

        };
    }
}
