/*
 * Holds order-related failover values: identifiers, quantities, status values, counters, two
 * string lists and a list of SecurityMessage objects. For each value it also records whether it
 * has been assigned. Every setter stores its value and raises a matching isSet flag. toString uses
 * those flags to decide which fields to print, and clone re-applies values through the setters.
 * equals and hashCode compare values, not most of the flags, and treat a null list the same as an
 * empty one. createDefault builds an instance with its two nested structures already filled in.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;
import com.ixvalio.messages.fields.ClientOrderID;
import com.ixvalio.messages.fields.OrdStatus;
import com.ixvalio.messages.fields.OrderID;
import com.ixvalio.messages.fields.Quantity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FailoverDataBean
        extends AbstractStructure
        implements FailoverData {

    private static final long serialVersionUID = 10275539472837495L;

    /**
     * One flag per field. Each one turns true in the matching setter, or in a list's set, add or
     * append call, even when the stored value is null, zero or false. No code in this class turns
     * a flag back to false, so a flag means "assigned at some point", not "holds a value".
     */
    protected boolean isSetDBStatus;
    protected boolean isSetVersionID;
    protected boolean isSetPreviousVersionID;
    protected boolean isSetStatusData;
    protected boolean isSetCumulatedQty;
    protected boolean isSetReservedQty;
    protected boolean isSetExternalOrderID;
    protected boolean isSetPendingData;
    protected boolean isSetPendingCommandOrderIDCounter;
    protected boolean isSetLastAckedComandOrderIDCounter;
    protected boolean isSetPreTrades;
    protected boolean isSetInternalType;
    protected boolean isSetPortions;
    protected boolean isSetPreviousOrchestrationInformation;
    protected boolean isSetPendingMessages;
    protected boolean isSetLastAckedOrdStatus;
    protected boolean isSetDeleted;
    protected boolean isSetResumeOrdStatus;

    /**
     * Starts from super.clone() and then reassigns fields through their setters, which also raises
     * the copy's isSet flags. Reference fields are reassigned only when non-null. The long, int
     * and boolean fields are reassigned only when their isSet flag is true. OrderID, Quantity,
     * ClientOrderID, OrdStatus and String values are passed on as the same references.
     * pendingData, previousOrchestrationInformation and each pending message get their own clone.
     */
    @Override
    public FailoverDataBean clone() {
        FailoverDataBean cloned = ((FailoverDataBean) super.clone());
        if (dBStatus!= null) {
            cloned.setDBStatus(dBStatus);
        }
        if (versionID!= null) {
            cloned.setVersionID(versionID);
        }
        if (previousVersionID!= null) {
            cloned.setPreviousVersionID(previousVersionID);
        }
        if (statusData!= null) {
            cloned.setStatusData(statusData);
        }
        if (cumulatedQty!= null) {
            cloned.setCumulatedQty(cumulatedQty);
        }
        if (reservedQty!= null) {
            cloned.setReservedQty(reservedQty);
        }
        if (externalOrderID!= null) {
            cloned.setExternalOrderID(externalOrderID);
        }
        if (pendingData!= null) {
            // The copy receives the result of pendingData.clone() instead of the original
            // reference, so replacing the nested structure on one object does not replace it on
            // the other.
            cloned.setPendingData(pendingData.clone());
        }
        if (isSetPendingCommandOrderIDCounter) {
            cloned.setPendingCommandOrderIDCounter(pendingCommandOrderIDCounter);
        }
        if (isSetLastAckedComandOrderIDCounter) {
            cloned.setLastAckedComandOrderIDCounter(lastAckedComandOrderIDCounter);
        }
        if (preTrades!= null) {
            // The list is rebuilt instead of being shared, so adding to or removing from one
            // object's list leaves the other's alone. Null elements are dropped: [a, null, b]
            // becomes [a, b] on the copy, so the copied list can be shorter than the source.
            List<String> preTradesCopy = new ArrayList<String>(preTrades.size());
            for (int i = 0; (i<preTrades.size()); i ++) {
                String elt = preTrades.get(i);
                if (elt!= null) {
                    preTradesCopy.add(elt);
                }
            }
            // The new ArrayList is never the Collections.EMPTY_LIST instance, so even an empty
            // source list leaves the copy holding an empty non-null list.
            cloned.setPreTrades(preTradesCopy);
        }
        if (isSetInternalType) {
            cloned.setInternalType(internalType);
        }
        if (portions!= null) {
            List<String> portionsCopy = new ArrayList<String>(portions.size());
            for (int i = 0; (i<portions.size()); i ++) {
                String elt = portions.get(i);
                if (elt!= null) {
                    portionsCopy.add(elt);
                }
            }
            cloned.setPortions(portionsCopy);
        }
        if (previousOrchestrationInformation!= null) {
            cloned.setPreviousOrchestrationInformation(previousOrchestrationInformation.clone());
        }
        if (pendingMessages!= null) {
            // Unlike the string lists, each non-null message is cloned, so the copy holds its own
            // SecurityMessage objects. Null entries are skipped here as well.
            List<SecurityMessage> pendingMessagesCopy = new ArrayList<SecurityMessage>(pendingMessages.size());
            for (int i = 0; (i<pendingMessages.size()); i ++) {
                SecurityMessage elt = pendingMessages.get(i);
                if (elt!= null) {
                    pendingMessagesCopy.add(elt.clone());
                }
            }
            cloned.setPendingMessages(pendingMessagesCopy);
        }
        if (lastAckedOrdStatus!= null) {
            cloned.setLastAckedOrdStatus(lastAckedOrdStatus);
        }
        if (isSetDeleted) {
            cloned.setDeleted(deleted);
        }
        if (resumeOrdStatus!= null) {
            cloned.setResumeOrdStatus(resumeOrdStatus);
        }
        return cloned;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FailoverData)) {
            return false;
        }
        FailoverData other = ((FailoverData) obj);
        if (dBStatus == null) {
            if (other.getDBStatus() != null) {
                return false;
            }
        } else {
            if (!dBStatus.equals(other.getDBStatus())) {
                return false;
            }
        }
        if (versionID == null) {
            if (other.getVersionID() != null) {
                return false;
            }
        } else {
            if (!versionID.equals(other.getVersionID())) {
                return false;
            }
        }
        if (previousVersionID == null) {
            if (other.getPreviousVersionID() != null) {
                return false;
            }
        } else {
            if (!previousVersionID.equals(other.getPreviousVersionID())) {
                return false;
            }
        }
        if (statusData == null) {
            if (other.getStatusData() != null) {
                return false;
            }
        } else {
            if (!statusData.equals(other.getStatusData())) {
                return false;
            }
        }
        if (cumulatedQty == null) {
            if (other.getCumulatedQty() != null) {
                return false;
            }
        } else {
            if (!cumulatedQty.equals(other.getCumulatedQty())) {
                return false;
            }
        }
        if (reservedQty == null) {
            if (other.getReservedQty() != null) {
                return false;
            }
        } else {
            if (!reservedQty.equals(other.getReservedQty())) {
                return false;
            }
        }
        if (externalOrderID == null) {
            if (other.getExternalOrderID() != null) {
                return false;
            }
        } else {
            if (!externalOrderID.equals(other.getExternalOrderID())) {
                return false;
            }
        }
        if (pendingData == null) {
            if (other.getPendingData() != null) {
                return false;
            }
        } else {
            if (!pendingData.equals(other.getPendingData())) {
                return false;
            }
        }
        // Counters are compared by value whatever their flags say, so an unassigned counter (0L)
        // equals one explicitly set to 0.
        if (pendingCommandOrderIDCounter!= other.getPendingCommandOrderIDCounter()) {
            return false;
        }
        if (lastAckedComandOrderIDCounter!= other.getLastAckedComandOrderIDCounter()) {
            return false;
        }
        // A null list here matches an empty list on the other side, because the getters return an
        // empty list when nothing is stored. Two objects that never touched preTrades are
        // therefore equal. portions and pendingMessages follow the same pattern below.
        if (preTrades == null) {
            if (!other.getPreTrades().isEmpty()) {
                return false;
            }
        } else {
            if (!preTrades.equals(other.getPreTrades())) {
                return false;
            }
        }
        if (internalType!= other.getInternalType()) {
            return false;
        }
        if (portions == null) {
            if (!other.getPortions().isEmpty()) {
                return false;
            }
        } else {
            if (!portions.equals(other.getPortions())) {
                return false;
            }
        }
        if (previousOrchestrationInformation == null) {
            if (other.getPreviousOrchestrationInformation()!= null) {
                return false;
            }
        } else {
            if (!previousOrchestrationInformation.equals(other.getPreviousOrchestrationInformation())) {
                return false;
            }
        }
        if (pendingMessages == null) {
            if (!other.getPendingMessages().isEmpty()) {
                return false;
            }
        } else {
            // List.equals compares element by element in order, so this depends on
            // SecurityMessage.equals and on both lists holding the messages in the same sequence.
            if (!pendingMessages.equals(other.getPendingMessages())) {
                return false;
            }
        }
        if (lastAckedOrdStatus == null) {
            if (other.getLastAckedOrdStatus()!= null) {
                return false;
            }
        } else {
            if (!lastAckedOrdStatus.equals(other.getLastAckedOrdStatus())) {
                return false;
            }
        }
        // deleted is the only field whose isSet flag is compared too. Two beans that both hold
        // false are unequal when only one of them had setDeleted called.
        if (isSetDeleted!= other.isSetDeleted()) {
            return false;
        }
        if (deleted!= other.getDeleted()) {
            return false;
        }
        if (resumeOrdStatus == null) {
            if (other.getResumeOrdStatus()!= null) {
                return false;
            }
        } else {
            if (!resumeOrdStatus.equals(other.getResumeOrdStatus())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        result += super.hashCode();
        if (dBStatus!= null) {
            result += dBStatus.hashCode();
        }
        if (versionID!= null) {
            result += versionID.hashCode();
        }
        if (previousVersionID!= null) {
            result += previousVersionID.hashCode();
        }
        if (statusData!= null) {
            result += statusData.hashCode();
        }
        if (cumulatedQty!= null) {
            result += cumulatedQty.hashCode();
        }
        if (reservedQty!= null) {
            result += reservedQty.hashCode();
        }
        if (externalOrderID!= null) {
            result += externalOrderID.hashCode();
        }
        if (pendingData!= null) {
            result += pendingData.hashCode();
        }
        // Adding a long widens the sum to long, and the cast then keeps only the low 32 bits.
        // Example: result 5 plus a counter of 4294967299 (2^32 + 3) is 4294967304, which casts to
        // 8.
        result = ((int)(result+ pendingCommandOrderIDCounter));
        result = ((int)(result+ lastAckedComandOrderIDCounter));
        // Empty and null lists both add nothing, so they contribute the same amount, just as
        // equals treats them as the same.
        if ((preTrades!= null)&&(!preTrades.isEmpty())) {
            result += preTrades.hashCode();
        }
        result += internalType;
        if ((portions!= null)&&(!portions.isEmpty())) {
            result += portions.hashCode();
        }
        if (previousOrchestrationInformation!= null) {
            result += previousOrchestrationInformation.hashCode();
        }
        if ((pendingMessages!= null)&&(!pendingMessages.isEmpty())) {
            result += pendingMessages.hashCode();
        }
        if (lastAckedOrdStatus!= null) {
            result += lastAckedOrdStatus.hashCode();
        }
        // deleted adds 1 when true. isSetDeleted is not mixed in, so beans that differ only in
        // that flag share a hash, which the equals/hashCode contract permits.
        result += (deleted ? 1 : 0);
        if (resumeOrdStatus!= null) {
            result += resumeOrdStatus.hashCode();
        }
        return result;
    }

    @Override
    public String toString() {
        return toString(this);
    }

    /**
     * Writes "[SimpleClassName|", then each assigned field as "name: value" separated by ", ",
     * then the custom-field text and a closing bracket. The isSet flags decide which fields
     * appear, so a field set to null still prints as "name: null". Example: with only
     * setDBStatus("A") and setDeleted(true) called, the result is "[FailoverDataBean|dBStatus: A,
     * deleted: true", then the custom-field text, then "]".
     */
    public static String toString(FailoverData failoverData) {
        StringBuilder sb = new StringBuilder();
        sb.append('[');
        sb.append(failoverData.getClass().getSimpleName());
        sb.append('|');
        // first suppresses the separator before the earliest printed field, and every printed
        // field clears it.
        boolean first = true;
        if (failoverData.isSetDBStatus()) {
            if ((!first)) {
                sb.append(", ");
            }
            sb.append("dBStatus");
            sb.append(": ");
            sb.append(failoverData.getDBStatus());
            first = false;
        }
        if (failoverData.isSetVersionID()) {
            if ((!first)) {
                sb.append(", ");
            }
            sb.append("versionID");
            sb.append(": ");
            sb.append(failoverData.getVersionID());
            first = false;
        }
        if (failoverData.isSetPreviousVersionID()) {
            if ((!first)) {
                sb.append(", ");
            }
            sb.append("previousVersionID");
            sb.append(": ");
            sb.append(failoverData.getPreviousVersionID());
            first = false;
        }
        if (failoverData.isSetStatusData()) {
            if ((!first)) {
                sb.append(", ");
            }
            sb.append("statusData");
            sb.append(": ");
            sb.append(failoverData.getStatusData());
            first = false;
        }
        if (failoverData.isSetCumulatedQty()) {
            if ((!first)) {
                sb.append(", ");
            }
            sb.append("cumulatedQty");
            sb.append(": ");
            // Quantities are printed through niceString rather than plain appending, so a null
            // value has to be caught first to avoid calling a method on null.
            if (failoverData.getCumulatedQty() == null) {
                sb.append("null");
            } else {
                sb.append(failoverData.getCumulatedQty().niceString());
            }
            first = false;
        }
        if (failoverData.isSetReservedQty()) {
            if ((!first)) {
                sb.append(", ");
            }
            sb.append("reservedQty");
            sb.append(": ");
            if (failoverData.getReservedQty() == null) {
                sb.append("null");
            } else {
                sb.append(failoverData.getReservedQty().niceString());
            }
            first = false;
        }
        if (failoverData.isSetExternalOrderID()) {
            if ((!first)) {
                sb.append(", ");
            }
            sb.append("externalOrderID");
            sb.append(": ");
            sb.append(failoverData.getExternalOrderID());
            first = false;
        }
        if (failoverData.isSetPendingData()) {
            if ((!first)) {
                sb.append(", ");
            }
            sb.append("pendingData");
            sb.append(": ");
            sb.append(failoverData.getPendingData());
            first = false;
        }
        if (failoverData.isSetPendingCommandOrderIDCounter()) {
            if ((!first)) {
                sb.append(", ");
            }
            sb.append("pendingCommandOrderIDCounter");
            sb.append(": ");
            sb.append(failoverData.getPendingCommandOrderIDCounter());
            first = false;
        }
        if (failoverData.isSetLastAckedComandOrderIDCounter()) {
            if ((!first)) {
                sb.append(", ");
            }
            sb.append("lastAckedComandOrderIDCounter");
            sb.append(": ");
            sb.append(failoverData.getLastAckedComandOrderIDCounter());
            first = false;
        }
        if (failoverData.isSetPreTrades()) {
            if ((!first)) {
                sb.append(", ");
            }
            sb.append("preTrades");
            // Lists print as "name [e1, e2]" with no colon. If the flag is set but no list is
            // stored, the getter's empty list gives "preTrades []".
            sb.append(" [");
            // The size is read once and the getter is called again for each element. For a bean
            // that call returns the same stored list or the same empty list each time.
            int size = failoverData.getPreTrades().size();
            for (int i = 0; (i!= size); i ++) {
                if (i!= 0) {
                    sb.append(", ");
                }
                sb.append(failoverData.getPreTrades().get(i));
            }
            sb.append(']');
            first = false;
        }
        if (failoverData.isSetInternalType()) {
            if ((!first)) {
                sb.append(", ");
            }
            sb.append("internalType");
            sb.append(": ");
            sb.append(failoverData.getInternalType());
            first = false;
        }
        if (failoverData.isSetPortions()) {
            if ((!first)) {
                sb.append(", ");
            }
            sb.append("portions");
            sb.append(" [");
            int size = failoverData.getPortions().size();
            for (int i = 0; (i!= size); i ++) {
                if (i!= 0) {
                    sb.append(", ");
                }
                sb.append(failoverData.getPortions().get(i));
            }
            sb.append(']');
            first = false;
        }
        if (failoverData.isSetPreviousOrchestrationInformation()) {
            if ((!first)) {
                sb.append(", ");
            }
            sb.append("previousOrchestrationInformation");
            sb.append(": ");
            sb.append(failoverData.getPreviousOrchestrationInformation());
            first = false;
        }
        if (failoverData.isSetPendingMessages()) {
            if ((!first)) {
                sb.append(", ");
            }
            sb.append("pendingMessages");
            sb.append(" [");
            int size = failoverData.getPendingMessages().size();
            for (int i = 0; (i!= size); i ++) {
                if (i!= 0) {
                    sb.append(", ");
                }
                sb.append(failoverData.getPendingMessages().get(i));
            }
            sb.append(']');
            first = false;
        }
        if (failoverData.isSetLastAckedOrdStatus()) {
            if ((!first)) {
                sb.append(", ");
            }
            sb.append("lastAckedOrdStatus");
            sb.append(": ");
            sb.append(failoverData.getLastAckedOrdStatus());
            first = false;
        }
        if (failoverData.isSetDeleted()) {
            if ((!first)) {
                sb.append(", ");
            }
            sb.append("deleted");
            sb.append(": ");
            sb.append(failoverData.getDeleted());
            first = false;
        }
        if (failoverData.isSetResumeOrdStatus()) {
            if ((!first)) {
                sb.append(", ");
            }
            sb.append("resumeOrdStatus");
            sb.append(": ");
            sb.append(failoverData.getResumeOrdStatus());
            first = false;
        }
        // The custom-field text comes from the superclass and is appended straight after the last
        // field; no separator is added here.
        sb.append(customFieldsToString(failoverData.getCustomFields()));
        sb.append(']');
        return sb.toString();
    }

    public boolean isSetDBStatus() {
        return isSetDBStatus;
    }

    /**
     * Like the other reference fields, starts as null and stays null until a setter runs.
     */
    protected String dBStatus = null;

    public String getDBStatus() {
        return dBStatus;
    }

    public void setDBStatus(String dBStatus) {
        this.dBStatus = dBStatus;
        isSetDBStatus = true;
    }

    public boolean isSetVersionID() {
        return isSetVersionID;
    }

    protected OrderID versionID = null;

    public OrderID getVersionID() {
        return versionID;
    }

    public void setVersionID(OrderID versionID) {
        this.versionID = versionID;
        isSetVersionID = true;
    }

    public boolean isSetPreviousVersionID() {
        return isSetPreviousVersionID;
    }

    protected OrderID previousVersionID = null;

    public OrderID getPreviousVersionID() {
        return previousVersionID;
    }

    public void setPreviousVersionID(OrderID previousVersionID) {
        this.previousVersionID = previousVersionID;
        isSetPreviousVersionID = true;
    }

    public boolean isSetStatusData() {
        return isSetStatusData;
    }

    protected String statusData = null;

    public String getStatusData() {
        return statusData;
    }

    public void setStatusData(String statusData) {
        this.statusData = statusData;
        isSetStatusData = true;
    }

    public boolean isSetCumulatedQty() {
        return isSetCumulatedQty;
    }

    protected Quantity cumulatedQty = null;

    public Quantity getCumulatedQty() {
        return cumulatedQty;
    }

    public void setCumulatedQty(Quantity cumulatedQty) {
        this.cumulatedQty = cumulatedQty;
        isSetCumulatedQty = true;
    }

    public boolean isSetReservedQty() {
        return isSetReservedQty;
    }

    protected Quantity reservedQty = null;

    public Quantity getReservedQty() {
        return reservedQty;
    }

    public void setReservedQty(Quantity reservedQty) {
        this.reservedQty = reservedQty;
        isSetReservedQty = true;
    }

    public boolean isSetExternalOrderID() {
        return isSetExternalOrderID;
    }

    protected ClientOrderID externalOrderID = null;

    public ClientOrderID getExternalOrderID() {
        return externalOrderID;
    }

    public void setExternalOrderID(ClientOrderID externalOrderID) {
        this.externalOrderID = externalOrderID;
        isSetExternalOrderID = true;
    }

    public boolean isSetPendingData() {
        return isSetPendingData;
    }

    protected PendingData pendingData = null;

    public PendingData getPendingData() {
        return pendingData;
    }

    public void setPendingData(PendingData pendingData) {
        this.pendingData = pendingData;
        isSetPendingData = true;
    }

    public boolean isSetPendingCommandOrderIDCounter() {
        return isSetPendingCommandOrderIDCounter;
    }

    /**
     * Defaults to 0L, which is also a legal assigned value, so only
     * isSetPendingCommandOrderIDCounter tells "never set" apart from "set to 0".
     */
    protected long pendingCommandOrderIDCounter = 0L;

    public long getPendingCommandOrderIDCounter() {
        return pendingCommandOrderIDCounter;
    }

    public void setPendingCommandOrderIDCounter(long pendingCommandOrderIDCounter) {
        this.pendingCommandOrderIDCounter = pendingCommandOrderIDCounter;
        isSetPendingCommandOrderIDCounter = true;
    }

    public boolean isSetLastAckedComandOrderIDCounter() {
        return isSetLastAckedComandOrderIDCounter;
    }

    protected long lastAckedComandOrderIDCounter = 0L;

    public long getLastAckedComandOrderIDCounter() {
        return lastAckedComandOrderIDCounter;
    }

    public void setLastAckedComandOrderIDCounter(long lastAckedComandOrderIDCounter) {
        this.lastAckedComandOrderIDCounter = lastAckedComandOrderIDCounter;
        isSetLastAckedComandOrderIDCounter = true;
    }

    public boolean isSetPreTrades() {
        return isSetPreTrades;
    }

    protected List<String> preTrades = null;

    /**
     * Never returns null. When no list is stored it returns an immutable empty list, and adding to
     * that list throws UnsupportedOperationException, so growing the list has to go through
     * addPreTrade or appendPreTrades. A stored list is returned directly, so changes made through
     * it change this object.
     */
    public List<String> getPreTrades() {
        if (preTrades!= null) {
            return preTrades;
        } else {
            return Collections.emptyList();
        }
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes on either side are seen by
     * both. Passing the shared Collections.EMPTY_LIST instance, which getPreTrades returns when
     * nothing is stored, stores null instead. Later add calls then create a fresh ArrayList rather
     * than touching the immutable list. Any other empty list is stored as given, and the flag is
     * raised in every case, including null.
     */
    public void setPreTrades(List<String> values) {
        if (values == Collections.EMPTY_LIST) {
            preTrades = null;
        } else {
            preTrades = values;
        }
        isSetPreTrades = true;
    }

    /**
     * Returns 0 when no list is stored, so callers need not null-check.
     */
    public int getPreTradeCount() {
        if (preTrades!= null) {
            return preTrades.size();
        } else {
            return 0;
        }
    }

    /**
     * A null element or an absent list answers false without calling contains.
     */
    public boolean hasPreTrade(String elt) {
        if ((elt!= null)&&(preTrades!= null)) {
            return preTrades.contains(elt);
        } else {
            return false;
        }
    }

    /**
     * Replaces the contents with one element by clearing the stored list in place. This also
     * empties a list the caller earlier passed to setPreTrades. A null element leaves the list
     * untouched but still marks the field as set.
     */
    public void setPreTrade(String elt) {
        if (elt!= null) {
            if (preTrades == null) {
                preTrades = new ArrayList<String>();
            } else {
                preTrades.clear();
            }
            preTrades.add(elt);
        }
        isSetPreTrades = true;
    }

    /**
     * Creates the list on first use and adds every element of values. Unlike addPreTrade, null
     * elements in values are kept, and a null values argument throws NullPointerException from
     * addAll.
     */
    public void appendPreTrades(List<String> values) {
        if (preTrades == null) {
            preTrades = new ArrayList<String>();
        }
        preTrades.addAll(values);
        isSetPreTrades = true;
    }

    /**
     * Appends after the existing elements. A null element is ignored, but the field is still
     * marked as set.
     */
    public void addPreTrade(String elt) {
        if (elt!= null) {
            if (preTrades == null) {
                preTrades = new ArrayList<String>();
            }
            preTrades.add(elt);
        }
        isSetPreTrades = true;
    }

    /**
     * Removes only the first equal element and leaves the isSet flag true even if the list ends up
     * empty.
     */
    public void removePreTrade(String elt) {
        if ((elt!= null)&&(preTrades!= null)) {
            preTrades.remove(elt);
        }
    }

    public boolean isSetInternalType() {
        return isSetInternalType;
    }

    /**
     * Defaults to 0, so isSetInternalType is the only way to tell an explicit 0 from an untouched
     * field.
     */
    protected int internalType = 0;

    public int getInternalType() {
        return internalType;
    }

    public void setInternalType(int internalType) {
        this.internalType = internalType;
        isSetInternalType = true;
    }

    public boolean isSetPortions() {
        return isSetPortions;
    }

    protected List<String> portions = null;

    /**
     * Same non-null contract as getPreTrades: an immutable empty list when nothing is stored,
     * otherwise the stored list itself.
     */
    public List<String> getPortions() {
        if (portions!= null) {
            return portions;
        } else {
            return Collections.emptyList();
        }
    }

    /**
     * Same identity check as setPreTrades: only the Collections.EMPTY_LIST instance becomes null,
     * and any other list is stored uncopied.
     */
    public void setPortions(List<String> values) {
        if (values == Collections.EMPTY_LIST) {
            portions = null;
        } else {
            portions = values;
        }
        isSetPortions = true;
    }

    public int getPortionCount() {
        if (portions!= null) {
            return portions.size();
        } else {
            return 0;
        }
    }

    public boolean hasPortion(String elt) {
        if ((elt!= null)&&(portions!= null)) {
            return portions.contains(elt);
        } else {
            return false;
        }
    }

    /**
     * Clears the stored list in place and keeps just elt. A null elt changes nothing but still
     * raises the flag.
     */
    public void setPortion(String elt) {
        if (elt!= null) {
            if (portions == null) {
                portions = new ArrayList<String>();
            } else {
                portions.clear();
            }
            portions.add(elt);
        }
        isSetPortions = true;
    }

    /**
     * Keeps null elements from values and throws NullPointerException from addAll when values is
     * null.
     */
    public void appendPortions(List<String> values) {
        if (portions == null) {
            portions = new ArrayList<String>();
        }
        portions.addAll(values);
        isSetPortions = true;
    }

    public void addPortion(String elt) {
        if (elt!= null) {
            if (portions == null) {
                portions = new ArrayList<String>();
            }
            portions.add(elt);
        }
        isSetPortions = true;
    }

    public void removePortion(String elt) {
        if ((elt!= null)&&(portions!= null)) {
            portions.remove(elt);
        }
    }

    public boolean isSetPreviousOrchestrationInformation() {
        return isSetPreviousOrchestrationInformation;
    }

    protected OrchestrationInformation previousOrchestrationInformation = null;

    public OrchestrationInformation getPreviousOrchestrationInformation() {
        return previousOrchestrationInformation;
    }

    public void setPreviousOrchestrationInformation(OrchestrationInformation previousOrchestrationInformation) {
        this.previousOrchestrationInformation = previousOrchestrationInformation;
        isSetPreviousOrchestrationInformation = true;
    }

    public boolean isSetPendingMessages() {
        return isSetPendingMessages;
    }

    protected List<SecurityMessage> pendingMessages = null;

    /**
     * Never null. The empty-list result is immutable, so new messages must go through
     * addPendingMessage or appendPendingMessages.
     */
    public List<SecurityMessage> getPendingMessages() {
        if (pendingMessages!= null) {
            return pendingMessages;
        } else {
            return Collections.emptyList();
        }
    }

    /**
     * Stores the caller's list by reference. Only the shared Collections.EMPTY_LIST instance is
     * turned into null.
     */
    public void setPendingMessages(List<SecurityMessage> values) {
        if (values == Collections.EMPTY_LIST) {
            pendingMessages = null;
        } else {
            pendingMessages = values;
        }
        isSetPendingMessages = true;
    }

    public int getPendingMessageCount() {
        if (pendingMessages!= null) {
            return pendingMessages.size();
        } else {
            return 0;
        }
    }

    /**
     * contains relies on SecurityMessage.equals, so a distinct but equal message also counts as
     * present.
     */
    public boolean hasPendingMessage(SecurityMessage elt) {
        if ((elt!= null)&&(pendingMessages!= null)) {
            return pendingMessages.contains(elt);
        } else {
            return false;
        }
    }

    /**
     * Replaces all pending messages with the single message by clearing the stored list in place.
     * A null argument keeps the current messages but marks the field as set.
     */
    public void setPendingMessage(SecurityMessage elt) {
        if (elt!= null) {
            if (pendingMessages == null) {
                pendingMessages = new ArrayList<SecurityMessage>();
            } else {
                pendingMessages.clear();
            }
            pendingMessages.add(elt);
        }
        isSetPendingMessages = true;
    }

    /**
     * Unlike addPendingMessage, null entries in values are added as they are; a null values
     * argument throws NullPointerException from addAll.
     */
    public void appendPendingMessages(List<SecurityMessage> values) {
        if (pendingMessages == null) {
            pendingMessages = new ArrayList<SecurityMessage>();
        }
        pendingMessages.addAll(values);
        isSetPendingMessages = true;
    }

    public void addPendingMessage(SecurityMessage elt) {
        if (elt!= null) {
            if (pendingMessages == null) {
                pendingMessages = new ArrayList<SecurityMessage>();
            }
            pendingMessages.add(elt);
        }
        isSetPendingMessages = true;
    }

    /**
     * Uses SecurityMessage.equals to find the first matching entry, and leaves
     * isSetPendingMessages true afterwards.
     */
    public void removePendingMessage(SecurityMessage elt) {
        if ((elt!= null)&&(pendingMessages!= null)) {
            pendingMessages.remove(elt);
        }
    }

    public boolean isSetLastAckedOrdStatus() {
        return isSetLastAckedOrdStatus;
    }

    protected OrdStatus lastAckedOrdStatus = null;

    public OrdStatus getLastAckedOrdStatus() {
        return lastAckedOrdStatus;
    }

    public void setLastAckedOrdStatus(OrdStatus lastAckedOrdStatus) {
        this.lastAckedOrdStatus = lastAckedOrdStatus;
        isSetLastAckedOrdStatus = true;
    }

    public boolean isSetDeleted() {
        return isSetDeleted;
    }

    /**
     * false is both the default and a legal value; equals separates the two cases by also
     * comparing isSetDeleted.
     */
    protected boolean deleted = false;

    public boolean getDeleted() {
        return deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
        isSetDeleted = true;
    }

    public boolean isSetResumeOrdStatus() {
        return isSetResumeOrdStatus;
    }

    protected OrdStatus resumeOrdStatus = null;

    public OrdStatus getResumeOrdStatus() {
        return resumeOrdStatus;
    }

    public void setResumeOrdStatus(OrdStatus resumeOrdStatus) {
        this.resumeOrdStatus = resumeOrdStatus;
        isSetResumeOrdStatus = true;
    }

    @Override
    public short getCodecType() {
        // Returns the same constant for every instance, whatever the field contents.
        return 14;
    }

    /**
     * Fills only pendingData and previousOrchestrationInformation, each with its own default bean,
     * so exactly those two isSet flags are true. Every other field stays null, zero or false and
     * unassigned, and toString of the result prints just those two fields.
     */
    public static FailoverDataBean createDefault() {
        FailoverDataBean value = new FailoverDataBean();
        value.setPendingData(PendingDataBean.createDefault());
        value.setPreviousOrchestrationInformation(OrchestrationInformationBean.createDefault());
        return value;
    }

}
