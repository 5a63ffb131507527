/*
 * Converts between an MDEntryID field object and a single VARCHAR column for Hibernate. Reads wrap
 * the column text with MDEntryID.createMDEntryID, writes store the text from getValue(), and SQL
 * NULL maps to Java null in both directions.
 */
package com.ixvalio.st.database.customtypes;

import com.ixvalio.messages.fields.MDEntryID;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

import org.hibernate.HibernateException;
import org.hibernate.engine.spi.SessionImplementor;

public class MDEntryIDUserType extends AbstractUserType {
	private static final int[] SQL_TYPES = new int[] { Types.VARCHAR };

	public Object nullSafeGet(ResultSet rs, String[] names, SessionImplementor impl, Object owner) throws HibernateException, SQLException {
		String value = rs.getString(names[0]);
		// wasNull reports on the column just read by getString, so it must come right after that
		// call.
		if (rs.wasNull()) {
			return null;
		}
		return MDEntryID.createMDEntryID(value);
	}

	public void nullSafeSet(PreparedStatement st, Object value, int index, SessionImplementor impl) throws HibernateException, SQLException {
		if (value == null) {
			st.setNull(index, Types.VARCHAR);
		} else {
			if (value instanceof MDEntryID) {
				MDEntryID mdEntryID = (MDEntryID) value;
				st.setString(index, mdEntryID.getValue());
			} else {
				// Any other non-null object is bound through toString, so a plain String id can be
				// passed here.
				st.setString(index, value.toString());
			}
		}
	}

	public Class<?> returnedClass() {
		return MDEntryID.class;
	}

	public int[] sqlTypes() {
		return SQL_TYPES;
	}

}
