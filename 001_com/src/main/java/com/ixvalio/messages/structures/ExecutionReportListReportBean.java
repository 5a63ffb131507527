/*
 * Holds a report on an execution-report list: its ERListID, a free-text reason, an
 * ExecutionReportListStatus, a message routing and an ordered list of Trade entries. Each field
 * has an isSet flag that its setter turns on. toString prints only flagged fields, while equals
 * and hashCode compare values and treat a null trade list like an empty one. clone copies values
 * through the setters and clones each non-null trade and the routing. getMessageRouting stores a
 * default routing on first read, so equals and toString may add one to the bean.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;
import com.ixvalio.messages.fields.ERListID;
import com.ixvalio.messages.fields.ExecutionReportListStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ExecutionReportListReportBean extends
        AbstractStructure implements ExecutionReportListReport {

    private static final long serialVersionUID = 10275539472837495L;

    @Override
    public ExecutionReportListReportBean clone() {
        // Only non-null values are passed to the setters, so the copy's flags are turned on only
        // for those fields; null fields are left as super.clone() produced them.
        ExecutionReportListReportBean cloned = (ExecutionReportListReportBean)super.clone();
        
        if (eRListID != null) {
            cloned.setERListID(eRListID);
        }
        
        if (reason != null) {
            cloned.setReason(reason);
        }
        
        if (status != null) {
            cloned.setStatus(status);
        }
        
        if (trades != null) {
             // Null trades are skipped: a source of [t1, null] yields a copy list of [t1.clone()].
             List<Trade> tradesCopy = new ArrayList<Trade>(trades
                    .size());
            for (int i = 0; i < trades.size(); i++) {
                Trade elt = trades.get(i);
                if (elt != null) {
                    tradesCopy.add(elt.clone());
                }
            }
            // A new ArrayList is passed, so an empty source stays empty in the copy instead of
            // being turned into null by setTrades.
            cloned.setTrades(tradesCopy);
        }
        
        // The routing is cloned; eRListID, reason and status pass the same references into the
        // copy.
        if(messageRouting != null){
            cloned.setMessageRouting(messageRouting.clone());
        }
        return cloned;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        // Compares against any ExecutionReportListReport implementation and reads it only through
        // its getters.
        if (!(obj instanceof ExecutionReportListReport))
            return false;

        ExecutionReportListReport other = (ExecutionReportListReport) obj;

        
        if (this.eRListID == null) {                     
            if (other.getERListID() != null)
                return false;
        }
        else if (!this.eRListID.equals(other.getERListID()))
            return false;
        
        if (this.reason == null) {                     
            if (other.getReason() != null)
                return false;
        }
        else if (!this.reason.equals(other.getReason()))
            return false;
        
        if (this.status == null) {                     
            if (other.getStatus() != null)
                return false;
        }
        else if (!this.status.equals(other.getStatus()))
            return false;
        
        // A null trade list here equals an other side whose getTrades() returns an empty list.
        if (this.trades == null) {                     
            if (!other.getTrades().isEmpty())
                return false;
        }
        else if (!this.trades.equals(other.getTrades()))
            return false;
        
        // Calls the getter on this side, which may create and store a default routing before
        // comparing.
        if (!this.getMessageRouting().equals(other.getMessageRouting()))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Summing the hashes makes the result independent of order. A null or empty trades list
        // adds 0.
        int result = 0;

        // The routing below is read from the field, so a bean whose getter has never run adds 0
        // for it and no default is created.
        result += super.hashCode();
        
        if (this.eRListID != null) {
            result += eRListID.hashCode();
        }
        
        if (this.reason != null) {
            result += reason.hashCode();
        }
        
        if (this.status != null) {
            result += status.hashCode();
        }
        
        if (this.trades != null && !this.trades.isEmpty()) {
            result += trades.hashCode();
        }
        
        if (this.messageRouting != null) {
            result += messageRouting.hashCode();
        }
        return result;
    }

    @Override
    public String toString() {
        return toString(this);
    }

    /**
     * Output to String format of an ExecutionReportListReport
     */
    public static String toString(ExecutionReportListReport executionReportListReport) {
        // Produces text such as [ExecutionReportListReportBean|messageRouting: R, status: S,
        // trades [t1]], followed by the custom-field text; unflagged fields are omitted.
        StringBuilder sb = new StringBuilder();

        sb.append("[");
        sb.append(executionReportListReport.getClass().getSimpleName());
        sb.append("|");

        boolean first = true;
        
        if (!first) {
            sb.append(", ");
        }
        // messageRouting is always written first, so every flagged field after it gets a ", "
        // separator.
        sb.append("messageRouting");
        sb.append(": ");
        sb.append(executionReportListReport.getMessageRouting());
        first = false;

        if (executionReportListReport.isSetERListID()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("eRListID");
            sb.append(": ");
            
            sb.append(executionReportListReport.getERListID());
            first = false;
        }

        if (executionReportListReport.isSetReason()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("reason");
            sb.append(": ");
            
            // The value is appended as is, so setReason(null) prints "reason: null".
            sb.append(executionReportListReport.getReason());
            first = false;
        }

        if (executionReportListReport.isSetStatus()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("status");
            sb.append(": ");
            
            sb.append(executionReportListReport.getStatus());
            first = false;
        }

        // Printed whenever the flag is on, even for an empty list, giving "trades []".
        if (executionReportListReport.isSetTrades()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("trades");
            sb.append(" [");
            
            int size = executionReportListReport.getTrades().size();
            for (int i = 0; i != size; i++) {
                if (i != 0) {
                    sb.append(", ");
                }
                sb.append(executionReportListReport.getTrades().get(i));
            }
            sb.append(']');
            
            first = false;
        }

        // Custom fields are appended last, inside the closing bracket.
        sb.append(customFieldsToString(executionReportListReport.getCustomFields()));

        sb.append(']');
        return sb.toString();
    }

    /** True field eRListID is set (has been assigned a value) and ///False otherwise */
    protected boolean isSetERListID;

    public boolean isSetERListID() {
        return isSetERListID;
    }
    protected ERListID eRListID = null;
    
    public ERListID getERListID() {
        return eRListID;
    }

    public void setERListID(ERListID eRListID) {
        this.eRListID = eRListID;
        this.isSetERListID = true;
    }

    /** True field reason is set (has been assigned a value) and ///False otherwise */
    protected boolean isSetReason;

    public boolean isSetReason() {
        return isSetReason;
    }
    /**
     * setReason(null) stores null but still marks the field set.
     */
    protected String reason = null;
    
    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
        this.isSetReason = true;
    }

    /** True field status is set (has been assigned a value) and ///False otherwise */
    protected boolean isSetStatus;

    public boolean isSetStatus() {
        return isSetStatus;
    }
    protected ExecutionReportListStatus status = null;
    
    public ExecutionReportListStatus getStatus() {
        return status;
    }

    public void setStatus(ExecutionReportListStatus status) {
        this.status = status;
        this.isSetStatus = true;
    }

    /** True field trades is set (has been assigned a value) and ///False otherwise */
    protected boolean isSetTrades;

    public boolean isSetTrades() {
        return isSetTrades;
    }
    /**
     * Null means no list is stored; getTrades() returns an empty list in that case.
     */
    protected List<Trade> trades = null;
    
    /**
     * Returns the stored list by reference, so callers can change this bean through it; the
     * Collections.emptyList() returned when nothing is stored rejects additions.
     */
    public List<Trade> getTrades() {
        if (trades != null) {
            return trades;
        }
        return Collections.emptyList();
    }
    
    /**
     * @param values list of values to set
     */
    public void setTrades(List<Trade> values) {
        // Identity comparison: only the shared EMPTY_LIST instance is replaced by null, and any
        // other list, empty or not, is kept as given. The flag is set even when values is null.
        if (values == Collections.EMPTY_LIST) {
            trades = null;
        }
        else {
            trades = values;
        }
        isSetTrades = true;
    }
    
    /**
     * Gets the number of elements in this field of type Trade
     */
    public int getTradeCount() {
        if (trades != null) {
            return trades.size();
        }
        return 0;
    }
    
    /**
     * Returns true if the provided value is in this field-array of type Trade
     * 
     * @param elt
     *            Value to search for
     */
    public boolean hasTrade(Trade elt) {
        // Returns false for a null argument without searching the list.
        if (elt != null && trades != null) {
            return trades.contains(elt);
        }
        return false;
    }
    
    /**
     * Use this method to assign the provided value to this field.
     * 
     * <p>If this field already contains any Trade values, they will be cleared and replaced by the provided value.
     * 
     * @param elt the single value to set
    */
    public void setTrade(Trade elt) {
        // With a non-null elt the list ends with exactly that one entry; with null the list is
        // untouched but the flag is still set.
        if (elt != null) {
            if (trades == null) {
                trades = new ArrayList<Trade>();
            }
            else {
                trades.clear();
            }
            trades.add(elt);
        }
        isSetTrades = true;
    }
    
    /**
     * @param values list of values to set
     */
    public void appendTrades(List<Trade> values) {
        // values must be non-null, because addAll would throw; any null entries it holds are added
        // unchanged, unlike addTrade.
        if (trades == null) {
            trades = new ArrayList<Trade>();
        }
        trades.addAll(values);
        isSetTrades = true;
    }
    
    /**
     * @param elt the single value to add
     */
    public void addTrade(Trade elt) {
        // A null elt is ignored, yet the field is still marked set.
        if (elt != null) {
            if (trades == null) {
                trades = new ArrayList<Trade>();
            }
            trades.add(elt);
        }
        
        isSetTrades = true;
    }
    
    /**
     * @param elt the element to remove from this field
     */
    public void removeTrade(Trade elt) {
        // Removes the first equal entry only and leaves the set flag on, even if the list empties.
        if (elt != null && trades != null) {
            trades.remove(elt);
        }
    }

    /** True field messageRouting is set (has been assigned a value) and ///False otherwise */
    public boolean isSetMessageRouting() {
        // Reported as set at all times, because the getter supplies a default routing whenever
        // none is stored.
        return true;
    }
    protected MessageRouting messageRouting = null;

    public MessageRouting getMessageRouting() {
        // The created default is stored, so later calls return the same instance and the getter
        // never returns null.
        if (messageRouting == null) {
            messageRouting = new MessageRoutingBean();
        }
        
        return messageRouting;
    }

    public void setMessageRouting(MessageRouting messageRouting) {        
        this.messageRouting = messageRouting;
    }

    @Override
    public short getCodecType() {
        // Equals ExecutionReportListReport_CODEC_TYPE, the constant declared on the interface.
        return ((short) 241);
    }

    public static ExecutionReportListReportBean createDefault() {
        // Builds a sample with one default Trade and a default routing; eRListID, reason and
        // status stay unset, so toString shows only messageRouting and trades.
        ExecutionReportListReportBean value = new ExecutionReportListReportBean();
        
        
        Trade trades = TradeBean.createDefault();
        
        value.addTrade(trades);
        value.setMessageRouting(MessageRoutingBean.createDefault());
        
        return value;
    }
}
