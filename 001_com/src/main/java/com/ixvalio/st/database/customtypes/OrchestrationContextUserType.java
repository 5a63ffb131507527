/*
 * Persists an OrchestrationContext in a CLOB column as marshalled text. It uses
 * STMessageFactory.marshallOrchestrationContext on write and unmarshallOrchestrationContext on
 * read, and a SQL NULL loads as null.
 */
package com.ixvalio.st.database.customtypes;

import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.structures.OrchestrationContext;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.hibernate.HibernateException;
import org.hibernate.engine.spi.SessionImplementor;

public class OrchestrationContextUserType extends AbstractUserType {

	/**
	 * The column is declared CLOB but is read and written with getString and setString, leaving
	 * any conversion to the JDBC driver.
	 */
	private static final int[] SQL_TYPES = new int[] { java.sql.Types.CLOB };

	public Object nullSafeGet(ResultSet rs, String[] names, SessionImplementor impl, Object owner) throws HibernateException, SQLException {
		String value = rs.getString(names[0]);
		if (rs.wasNull()) {
			return null;
		}
		return STMessageFactory.unmarshallOrchestrationContext(value);
	}

	public void nullSafeSet(PreparedStatement st, Object value, int index, SessionImplementor impl) throws HibernateException, SQLException {
		if (value == null) {
			st.setNull(index, java.sql.Types.VARCHAR);
		} else {
			if (value instanceof OrchestrationContext) {
				st.setString(index, STMessageFactory.marshallOrchestrationContext((OrchestrationContext) value));
			} else {
				// A String passed here is stored unchanged, since its toString returns itself.
				st.setString(index, value.toString());
			}
		}
	}

	public Class<?> returnedClass() {
		return OrchestrationContext.class;
	}
	
	public int[] sqlTypes() {
		return SQL_TYPES;
	}

}
