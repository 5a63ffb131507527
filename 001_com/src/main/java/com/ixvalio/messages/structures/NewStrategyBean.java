/*
 * Holds a strategy request: a client strategy ID, a root NewOperation, owner and client user IDs,
 * and a MessageRouting that is created on demand. Each setter stores its reference and raises a
 * per-field flag, which toString uses to decide what to print. equals and hashCode read the fields
 * directly. The routing is the exception: it always reports as set, equals and toString read it
 * through getMessageRouting, which builds a MessageRoutingBean when absent, and createDefault
 * fills it in up front.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;
import com.ixvalio.messages.fields.ClientStrategyID;
import com.ixvalio.messages.fields.UserID;

public class NewStrategyBean extends AbstractStructure implements NewStrategy
{
    private static final long serialVersionUID = 10275539472837495L;

    @Override
    public NewStrategyBean clone()
    {
        // The ID fields are handed to the copy by reference, while the operation and routing are
        // deep-copied through their clone methods. Only those two can be changed in the copy
        // without reaching this bean.
        NewStrategyBean cloned = (NewStrategyBean) super.clone();

        if(this.clientStrategyID != null)
        {
            cloned.setClientStrategyID(this.clientStrategyID);
        }

        if(this.operation != null)
        {
            cloned.setOperation(this.operation.clone());
        }

        if(this.ownerID != null)
        {
            cloned.setOwnerID(this.ownerID);
        }

        if(this.client != null)
        {
            cloned.setClient(this.client);
        }

        if(this.messageRouting != null)
        {
            cloned.setMessageRouting(this.messageRouting.clone());
        }

        return cloned;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        // Any NewStrategy implementation may compare equal. Fields are compared null-safely, and
        // set flags are not compared.
        if (!(obj instanceof NewStrategy))
        {
            return false;
        }
        NewStrategy other = (NewStrategy)obj;
        if (this.clientStrategyID == null)
        {
            if (other.getClientStrategyID() != null)
            {
                return false;
            }
        }
        else if (!this.clientStrategyID.equals(other.getClientStrategyID()))
        {
            return false;
        }
        if (this.operation == null)
        {
            if (other.getOperation() != null)
            {
                return false;
            }
        }
        else if (!this.operation.equals(other.getOperation()))
        {
            return false;
        }
        if (this.ownerID == null)
        {
            if (other.getOwnerID() != null)
            {
                return false;
            }
        }
        else if (!this.ownerID.equals(other.getOwnerID()))
        {
            return false;
        }
        if (this.client == null)
        {
            if (other.getClient() != null)
            {
                return false;
            }
        }
        else if (!this.client.equals(other.getClient()))
        {
            return false;
        }

        // getMessageRouting builds a MessageRoutingBean on whichever side lacks one, so this
        // comparison can assign a routing to a bean that had none. A bean without routing is then
        // compared against that newly built one.
        if (!getMessageRouting().equals(other.getMessageRouting()))
        {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode()
    {
        int result = 0;
        // Hashes are summed. For example, super 1, ID 2, operation 3 and no owner, client or
        // routing give 6, and int overflow wraps.
        result += super.hashCode();
        if (this.clientStrategyID != null)
        {
            result += this.clientStrategyID.hashCode();
        }
        if (this.operation != null)
        {
            result += this.operation.hashCode();
        }
        if (this.ownerID != null)
        {
            result += this.ownerID.hashCode();
        }
        if (this.client != null)
        {
            result += this.client.hashCode();
        }

        // The field is read directly here, so hashing never creates a routing and a null routing
        // adds 0.
        if(this.messageRouting != null)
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

    public static String toString(NewStrategy newStrategy)
    {
        StringBuilder sb = new StringBuilder();
        sb.append('[');
        sb.append(newStrategy.getClass().getSimpleName());
        sb.append('|');
        boolean first = true;

        // first is still true here, so no separator is written. messageRouting is always printed,
        // through the creating getter, so every output begins with it and each later field is
        // preceded by a comma.
        if(!first)
        {
            sb.append(", ");
        }
        sb.append("messageRouting");
        sb.append(": ");
        sb.append(newStrategy.getMessageRouting());
        first = false;

        if(newStrategy.isSetClientStrategyID())
        {
            if(!first)
            {
                sb.append(", ");
            }
            sb.append("clientStrategyID");
            sb.append(": ");
            sb.append(newStrategy.getClientStrategyID());
            first = false;
        }

        if(newStrategy.isSetOperation())
        {
            if(!first)
            {
                sb.append(", ");
            }
            sb.append("operation");
            sb.append(": ");
            sb.append(newStrategy.getOperation());
            first = false;
        }

        if(newStrategy.isSetOwnerID())
        {
            if(!first)
            {
                sb.append(", ");
            }
            sb.append("ownerID");
            sb.append(": ");
            sb.append(newStrategy.getOwnerID());
            first = false;
        }

        if(newStrategy.isSetClient())
        {
            if(!first)
            {
                sb.append(", ");
            }
            sb.append("client");
            sb.append(": ");
            sb.append(newStrategy.getClient());
            first = false;
        }

        sb.append(customFieldsToString(newStrategy.getCustomFields()));
        sb.append(']');
        return sb.toString();
    }

    /**
     * Raised by its setter even for null and never lowered here. The same holds for the operation,
     * owner and client flags below.
     */
    protected boolean isSetClientStrategyID;
    @Override
    public boolean isSetClientStrategyID()
    {
        return this.isSetClientStrategyID;
    }

    protected ClientStrategyID clientStrategyID = null;
    @Override
    public ClientStrategyID getClientStrategyID()
    {
        return this.clientStrategyID;
    }
    @Override
    public void setClientStrategyID(ClientStrategyID clientStrategyID)
    {
        this.clientStrategyID = clientStrategyID;
        this.isSetClientStrategyID = true;
    }

    protected boolean isSetOperation;
    @Override
    public boolean isSetOperation()
    {
        return this.isSetOperation;
    }

    protected NewOperation operation = null;
    @Override
    public NewOperation getOperation()
    {
        return this.operation;
    }
    @Override
    public void setOperation(NewOperation operation)
    {
        this.operation = operation;
        this.isSetOperation = true;
    }

    protected boolean isSetOwnerID;
    @Override
    public boolean isSetOwnerID()
    {
        return this.isSetOwnerID;
    }

    protected UserID ownerID = null;
    @Override
    public UserID getOwnerID()
    {
        return this.ownerID;
    }
    @Override
    public void setOwnerID(UserID ownerID)
    {
        this.ownerID = ownerID;
        this.isSetOwnerID = true;
    }

    protected boolean isSetClient;
    @Override
    public boolean isSetClient()
    {
        return this.isSetClient;
    }

    protected UserID client = null;
    @Override
    public UserID getClient()
    {
        return this.client;
    }
    @Override
    public void setClient(UserID client)
    {
        this.client = client;
        this.isSetClient = true;
    }

    /**
     * Always returns true, as messageRouting is created on demand.
     * @return true.
     */
    @Override
    public boolean isSetMessageRouting()
    {
        return true;
    }

    protected MessageRouting messageRouting = null;

    /**
     * Returns an instance of field messageRouting, creating it if absent.
     * @return An instance of field messageRouting.
     */
    @Override
    public MessageRouting getMessageRouting()
    {
        if (messageRouting == null)
        {
            // Because the routing is created here, getMessageRouting, equals and toString can all
            // fill in this field. Passing null to setMessageRouting clears it again until the next
            // call.
            messageRouting = new com.ixvalio.messages.structures.MessageRoutingBean();
        }
        return messageRouting;
    }

    /**
     * Sets the messageRouting field to the value.
     * @param inMessageRouting A value for field messageRouting.
     */
    @Override
    public void setMessageRouting(MessageRouting inMessageRouting)
    {
        // The reference is stored without copying, and this field has no separate set flag.
        this.messageRouting = inMessageRouting;
    }

    /**
     * Returns the codec type for this structure.
     * @return A short representing the codec type.
     */
    @Override
    public short getCodecType()
    {
        return NewStrategyBean.NewStrategy_CODEC_TYPE;
    }

    public static NewStrategyBean createDefault()
    {
        // Only the routing is filled, with MessageRoutingBean.createDefault(). The four other
        // fields stay null and unflagged.
        NewStrategyBean value = new NewStrategyBean();
        
        value.setMessageRouting(com.ixvalio.messages.structures.MessageRoutingBean.createDefault());
        return value;
    }

}
