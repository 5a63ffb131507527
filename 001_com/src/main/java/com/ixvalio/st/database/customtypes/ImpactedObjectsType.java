package com.ixvalio.st.database.customtypes;

import com.ixvalio.st.database.DBImpactedObjects;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.engine.spi.SessionImplementor;

/**
 * Stores impacted object ids in a CLOB, each followed by ";".
 */
@SuppressWarnings({"HardCodedStringLiteral", "CanBeFinal"})
public class ImpactedObjectsType extends AbstractUserType
{
    private static final String SEPARATOR = ";";

    private static final int[] SQL_TYPES = {Types.CLOB};

    // Mutable, so Hibernate copies and checks the object for changes instead of sharing it.
    @Override
    public boolean isMutable()
    {
        return true;
    }

    /**
     * Get the impacted objects from the designated column.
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
        // A NULL column yields an empty DBImpactedObjects, never null.
        String s = rs.getString(names[0]);
        DBImpactedObjects impactedObjects = new DBImpactedObjects();
        if ( s != null )
        {
            List<String> impactedObjectList = new ArrayList<>();
            // split drops the trailing empty part, so "a;b;" reads back as [a, b].
            for ( String id : s.split( SEPARATOR ) )
            {
                impactedObjectList.add( id );
            }
            impactedObjects.setObjects( impactedObjectList );
            return impactedObjects;
        }
        return impactedObjects;
    }

    /**
     * Set the parameter from the impacted objects, each followed by the separator.
     *
     * @param st    the <code>PreparedStatement</code> containing the parameter
     * @param value the value to set
     * @param index the parameter position
     * @throws java.sql.SQLException if an SQLException is thrown
     */
    public void nullSafeSet(PreparedStatement st, Object value, int index, SessionImplementor session)
            throws HibernateException, SQLException
    {
        DBImpactedObjects impactedObjects = (DBImpactedObjects) value;
        // An empty list is stored as NULL and reads back as an empty object, so both forms round
        // trip to the same value.
        if ( impactedObjects == null || impactedObjects.getObjects().isEmpty() )
        {
            st.setNull(index, Types.CLOB);
            return;
        }
        String s = "";
        for ( String impactedObject : impactedObjects.getObjects() )
        {
            s += (impactedObject + SEPARATOR);
        }
        st.setString(index, s);
    }

    /**
     * The class returned by <tt>nullSafeGet()</tt>.
     *
     * @return Class
     */
    public Class<?> returnedClass()
    {
        return DBImpactedObjects.class;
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
