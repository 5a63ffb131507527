/*
 * Mutable message bean pairing a security definition with a change action, plus a mandatory
 * routing part, with codec type 101, matching SecurityChangeNotification_CODEC_TYPE. Optional
 * fields use isSet flags raised only by their setters, and toString prints only the flagged ones.
 * Routing is created on demand by its getter. createDefault fills in both the security definition
 * and the routing with their own defaults.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;
import com.ixvalio.messages.fields.SecurityChangeAction;

public class SecurityChangeNotificationBean extends AbstractStructure implements SecurityChangeNotification
{
    private static final long serialVersionUID = 10275539472837495L;

    @Override
    public SecurityChangeNotificationBean clone()
    {
        // The security definition and the routing are cloned, so the copy does not share those
        // nested structures with the source; the change action is handed over as the same
        // reference. Each setter call raises the matching flag on the copy.
        SecurityChangeNotificationBean cloned = (SecurityChangeNotificationBean) super.clone();
        if (this.securityDefinition != null)
            cloned.setSecurityDefinition(this.securityDefinition.clone());
        if (this.securityChangeAction != null)
            cloned.setSecurityChangeAction(this.securityChangeAction);
        if (this.messageRouting != null)
            cloned.setMessageRouting(this.messageRouting.clone());
        return cloned;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        // Matches on the interface, and the presence flags are not compared, so an action that was
        // never set and one set to null are treated alike.
        if (!(obj instanceof SecurityChangeNotification))
            return false;
        SecurityChangeNotification other = (SecurityChangeNotification) obj;
        if (this.securityDefinition == null)
        {
            if (other.getSecurityDefinition() != null)
                return false;
        }
        else if (!this.securityDefinition.equals(other.getSecurityDefinition()))
            return false;
        if (this.securityChangeAction == null)
        {
            if (other.getSecurityChangeAction() != null)
                return false;
        }
        else if (!this.securityChangeAction.equals(other.getSecurityChangeAction()))
            return false;
        // Goes through getMessageRouting, which creates an empty routing on this object if none
        // exists, so comparing can alter it.
        if (!this.getMessageRouting().equals(other.getMessageRouting()))
            return false;
        return true;
    }

    @Override
    public int hashCode()
    {
        // The result is the parent hash plus each non-null field's hash, adding up with int
        // wraparound; routing is read from the field, so nothing is created here.
        int result = 0;
        result += super.hashCode();
        if (this.securityDefinition != null)
            result += this.securityDefinition.hashCode();
        if (this.securityChangeAction != null)
            result += this.securityChangeAction.hashCode();
        if (this.messageRouting != null)
            result += this.messageRouting.hashCode();
        return result;
    }

    @Override
    public String toString()
    {
        return toString(this);
    }
    
    /** static helper to log structure */
    public static String toString(SecurityChangeNotification securityChangeNotification)
    {
        StringBuilder sb = new StringBuilder();
        sb.append('[');
        sb.append(securityChangeNotification.getClass().getSimpleName());
        sb.append('|');
        boolean first = true;
        // Never appends, because first is still true; routing leads the output because it is
        // mandatory.
        if ( !first ) sb.append(", ");
        sb.append("messageRouting");
        sb.append(": ");
        sb.append(securityChangeNotification.getMessageRouting());
        first = false;
        // Flag-guarded, so a definition set to null prints as "securityDefinition: null", while
        // one never set is left out.
        if(securityChangeNotification.isSetSecurityDefinition()) {
        	if ( !first ) sb.append(", ");
        	sb.append("securityDefinition");
        	sb.append(": ");
        	sb.append(securityChangeNotification.getSecurityDefinition());
        	first = false;
        }
        if(securityChangeNotification.isSetSecurityChangeAction()) {
        	if ( !first ) sb.append(", ");
        	sb.append("securityChangeAction");
        	sb.append(": ");
        	sb.append(securityChangeNotification.getSecurityChangeAction());
        	first = false;
        }
        sb.append(customFieldsToString(securityChangeNotification.getCustomFields()));
        sb.append(']');
        return sb.toString();
    }
    protected boolean isSetSecurityDefinition;

        /**
     * SecurityDefinition IS NOT a mandatory field.
     *
     * @return true if field has been set, false otherwise.
     */
    @Override
    public boolean isSetSecurityDefinition()
    {
        return isSetSecurityDefinition;
    }

    protected SecurityDefinition securityDefinition = null;
        /**
         * Raised only by setSecurityChangeAction and never lowered here.
         */
        protected boolean isSetSecurityChangeAction;

        /**
     * SecurityChangeAction IS NOT a mandatory field.
     *
     * @return true if field has been set, false otherwise.
     */
    @Override
    public boolean isSetSecurityChangeAction()
    {
        return isSetSecurityChangeAction;
    }

    protected SecurityChangeAction securityChangeAction = null;
    
    
        /**
     * MessageRouting IS a mandatory field.
     *
     * @return true if field has been set, false otherwise.
     */
    @Override
    public boolean isSetMessageRouting()
    {
        return true;
    }

    /**
     * Stays null until a setter or getMessageRouting fills it.
     */
    protected MessageRouting messageRouting = null;
    
    
    /**
     * @return the SecurityDefinition
     */
    @Override
    public SecurityDefinition getSecurityDefinition()
    {
    	return securityDefinition;
    }
    /**
     * @param securityDefinition the SecurityDefinition to set
     */
    @Override
    public void setSecurityDefinition(final SecurityDefinition securityDefinition)
    {
    	this.securityDefinition = securityDefinition;
    	this.isSetSecurityDefinition = true;
    }
    /**
     * @return the SecurityChangeAction
     */
    @Override
    public SecurityChangeAction getSecurityChangeAction()
    {
    	return securityChangeAction;
    }
    /**
     * @param securityChangeAction the SecurityChangeAction to set
     */
    @Override
    public void setSecurityChangeAction(final SecurityChangeAction securityChangeAction)
    {
    	this.securityChangeAction = securityChangeAction;
    	this.isSetSecurityChangeAction = true;
    }
    
        /**
     * @return the MessageRouting
     */
    @Override
    public MessageRouting getMessageRouting()
    {
    	// The lazy path builds a plain MessageRoutingBean rather than calling
    	// MessageRoutingBean.createDefault.
    	if(this.messageRouting == null)
    		this.messageRouting = new MessageRoutingBean();
    	return messageRouting;
    }
    
    /**
     * @param messageRouting the MessageRouting to set
     */
    @Override
    public void setMessageRouting(final MessageRouting messageRouting)
    {
    	// No flag is kept; setting null makes the next getter call create a new empty routing.
    	this.messageRouting = messageRouting;
    }
    
    /**
     * @return short 16 bit int codec type of the message
     */
    @Override
    public short getCodecType()
    {
    	return 101;
    }
    
    public static SecurityChangeNotificationBean createDefault()
    {
    	SecurityChangeNotificationBean value = new SecurityChangeNotificationBean();
    	
    	// The value goes through the setter, so a default notification already reports
    	// isSetSecurityDefinition as true and prints the definition; the action stays unset.
    	value.setSecurityDefinition(SecurityDefinitionBean.createDefault());
        
       	value.setMessageRouting(MessageRoutingBean.createDefault());
        
        return value;
    }
}
