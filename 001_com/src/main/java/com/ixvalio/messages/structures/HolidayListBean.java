/*
 * Holds one packet of a holiday list reply: a request identifier, a list of Holiday entries, a
 * query status, a last-packet switch, a reason text and a routing block. The list field may be
 * null, which the getters and equals treat the same as an empty list; setHolidays, setHoliday,
 * appendHolidays and addHoliday all mark the list as set, while removeHoliday does not. Scalar
 * setters raise their own set flags, toString prints only flagged fields plus routing, and routing
 * is created lazily on first read.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;
import com.ixvalio.messages.fields.HLReqID;
import com.ixvalio.messages.fields.QueryStatus;

public class HolidayListBean extends AbstractStructure implements HolidayList {

    private static final long serialVersionUID = 10275539472837495L;
    
    //==================================================================
    // HolidayList Fields
    //==================================================================
    
    @Override
    public HolidayListBean clone()
    {
        // Each non-null field is set again on the copy through its setter, which raises the
        // matching flags.
        HolidayListBean cloned = (HolidayListBean)super.clone();
        
        
        if(hLReqID != null)
        {
            // The identifier and status objects are shared by reference with the original.
            cloned.setHLReqID(this.hLReqID);
        }
        
        if(holidays != null)
        {
            // Each entry is cloned, so edits to the copy's holidays leave the original untouched;
            // null entries are skipped, so a list of [h, null] copies to one element.
            java.util.List<Holiday> holidaysCopy = new java.util.ArrayList<Holiday>(this.holidays.size());
            for(int i=0;i<this.holidays.size();i++)
            {
                Holiday elt = this.holidays.get(i);
                if(elt != null)
                {
                    holidaysCopy.add(elt.clone());
                }
            }
            // A fresh ArrayList is not the EMPTY_LIST constant, so even an empty copy is stored as
            // a non-null empty list rather than null.
            cloned.setHolidays(holidaysCopy);
        }
        
        if(status != null)
        {
            cloned.setStatus(this.status);
        }
        
        // Guarded by the flag because a boolean has no null state.
        if(isSetLastPacket != false)
        {
            cloned.setLastPacket(this.lastPacket);
        }
        
        if(reason != null)
        {
            cloned.setReason(this.reason);
        }
        
        if(messageRouting != null)
        {
            cloned.setMessageRouting(this.messageRouting.clone());
        }
        return cloned;
    }
    public boolean equals(Object obj) { 
        if (this == obj) {
            return true;
        }
        // The other object may be any HolidayList implementation; its fields are read through
        // interface getters.
        if(!(obj instanceof HolidayList))
        {
            return false;
        }
        
        HolidayList other = (HolidayList)obj; 
        
        if(this.hLReqID == null)
        {
            if(other.getHLReqID() != null)
            {
                return false;
            }
        }
        else if(!this.hLReqID.equals(other.getHLReqID()))
        {
            return false;
        }
        
        // Null and empty lists count as equal here; otherwise List.equals compares entries
        // pairwise in order, so the same holidays in another order make the messages unequal.
        if(this.holidays == null)
        {
            if(!other.getHolidays().isEmpty())
            {
                return false;
            }
        }
        else if(!this.holidays.equals(other.getHolidays()))
        {
            return false;
        }
        
        if(this.status == null)
        {
            if(other.getStatus() != null)
            {
                return false;
            }
        }
        else if(!this.status.equals(other.getStatus()))
        {
            return false;
        }
        
        // The flag and the value must both match, so an explicit false differs from the unset
        // default false.
        if(this.isSetLastPacket != other.isSetLastPacket())
        {
            return false;
        }
        if(this.lastPacket != other.getLastPacket())
        {
            return false;
        }
        
        if(this.reason == null)
        {
            if(other.getReason() != null)
            {
                return false;
            }
        }
        else if(!this.reason.equals(other.getReason()))
        {
            return false;
        }
        
        // getMessageRouting creates an empty routing on either side that holds none, so this
        // comparison can change both objects.
        if(!this.getMessageRouting().equals(other.getMessageRouting()))
        {
            return false;
        }
        return true;
    }
    
    public int hashCode()
    {
        int result = 0;
        // Parts are summed; absent fields add zero and lastPacket adds 1 when true.
        result += super.hashCode();
        
        if(this.hLReqID != null)
        {
            result += this.hLReqID.hashCode();
        }
        
        if(this.holidays != null && !this.holidays.isEmpty())
        {
            // A null or empty list adds nothing, which keeps this consistent with equals.
            result += this.holidays.hashCode();
        }
        
        if(this.status != null)
        {
            result += this.status.hashCode();
        }
        
        result += this.lastPacket ? 1 : 0;
        
        if(this.reason != null)
        {
            result += this.reason.hashCode();
        }
        
        if(this.messageRouting != null)
        {
            result += this.messageRouting.hashCode();
        }
        
        return result;
        
    }
    
    public String toString()
    {
        return toString(this);
    }
    
    /**
     * Static so any HolidayList can be formatted; routing is printed first, then each flagged
     * field in declaration order, then the custom fields, all inside square brackets.
     */
    public static String toString(HolidayList holidayList)
    {
        StringBuilder sb = new StringBuilder();
        sb.append('[');
        sb.append(holidayList.getClass().getSimpleName());
        sb.append('|');
        
        boolean first = true;
        // Always show the messageRouting
        {
            if(!first) 
            {
                sb.append(", ");
            }
                	    
            sb.append("messageRouting");
            sb.append(": ");
        		    
            sb.append(holidayList.getMessageRouting());
            first = false;
        }
        	    
        if(holidayList.isSetHLReqID())
        {
            if(!first) 
            {
                sb.append(", ");
            }
                	    
            sb.append("hLReqID");
            sb.append(": ");
        		    
            sb.append(holidayList.getHLReqID());
            first = false;
        }
        
        // The flag, not the contents, decides here: a list that was set and then emptied prints
        // "holidays []".
        if(holidayList.isSetHolidays())
        {
            if(!first) 
            {
                sb.append(", ");
            }
                	    
            sb.append("holidays");
            sb.append(" [");
            // Entries are joined with ", " and printed through their own toString; for two
            // HolidayBean entries the text reads "holidays [[HolidayBean|...],
            // [HolidayBean|...]]".
            int size = holidayList.getHolidays().size();
            for(int i=0; i != size; i++)
            {
                if(i != 0)
                {
                    sb.append(", ");
                }
                sb.append(holidayList.getHolidays().get(i));
            }
            sb.append(']');
            first = false;
        }
        
        if(holidayList.isSetStatus())
        {
            if(!first) 
            {
                sb.append(", ");
            }
                	    
            sb.append("status");
            sb.append(": ");
        		    
            sb.append(holidayList.getStatus());
            first = false;
        }
        
        if(holidayList.isSetLastPacket())
        {
            if(!first) 
            {
                sb.append(", ");
            }
                	    
            sb.append("lastPacket");
            sb.append(": ");
        		    
            sb.append(holidayList.getLastPacket());
            first = false;
        }
        
        if(holidayList.isSetReason())
        {
            if(!first) 
            {
                sb.append(", ");
            }
                	    
            sb.append("reason");
            sb.append(": ");
        		    
            sb.append(holidayList.getReason());
            first = false;
        }
        
        sb.append(customFieldsToString(holidayList.getCustomFields()));
        sb.append(']');
        return sb.toString();
    }
    
    protected boolean isSetHLReqID;
    public boolean isSetHLReqID()
    {
        return this.isSetHLReqID;
    }
    
    
    protected HLReqID hLReqID = null;
    
    public HLReqID getHLReqID()
    {
        return hLReqID;
    }
    
    public void setHLReqID(HLReqID value)
    {
        this.hLReqID = value;
        isSetHLReqID = true;
    }
    
    /**
     * Raised by every list mutator except removeHoliday; equals and hashCode ignore it.
     */
    protected boolean isSetHolidays;
    public boolean isSetHolidays()
    {
        return this.isSetHolidays;
    }
    
    
    protected java.util.List<Holiday> holidays = null;
    
    /**
     * When no list is held, this returns Collections.emptyList(), which is immutable, so adding
     * through it throws UnsupportedOperationException; addHoliday creates a real list instead.
     */
    public java.util.List<Holiday> getHolidays()
    {
        if(holidays != null)
        {
            return holidays;
        }
        return java.util.Collections.emptyList();
    }
    
    public void setHolidays(java.util.List<Holiday> values)
    {
        // This is an identity check on the shared Collections.EMPTY_LIST constant, which is stored
        // as null; any other list, including a new empty ArrayList, is kept by reference, so later
        // mutators change the caller's list.
        if(values == java.util.Collections.EMPTY_LIST)
        {
            holidays = null;
        }
        else
        {
            holidays = values;
        }
        isSetHolidays = true;
    }
    
    /**
     * Reads the field directly and gives 0 for null without creating a list.
     */
    public int getHolidayCount()
    {
        if(holidays != null)
        {
            return holidays.size();
        }
        return 0;
    }
    
    public boolean hasHoliday(Holiday elt)
    {
        // A null element is never reported as present; otherwise List.contains matches by
        // Holiday.equals, not by identity.
        if(elt == null || holidays == null)
        {
            return false;
        }
        return holidays.contains(elt);
    }
    
    /**
     * Replaces the list contents with this one element, reusing an existing list in place; a null
     * argument leaves the list unchanged but still marks it set.
     */
    public void setHoliday(Holiday elt)
    {
        if(elt != null)
        {
            if(this.holidays == null)
            {
                holidays = new java.util.ArrayList<Holiday>();
            }
            else
            {
                holidays.clear();
            }
            holidays.add(elt);
        }
        isSetHolidays = true;
    }
    
    public void appendHolidays(java.util.List<Holiday> values)
    {
        if(this.holidays == null)
        {
            holidays = new java.util.ArrayList<Holiday>();
        }
        // A null argument makes addAll throw NullPointerException, and by then an empty list may
        // already have been created.
        holidays.addAll(values);
        isSetHolidays = true;
    }
    
    public void addHoliday(Holiday elt)
    {
        // Null elements are ignored, so the list never gains a null entry this way, though the set
        // flag is still raised.
        if(elt != null)
        {
            if(this.holidays == null)
            {
                holidays = new java.util.ArrayList<Holiday>();
            }
            holidays.add(elt);
        }
        isSetHolidays = true;
    }
    
    public void removeHoliday(Holiday elt)
    {
        if(elt != null && this.holidays != null)
        {
            // List.remove(Object) drops only the first entry equal to elt; the set flag is left as
            // it is.
            holidays.remove(elt);
        }
    }
    protected boolean isSetStatus;
    public boolean isSetStatus()
    {
        return this.isSetStatus;
    }
    
    
    protected QueryStatus status = null;
    
    public QueryStatus getStatus()
    {
        return status;
    }
    
    public void setStatus(QueryStatus value)
    {
        this.status = value;
        isSetStatus = true;
    }
    
    protected boolean isSetLastPacket;
    public boolean isSetLastPacket()
    {
        return this.isSetLastPacket;
    }
    
    
    /**
     * Defaults to false; isSetLastPacket tells an explicit false apart from this default.
     */
    protected boolean lastPacket = false;
    
    public boolean getLastPacket()
    {
        return lastPacket;
    }
    
    public void setLastPacket(boolean value)
    {
        this.lastPacket = value;
        isSetLastPacket = true;
    }
    
    protected boolean isSetReason;
    public boolean isSetReason()
    {
        return this.isSetReason;
    }
    
    
    protected String reason = null;
    
    public String getReason()
    {
        return reason;
    }
    
    public void setReason(String value)
    {
        this.reason = value;
        isSetReason = true;
    }
    
    //==================================================================
    // MessageRouting Fields
    //==================================================================
    
    
    /** 
     * Always returns true: the messageRouting is always considered set
     */
    @Override
    public boolean isSetMessageRouting()
    {
        // Always reported as set, matching getMessageRouting, which never returns null.
        return true;
    }
    
    protected MessageRouting messageRouting = null;
    
    public MessageRouting getMessageRouting()
    {
        // Because creation is lazy, setMessageRouting(null) followed by a read yields a new empty
        // MessageRoutingBean.
        if(messageRouting == null)
        {
            messageRouting = new MessageRoutingBean();
        }
        return messageRouting;
    }
    
    public void setMessageRouting(MessageRouting value)
    {
        this.messageRouting = value;
    }
    /**
     * the codecType of this structure
     */
    @Override
    public short getCodecType()
    {
        // Matches HolidayList_CODEC_TYPE.
        return 245;
    }
    public static HolidayListBean createDefault()
    {
        HolidayListBean value = new HolidayListBean();
        
        // The default list holds one default Holiday with neither date nor name set, plus default
        // routing; the identifier, status, last-packet switch and reason stay unset.
        Holiday holidays = HolidayBean.createDefault();
        value.addHoliday(holidays);
        value.setMessageRouting(MessageRoutingBean.createDefault());
        
        return value;
    }  
}
