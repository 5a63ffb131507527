/*
 * Stores an OrchestrationInformation as its getText() string in one VARCHAR column, and rebuilds
 * it with STMessageFactory.newOrchestrationInformation when loading. Null maps to SQL NULL and
 * back.
 */
package com.ixvalio.st.database.customtypes;

import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.structures.OrchestrationInformation;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

import org.hibernate.HibernateException;
import org.hibernate.engine.spi.SessionImplementor;

public class OrchestrationInformationUserType extends AbstractUserType {

	private static final int[] SQL_TYPES = new int[] { Types.VARCHAR };

	public Object nullSafeGet(ResultSet rs, String[] names, SessionImplementor impl, Object owner) throws HibernateException, SQLException {
		String value = rs.getString(names[0]);
		// This check comes right after getString, whose column wasNull describes.
		if (rs.wasNull()) {
			return null;
		}
		
		return STMessageFactory.newOrchestrationInformation(value);
	}

	public void nullSafeSet(PreparedStatement st, Object value, int index, SessionImplementor impl) throws HibernateException, SQLException {
		if (value == null) {
			st.setNull(index, Types.VARCHAR);
		} else {
			if (value instanceof OrchestrationInformation) {
				// Only the text is written, so the loaded object holds whatever
				// newOrchestrationInformation builds from that text alone.
				st.setString(index, ((OrchestrationInformation) value).getText());
			} else {
				// Other values go in as their toString text.
				st.setString(index, value.toString());
			}
		}
	}

	public Class<?> returnedClass() {
		return OrchestrationInformation.class;
	}
	
	public int[] sqlTypes() {
		return SQL_TYPES;
	}

}
