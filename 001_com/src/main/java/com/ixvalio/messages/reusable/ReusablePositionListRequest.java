/*
 * Holds a position list request made of a request id and routing, each with an isSet flag. recycle
 * clears both so the instance can be used again. toString always prints the routing and prints the
 * id only when set, followed by the custom fields.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.PositionListReqID;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.MessageRoutingBean;
import com.ixvalio.messages.structures.PositionListRequest;

public class ReusablePositionListRequest extends ReusableCustomField implements PositionListRequest {
    
    @Override
    public void recycle(){
        // The request id and the routing object, with their isSet flags, are cleared for the next
        // use of the instance.
        super.recycle();
        
        this.isSetPLReqID = false;
        this.pLReqID = null;
        this.isSetMessageRouting = false;
        this.messageRouting = null;
    }
    
    private boolean isSetPLReqID = false;
    public boolean isSetPLReqID()
    {
        return this.isSetPLReqID;
    }
    protected PositionListReqID pLReqID = null;

    private boolean isSetMessageRouting = false;
    public boolean isSetMessageRouting()
    {
        return this.isSetMessageRouting;
    }
    protected MessageRouting messageRouting;
    
    public ReusablePositionListRequest ()
    {
    }

    @Override
    public PositionListReqID getPLReqID() {
        return this.pLReqID;
    }

    @Override
    public void setPLReqID(PositionListReqID value) {
        // Marks the id as set even for null, so toString then prints "pLReqID: null".
        this.pLReqID = value;
        this.isSetPLReqID = true;
    }

    @Override
    public ReusablePositionListRequest clone() {
        return this;
    }
    
    @Override
    public String toString() {
        return toString(this);
    }

    static public String toString(ReusablePositionListRequest reusablePositionListRequest) {

        StringBuilder sb = new StringBuilder();
        sb.append('[');
        sb.append(reusablePositionListRequest.getClass().getSimpleName());
        
        sb.append('|');
        boolean first = true;
        
        if (!first) {
            sb.append(", ");
        }
        sb.append("messageRouting");
        sb.append(": ");
        // getMessageRouting stores a new MessageRoutingBean when none exists, so printing a
        // request can leave a routing object in it while isSetMessageRouting stays false.
        sb.append(reusablePositionListRequest.getMessageRouting());
        first = false;
        
        if (reusablePositionListRequest.isSetPLReqID()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("pLReqID");
            sb.append(": ");
            sb.append(reusablePositionListRequest.getPLReqID());
            first = false;
        }
        
        sb.append(customFieldsToString(reusablePositionListRequest.getCustomFields()));
        sb.append(']');
        return sb.toString();
    }

    public short getCodecType() {
        // Returns a constant that differs from the ones ReusablePosition and ReusablePositionList
        // return.
        return 294;
    }

    @Override
    public MessageRouting getMessageRouting() {
        // Created on first read and kept until recycle or setMessageRouting replaces it. Setting
        // null makes the next read build a new one.
        if(this.messageRouting == null) {
            this.messageRouting = new MessageRoutingBean();
        }
        return this.messageRouting;
    }

    @Override
    public void setMessageRouting(MessageRouting value) {
        this.messageRouting = value;
        this.isSetMessageRouting = true;
    }
}
