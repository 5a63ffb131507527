/*
 * Maps a NegotiationState to one INTEGER column. The stored int goes through
 * NegotiationState.createNegotiationState on read and comes from getValue() on write, with null
 * and SQL NULL matching each other.
 */
package com.ixvalio.st.database.customtypes;

import com.ixvalio.messages.fields.NegotiationState;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.hibernate.HibernateException;
import org.hibernate.engine.spi.SessionImplementor;

public class NegotiationUserType extends AbstractUserType {

	private static final int[] SQL_TYPES = new int[] { java.sql.Types.INTEGER };

	public Object nullSafeGet(ResultSet rs, String[] names, SessionImplementor impl, Object owner) throws HibernateException, SQLException {
		// getInt returns 0 for SQL NULL, so only wasNull tells a null column apart from state 0.
		int state = rs.getInt(names[0]);
		if (rs.wasNull()) {
			return null;
		}
		return NegotiationState.createNegotiationState(state);
	}

	public void nullSafeSet(PreparedStatement st, Object value, int index, SessionImplementor impl) throws HibernateException, SQLException {
		if (value == null) {
			st.setNull(index, java.sql.Types.INTEGER);
		} else {
			if (value instanceof NegotiationState) {
				NegotiationState negotiationState = (NegotiationState) value;
				st.setInt(index, negotiationState.getValue());
			} else {
				// Any other value is cast to String and parsed, e.g. "3" is stored as 3. A
				// non-String raises ClassCastException, and non-numeric text raises
				// NumberFormatException.
				Integer res = Integer.parseInt((String) value);
				st.setInt(index, res);
			}
		}
	}

	public Class<?> returnedClass() {
		return NegotiationState.class;
	}
	
	public int[] sqlTypes() {
		return SQL_TYPES;
	}
}
