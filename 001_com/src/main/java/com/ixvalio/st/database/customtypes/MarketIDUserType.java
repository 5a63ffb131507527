/*
 * Converts a MarketID field to and from a single VARCHAR column. The stored text is passed to
 * MarketID.createMarketID on read and taken from getValue() on write, with null mapping to SQL
 * NULL and back.
 */
package com.ixvalio.st.database.customtypes;

import com.ixvalio.messages.fields.MarketID;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

import org.hibernate.HibernateException;
import org.hibernate.engine.spi.SessionImplementor;

public class MarketIDUserType extends AbstractUserType {
	private static final int[] SQL_TYPES = new int[] { Types.VARCHAR };

	public Object nullSafeGet(ResultSet rs, String[] names, SessionImplementor impl, Object owner) throws HibernateException, SQLException {
		String value = rs.getString(names[0]);
		// This check must follow getString, as wasNull describes the most recent read.
		if (rs.wasNull()) {
			return null;
		}
		return MarketID.createMarketID(value);
	}

	public void nullSafeSet(PreparedStatement st, Object value, int index, SessionImplementor impl) throws HibernateException, SQLException {
		if (value == null) {
			st.setNull(index, Types.VARCHAR);
		} else {
			if (value instanceof MarketID) {
				MarketID marketID = (MarketID) value;
				st.setString(index, marketID.getValue());
			} else {
				// Other objects fall back to toString, which lets a raw String be bound.
				st.setString(index, value.toString());
			}
		}
	}

	public Class<?> returnedClass() {
		return MarketID.class;
	}

	public int[] sqlTypes() {
		return SQL_TYPES;
	}
}
