/*
 * Holds one reusable security class list message as mutable fields, each paired with a private
 * flag that its setter raises, so a consumer can tell a field never set from one set to null or
 * false. recycle() resets the inherited custom fields and every field and flag so the same
 * instance can carry the next message, and it empties the definition list instead of replacing it.
 * Definitions enter through getNextSecurityClassDefinition(), which reuses a definition object
 * already found at the list's next position. clone() copies the definitions one by one. toString()
 * always prints routing, prints other fields only when flagged, then adds custom fields.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.QueryStatus;
import com.ixvalio.messages.fields.SCLReqID;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.MessageRoutingBean;
import com.ixvalio.messages.structures.SecurityClassDefinition;
import com.ixvalio.messages.structures.SecurityClassList;
import com.ixvalio.util.collections.Collections;

import java.util.List;

import sun.reflect.generics.reflectiveObjects.NotImplementedException;

public class ReusableSecurityClassList extends ReusableCustomField implements SecurityClassList {

    /**
     * The parent is reset first, then each value, and lastPacket goes back to false as in its
     * initializer. The list keeps its object because the field is final, so references from
     * getSecurityClasses() stay valid and see it empty.
     */
    public void recycle() {
        super.recycle();
        this.isSetSCLReqID = false;
        this.sCLReqID = null;
        this.isSetSourceName = false;
        this.sourceName = null;
        this.isSetSecurityClasses = false;
        this.securityClasses.clear();
        this.isSetStatus = false;
        this.status = null;
        this.isSetLastPacket = false;
        this.lastPacket = false;
        this.isSetReason = false;
        this.reason = null;
        this.isSetMessageRouting = false;
        this.messageRouting = null;
    }
    
    private boolean isSetSCLReqID;
    protected SCLReqID sCLReqID = null;

    public boolean isSetSCLReqID() { return isSetSCLReqID; }

    public SCLReqID getSCLReqID() { return sCLReqID; }

    
    /**
     * Raises the flag even when value is null, so isSetSCLReqID() can be true while getSCLReqID()
     * returns null, and toString() then prints "sCLReqID: null".
     */
    public void setSCLReqID(SCLReqID value) { 
        
        this.sCLReqID = value;
        this.isSetSCLReqID = true;
    }
    
    
    private boolean isSetSourceName;
    protected String sourceName = null;

    public boolean isSetSourceName() { return isSetSourceName; }

    public String getSourceName() { return sourceName; }

    
    public void setSourceName(String value) { 
        
        this.sourceName = value;
        this.isSetSourceName = true;
    }
    
     

     
        
    private boolean isSetSecurityClasses;

    public boolean isSetSecurityClasses() { return isSetSecurityClasses; }

    
    protected final List<SecurityClassDefinition> securityClasses = new Collections.ArrayList<SecurityClassDefinition>(new ReusableSecurityClassDefinition[200]);
    /**
     * Returns the live final list, not a copy. Edits through it change this message but leave
     * isSetSecurityClasses as it was.
     */
    public List<SecurityClassDefinition> getSecurityClasses() { return securityClasses; }

    public void setSecurityClasses(List<SecurityClassDefinition> values) {
            
        if (values == null) {
            this.isSetSecurityClasses = true;
            return;
        }
        throw new NotImplementedException();

    }

    public int getSecurityClassDefinitionCount() { return securityClasses.size(); }
    public boolean hasSecurityClassDefinition(SecurityClassDefinition elt) { return securityClasses.contains(elt); }

    public void setSecurityClassDefinition(SecurityClassDefinition elt) {
        throw new NotImplementedException();

    }

    public void appendSecurityClasses (List<SecurityClassDefinition> values) {
        
           throw new NotImplementedException();
    }

    public void addSecurityClassDefinition(SecurityClassDefinition elt) {
        this.isSetSecurityClasses = true;

    }

    public void removeSecurityClassDefinition(SecurityClassDefinition elt) {
        throw new NotImplementedException();

    }
    
    /**
     * Reads the entry at position size(), one past the last live entry. When that entry is null a
     * fresh definition is made; otherwise the object there is recycled. Either way it is appended
     * and handed back for the caller to fill, and isSetSecurityClasses is left as it was.
     */
    public SecurityClassDefinition getNextSecurityClassDefinition() {
        SecurityClassDefinition securityClassDefinition = securityClasses.get(securityClasses.size());
    
        if (securityClassDefinition == null) {
            securityClassDefinition = new ReusableSecurityClassDefinition();
        } else {
            ((ReusableSecurityClassDefinition)securityClassDefinition).recycle();
        }       
        
        securityClasses.add(securityClassDefinition);
            
        return securityClassDefinition;
    }
    

    private boolean isSetStatus;
    protected QueryStatus status = null;

    public boolean isSetStatus() { return isSetStatus; }

    public QueryStatus getStatus() { return status; }

    
    public void setStatus(QueryStatus value) { 
        
        this.status = value;
        this.isSetStatus = true;
    }
    
    
    private boolean isSetLastPacket;
    /**
     * A primitive, so an unset value reads as false; only isSetLastPacket() tells unset from an
     * explicit false.
     */
    protected boolean lastPacket = false;

    public boolean isSetLastPacket() { return isSetLastPacket; }

    public boolean getLastPacket() { return lastPacket; }

    
    public void setLastPacket(boolean value) { 
        
        this.lastPacket = value;
        this.isSetLastPacket = true;
    }
    
    
    private boolean isSetReason;
    protected String reason = null;

    public boolean isSetReason() { return isSetReason; }

    public String getReason() { return reason; }

    
    public void setReason(String value) { 
        
        this.reason = value;
        this.isSetReason = true;
    }
    
     

    
    private boolean isSetMessageRouting;
    protected MessageRouting messageRouting;
    
    public boolean isSetMessageRouting() { return isSetMessageRouting; }
    
    /**
     * Creates an empty MessageRoutingBean on first read when none is held, so the result is never
     * null, yet isSetMessageRouting stays false; recycle() later drops the bean.
     */
    public MessageRouting getMessageRouting() {
        if (messageRouting == null) {
            messageRouting = new MessageRoutingBean();
        }
        return messageRouting;
    }
    
    public void setMessageRouting(MessageRouting value) {
        
        this.messageRouting = value;
        this.isSetMessageRouting = true;
    }
    
    /**
     * Returns a new message holding the same fields, flags, routing and custom fields. recycle()
     * keeps the definitions in their slots and getNextSecurityClassDefinition() recycles them, so
     * the copy holds a clone of each.
     */
    public ReusableSecurityClassList clone() {
        final ReusableSecurityClassList copy = new ReusableSecurityClassList();
        // Custom fields go first; the lines below assign the private fields directly, so each flag
        // in the copy matches the source even where its value is null.
        copy.copyCustomFieldsFrom(this);
        copy.isSetSCLReqID = isSetSCLReqID;
        // sCLReqID, sourceName, status, reason and routing are assigned by reference, so the copy
        // points at the same objects as this message.
        copy.sCLReqID = sCLReqID;
        copy.isSetSourceName = isSetSourceName;
        copy.sourceName = sourceName;
        copy.isSetSecurityClasses = isSetSecurityClasses;
        // Bounded by this list's size, it adds one clone per live definition, so the copy starts
        // with the same count in the same order.
        for (int i = 0; i != securityClasses.size(); ++i) {
            copy.securityClasses.add(securityClasses.get(i).clone());
        }
        copy.isSetStatus = isSetStatus;
        copy.status = status;
        copy.isSetLastPacket = isSetLastPacket;
        copy.lastPacket = lastPacket;
        copy.isSetReason = isSetReason;
        copy.reason = reason;
        copy.isSetMessageRouting = isSetMessageRouting;
        copy.messageRouting = messageRouting;
        return copy;
    }

    public String toString() {
        return toString(this);
    }

    /**
     * Builds "[" plus the simple class name, which getClass() gives as a subclass's own name, then
     * "|", the fields, the custom-field text and "]". With only reason set to "x" and routing text
     * R, it reads "[ReusableSecurityClassList|messageRouting: R, reason: x" followed by the custom
     * fields and "]".
     */
    public static String toString(ReusableSecurityClassList reusableSecurityClassList) {
        StringBuilder sb = new StringBuilder();
        sb.append('[');
        sb.append(reusableSecurityClassList.getClass().getSimpleName());
        
        sb.append('|');
        boolean first = true;
        {
            if (!first) sb.append(", ");
            sb.append("messageRouting").append(": ").append(reusableSecurityClassList.getMessageRouting());
            first = false;
        }
    {
        if (reusableSecurityClassList.isSetSCLReqID()) {
            if (!first) sb.append(", ");
            sb.append("sCLReqID").append(": ").append(reusableSecurityClassList.getSCLReqID());
            first = false;
        }
    }
    {
        if (reusableSecurityClassList.isSetSourceName()) {
            if (!first) sb.append(", ");
            sb.append("sourceName").append(": ").append(reusableSecurityClassList.getSourceName());
            first = false;
        }
    }
    {
        // Prints the entries inside brackets with no colon, separated by commas. Once the flag is
        // set, an empty list still shows "securityClasses []".
        if (reusableSecurityClassList.isSetSecurityClasses()) {
            if (!first) sb.append(", ");
            sb.append("securityClasses").append(" [");
            int size = reusableSecurityClassList.getSecurityClasses().size();
            for (int i = 0; i != size; ++i) {
                if (i != 0) sb.append(", ");
                sb.append(reusableSecurityClassList.getSecurityClasses().get(i));
            }
            sb.append(']');
            first = false;
        }
    }
    {
        if (reusableSecurityClassList.isSetStatus()) {
            if (!first) sb.append(", ");
            sb.append("status").append(": ").append(reusableSecurityClassList.getStatus());
            first = false;
        }
    }
    {
        if (reusableSecurityClassList.isSetLastPacket()) {
            if (!first) sb.append(", ");
            sb.append("lastPacket").append(": ").append(reusableSecurityClassList.getLastPacket());
            first = false;
        }
    }
    {
        if (reusableSecurityClassList.isSetReason()) {
            if (!first) sb.append(", ");
            sb.append("reason").append(": ").append(reusableSecurityClassList.getReason());
            first = false;
        }
    }
        sb.append(customFieldsToString(reusableSecurityClassList.getCustomFields()));

        sb.append(']');
        return sb.toString();
       }
    /**
     * A fixed code for this class: 44 here, 45 on ReusableSecurityClassListRequest and 4 on
     * ReusableSecurityDefinition.
     */
    public short getCodecType() {
        return 44;
    }
}
