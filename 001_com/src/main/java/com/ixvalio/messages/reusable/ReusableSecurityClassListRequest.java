/*
 * Holds one reusable security class list request as mutable fields, each with a private set flag
 * raised by its setter, so an unset field can be told apart from one set to null or false.
 * recycle() empties the instance for reuse. clone() makes a copy that shares every field value,
 * and toString() prints routing plus each field whose flag is set, followed by custom fields.
 * Routing is created lazily on first read and is not counted as set until setMessageRouting() is
 * called.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.Query;
import com.ixvalio.messages.fields.SCLReqID;
import com.ixvalio.messages.fields.SecurityClassID;
import com.ixvalio.messages.fields.SecurityClassListRequestType;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.MessageRoutingBean;
import com.ixvalio.messages.structures.SecurityClassListRequest;

public class ReusableSecurityClassListRequest extends ReusableCustomField implements SecurityClassListRequest {

    /**
     * Clears the parent's custom fields first, then each field and its flag, routing included.
     */
    public void recycle() {
        super.recycle();
        this.isSetSCLReqID = false;
        this.sCLReqID = null;
        this.isSetRequestType = false;
        this.requestType = null;
        this.isSetSecurityClassID = false;
        this.securityClassID = null;
        this.isSetSecurityClassName = false;
        this.securityClassName = null;
        this.isSetQuery = false;
        this.query = null;
        this.isSetIsLookup = false;
        // isLookup returns to false, the same as its initializer, so it reads as it does on a
        // newly built request.
        this.isLookup = false;
        this.isSetMessageRouting = false;
        // With routing nulled, the next getMessageRouting() makes a fresh bean instead of handing
        // back the previous message's routing.
        this.messageRouting = null;
    }
    
    private boolean isSetSCLReqID;
    protected SCLReqID sCLReqID = null;

    public boolean isSetSCLReqID() { return isSetSCLReqID; }

    public SCLReqID getSCLReqID() { return sCLReqID; }

    
    /**
     * Stores the value as given, null included, and raises the flag; the value is not checked.
     */
    public void setSCLReqID(SCLReqID value) { 
        
        this.sCLReqID = value;
        this.isSetSCLReqID = true;
    }
    
    
    private boolean isSetRequestType;
    protected SecurityClassListRequestType requestType = null;

    public boolean isSetRequestType() { return isSetRequestType; }

    public SecurityClassListRequestType getRequestType() { return requestType; }

    
    public void setRequestType(SecurityClassListRequestType value) { 
        
        this.requestType = value;
        this.isSetRequestType = true;
    }
    
    
    private boolean isSetSecurityClassID;
    protected SecurityClassID securityClassID = null;

    public boolean isSetSecurityClassID() { return isSetSecurityClassID; }

    public SecurityClassID getSecurityClassID() { return securityClassID; }

    
    public void setSecurityClassID(SecurityClassID value) { 
        
        this.securityClassID = value;
        this.isSetSecurityClassID = true;
    }
    
    
    private boolean isSetSecurityClassName;
    protected String securityClassName = null;

    public boolean isSetSecurityClassName() { return isSetSecurityClassName; }

    public String getSecurityClassName() { return securityClassName; }

    
    public void setSecurityClassName(String value) { 
        
        this.securityClassName = value;
        this.isSetSecurityClassName = true;
    }
    
    
    private boolean isSetQuery;
    protected Query query = null;

    public boolean isSetQuery() { return isSetQuery; }

    public Query getQuery() { return query; }

    
    public void setQuery(Query value) { 
        
        this.query = value;
        this.isSetQuery = true;
    }
    
    
    private boolean isSetIsLookup;
    /**
     * A primitive field, so an unset lookup reads false; isSetIsLookup() is the only way to tell
     * unset from an explicit false.
     */
    protected boolean isLookup = false;

    public boolean isSetIsLookup() { return isSetIsLookup; }

    public boolean getIsLookup() { return isLookup; }

    
    /**
     * Setting false still raises the flag, so toString() then prints "isLookup: false".
     */
    public void setIsLookup(boolean value) { 
        
        this.isLookup = value;
        this.isSetIsLookup = true;
    }
    
     

    
    private boolean isSetMessageRouting;
    protected MessageRouting messageRouting;
    
    public boolean isSetMessageRouting() { return isSetMessageRouting; }
    
    /**
     * Lazily makes a MessageRoutingBean so callers always get an object, without raising
     * isSetMessageRouting.
     */
    public MessageRouting getMessageRouting() {
        if (messageRouting == null) {
            messageRouting = new MessageRoutingBean();
        }
        return messageRouting;
    }
    
    /**
     * Passing null raises the flag but leaves the field null, so the next read builds a new bean
     * while isSetMessageRouting() stays true.
     */
    public void setMessageRouting(MessageRouting value) {
        
        this.messageRouting = value;
        this.isSetMessageRouting = true;
    }
    
    /**
     * Each value is assigned by reference and none is cloned, so the copy refers to the same
     * routing and field objects as this request. Custom fields are copied last through the parent.
     */
    public ReusableSecurityClassListRequest clone() {
        ReusableSecurityClassListRequest copy = new ReusableSecurityClassListRequest();
        copy.isSetSCLReqID = this.isSetSCLReqID;
        copy.sCLReqID = this.sCLReqID;
        copy.isSetRequestType = this.isSetRequestType;
        copy.requestType = this.requestType;
        copy.isSetSecurityClassID = this.isSetSecurityClassID;
        copy.securityClassID = this.securityClassID;
        copy.isSetSecurityClassName = this.isSetSecurityClassName;
        copy.securityClassName = this.securityClassName;
        copy.isSetQuery = this.isSetQuery;
        copy.query = this.query;
        copy.isSetIsLookup = this.isSetIsLookup;
        copy.isLookup = this.isLookup;
        copy.isSetMessageRouting = this.isSetMessageRouting;
        copy.messageRouting = this.messageRouting;
        copy.copyCustomFieldsFrom(this);
        return copy;
    }

    public String toString() {
        return toString(this);
    }

    /**
     * Output starts with "[" and the simple class name, which is a subclass's own name when called
     * on one. With only isLookup set to true and routing text R, it reads
     * "[ReusableSecurityClassListRequest|messageRouting: R, isLookup: true", then the custom-field
     * text and "]".
     */
    public static String toString(ReusableSecurityClassListRequest reusableSecurityClassListRequest) {
        StringBuilder sb = new StringBuilder();
        sb.append('[');
        sb.append(reusableSecurityClassListRequest.getClass().getSimpleName());
        
        sb.append('|');
        boolean first = true;
        {
            if (!first) sb.append(", ");
            sb.append("messageRouting").append(": ").append(reusableSecurityClassListRequest.getMessageRouting());
            first = false;
        }
    {
        if (reusableSecurityClassListRequest.isSetSCLReqID()) {
            if (!first) sb.append(", ");
            sb.append("sCLReqID").append(": ").append(reusableSecurityClassListRequest.getSCLReqID());
            first = false;
        }
    }
    {
        if (reusableSecurityClassListRequest.isSetRequestType()) {
            if (!first) sb.append(", ");
            sb.append("requestType").append(": ").append(reusableSecurityClassListRequest.getRequestType());
            first = false;
        }
    }
    {
        if (reusableSecurityClassListRequest.isSetSecurityClassID()) {
            if (!first) sb.append(", ");
            sb.append("securityClassID").append(": ").append(reusableSecurityClassListRequest.getSecurityClassID());
            first = false;
        }
    }
    {
        if (reusableSecurityClassListRequest.isSetSecurityClassName()) {
            if (!first) sb.append(", ");
            sb.append("securityClassName").append(": ").append(reusableSecurityClassListRequest.getSecurityClassName());
            first = false;
        }
    }
    {
        if (reusableSecurityClassListRequest.isSetQuery()) {
            if (!first) sb.append(", ");
            sb.append("query").append(": ").append(reusableSecurityClassListRequest.getQuery());
            first = false;
        }
    }
    {
        if (reusableSecurityClassListRequest.isSetIsLookup()) {
            if (!first) sb.append(", ");
            sb.append("isLookup").append(": ").append(reusableSecurityClassListRequest.getIsLookup());
            first = false;
        }
    }
        sb.append(customFieldsToString(reusableSecurityClassListRequest.getCustomFields()));

        sb.append(']');
        return sb.toString();
       }
    /**
     * A fixed code for this class, 45, distinct from the 44 of ReusableSecurityClassList and the 4
     * of ReusableSecurityDefinition.
     */
    public short getCodecType() {
        return 45;
    }
}
