/*
 * A Hibernate user type that maps a ConversationID to one VARCHAR column, storing its string value
 * and recreating it on read through createConversationID.
 */
package com.ixvalio.st.database.customtypes;

import com.ixvalio.messages.fields.ConversationID;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

import org.hibernate.HibernateException;
import org.hibernate.engine.spi.SessionImplementor;

/**
 * Represents a {@link ConversationID} custom type for Hibernate usage
 *
 */
public class ConversationIDUserType extends AbstractUserType {

	private static final int[] SQL_TYPES = { Types.VARCHAR };

	@Override
	public Object nullSafeGet(ResultSet rs, String[] names, SessionImplementor session, Object owner)
			throws HibernateException, SQLException {
		// The single declared column means only names[0] is read.
		String value = rs.getString(names[0]);
		// An SQL NULL, found with wasNull, yields a null property rather than a ConversationID
		// created from null.
		if (rs.wasNull())
			return null;
		else
			return ConversationID.createConversationID(value);
	}

	@Override
	public void nullSafeSet(PreparedStatement st, Object value, int index, SessionImplementor session)
			throws HibernateException, SQLException {
		if (value == null) {
			st.setNull(index, Types.VARCHAR);
		} else {
			if (value instanceof ConversationID) {
				ConversationID mdtt = (ConversationID) value;
				st.setString(index, mdtt.getValue());
			} else {
				// Any object that is not a ConversationID is stored through toString, so a String
				// passes straight through.
				st.setString(index, value.toString());
			}
		}
	}

	public Class<?> returnedClass() {
		return ConversationID.class;
	}

	public int[] sqlTypes() {
		return SQL_TYPES;
	}

}
