/*
 * Holds one strategy record as a set of optional fields, each paired with an isSet flag that its
 * setter raises, so a caller can tell a field never set from one set to null. The static
 * toString(Strategy) prints only the set fields and works for any Strategy through its getters,
 * and the instance toString reuses it. equals also compares against any Strategy through getters,
 * field by field, while clone rebuilds the copy through the same setters. createDefault gives a
 * starting instance with the nested owner, failover and pending structures already filled.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;
import com.ixvalio.messages.fields.ClientStrategyID;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.NegoID;
import com.ixvalio.messages.fields.StrategyID;
import com.ixvalio.messages.fields.StrategyStatus;
import com.ixvalio.messages.fields.UserID;

public class StrategyBean extends AbstractStructure implements Strategy {
    
    /**
     * Fixes the version number Java serialization checks when reading this class's serialized
     * form.
     */
    private static final long serialVersionUID = 10275539472837495L;
    
    
    @Override
    public StrategyBean clone() {
        // Starts from the superclass copy, then re-applies each non-null field through its setter,
        // which also sets the copy's isSet flag for that field.
        StrategyBean cloned = (StrategyBean) super.clone();
        // A null field is skipped, so the copy's value and flag for it stay as the superclass copy
        // left them.
        if (clientStrategyID != null) cloned.setClientStrategyID(clientStrategyID);
        if (strategyID != null) cloned.setStrategyID(strategyID);
        if (strategyStatus != null) cloned.setStrategyStatus(strategyStatus);
        // operation, owner, failoverData and pendingData are cloned so the copy does not share
        // those nested structures, while the ID, status, reason, timestamp and client values are
        // passed as the same references.
        if (operation != null) cloned.setOperation(operation.clone());
        if (owner != null) cloned.setOwner(owner.clone());
        if (lastOperatorID != null) cloned.setLastOperatorID(lastOperatorID);
        if (reason != null) cloned.setReason(reason);
        if (timeStamp != null) cloned.setTimeStamp(timeStamp);
        if (failoverData != null) cloned.setFailoverData(failoverData.clone());
        if (pendingData != null) cloned.setPendingData(pendingData.clone());
        if (orchestrationParentID != null) cloned.setOrchestrationParentID(orchestrationParentID);
        if (client != null) cloned.setClient(client);
        return cloned;
    }
    
    
    /**
     * Accepts any Strategy, not only StrategyBean, and reads the other side through its getters.
     * Each of the twelve fields must be null on both sides or equal by its own equals. The isSet
     * flags and custom fields are not compared, so a field set to null matches one never set.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Strategy)) return false;
        
        Strategy other = (Strategy) obj;
        // The same null-safe pattern repeats for every field: null here requires null there,
        // otherwise the non-null side's equals decides.
        if (clientStrategyID == null) {
            if (other.getClientStrategyID() != null) return false;
        } else {
            if (!clientStrategyID.equals(other.getClientStrategyID())) return false;
        }
        if (strategyID == null) {
            if (other.getStrategyID() != null) return false;
        } else {
            if (!strategyID.equals(other.getStrategyID())) return false;
        }
        if (strategyStatus == null) {
            if (other.getStrategyStatus() != null) return false;
        } else {
            if (!strategyStatus.equals(other.getStrategyStatus())) return false;
        }
        if (operation == null) {
            if (other.getOperation() != null) return false;
        } else {
            if (!operation.equals(other.getOperation())) return false;
        }
        if (owner == null) {
            if (other.getOwner() != null) return false;
        } else {
            if (!owner.equals(other.getOwner())) return false;
        }
        if (lastOperatorID == null) {
            if (other.getLastOperatorID() != null) return false;
        } else {
            if (!lastOperatorID.equals(other.getLastOperatorID())) return false;
        }
        if (reason == null) {
            if (other.getReason() != null) return false;
        } else {
            if (!reason.equals(other.getReason())) return false;
        }
        if (timeStamp == null) {
            if (other.getTimeStamp() != null) return false;
        } else {
            if (!timeStamp.equals(other.getTimeStamp())) return false;
        }
        if (failoverData == null) {
            if (other.getFailoverData() != null) return false;
        } else {
            if (!failoverData.equals(other.getFailoverData())) return false;
        }
        if (pendingData == null) {
            if (other.getPendingData() != null) return false;
        } else {
            if (!pendingData.equals(other.getPendingData())) return false;
        }
        if (orchestrationParentID == null) {
            if (other.getOrchestrationParentID() != null) return false;
        } else {
            if (!orchestrationParentID.equals(other.getOrchestrationParentID())) return false;
        }
        if (client == null) {
            if (other.getClient() != null) return false;
        } else {
            if (!client.equals(other.getClient())) return false;
        }
        return true;
    }
    
    
    /**
     * Adds super.hashCode() and the hash of each non-null field; null fields add nothing, and int
     * addition wraps on overflow. Because addition ignores order, moving the same UserID from
     * client to lastOperatorID leaves the sum unchanged.
     */
    @Override
    public int hashCode() {
        int result = 0;
        result += super.hashCode();
        if (clientStrategyID != null) result += clientStrategyID.hashCode();
        if (strategyID != null) result += strategyID.hashCode();
        if (strategyStatus != null) result += strategyStatus.hashCode();
        if (operation != null) result += operation.hashCode();
        if (owner != null) result += owner.hashCode();
        if (lastOperatorID != null) result += lastOperatorID.hashCode();
        if (reason != null) result += reason.hashCode();
        if (timeStamp != null) result += timeStamp.hashCode();
        if (failoverData != null) result += failoverData.hashCode();
        if (pendingData != null) result += pendingData.hashCode();
        if (orchestrationParentID != null) result += orchestrationParentID.hashCode();
        if (client != null) result += client.hashCode();
        return result;
    }
    
    
    /**
     * Delegates to the static form so this bean and any other Strategy print in the same format.
     */
    @Override
    public String toString() {
        return toString(this);
    }
    
    
    /**
     * Prints the fields whose isSet flag is true, in declaration order, as '[SimpleName|name:
     * value, ...', then the custom-field text and ']'. The flag decides, not the value: a field
     * set to null prints as 'null', and an unset field is left out. With only strategyID and
     * reason set, the field part reads 'strategyID: X, reason: Y'.
     */
    public static String toString(Strategy strategy) {
        StringBuilder sb = new StringBuilder();
        sb.append('[').append(strategy.getClass().getSimpleName()).append('|');
        
        // Stays true until a field prints, so the comma goes only between fields and never before
        // the first.
        boolean first = true;
        if (strategy.isSetClientStrategyID()) {
            if (!first) sb.append(", ");
            sb.append("clientStrategyID").append(": ").append(strategy.getClientStrategyID());
            first = false;
        }
        if (strategy.isSetStrategyID()) {
            if (!first) sb.append(", ");
            sb.append("strategyID").append(": ").append(strategy.getStrategyID());
            first = false;
        }
        if (strategy.isSetStrategyStatus()) {
            if (!first) sb.append(", ");
            sb.append("strategyStatus").append(": ").append(strategy.getStrategyStatus());
            first = false;
        }
        if (strategy.isSetOperation()) {
            if (!first) sb.append(", ");
            sb.append("operation").append(": ").append(strategy.getOperation());
            first = false;
        }
        if (strategy.isSetOwner()) {
            if (!first) sb.append(", ");
            sb.append("owner").append(": ").append(strategy.getOwner());
            first = false;
        }
        if (strategy.isSetLastOperatorID()) {
            if (!first) sb.append(", ");
            sb.append("lastOperatorID").append(": ").append(strategy.getLastOperatorID());
            first = false;
        }
        if (strategy.isSetReason()) {
            if (!first) sb.append(", ");
            sb.append("reason").append(": ").append(strategy.getReason());
            first = false;
        }
        if (strategy.isSetTimeStamp()) {
            if (!first) sb.append(", ");
            sb.append("timeStamp").append(": ").append(strategy.getTimeStamp());
            first = false;
        }
        if (strategy.isSetFailoverData()) {
            if (!first) sb.append(", ");
            sb.append("failoverData").append(": ").append(strategy.getFailoverData());
            first = false;
        }
        if (strategy.isSetPendingData()) {
            if (!first) sb.append(", ");
            sb.append("pendingData").append(": ").append(strategy.getPendingData());
            first = false;
        }
        if (strategy.isSetOrchestrationParentID()) {
            if (!first) sb.append(", ");
            sb.append("orchestrationParentID").append(": ").append(strategy.getOrchestrationParentID());
            first = false;
        }
        if (strategy.isSetClient()) {
            if (!first) sb.append(", ");
            sb.append("client").append(": ").append(strategy.getClient());
            first = false;
        }
        // Custom-field text is appended directly after the last printed field, with no separator
        // added here.
        sb.append(customFieldsToString(strategy.getCustomFields()));
        sb.append(']');
        return sb.toString();
    }
    
    
    /**
     * Each property below follows one pattern: a protected value starting null, an isSet flag
     * starting false, and a setter that stores the value and raises the flag, even when the value
     * is null. Nothing in this class lowers a flag again, so once set, a field is always reported
     * as set.
     */
    public boolean isSetClientStrategyID() {
        return isSetClientStrategyID;
    }
    protected boolean isSetClientStrategyID;
    public ClientStrategyID getClientStrategyID() {
        return clientStrategyID;
    }
    public void setClientStrategyID(ClientStrategyID clientStrategyID) {
        this.clientStrategyID = clientStrategyID;
        isSetClientStrategyID = true;
    }
    protected ClientStrategyID clientStrategyID = null;
    
    
    public boolean isSetStrategyID() {
        return isSetStrategyID;
    }
    protected boolean isSetStrategyID;
    public StrategyID getStrategyID() {
        return strategyID;
    }
    public void setStrategyID(StrategyID strategyID) {
        this.strategyID = strategyID;
        isSetStrategyID = true;
    }
    protected StrategyID strategyID = null;
    
    
    public boolean isSetStrategyStatus() {
        return isSetStrategyStatus;
    }
    protected boolean isSetStrategyStatus;
    public StrategyStatus getStrategyStatus() {
        return strategyStatus;
    }
    public void setStrategyStatus(StrategyStatus strategyStatus) {
        this.strategyStatus = strategyStatus;
        isSetStrategyStatus = true;
    }
    protected StrategyStatus strategyStatus = null;
    
    
    public boolean isSetOperation() {
        return isSetOperation;
    }
    protected boolean isSetOperation;
    public Operation getOperation() {
        return operation;
    }
    /**
     * Stores the reference as given; the Operation is copied only in clone.
     */
    public void setOperation(Operation operation) {
        this.operation = operation;
        isSetOperation = true;
    }
    protected Operation operation = null;
    
    
    public boolean isSetOwner() {
        return isSetOwner;
    }
    protected boolean isSetOwner;
    public User getOwner() {
        return owner;
    }
    public void setOwner(User owner) {
        this.owner = owner;
        isSetOwner = true;
    }
    protected User owner = null;
    
    
    public boolean isSetLastOperatorID() {
        return isSetLastOperatorID;
    }
    protected boolean isSetLastOperatorID;
    public UserID getLastOperatorID() {
        return lastOperatorID;
    }
    public void setLastOperatorID(UserID lastOperatorID) {
        this.lastOperatorID = lastOperatorID;
        isSetLastOperatorID = true;
    }
    protected UserID lastOperatorID = null;
    
    
    public boolean isSetReason() {
        return isSetReason;
    }
    protected boolean isSetReason;
    public String getReason() {
        return reason;
    }
    public void setReason(String reason) {
        this.reason = reason;
        isSetReason = true;
    }
    protected String reason = null;
    
    
    public boolean isSetTimeStamp() {
        return isSetTimeStamp;
    }
    protected boolean isSetTimeStamp;
    public DateField getTimeStamp() {
        return timeStamp;
    }
    public void setTimeStamp(DateField timeStamp) {
        this.timeStamp = timeStamp;
        isSetTimeStamp = true;
    }
    protected DateField timeStamp = null;
    
    
    public boolean isSetFailoverData() {
        return isSetFailoverData;
    }
    protected boolean isSetFailoverData;
    public StrategyFailoverData getFailoverData() {
        return failoverData;
    }
    public void setFailoverData(StrategyFailoverData failoverData) {
        this.failoverData = failoverData;
        isSetFailoverData = true;
    }
    protected StrategyFailoverData failoverData = null;
    
    
    public boolean isSetPendingData() {
        return isSetPendingData;
    }
    protected boolean isSetPendingData;
    public StrategyPendingData getPendingData() {
        return pendingData;
    }
    public void setPendingData(StrategyPendingData pendingData) {
        this.pendingData = pendingData;
        isSetPendingData = true;
    }
    protected StrategyPendingData pendingData = null;
    
    
    public boolean isSetOrchestrationParentID() {
        return isSetOrchestrationParentID;
    }
    protected boolean isSetOrchestrationParentID;
    public NegoID getOrchestrationParentID() {
        return orchestrationParentID;
    }
    public void setOrchestrationParentID(NegoID orchestrationParentID) {
        this.orchestrationParentID = orchestrationParentID;
        isSetOrchestrationParentID = true;
    }
    protected NegoID orchestrationParentID = null;
    
    
    public boolean isSetClient() {
        return isSetClient;
    }
    protected boolean isSetClient;
    public UserID getClient() {
        return client;
    }
    public void setClient(UserID client) {
        this.client = client;
        isSetClient = true;
    }
    protected UserID client = null;
    
    
    /**
     * Returns the literal 341 rather than a named constant, unlike StrategyFailoverDataBean.
     */
    public short getCodecType() {
        return 341;
    }
    
    
    /**
     * New <code>StrategyBean</code> instance created, with all default values.
     */
    public static StrategyBean createDefault() {
        StrategyBean value = new StrategyBean();
        // Only owner, failoverData and pendingData get values, each its own type's default, so
        // their flags read true while the other nine fields stay null and unset.
        value.setOwner(UserBean.createDefault());
        value.setFailoverData(StrategyFailoverDataBean.createDefault());
        value.setPendingData(StrategyPendingDataBean.createDefault());
        return value;
    }
}
