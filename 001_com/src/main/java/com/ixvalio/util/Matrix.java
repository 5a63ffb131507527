/*
 * Defines a two-key map that stores a value T at each (X, Y) pair, with removal, clearing and
 * iteration by either key, plus key-set views.
 */
package com.ixvalio.util;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public interface Matrix<X, Y, T> {

	T get(X xIndex, Y yIndex);

	void put(T t, X xIndex, Y yIndex);

	T remove(X xIndex, Y yIndex);

	void clear();

	void clearAtX(X xIndex);

	void clearAtY(Y yIndex);

	void clearAtXY(X xIndex, Y yIndex);

	Iterator<T> iteratorAtX(final X xIndex);

	/**
	 * Pairs each X key with one of its Y-to-T entries.
	 */
	Iterator<Pair<X, Map.Entry<Y, T>>> iteratorXYPairs();

	Iterator<Map.Entry<Y, T>> iteratorYTEntriesAtX(final X xIndex);

	Iterator<T> iteratorAtY(final Y yIndex);

	Set<X> keySetX();

	Set<Y> keySetYAtX(X xIndex);
}
