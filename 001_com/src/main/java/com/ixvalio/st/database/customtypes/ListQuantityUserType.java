package com.ixvalio.st.database.customtypes;

import com.ixvalio.messages.fields.Quantity;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.engine.spi.SessionImplementor;

/**
 * Stores a list of quantities as one text joined by "|", e.g. "10|25.5".
 */
public class ListQuantityUserType extends AbstractUserType
{

    private static final char QTY_SEP = '|';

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
        String marshalled = rs.getString(names[0]);
        if ( rs.wasNull() )
        {
            // NULL reads as an immutable empty list, not null.
            return Collections.emptyList();
        }

        return unmarshalList( marshalled );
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
            // Null and empty lists are bound as CLOB although the declared SQL type is VARCHAR.
            st.setNull( index, Types.CLOB );
        }
        else if ( value instanceof List )
        {
            String valueStr = marshalList((List)value );
            if ( valueStr.length() == 0 )
            {
                st.setNull( index, Types.CLOB );
            }
            else
            {
                st.setString( index, valueStr );
            }
        }
        else
        {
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
        return List.class;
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

    private static List<Quantity> unmarshalList( String marshalledData )
    {
        // A blank column also gives an immutable empty list.
        if ( marshalledData == null || marshalledData.trim().isEmpty() )
        {
            return Collections.emptyList();
        }

        // The separator is escaped because split takes a regex and a bare "|" would split between
        // every character.
        String[] qties = marshalledData.split("\\|");
        List<Quantity> ret = new ArrayList<Quantity>( qties.length );
        for ( String qty : qties )
        {
            ret.add( Quantity.createQuantity( qty ) );
        }
        return ret;
    }

    private static String marshalList( List<Quantity> qties )
    {
        StringBuilder sb = new StringBuilder();
        for ( Quantity qty : qties )
        {
            // The separator goes between items only, never before the first or after the last.
            if ( sb.length() != 0 ) sb.append( QTY_SEP );
            sb.append( qty.niceString() );
        }
        return sb.toString();
    }


}
