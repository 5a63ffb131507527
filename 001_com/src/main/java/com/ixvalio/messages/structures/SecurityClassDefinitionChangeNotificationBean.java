/*
 * Holds one change notification: a security class definition, a change action and a message
 * routing, each with an "is set" flag that its setter raises. clone copies the routing and the
 * definition through their own clone, while the action reference is passed on as is. equals and
 * hashCode work from the fields, and toString prints the routing and then each set field. The
 * routing is created on first access, so reading it is never null but may change the object.
 * createDefault gives a ready instance with a default definition and routing but no action.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;
import com.ixvalio.messages.fields.SecurityClassDefinitionChangeAction;

public class SecurityClassDefinitionChangeNotificationBean extends AbstractStructure
    implements SecurityClassDefinitionChangeNotification
{
    private static final long serialVersionUID = 10275539472837495L; 

    /**
     * Starts from the base class copy, then re-sets each non-null field on it, which also raises
     * that field's flag on the copy. The definition and the routing get their own clones, so
     * changing them on the copy leaves this object alone. The action is passed by reference, so
     * both objects point to the same one.
     */
    public SecurityClassDefinitionChangeNotificationBean clone()
    {
        SecurityClassDefinitionChangeNotificationBean copy = 
            (SecurityClassDefinitionChangeNotificationBean)super.clone();

        if (securityClassDefinition != null)
            copy.setSecurityClassDefinition(securityClassDefinition.clone());
        if (securityClassDefinitionChangeAction != null)
            copy.setSecurityClassDefinitionChangeAction(securityClassDefinitionChangeAction);

        if (messageRouting != null)
            copy.setMessageRouting(messageRouting.clone());

        return copy;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        
        // Any implementation of the interface can compare equal, because the other side is read
        // only through its getters, not its fields.
        if (!(obj instanceof SecurityClassDefinitionChangeNotification))
        {
            return false;
        }
        
        final SecurityClassDefinitionChangeNotification other = (SecurityClassDefinitionChangeNotification) obj;
        // Null-safe comparison of the values only; the "is set" flags play no part, so a field set
        // to null matches one never set.
        if (securityClassDefinition == null) 
        {
            if (other.getSecurityClassDefinition() != null)
            {
                return false;
            }
        }
        else if (!securityClassDefinition.equals(other.getSecurityClassDefinition()))
        {
            return false;
        }
        if (securityClassDefinitionChangeAction == null) 
        {
            if (other.getSecurityClassDefinitionChangeAction() != null)
            {
                return false;
            }
        }
        else if (!securityClassDefinitionChangeAction.equals(other.getSecurityClassDefinitionChangeAction()))
        {
            return false;
        }
        // getMessageRouting creates an empty routing on this object when none is held, so this
        // line never meets a null here, and calling equals can add a routing to this object.
        if (!getMessageRouting().equals(other.getMessageRouting()))
        {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode()
    {
        // Adds the parts' hashes. A null field adds 0, and since addition does not depend on
        // order, the same fields always give the same sum.
        int result = 0;
        result += super.hashCode();
        if (securityClassDefinition != null)
        {
            result += securityClassDefinition.hashCode();
        }
        if (securityClassDefinitionChangeAction != null)
        {
            result += securityClassDefinitionChangeAction.hashCode();
        }
        // Reads the field directly rather than through the getter, so hashing never creates a
        // routing.
        if (messageRouting != null)
        {
            result += messageRouting.hashCode();
        }

        return result;
    }

    @Override
    public String toString()
    {
        return toString(this);
    }

    /**
     * Static so that any implementation can be formatted. first starts true, so the routing goes
     * out with no leading separator, and each later set field adds ", ". For example, with only
     * the definition set the result is
     * "[SecurityClassDefinitionChangeNotificationBean|messageRouting: R, securityClassDefinition:
     * D" followed by the custom fields and "]".
     */
    public static String toString(SecurityClassDefinitionChangeNotification securityClassDefinitionChangeNotification)
    {
        StringBuilder sb = new StringBuilder();
        sb.append('[');
        sb.append(securityClassDefinitionChangeNotification.getClass().getSimpleName());
        sb.append('|');
        boolean first = true;
       if (!first)
        {
            sb.append(", ");
        }
        sb.append("messageRouting");
        sb.append(": ");
        sb.append(securityClassDefinitionChangeNotification.getMessageRouting());
        first = false;
       if (securityClassDefinitionChangeNotification.isSetSecurityClassDefinition())
        {
            if (!first)
            {
                sb.append(", ");
            }
            sb.append("securityClassDefinition");
            sb.append(": ");
            sb.append(securityClassDefinitionChangeNotification.getSecurityClassDefinition());
            first = false;
        }
       if (securityClassDefinitionChangeNotification.isSetSecurityClassDefinitionChangeAction())
        {
            if (!first)
            {
                sb.append(", ");
            }
            sb.append("securityClassDefinitionChangeAction");
            sb.append(": ");
            sb.append(securityClassDefinitionChangeNotification.getSecurityClassDefinitionChangeAction());
            first = false;
        }
        // The custom fields held by the base class are added inside the closing bracket, after the
        // named fields.
        sb.append(customFieldsToString(securityClassDefinitionChangeNotification.getCustomFields()));
        sb.append(']');
        
        return sb.toString();
    }

    /**
   * {@inheritDoc}
   **/
    public boolean isSetSecurityClassDefinition()
    {
        return isSetSecurityClassDefinition;
    }

    /**
     * Raised by the setter even when the value is null; nothing in this class lowers it again.
     */
    protected boolean isSetSecurityClassDefinition = false;
    

    protected SecurityClassDefinition securityClassDefinition = null;

    /**
   * {@inheritDoc}
   **/
    public SecurityClassDefinition getSecurityClassDefinition()
    {
        return this.securityClassDefinition;
    }

    /**
   * {@inheritDoc}
   **/
    public void setSecurityClassDefinition(SecurityClassDefinition value)
    {
        this.securityClassDefinition = value;
        this.isSetSecurityClassDefinition = true;
        
    }

    /**
   * {@inheritDoc}
   **/
    public boolean isSetSecurityClassDefinitionChangeAction()
    {
        return isSetSecurityClassDefinitionChangeAction;
    }

    protected boolean isSetSecurityClassDefinitionChangeAction = false;
    

    protected SecurityClassDefinitionChangeAction securityClassDefinitionChangeAction = null;

    /**
   * {@inheritDoc}
   **/
    public SecurityClassDefinitionChangeAction getSecurityClassDefinitionChangeAction()
    {
        return this.securityClassDefinitionChangeAction;
    }

    /**
   * {@inheritDoc}
   **/
    public void setSecurityClassDefinitionChangeAction(SecurityClassDefinitionChangeAction value)
    {
        this.securityClassDefinitionChangeAction = value;
        this.isSetSecurityClassDefinitionChangeAction = true;
        
    }

    /**
   * {@inheritDoc}
   **/
    public boolean isSetMessageRouting()
    {
        // Always true, because the getter builds a routing whenever none is held.
        return true;
    }

    protected MessageRouting messageRouting = null;

    /**
   * {@inheritDoc}
   **/
    public MessageRouting getMessageRouting()
    {
        // The routing is created on the first call and then kept, so later calls return that same
        // instance.
        if (messageRouting == null)
            this.messageRouting = new MessageRoutingBean();

        return this.messageRouting;
    }

    /**
   * {@inheritDoc}
   **/
    public void setMessageRouting(MessageRouting value)
    {
        // Null is accepted; the next get then replaces it with a fresh empty routing.
        this.messageRouting = value;
    }

    /**
   * {@inheritDoc}
   **/
    public short getCodecType()
    {
        return SecurityClassDefinitionChangeNotification_CODEC_TYPE;
    }

    /**
     * The action is left unset, so isSetSecurityClassDefinitionChangeAction returns false and
     * toString leaves it out.
     */
    public static SecurityClassDefinitionChangeNotificationBean createDefault()
    {
        SecurityClassDefinitionChangeNotificationBean value = new SecurityClassDefinitionChangeNotificationBean();

        value.setSecurityClassDefinition(SecurityClassDefinitionBean.createDefault());

        value.setMessageRouting(MessageRoutingBean.createDefault());
        return value;
    }
}
