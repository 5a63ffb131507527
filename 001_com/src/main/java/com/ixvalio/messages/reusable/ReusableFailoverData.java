/*
 * Holds a group of optional fields as a mutable object that is refilled again and again: each
 * field has a private isSet flag that its setter raises and recycle() lowers. toString() prints
 * only the flagged fields, in declaration order, followed by the inherited custom fields. The two
 * Quantity fields carry a second flag meaning "value is null", so the field can keep a Quantity
 * object while reading as null. The three list fields are final: they grow through the addX
 * methods, which raise their flags. Setting a whole list is accepted only for null, and removal or
 * single-element replacement throws. clone() returns the instance itself.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.ClientOrderID;
import com.ixvalio.messages.fields.OrdStatus;
import com.ixvalio.messages.fields.OrderID;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.structures.FailoverData;
import com.ixvalio.messages.structures.SecurityMessage;
import com.ixvalio.st.common.data.ScaledDecimal;

import java.util.ArrayList;
import java.util.List;

import sun.reflect.generics.reflectiveObjects.NotImplementedException;

public class ReusableFailoverData extends ReusableCustomField implements FailoverData {

	/**
	 * Resets every field to its declared default. The three list fields are reset in place, which
	 * keeps their objects for reuse; the two quantities get fresh placeholders.
	 */
	@Override
    public void recycle() {
        // super.recycle() runs first so the inherited state is reset together with the fields
        // below.
        super.recycle();
        isSetDBStatus = false;
        dBStatus = null;
        isSetVersionID = false;
        versionID = null;
        isSetPreviousVersionID = false;
        previousVersionID = null;
        isSetStatusData = false;
        statusData = null;
        isSetCumulatedQty = false;
        // The null flag goes back to true, so getCumulatedQty() returns null until a non-null
        // value is set, whatever object the field holds.
        isCumulatedQtyNull = true;
        // Replaces whatever Quantity the field holds now. After setCumulatedQty(q), that is the
        // caller's q, not the object created at construction.
        cumulatedQty = Quantity.createQuantity(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));
        isSetReservedQty = false;
        // Same rule as cumulatedQty: reservedQty reads as null after a recycle, and the field gets
        // a fresh object rather than keeping the caller's.
        isReservedQtyNull = true;
        reservedQty = Quantity.createQuantity(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));
        isSetExternalOrderID = false;
        externalOrderID = null;
        isSetPendingData = false;
        pendingData = null;
        // Counters, internalType and deleted go back to 0 or false with their flags lowered; the
        // getters return the same value for "unset" and for an explicit 0 or false, and only the
        // isSet getters tell them apart.
        isSetPendingCommandOrderIDCounter = false;
        pendingCommandOrderIDCounter = 0;
        isSetLastAckedComandOrderIDCounter = false;
        lastAckedComandOrderIDCounter = 0;
        isSetPreTrades = false;
        // clear() keeps each list object, so references handed out earlier by getPreTrades(),
        // getPortions() or getPendingMessages() see the emptied list.
        preTrades.clear();
        isSetInternalType = false;
        internalType = 0;
        isSetPortions = false;
        portions.clear();
        isSetPreviousOrchestrationInformation = false;
        previousOrchestrationInformation = null;
        isSetPendingMessages = false;
        pendingMessages.clear();
        isSetLastAckedOrdStatus = false;
        lastAckedOrdStatus = null;
        isSetDeleted = false;
        deleted = false;
        isSetResumeOrdStatus = false;
        resumeOrdStatus = null;
    }

	private boolean isSetDBStatus;
	public boolean isSetDBStatus() { return isSetDBStatus; }
	protected String dBStatus = null;
	private boolean isSetVersionID;
	public boolean isSetVersionID() { return isSetVersionID; }
	protected OrderID versionID = null;
	private boolean isSetPreviousVersionID;
	public boolean isSetPreviousVersionID() { return isSetPreviousVersionID; }
	protected OrderID previousVersionID = null;
	private boolean isSetStatusData;
	public boolean isSetStatusData() { return isSetStatusData; }
	protected String statusData = null;
	private boolean isSetCumulatedQty;
	public boolean isSetCumulatedQty() { return isSetCumulatedQty; }
	/**
	 * True means the value is null: getCumulatedQty() returns null and ignores whatever object
	 * cumulatedQty holds.
	 */
	private boolean isCumulatedQtyNull = true;
	/**
	 * Never set to null by this class: setCumulatedQty(null) only raises the null flag and leaves
	 * the previous object here.
	 */
	protected Quantity cumulatedQty = Quantity.createQuantity(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));
	private boolean isSetReservedQty;
	public boolean isSetReservedQty() { return isSetReservedQty; }
	private boolean isReservedQtyNull = true;
	protected Quantity reservedQty = Quantity.createQuantity(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));
	private boolean isSetExternalOrderID;
	public boolean isSetExternalOrderID() { return isSetExternalOrderID; }
	protected ClientOrderID externalOrderID = null;
	private boolean isSetPendingData;
	protected com.ixvalio.messages.structures.PendingData pendingData;
	private boolean isSetPendingCommandOrderIDCounter;
	public boolean isSetPendingCommandOrderIDCounter() { return isSetPendingCommandOrderIDCounter; }
	protected long pendingCommandOrderIDCounter = 0;
	private boolean isSetLastAckedComandOrderIDCounter;
	public boolean isSetLastAckedComandOrderIDCounter() { return isSetLastAckedComandOrderIDCounter; }
	protected long lastAckedComandOrderIDCounter = 0;
	private boolean isSetPreTrades;
	public boolean isSetPreTrades() { return isSetPreTrades; }
	/**
	 * Final. In this class only addPreTrade() and recycle() change it, but getPreTrades() returns
	 * the list itself, so a caller can change it too without raising isSetPreTrades.
	 */
	protected final List<String> preTrades = new ArrayList<String>();
	private boolean isSetInternalType;
	public boolean isSetInternalType() { return isSetInternalType; }
	protected int internalType = 0;
	private boolean isSetPortions;
	public boolean isSetPortions() { return isSetPortions; }
	protected final List<String> portions = new ArrayList<String>();
	private boolean isSetPreviousOrchestrationInformation;
	protected com.ixvalio.messages.structures.OrchestrationInformation previousOrchestrationInformation;
	private boolean isSetPendingMessages;
	public boolean isSetPendingMessages() { return isSetPendingMessages; }
	protected final List<SecurityMessage> pendingMessages = new ArrayList<SecurityMessage>();
	private boolean isSetLastAckedOrdStatus;
	public boolean isSetLastAckedOrdStatus() { return isSetLastAckedOrdStatus; }
	protected OrdStatus lastAckedOrdStatus = null;
	private boolean isSetDeleted;
	public boolean isSetDeleted() { return isSetDeleted; }
	protected boolean deleted = false;
	private boolean isSetResumeOrdStatus;
	public boolean isSetResumeOrdStatus() { return isSetResumeOrdStatus; }
	protected OrdStatus resumeOrdStatus = null;

	@Override
    public String getDBStatus() {
        return dBStatus;
    }
    @Override
    public void setDBStatus(String value) {
        dBStatus = value;
        isSetDBStatus = true;
    }
    @Override
    public OrderID getVersionID() {
        return versionID;
    }
    @Override
    public void setVersionID(OrderID value) {
        versionID = value;
        isSetVersionID = true;
    }
    @Override
    public OrderID getPreviousVersionID() {
        return previousVersionID;
    }
    @Override
    public void setPreviousVersionID(OrderID value) {
        previousVersionID = value;
        isSetPreviousVersionID = true;
    }
    @Override
    public String getStatusData() {
        return statusData;
    }
    @Override
    public void setStatusData(String value) {
        statusData = value;
        isSetStatusData = true;
    }
    @Override
    public Quantity getCumulatedQty() {
        // Example: after setCumulatedQty(q) then setCumulatedQty(null), this returns null even
        // though cumulatedQty still holds q.
        if ( isCumulatedQtyNull ) {
            return null;
        }
        return cumulatedQty;
    }
    @Override
    public void setCumulatedQty(Quantity value) {
        // null is recorded as a flag rather than stored, so the field keeps its old object; either
        // way the field counts as set, and toString() prints "cumulatedQty: null".
        if ( value == null ) {
            isCumulatedQtyNull = true;
        } else {
            cumulatedQty = value;
            isCumulatedQtyNull = false;
        }
        isSetCumulatedQty = true;
    }
    @Override
    public Quantity getReservedQty() {
        if ( isReservedQtyNull ) {
            return null;
        }
        return reservedQty;
    }
    @Override
    public void setReservedQty(Quantity value) {
        // Same rules as setCumulatedQty(): null only raises the null flag, and the field is marked
        // set in both cases.
        if ( value == null ) {
            isReservedQtyNull = true;
        } else {
            reservedQty = value;
            isReservedQtyNull = false;
        }
        isSetReservedQty = true;
    }
    @Override
    public ClientOrderID getExternalOrderID() {
        return externalOrderID;
    }
    @Override
    public void setExternalOrderID(ClientOrderID value) {
        externalOrderID = value;
        isSetExternalOrderID = true;
    }
    @Override
    public boolean isSetPendingData() {
        return isSetPendingData;
    }
    @Override
    public com.ixvalio.messages.structures.PendingData getPendingData() {
        return pendingData;
    }
    @Override
    public void setPendingData(com.ixvalio.messages.structures.PendingData value) {
        // null is stored as given and still raises the flag, so toString() then prints
        // "pendingData: null".
        pendingData = value;
        isSetPendingData = true;
    }
    @Override
    public long getPendingCommandOrderIDCounter() {
        return pendingCommandOrderIDCounter;
    }
    @Override
    public void setPendingCommandOrderIDCounter(long value) {
        pendingCommandOrderIDCounter = value;
        isSetPendingCommandOrderIDCounter = true;
    }
    @Override
    public long getLastAckedComandOrderIDCounter() {
        return lastAckedComandOrderIDCounter;
    }
    @Override
    public void setLastAckedComandOrderIDCounter(long value) {
        lastAckedComandOrderIDCounter = value;
        isSetLastAckedComandOrderIDCounter = true;
    }
    @Override
    public List<String> getPreTrades() {
        return preTrades;
    }
    @Override
    public void setPreTrades(List<String> values) {
        // Only null is accepted: it raises the flag and keeps the current entries. A non-null list
        // throws NotImplementedException, so entries arrive through addPreTrade().
        if ( values == null ) {
            isSetPreTrades = true;
        } else {
            throw new NotImplementedException();
        }
    }
    @Override
    public int getPreTradeCount() {
        return preTrades.size();
    }
    @Override
     public boolean hasPreTrade(String elt) {
        return preTrades.contains(elt);
    }
    @Override
    public void setPreTrade(String elt) {
    	throw new NotImplementedException();
    }
    @Override
    public void appendPreTrades(List<String> values) {
    	throw new NotImplementedException();
    }
    @Override
    public void addPreTrade(String elt) {
        // Duplicates and null are appended as given; ArrayList accepts both, and hasPreTrade()
        // finds them through contains(), which compares with equals().
        preTrades.add(elt);
        isSetPreTrades = true;
    }
    @Override
    public void removePreTrade(String elt) {
    	throw new NotImplementedException();
    }
    @Override
    public int getInternalType() {
        return internalType;
    }
    @Override
    public void setInternalType(int value) {
        internalType = value;
        isSetInternalType = true;
    }
    @Override
    public List<String> getPortions() {
        return portions;
    }
    @Override
    public void setPortions(List<String> values) {
        // Same rule as setPreTrades(): null raises the flag and keeps the entries; anything else
        // throws.
        if ( values == null ) {
            isSetPortions = true;
        } else {
            throw new NotImplementedException();
        }
    }
    @Override
    public int getPortionCount() {
        return portions.size();
    }
    @Override
     public boolean hasPortion(String elt) {
        return portions.contains(elt);
    }
    @Override
    public void setPortion(String elt) {
    	throw new NotImplementedException();
    }
    @Override
    public void appendPortions(List<String> values) {
    	throw new NotImplementedException();
    }
    @Override
    public void addPortion(String elt) {
        // Appends as given, duplicates included, and raises the flag so toString() prints the list
        // even if this is its only entry.
        portions.add(elt);
        isSetPortions = true;
    }
    @Override
    public void removePortion(String elt) {
    	throw new NotImplementedException();
    }
    @Override
    public boolean isSetPreviousOrchestrationInformation() {
        return isSetPreviousOrchestrationInformation;
    }
    @Override
    public com.ixvalio.messages.structures.OrchestrationInformation getPreviousOrchestrationInformation() {
        return previousOrchestrationInformation;
    }
    @Override
    public void setPreviousOrchestrationInformation(com.ixvalio.messages.structures.OrchestrationInformation value) {
        previousOrchestrationInformation = value;
        isSetPreviousOrchestrationInformation = true;
    }
    @Override
    public List<SecurityMessage> getPendingMessages() {
        return pendingMessages;
    }
    @Override
    public void setPendingMessages(List<SecurityMessage> values) {
        // Same rule as setPreTrades(): null raises the flag and keeps the entries; anything else
        // throws.
        if ( values == null ) {
            isSetPendingMessages = true;
        } else {
            throw new NotImplementedException();
        }
    }
    @Override
    public int getPendingMessageCount() {
        return pendingMessages.size();
    }
    @Override
     public boolean hasPendingMessage(SecurityMessage elt) {
        return pendingMessages.contains(elt);
    }
    @Override
    public void setPendingMessage(SecurityMessage elt) {
    	throw new NotImplementedException();
    }
    @Override
    public void appendPendingMessages(List<SecurityMessage> values) {
    	throw new NotImplementedException();
    }
    @Override
    public void addPendingMessage(SecurityMessage elt) {
        // Stores the message reference itself, as ArrayList.add does, so later changes to that
        // message show here and in toString().
        pendingMessages.add(elt);
        isSetPendingMessages = true;
    }
    @Override
    public void removePendingMessage(SecurityMessage elt) {
    	throw new NotImplementedException();
    }
    @Override
    public OrdStatus getLastAckedOrdStatus() {
        return lastAckedOrdStatus;
    }
    @Override
    public void setLastAckedOrdStatus(OrdStatus value) {
        lastAckedOrdStatus = value;
        isSetLastAckedOrdStatus = true;
    }
    @Override
    public boolean getDeleted() {
        return deleted;
    }
    @Override
    public void setDeleted(boolean value) {
        deleted = value;
        isSetDeleted = true;
    }
    @Override
    public OrdStatus getResumeOrdStatus() {
        return resumeOrdStatus;
    }
    @Override
    public void setResumeOrdStatus(OrdStatus value) {
        resumeOrdStatus = value;
        isSetResumeOrdStatus = true;
    }
    @Override
    public ReusableFailoverData clone() {
        return this;
    }

    @Override
    public String toString() {
        return toString(this);
    }
    public static String toString(ReusableFailoverData reusableFailoverData) {
        StringBuilder sb = new StringBuilder();
        sb.append('[');
        sb.append(reusableFailoverData.getClass().getSimpleName());
        sb.append('|');

        // first starts true so the first flagged field gets no leading separator. Example: with
        // only versionID and deleted set, the output is "[ReusableFailoverData|versionID: v,
        // deleted: true" plus custom fields and "]".
        boolean first = true;
        if (reusableFailoverData.isSetDBStatus()) {
            if (!first) sb.append(", ");
            sb.append("dBStatus");
            sb.append(": ");
            sb.append(reusableFailoverData.getDBStatus());
            first = false;
        }
        if (reusableFailoverData.isSetVersionID()) {
            if (!first) sb.append(", ");
            sb.append("versionID");
            sb.append(": ");
            sb.append(reusableFailoverData.getVersionID());
            first = false;
        }
        if (reusableFailoverData.isSetPreviousVersionID()) {
            if (!first) sb.append(", ");
            sb.append("previousVersionID");
            sb.append(": ");
            sb.append(reusableFailoverData.getPreviousVersionID());
            first = false;
        }
        if (reusableFailoverData.isSetStatusData()) {
            if (!first) sb.append(", ");
            sb.append("statusData");
            sb.append(": ");
            sb.append(reusableFailoverData.getStatusData());
            first = false;
        }
        if (reusableFailoverData.isSetCumulatedQty()) {
            if (!first) sb.append(", ");
            sb.append("cumulatedQty");
            sb.append(": ");
            // getCumulatedQty() applies the null flag, so a field set to null prints the word null
            // instead of calling niceString(); the object kept in the field is not printed then.
            if ( reusableFailoverData.getCumulatedQty() == null ) {
              sb.append("null"); //$NON-NLS-1$
            } else {
              sb.append(reusableFailoverData.getCumulatedQty().niceString());
            }
            first = false;
        }
        if (reusableFailoverData.isSetReservedQty()) {
            if (!first) sb.append(", ");
            sb.append("reservedQty");
            sb.append(": ");
            // Same handling as cumulatedQty: the null flag decides between the word null and
            // niceString().
            if ( reusableFailoverData.getReservedQty() == null ) {
              sb.append("null"); //$NON-NLS-1$
            } else {
              sb.append(reusableFailoverData.getReservedQty().niceString());
            }
            first = false;
        }
        if (reusableFailoverData.isSetExternalOrderID()) {
            if (!first) sb.append(", ");
            sb.append("externalOrderID");
            sb.append(": ");
            sb.append(reusableFailoverData.getExternalOrderID());
            first = false;
        }
        if (reusableFailoverData.isSetPendingData()) {
            if (!first) sb.append(", ");
            sb.append("pendingData");
            sb.append(": ");
            sb.append(reusableFailoverData.getPendingData());
            first = false;
        }
        if (reusableFailoverData.isSetPendingCommandOrderIDCounter()) {
            if (!first) sb.append(", ");
            sb.append("pendingCommandOrderIDCounter");
            sb.append(": ");
            sb.append(reusableFailoverData.getPendingCommandOrderIDCounter());
            first = false;
        }
        if (reusableFailoverData.isSetLastAckedComandOrderIDCounter()) {
            if (!first) sb.append(", ");
            sb.append("lastAckedComandOrderIDCounter");
            sb.append(": ");
            sb.append(reusableFailoverData.getLastAckedComandOrderIDCounter());
            first = false;
        }
        // Lists print as "name [a, b]", with a space and brackets instead of ": "; an empty list
        // that was flagged prints as "preTrades []".
        if (reusableFailoverData.isSetPreTrades()) {
            if (!first) sb.append(", ");
            sb.append("preTrades");
            sb.append(" [");
            int size = reusableFailoverData.getPreTrades().size();
            for (int i = 0; i != size ; ++i) {
                if ( i != 0 ) {
                    sb.append(", ");
                }
                sb.append(reusableFailoverData.getPreTrades().get(i));
            }
            sb.append(']');
            first= false;
        }
        if (reusableFailoverData.isSetInternalType()) {
            if (!first) sb.append(", ");
            sb.append("internalType");
            sb.append(": ");
            sb.append(reusableFailoverData.getInternalType());
            first = false;
        }
        if (reusableFailoverData.isSetPortions()) {
            if (!first) sb.append(", ");
            sb.append("portions");
            sb.append(" [");
            int size = reusableFailoverData.getPortions().size();
            for (int i = 0; i != size ; ++i) {
                if ( i != 0 ) {
                    sb.append(", ");
                }
                sb.append(reusableFailoverData.getPortions().get(i));
            }
            sb.append(']');
            first= false;
        }
        if (reusableFailoverData.isSetPreviousOrchestrationInformation()) {
            if (!first) sb.append(", ");
            sb.append("previousOrchestrationInformation");
            sb.append(": ");
            sb.append(reusableFailoverData.getPreviousOrchestrationInformation());
            first = false;
        }
        if (reusableFailoverData.isSetPendingMessages()) {
            if (!first) sb.append(", ");
            sb.append("pendingMessages");
            sb.append(" [");
            int size = reusableFailoverData.getPendingMessages().size();
            for (int i = 0; i != size ; ++i) {
                if ( i != 0 ) {
                    sb.append(", ");
                }
                sb.append(reusableFailoverData.getPendingMessages().get(i));
            }
            sb.append(']');
            first= false;
        }
        if (reusableFailoverData.isSetLastAckedOrdStatus()) {
            if (!first) sb.append(", ");
            sb.append("lastAckedOrdStatus");
            sb.append(": ");
            sb.append(reusableFailoverData.getLastAckedOrdStatus());
            first = false;
        }
        if (reusableFailoverData.isSetDeleted()) {
            if (!first) sb.append(", ");
            sb.append("deleted");
            sb.append(": ");
            sb.append(reusableFailoverData.getDeleted());
            first = false;
        }
        if (reusableFailoverData.isSetResumeOrdStatus()) {
            if (!first) sb.append(", ");
            sb.append("resumeOrdStatus");
            sb.append(": ");
            sb.append(reusableFailoverData.getResumeOrdStatus());
            first = false;
        }
        // Inherited custom fields are appended after every flagged field, just before the closing
        // bracket.
        sb.append(customFieldsToString(reusableFailoverData.getCustomFields()));
        sb.append(']');
        return sb.toString();
    }

    @Override
    public short getCodecType() {
        return 0x000E;
    }

}
