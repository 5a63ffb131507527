/*
 * Holds a user status list message that can be reset and refilled, so one instance can serve many
 * messages. Each scalar field has an isSet flag: its setter raises the flag, recycle lowers it,
 * and toString prints a field only when the flag is up, so a field counts as present once set,
 * even when set to null. User statuses live in a final list. getNextUserStatus reuses a
 * ReusableUserStatus that the list returns at the next index and allocates a new one otherwise.
 * Message routing is created on first read and is printed whatever its flag says.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.QueryStatus;
import com.ixvalio.messages.fields.USLReqID;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.MessageRoutingBean;
import com.ixvalio.messages.structures.UserStatus;
import com.ixvalio.messages.structures.UserStatusList;
import com.ixvalio.util.collections.Collections;

import java.util.List;

import sun.reflect.generics.reflectiveObjects.NotImplementedException;

/**
 * This is a reusable version of UserStatusList.
 *
 * @see UserStatusList
 */
public class ReusableUserStatusList extends ReusableCustomField implements UserStatusList {

    @Override
    public void recycle() {
        // The superclass reset runs first. The lines after it return each field and flag to the
        // values their declarations give, so a recycled instance reads like a newly built one.
        super.recycle();
        isSetUSLReqID = false;
        uSLReqID = null;
        isSetUserStatuses = false;
        // The list is cleared rather than replaced because the field is final. getNextUserStatus
        // later reads the slot at the current size to find an element to reuse.
        userStatuses.clear();
        isSetStatus = false;
        status = null;
        isSetLastPacket = false;
        lastPacket = false;
        isSetReason = false;
        reason = null;
        isSetMessageRouting = false;
        // Nulling the routing makes the next getMessageRouting call build a fresh
        // MessageRoutingBean instead of returning the previous message's routing.
        messageRouting = null;
    }

    @Override
    public boolean isSetUSLReqID() {
        return isSetUSLReqID;
    }

    @Override
    public USLReqID getUSLReqID() {
        return uSLReqID;
    }

    @Override
    public void setUSLReqID(USLReqID value) {
        this.uSLReqID = value;
        // A null value still raises the flag, so after setUSLReqID(null) toString prints
        // "uSLReqID: null".
        isSetUSLReqID = true;
    }

    private boolean isSetUSLReqID;
    protected USLReqID uSLReqID = null;

    @Override
    public boolean isSetUserStatuses() {
        return isSetUserStatuses;
    }

    @Override
    public List<UserStatus> getUserStatuses() {
        // Returns the live list itself, so a caller that changes it changes this message's state.
        return userStatuses;
    }

    @Override
    public void setUserStatuses(List<UserStatus> values) {
        if (values == null) {
            isSetUserStatuses = true;
        } else {
            throw new NotImplementedException();
        }
    }

    @Override
    public int getUserStatusCount() {
        return userStatuses.size();
    }

    @Override
    public boolean hasUserStatus(UserStatus elt) {
        return userStatuses.contains(elt);
    }

    @Override
    public void setUserStatus(UserStatus elt) {
        throw new NotImplementedException();
    }

    @Override
    public void appendUserStatuses(List<UserStatus> values) {
        throw new NotImplementedException();
    }

    @Override
    public void addUserStatus(UserStatus elt) {
        isSetUserStatuses = true;
    }


    /**
     * Get a new ReusableUserStatus from the pool or create a new one if there is none left.
     *
     * You probably want to override this and call ReusableUserStatusList#getNextUserStatus
     * to also fill it.
     *
     */
    public UserStatus getNextUserStatus() {
        // Get a new one ?
        UserStatus newUserStatus = userStatuses.get(userStatuses.size());

        // Alloc if needs be
        if (newUserStatus == null)
            newUserStatus = new ReusableUserStatus();
        else
            ((ReusableUserStatus)newUserStatus).recycle();

        // Add to our list
        userStatuses.add(newUserStatus);

        // and return so that the caller may fill it himself
        return newUserStatus;
    }

    @Override
    public void removeUserStatus(UserStatus elt) {
        throw new NotImplementedException();
    }

    private boolean isSetUserStatuses;
    /**
     * This list is built over a 200-slot ReusableUserStatus array. getNextUserStatus casts any
     * non-null element it reads back to ReusableUserStatus, so an element of another UserStatus
     * type there would make that cast fail.
     */
    protected final List<UserStatus> userStatuses = new Collections.ArrayList<UserStatus>(new ReusableUserStatus[200]);


    @Override
    public boolean isSetStatus() {
        return isSetStatus;
    }

    @Override
    public QueryStatus getStatus() {
        return status;
    }

    @Override
    public void setStatus(QueryStatus value) {
        this.status = value;
        isSetStatus = true;
    }

    private boolean isSetStatus;
    protected QueryStatus status = null;

    @Override
    public boolean isSetLastPacket() {
        return isSetLastPacket;
    }

    @Override
    public boolean getLastPacket() {
        return lastPacket;
    }

    @Override
    public void setLastPacket(boolean value) {
        this.lastPacket = value;
        isSetLastPacket = true;
    }

    private boolean isSetLastPacket;
    /**
     * The flag is the only way to tell an explicit false from a value that was never set, since
     * getLastPacket returns false in both cases.
     */
    protected boolean lastPacket = false;

    @Override
    public boolean isSetReason() {
        return isSetReason;
    }

    @Override
    public String getReason() {
        return reason;
    }

    @Override
    public void setReason(String value) {
        this.reason = value;
        isSetReason = true;
    }

    private boolean isSetReason;
    protected String reason = null;

    @Override
    public boolean isSetMessageRouting() {
        return isSetMessageRouting;
    }

    @Override
    public MessageRouting getMessageRouting() {
        // The lazily created bean is kept, but isSetMessageRouting stays false. Because toString
        // calls this getter, printing a fresh or recycled instance allocates a bean.
        if (messageRouting == null) messageRouting = new MessageRoutingBean();
        return messageRouting;
    }

    @Override
    public void setMessageRouting(MessageRouting value) {
        this.messageRouting = value;
        isSetMessageRouting = true;
    }

    private boolean isSetMessageRouting;
    protected MessageRouting messageRouting;


    /** {@inheritDoc} */
    @Override
    public ReusableUserStatusList clone() {
        return this;
    }


    /** {@inheritDoc} */
    @Override
    public String toString() {
        return toString(this);
    }


/**
     * Returns a String representation of the specified reusableUserStatusList.
     */
    public static String toString(ReusableUserStatusList reusableUserStatusList) {
        StringBuilder sb = new StringBuilder();

        boolean needsComma = false;

        // For an instance with only status set, the result is
        // "[ReusableUserStatusList|messageRouting: <routing>, status: <status>", then the
        // custom-field text, then "]".
        sb.append('[');

        // Type
        sb.append(reusableUserStatusList.getClass().getSimpleName());
        sb.append('|');

        // UserStatusList is special because it contains a MessageRouting

            if (needsComma) {
                sb.append(", ");
            }
            // The routing entry is written with no isSet test, so needsComma is still false at the
            // check above and is true for every later field.
            needsComma = true;

            sb.append("messageRouting");
            sb.append(": ");
            sb.append(reusableUserStatusList.getMessageRouting());

        if (reusableUserStatusList.isSetUSLReqID()) {
            if (needsComma) {
                sb.append(", ");
            }
            needsComma = true;

            sb.append("uSLReqID");
            sb.append(": ");
            sb.append(reusableUserStatusList.getUSLReqID());
        }

        if (reusableUserStatusList.isSetUserStatuses()) {
            if (needsComma) {
                sb.append(", ");
            }
            needsComma = true;

            sb.append("userStatuses");
            sb.append(" [");
            // The size is read once before the loop. Unlike the other fields, the name is followed
            // by " [" rather than ": ", so two statuses print as "userStatuses [a, b]" and an
            // empty list prints as "userStatuses []".
            int size = reusableUserStatusList.getUserStatuses().size();
            for (int i = 0; size != i; i++) {
                if (i != 0) {
                    sb.append(", ");
                }
                sb.append(reusableUserStatusList.getUserStatuses().get(i));
            }
            sb.append(']');
        }

        if (reusableUserStatusList.isSetStatus()) {
            if (needsComma) {
                sb.append(", ");
            }
            needsComma = true;

            sb.append("status");
            sb.append(": ");
            sb.append(reusableUserStatusList.getStatus());
        }

        if (reusableUserStatusList.isSetLastPacket()) {
            if (needsComma) {
                sb.append(", ");
            }
            needsComma = true;

            sb.append("lastPacket");
            sb.append(": ");
            sb.append(reusableUserStatusList.getLastPacket());
        }

        if (reusableUserStatusList.isSetReason()) {
            if (needsComma) {
                sb.append(", ");
            }
            needsComma = true;

            sb.append("reason");
            sb.append(": ");
            sb.append(reusableUserStatusList.getReason());
        }

        // Custom fields go last, just before the closing bracket, and customFieldsToString
        // supplies their text, separators included.
        sb.append(customFieldsToString(reusableUserStatusList.getCustomFields()));

        sb.append(']');

        return sb.toString();
    }

    @Override
    public short getCodecType() {
        // A constant per class; ReusableUserStatusListRequest returns 270.
        return 271;
    }

}
