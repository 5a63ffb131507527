package com.ixvalio.st.database.customtypes;

import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.EndPointType;
import com.ixvalio.messages.fields.PartyID;
import com.ixvalio.messages.fields.UserGroupID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.Distrib;
import com.ixvalio.messages.structures.DistribEndPoint;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.hibernate.HibernateException;
import org.hibernate.engine.spi.SessionImplementor;

/**
 * Stores a Distrib as one text of end points, each "tag:value&" fields ended by ",": "u" a user,
 * "g" a group, "p" the end point type.
 */
public class DistribUserType extends AbstractUserType
{

    private final static String USERID_FIELD = "u";
    private final static String GroupID_FIELD = "g";
    private final static String EndPointType_FIELD = "p";
    private final static String DISTRIB_SEP = ",";
    private final static String FIELD_SEP = "&";
    private final static String ASSIGN_OPE = ":";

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

        return unmarshalDistribution( amount );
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
            // Null is bound as CLOB although the declared SQL type is VARCHAR.
            st.setNull( index, Types.CLOB );
        }
        else if ( value instanceof Distrib )
        {
            String valueStr = marshalledDistribution( (Distrib) value );
            // A Distrib with no end points marshals to "" and is stored as NULL, so it reads back
            // as null rather than an empty Distrib.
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
        return Distrib.class;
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

    /**
     * Splits on the regex forms of the separators, so the separators must stay free of regex meta
     * characters.
     */
    private static Distrib unmarshalDistribution( String mashalledData )
    {
        List<DistribEndPoint> distribEndPoints = new ArrayList<DistribEndPoint>();

        //    u:12&p:1&,g:13&p:2&,u:15&,
        String[] distribPoints = Pattern.compile( DISTRIB_SEP, Pattern.MULTILINE ).split( mashalledData );
        for ( String aDistribEndPoint : distribPoints )
        {
            // Reset per end point so fields never carry over from the previous entry.
            PartyID partyID = null;
            EndPointType ept = null;

            String[] fields = Pattern.compile( FIELD_SEP, Pattern.MULTILINE ).split( aDistribEndPoint );

            for ( String aField : fields )
            {
                String[] keyValue = Pattern.compile( ASSIGN_OPE, Pattern.MULTILINE ).split( aField );

                if ( keyValue[0].equals( USERID_FIELD ) )
                {
                    // When both "u" and "g" appear in one entry the later field wins.
                    partyID = UserID.createUserID( keyValue[1] );
                }

                if ( keyValue[0].equals( GroupID_FIELD ) )
                {
                    partyID = UserGroupID.createUserGroupID( keyValue[1] );
                }

                if ( keyValue[0].equals( EndPointType_FIELD ) )
                {
                    ept = EndPointType.getUniqueInstanceByValue( keyValue[1] );
                }

            }

            // Entries with no user or group, such as the empty text after a trailing ",", are
            // skipped; a missing type leaves ept null.
            if ( partyID != null )
            {
                distribEndPoints.add( STMessageFactory.newDistribEndPoint( partyID, ept ) );
            }
        }

        return STMessageFactory.newDistrib( distribEndPoints );
    }

    /**
     * A user or group value that contains ",", "&" or ":" is written unescaped and will not read
     * back the same.
     */
    private static String marshalledDistribution( Distrib distribution )
    {
        StringBuilder sb = new StringBuilder();

        List<DistribEndPoint> distribEndPoints = distribution.getEndPoints();
        for ( DistribEndPoint aDistribEndPoint : distribEndPoints )
        {
            // Any PartyID that is not a UserGroupID is tagged as a user.
            if ( aDistribEndPoint.getPartyID() instanceof UserGroupID )
            {
                marshallField( sb, GroupID_FIELD, aDistribEndPoint.getPartyID().getValue() );
            }
            else
            {
                marshallField( sb, USERID_FIELD, aDistribEndPoint.getPartyID().getValue() );
            }
            EndPointType endPointType = aDistribEndPoint.getEndPointType();
            if ( endPointType != null )
            {
                marshallField( sb, EndPointType_FIELD, endPointType.getValue() );
            }
            sb.append( DISTRIB_SEP );
        }
        return sb.toString();
    }

    /**
     * Null values are left out entirely, tag included.
     */
    private static void marshallField( StringBuilder sb, String tag, Object value )
    {
        if ( value != null )
        {
            sb.append( tag ).append( ASSIGN_OPE ).append( value ).append( FIELD_SEP );
        }
    }
}
