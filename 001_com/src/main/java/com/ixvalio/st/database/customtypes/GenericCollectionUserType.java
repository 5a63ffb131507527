package com.ixvalio.st.database.customtypes;

import java.lang.reflect.Method;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import org.hibernate.HibernateException;
import org.hibernate.engine.spi.SessionImplementor;
import org.hibernate.usertype.ParameterizedType;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Simple persistence of Collection of items provided by an abstract factory
 * Possible items are
 * 1) Simple values stored through toString() and read back as String
 * 2) Classes created by a static factory, which also provides a reverse
 * method (getValue() for instance) to marshall the value
 */
@SuppressWarnings("UseOfObsoleteCollectionType")
public class GenericCollectionUserType extends AbstractUserType implements ParameterizedType
{

    protected static final Logger log = LoggerFactory.getLogger( GenericCollectionUserType.class );


    private static final int[] SQL_TYPES = new int[] { Types.VARCHAR };

    //it cannot contain ';' used to separate class name and value
    protected static final String DELIMETER = "#";

    protected static final String ITEM_CLASS_SEP = ";";

    // =================== Internal class to handle factory for items
    private static class ItemInfo
    {
        private final int id;

        private Method createMethod;

        private Method getValueMethod;

        private static final String DEFAULT_CREATE_METHOD_PREFIX = "create";

        private static final String DEFAULT_GET_VALUE_METHOD = "getValue";

        /**
         * A missing class or method is only logged; the matching invoke then falls back to the raw
         * string or toString().
         */
        protected ItemInfo( final int id, String itemClassName, String createMethodName, String getValueMethodName )
        {
            this.id = id;
            if ( itemClassName != null && !itemClassName.isEmpty() )
            {
                Class<?> itemClass = null;
                try
                {
                    itemClass = Class.forName( itemClassName );
                }
                catch ( ClassNotFoundException exc )
                {
                    if ( log.isErrorEnabled() )
                    {
                        log.error( "Class ".concat( itemClassName ).concat( " not found" ), exc );
                    }
                }
                if ( itemClass != null )
                {
                    try
                    {
                        if ( createMethodName == null )
                        {
                            // Default factory name is "create" plus the simple class name, e.g.
                            // createQuantity for Quantity.
                            createMethodName = DEFAULT_CREATE_METHOD_PREFIX.concat( itemClass.getSimpleName() );
                        }
                        this.createMethod = itemClass.getMethod( createMethodName, String.class );
                    }
                    catch ( Exception exc )
                    {
                        if ( log.isDebugEnabled() )
                        {
                            log.debug( "Cannot find create method for ".concat( itemClassName ) );
                        }
                    }
                    try
                    {
                        if ( getValueMethodName == null )
                        {
                            getValueMethodName = DEFAULT_GET_VALUE_METHOD;
                        }
                        this.getValueMethod = itemClass.getMethod( getValueMethodName );
                    }
                    catch ( Exception exc )
                    {
                        if ( log.isDebugEnabled() )
                        {
                            log.debug( "Cannot find getValue method for ".concat( itemClassName ) );
                        }
                    }
                }
            }
        }

        protected Object invokeCreate( String stringValue )
        {
            try
            {
                if ( createMethod == null )
                {
                    return stringValue;
                }
                return createMethod.invoke( null, stringValue );
            }
            catch ( Exception exc )
            {
                if ( log.isErrorEnabled() )
                {
                    log.error( "Error while invoking static method ".concat( String.valueOf( createMethod ) ).concat( " with value " ).concat( String.valueOf( stringValue ) ), exc );
                }
                // A failing factory yields a null element in the collection rather than an
                // exception.
                return null;
            }
        }

        protected Object invokeGetValue( Object obj )
        {
            try
            {
                if ( getValueMethod != null )
                {
                    return getValueMethod.invoke( obj );
                }
                else
                {
                    return obj.toString();
                }
            }
            catch ( Exception exc )
            {
                if ( log.isErrorEnabled() )
                {
                    log.error( "Error while invoking method ".concat( String.valueOf( getValueMethod ) ).concat( " on " ).concat( String.valueOf( obj ) ), exc );
                }
                return null;
            }
        }

        public int getId()
        {
            return id;
        }

    }

    // =================================================

    /**
     * A single item class is given by
     * (param name="itemClass">name of the java class in string format</param>
     * Several item classes are given by
     * (param name="itemClasses">class1;class2;classN</param>
     *
     * Item classes must either follow the default method names (create + simple class name, getValue),
     * otherwise the factory and get value method names can be defined as follow
     * (param name="createMethod">name of a static method creating the object from a string</param>
     * (param name="getValueMethod">name of a method returning the value to store</param>
     */

    private ItemInfo itemInfo;

    private final Map<Integer, ItemInfo> itemsInfoByID = new HashMap<Integer, ItemInfo>();

    private final Map<String, ItemInfo> itemsInfoByClassName = new HashMap<String, ItemInfo>();

    /**
     * "itemClass" takes precedence; "itemClasses" is read only when it is absent. The same method
     * names apply to every listed class.
     */
    public void setParameterValues( Properties parameters )
    {
        String itemClassName = parameters.getProperty( "itemClass" );
        if ( itemClassName != null )
        {
            itemInfo = new ItemInfo( -1, itemClassName, parameters.getProperty( "createMethod" ), parameters.getProperty( "getValueMethod" ) );
        }
        else
        {
            String itemClassesName = parameters.getProperty( "itemClasses" );
            if ( itemClassesName != null )
            {
                String[] classesName = itemClassesName.trim().split( ITEM_CLASS_SEP );
                // Class indexes follow the order in the "itemClasses" list, so reordering that
                // list changes the meaning of stored rows.
                int i = 0;
                for ( String className : classesName )
                {
                    ItemInfo item = new ItemInfo( i, className, parameters.getProperty( "createMethod" ), parameters.getProperty( "getValueMethod" ) );
                    itemsInfoByID.put( i++, item );
                    itemsInfoByClassName.put( className, item );
                }
            }
        }
    }

    /**
     * Get the collection from the designated column.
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
        String value = rs.getString( names[0] );
        if ( rs.wasNull() )
        {
            return null;
        }

        String[] stringValues = new String[0];
        // An empty column gives an empty collection; String.split also drops the trailing empty
        // part after the last "#".
        if ( value != null && !value.isEmpty() )
        {
            stringValues = value.split( DELIMETER );
        }
        return unmarshallItems( stringValues );
    }

    public Collection<Object> unmarshallItems( String[] stringValues )
    {
        Collection<Object> ret = new ArrayList<Object>();
        for ( String stringValue : stringValues )
        {
            if ( itemInfo != null )
            {
                ret.add( itemInfo.invokeCreate( stringValue ) );
            }
            else
            {
                // "2;abc" gives index 2 and value "abc"; a value holding ";" is cut at the first
                // one.
                String[] parts = stringValue.split( ITEM_CLASS_SEP );
                try
                {
                    // Only a bad index number is caught; an unknown index or a part without ";"
                    // throws out of this method.
                    ret.add( itemsInfoByID.get( Integer.valueOf( parts[0] ) ).invokeCreate( parts[1] ) );
                }
                catch ( NumberFormatException e )
                {
                    if ( log.isErrorEnabled() )
                    {
                        log.error( "Error while parsing value ".concat( parts[0] ), e );
                    }
                }
            }
        }
        return ret;
    }

    /**
     * Set the parameter from the marshalled items of the collection.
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
        else if ( value instanceof Collection )
        {
            String valueStr = marshallItems( (Collection<?>) value );
            // An empty collection is stored as NULL, which nullSafeGet returns as null, not an
            // empty collection.
            if ( valueStr.length() == 0 )
            {
                st.setNull( index, Types.VARCHAR );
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

    public String marshallItems( Collection<?> items )
    {
        StringBuffer itemsBf = new StringBuffer();
        for ( Object item : items )
        {
            // Single-class mode is chosen by an empty index map, so itemInfo must be set when no
            // item classes were configured.
            if ( itemsInfoByID.isEmpty() )
            {
                itemsBf.append( itemInfo.invokeGetValue( item ) );
            }
            else
            {
                // Lookup uses the exact runtime class name, so subclasses of a listed class are
                // not found.
                ItemInfo ifInfo = itemsInfoByClassName.get( item.getClass().getName() );
                itemsBf.append( ifInfo.getId() ).append( ITEM_CLASS_SEP ).append( ifInfo.invokeGetValue( item ) );
            }
            itemsBf.append( DELIMETER );
        }
        return itemsBf.toString();
    }

    /**
     * The class returned by <tt>nullSafeGet()</tt>.
     *
     * @return Class
     */
    public Class<?> returnedClass()
    {
        return Collection.class;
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
