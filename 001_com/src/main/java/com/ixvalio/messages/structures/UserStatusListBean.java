/*
 * Holds a user status list message: an optional request id, a repeated list of user statuses, an
 * optional query status, a last-packet flag, a reason, and a message routing that is created
 * lazily. Each field pairs a value with an isSet flag that the mutators turn on and nothing here
 * turns off. toString uses those flags to choose what to print, while equals and hashCode compare
 * the values; equals checks isSetLastPacket as its only flag. The status list is kept as one List
 * reference that may be null, and every list accessor treats null as an empty list.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;
import com.ixvalio.messages.fields.QueryStatus;
import com.ixvalio.messages.fields.USLReqID;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/***********************************************************************
 * UserStatusList class.
 **********************************************************************/

public class UserStatusListBean extends AbstractStructure
    implements UserStatusList {
    private static final long serialVersionUID = 10275539472837495L;
    
    /**
     * USLReqID optional field.
     *
     * @see isSetUSLReqID()
     *
     * @see getUSLReqID()
     *
     * @see setUSLReqID()
     */
    protected boolean isSetUSLReqID = false;
    protected USLReqID uSLReqID = null;
    
    /**
     * UserStatus repeated field.
     *
     * @see isSetUserStatuses()
     *
     * @see getUserStatuses()
     *
     * @see setUserStatuses()
     */
	protected boolean isSetUserStatuses = false;
    /**
     * Null until a list is stored, and set back to null when setUserStatuses receives the shared
     * Collections.EMPTY_LIST itself. It may be the caller's own list object, because
     * setUserStatuses keeps the reference it is given.
     */
    protected List<UserStatus> userStatuses = null;
    
    /**
     * Status optional field.
     *
     * @see isSetStatus()
     *
     * @see getStatus()
     *
     * @see setStatus()
     */
    protected boolean isSetStatus = false;
    protected QueryStatus status = null;
    
    /**
     * LastPacket optional field.
     *
     * @see isSetLastPacket()
     *
     * @see getLastPacket()
     *
     * @see setLastPacket()
     */
    protected boolean isSetLastPacket = false;
    /**
     * Holds false until it is set. isSetLastPacket, not this value, tells an explicit false apart
     * from a field that was never set.
     */
    protected boolean lastPacket = false;
    
    /**
     * Reason optional field.
     *
     * @see isSetReason()
     *
     * @see getReason()
     *
     * @see setReason()
     */
    protected boolean isSetReason = false;
    protected String reason = null;
    
    
    /*
     * Default constructor.
     */
    public UserStatusListBean() {
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("static-method")
    public short getCodecType() {
        // Returns 271, the codec type constant declared on UserStatusList.
        return UserStatusList_CODEC_TYPE;
    }

    /**
     * {@inheritDoc}
     */
    public boolean isSetMessageRouting(){
		// Routing always counts as set, because getMessageRouting creates a routing object
		// whenever none exists.
		return true;
	}
    
    @Override
    public UserStatusListBean clone() {
        // Starts from super.clone(), then passes each non-null field through its setter, which
        // also marks that field as set on the copy. The list and the routing get new objects,
        // while the request id, status and reason stay the same references.
        final UserStatusListBean cloned = (UserStatusListBean)super.clone();
        
        if ( this.uSLReqID != null) {
            cloned.setUSLReqID( this.uSLReqID);
        }
        if ( this.userStatuses != null) {
        	// Builds a new list of element clones and drops null elements, so a source list [a,
        	// null, b] yields [a', b'] on the copy.
        	final List<UserStatus> userStatusesCopy =
                new ArrayList<UserStatus>(this.userStatuses.size());
            for (int i=0 ; i<this.userStatuses.size() ; ++i) {
                final UserStatus elt = this.userStatuses.get(i);
                if (elt != null){
                	userStatusesCopy.add(elt.clone());
                }
            }
            cloned.setUserStatuses(userStatusesCopy);
        }
        if ( this.status != null) {
            cloned.setStatus( this.status);
        }
        // Tested by flag rather than by value, because lastPacket is a primitive and has no null
        // to check.
        if ( this.isSetLastPacket) {
            cloned.setLastPacket( this.lastPacket);
        }
        if ( this.reason != null) {
            cloned.setReason( this.reason);
        }
        // Reads the field directly, so cloning does not create a routing object on this instance.
        if (this.messageRouting != null) {
            cloned.setMessageRouting(
                this.messageRouting.clone());
        }
        
        return cloned;
    }
    
    @Override
    public boolean equals(final Object obj) {
    	if (this == obj) {
            return true;
        }
        // Accepts any UserStatusList implementation and reads it only through its getters.
        if (!(obj instanceof UserStatusList)) {
            return false;
        }
        final UserStatusList other = (UserStatusList)obj;

        if (this.uSLReqID == null) {
            if (other.getUSLReqID() != null) {
                return false;
            }
        }else if (!this.uSLReqID.equals( other.getUSLReqID())) {
            return false;
        }
        // A null list here matches an empty list there, since this class's getUserStatuses returns
        // an empty list for null. An empty list here also matches a null there, because
        // List.equals finds two empty lists equal.
        if (this.userStatuses == null) {
			if (!other.getUserStatuses().isEmpty()) {
				return false;
			}
		} else if (!this.userStatuses.equals(other.getUserStatuses())) {
			return false;
		}
        if (this.status == null) {
            if (other.getStatus() != null) {
                return false;
            }
        }else if (!this.status.equals( other.getStatus())) {
            return false;
        }
        // Both the flag and the value of LastPacket must match, so a false that was never set
        // differs from an explicit false.
        if (this.isSetLastPacket != other.isSetLastPacket()) {
            return false;
        }
        if (this.lastPacket != other.getLastPacket()) {
        	return false;
        }
        if (this.reason == null) {
            if (other.getReason() != null) {
                return false;
            }
        }else if (!this.reason.equals( other.getReason())) {
            return false;
        }
        // getMessageRouting creates a routing object on this bean if it has none, so calling
        // equals can change this object's state.
        if (!this.getMessageRouting().equals(other.getMessageRouting())) {
            return false;
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        int result = 0;
        
        result += super.hashCode();
        if (this.uSLReqID != null) {
            result += this.uSLReqID.hashCode();
        }
        if (this.userStatuses != null && !this.userStatuses.isEmpty()) {
			// A null list and an empty list both add nothing here, as equals treats them alike.
			result += this.userStatuses.hashCode();
		}
        if (this.status != null) {
            result += this.status.hashCode();
        }
        // Only the value counts here, not the flag: true adds 1 and false adds 0.
        result += lastPacket ? 1 : 0;
        if (this.reason != null) {
            result += this.reason.hashCode();
        }
        // Uses the field rather than getMessageRouting, so hashing creates no routing object; a
        // null routing adds nothing.
        if (this.messageRouting != null) {
            result += this.messageRouting.hashCode();
        }
        return result;
    }
    
    @Override
    public String toString() {
        return toString( this);
    }
    
    /**
     * Routing is always printed; every other field is printed only when its isSet flag is on. For
     * example, a bean where only setLastPacket(true) was called gives
     * "[UserStatusListBean|messageRouting: " plus the routing text, then ", lastPacket: true",
     * then the custom fields text and "]".
     */
    public static String toString(final UserStatusList userStatusList) {
        final StringBuilder sb = new StringBuilder();

        sb.append( '[');
        sb.append( userStatusList.getClass().getSimpleName());
        sb.append( '|');

        // first decides whether a ", " separator is needed, so only fields after the first printed
        // one are preceded by it.
        boolean first = true;
        
        if (true){
            if (!first) {
                sb.append( ", ");
            }
            sb.append( "messageRouting");
            sb.append( ": ");
            sb.append( userStatusList.getMessageRouting());
            first = false;
        }
        
        if (userStatusList.isSetUSLReqID()) {
            if (!first) {
                sb.append( ", ");
            }
            sb.append( "uSLReqID");
            sb.append( ": ");
            sb.append( userStatusList.getUSLReqID());
            first = false;
        }
        
        // Elements are printed in list order inside brackets, with no colon after the name, as in
        // "userStatuses [a, b]". A list that is flagged as set but is null or empty prints
        // "userStatuses []".
        if (userStatusList.isSetUserStatuses()) {
            if (!first) {
                sb.append( ", ");
            }
            sb.append( "userStatuses");
            sb.append( " [");
            final int size = userStatusList.getUserStatuses().size();
            for (int i=0 ; i!=size ; ++i) {
                if (i != 0) {
                    sb.append( ", ");
                }
                sb.append( userStatusList.getUserStatuses().get(i));
            }
            sb.append( ']');
            first = false;
        }
        
        if (userStatusList.isSetStatus()) {
            if (!first) {
                sb.append( ", ");
            }
            sb.append( "status");
            sb.append( ": ");
            sb.append( userStatusList.getStatus());
            first = false;
        }
        
        if (userStatusList.isSetLastPacket()) {
            if (!first) {
                sb.append( ", ");
            }
            sb.append( "lastPacket");
            sb.append( ": ");
            sb.append( userStatusList.getLastPacket());
            first = false;
        }
        if (userStatusList.isSetReason()) {
            if (!first) {
                sb.append( ", ");
            }
            sb.append( "reason");
            sb.append( ": ");
            sb.append( userStatusList.getReason());
            first = false;
        }

        // Custom fields come after every named field and before the closing bracket.
        sb.append( customFieldsToString( userStatusList.getCustomFields()));

        sb.append( ']');

        return sb.toString();
    }
    
    // ================
    // USLReqID fields
    // ================
    @Override
	public boolean isSetUSLReqID() {
        return isSetUSLReqID;
    }
    
	@Override
	public USLReqID getUSLReqID() {
        return uSLReqID;
    }
	
	@Override
	public void setUSLReqID(final USLReqID uslReqID) {
        this.uSLReqID = uslReqID;
        isSetUSLReqID = true;
    }
	
	// =================
	// UserStatuses fields
	// =================
	@Override
	public boolean isSetUserStatuses() {
		return isSetUserStatuses;
	}
	
	@Override
	public List<UserStatus> getUserStatuses() {
		// A null list is returned as Collections.emptyList(), which cannot be modified; callers
		// must add elements through the add or append methods.
		return (userStatuses != null) ? userStatuses : Collections.<UserStatus> emptyList();
	}
	
	@Override
	public void setUserStatuses(final List<UserStatus> values) {
		// Only the exact shared EMPTY_LIST instance is turned into null. Any other empty list is
		// kept as given, and the flag is set in every case, including null.
		if (values == Collections.EMPTY_LIST) {
			userStatuses = null;
		} else {
			this.userStatuses = values;
		}
		isSetUserStatuses = true;
	}
	
	@Override
	public int getUserStatusCount() {
		return (userStatuses != null) ? userStatuses.size() : 0;
	}
	
	@Override
	public boolean hasUserStatus(final UserStatus elt) {
		return ( (elt != null) && (userStatuses != null) ) ? userStatuses.contains(elt)
				: false;
	}
	
	@Override
	public void setUserStatus(final UserStatus elt) {
		// A null element leaves the current list as it is, yet the field is still marked as set.
		if (elt != null) {
			if (userStatuses == null) {
				userStatuses = new ArrayList<UserStatus>();
			}
			else {
				// Clears the stored list in place instead of replacing it, so a list that was
				// handed in through setUserStatuses loses its contents as well.
				userStatuses.clear();
			}
			userStatuses.add(elt);
		}
				
		isSetUserStatuses = true;
	}
	
	@Override
	public void appendUserStatuses(final List<UserStatus> values) {
		if (userStatuses == null) {
			userStatuses = new ArrayList<UserStatus>();
		}
		// addAll keeps null elements from values, unlike addUserStatus. A null values argument
		// makes addAll throw NullPointerException.
		userStatuses.addAll(values);
		isSetUserStatuses = true;
	}
	
	@Override
	public void addUserStatus(final UserStatus elt) {
		if (elt != null) {
			if (userStatuses == null) {
				userStatuses = new ArrayList<UserStatus>();
			}
			userStatuses.add(elt);
		}
		// The flag is set even when elt is null and nothing is added.
		isSetUserStatuses = true;
	}
	
	@Override
	public void removeUserStatus(final UserStatus elt) {
		if ( (elt != null) && (userStatuses != null)) {
			// Removes only the first equal element and leaves isSetUserStatuses on, even if the
			// list ends up empty.
			userStatuses.remove(elt);
		}
	}
	
	// =============
	// Status fields
	// =============
	@Override
    public boolean isSetStatus() {
        return isSetStatus;
    }
    
	@Override
	public QueryStatus getStatus() {
        return status;
    }
	
	@Override
	public void setStatus(final QueryStatus status) {
        this.status = status;
        isSetStatus = true;
    }
	
	// =====================
	// LastPacket fields
	// =====================
	@Override
    public boolean isSetLastPacket() {
        return isSetLastPacket;
    }
    
	@Override
	public boolean getLastPacket() {
        return lastPacket;
    }

	@Override
	public void setLastPacket(final boolean lastPacket) {
        this.lastPacket = lastPacket;
        isSetLastPacket = true;
    }
	
	// =========
	// Reason
	// =========
	@Override
    public boolean isSetReason() {
        return isSetReason;
    }
	
	@Override
	public String getReason() {
        return reason;
    }

	@Override
	public void setReason(final String reason) {
        this.reason = reason;
        isSetReason = true;
    }

    /**
     * Null until it is set or first read through getMessageRouting, which then fills it with a new
     * MessageRoutingBean.
     */
    protected MessageRouting messageRouting = null;

    @Override
    public MessageRouting getMessageRouting() {
        if (this.messageRouting == null) {
            this.messageRouting = new MessageRoutingBean();
        }
        return this.messageRouting;
    }

    @Override
    public void setMessageRouting(final MessageRouting messageRouting) {
        this.messageRouting = messageRouting;
    }
    
    /**
     * Creates default implementation of the UserStatusList
     * object. All mandatory fields are created with default or
     * predefined values and all optional fields are not set.
     *
     * @return Default implementation of the UserStatusList object.
     */
    public static UserStatusListBean createDefault() {
        final UserStatusListBean value = new UserStatusListBean();
        
        final UserStatus userStatuses = UserStatusBean.createDefault();
        // Adding through addUserStatus also turns on isSetUserStatuses. The default object
        // therefore has a one-element list with its flag set, while USLReqID, status, LastPacket
        // and reason stay unset.
        value.addUserStatus(userStatuses);

        value.setMessageRouting( MessageRoutingBean.createDefault());
        
        return value;
    }

}
