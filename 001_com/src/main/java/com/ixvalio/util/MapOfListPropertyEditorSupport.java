package com.ixvalio.util;

import java.beans.PropertyEditorSupport;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MapOfListPropertyEditorSupport extends PropertyEditorSupport {

	/**
	 * Convert an String in the format Key(Value1, Value2, ...)| into a Map<String,
	 * List<String>> and keep the same order. Ex: Key(Value1, Value2, ...)|Key2(Value4, Value5, ...)|, the Map<String,
	 * List<String>> should contain each KeyX as key with Values of the List as element
	 */
	public Map<Object, List<Object>> convertToMap(Object value) {
		// We need to keep the original order
		Map<Object, List<Object>> res = new LinkedHashMap<>();

		// Example: "A(1, 2)|B(x)" gives {A=[1, 2], B=[x]}. Keys and values are trimmed, and a
		// later duplicate key replaces the earlier one.
		String toSplit = value.toString();

		if (toSplit.isEmpty()) {
			return res;
		}

		String[] keyValuesSplitted = toSplit.split("\\|");
		for (String keyValues : keyValuesSplitted) {
			String[] plitted = keyValues.split("\\(");
			String key = plitted[0].trim();
			// A part without "(" has no second element and throws ArrayIndexOutOfBoundsException.
			String valuesAsString = plitted[1];

			valuesAsString = valuesAsString.replaceAll("\\)", "");
			String[] values = valuesAsString.split(",");
			List<Object> list = new ArrayList<Object>();

			for (String val : values) {
				list.add(val.trim());
			}

			res.put(key, list);
		}
		return res;
	}

	@Override
	public void setValue(Object value) {
		if (value instanceof StringBuilder || value instanceof String || value instanceof StringBuffer) {
			super.setValue(this.convertToMap(value));
		} else {
			super.setValue(value);
		}
	}

	@Override
	public void setAsText(String text) throws IllegalArgumentException {
		this.setValue(text);
	}
}
