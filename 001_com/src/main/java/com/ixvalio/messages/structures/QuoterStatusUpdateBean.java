/*
 * Holds a quoter status update as a mutable bean with two optional fields, clientRFQID and
 * distrib, each paired with a flag that its setter raises, plus message routing that its getter
 * creates on first read. clone, equals, hashCode and toString walk the same three members. equals
 * and hashCode go by values only, while toString goes by the flags.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;
import com.ixvalio.messages.fields.ClientRFQID;

public class QuoterStatusUpdateBean extends AbstractStructure implements QuoterStatusUpdate
{
    private static final long serialVersionUID = 10275539472837495L;

    /**
     * Re-applies each non-null field on the super.clone result through its setter, which raises
     * the copy's isSet flag. clientRFQID is shared by reference, while distrib and messageRouting
     * are replaced by their clone() copies.
     */
    @Override
    public QuoterStatusUpdateBean clone() {
        QuoterStatusUpdateBean cloned = (QuoterStatusUpdateBean)super.clone();
        if (clientRFQID != null) {
            cloned.setClientRFQID(clientRFQID);
        }
        if (distrib != null) {
            cloned.setDistrib(distrib.clone());
        }
        if (messageRouting != null) {
            cloned.setMessageRouting(messageRouting.clone());
        }
        return cloned;
    }

    /**
     * Compares against any QuoterStatusUpdate through its getters, with null equal only to null
     * and the isSet flags ignored. Routing is read through getMessageRouting() on both sides,
     * which can create an empty routing bean on either object.
     */
    @Override
    public boolean equals( Object obj ) {
        if( this == obj ) {
            return true;
        }
        if( !(obj instanceof QuoterStatusUpdate) ) {
            return false;
        }
        QuoterStatusUpdate other = (QuoterStatusUpdate)obj;
        if (clientRFQID == null) {
            if (other.getClientRFQID() != null) {
                return false;
            }
        } else if (!clientRFQID.equals(other.getClientRFQID())) {
            return false;
        }
        if (distrib == null) {
            if (other.getDistrib() != null) {
                return false;
            }
        } else if (!distrib.equals(other.getDistrib())) {
            return false;
        }
        if (!getMessageRouting().equals(other.getMessageRouting())) {
            return false;
        }
            return true;
    }

    /**
     * Adds the hashes of the non-null fields to the inherited hash, with int overflow wrapping. It
     * reads messageRouting directly, so, unlike equals, it never allocates one.
     */
    @Override
    public int hashCode() {
        int result = 0;
        result += super.hashCode();
        if (clientRFQID != null) {
            result += clientRFQID.hashCode();
        }
        if (distrib != null) {
            result += distrib.hashCode();
        }
        if (messageRouting != null) {
            result += messageRouting.hashCode();
        }
        return result;
    }

    @Override
    public String toString() {
        return toString(this);
    }

    /**
     * Routing is always printed first, so each flagged field after it is preceded by ", ". A bean
     * with only clientRFQID set prints "[QuoterStatusUpdateBean|messageRouting: <routing>,
     * clientRFQID: <id>" followed by the custom fields and "]".
     */
    public static String toString(QuoterStatusUpdate quoterStatusUpdate) {
        StringBuilder sb = new StringBuilder();
        sb.append( '[' );
        sb.append( quoterStatusUpdate.getClass().getSimpleName() );
        sb.append( '|' );
        int i = 0;
        if( i!=0 ) sb.append( ", " );
        sb.append( "messageRouting" );
        sb.append( ": " );
        sb.append( quoterStatusUpdate.getMessageRouting() );
        i++;
        if( quoterStatusUpdate.isSetClientRFQID() ) {
            if( i!=0 ) sb.append( ", " );
            sb.append( "clientRFQID" );
            sb.append( ": " );
            sb.append( quoterStatusUpdate.getClientRFQID() );
            i++;
        }
        if( quoterStatusUpdate.isSetDistrib() ) {
            if( i!=0 ) sb.append( ", " );
            sb.append( "distrib" );
            sb.append( ": " );
            sb.append( quoterStatusUpdate.getDistrib() );
            i++;
        }
            sb.append( customFieldsToString( quoterStatusUpdate.getCustomFields() ) );
            sb.append( ']' );
        return sb.toString();
    }

    /**
     * Raised by the first setClientRFQID call, even one passing null. No code shown here clears
     * it.
     */
    protected boolean isSetClientRFQID;

    @Override
    public boolean isSetClientRFQID() {
        return isSetClientRFQID;
    }

    protected ClientRFQID clientRFQID = null;

    /**
     * Gets the clientRFQID field */
    @Override
    public ClientRFQID getClientRFQID() {
        return clientRFQID;
    }

    /**
     * Sets the clientRFQID field */
    @Override
    public void setClientRFQID(ClientRFQID clientRFQID) {
        this.clientRFQID = clientRFQID;
        isSetClientRFQID = true;
    }

    protected boolean isSetDistrib;

    @Override
    public boolean isSetDistrib() {
        return isSetDistrib;
    }

    protected Distrib distrib = null;

    /**
     * Gets the distrib field */
    @Override
    public Distrib getDistrib() {
        return distrib;
    }

    /**
     * Sets the distrib field */
    @Override
    public void setDistrib(Distrib distrib) {
        this.distrib = distrib;
        isSetDistrib = true;
    }

    /**
     * [Message Routing Structure]<br>
     * Always set: the getter creates the routing on demand.
     */
    @Override
    public boolean isSetMessageRouting() { return true; }

    /**
     * Routing information inside of a message.<br>
     */
    protected MessageRouting messageRouting = null;

    /**
     * Gets the messageRouting field 
     * [Message Routing Structure]<br>
     */
    @Override
    public MessageRouting getMessageRouting() {
        // Never returns null. A null set through setMessageRouting is replaced by a new empty bean
        // here.
        if (messageRouting == null) {
            messageRouting = new MessageRoutingBean();
        }
        return messageRouting;
    }

    /**
     * Sets the messageRouting field 
     * [Message Routing Structure]<br>
     */
    @Override
    public void setMessageRouting(MessageRouting messageRouting) {
        this.messageRouting = messageRouting;
    }

    /**
     * Uses the constant declared on the QuoterStatusUpdate interface.
     */
    @Override
    public short getCodecType() { return QuoterStatusUpdate_CODEC_TYPE; }

    /**
     * Creates an instance with default nested structures.
     */
    public static QuoterStatusUpdateBean createDefault() {
        // Only distrib and messageRouting receive default instances, and setDistrib also raises
        // isSetDistrib, so toString prints distrib but not clientRFQID.
        QuoterStatusUpdateBean value = new QuoterStatusUpdateBean();
        value.setDistrib(DistribBean.createDefault());
        value.setMessageRouting(MessageRoutingBean.createDefault());
        return value;
    }
}
