/*
 * Stores a Map of String to String in one CLOB column as text of the form key=value,key=value.
 * nullSafeGet reads the text and hands it to fromStringToMap, and nullSafeSet turns a Map into
 * text with fromMapToString. The two static helpers are public and can be called on their own.
 */
package com.ixvalio.st.database.customtypes;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.hibernate.HibernateException;
import org.hibernate.engine.spi.SessionImplementor;

public class MapUserType extends AbstractUserType {

	private static final int[] SQL_TYPES = new int[] { java.sql.Types.CLOB };
	private static final String SEP = ",";
	private static final String EQ = "=";

	@Override
	public Object nullSafeGet(ResultSet rs, String[] names, SessionImplementor impl, Object owner) throws HibernateException, SQLException {
		String clob = rs.getString(names[0]);
		if (rs.wasNull()) {
			// A SQL NULL column comes back as an empty HashMap rather than null, so this method
			// never returns null.
			return new HashMap<String, String>();
		}
		return fromStringToMap(clob);
	}

	/**
	 * Build the Map<String,String> from the string, following this format: key[spaces=]value,key[spaces=]value...
	 */
	public static Map<String, String> fromStringToMap(String clob) {
		// Null or empty text gives an empty map. Otherwise each comma-separated entry is split on
		// '=' and both sides are trimmed, e.g. "a = 1,b=2" gives {a=1, b=2}.
		if (clob == null || clob.isEmpty()) {
			return new HashMap<String, String>();
		}
		Map<String, String> map = new HashMap<String, String>();
		String[] keysValues = clob.split(SEP);
		for (String keyValue : keysValues) {
			// The -1 limit keeps trailing empty strings, so "k=" yields an empty value for k. A
			// later entry with the same trimmed key replaces the earlier one.
			String[] keyValueSplitted = keyValue.split(EQ, -1);
			map.put(keyValueSplitted[0].trim(), keyValueSplitted[1].trim());
		}
		return map;
	}

	public void nullSafeSet(PreparedStatement st, Object value, int index, SessionImplementor impl) throws HibernateException, SQLException {
		if (value == null) {
			st.setNull(index, java.sql.Types.VARCHAR);
		} else {
			if (value instanceof Map<?, ?>) {
				String values = fromMapToString(value);
				st.setString(index, values);
			} else {
				st.setString(index, value.toString());
			}
		}
	}

	@SuppressWarnings("unchecked")
	public static String fromMapToString(Object value) {
		Map<String, String> extraParameters = (Map<String, String>) value;
		Iterator<Map.Entry<String, String>> iterator = extraParameters.entrySet().iterator();
		String values = "";
		while (iterator.hasNext()) {

			Map.Entry<String, String> entry = iterator.next();
			// Entries are joined in the map's iteration order, with a separator added only between
			// entries. For example, {a=1, b=2} gives "a=1,b=2" with no trailing comma.
			values += entry.getKey().trim() + EQ + entry.getValue().trim();
			if (iterator.hasNext()) {
				values += SEP;
			}
		}
		return values;
	}

	public Class<?> returnedClass() {
		return Map.class;
	}

	public int[] sqlTypes() {
		return SQL_TYPES;
	}

}
