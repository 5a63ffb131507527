/*
 * Walks through every Side constant in declaration order and maps BUY and SELL to each other.
 */
package com.ixvalio.st.common.data.utils;

import com.ixvalio.messages.fields.Side;

import java.util.Iterator;

public class SideUtil {

	/**
	 * Read once at class load and shared by all iterators.
	 */
	static final Side[] values = Side.values();

	public static Iterator<Side> sideIterator() {
		return new Iterator<Side>() {

			// Per-iterator cursor, starting at 0.
			int i;

			@Override
			public boolean hasNext() {
				if (i < values.length) {
					return true;
				}
				return false;
			}

			@Override
			public Side next() {
				return values[i++];
			}

			@Override
			public void remove() {
				throw new UnsupportedOperationException();
			}
		};
	}

	/**
	 * Sides are compared by identity; any other side, or null, throws IllegalArgumentException.
	 */
	public static Side getOppositeSide(Side aSide) {
		if (aSide == Side.BUY()) {
			return Side.SELL();
		}
		if (aSide == Side.SELL()) {
			return Side.BUY();
		}
		throw new IllegalArgumentException(
				"No opposite side for " + aSide);
	}
}
