/*
 * Holds the fields of a logon response: request identifier, user, logon status, authentication
 * response, peer, node status and two boolean indicators, each with an isSet flag raised by its
 * setter. The message routing has no flag and is created on demand by getMessageRouting, so it
 * never reads as null. clone copies the set fields onto a superclass copy, deeply for the user,
 * the authentication response and the routing. equals and the static toString read the other side
 * only through the LogonResponse interface. createDefault prefills user, authentication response
 * and routing from their own createDefault factories.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;
import com.ixvalio.messages.fields.LogonRequestID;
import com.ixvalio.messages.fields.LogonStatus;
import com.ixvalio.messages.fields.NodeStatus;
import com.ixvalio.messages.fields.PeerID;

/**
 * Structure representing LogonResponse
 */
public class LogonResponseBean
    extends AbstractStructure
    implements LogonResponse
{

    /**
     * Fixed serialization version; serialized instances only deserialize against this class while
     * it stays unchanged.
     */
    private static final long serialVersionUID = 10275539472837495L;

    /**
     * Starts from super.clone() and re-applies each field through its setter, which raises the
     * matching isSet flag on the copy. Object fields are re-applied only when non-null, and the
     * two booleans only when their flag is set. The user, authentication response and routing are
     * themselves cloned, so the copy does not hold the same instances; the request identifier,
     * logon status, peer and node status are handed over as the same references.
     */
    @Override
    public LogonResponseBean clone()
    {
        LogonResponseBean cloned = (LogonResponseBean) super.clone();

        if (this.logonRequestID != null)
        {
            cloned.setLogonRequestID(this.logonRequestID);
        }

        if (this.user != null)
        {
            cloned.setUser(this.user.clone());
        }

        if (this.logonStatus != null)
        {
            cloned.setLogonStatus(this.logonStatus);
        }

        if (this.authenticationResponse != null)
        {
            cloned.setAuthenticationResponse(this.authenticationResponse.clone());
        }

        if (this.peerID != null)
        {
            cloned.setPeerID(this.peerID);
        }

        // A boolean is copied only when it was explicitly set; an unset one is not re-applied, so
        // the copy's flag for it is not raised here.
        if (this.isSetWasAlreadyLoggedIn)
        {
            cloned.setWasAlreadyLoggedIn(this.wasAlreadyLoggedIn);
        }

        if (this.nodeStatus != null)
        {
            cloned.setNodeStatus(this.nodeStatus);
        }

        if (this.isSetGenerateAliveOrders)
        {
            cloned.setGenerateAliveOrders(this.generateAliveOrders);
        }

        if (this.messageRouting != null)
        {
            cloned.setMessageRouting(this.messageRouting.clone());
        }

        return cloned;
    }

    /**
     * Compares against any LogonResponse, reading the other side through its getters. The seven
     * object fields are compared by value, null matching only null, without their isSet flags. The
     * two booleans are compared first by flag and then by value, so an unset wasAlreadyLoggedIn
     * does not equal one explicitly set to false.
     */
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }

        if (!(obj instanceof LogonResponse))
        {
            return false;
        }

        LogonResponse other = (LogonResponse) obj;

        if (this.logonRequestID == null)
        {
            if (other.getLogonRequestID() != null)
            {
                return false;
            }
        }
        else if (!this.logonRequestID.equals(other.getLogonRequestID()))
        {
            return false;
        }

        // The user and authentication response are compared through their own equals, so two
        // responses holding separate but equal user objects, as after clone, compare equal here.
        if (this.user == null)
        {
            if (other.getUser() != null)
            {
                return false;
            }
        }
        else if (!this.user.equals(other.getUser()))
        {
            return false;
        }

        if (this.logonStatus == null)
        {
            if (other.getLogonStatus() != null)
            {
                return false;
            }
        }
        else if (!this.logonStatus.equals(other.getLogonStatus()))
        {
            return false;
        }

        if (this.authenticationResponse == null)
        {
            if (other.getAuthenticationResponse() != null)
            {
                return false;
            }
        }
        else if (!this.authenticationResponse.equals(other.getAuthenticationResponse()))
        {
            return false;
        }

        if (this.peerID == null)
        {
            if (other.getPeerID() != null)
            {
                return false;
            }
        }
        else if (!this.peerID.equals(other.getPeerID()))
        {
            return false;
        }

        if (this.isSetWasAlreadyLoggedIn != other.isSetWasAlreadyLoggedIn())
        {
            return false;
        }
        if (this.wasAlreadyLoggedIn != other.getWasAlreadyLoggedIn())
        {
            return false;
        }

        if (this.nodeStatus == null)
        {
            if (other.getNodeStatus() != null)
            {
                return false;
            }
        }
        else if (!this.nodeStatus.equals(other.getNodeStatus()))
        {
            return false;
        }

        if (this.isSetGenerateAliveOrders != other.isSetGenerateAliveOrders())
        {
            return false;
        }
        if (this.generateAliveOrders != other.getGenerateAliveOrders())
        {
            return false;
        }

        // Both sides are read through getMessageRouting, which attaches a new empty
        // MessageRoutingBean where none is held; comparing can thus change this object and, when
        // other is a LogonResponseBean, other too.
        if (!getMessageRouting().equals(other.getMessageRouting()))
        {
            return false;
        }

        return true;
    }

    /**
     * Adds the superclass hash, the hash of each non-null object field, and 1 for each boolean
     * that is true; isSet flags are left out. For example, with superclass hash h, logonStatus
     * hashing to 7, nodeStatus hashing to 3, wasAlreadyLoggedIn true, generateAliveOrders true and
     * every other field null or false, the result is h + 12. Sums wrap on int overflow.
     */
    @Override
    public int hashCode()
    {
        int result = 0;

        result += super.hashCode();

        if (this.logonRequestID != null)
        {
            result += this.logonRequestID.hashCode();
        }

        if (this.user != null)
        {
            result += this.user.hashCode();
        }

        if (this.logonStatus != null)
        {
            result += this.logonStatus.hashCode();
        }

        if (this.authenticationResponse != null)
        {
            result += this.authenticationResponse.hashCode();
        }

        if (this.peerID != null)
        {
            result += this.peerID.hashCode();
        }

        result += this.wasAlreadyLoggedIn
                ? 1
                : 0;

        if (this.nodeStatus != null)
        {
            result += this.nodeStatus.hashCode();
        }

        result += this.generateAliveOrders
                ? 1
                : 0;

        // The field is read directly, so hashing never creates a routing; an absent one adds
        // nothing.
        if (this.messageRouting != null)
        {
            result += this.messageRouting.hashCode();
        }

        return result;
    }

    @Override
    public String toString()
    {
        return toString(this);
    }

    /**
     * Writes the simple name of the runtime class, then the routing, then each field whose isSet
     * flag is raised in declaration order, then the custom fields, all inside square brackets. A
     * field set to null still prints, as "name: null". For a response with only logonStatus set,
     * the text is "[LogonResponseBean|messageRouting: " plus the routing text, then ",
     * logonStatus: " plus the status text, then the custom-field text and "]". Reading the routing
     * may attach one to the argument.
     */
    public static String toString(LogonResponse logonResponse)
    {
        StringBuilder sb = new StringBuilder();
        sb.append('[');
        sb.append(logonResponse.getClass().getSimpleName());
        sb.append('|');

        // The routing always comes first, so each later field, whichever is set, gets a leading ",
        // ".
        boolean first = true;

        if (first == false)
        {
            sb.append(", ");
        }
        sb.append("messageRouting");
        sb.append(": ");
        sb.append(logonResponse.getMessageRouting());
        first = false;

        if (logonResponse.isSetLogonRequestID())
        {
            if (first == false)
            {
                sb.append(", ");
            }
            sb.append("logonRequestID");
            sb.append(": ");
            sb.append(logonResponse.getLogonRequestID());
            first = false;
        }

        if (logonResponse.isSetUser())
        {
            if (first == false)
            {
                sb.append(", ");
            }
            sb.append("user");
            sb.append(": ");
            // The user is printed through its own toString, so its text is nested inside this one.
            sb.append(logonResponse.getUser());
            first = false;
        }

        if (logonResponse.isSetLogonStatus())
        {
            if (first == false)
            {
                sb.append(", ");
            }
            sb.append("logonStatus");
            sb.append(": ");
            sb.append(logonResponse.getLogonStatus());
            first = false;
        }

        if (logonResponse.isSetAuthenticationResponse())
        {
            if (first == false)
            {
                sb.append(", ");
            }
            sb.append("authenticationResponse");
            sb.append(": ");
            sb.append(logonResponse.getAuthenticationResponse());
            first = false;
        }

        if (logonResponse.isSetPeerID())
        {
            if (first == false)
            {
                sb.append(", ");
            }
            sb.append("peerID");
            sb.append(": ");
            sb.append(logonResponse.getPeerID());
            first = false;
        }

        if (logonResponse.isSetWasAlreadyLoggedIn())
        {
            if (first == false)
            {
                sb.append(", ");
            }
            sb.append("wasAlreadyLoggedIn");
            sb.append(": ");
            sb.append(logonResponse.getWasAlreadyLoggedIn());
            first = false;
        }

        if (logonResponse.isSetNodeStatus())
        {
            if (first == false)
            {
                sb.append(", ");
            }
            sb.append("nodeStatus");
            sb.append(": ");
            sb.append(logonResponse.getNodeStatus());
            first = false;
        }

        if (logonResponse.isSetGenerateAliveOrders())
        {
            if (first == false)
            {
                sb.append(", ");
            }
            sb.append("generateAliveOrders");
            sb.append(": ");
            sb.append(logonResponse.getGenerateAliveOrders());
            first = false;
        }

        // Custom fields come from the inherited getCustomFields and follow all named fields, just
        // before the closing bracket.
        sb.append(customFieldsToString(logonResponse.getCustomFields()));

        sb.append(']');

        return sb.toString();
    }

    protected boolean isSetLogonRequestID;

    /**
     * @see LogonResponse#isSetLogonRequestID()
     */
    @Override
    public boolean isSetLogonRequestID()
    {
        return this.isSetLogonRequestID;
    }

    protected LogonRequestID logonRequestID = null;

    /**
     * @see LogonResponse#getLogonRequestID()
     */
    @Override
    public LogonRequestID getLogonRequestID()
    {
        return this.logonRequestID;
    }

    /**
     * @see LogonResponse#setLogonRequestID(com.ixvalio.messages.fields.LogonRequestID)
     */
    @Override
    public void setLogonRequestID(LogonRequestID logonRequestID)
    {
        this.logonRequestID = logonRequestID;
        this.isSetLogonRequestID = true;
    }

    /**
     * Raised by setUser, including when it is passed null, and not lowered by anything in this
     * class; it tells whether the setter ran, not whether a user is present.
     */
    protected boolean isSetUser;

    /**
     * @see LogonResponse#isSetUser()
     */
    @Override
    public boolean isSetUser()
    {
        return this.isSetUser;
    }

    protected User user = null;

    /**
     * @see LogonResponse#getUser()
     */
    @Override
    public User getUser()
    {
        return this.user;
    }

    /**
     * @see LogonResponse#setUser(com.ixvalio.messages.structures.User)
     */
    @Override
    public void setUser(User user)
    {
        this.user = user;
        // Setting the flag after the value means a null user counts as set, so toString prints
        // "user: null" while equals sees only the null.
        this.isSetUser = true;
    }

    protected boolean isSetLogonStatus;

    /**
     * @see LogonResponse#isSetLogonStatus()
     */
    @Override
    public boolean isSetLogonStatus()
    {
        return this.isSetLogonStatus;
    }

    protected LogonStatus logonStatus = null;

    /**
     * @see LogonResponse#getLogonStatus()
     */
    @Override
    public LogonStatus getLogonStatus()
    {
        return this.logonStatus;
    }

    /**
     * @see LogonResponse#setLogonStatus(com.ixvalio.messages.fields.LogonStatus)
     */
    @Override
    public void setLogonStatus(LogonStatus logonStatus)
    {
        this.logonStatus = logonStatus;
        this.isSetLogonStatus = true;
    }

    protected boolean isSetAuthenticationResponse;

    /**
     * @see LogonResponse#isSetAuthenticationResponse()
     */
    @Override
    public boolean isSetAuthenticationResponse()
    {
        return this.isSetAuthenticationResponse;
    }

    protected AuthenticationResponse authenticationResponse = null;

    /**
     * @see LogonResponse#getAuthenticationResponse()
     */
    @Override
    public AuthenticationResponse getAuthenticationResponse()
    {
        return this.authenticationResponse;
    }

    /**
     * @see LogonResponse#setAuthenticationResponse(com.ixvalio.messages.structures.AuthenticationResponse)
     */
    @Override
    public void setAuthenticationResponse(AuthenticationResponse authenticationResponse)
    {
        this.authenticationResponse = authenticationResponse;
        this.isSetAuthenticationResponse = true;
    }

    protected boolean isSetPeerID;

    /**
     * @see LogonResponse#isSetPeerID()
     */
    @Override
    public boolean isSetPeerID()
    {
        return this.isSetPeerID;
    }

    protected PeerID peerID = null;

    /**
     * @see LogonResponse#getPeerID()
     */
    @Override
    public PeerID getPeerID()
    {
        return this.peerID;
    }

    /**
     * @see LogonResponse#setPeerID(com.ixvalio.messages.fields.PeerID)
     */
    @Override
    public void setPeerID(PeerID peerID)
    {
        this.peerID = peerID;
        this.isSetPeerID = true;
    }

    protected boolean isSetWasAlreadyLoggedIn;

    /**
     * @see LogonResponse#isSetWasAlreadyLoggedIn()
     */
    @Override
    public boolean isSetWasAlreadyLoggedIn()
    {
        return this.isSetWasAlreadyLoggedIn;
    }

    /**
     * Reads false both when never set and when set to false; isSetWasAlreadyLoggedIn is the only
     * way to tell them apart.
     */
    protected boolean wasAlreadyLoggedIn = false;

    @Override
    public boolean getWasAlreadyLoggedIn()
    {
        return this.wasAlreadyLoggedIn;

    }

    /**
     * @see LogonResponse#setWasAlreadyLoggedIn(boolean)
     */
    @Override
    public void setWasAlreadyLoggedIn(boolean wasAlreadyLoggedIn)
    {
        this.wasAlreadyLoggedIn = wasAlreadyLoggedIn;
        this.isSetWasAlreadyLoggedIn = true;
    }

    protected boolean isSetNodeStatus;

    /**
     * @see LogonResponse#isSetNodeStatus()
     */
    @Override
    public boolean isSetNodeStatus()
    {
        return this.isSetNodeStatus;
    }

    protected NodeStatus nodeStatus = null;

    /**
     * @see LogonResponse#getNodeStatus()
     */
    @Override
    public NodeStatus getNodeStatus()
    {
        return this.nodeStatus;
    }

    /**
     * @see LogonResponse#setNodeStatus(com.ixvalio.messages.fields.NodeStatus)
     */
    @Override
    public void setNodeStatus(NodeStatus nodeStatus)
    {
        this.nodeStatus = nodeStatus;
        this.isSetNodeStatus = true;
    }

    protected boolean isSetGenerateAliveOrders;

    /**
     * @see LogonResponse#isSetGenerateAliveOrders()
     */
    @Override
    public boolean isSetGenerateAliveOrders()
    {
        return this.isSetGenerateAliveOrders;
    }

    /**
     * Same default as wasAlreadyLoggedIn; isSetGenerateAliveOrders separates unset from false.
     */
    protected boolean generateAliveOrders = false;

    @Override
    public boolean getGenerateAliveOrders()
    {
        return this.generateAliveOrders;

    }

    /**
     * @see LogonResponse#setGenerateAliveOrders(boolean)
     */
    @Override
    public void setGenerateAliveOrders(boolean generateAliveOrders)
    {
        this.generateAliveOrders = generateAliveOrders;
        this.isSetGenerateAliveOrders = true;
    }

    /**
     * @see LogonResponse#isSetMessageRouting()
     */
    @Override
    public boolean isSetMessageRouting()
    {
        // Always true, since getMessageRouting supplies a routing whenever none is held.
        return true;
    }

    protected MessageRouting messageRouting = null;

    /**
     * @see LogonResponse#getMessageRouting()
     */
    @Override
    public MessageRouting getMessageRouting()
    {
        // Creating the routing here stores it on this object, so after any read the field is
        // non-null and clone and hashCode include it.
        if (this.messageRouting == null)
        {
            this.messageRouting = new MessageRoutingBean();
        }

        return this.messageRouting;
    }

    /**
     * @see LogonResponse#setMessageRouting(com.ixvalio.messages.structures.MessageRouting)
     */
    @Override
    public void setMessageRouting(MessageRouting messageRouting)
    {
        // No flag is kept for the routing; setting null just means the next read creates a fresh
        // empty MessageRoutingBean.
        this.messageRouting = messageRouting;
    }

    /**
     * @see com.ixvalio.messages.Message#getCodecType()
     */
    @Override
    public short getCodecType()
    {
        // Returns the constant declared on the LogonResponse interface, so the code used here and
        // any code matched against that constant stay the same value.
        return LogonResponse_CODEC_TYPE;
    }


    /**
     * Unlike a freshly constructed bean, this one has the user, authentication response and
     * routing filled from their own createDefault factories. Because the user and authentication
     * response go through their setters, their isSet flags are raised and toString prints them,
     * while every other flag stays false.
     */
    public static LogonResponseBean createDefault()
    {
        //CHECKSTYLE:OFF
        LogonResponseBean value;

        value = new LogonResponseBean();

        value.setUser(UserBean.createDefault());
        value.setAuthenticationResponse(AuthenticationResponseBean.createDefault());
        value.setMessageRouting(MessageRoutingBean.createDefault());
        
      
        //CHECKSTYLE:ON

        return value;
    }
}
