/*
 * A pooled, reusable security-list request message that carries identifiers, a request type, query
 * data, a lookup switch and routing. Every field is stored with an isSet flag that its setter
 * raises. recycle() clears each flag and value so the instance can be reused, and the routing
 * object is created lazily on first read. toString lists routing first, then only the flagged
 * fields, then the inherited custom fields.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.Query;
import com.ixvalio.messages.fields.SLReqID;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.SecurityListRequestType;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.MessageRoutingBean;
import com.ixvalio.messages.structures.SecurityListRequest;

/**
 * <code>SecurityListRequest</code>
 */
public class ReusableSecurityListRequest extends ReusableCustomField implements SecurityListRequest {

    /**
     * Resets the inherited state through super.recycle() first, then each flag/value pair. The
     * primitive isLookup goes back to false, and its flag is what marks it as unset.
     */
    @Override
    public void recycle() {
        super.recycle();
        this.isSetSLReqID = false;
        this.sLReqID = null;
        this.isSetRequestType = false;
        this.requestType = null;
        this.isSetSecurityID = false;
        this.securityID = null;
        this.isSetSecurityName = false;
        this.securityName = null;
        this.isSetQuery = false;
        this.query = null;
        this.isSetIsLookup = false;
        this.isLookup = false;
        this.isSetMessageRouting = false;
        this.messageRouting = null;
    }
    
    /**
     * Set by setSLReqID even when the value is null, so isSetSLReqID() reports whether the field
     * was given rather than whether it is non-null.
     */
    private boolean isSetSLReqID;    
    public boolean isSetSLReqID() {
        return isSetSLReqID;
    }
    protected SLReqID sLReqID = null;    
    public SLReqID getSLReqID() {
        return sLReqID;
    }
    public void setSLReqID(SLReqID value) {
        sLReqID = value;
        isSetSLReqID = true;
    }
    
    private boolean isSetRequestType;    
    public boolean isSetRequestType() {
        return isSetRequestType;
    }
    protected SecurityListRequestType requestType = null;    
    public SecurityListRequestType getRequestType() {
        return requestType;
    }
    public void setRequestType(SecurityListRequestType value) {
        requestType = value;
        isSetRequestType = true;
    }
    
    private boolean isSetSecurityID;    
    public boolean isSetSecurityID() {
        return isSetSecurityID;
    }
    protected SecurityID securityID = null;    
    public SecurityID getSecurityID() {
        return securityID;
    }
    public void setSecurityID(SecurityID value) {
        securityID = value;
        isSetSecurityID = true;
    }
    
    private boolean isSetSecurityName;    
    public boolean isSetSecurityName() {
        return isSetSecurityName;
    }
    protected String securityName = null;    
    public String getSecurityName() {
        return securityName;
    }
    public void setSecurityName(String value) {
        securityName = value;
        isSetSecurityName = true;
    }
    
    private boolean isSetQuery;    
    public boolean isSetQuery() {
        return isSetQuery;
    }
    protected Query query = null;    
    public Query getQuery() {
        return query;
    }
    public void setQuery(Query value) {
        query = value;
        isSetQuery = true;
    }
    
    private boolean isSetIsLookup;    
    public boolean isSetIsLookup() {
        return isSetIsLookup;
    }
    /**
     * A primitive with default false; isSetIsLookup is needed to tell "set to false" from "never
     * set".
     */
    protected boolean isLookup = false;    
    public boolean getIsLookup() {
        return isLookup;
    }
    public void setIsLookup(boolean value) {
        isLookup = value;
        isSetIsLookup = true;
    }
    
    
    private boolean isSetMessageRouting;
    protected MessageRouting messageRouting;
    public boolean isSetMessageRouting() {
        return isSetMessageRouting;
    }
    /**
     * Lazily creates a MessageRoutingBean so callers always get an object to fill in.
     * isSetMessageRouting stays false unless setMessageRouting is called.
     */
    public MessageRouting getMessageRouting() {
        if (messageRouting == null) {
            messageRouting = new MessageRoutingBean();
        }
        return messageRouting;
    }
    public void setMessageRouting(MessageRouting value) {
        messageRouting = value;
        isSetMessageRouting = true;
    }


    /**
     * Returns the receiver itself, so any change made through the result is shared with the
     * original.
     */
    @Override
    public ReusableSecurityListRequest clone() {
        return this;
    }

    @Override
    public String toString() {
        return toString(this);
    }

    /**
     * Builds a form such as "[ReusableSecurityListRequest|messageRouting: R, requestType: T,
     * isLookup: false]", including only the fields whose flags are true, in the order the fields
     * are declared.
     */
    static public String toString(ReusableSecurityListRequest reusableSecurityListRequest) {
        final StringBuilder sb = new StringBuilder();
        sb.append('[').append(reusableSecurityListRequest.getClass().getSimpleName()).append('|');
        boolean first = true;
        if (!first) {
            sb.append(", ");
        }
        // Always printed, and because it goes through getMessageRouting() a missing routing object
        // is created as a side effect.
        sb.append("messageRouting").append(": ").append(String.valueOf(reusableSecurityListRequest.getMessageRouting()));
        first = false;
        if (reusableSecurityListRequest.isSetSLReqID()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("sLReqID").append(": ").append(String.valueOf(reusableSecurityListRequest.getSLReqID()));
            first = false;
        }
        if (reusableSecurityListRequest.isSetRequestType()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("requestType").append(": ").append(String.valueOf(reusableSecurityListRequest.getRequestType()));
            first = false;
        }
        if (reusableSecurityListRequest.isSetSecurityID()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("securityID").append(": ").append(String.valueOf(reusableSecurityListRequest.getSecurityID()));
            first = false;
        }
        if (reusableSecurityListRequest.isSetSecurityName()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("securityName").append(": ").append(String.valueOf(reusableSecurityListRequest.getSecurityName()));
            first = false;
        }
        if (reusableSecurityListRequest.isSetQuery()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("query").append(": ").append(String.valueOf(reusableSecurityListRequest.getQuery()));
            first = false;
        }
        if (reusableSecurityListRequest.isSetIsLookup()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("isLookup").append(": ").append(String.valueOf(reusableSecurityListRequest.getIsLookup()));
            first = false;
        }
        // The custom-field text from the parent is added after the last flagged field, and the
        // closing bracket ends the form.
        sb.append(customFieldsToString(reusableSecurityListRequest.getCustomFields()));
        sb.append(']');
        return sb.toString();
    }

    /**
     * Fixed codec type that sets this class apart from the sibling message classes, which return
     * 41, 42 and 93.
     */
    @Override
    public short getCodecType() {
        return 43;
    }

}
