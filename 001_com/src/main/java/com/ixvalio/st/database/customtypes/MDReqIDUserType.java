/*
 * Maps an MDReqID field to one VARCHAR column. createMDReqID builds the object from the stored
 * text on read, getValue supplies the text on write, and a null value or SQL NULL passes through
 * as null.
 */
package com.ixvalio.st.database.customtypes;

import com.ixvalio.messages.fields.MDReqID;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

import org.hibernate.HibernateException;
import org.hibernate.engine.spi.SessionImplementor;

public class MDReqIDUserType extends AbstractUserType {
	private static final int[] SQL_TYPES = new int[] { Types.VARCHAR };

	public Object nullSafeGet(ResultSet rs, String[] names, SessionImplementor impl, Object owner) throws HibernateException, SQLException {
		String value = rs.getString(names[0]);
		// This check must come after getString, since wasNull refers to the last column read.
		if (rs.wasNull()) {
			return null;
		}
		return MDReqID.createMDReqID(value);
	}

	public void nullSafeSet(PreparedStatement st, Object value, int index, SessionImplementor impl) throws HibernateException, SQLException {
		if (value == null) {
			st.setNull(index, Types.VARCHAR);
		} else {
			if (value instanceof MDReqID) {
				MDReqID mdReqID = (MDReqID) value;
				st.setString(index, mdReqID.getValue());
			} else {
				// Non-MDReqID values are written as their toString text.
				st.setString(index, value.toString());
			}
		}
	}

	public Class<?> returnedClass() {
		return MDReqID.class;
	}

	public int[] sqlTypes() {
		return SQL_TYPES;
	}

}
