/*
 * Holds a quote request as a mutable bean: client and request IDs, a client user, a security
 * definition and a message routing header. Optional fields pair a value with an isSet flag that
 * the setter turns on; the routing header has no flag and always counts as present.
 * getMessageRouting creates an empty MessageRoutingBean on first use. equals and toString read the
 * header through that getter, while clone and hashCode read the field, so only the first two can
 * create the header as a side effect.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;
import com.ixvalio.messages.fields.ClientRFQID;
import com.ixvalio.messages.fields.RFQID;
import com.ixvalio.messages.fields.UserID;

public class MineQuoteRequestBean
    extends AbstractStructure
    implements MineQuoteRequest
{

    /** Serial version UID */
    private static final long serialVersionUID = 10275539472837495L;


    /**
     * The three ID fields are shared with the copy, while securityDefinition and messageRouting
     * are cloned so the copy gets its own nested objects. A header that was never created stays
     * null in the copy.
     */
    public MineQuoteRequestBean clone()
    {
        MineQuoteRequestBean cloned = (MineQuoteRequestBean) super.clone();
        if( clientRFQID != null )
            cloned.setClientRFQID( clientRFQID );
        if( rFQID != null )
            cloned.setRFQID( rFQID );
        if( client != null )
            cloned.setClient( client );
        if( securityDefinition != null )
            cloned.setSecurityDefinition( securityDefinition.clone() );
        if( messageRouting != null )
            cloned.setMessageRouting( messageRouting.clone() );
        return cloned;
    }


    public boolean equals( Object obj )
    {
        if( this == obj ) return true;
        // Accepts any MineQuoteRequest and reads it only through its getters, so it can equal
        // other implementations.
        if( !(obj instanceof MineQuoteRequest) ) return false;
        MineQuoteRequest other = (MineQuoteRequest) obj;

        if( clientRFQID == null )
        {
            if( other.getClientRFQID() != null )
                return false;
        }
        else if( !clientRFQID.equals( other.getClientRFQID() ) )
            return false;

        if( rFQID == null )
        {
            if( other.getRFQID() != null )
                return false;
        }
        else if( !rFQID.equals( other.getRFQID() ) )
            return false;

        if( client == null )
        {
            if( other.getClient() != null )
                return false;
        }
        else if( !client.equals( other.getClient() ) )
            return false;

        if( securityDefinition == null )
        {
            if( other.getSecurityDefinition() != null )
                return false;
        }
        else if( !securityDefinition.equals( other.getSecurityDefinition() ) )
            return false;

        // Goes through the getter, so a null header on this bean is first replaced by an empty
        // MessageRoutingBean. A missing header thus equals one with no fields set.
        if( !getMessageRouting().equals( other.getMessageRouting() ) )
            return false;

        return true;
    }


    /**
     * Reads messageRouting directly, so hashing never creates the header, and a null header adds
     * nothing.
     */
    public int hashCode()
    {
        int result = 0;

        result += super.hashCode();

        if( clientRFQID != null )
            result += clientRFQID.hashCode();
        if( rFQID != null )
            result += rFQID.hashCode();
        if( client != null )
            result += client.hashCode();
        if( securityDefinition != null )
            result += securityDefinition.hashCode();
        if( messageRouting != null )
            result += messageRouting.hashCode();

        return result;
    }


    /**
     * This method returns {@link #toString(MineQuoteRequest)} for this structure.
     */
    public String toString()
    {
        return toString( this );
    }


    /**
     * Prints only flagged fields, like the routing bean's toString, but always includes
     * messageRouting through the getter. Printing a bean that has no header therefore creates one
     * and nests its text, as in [MineQuoteRequestBean|messageRouting: [MessageRoutingBean|...]].
     */
    public static String toString( MineQuoteRequest mineQuoteRequest )
    {
        StringBuilder sb = new StringBuilder();
        sb.append( '[' );
        sb.append( mineQuoteRequest.getClass().getSimpleName() );
        sb.append( '|' );

        boolean first = true;

        if( mineQuoteRequest.isSetClientRFQID() )
        {
            if( !first )
                sb.append( ", " );
            sb.append( "clientRFQID" );
            sb.append( ": " );
            sb.append( mineQuoteRequest.getClientRFQID() );
            first = false;
        }

        if( mineQuoteRequest.isSetRFQID() )
        {
            if( !first )
                sb.append( ", " );
            sb.append( "rFQID" );
            sb.append( ": " );
            sb.append( mineQuoteRequest.getRFQID() );
            first = false;
        }

        if( mineQuoteRequest.isSetClient() )
        {
            if( !first )
                sb.append( ", " );
            sb.append( "client" );
            sb.append( ": " );
            sb.append( mineQuoteRequest.getClient() );
            first = false;
        }

        if( mineQuoteRequest.isSetSecurityDefinition() )
        {
            if( !first )
                sb.append( ", " );
            sb.append( "securityDefinition" );
            sb.append( ": " );
            sb.append( mineQuoteRequest.getSecurityDefinition() );
            first = false;
        }

        if( !first )
            sb.append( ", " );
        sb.append( "messageRouting" );
        sb.append( ": " );
        sb.append( mineQuoteRequest.getMessageRouting() );
        first = false;

        sb.append( customFieldsToString( mineQuoteRequest.getCustomFields() ) );

        sb.append( ']' );
        return sb.toString();
    }


    /** Whether clientRFQID is set. */
    protected boolean isSetClientRFQID = false;


    public boolean isSetClientRFQID()
    {
        return isSetClientRFQID;
    }


    /** The clientRFQID field */
    protected ClientRFQID clientRFQID = null;


    /**
     * Returns the value of the clientRFQID field.
     *
     * @return The clientRFQID field
     */

    public ClientRFQID getClientRFQID()
    {
        return clientRFQID;
    }


    /**
     * Sets the clientRFQID field.
     *
     * @param clientRFQID The new value for clientRFQID
     */

    public void setClientRFQID( ClientRFQID clientRFQID )
    {
        this.clientRFQID = clientRFQID;
        isSetClientRFQID = true;
    }


    /** Whether rFQID is set. */
    protected boolean isSetRFQID = false;


    public boolean isSetRFQID()
    {
        return isSetRFQID;
    }


    /** The rFQID field */
    protected RFQID rFQID = null;


    /**
     * Returns the value of the rFQID field.
     *
     * @return The rFQID field
     */

    public RFQID getRFQID()
    {
        return rFQID;
    }


    /**
     * Sets the rFQID field.
     *
     * @param rFQID The new value for rFQID
     */

    public void setRFQID( RFQID rFQID )
    {
        this.rFQID = rFQID;
        isSetRFQID = true;
    }


    /** Whether client is set. */
    protected boolean isSetClient = false;


    public boolean isSetClient()
    {
        return isSetClient;
    }


    /** The client field */
    protected UserID client = null;


    /**
     * Returns the value of the client field.
     *
     * @return The client field
     */

    public UserID getClient()
    {
        return client;
    }


    /**
     * Sets the client field.
     *
     * @param client The new value for client
     */

    public void setClient( UserID client )
    {
        this.client = client;
        isSetClient = true;
    }


    /** Whether securityDefinition is set. */
    protected boolean isSetSecurityDefinition = false;


    public boolean isSetSecurityDefinition()
    {
        return isSetSecurityDefinition;
    }


    /** The securityDefinition field */
    protected SecurityDefinition securityDefinition = null;


    /**
     * Returns the value of the securityDefinition field.
     *
     * @return The securityDefinition field
     */

    public SecurityDefinition getSecurityDefinition()
    {
        return securityDefinition;
    }


    /**
     * Sets the securityDefinition field.
     *
     * @param securityDefinition The new value for securityDefinition
     */

    public void setSecurityDefinition( SecurityDefinition securityDefinition )
    {
        this.securityDefinition = securityDefinition;
        // The flag goes on even for null, so toString then prints securityDefinition: null.
        isSetSecurityDefinition = true;
    }


    /**
     * Always true because getMessageRouting creates a header when none is held rather than
     * returning null.
     */
    public boolean isSetMessageRouting()
    {
        return true;
    }


    /** The messageRouting field */
    protected MessageRouting messageRouting = null;


    /**
     * Returns the value of the messageRouting field.
     *
     * @return The messageRouting field
     */

    public MessageRouting getMessageRouting()
    {
        if( messageRouting == null )
            messageRouting = new MessageRoutingBean();
        return messageRouting;
    }


    /**
     * Sets the messageRouting field.
     *
     * @param messageRouting The new value for messageRouting
     */

    public void setMessageRouting( MessageRouting messageRouting )
    {
        // Sets no flag. Passing null drops the header, and the next getMessageRouting call
        // replaces it with a new empty MessageRoutingBean.
        this.messageRouting = messageRouting;
    }


    public short getCodecType()
    {
        return MineQuoteRequest_CODEC_TYPE;
    }


    /**
     * Fills in a default security definition and a default routing header, which carries one
     * default checkpoint. The ID and client fields stay unset.
     */
    public static MineQuoteRequestBean createDefault()
    {
        MineQuoteRequestBean value = new MineQuoteRequestBean();
        value.setSecurityDefinition( SecurityDefinitionBean.createDefault() );
        value.setMessageRouting( MessageRoutingBean.createDefault() );
        return value;
    }

} // MineQuoteRequestBean
