/*
 * Holds the fields of a logon message, each paired with an isSet flag that its setter raises, so
 * callers can tell a field that was never assigned from one assigned null or false. The message
 * routing is the exception: it has no flag, and getMessageRouting creates an empty
 * MessageRoutingBean on first access, so it is never seen as null. equals and the static toString
 * read the other side only through the Logon interface, so they accept any Logon implementation.
 * createDefault builds an instance whose routing comes from MessageRoutingBean.createDefault and
 * leaves every other field unset.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;
import com.ixvalio.messages.fields.Login;
import com.ixvalio.messages.fields.LogonRequestID;
import com.ixvalio.messages.fields.Password;
import com.ixvalio.messages.fields.PeerID;

/**
 * Structure representing Logon
 */
public class LogonBean 
    extends AbstractStructure
    implements Logon
{

    private static final long serialVersionUID = 10275539472837495L;

    /**
     * Starts from super.clone() and then re-applies each field through its setter, which also
     * raises that field's isSet flag on the copy. Object fields are re-applied only when non-null,
     * and the two booleans only when their flag is set. The routing is the only field that is
     * itself cloned; the identifier, login, password, peer and partition values are handed to the
     * copy as the same references.
     */
    @Override
    public LogonBean clone()
    {
        LogonBean cloned = (LogonBean) super.clone();

        if (this.logonRequestID != null)
        {
            cloned.setLogonRequestID(this.logonRequestID);
        }

        if (this.login != null)
        {
            cloned.setLogin(this.login);
        }

        if (this.pwd != null)
        {
            cloned.setPwd(this.pwd);
        }

        if (this.peerID != null)
        {
            cloned.setPeerID(this.peerID);
        }

        if (this.isSetIsForceIfAlreadyConnected)
        {
            cloned.setIsForceIfAlreadyConnected(this.isForceIfAlreadyConnected);
        }

        if (this.partitionNodeName != null)
        {
            cloned.setPartitionNodeName(this.partitionNodeName);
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
     * Compares against any Logon, reading the other side through its getters. Object fields are
     * compared by value, with null matching only null, and their isSet flags are ignored. The two
     * booleans are compared by flag as well as by value.
     */
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }

        if (!(obj instanceof Logon))
        {
            return false;
        }

        Logon other = (Logon) obj;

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

        if (this.login == null)
        {
            if (other.getLogin() != null)
            {
                return false;
            }
        }
        else if (!this.login.equals(other.getLogin()))
        {
            return false;
        }

        if (this.pwd == null)
        {
            if (other.getPwd() != null)
            {
                return false;
            }
        }
        else if (!this.pwd.equals(other.getPwd()))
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

        // The flag is checked before the value because an unset boolean and one explicitly set to
        // false both read as false; this check is what tells them apart.
        if (this.isSetIsForceIfAlreadyConnected != other.isSetIsForceIfAlreadyConnected())
        {
            return false;
        }
        if (this.isForceIfAlreadyConnected != other.getIsForceIfAlreadyConnected())
        {
            return false;
        }

        if (this.partitionNodeName == null)
        {
            if (other.getPartitionNodeName() != null)
            {
                return false;
            }
        }
        else if (!this.partitionNodeName.equals(other.getPartitionNodeName()))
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

        // Goes through getMessageRouting on both sides, so a missing routing is first replaced by
        // a new empty MessageRoutingBean; equals can therefore attach a routing to this object
        // and, when other is a LogonBean, to other as well.
        if (!getMessageRouting().equals(other.getMessageRouting()))
        {
            return false;
        }

        return true;
    }

    /**
     * Sums the superclass hash with the hash of each non-null object field, adding 1 for each
     * boolean that is true; isSet flags play no part. For example, with superclass hash h, login
     * hashing to 10, pwd hashing to 5, isForceIfAlreadyConnected true and every other field null
     * or false, the result is h + 16. Overflow wraps as int addition does.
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

        if (this.login != null)
        {
            result += this.login.hashCode();
        }

        if (this.pwd != null)
        {
            result += this.pwd.hashCode();
        }

        if (this.peerID != null)
        {
            result += this.peerID.hashCode();
        }

        result += this.isForceIfAlreadyConnected
                ? 1
                : 0;

        if (this.partitionNodeName != null)
        {
            result += this.partitionNodeName.hashCode();
        }

        result += this.generateAliveOrders
                ? 1
                : 0;

        // Reads the field rather than the getter, so hashing never creates a routing; an absent
        // routing adds nothing.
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
     * Writes the runtime class's simple name, then the routing, then each field whose isSet flag
     * is raised, then the custom fields, inside square brackets. A field set to null still
     * appears, as "name: null". With only the login set, the text is "[LogonBean|messageRouting: "
     * plus the routing text, then ", login: " plus the login text, then the custom-field text and
     * "]".
     */
    public static String toString(Logon logon)
    {
        StringBuilder sb = new StringBuilder();
        sb.append('[');
        sb.append(logon.getClass().getSimpleName());
        sb.append('|');

        // The routing is written first in every case, so first is false for each later field and
        // every one of them is preceded by ", ".
        boolean first = true;

        if (first == false)
        {
            sb.append(", ");
        }
        sb.append("messageRouting");
        sb.append(": ");
        sb.append(logon.getMessageRouting());
        first = false;

        if (logon.isSetLogonRequestID())
        {
            if (first == false)
            {
                sb.append(", ");
            }
            sb.append("logonRequestID");
            sb.append(": ");
            sb.append(logon.getLogonRequestID());
            first = false;
        }

        if (logon.isSetLogin())
        {
            if (first == false)
            {
                sb.append(", ");
            }
            sb.append("login");
            sb.append(": ");
            sb.append(logon.getLogin());
            first = false;
        }

        if (logon.isSetPwd())
        {
            if (first == false)
            {
                sb.append(", ");
            }
            sb.append("pwd");
            sb.append(": ");
            // Only the presence of a password is shown, as a fixed mask; its value is never read
            // here.
            sb.append("******");
            first = false;
        }

        if (logon.isSetPeerID())
        {
            if (first == false)
            {
                sb.append(", ");
            }
            sb.append("peerID");
            sb.append(": ");
            sb.append(logon.getPeerID());
            first = false;
        }

        if (logon.isSetIsForceIfAlreadyConnected())
        {
            if (first == false)
            {
                sb.append(", ");
            }
            sb.append("isForceIfAlreadyConnected");
            sb.append(": ");
            sb.append(logon.getIsForceIfAlreadyConnected());
            first = false;
        }

        if (logon.isSetPartitionNodeName())
        {
            if (first == false)
            {
                sb.append(", ");
            }
            sb.append("partitionNodeName");
            sb.append(": ");
            sb.append(logon.getPartitionNodeName());
            first = false;
        }

        if (logon.isSetGenerateAliveOrders())
        {
            if (first == false)
            {
                sb.append(", ");
            }
            sb.append("generateAliveOrders");
            sb.append(": ");
            sb.append(logon.getGenerateAliveOrders());
            first = false;
        }

        // Custom fields come from the inherited getCustomFields and are placed after all named
        // fields, just before the closing bracket.
        sb.append(customFieldsToString(logon.getCustomFields()));

        sb.append(']');

        return sb.toString();
    }

    /**
     * Records that setLogonRequestID ran, not that the value is non-null; nothing in this class
     * lowers it again.
     */
    protected boolean isSetLogonRequestID;

    /**
     * @see Logon#isSetLogonRequestID()
     */
    @Override
    public boolean isSetLogonRequestID()
    {
        return this.isSetLogonRequestID;
    }

    protected LogonRequestID logonRequestID = null;

    /**
     * @see Logon#getLogonRequestID()
     */
    @Override
    public LogonRequestID getLogonRequestID()
    {
        return this.logonRequestID;
    }

    /**
     * @see Logon#setLogonRequestID(com.ixvalio.messages.fields.LogonRequestID)
     */
    @Override
    public void setLogonRequestID(LogonRequestID logonRequestID)
    {
        this.logonRequestID = logonRequestID;
        // The flag is raised even when null is passed, so toString will then print the field as
        // null.
        this.isSetLogonRequestID = true;
    }

    protected boolean isSetLogin;

    /**
     * @see Logon#isSetLogin()
     */
    @Override
    public boolean isSetLogin()
    {
        return this.isSetLogin;
    }

    protected Login login = null;

    /**
     * @see Logon#getLogin()
     */
    @Override
    public Login getLogin()
    {
        return this.login;
    }

    /**
     * @see Logon#setLogin(com.ixvalio.messages.fields.Login)
     */
    @Override
    public void setLogin(Login login)
    {
        this.login = login;
        this.isSetLogin = true;
    }

    protected boolean isSetPwd;

    /**
     * @see Logon#isSetPwd()
     */
    @Override
    public boolean isSetPwd()
    {
        return this.isSetPwd;
    }

    protected Password pwd = null;

    /**
     * @see Logon#getPwd()
     */
    @Override
    public Password getPwd()
    {
        return this.pwd;
    }

    /**
     * @see Logon#setPwd(com.ixvalio.messages.fields.Password)
     */
    @Override
    public void setPwd(Password pwd)
    {
        this.pwd = pwd;
        this.isSetPwd = true;
    }

    protected boolean isSetPeerID;

    /**
     * @see Logon#isSetPeerID()
     */
    @Override
    public boolean isSetPeerID()
    {
        return this.isSetPeerID;
    }

    protected PeerID peerID = null;

    /**
     * @see Logon#getPeerID()
     */
    @Override
    public PeerID getPeerID()
    {
        return this.peerID;
    }

    /**
     * @see Logon#setPeerID(com.ixvalio.messages.fields.PeerID)
     */
    @Override
    public void setPeerID(PeerID peerID)
    {
        this.peerID = peerID;
        this.isSetPeerID = true;
    }

    protected boolean isSetIsForceIfAlreadyConnected;

    /**
     * @see Logon#isSetIsForceIfAlreadyConnected()
     */
    @Override
    public boolean isSetIsForceIfAlreadyConnected()
    {
        return this.isSetIsForceIfAlreadyConnected;
    }

    /**
     * Holds false both when never set and when set to false; only isSetIsForceIfAlreadyConnected
     * separates the two cases.
     */
    protected boolean isForceIfAlreadyConnected = false;

    @Override
    public boolean getIsForceIfAlreadyConnected()
    {
        return this.isForceIfAlreadyConnected;

    }

    /**
     * @see Logon#setIsForceIfAlreadyConnected(boolean)
     */
    @Override
    public void setIsForceIfAlreadyConnected(boolean isForceIfAlreadyConnected)
    {
        this.isForceIfAlreadyConnected = isForceIfAlreadyConnected;
        this.isSetIsForceIfAlreadyConnected = true;
    }

    protected boolean isSetPartitionNodeName;

    /**
     * @see Logon#isSetPartitionNodeName()
     */
    @Override
    public boolean isSetPartitionNodeName()
    {
        return this.isSetPartitionNodeName;
    }

    protected String partitionNodeName = null;

    /**
     * @see Logon#getPartitionNodeName()
     */
    @Override
    public String getPartitionNodeName()
    {
        return this.partitionNodeName;
    }

    /**
     * @see Logon#setPartitionNodeName(java.lang.String)
     */
    @Override
    public void setPartitionNodeName(String partitionNodeName)
    {
        this.partitionNodeName = partitionNodeName;
        this.isSetPartitionNodeName = true;
    }

    protected boolean isSetGenerateAliveOrders;

    /**
     * @see Logon#isSetGenerateAliveOrders()
     */
    @Override
    public boolean isSetGenerateAliveOrders()
    {
        return this.isSetGenerateAliveOrders;
    }

    protected boolean generateAliveOrders = false;

    @Override
    public boolean getGenerateAliveOrders()
    {
        return this.generateAliveOrders;

    }

    /**
     * @see Logon#setGenerateAliveOrders(boolean)
     */
    @Override
    public void setGenerateAliveOrders(boolean generateAliveOrders)
    {
        this.generateAliveOrders = generateAliveOrders;
        this.isSetGenerateAliveOrders = true;
    }

    /**
     * @see Logon#isSetMessageRouting()
     */
    @Override
    public boolean isSetMessageRouting()
    {
        // Always true because getMessageRouting fills in a routing whenever none is held.
        return true;
    }

    protected MessageRouting messageRouting = null;

    /**
     * @see Logon#getMessageRouting()
     */
    @Override
    public MessageRouting getMessageRouting()
    {
        // The lazily created routing stays attached to this object, so a plain read can change
        // what clone and hashCode later see, since they read the field directly.
        if (this.messageRouting == null)
        {
            this.messageRouting = new MessageRoutingBean();
        }

        return this.messageRouting;
    }

    /**
     * @see Logon#setMessageRouting(com.ixvalio.messages.structures.MessageRouting)
     */
    @Override
    public void setMessageRouting(MessageRouting messageRouting)
    {
        // No flag is kept; passing null only drops the routing, and the next getMessageRouting
        // call puts a new empty MessageRoutingBean in its place.
        this.messageRouting = messageRouting;
    }

    /**
     * @see com.ixvalio.messages.Message#getCodecType()
     */
    @Override
    public short getCodecType()
    {
        return 83;
    }


    /**
     * Only the routing is filled in, so every isSet flag stays false and toString shows just the
     * routing and custom fields.
     */
    public static LogonBean createDefault()
    {
        //CHECKSTYLE:OFF
        LogonBean value;

        value = new LogonBean();

        value.setMessageRouting(MessageRoutingBean.createDefault());
        
      
        //CHECKSTYLE:ON

        return value;
    }
}
