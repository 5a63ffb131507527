/*
 * Keeps an Operation in one VARCHAR column as text produced by STMessageFactory.marshallOperation,
 * and turns it back with unmarshallOperation when loading. Null and SQL NULL map to each other.
 */
package com.ixvalio.st.database.customtypes;

import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.ChannelID;
import com.ixvalio.messages.structures.Operation;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

import org.hibernate.HibernateException;
import org.hibernate.engine.spi.SessionImplementor;

public class OperationUserType extends AbstractUserType {

	private static final int[] SQL_TYPES = new int[] { Types.VARCHAR };

	public Object nullSafeGet(ResultSet rs, String[] names, SessionImplementor impl, Object owner) throws HibernateException, SQLException {
		String value = rs.getString(names[0]);
		// wasNull refers to the getString call just made, so it must stay after it.
		if (rs.wasNull()) {
			return null;
		}
		return STMessageFactory.unmarshallOperation(value);
	}

	public void nullSafeSet(PreparedStatement st, Object value, int index, SessionImplementor impl) throws HibernateException, SQLException {
		if (value == null) {
			st.setNull(index, Types.VARCHAR);
		} else {
			// Every non-null value is cast to Operation, so any other type raises
			// ClassCastException before anything is bound.
			Operation operation = (Operation) value;
			String marshallOperation = STMessageFactory.marshallOperation(operation);
			st.setString(index, marshallOperation);
		}
	}

	public Class<?> returnedClass() {
		return Operation.class;
	}
	
	public int[] sqlTypes() {
		return SQL_TYPES;
	}

}
