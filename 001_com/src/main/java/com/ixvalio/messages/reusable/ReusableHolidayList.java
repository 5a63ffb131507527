/*
 * Holds a holiday list reply: a request id, a status, a last-packet marker, a reason, routing data
 * and a list of holiday entries. Scalar fields follow the setter-plus-presence-flag pattern, and
 * recycle clears them all for reuse. The holiday list is a single final list built over a
 * preallocated array of 200 holiday slots. getNextHoliday appends the next entry, either recycling
 * the object the list returns at that position or creating a new one. addHoliday or
 * setHolidays(null) raise the flag that makes toString print the list.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.HLReqID;
import com.ixvalio.messages.fields.QueryStatus;
import com.ixvalio.messages.structures.Holiday;
import com.ixvalio.messages.structures.HolidayList;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.MessageRoutingBean;
import com.ixvalio.util.collections.Collections;

import java.util.List;

import sun.reflect.generics.reflectiveObjects.NotImplementedException;

public class ReusableHolidayList extends ReusableCustomField implements HolidayList {
/* ================================
   PROPERTY - hLReqID
   ================================ */
    
    @Override
    public void recycle() {
        super.recycle();
        this.isSetHLReqID = false;
        this.hLReqID = null;
        this.isSetHolidays = false;
        // The list is final, so it is emptied in place rather than replaced.
        this.holidays.clear();
        this.isSetStatus = false;
        this.status = null;
        this.isSetLastPacket = false;
        this.lastPacket = false;
        this.isSetReason = false;
        this.reason = null;
        this.isSetMessageRouting = false;
        // With the reference dropped, the next getMessageRouting call builds a fresh routing bean.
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
        isSetHLReqID = true;
    }
    
/* ================================
   PROPERTY - holidays
   ================================ */
    private boolean isSetHolidays;

    @Override    
    public boolean isSetHolidays() {
        return isSetHolidays;
    }

    /**
     * Backed by a preallocated array of 200 ReusableHoliday slots, all null at construction, and
     * handed to the project's own Collections.ArrayList rather than java.util.ArrayList.
     */
    protected final List<Holiday> holidays = new Collections.ArrayList<Holiday>(new ReusableHoliday[200]);

    @Override    
    public List<Holiday> getHolidays() {
        return holidays;
    }

    @Override
    public void setHolidays(List<Holiday> values) {
        // A null argument leaves the list contents as they are and only marks holidays as present.
        if (values == null) {
            isSetHolidays = true;
        } else {
            throw new NotImplementedException();
        }
    }

    @Override
    public int getHolidayCount() {
        return holidays.size();
    }

    @Override
    public boolean hasHoliday(Holiday elt) {
        return holidays.contains(elt);
    }

    @Override
    public void setHoliday(Holiday elt) {
        throw new NotImplementedException();
    }

    @Override
    public void appendHolidays(List<Holiday> values) {
        throw new NotImplementedException();
    }

    @Override
    public void addHoliday(Holiday elt) {
        // Raises the presence flag that toString checks before printing holidays. getNextHoliday
        // fills the list without touching this flag.
        isSetHolidays = true;
    }

    @Override
    public void removeHoliday(Holiday elt) {
        throw new NotImplementedException();
    }
    
    public Holiday getNextHoliday() {
        // Reads the position just past the current last element, for example index 3 when three
        // holidays are held. If that returns null, a new holiday is created; otherwise the object
        // found there is recycled and reused instead of allocating another.
        Holiday holiday = holidays.get(holidays.size());
        if (holiday == null) {
            holiday = new ReusableHoliday();
        } else {
            ((ReusableHoliday)holiday).recycle();
        }
        // Appending makes the returned holiday part of the list; the caller fills it in afterwards
        // through its setters.
        holidays.add(holiday);
        return holiday;
    }
    
/* ================================
   PROPERTY - status
   ================================ */
    private boolean isSetStatus;

    @Override    
    public boolean isSetStatus() {
        return isSetStatus;
    }

    protected QueryStatus status = null;

    @Override    
    public QueryStatus getStatus() {
        return status;
    }

    @Override
    public void setStatus(QueryStatus value) {
        status = value;
        isSetStatus = true;
    }
    
/* ================================
   PROPERTY - lastPacket
   ================================ */
    private boolean isSetLastPacket;

    @Override    
    public boolean isSetLastPacket() {
        return isSetLastPacket;
    }

    /**
     * false is also the default, so only isSetLastPacket distinguishes an unset marker from one
     * explicitly set to false.
     */
    protected boolean lastPacket = false;

    @Override    
    public boolean getLastPacket() {
        return lastPacket;
    }

    @Override
    public void setLastPacket(boolean value) {
        lastPacket = value;
        isSetLastPacket = true;
    }
    
/* ================================
   PROPERTY - reason
   ================================ */
    private boolean isSetReason;

    @Override    
    public boolean isSetReason() {
        return isSetReason;
    }

    protected String reason = null;

    @Override    
    public String getReason() {
        return reason;
    }

    @Override
    public void setReason(String value) {
        reason = value;
        isSetReason = true;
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
        // The lazily created bean does not raise isSetMessageRouting.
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
    public ReusableHolidayList clone() {
        // Returns this same instance, not a copy.
        return this;
    }

    @Override
    public String toString() {
        return toString(this);
    }

    /**
     * Returns a string representation of a HolidayList.
     *
     * @param source the source instance
     * @return a string representation
     */
    public static String toString(ReusableHolidayList source) {
        StringBuilder sb = new StringBuilder();
        sb.append('[');
        sb.append(source.getClass().getSimpleName());
        sb.append('|');
        boolean first = true;
        
        // first is true here, so routing opens the output with no separator, and reading it may
        // create the bean.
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

        // Holidays are printed as the word holidays, then a space and an opening bracket with no
        // colon, then each entry through its own toString separated by commas, then a closing
        // bracket. For example, two entries print as holidays [[ReusableHoliday|date: D1, ...],
        // [ReusableHoliday|date: D2, ...]].
        if (source.isSetHolidays()) {
            if (!first) sb.append(", ");
            sb.append("holidays");
            sb.append(" [");
            // The size is read once before the loop, and the != test walks indexes 0 to size minus
            // 1. A flagged but empty list prints holidays [].
            int size = source.getHolidays().size();
            for (int i = 0; i != size; ++i) {
                if (i != 0) sb.append(", ");
                sb.append(source.getHolidays().get(i));
            }
            sb.append(']');
            first = false;
        }
        

        if (source.isSetStatus()) {
            if (!first) sb.append(", ");
            sb.append("status");
            sb.append(": ");
            sb.append(source.getStatus());
            first = false;
        }

        if (source.isSetLastPacket()) {
            if (!first) sb.append(", ");
            sb.append("lastPacket");
            sb.append(": ");
            sb.append(source.getLastPacket());
            first = false;
        }

        if (source.isSetReason()) {
            if (!first) sb.append(", ");
            sb.append("reason");
            sb.append(": ");
            sb.append(source.getReason());
            first = false;
        }

        
        // Custom fields text follows the named fields directly, before the closing bracket.
        sb.append(customFieldsToString(source.getCustomFields()));
        sb.append(']');
        return sb.toString();
    }
    
    @Override
    public short getCodecType() {
        // Fixed type code for this class, distinct from the other classes shown.
        return 245;
    }
    
}
