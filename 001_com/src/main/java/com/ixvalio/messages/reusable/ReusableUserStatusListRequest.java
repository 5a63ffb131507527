/*
 * Holds a user status list request as a poolable object in which each field has an isSet flag.
 * Setters raise the flag, recycle lowers it, and toString checks it before printing the field.
 * clone builds a separate instance that copies the flags and shares the same field objects, so the
 * copy keeps its values after the original is recycled. Message routing is created on first read
 * without raising its flag.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.Query;
import com.ixvalio.messages.fields.USLReqID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.fields.UserStatusListRequestType;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.MessageRoutingBean;
import com.ixvalio.messages.structures.UserStatusListRequest;

/**
 * This is a reusable version of UserStatusListRequest.
 *
 * @see UserStatusListRequest
 */
public class ReusableUserStatusListRequest extends ReusableCustomField implements UserStatusListRequest {


    /**
     * Resets each field and its isSet flag so the pooled instance can be reused for a new request
     * without stale values.
     */
    @Override
    public void recycle() {
        super.recycle();
        isSetUSLReqID = false;
        uSLReqID = null;
        isSetRequestType = false;
        requestType = null;
        isSetQuery = false;
        query = null;
        isSetUserID = false;
        userID = null;
        isSetMessageRouting = false;
        // Nulling the routing lets the next getMessageRouting call build a new bean instead of
        // handing back the previous request's routing.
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
        isSetUSLReqID = true;
    }

    private boolean isSetUSLReqID;
    protected USLReqID uSLReqID = null;

    @Override
    public boolean isSetRequestType() {
        return isSetRequestType;
    }

    @Override
    public UserStatusListRequestType getRequestType() {
        return requestType;
    }

    @Override
    public void setRequestType(UserStatusListRequestType value) {
        this.requestType = value;
        // Setting null still raises the flag, so toString then prints "requestType: null".
        isSetRequestType = true;
    }

    private boolean isSetRequestType;
    protected UserStatusListRequestType requestType = null;

    @Override
    public boolean isSetQuery() {
        return isSetQuery;
    }

    @Override
    public Query getQuery() {
        return query;
    }

    @Override
    public void setQuery(Query value) {
        this.query = value;
        isSetQuery = true;
    }

    private boolean isSetQuery;
    protected Query query = null;

    @Override
    public boolean isSetUserID() {
        return isSetUserID;
    }

    @Override
    public UserID getUserID() {
        return userID;
    }

    @Override
    public void setUserID(UserID value) {
        this.userID = value;
        isSetUserID = true;
    }

    private boolean isSetUserID;
    protected UserID userID = null;

    @Override
    public boolean isSetMessageRouting() {
        return isSetMessageRouting;
    }

    @Override
    public MessageRouting getMessageRouting() {
        // The created bean is kept, but isSetMessageRouting stays false. Reading the routing of a
        // fresh or recycled request therefore allocates, and toString always reads it.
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
    public ReusableUserStatusListRequest clone() {
        // Returns a new instance holding the same field values, flags and custom fields.
        ReusableUserStatusListRequest copy = new ReusableUserStatusListRequest();
        // Custom fields are copied first through the superclass helper. The assignments that
        // follow copy each value together with its flag, so the copy gives the same isSet answers
        // as this instance.
        copy.copyCustomFieldsFrom(this);
        copy.isSetUSLReqID = this.isSetUSLReqID;
        copy.uSLReqID = this.uSLReqID;
        copy.isSetRequestType = this.isSetRequestType;
        copy.requestType = this.requestType;
        copy.isSetQuery = this.isSetQuery;
        copy.query = this.query;
        copy.isSetUserID = this.isSetUserID;
        copy.userID = this.userID;
        copy.isSetMessageRouting = this.isSetMessageRouting;
        // The routing object is shared, not duplicated, so a change made to it through either
        // instance shows in both. A null routing stays null here, and each instance later builds
        // its own bean.
        copy.messageRouting = this.messageRouting;
        return copy;
    }


    /** {@inheritDoc} */
    @Override
    public String toString() {
        return toString(this);
    }


    /**
     * Returns a String representation of the specified reusableUserStatusListRequest.
     */
    public static String toString(ReusableUserStatusListRequest reusableUserStatusListRequest) {
        StringBuilder sb = new StringBuilder();

        boolean needsComma = false;

        sb.append('[');

        // Type
        sb.append(reusableUserStatusListRequest.getClass().getSimpleName());
        sb.append('|');

        // UserStatusListRequest is special because it contains a MessageRouting

            if (needsComma) {
                sb.append(", ");
            }
            // Routing is printed unconditionally, so the comma check above never fires, and every
            // flagged field after it gets a leading ", ".
            needsComma = true;

            sb.append("messageRouting");
            sb.append(": ");
            sb.append(reusableUserStatusListRequest.getMessageRouting());

        // Flagged fields follow in a fixed order: uSLReqID, requestType, query, userID. With only
        // userID set, this class prints "[ReusableUserStatusListRequest|messageRouting: <routing>,
        // userID: <id>", then the custom-field text and "]".
        if (reusableUserStatusListRequest.isSetUSLReqID()) {
            if (needsComma) {
                sb.append(", ");
            }
            needsComma = true;

            sb.append("uSLReqID");
            sb.append(": ");
            sb.append(reusableUserStatusListRequest.getUSLReqID());
        }

        if (reusableUserStatusListRequest.isSetRequestType()) {
            if (needsComma) {
                sb.append(", ");
            }
            needsComma = true;

            sb.append("requestType");
            sb.append(": ");
            sb.append(reusableUserStatusListRequest.getRequestType());
        }

        if (reusableUserStatusListRequest.isSetQuery()) {
            if (needsComma) {
                sb.append(", ");
            }
            needsComma = true;

            sb.append("query");
            sb.append(": ");
            sb.append(reusableUserStatusListRequest.getQuery());
        }

        if (reusableUserStatusListRequest.isSetUserID()) {
            if (needsComma) {
                sb.append(", ");
            }
            needsComma = true;

            sb.append("userID");
            sb.append(": ");
            sb.append(reusableUserStatusListRequest.getUserID());
        }

        // Custom fields come after all named fields, just before the closing bracket.
        sb.append(customFieldsToString(reusableUserStatusListRequest.getCustomFields()));

        sb.append(']');

        return sb.toString();
    }

    @Override
    public short getCodecType() {
        // A constant per class; ReusableUserStatusList returns 271.
        return 270;
    }

}
