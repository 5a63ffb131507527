package com.ixvalio.util;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * Generic tools and utilities class.
 *
 */
public class Tools {

	private Tools() {
	}

	/**
	 * Split a list into a list of sublists starting at 0 and ending at
	 * maxElements-1, then maxElements to 2*maxElements-1, etc
	 * 
	 * @param list
	 *            input list to split
	 * @param maxElements
	 *            number of elements in each sublist
	 * @return Return the list of sublists, or a list holding only the input list
	 *         if maxElements == 0 or the input list is null or empty
	 */
	public static <T> List<List<T>> splitList(List<T> list, int maxElements) {
		List<List<T>> ret = new ArrayList<List<T>>();
		// maxElements of 0 returns the input unsplit, and a null input is returned as a single
		// null element. A negative maxElements never advances pos.
		if (maxElements == 0 || list == null || list.isEmpty()) {
			ret.add(list);
			return ret;
		}
		for (int pos = 0; pos < list.size(); pos += maxElements) {
			int next = pos + maxElements;
			// The sublists are views backed by the input list, so changes to one show in the
			// other.
			ret.add(list.subList(pos, Math.min(list.size(), next)));
		}

		return ret;
	}

	/**
	 * Empty fields are kept: "a,,b" gives [a, , b] and "" gives [""].
	 */
	public static List<String> quickSplit(String str, char sep) {
		List<String> ret = new ArrayList<String>();
		int prevpos = 0;
		int pos = 0;
		while (true) {
			pos = str.indexOf(sep, prevpos);
			if (pos < 0) {
				ret.add(str.substring(prevpos));
				break;
			} else {
				ret.add(str.substring(prevpos, pos));
				prevpos = pos + 1;
			}
		}
		return ret;
	};

}
