/*
 * Maps an OrdStatus to a VARCHAR column by its name. getName() is written, and
 * OrdStatus.getUniqueInstanceByName looks the instance up again on read, so the column holds the
 * status name rather than a code.
 */
package com.ixvalio.st.database.customtypes;

import com.ixvalio.messages.fields.OrdStatus;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

import org.hibernate.HibernateException;
import org.hibernate.engine.spi.SessionImplementor;

public class OrdStatusUserType extends AbstractUserType {

	private static final int[] SQL_TYPES = new int[] { Types.VARCHAR };

	public Object nullSafeGet(ResultSet rs, String[] names, SessionImplementor impl, Object owner) throws HibernateException, SQLException {
		String value = rs.getString(names[0]);
		// wasNull follows getString so that a SQL NULL loads as null.
		if (rs.wasNull()) {
			return null;
		}
		
		return OrdStatus.getUniqueInstanceByName(value);
	}

	public void nullSafeSet(PreparedStatement st, Object value, int index, SessionImplementor impl) throws HibernateException, SQLException {
		if (value == null) {
			st.setNull(index, Types.VARCHAR);
		} else {
			if (value instanceof OrdStatus) {
				st.setString(index, ((OrdStatus) value).getName());
			} else {
				// Non-OrdStatus values are stored as their toString text, so a status name given
				// as a String is accepted.
				st.setString(index, value.toString());
			}
		}
	}

	public Class<?> returnedClass() {
		return OrdStatus.class;
	}
	
	public int[] sqlTypes() {
		return SQL_TYPES;
	}

}
