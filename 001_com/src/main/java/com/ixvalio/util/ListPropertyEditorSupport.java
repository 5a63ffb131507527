/*
 * Converts between comma-separated integer text and List<Integer> for bean property binding.
 * Strings and string builders given to setValue or setAsText are parsed with toList; any other
 * value is stored unchanged.
 */
package com.ixvalio.util;

import java.beans.PropertyEditorSupport;
import java.util.ArrayList;
import java.util.List;

public class ListPropertyEditorSupport extends PropertyEditorSupport {

	public static List<Integer> toList(String toSplit) {
		String[] plitted = toSplit.split(",");
		List<Integer> res = new ArrayList<Integer>();
		for (String string : plitted) {
			// Removes all spaces before parsing, so "1, 2 ,3" gives [1, 2, 3]; an empty piece, as
			// in "" or "1,,2", makes parseInt throw NumberFormatException.
			res.add(Integer.parseInt(string.replaceAll(" ", "")));
		}
		return res;
	}

	/**
	 * Puts a comma between elements only, so [1, 2, 3] becomes "1,2,3" and an empty list becomes
	 * "".
	 */
	public static String fromList(List<Integer> list) {
		String res = "";
		int i = 1;
		for (Integer integer : list) {
			res += integer;
			if (i != list.size()) {
				res += ",";
			}
			i++;
		}
		return res;
	}

	@Override
	public void setValue(Object value) {
		if (value instanceof StringBuilder || value instanceof String || value instanceof StringBuffer) {
			List<Integer> res = ListPropertyEditorSupport.toList(value.toString());
			super.setValue(res);
		} else {
			super.setValue(value);
		}
	}

	@Override
	public void setAsText(String text) throws IllegalArgumentException {
		this.setValue(text);
	}
}
