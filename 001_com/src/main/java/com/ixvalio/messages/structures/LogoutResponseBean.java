/*
 * Implements the logout reply as a bean with three optional fields, each paired with a flag raised
 * by its setter, plus a mandatory routing that is created lazily on first read. clone, equals,
 * hashCode and toString walk the same four fields. equals accepts any LogoutResponse
 * implementation because it reads the other side only through getters. createDefault gives a bean
 * with a populated routing and no optional field set.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;
import com.ixvalio.messages.fields.LogoutRequestID;
import com.ixvalio.messages.fields.LogoutStatus;
import com.ixvalio.messages.fields.UserID;

public class LogoutResponseBean extends AbstractStructure implements LogoutResponse {

    /**
     * Serial version identifier for java serialization.
     */
    private static final long serialVersionUID = 10275539472837495L;

    /**
     * Each flag turns true when its setter runs, even with a null argument, and nothing here
     * resets it; toString prints a field only when its flag is true.
     */
    protected boolean isSetLogoutRequestID;
    protected boolean isSetUserID;
    protected boolean isSetLogoutStatus;

    @Override
    public LogoutResponseBean clone() {
        // Optional fields are passed through their setters so the copy's flags are raised, while
        // the field objects themselves are shared; only the routing is cloned into a separate
        // instance.
        final LogoutResponseBean cloned = (LogoutResponseBean)super.clone();
        if(logoutRequestID != null) {
            cloned.setLogoutRequestID(this.logoutRequestID);
        }
        if(userID != null) {
            cloned.setUserID(this.userID);
        }
        if(logoutStatus != null) {
            cloned.setLogoutStatus(this.logoutStatus);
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
        if(!(obj instanceof LogoutResponse)) {
            return false;
        }
        final com.ixvalio.messages.structures.LogoutResponse other = (com.ixvalio.messages.structures.LogoutResponse) obj;

        // Each optional field is compared null-safely on its value alone; the set-flags play no
        // part, so an unset field and one explicitly set to null are equal.
        if (this.logoutRequestID == null) {
            if (other.getLogoutRequestID() != null) {
                return false;
            }
        } else if (!this.logoutRequestID.equals( other.getLogoutRequestID() )) {
            return false;
        }

        if (this.userID == null) {
            if (other.getUserID() != null) {
                return false;
            }
        } else if (!this.userID.equals( other.getUserID() )) {
            return false;
        }

        if (this.logoutStatus == null) {
            if (other.getLogoutStatus() != null) {
                return false;
            }
        } else if (!this.logoutStatus.equals( other.getLogoutStatus() )) {
            return false;
        }

        // Uses the lazy getter, which stores a new empty routing in this bean if none exists yet,
        // so equals can change this object's state.
        if (!getMessageRouting().equals(other.getMessageRouting())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
		// Sums super.hashCode with each non-null field's hash; int addition wraps on overflow, and
		// the sum is the same whatever order the fields are added in.
		int result = 0;
		result += super.hashCode();
		if( logoutRequestID != null ) {
			result += logoutRequestID.hashCode();
		}
		if( userID != null ) {
			result += userID.hashCode();
		}
		if( logoutStatus != null ) {
			result += logoutStatus.hashCode();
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

    public static String toString( final LogoutResponse logoutResponse ) {
        final StringBuilder sb = new StringBuilder();
        sb.append( '[' );
        sb.append(logoutResponse.getClass().getSimpleName());
        sb.append('|');

        // The routing is always written first and first is then false, so every optional field
        // after it gets a leading comma; for example, with only userID set the output reads
        // [LogoutResponseBean|messageRouting: R, userID: U followed by custom fields and the
        // closing bracket.
        boolean first = true;
        if(!first) {
            sb.append(", ");
        }
        sb.append( "messageRouting" );
        sb.append( ": " );
        sb.append( logoutResponse.getMessageRouting() );
        first = false;

        if(logoutResponse.isSetLogoutRequestID()) {
        	if(!first)
                sb.append( ", " );
        	sb.append( "logoutRequestID" );
        	sb.append( ": " );
        	sb.append( logoutResponse.getLogoutRequestID() );
        	first = false;        	
        }

        if(logoutResponse.isSetUserID()) {
        	if(!first)
                sb.append( ", " );
        	sb.append( "userID" );
        	sb.append( ": " );
        	sb.append( logoutResponse.getUserID() );
        	first = false;        	
        }

        if(logoutResponse.isSetLogoutStatus()) {
        	if(!first)
                sb.append( ", " );
        	sb.append( "logoutStatus" );
        	sb.append( ": " );
        	sb.append( logoutResponse.getLogoutStatus() );
        	first = false;        	
        }

        sb.append(customFieldsToString(logoutResponse.getCustomFields()));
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

	public boolean isSetUserID() {
		return isSetUserID;
	}

	protected UserID userID = null;

	public UserID getUserID() {
		return userID;
	}

	public void setUserID(final UserID value) {
		this.userID = value;
		this.isSetUserID = true;
	}

	public boolean isSetLogoutStatus() {
		return isSetLogoutStatus;
	}

	protected LogoutStatus logoutStatus = null;

	public LogoutStatus getLogoutStatus() {
		return logoutStatus;
	}

	public void setLogoutStatus(final LogoutStatus value) {
		this.logoutStatus = value;
		this.isSetLogoutStatus = true;
	}

    /**
    * This field is mandatory and therefore always reported as set.
    */
    public boolean isSetMessageRouting() { return true; }

    protected MessageRouting messageRouting = null;
    /**
     * Never returns null: a missing routing, including one cleared with setMessageRouting(null),
     * is replaced by a new MessageRoutingBean and kept.
     */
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
		return LogoutResponse_CODEC_TYPE;
	}

    /**
     * Only the routing is filled, from MessageRoutingBean.createDefault; all three optional flags
     * stay false.
     */
    public static LogoutResponseBean createDefault() {
        final LogoutResponseBean value = new com.ixvalio.messages.structures.LogoutResponseBean();
		value.setMessageRouting(MessageRoutingBean.createDefault());
        return value;
    }
}
