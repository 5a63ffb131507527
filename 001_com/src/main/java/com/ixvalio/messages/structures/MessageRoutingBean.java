/*
 * Holds the routing header of a message as a mutable bean: user and peer IDs, a partition node
 * name, two sequence numbers, a checkpoint list, two boolean flags and an auth token. Each field
 * pairs a value with an isSet flag that its setter turns on, even for null, and that no method in
 * this class turns off. The static toString prints only fields whose flag is on. equals and
 * hashCode go by values, except that equals also compares the flags of possDup and retransmitted.
 * clone gives the copy its own checkpoint list of cloned elements and shares the other field
 * objects. A null checkpoint list is read as an empty one by the getter, the count, equals and
 * hashCode.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;
import com.ixvalio.messages.fields.AuthToken;
import com.ixvalio.messages.fields.PeerID;
import com.ixvalio.messages.fields.UserID;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * equals and the static toString accept any MessageRouting and read it only through its interface
 * getters, so they work across implementations.
 */
public class MessageRoutingBean
    extends AbstractStructure
    implements MessageRouting
{

    /** Serial version UID */
    private static final long serialVersionUID = 10275539472837495L;


    /**
     * Object fields are re-applied to the copy when non-null, and primitive ones when their isSet
     * flag is on. Re-applying goes through the setters, so the copy's matching flags are on; a
     * field that is null or unflagged here is left as super.clone produced it.
     */
    public MessageRoutingBean clone()
    {
        MessageRoutingBean cloned = (MessageRoutingBean) super.clone();
        if( senderSubID != null )
            cloned.setSenderSubID( senderSubID );
        if( targetSubID != null )
            cloned.setTargetSubID( targetSubID );
        if( supervisedSubID != null )
            cloned.setSupervisedSubID( supervisedSubID );
        if( partitionNodeName != null )
            cloned.setPartitionNodeName( partitionNodeName );
        if( senderPeerID != null )
            cloned.setSenderPeerID( senderPeerID );
        if( targetPeerID != null )
            cloned.setTargetPeerID( targetPeerID );
        if( isSetSenderSeqNum )
            cloned.setSenderSeqNum( senderSeqNum );
        if( isSetTargetSeqNum )
            cloned.setTargetSeqNum( targetSeqNum );
        if( checkPoints != null )
        {
            // A new list keeps the copy from sharing one ArrayList with the original. Each element
            // is cloned and null entries are dropped, so [a, null, b] becomes [a', b'].
            List<CheckPoint> checkPointsCopy = new ArrayList<CheckPoint>( checkPoints.size() );
            for( int i = 0; i < checkPoints.size(); i++ )
            {
                CheckPoint elt = checkPoints.get( i );
                if( elt != null )
                    checkPointsCopy.add( elt.clone() );
            }
            // The copy is a fresh ArrayList, never Collections.EMPTY_LIST, so even an empty copy
            // is stored as an empty list rather than as null.
            cloned.setCheckPoints( checkPointsCopy );
        }
        if( isSetPossDup )
            cloned.setPossDup( possDup );
        if( isSetRetransmitted )
            cloned.setRetransmitted( retransmitted );
        if( authToken != null )
            cloned.setAuthToken( authToken );
        return cloned;
    }


    /**
     * Compares value by value against any MessageRouting through its getters. isSet flags count
     * only for possDup and retransmitted, and custom fields are not compared.
     */
    public boolean equals( Object obj )
    {
        if( this == obj ) return true;
        if( !(obj instanceof MessageRouting) ) return false;
        MessageRouting other = (MessageRouting) obj;

        // Same null-safe test for every object field: both sides are null, or this side is
        // non-null and equals the other.
        if( senderSubID == null )
        {
            if( other.getSenderSubID() != null )
                return false;
        }
        else if( !senderSubID.equals( other.getSenderSubID() ) )
            return false;

        if( targetSubID == null )
        {
            if( other.getTargetSubID() != null )
                return false;
        }
        else if( !targetSubID.equals( other.getTargetSubID() ) )
            return false;

        if( supervisedSubID == null )
        {
            if( other.getSupervisedSubID() != null )
                return false;
        }
        else if( !supervisedSubID.equals( other.getSupervisedSubID() ) )
            return false;

        if( partitionNodeName == null )
        {
            if( other.getPartitionNodeName() != null )
                return false;
        }
        else if( !partitionNodeName.equals( other.getPartitionNodeName() ) )
            return false;

        if( senderPeerID == null )
        {
            if( other.getSenderPeerID() != null )
                return false;
        }
        else if( !senderPeerID.equals( other.getSenderPeerID() ) )
            return false;

        if( targetPeerID == null )
        {
            if( other.getTargetPeerID() != null )
                return false;
        }
        else if( !targetPeerID.equals( other.getTargetPeerID() ) )
            return false;

        // Compares only the raw values, so a bean whose senderSeqNum was never set equals one
        // where it was set to 0.
        if( senderSeqNum != other.getSenderSeqNum() )
            return false;

        if( targetSeqNum != other.getTargetSeqNum() )
            return false;

        // A null list here matches any empty list on the other side, because getCheckPoints
        // returns an empty list for null. A non-null list uses List.equals, which compares
        // elements in order, so [a, b] and [b, a] differ.
        if( checkPoints == null )
        {
            if( !other.getCheckPoints().isEmpty() )
                return false;
        }
        else if( !checkPoints.equals( other.getCheckPoints() ) )
            return false;

        // The flag is compared as well as the value, so setPossDup(false) makes a bean unequal to
        // a fresh one even though both values are false.
        if( isSetPossDup != other.isSetPossDup() )
            return false;
        if( possDup != other.getPossDup() )
            return false;

        if( isSetRetransmitted != other.isSetRetransmitted() )
            return false;
        if( retransmitted != other.getRetransmitted() )
            return false;

        if( authToken == null )
        {
            if( other.getAuthToken() != null )
                return false;
        }
        else if( !authToken.equals( other.getAuthToken() ) )
            return false;

        return true;
    }


    /**
     * Builds the hash as a plain sum, so null fields add nothing and swapping equal-hashing values
     * between fields does not change it. It reads the fields directly rather than through getters.
     */
    public int hashCode()
    {
        int result = 0;

        result += super.hashCode();

        if( senderSubID != null )
            result += senderSubID.hashCode();
        if( targetSubID != null )
            result += targetSubID.hashCode();
        if( supervisedSubID != null )
            result += supervisedSubID.hashCode();
        if( partitionNodeName != null )
            result += partitionNodeName.hashCode();
        if( senderPeerID != null )
            result += senderPeerID.hashCode();
        if( targetPeerID != null )
            result += targetPeerID.hashCode();
        // The long is added in long arithmetic and then cast back to int, which keeps only the low
        // 32 bits. For example, result 5 and senderSeqNum 4294967299 (2^32 + 3) give 8.
        result = (int)(result + senderSeqNum);
        result = (int)(result + targetSeqNum);
        // An empty list is skipped, so a null list and an empty one hash the same, just as equals
        // treats them as equal.
        if( checkPoints != null && !checkPoints.isEmpty() )
            result += checkPoints.hashCode();
        // Adds 1 when true. The isSet flags are not hashed, so beans that equals separates only by
        // a flag get the same hash.
        result += possDup ? 1 : 0;
        result += retransmitted ? 1 : 0;
        if( authToken != null )
            result += authToken.hashCode();

        return result;
    }


    /**
     * This method returns {@link #toString(MessageRouting)} for this structure.
     */
    public String toString()
    {
        return toString( this );
    }


    /**
     * Renders [SimpleName|name: value, ...] with only the flagged fields, in this fixed order,
     * then the customFieldsToString text, then ']'. A bean with only senderSeqNum 7 and possDup
     * true gives [MessageRoutingBean|senderSeqNum: 7, possDup: true] followed by the custom fields
     * text.
     */
    public static String toString( MessageRouting messageRouting )
    {
        StringBuilder sb = new StringBuilder();
        sb.append( '[' );
        sb.append( messageRouting.getClass().getSimpleName() );
        sb.append( '|' );

        // first suppresses the ", " before the first field printed; each block clears it after
        // printing.
        boolean first = true;

        if( messageRouting.isSetSenderSubID() )
        {
            if( !first )
                sb.append( ", " );
            sb.append( "senderSubID" );
            sb.append( ": " );
            // A field set to null still has its flag on, so it prints as senderSubID: null. The
            // same holds for every object field below.
            sb.append( messageRouting.getSenderSubID() );
            first = false;
        }

        if( messageRouting.isSetTargetSubID() )
        {
            if( !first )
                sb.append( ", " );
            sb.append( "targetSubID" );
            sb.append( ": " );
            sb.append( messageRouting.getTargetSubID() );
            first = false;
        }

        if( messageRouting.isSetSupervisedSubID() )
        {
            if( !first )
                sb.append( ", " );
            sb.append( "supervisedSubID" );
            sb.append( ": " );
            sb.append( messageRouting.getSupervisedSubID() );
            first = false;
        }

        if( messageRouting.isSetPartitionNodeName() )
        {
            if( !first )
                sb.append( ", " );
            sb.append( "partitionNodeName" );
            sb.append( ": " );
            sb.append( messageRouting.getPartitionNodeName() );
            first = false;
        }

        if( messageRouting.isSetSenderPeerID() )
        {
            if( !first )
                sb.append( ", " );
            sb.append( "senderPeerID" );
            sb.append( ": " );
            sb.append( messageRouting.getSenderPeerID() );
            first = false;
        }

        if( messageRouting.isSetTargetPeerID() )
        {
            if( !first )
                sb.append( ", " );
            sb.append( "targetPeerID" );
            sb.append( ": " );
            sb.append( messageRouting.getTargetPeerID() );
            first = false;
        }

        if( messageRouting.isSetSenderSeqNum() )
        {
            if( !first )
                sb.append( ", " );
            sb.append( "senderSeqNum" );
            sb.append( ": " );
            sb.append( messageRouting.getSenderSeqNum() );
            first = false;
        }

        if( messageRouting.isSetTargetSeqNum() )
        {
            if( !first )
                sb.append( ", " );
            sb.append( "targetSeqNum" );
            sb.append( ": " );
            sb.append( messageRouting.getTargetSeqNum() );
            first = false;
        }

        // The checkpoint block has no colon and brackets its elements, for example checkPoints
        // [cp1, cp2]. A flag that is on with a null or empty list prints checkPoints [].
        if( messageRouting.isSetCheckPoints() )
        {
            if( !first )
                sb.append( ", " );
            sb.append( "checkPoints" );
            sb.append( " [" );
            int size = messageRouting.getCheckPoints().size();
            for( int i = 0; i != size; i++ )
            {
                if( i != 0 )
                    sb.append( ", " );
                sb.append( messageRouting.getCheckPoints().get( i ) );
            }
            sb.append( ']' );
            first = false;
        }

        if( messageRouting.isSetPossDup() )
        {
            if( !first )
                sb.append( ", " );
            sb.append( "possDup" );
            sb.append( ": " );
            sb.append( messageRouting.getPossDup() );
            first = false;
        }

        if( messageRouting.isSetRetransmitted() )
        {
            if( !first )
                sb.append( ", " );
            sb.append( "retransmitted" );
            sb.append( ": " );
            sb.append( messageRouting.getRetransmitted() );
            first = false;
        }

        if( messageRouting.isSetAuthToken() )
        {
            if( !first )
                sb.append( ", " );
            sb.append( "authToken" );
            sb.append( ": " );
            sb.append( messageRouting.getAuthToken() );
            first = false;
        }

        // Appended right after the last field; this method adds no separator before it.
        sb.append( customFieldsToString( messageRouting.getCustomFields() ) );

        sb.append( ']' );
        return sb.toString();
    }


    /** Whether senderSubID is set. */
    protected boolean isSetSenderSubID = false;


    public boolean isSetSenderSubID()
    {
        return isSetSenderSubID;
    }


    /** The senderSubID field */
    protected UserID senderSubID = null;


    /**
     * Returns the value of the senderSubID field.
     *
     * @return The senderSubID field
     */

    public UserID getSenderSubID()
    {
        return senderSubID;
    }


    /**
     * Sets the senderSubID field.
     *
     * @param senderSubID The new value for senderSubID
     */

    public void setSenderSubID( UserID senderSubID )
    {
        this.senderSubID = senderSubID;
        // The flag is set even when the argument is null, which makes toString print the field.
        isSetSenderSubID = true;
    }


    /** Whether targetSubID is set. */
    protected boolean isSetTargetSubID = false;


    public boolean isSetTargetSubID()
    {
        return isSetTargetSubID;
    }


    /** The targetSubID field */
    protected UserID targetSubID = null;


    /**
     * Returns the value of the targetSubID field.
     *
     * @return The targetSubID field
     */

    public UserID getTargetSubID()
    {
        return targetSubID;
    }


    /**
     * Sets the targetSubID field.
     *
     * @param targetSubID The new value for targetSubID
     */

    public void setTargetSubID( UserID targetSubID )
    {
        this.targetSubID = targetSubID;
        isSetTargetSubID = true;
    }


    /** Whether supervisedSubID is set. */
    protected boolean isSetSupervisedSubID = false;


    public boolean isSetSupervisedSubID()
    {
        return isSetSupervisedSubID;
    }


    /** The supervisedSubID field */
    protected UserID supervisedSubID = null;


    /**
     * Returns the value of the supervisedSubID field.
     *
     * @return The supervisedSubID field
     */

    public UserID getSupervisedSubID()
    {
        return supervisedSubID;
    }


    /**
     * Sets the supervisedSubID field.
     *
     * @param supervisedSubID The new value for supervisedSubID
     */

    public void setSupervisedSubID( UserID supervisedSubID )
    {
        this.supervisedSubID = supervisedSubID;
        isSetSupervisedSubID = true;
    }


    /** Whether partitionNodeName is set. */
    protected boolean isSetPartitionNodeName = false;


    public boolean isSetPartitionNodeName()
    {
        return isSetPartitionNodeName;
    }


    /** The partitionNodeName field */
    protected String partitionNodeName = null;


    /**
     * Returns the value of the partitionNodeName field.
     *
     * @return The partitionNodeName field
     */

    public String getPartitionNodeName()
    {
        return partitionNodeName;
    }


    /**
     * Sets the partitionNodeName field.
     *
     * @param partitionNodeName The new value for partitionNodeName
     */

    public void setPartitionNodeName( String partitionNodeName )
    {
        this.partitionNodeName = partitionNodeName;
        isSetPartitionNodeName = true;
    }


    /** Whether senderPeerID is set. */
    protected boolean isSetSenderPeerID = false;


    public boolean isSetSenderPeerID()
    {
        return isSetSenderPeerID;
    }


    /** The senderPeerID field */
    protected PeerID senderPeerID = null;


    /**
     * Returns the value of the senderPeerID field.
     *
     * @return The senderPeerID field
     */

    public PeerID getSenderPeerID()
    {
        return senderPeerID;
    }


    /**
     * Sets the senderPeerID field.
     *
     * @param senderPeerID The new value for senderPeerID
     */

    public void setSenderPeerID( PeerID senderPeerID )
    {
        this.senderPeerID = senderPeerID;
        isSetSenderPeerID = true;
    }


    /** Whether targetPeerID is set. */
    protected boolean isSetTargetPeerID = false;


    public boolean isSetTargetPeerID()
    {
        return isSetTargetPeerID;
    }


    /** The targetPeerID field */
    protected PeerID targetPeerID = null;


    /**
     * Returns the value of the targetPeerID field.
     *
     * @return The targetPeerID field
     */

    public PeerID getTargetPeerID()
    {
        return targetPeerID;
    }


    /**
     * Sets the targetPeerID field.
     *
     * @param targetPeerID The new value for targetPeerID
     */

    public void setTargetPeerID( PeerID targetPeerID )
    {
        this.targetPeerID = targetPeerID;
        isSetTargetPeerID = true;
    }


    /** Whether senderSeqNum is set. */
    protected boolean isSetSenderSeqNum = false;


    public boolean isSetSenderSeqNum()
    {
        return isSetSenderSeqNum;
    }


    /** The senderSeqNum field */
    protected long senderSeqNum = 0;


    /**
     * Returns the value of the senderSeqNum field.
     *
     * @return The senderSeqNum field
     */

    public long getSenderSeqNum()
    {
        return senderSeqNum;
    }


    /**
     * Sets the senderSeqNum field.
     *
     * @param senderSeqNum The new value for senderSeqNum
     */

    public void setSenderSeqNum( long senderSeqNum )
    {
        this.senderSeqNum = senderSeqNum;
        isSetSenderSeqNum = true;
    }


    /** Whether targetSeqNum is set. */
    protected boolean isSetTargetSeqNum = false;


    public boolean isSetTargetSeqNum()
    {
        return isSetTargetSeqNum;
    }


    /** The targetSeqNum field */
    protected long targetSeqNum = 0;


    /**
     * Returns the value of the targetSeqNum field.
     *
     * @return The targetSeqNum field
     */

    public long getTargetSeqNum()
    {
        return targetSeqNum;
    }


    /**
     * Sets the targetSeqNum field.
     *
     * @param targetSeqNum The new value for targetSeqNum
     */

    public void setTargetSeqNum( long targetSeqNum )
    {
        this.targetSeqNum = targetSeqNum;
        isSetTargetSeqNum = true;
    }


    /** Whether checkPoints is set. */
    protected boolean isSetCheckPoints = false;


    public boolean isSetCheckPoints()
    {
        return isSetCheckPoints;
    }


    /** The checkPoints field */
    protected List<CheckPoint> checkPoints = null;


    /**
     * Returns the value of the checkPoints field.
     *
     * @return The checkPoints field
     */

    public List<CheckPoint> getCheckPoints()
    {
        // When no list is held, this returns the immutable shared empty list, so callers must not
        // add to the result. Otherwise it returns the live list, and changes through it change
        // this bean.
        if( checkPoints != null ) return checkPoints;
        return Collections.emptyList();
    }


    /**
     * Sets the checkPoints field.
     *
     * @param values The new value for checkPoints
     */

    public void setCheckPoints( List<CheckPoint> values )
    {
        // Only the exact Collections.EMPTY_LIST instance becomes null; keeping that immutable list
        // would make a later addCheckPoint or appendCheckPoints throw
        // UnsupportedOperationException. Any other list, empty or not, is stored by reference
        // without copying, so later adds and removes here change the caller's list.
        if( values == Collections.EMPTY_LIST )
            checkPoints = null;
        else
            checkPoints = values;
        // The flag is set for null and empty arguments too.
        isSetCheckPoints = true;
    }


    /**
     * Returns 0 for a null list, matching how getCheckPoints reports it.
     */
    public int getCheckPointCount()
    {
        if( checkPoints != null )
            return checkPoints.size();
        return 0;
    }


    public boolean hasCheckPoint( CheckPoint elt )
    {
        // A null elt gives false even if appendCheckPoints put a null into the list. Otherwise
        // List.contains matches by the elements' equals.
        if( (elt != null) && (checkPoints != null) )
            return checkPoints.contains( elt );
        return false;
    }


    /**
     * Replaces the contents with the single elt, reusing the held list through clear. That also
     * empties a list a caller passed to setCheckPoints. A null elt leaves the list as it was but
     * still sets the flag.
     */
    public void setCheckPoint( CheckPoint elt )
    {
        if( elt != null )
        {
            if( checkPoints == null )
                checkPoints = new ArrayList<CheckPoint>();
            else
                checkPoints.clear();
            checkPoints.add( elt );
        }
        isSetCheckPoints = true;
    }


    /**
     * Adds all values in order, nulls included, unlike addCheckPoint. A null values argument makes
     * addAll throw NullPointerException after an empty list may already have been created and
     * before the flag is set.
     */
    public void appendCheckPoints( List<CheckPoint> values )
    {
        if( checkPoints == null )
            checkPoints = new ArrayList<CheckPoint>();
        checkPoints.addAll( values );
        isSetCheckPoints = true;
    }


    /**
     * A null elt is skipped but the flag still goes on. After addCheckPoint(null) on a fresh bean,
     * toString prints checkPoints [] while the list stays null.
     */
    public void addCheckPoint( CheckPoint elt )
    {
        if( elt != null )
        {
            if( checkPoints == null )
                checkPoints = new ArrayList<CheckPoint>();
            checkPoints.add( elt );
        }
        isSetCheckPoints = true;
    }


    /**
     * Removes only the first equal element and leaves the flag on. Removing the last element
     * leaves an empty list, which equals and hashCode treat like no list.
     */
    public void removeCheckPoint( CheckPoint elt )
    {
        if( (elt != null) && (checkPoints != null) )
            checkPoints.remove( elt );
    }


    /** Whether possDup is set. */
    protected boolean isSetPossDup = false;


    public boolean isSetPossDup()
    {
        return isSetPossDup;
    }


    /** The possDup field */
    protected boolean possDup = false;


    /**
     * Returns the value of the possDup field.
     *
     * @return The possDup field
     */

    public boolean getPossDup()
    {
        return possDup;
    }


    /**
     * Sets the possDup field.
     *
     * @param possDup The new value for possDup
     */

    public void setPossDup( boolean possDup )
    {
        this.possDup = possDup;
        isSetPossDup = true;
    }


    /** Whether retransmitted is set. */
    protected boolean isSetRetransmitted = false;


    public boolean isSetRetransmitted()
    {
        return isSetRetransmitted;
    }


    /** The retransmitted field */
    protected boolean retransmitted = false;


    /**
     * Returns the value of the retransmitted field.
     *
     * @return The retransmitted field
     */

    public boolean getRetransmitted()
    {
        return retransmitted;
    }


    /**
     * Sets the retransmitted field.
     *
     * @param retransmitted The new value for retransmitted
     */

    public void setRetransmitted( boolean retransmitted )
    {
        this.retransmitted = retransmitted;
        isSetRetransmitted = true;
    }


    /** Whether authToken is set. */
    protected boolean isSetAuthToken = false;


    public boolean isSetAuthToken()
    {
        return isSetAuthToken;
    }


    /** The authToken field */
    protected AuthToken authToken = null;


    /**
     * Returns the value of the authToken field.
     *
     * @return The authToken field
     */

    public AuthToken getAuthToken()
    {
        return authToken;
    }


    /**
     * Sets the authToken field.
     *
     * @param authToken The new value for authToken
     */

    public void setAuthToken( AuthToken authToken )
    {
        this.authToken = authToken;
        isSetAuthToken = true;
    }


    public short getCodecType()
    {
        return 6;
    }


    /**
     * Only the checkpoint flag is on in the result. The local named checkPoints holds one default
     * element, not a list.
     */
    public static MessageRoutingBean createDefault()
    {
        MessageRoutingBean value = new MessageRoutingBean();
        CheckPoint checkPoints = CheckPointBean.createDefault();
        value.addCheckPoint( checkPoints );
        return value;
    }

} // MessageRoutingBean
