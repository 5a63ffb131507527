package com.ixvalio.st.database.customtypes;

import com.ixvalio.messages.fields.DiscretionOffsetValue;
import com.ixvalio.st.common.data.ScaledDecimalUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

import org.hibernate.HibernateException;
import org.hibernate.engine.spi.SessionImplementor;

/**
 * Maps a DiscretionOffsetValue to a single NUMERIC column.
 */
public class DiscretionOffsetValueUserType extends AbstractUserType
{

    /**
     * Written values are cut, not rounded, to this many decimal places.
     */
    private static final int MAX_DISC_DECIMAL_SCALE = 18;

    private final static int[] SQL_TYPES = new int[] { Types.NUMERIC };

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
        // getDouble returns 0 for SQL NULL, so wasNull() must be checked right after this read to
        // tell null from zero.
        double amount = rs.getDouble(names[0]);
        if ( rs.wasNull() )
        {
            return null;
        }

        return DiscretionOffsetValue.createDiscretionOffsetValue( ScaledDecimalUtil.createScaledDecimal( amount ) );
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
            st.setNull( index, SQL_TYPES[0] );
        }
        else if ( value instanceof DiscretionOffsetValue)
        {
            DiscretionOffsetValue res = (DiscretionOffsetValue)value;
            // Built from the text form rather than a double, so the decimal digits printed by
            // toString are kept exactly.
            BigDecimal discAsBigDecimal  = new BigDecimal(res.toString());
            // RoundingMode.DOWN truncates toward zero: 0.1234567890123456789 is stored as
            // 0.123456789012345678.
            BigDecimal scaled = discAsBigDecimal.setScale(MAX_DISC_DECIMAL_SCALE , RoundingMode.DOWN);
            st.setBigDecimal( index, scaled );
        }
        else
        {
            st.setString(index, value.toString());
        }
    }

    /**
     * The class returned by <tt>nullSafeGet()</tt>.
     *
     * @return Class
     */
    public Class<?> returnedClass()
    {
        return DiscretionOffsetValue.class;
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
