/*
 * A Hibernate user type that stores the IP entries of a DBIPRange in one VARCHAR column as a
 * single string, with a semicolon after each entry. On read it splits that string back into the
 * list.
 */
package com.ixvalio.st.database.customtypes;

import com.ixvalio.st.database.DBIPRange;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.engine.spi.SessionImplementor;

/**
 * Represents {@link DBIPRange} a custom type for Hibernate usage
 * 
 *
 */
public class DBIPRangeType extends AbstractUserType {
	private static final String EMPTY = "";
    private static final String SEPARATOR = ";";
    private static final int[] SQL_TYPES = {Types.VARCHAR};

    @Override
    public boolean isMutable() {
        // Returns true because a loaded DBIPRange can have its list changed in place, so Hibernate
        // must treat the value as mutable.
        return true;
    }

    @Override
    public Object nullSafeGet(ResultSet rs, String[] names,
            SessionImplementor session, Object owner) throws HibernateException,
            SQLException {
        String IPs = rs.getString(names[0]);
        // Only an SQL NULL gives a null property. An empty string gives a DBIPRange with an empty
        // list.
        if (IPs == null) {
            return null;
        }
        DBIPRange authorizedIPs = new DBIPRange();
        List<String> authorizedIPList = new ArrayList<String>();
        // split drops trailing empty pieces, and the isEmpty check drops the inner ones. For
        // example, "a;;b;" splits into a, an empty piece and b, and yields the list [a, b].
        for (String IP : IPs.split(SEPARATOR)) {
        	if (!IP.isEmpty()) {
        		authorizedIPList.add(IP);
        	}
        }
        authorizedIPs.setRange(authorizedIPList);
        return authorizedIPs;
    }


    @Override
    public void nullSafeSet(PreparedStatement st, Object value, int index,
            SessionImplementor session) throws HibernateException, SQLException {
        if (value == null) {
            st.setNull(index, Types.VARCHAR);
            return;
        }
        DBIPRange authorizedIPs = (DBIPRange) value;
        String IPs = EMPTY;
        // A semicolon is added after every entry, so [a, b] is stored as "a;b;" and an empty list
        // as an empty string. Either form reads back to the same list.
        for (String IP : authorizedIPs.getRange()) {
    	    IPs += IP + SEPARATOR;
        }
        st.setString(index, IPs);
    }

	public Class<?> returnedClass() {
        return DBIPRange.class;
    }

    public int[] sqlTypes() {
        return SQL_TYPES;
    }
}
