/*
 * Holds a reply made of a request id, a list of positions, a query status, a last-packet flag, a
 * reason and routing, each paired with an isSet flag. Positions are filled through
 * getNextPosition, which takes an element from the list's own backing slots or creates one. A list
 * refilled after recycle therefore reuses the ReusablePosition objects it built before. clone
 * builds an independent list with cloned positions. toString always prints the routing and prints
 * the other fields only when set.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.PositionListReqID;
import com.ixvalio.messages.fields.QueryStatus;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.MessageRoutingBean;
import com.ixvalio.messages.structures.Position;
import com.ixvalio.messages.structures.PositionList;
import com.ixvalio.util.collections.Collections;

import java.util.List;

import sun.reflect.generics.reflectiveObjects.NotImplementedException;

/**
 * Poolable reply that carries a list of positions together with query status, a last-packet flag
 * and a reason.
 */
public class ReusablePositionList extends ReusableCustomField implements PositionList {
    
    /**
     * Positions are not recycled here. getNextPosition recycles each pooled one as it is handed
     * out again.
     */
    @Override
    public void recycle(){
        super.recycle();
        
        this.isSetPLReqID = false;
        this.pLReqID = null;
        
        this.isSetPositions = false;
        // positions is created with the instance; clear only resets its size, so the positions
        // stay in their slots for getNextPosition to reuse.
        this.positions.clear();
        
        this.isSetStatus = false;
        this.status = null;
        
        this.isSetLastPacket = false;
        // Goes back to false, the same value getLastPacket reports when the flag was never set.
        this.lastPacket = false;
        
        this.isSetReason = false;
        this.reason = null;
        
        this.isSetMessageRouting = false;
        // Nulling the routing makes the next getMessageRouting call build a fresh
        // MessageRoutingBean.
        this.messageRouting = null;
    }
    
    private boolean isSetPLReqID = false;
    public boolean isSetPLReqID()
    {
        return this.isSetPLReqID;
    }
    protected PositionListReqID pLReqID = null;
    
    private boolean isSetPositions = false;
    /**
     * Final, so the same list and its backing slots last for the life of the instance; it starts
     * with 200 empty slots.
     */
    protected final List<Position> positions = new Collections.ArrayList<Position>(new ReusablePosition[200]);
    
    private boolean isSetStatus = false;
    public boolean isSetStatus()
    {
        return this.isSetStatus;
    }
    protected QueryStatus status = null;
    
    private boolean isSetLastPacket = false;
    public boolean isSetLastPacket()
    {
        return this.isSetLastPacket;
    }
    /**
     * Primitive, so it cannot be null. isSetLastPacket tells an explicit false apart from an unset
     * one.
     */
    protected boolean lastPacket = false;
    
    private boolean isSetReason = false;
    public boolean isSetReason()
    {
        return this.isSetReason;
    }
    protected String reason = null;

    private boolean isSetMessageRouting = false;
    public boolean isSetMessageRouting()
    {
        return this.isSetMessageRouting;
    }
    /**
     * Left null until it is set, or until getMessageRouting builds one on demand.
     */
    protected MessageRouting messageRouting;

    public ReusablePositionList()
    {
    }

    @Override
    public PositionListReqID getPLReqID() {
        return this.pLReqID;
    }

    @Override
    public void setPLReqID(PositionListReqID value) {
        this.pLReqID = value;
        this.isSetPLReqID = true;
    }

    @Override
    public boolean isSetPositions() {
        return this.isSetPositions;
    }

    @Override
    public List<Position> getPositions() {
        return this.positions;
    }

    @Override
    public void setPositions(List<Position> values) {
        if(values == null) {
            this.isSetPositions = true;
        }
        else {
            throw new NotImplementedException();
        }
    }

    @Override
    public int getPositionCount() {
        // Counts only positions added since the last recycle; pooled elements beyond size are not
        // included.
        return this.positions.size();
    }

    @Override
    public boolean hasPosition(Position elt) {
        return this.positions.contains(elt);
    }

    @Override
    public void setPosition(Position elt) {
        throw new NotImplementedException();        
    }

    @Override
    public void appendPositions(List<Position> values) {
        throw new NotImplementedException();        
    }

    /**
     * Only raises isSetPositions. The elements themselves enter the list through getNextPosition.
     */
    @Override
    public void addPosition(Position elt) {
        this.isSetPositions = true;
    }

    @Override
    public void removePosition(Position elt) {
        throw new NotImplementedException();        
    }
    
    /**
     * Reuses the pooled element in the next slot, recycling it, or creates a new one, and appends
     * it.
     */
    public Position getNextPosition() {
        // An index equal to size reads the pooled element left in the next slot, or null; the
        // Collections.ArrayList allows it and widens its backing array when needed.
        Position position = this.positions.get(this.positions.size());
        // An empty slot gets a new position. A pooled one is recycled first, so it reports none of
        // its previous fields.
        if(position == null) {
            position = new ReusablePosition();
        }
        else {
            ((ReusablePosition)position).recycle();
        }
        // add places the element at index size, the slot it was read from, so the next call reads
        // the following slot. For example, after recycling a list that has never held more than 3
        // positions, the first three calls reuse those three objects and the fourth creates a new
        // one. isSetPositions is left unchanged here.
        this.positions.add(position);
        return position;
    }

    @Override
    public QueryStatus getStatus() {
        return this.status;
    }

    @Override
    public void setStatus(QueryStatus value) {
        this.status = value;
        this.isSetStatus = true;
    }

    @Override
    public boolean getLastPacket() {
        return this.lastPacket;
    }

    @Override
    public void setLastPacket(boolean value) {
        this.lastPacket = value;
        this.isSetLastPacket = true;
    }

    @Override
    public String getReason() {
        return this.reason;
    }

    @Override
    public void setReason(String value) {
        this.reason = value;
        this.isSetReason = true;
    }

    /**
     * Returns a new list holding the same fields, flags, routing and custom fields, with a
     * positions list of its own filled with copies of the positions, so recycling or refilling the
     * original leaves it alone.
     */
    @Override
    public ReusablePositionList clone() {
        final ReusablePositionList copy = new ReusablePositionList();
        copy.copyCustomFieldsFrom(this);
        copy.isSetPLReqID = this.isSetPLReqID;
        copy.pLReqID = this.pLReqID;
        copy.isSetPositions = this.isSetPositions;
        for (int i = 0; i != this.positions.size(); i++) {
            copy.positions.add(this.positions.get(i).clone());
        }
        copy.isSetStatus = this.isSetStatus;
        copy.status = this.status;
        copy.isSetLastPacket = this.isSetLastPacket;
        copy.lastPacket = this.lastPacket;
        copy.isSetReason = this.isSetReason;
        copy.reason = this.reason;
        copy.isSetMessageRouting = this.isSetMessageRouting;
        // The routing object is shared by reference when one is present. A change made through
        // getMessageRouting on either list then shows in both.
        copy.messageRouting = this.messageRouting;
        return copy;
    }
    
    @Override
    public String toString() {
        return toString(this);
    }

    /**
     * Routing is printed whether or not isSetMessageRouting is raised, and it is read through
     * getMessageRouting. Printing a list with no routing therefore stores a new MessageRoutingBean
     * in it while isSetMessageRouting stays false.
     */
    static public String toString(ReusablePositionList reusablePositionList) {

        StringBuilder sb = new StringBuilder();
        sb.append('[');
        sb.append(reusablePositionList.getClass().getSimpleName());
        
        sb.append('|');
        boolean first = true;
        
        if (!first) {
            sb.append(", ");
        }
        sb.append("messageRouting");
        sb.append(": ");
        sb.append(reusablePositionList.getMessageRouting());
        first = false;
        
        if (reusablePositionList.isSetPLReqID()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("pLReqID");
            sb.append(": ");
            sb.append(reusablePositionList.getPLReqID());
            first = false;
        }
        
        if (reusablePositionList.isSetPositions()) {
            if (!first) {
                sb.append(", ");
            }
            // Prints "positions [", then each element's own toString joined by ", ", then "]". For
            // example, two elements give "positions [[ReusablePosition|...],
            // [ReusablePosition|...]]", and an empty list gives "positions []".
            sb.append("positions");
            sb.append(" [");
            for(int i = 0, size = reusablePositionList.getPositions().size(); i != size; i++) {
                if(i != 0) {
                    sb.append(", ");
                }
                sb.append(reusablePositionList.getPositions().get(i));
            }
            sb.append(']');
            first = false;
        }
        
        if (reusablePositionList.isSetStatus()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("status");
            sb.append(": ");
            sb.append(reusablePositionList.getStatus());
            first = false;
        }
        
        if (reusablePositionList.isSetLastPacket()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("lastPacket");
            sb.append(": ");
            sb.append(reusablePositionList.getLastPacket());
            first = false;
        }
        
        if (reusablePositionList.isSetReason()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("reason");
            sb.append(": ");
            sb.append(reusablePositionList.getReason());
            first = false;
        }
        
        sb.append(customFieldsToString(reusablePositionList.getCustomFields()));
        sb.append(']');
        return sb.toString();
    }

    public short getCodecType() {
        return 295;
    }

    @Override
    public MessageRouting getMessageRouting() {
        // Built on first read and kept, so later calls return the same object. This does not raise
        // isSetMessageRouting.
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
