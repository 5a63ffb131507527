/*
 * Holds a logout message made of a mandatory routing part and an optional logout request ID, with
 * a flag that records whether the ID's setter was called. Cloning, equality, hashing and text
 * output all read the same two fields. The routing getter creates an empty routing on first
 * access, so equals and toString never see a null routing. createDefault returns a bean whose
 * routing is already populated.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;
import com.ixvalio.messages.fields.LogoutRequestID;

public class LogoutBean extends AbstractStructure implements Logout {

    /**
     * Serial version identifier for java serialization.
     */
    private static final long serialVersionUID = 10275539472837495L;

    /**
     * Becomes true on any call to setLogoutRequestID, even with null, so it separates an ID
     * explicitly set to null from one never touched; toString relies on it.
     */
    protected boolean isSetLogoutRequestID;

    @Override
    public LogoutBean clone() {
        // The request ID goes through its setter so the copy's flag is raised, while the routing
        // is cloned so changing it on the copy leaves this bean alone.
        final LogoutBean cloned = (LogoutBean)super.clone();
        if(logoutRequestID != null) {
            cloned.setLogoutRequestID(this.logoutRequestID);
        }
        if(messageRouting != null) {
            cloned.setMessageRouting(messageRouting.clone());
        }
        return cloned;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals( final Object obj ) {

        if( this == obj ) {
            return true;
        }
        if(!(obj instanceof Logout)) {
            return false;
        }
        final com.ixvalio.messages.structures.Logout other = (com.ixvalio.messages.structures.Logout) obj;

        if (this.logoutRequestID == null) {
            if (other.getLogoutRequestID() != null) {
                return false;
            }
        } else if (!this.logoutRequestID.equals( other.getLogoutRequestID() )) {
            return false;
        }

        // getMessageRouting is used on both sides, so a bean whose routing is still null is
        // compared with a freshly created empty routing, and that routing is stored as a side
        // effect.
        if (!getMessageRouting().equals(other.getMessageRouting())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
		// Parts are summed, so the result wraps silently on int overflow and a null field simply
		// adds nothing.
		int result = 0;
		result += super.hashCode();
		if( logoutRequestID != null ) {
			result += logoutRequestID.hashCode();
		}
        if( messageRouting != null ) {
            result += messageRouting.hashCode();
        }
		return result;
	}

    @Override
    public String toString() {
        return toString( this );
    }

    public static String toString( final Logout logout ) {
        final StringBuilder sb = new StringBuilder();
        sb.append( '[' );
        sb.append(logout.getClass().getSimpleName());
        sb.append('|');

        boolean first = true;
        if(!first) {
            sb.append(", ");
        }
        sb.append( "messageRouting" );
        sb.append( ": " );
        sb.append( logout.getMessageRouting() );
        first = false;

        // Printed only when the setter was called, so an ID set to null shows as logoutRequestID:
        // null while an untouched one is left out.
        if(logout.isSetLogoutRequestID()) {
        	if(!first)
                sb.append( ", " );
        	sb.append( "logoutRequestID" );
        	sb.append( ": " );
        	sb.append( logout.getLogoutRequestID() );
        	first = false;        	
        }

        sb.append(customFieldsToString(logout.getCustomFields()));
        sb.append( ']' );
        return sb.toString();
    }

	public boolean isSetLogoutRequestID() {
		return isSetLogoutRequestID;
	}

	protected LogoutRequestID logoutRequestID = null;

	public LogoutRequestID getLogoutRequestID() {
		return logoutRequestID;
	}

	public void setLogoutRequestID(final LogoutRequestID value) {
		this.logoutRequestID = value;
		this.isSetLogoutRequestID = true;
	}

    /**
    * This field is mandatory and therefore always reported as set.
    */
    public boolean isSetMessageRouting() { return true; }

    protected MessageRouting messageRouting = null;
    public MessageRouting getMessageRouting() {
        if (messageRouting == null) {
            messageRouting = new com.ixvalio.messages.structures.MessageRoutingBean();
        }
        return messageRouting;
    }
    public void setMessageRouting( final MessageRouting value ) {
        this.messageRouting = value;
    }

    /**
     * Magic number to identify the type of the message for the encoding/decoding mechanism.
     */
    @Override
	public short getCodecType() {
		return 85;
	}

    /**
     * The request ID stays unset, so toString of this value shows only the routing and custom
     * fields.
     */
    public static LogoutBean createDefault() {
        final LogoutBean value = new com.ixvalio.messages.structures.LogoutBean();
		value.setMessageRouting(MessageRoutingBean.createDefault());
        return value;
    }
}
