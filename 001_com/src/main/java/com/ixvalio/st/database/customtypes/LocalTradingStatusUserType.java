package com.ixvalio.st.database.customtypes;

import com.ixvalio.messages.fields.LocalTradingStatus;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

import org.hibernate.HibernateException;
import org.hibernate.engine.spi.SessionImplementor;

/**
 * Maps a LocalTradingStatus to a VARCHAR column holding its name.
 */
public class LocalTradingStatusUserType extends AbstractUserType
{

    private final static int[] SQL_TYPES = new int[] { Types.VARCHAR };

    /**
     * Get the value from the designated column.
     *
     * @param rs    the <code>ResultSet</code> containing the returned value
     * @param names the names of the columns
     * @param owner the containing entity
     * @return the value
     * @throws java.sql.SQLException if a SQLException is thrown
     */
    public Object nullSafeGet(ResultSet rs, String[] names, SessionImplementor session, Object owner)
            throws HibernateException, SQLException
    {
        String amount = rs.getString(names[0]);
        if ( rs.wasNull() )
        {
            return null;
        }

        // Looked up by name, matching getName() used on write, so renaming a status breaks reading
        // of stored rows.
        return LocalTradingStatus.getUniqueInstanceByName( amount );
    }

    /**
     * Set the parameter from the given value.
     *
     * @param st    the <code>PreparedStatement</code> containing the parameter
     * @param value the value to set
     * @param index the parameter position
     * @throws java.sql.SQLException if an SQLException is thrown
     */
    public void nullSafeSet(PreparedStatement st, Object value, int index, SessionImplementor session)
            throws HibernateException, SQLException
    {
        if ( value == null )
        {
            st.setNull( index, Types.VARCHAR );
        }
        else if ( value instanceof LocalTradingStatus )
        {
            st.setString( index, ( (LocalTradingStatus) value ).getName() );
        }
        else
        {
            // Any other type is stored as its toString(), which is later looked up as a status
            // name.
            st.setString( index, value.toString() );
        }
    }

    /**
     * The class returned by <tt>nullSafeGet()</tt>.
     *
     * @return Class
     */
    public Class<?> returnedClass()
    {
        return LocalTradingStatus.class;
    }

    /**
     * Return the SQL type codes for the columns mapped by this type. The
     * codes are defined on <tt>java.sql.Types</tt>.
     *
     * @return int[] the SQL type codes for the columns mapped by this type
     */
    public int[] sqlTypes()
    {
        return SQL_TYPES;
    }
}
