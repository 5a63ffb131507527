package com.ixvalio.messages.structures;

import com.ixvalio.messages.StructureInterface;
import com.ixvalio.messages.fields.ClientOrderID;
import com.ixvalio.messages.fields.OrdStatus;
import com.ixvalio.messages.fields.OrderID;
import com.ixvalio.messages.fields.Quantity;

import java.util.List;

/**
 * FailoverData structure
 */
public interface FailoverData extends StructureInterface {
    /**
     * Codec identifier for this structure type.
     */
    public static final short FailoverData_CODEC_TYPE = (short) 14;
    
    /**
     * Clone this object
     * 
     * @return a new FailoverData which is a clone of this instance.
     */
    public FailoverData clone();
    
    /**
     * Returns true if field dbStatus is set (has been assigned a value) and false
     * otherwise
     */
    public boolean isSetDBStatus();
    
    /**
     * The status string is kept as free text here; no format is checked.
     */
    public String getDBStatus();
    
    /** @see #getDBStatus() */
    public void setDBStatus(String dbStatus);
    
    /**
     * Returns true if field versionID is set (has been assigned a value) and false
     * otherwise
     */
    public boolean isSetVersionID();
    
    /**
     * versionID and previousVersionID share the OrderID type, so they can be paired in a version
     * chain.
     */
    public OrderID getVersionID();
    
    /** @see #getVersionID() */
    public void setVersionID(OrderID versionID);
    
    /**
     * Returns true if field previousVersionID is set (has been assigned a value) and false
     * otherwise
     */
    public boolean isSetPreviousVersionID();
    
    public OrderID getPreviousVersionID();
    
    /** @see #getPreviousVersionID() */
    public void setPreviousVersionID(OrderID previousVersionID);
    
    /**
     * Returns true if field statusData is set (has been assigned a value) and false
     * otherwise
     */
    public boolean isSetStatusData();
    
    public String getStatusData();
    
    /** @see #getStatusData() */
    public void setStatusData(String statusData);
    
    /**
     * Returns true if field cumulatedQty is set (has been assigned a value) and false
     * otherwise
     */
    public boolean isSetCumulatedQty();
    
    public Quantity getCumulatedQty();
    
    /** @see #getCumulatedQty() */
    public void setCumulatedQty(Quantity cumulatedQty);
    
    /**
     * Returns true if field reservedQty is set (has been assigned a value) and false
     * otherwise
     */
    public boolean isSetReservedQty();
    
    public Quantity getReservedQty();
    
    /** @see #getReservedQty() */
    public void setReservedQty(Quantity reservedQty);
    
    /**
     * Returns true if field externalOrderID is set (has been assigned a value) and false
     * otherwise
     */
    public boolean isSetExternalOrderID();
    
    public ClientOrderID getExternalOrderID();
    
    /** @see #getExternalOrderID() */
    public void setExternalOrderID(ClientOrderID externalOrderID);
    
    /**
     * Returns true if field pendingData is set (has been assigned a value) and false
     * otherwise
     */
    public boolean isSetPendingData();
    
    public PendingData getPendingData();
    
    /** @see #getPendingData() */
    public void setPendingData(PendingData pendingData);
    
    /**
     * Returns true if field pendingCommandOrderIDCounter is set (has been assigned a value) and false
     * otherwise
     */
    public boolean isSetPendingCommandOrderIDCounter();
    
    /**
     * This counter and lastAckedComandOrderIDCounter are both raw longs. Unset reads should be
     * told apart by checking their isSet flags.
     */
    public long getPendingCommandOrderIDCounter();
    
    /** @see #getPendingCommandOrderIDCounter() */
    public void setPendingCommandOrderIDCounter(long pendingCommandOrderIDCounter);
    
    /**
     * Returns true if field lastAckedComandOrderIDCounter is set (has been assigned a value) and false
     * otherwise
     */
    public boolean isSetLastAckedComandOrderIDCounter();
    
    public long getLastAckedComandOrderIDCounter();
    
    /** @see #getLastAckedComandOrderIDCounter() */
    public void setLastAckedComandOrderIDCounter(long lastAckedComandOrderIDCounter);
    
    /**
     * Returns true if field preTrades is set (has been assigned a value) and false
     * otherwise
     */
    public boolean isSetPreTrades();
    
    /** @see #getPreTrades() for the description of this field
    * @param values list of values to set
    */
    public void setPreTrades(List<String> values);
    
    /**
    * Gets the number of elements in this field of type String
    */
    public int getPreTradeCount();
    
    /**
    * Returns true if the provided value is in this field-array of type String
    * 
    * @param elt
    *            Value to search for
    */
    public boolean hasPreTrade(String elt);
    
    /**
     * Returns a list of String values associated with this field.
     * 
    */
    public List<String> getPreTrades();
    
    /**
     * @see #getPreTrades()
     * @param elt the single value to set
    */
    public void setPreTrade(String elt);
    
    /**
     * @see #getPreTrades()
     * @param values list of values to set
     */
    public void appendPreTrades(List<String> values);
    
    /**
     * @see #getPreTrades()
     * @param elt the single value to add
     */
    public void addPreTrade(String elt);
    
    /**
     * @param elt the element to remove from this field
     */
    public void removePreTrade(String elt);
    
    /**
     * Returns true if field internalType is set (has been assigned a value) and false
     * otherwise
     */
    public boolean isSetInternalType();
    
    /**
     * The getter returns a primitive int, so an unset value cannot be seen in the value itself.
     * Check isSetInternalType().
     */
    public int getInternalType();
    
    /** @see #getInternalType() */
    public void setInternalType(int internalType);
    
    /**
     * Returns true if field portions is set (has been assigned a value) and false
     * otherwise
     */
    public boolean isSetPortions();
    
    /** @see #getPortions() for the description of this field
    * @param values list of values to set
    */
    public void setPortions(List<String> values);
    
    /**
    * Gets the number of elements in this field of type String
    */
    public int getPortionCount();
    
    /**
    * Returns true if the provided value is in this field-array of type String
    * 
    * @param elt
    *            Value to search for
    */
    public boolean hasPortion(String elt);
    
    /**
     * Returns a list of String values associated with this field.
     * 
    */
    public List<String> getPortions();
    
    /**
     * @see #getPortions()
     * @param elt the single value to set
    */
    public void setPortion(String elt);
    
    /**
     * @see #getPortions()
     * @param values list of values to set
     */
    public void appendPortions(List<String> values);
    
    /**
     * @see #getPortions()
     * @param elt the single value to add
     */
    public void addPortion(String elt);
    
    /**
     * @param elt the element to remove from this field
     */
    public void removePortion(String elt);
    
    /**
     * Returns true if field previousOrchestrationInformation is set (has been assigned a value) and false
     * otherwise
     */
    public boolean isSetPreviousOrchestrationInformation();
    
    public OrchestrationInformation getPreviousOrchestrationInformation();
    
    /** @see #getPreviousOrchestrationInformation() */
    public void setPreviousOrchestrationInformation(OrchestrationInformation previousOrchestrationInformation);
    
    /**
     * Returns true if field pendingMessages is set (has been assigned a value) and false
     * otherwise
     */
    public boolean isSetPendingMessages();
    
    /** @see #getPendingMessages() for the description of this field
    * @param values list of values to set
    */
    public void setPendingMessages(List<SecurityMessage> values);
    
    /**
    * Gets the number of elements in this field of type SecurityMessage
    */
    public int getPendingMessageCount();
    
    /**
    * Returns true if the provided value is in this field-array of type SecurityMessage
    * 
    * @param elt
    *            Value to search for
    */
    public boolean hasPendingMessage(SecurityMessage elt);
    
    /**
     * Returns a list of SecurityMessage values associated with this field.
     * 
    */
    public List<SecurityMessage> getPendingMessages();
    
    /**
     * @see #getPendingMessages()
     * @param elt the single value to set
    */
    public void setPendingMessage(SecurityMessage elt);
    
    /**
     * @see #getPendingMessages()
     * @param values list of values to set
     */
    public void appendPendingMessages(List<SecurityMessage> values);
    
    /**
     * @see #getPendingMessages()
     * @param elt the single value to add
     */
    public void addPendingMessage(SecurityMessage elt);
    
    /**
     * @param elt the element to remove from this field
     */
    public void removePendingMessage(SecurityMessage elt);
    
    /**
     * Returns true if field lastAckedOrdStatus is set (has been assigned a value) and false
     * otherwise
     */
    public boolean isSetLastAckedOrdStatus();
    
    /**
     * This and resumeOrdStatus are separate OrdStatus values with their own isSet flags.
     */
    public OrdStatus getLastAckedOrdStatus();
    
    /** @see #getLastAckedOrdStatus() */
    public void setLastAckedOrdStatus(OrdStatus lastAckedOrdStatus);
    
    /**
     * Returns true if field deleted is set (has been assigned a value) and false
     * otherwise
     */
    public boolean isSetDeleted();
    
    /**
     * The getter returns a primitive, so false is ambiguous without isSetDeleted().
     */
    public boolean getDeleted();
    
    /** @see #getDeleted() */
    public void setDeleted(boolean deleted);
    
    /**
     * Returns true if field resumeOrdStatus is set (has been assigned a value) and false
     * otherwise
     */
    public boolean isSetResumeOrdStatus();
    
    public OrdStatus getResumeOrdStatus();
    
    /** @see #getResumeOrdStatus() */
    public void setResumeOrdStatus(OrdStatus resumeOrdStatus);
}
