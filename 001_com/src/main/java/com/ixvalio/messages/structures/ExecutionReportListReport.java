package com.ixvalio.messages.structures;

import com.ixvalio.messages.Message;
import com.ixvalio.messages.fields.ERListID;
import com.ixvalio.messages.fields.ExecutionReportListStatus;

import java.util.List;

/**
 * Message reporting on an execution report list, with a status, a reason and the trades involved.
 */
public interface ExecutionReportListReport extends Message {
    /**
     * Codec identifier, which the implementing bean returns from getCodecType().
     */
    public static final short ExecutionReportListReport_CODEC_TYPE = (short) 241;
    
    /**
     * Clone this object
     * 
     * @return a new ExecutionReportListReport which is a clone of this instance.
     */
    public ExecutionReportListReport clone();
    
    /**
     * Returns true if field eRListID is set (has been assigned a value) and false
     * otherwise
     */
    public boolean isSetERListID();
    
    /**
     * The identifier of the list this report refers to.
     */
    public ERListID getERListID();
    
    /** @see #getERListID() */
    public void setERListID(ERListID eRListID);
    
    /**
     * Returns true if field reason is set (has been assigned a value) and false
     * otherwise
     */
    public boolean isSetReason();
    
    /**
     * Free-text reason that accompanies the status.
     */
    public String getReason();
    
    /** @see #getReason() */
    public void setReason(String reason);
    
    /**
     * Returns true if field status is set (has been assigned a value) and false
     * otherwise
     */
    public boolean isSetStatus();
    
    /**
     * The status of the report list.
     */
    public ExecutionReportListStatus getStatus();
    
    /** @see #getStatus() */
    public void setStatus(ExecutionReportListStatus status);
    
    /**
     * Returns true if field trades is set (has been assigned a value) and false
     * otherwise
     */
    public boolean isSetTrades();
    
    /** @see #getTrades() for the description of this field
    * @param values list of values to set
    */
    public void setTrades(List<Trade> values);
    
    /**
    * Gets the number of elements in this field of type Trade
    */
    public int getTradeCount();
    
    /**
    * Returns true if the provided value is in this field-array of type Trade
    * 
    * @param elt
    *            Value to search for
    */
    public boolean hasTrade(Trade elt);
    
    /**
     * Returns a list of Trade values associated with this field.
     * 
    */
    public List<Trade> getTrades();
    
    /**
     * @see #getTrades()
     * @param elt the single value to set
    */
    public void setTrade(Trade elt);
    
    /**
     * @see #getTrades()
     * @param values list of values to set
     */
    public void appendTrades(List<Trade> values);
    
    /**
     * @see #getTrades()
     * @param elt the single value to add
     */
    public void addTrade(Trade elt);
    
    /**
     * @param elt the element to remove from this field
     */
    public void removeTrade(Trade elt);
}
