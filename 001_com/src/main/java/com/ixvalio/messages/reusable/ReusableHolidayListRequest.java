/*
 * Holds a holiday list request, which carries only a request id and message routing on top of the
 * base class's custom fields. The id follows the setter-plus-presence-flag pattern, while routing
 * is created on its first read. recycle clears both so the object can be reused. toString always
 * prints routing and adds the id only when its flag is set.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.HLReqID;
import com.ixvalio.messages.structures.HolidayListRequest;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.MessageRoutingBean;

public class ReusableHolidayListRequest extends ReusableCustomField implements HolidayListRequest {
/* ================================
   PROPERTY - hLReqID
   ================================ */
    
    @Override
    public void recycle() {
        // The base class is reset first, then the request id, the message routing and their flags are cleared.
        super.recycle();
        this.isSetHLReqID = false;
        this.hLReqID = null;
        this.isSetMessageRouting = false;
        // With the reference dropped, the next getMessageRouting call builds a fresh bean instead
        // of returning the previous one.
        this.messageRouting = null;
    }
    
    private boolean isSetHLReqID;

    @Override    
    public boolean isSetHLReqID() {
        return isSetHLReqID;
    }

    protected HLReqID hLReqID = null;

    @Override    
    public HLReqID getHLReqID() {
        return hLReqID;
    }

    @Override
    public void setHLReqID(HLReqID value) {
        hLReqID = value;
        // Setting null still marks the id as present, and toString then prints hLReqID: null.
        isSetHLReqID = true;
    }
    
/* ================================
   PROPERTY - messageRouting
   ================================ */
    private boolean isSetMessageRouting;

    @Override    
    public boolean isSetMessageRouting() {
        return isSetMessageRouting;
    }

    protected MessageRouting messageRouting;

    @Override    
    public MessageRouting getMessageRouting() {
        // The lazily created bean does not raise isSetMessageRouting, so isSetMessageRouting can
        // be false while a routing object exists.
        if (messageRouting == null) {
            messageRouting = new MessageRoutingBean();
        }
        return messageRouting;
    }

    @Override
    public void setMessageRouting(MessageRouting value) {
        messageRouting = value;
        isSetMessageRouting = true;
    }
    
    @Override
    public ReusableHolidayListRequest clone() {
        // Returns this same instance, not a copy, so both references share all state.
        return this;
    }

    @Override
    public String toString() {
        return toString(this);
    }

    /**
     * Returns a string representation of a HolidayListRequest.
     *
     * @param source the source instance
     * @return a string representation
     */
    public static String toString(ReusableHolidayListRequest source) {
        StringBuilder sb = new StringBuilder();
        sb.append('[');
        sb.append(source.getClass().getSimpleName());
        sb.append('|');
        boolean first = true;
        
        // first is true here, so routing opens the output with no separator. Example with id H
        // set: [ReusableHolidayListRequest|messageRouting: R, hLReqID: H, then the custom fields
        // and the closing bracket.
        if (!first) sb.append(", ");
        sb.append("messageRouting");
        sb.append(": ");
        sb.append(source.getMessageRouting());
        first = false;
        
        if (source.isSetHLReqID()) {
            if (!first) sb.append(", ");
            sb.append("hLReqID");
            sb.append(": ");
            sb.append(source.getHLReqID());
            first = false;
        }

        
        // Custom fields from the base class are appended right after the named fields.
        sb.append(customFieldsToString(source.getCustomFields()));
        sb.append(']');
        return sb.toString();
    }
    
    @Override
    public short getCodecType() {
        return 244;
    }
    
}
