package com.ixvalio.messages.structures;

import com.ixvalio.messages.Message;
import com.ixvalio.messages.fields.HLReqID;
import com.ixvalio.messages.fields.QueryStatus;

/**
 * List of holidays. It may be sent as several packets; the LastPacket
 * field marks the last one.
 */
public interface HolidayList extends Message {
    /**
     * Codec type number for this message; HolidayListBean.getCodecType() returns the same value.
     */
    public static final short HolidayList_CODEC_TYPE = 245;
    
    /**
     * Creates a deep copy of an instance
     */
    public HolidayList clone();
    public boolean isSetHLReqID();
    /**
     * Holiday List request identifier.
     */
    
    public HLReqID getHLReqID();
    
    /**
     * Holiday List request identifier.
     */
    public void setHLReqID(HLReqID value);
    /**
     * True once any list mutator other than removeHoliday has been called, even if the list is
     * still empty.
     */
    public boolean isSetHolidays();
    /**
     * List of holidays.
     */
    
    public java.util.List<Holiday> getHolidays();
    
    /**
     * List of holidays.
     */
    public void setHolidays(java.util.List<Holiday> value);
    
    /**
     * Returns the count of Holidays
     */
    public int getHolidayCount();
    
    /**
     * Checks if the specified instance is present in the Holidays
     */
    public boolean hasHoliday(Holiday elt);
    
    /**
     * Sets the specified instance as the Holidays,
     * by emptying and then adding into the current Holidays.
     */
    public void setHoliday(Holiday value);
    
    /**
     * Appends the list of instances as the Holidays,
     * at the end the current Holidays.
     */
    public void appendHolidays(java.util.List<Holiday> value);
    
    /**
     * Adds the specified instance at the end of the Holidays.
     */
    public void addHoliday(Holiday value);
    
    /**
     * Removes the specified instance from the Holidays.
     */
    public void removeHoliday(Holiday value);
    public boolean isSetStatus();
    /**
     * Status of the request.
     */
    
    public QueryStatus getStatus();
    
    /**
     * Status of the request.
     */
    public void setStatus(QueryStatus value);
    /**
     * Whether the last-packet flag was given, as distinct from its value, which defaults to false.
     */
    public boolean isSetLastPacket();
    /**
     * This indicates whether this is the last packet.
     */
    
    public boolean getLastPacket();
    
    /**
     * This indicates whether this is the last packet.
     */
    public void setLastPacket(boolean value);
    public boolean isSetReason();
    /**
     * Reason for the message.
     */
    
    public String getReason();
    
    /**
     * Reason for the message.
     */
    public void setReason(String value);
    
}
