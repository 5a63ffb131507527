/*
 * A Hibernate user type that stores a ChannelID in one VARCHAR column and rebuilds it on read
 * through ChannelID.createChannelID.
 */
package com.ixvalio.st.database.customtypes;

import com.ixvalio.messages.fields.ChannelID;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

import org.hibernate.HibernateException;
import org.hibernate.engine.spi.SessionImplementor;

/**
 * Represents a {@link ChannelID} custom type for Hibernate usage
 * 
 *
 */
public class ChannelIDUserType extends AbstractUserType {

	private static final int[] SQL_TYPES = { Types.VARCHAR };

	@Override
	public Object nullSafeGet(ResultSet rs, String[] names, SessionImplementor session, Object owner)
			throws HibernateException, SQLException {
		// Only the first column name is read, matching the single entry in SQL_TYPES.
		String value = rs.getString(names[0]);
		// wasNull is checked after getString, so an SQL NULL yields null instead of a ChannelID
		// built from a null string.
		if (rs.wasNull())
			return null;
		else
			return ChannelID.createChannelID(value);
	}

	@Override
	public void nullSafeSet(PreparedStatement st, Object value, int index, SessionImplementor session)
			throws HibernateException, SQLException {
		if (value == null) {
			st.setNull(index, Types.VARCHAR);
		} else {
			if (value instanceof ChannelID) {
				ChannelID mdtt = (ChannelID) value;
				st.setString(index, mdtt.getValue());
			} else {
				// A value that is not a ChannelID is written through toString, so a plain String
				// is stored exactly as given.
				st.setString(index, value.toString());
			}
		}
	}

	public Class<?> returnedClass() {
		return ChannelID.class;
	}

	public int[] sqlTypes() {
		return SQL_TYPES;
	}

}
