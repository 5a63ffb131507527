/*
 * Stores a group of optional RFQ values (two dates, several identifiers, two long counters, a list
 * of user IDs, a pending-data structure, a status and a deleted flag), each paired with a flag
 * that records whether its setter has been called. Setters store the value and raise the flag, and
 * nothing here lowers a flag again. toString reads those flags to decide what to print. clone,
 * equals and hashCode work mainly from the stored values. equals accepts any RFQFailoverData and
 * reads the other side only through getters. The discarded-quoter list is kept null until needed,
 * and every accessor treats null the same as an empty list.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;
import com.ixvalio.messages.fields.ClientRFQID;
import com.ixvalio.messages.fields.RFQID;
import com.ixvalio.messages.fields.RFQStatus;
import com.ixvalio.messages.fields.TradeID;
import com.ixvalio.messages.fields.UserID;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RFQFailoverDataBean extends AbstractStructure implements RFQFailoverData {
    /**
     * Deserialization checks this value against the stream, so keeping it fixed lets previously
     * serialized instances load; changing it makes them fail with InvalidClassException.
     */
    private static final long serialVersionUID = 10275539472837495L;

    /**
     * Starts from super.clone() and then re-applies each non-null reference field, or each flagged
     * primitive field, through its setter. The copy gets its own date, pending-data and list
     * objects, while ID, user and status values stay shared references with this object. Because
     * setters raise the isSet flags, every non-null reference field ends up flagged in the clone.
     */
    @Override
    public RFQFailoverDataBean clone() {
        RFQFailoverDataBean cloned = (RFQFailoverDataBean) super.clone();

        if (this.rFQExpiration != null) {
            cloned.setRFQExpiration(this.rFQExpiration.clone());
        }
        if (this.rFQProposedPriceExpiration != null) {
            cloned.setRFQProposedPriceExpiration(this.rFQProposedPriceExpiration.clone());
        }
        if (this.externRFQID != null) {
            cloned.setExternRFQID(this.externRFQID);
        }
        // Primitive fields cannot be null, so their isSet flag decides whether to copy them.
        if (this.isSetPassThroughIDCounter) {
            cloned.setPassThroughIDCounter(this.passThroughIDCounter);
        }
        if (this.isSetLastAckedPassThroughID) {
            cloned.setLastAckedPassThroughID(this.lastAckedPassThroughID);
        }
        if (this.clientRFQID != null) {
            cloned.setClientRFQID(this.clientRFQID);
        }
        if (this.tradeID != null) {
            cloned.setTradeID(this.tradeID);
        }
        if (this.authorizedQuoter != null) {
            cloned.setAuthorizedQuoter(this.authorizedQuoter);
        }
        if (this.discardedQuoters != null) {
            // Copies into a new list sized to the original and drops null elements, so later add
            // or remove calls on either object leave the other's list alone; a source of [a, null,
            // b] becomes [a, b] in the clone.
            List<UserID> discardedQuotersCopy = new ArrayList<>(this.discardedQuoters.size());
            for (int i = 0; i < this.discardedQuoters.size(); i++) {
                UserID elt = this.discardedQuoters.get(i);
                if (elt != null) {
                    discardedQuotersCopy.add(elt);
                }
            }
            cloned.setDiscardedQuoters(discardedQuotersCopy);
        }
        if (this.versionID != null) {
            cloned.setVersionID(this.versionID);
        }
        if (this.previousVersionID != null) {
            cloned.setPreviousVersionID(this.previousVersionID);
        }
        if (this.pendingData != null) {
            cloned.setPendingData(this.pendingData.clone());
        }
        if (this.lastAckedRFQStatus != null) {
            cloned.setLastAckedRFQStatus(this.lastAckedRFQStatus);
        }
        if (this.isSetDeleted) {
            cloned.setDeleted(this.deleted);
        }
        return cloned;
    }

    /**
     * Fields are compared in declaration order and the first mismatch returns false. Of the isSet
     * flags, only isSetDeleted is compared, so two objects that differ only in whether tradeID was
     * flagged still compare equal when both hold the same value.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RFQFailoverData)) {
            return false;
        }
        RFQFailoverData other = (RFQFailoverData) obj;
        if (this.rFQExpiration == null) {
            if (other.getRFQExpiration() != null) {
                return false;
            }
        } else if (!this.rFQExpiration.equals(other.getRFQExpiration())) {
            return false;
        }
        if (this.rFQProposedPriceExpiration == null) {
            if (other.getRFQProposedPriceExpiration() != null) {
                return false;
            }
        } else if (!this.rFQProposedPriceExpiration.equals(other.getRFQProposedPriceExpiration())) {
            return false;
        }
        if (this.externRFQID == null) {
            if (other.getExternRFQID() != null) {
                return false;
            }
        } else if (!this.externRFQID.equals(other.getExternRFQID())) {
            return false;
        }
        // Counters are compared by value without their isSet flags, so an unset counter equals one
        // explicitly set to 0.
        if (this.passThroughIDCounter != other.getPassThroughIDCounter()) {
            return false;
        }
        if (this.lastAckedPassThroughID != other.getLastAckedPassThroughID()) {
            return false;
        }
        if (this.clientRFQID == null) {
            if (other.getClientRFQID() != null) {
                return false;
            }
        } else if (!this.clientRFQID.equals(other.getClientRFQID())) {
            return false;
        }
        if (this.tradeID == null) {
            if (other.getTradeID() != null) {
                return false;
            }
        } else if (!this.tradeID.equals(other.getTradeID())) {
            return false;
        }
        if (this.authorizedQuoter == null) {
            if (other.getAuthorizedQuoter() != null) {
                return false;
            }
        } else if (!this.authorizedQuoter.equals(other.getAuthorizedQuoter())) {
            return false;
        }
        // This class's getter substitutes an empty list for null, so a null list here matches
        // another object that reports an empty list, and a non-null empty list equals it through
        // List.equals.
        if (this.discardedQuoters == null) {
            if (!other.getDiscardedQuoters().isEmpty()) {
                return false;
            }
        } else if (!this.discardedQuoters.equals(other.getDiscardedQuoters())) {
            return false;
        }
        if (this.versionID == null) {
            if (other.getVersionID() != null) {
                return false;
            }
        } else if (!this.versionID.equals(other.getVersionID())) {
            return false;
        }
        if (this.previousVersionID == null) {
            if (other.getPreviousVersionID() != null) {
                return false;
            }
        } else if (!this.previousVersionID.equals(other.getPreviousVersionID())) {
            return false;
        }
        if (this.pendingData == null) {
            if (other.getPendingData() != null) {
                return false;
            }
        } else if (!this.pendingData.equals(other.getPendingData())) {
            return false;
        }
        if (this.lastAckedRFQStatus == null) {
            if (other.getLastAckedRFQStatus() != null) {
                return false;
            }
        } else if (!this.lastAckedRFQStatus.equals(other.getLastAckedRFQStatus())) {
            return false;
        }
        // An explicit setDeleted(false) is therefore not equal to never calling setDeleted, even
        // though both leave deleted false.
        if (this.isSetDeleted != other.isSetDeleted()) {
            return false;
        }

        if (this.deleted != other.getDeleted()) {
            return false;
        }
        return true;
    }

    /**
     * Adds super.hashCode() and each field's contribution, so the result does not depend on field
     * order, and int overflow simply wraps around.
     */
    @Override
    public int hashCode() {
        int result = 0;
        result += super.hashCode();

        if (this.rFQExpiration != null) {
            result += this.rFQExpiration.hashCode();
        }
        if (this.rFQProposedPriceExpiration != null) {
            result += this.rFQProposedPriceExpiration.hashCode();
        }
        if (this.externRFQID != null) {
            result += this.externRFQID.hashCode();
        }
        // Casting a long keeps only its low 32 bits, so 4294967297L (2^32 + 1) adds 1, the same as
        // 1L; equal counters still give equal hashes.
        result += (int) this.passThroughIDCounter;
        result += (int) this.lastAckedPassThroughID;
        if (this.clientRFQID != null) {
            result += this.clientRFQID.hashCode();
        }
        if (this.tradeID != null) {
            result += this.tradeID.hashCode();
        }
        if (this.authorizedQuoter != null) {
            result += this.authorizedQuoter.hashCode();
        }
        // A null list and an empty list both add nothing. This is the pair that
        // equals() treats as equal.
        if (this.discardedQuoters != null && !this.discardedQuoters.isEmpty()) {
            result += this.discardedQuoters.hashCode();
        }
        if (this.versionID != null) {
            result += this.versionID.hashCode();
        }
        if (this.previousVersionID != null) {
            result += this.previousVersionID.hashCode();
        }
        if (this.pendingData != null) {
            result += this.pendingData.hashCode();
        }
        if (this.lastAckedRFQStatus != null) {
            result += this.lastAckedRFQStatus.hashCode();
        }

        // deleted adds 1 when true and 0 when false; isSetDeleted adds nothing, and equal objects
        // still hash alike because equals also requires equal deleted values.
        if (this.deleted) {
            result += 1;
        } else {
            result += 0;
        }

        return result;
    }

    @Override
    public String toString() {
        return toString(this);
    }

    /**
     * Static, so it can format any RFQFailoverData implementation. Only fields whose isSet flag is
     * true appear, so a null that was set explicitly prints as null while an unset field is
     * omitted. The first flag puts ", " before every entry except the first printed one. With only
     * tradeID and deleted set, the output starts "[RFQFailoverDataBean|tradeID: <id>, deleted:
     * true", followed by the custom fields and a closing bracket.
     */
    public static String toString(RFQFailoverData rFQFailoverData) {

        StringBuilder sb = new StringBuilder();
        sb.append('[');
        // Uses the runtime class, so a subclass or another implementation prints its own simple
        // name.
        sb.append(rFQFailoverData.getClass().getSimpleName());
        sb.append('|');

        boolean first = true;

        if (rFQFailoverData.isSetRFQExpiration()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("rFQExpiration");
            sb.append(": ");
            sb.append(rFQFailoverData.getRFQExpiration());
            first = false;
        }
        if (rFQFailoverData.isSetRFQProposedPriceExpiration()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("rFQProposedPriceExpiration");
            sb.append(": ");
            sb.append(rFQFailoverData.getRFQProposedPriceExpiration());
            first = false;
        }
        if (rFQFailoverData.isSetExternRFQID()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("externRFQID");
            sb.append(": ");
            sb.append(rFQFailoverData.getExternRFQID());
            first = false;
        }
        if (rFQFailoverData.isSetPassThroughIDCounter()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("passThroughIDCounter");
            sb.append(": ");
            sb.append(rFQFailoverData.getPassThroughIDCounter());
            first = false;
        }
        if (rFQFailoverData.isSetLastAckedPassThroughID()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("lastAckedPassThroughID");
            sb.append(": ");
            sb.append(rFQFailoverData.getLastAckedPassThroughID());
            first = false;
        }
        if (rFQFailoverData.isSetClientRFQID()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("clientRFQID");
            sb.append(": ");
            sb.append(rFQFailoverData.getClientRFQID());
            first = false;
        }
        if (rFQFailoverData.isSetTradeID()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("tradeID");
            sb.append(": ");
            sb.append(rFQFailoverData.getTradeID());
            first = false;
        }
        if (rFQFailoverData.isSetAuthorizedQuoter()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("authorizedQuoter");
            sb.append(": ");
            sb.append(rFQFailoverData.getAuthorizedQuoter());
            first = false;
        }
        if (rFQFailoverData.isSetDiscardedQuoters()) {
            if (!first) {
                sb.append(", ");
            }
            // The list prints as "discardedQuoters [a, b]" with no colon and its elements joined
            // by ", ". A flagged but null or empty list prints "discardedQuoters []" because the
            // getter returns an empty list.
            sb.append("discardedQuoters");
            sb.append(" [");
            int size = rFQFailoverData.getDiscardedQuoters().size();
            for (int i = 0; i != size; i++) {
                if (i != 0) {
                    sb.append(", ");
                }
                sb.append(rFQFailoverData.getDiscardedQuoters().get(i));
            }
            sb.append(']');
            first = false;
        }
        if (rFQFailoverData.isSetVersionID()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("versionID");
            sb.append(": ");
            sb.append(rFQFailoverData.getVersionID());
            first = false;
        }
        if (rFQFailoverData.isSetPreviousVersionID()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("previousVersionID");
            sb.append(": ");
            sb.append(rFQFailoverData.getPreviousVersionID());
            first = false;
        }
        if (rFQFailoverData.isSetPendingData()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("pendingData");
            sb.append(": ");
            sb.append(rFQFailoverData.getPendingData());
            first = false;
        }
        if (rFQFailoverData.isSetLastAckedRFQStatus()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("lastAckedRFQStatus");
            sb.append(": ");
            sb.append(rFQFailoverData.getLastAckedRFQStatus());
            first = false;
        }
        if (rFQFailoverData.isSetDeleted()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("deleted");
            sb.append(": ");
            sb.append(rFQFailoverData.getDeleted());
            first = false;
        }
        // The inherited helper's output is appended directly before the closing bracket, with no
        // ", " added here.
        sb.append(customFieldsToString(rFQFailoverData.getCustomFields()));
        sb.append(']');
        return sb.toString();
    }

    /**
     * Each value has a companion flag that starts false and is raised by its setter. Since nothing
     * in this class lowers it, passing null to a setter still leaves the field flagged.
     */
    protected boolean isSetRFQExpiration;

    @Override
    public boolean isSetRFQExpiration() {
        return isSetRFQExpiration;
    }

    protected AbsoluteDate rFQExpiration = null;

    /**
     * {@inheritDoc}
     */
    @Override
    public AbsoluteDate getRFQExpiration() {
        return this.rFQExpiration;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setRFQExpiration(AbsoluteDate rFQExpiration) {
        this.rFQExpiration = rFQExpiration;
        this.isSetRFQExpiration = true;
    }

    protected boolean isSetRFQProposedPriceExpiration;

    @Override
    public boolean isSetRFQProposedPriceExpiration() {
        return isSetRFQProposedPriceExpiration;
    }

    protected AbsoluteDate rFQProposedPriceExpiration = null;

    /**
     * {@inheritDoc}
     */
    @Override
    public AbsoluteDate getRFQProposedPriceExpiration() {
        return this.rFQProposedPriceExpiration;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setRFQProposedPriceExpiration(AbsoluteDate rFQProposedPriceExpiration) {
        this.rFQProposedPriceExpiration = rFQProposedPriceExpiration;
        this.isSetRFQProposedPriceExpiration = true;
    }

    protected boolean isSetExternRFQID;

    @Override
    public boolean isSetExternRFQID() {
        return isSetExternRFQID;
    }

    protected ClientRFQID externRFQID = null;

    /**
     * {@inheritDoc}
     */
    @Override
    public ClientRFQID getExternRFQID() {
        return this.externRFQID;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setExternRFQID(ClientRFQID externRFQID) {
        this.externRFQID = externRFQID;
        this.isSetExternRFQID = true;
    }

    protected boolean isSetPassThroughIDCounter;

    @Override
    public boolean isSetPassThroughIDCounter() {
        return isSetPassThroughIDCounter;
    }

    /**
     * Defaults to 0L; isSetPassThroughIDCounter tells a stored 0 apart from a value that was never
     * set.
     */
    protected long passThroughIDCounter = 0L;

    /**
     * {@inheritDoc}
     */
    @Override
    public long getPassThroughIDCounter() {
        return this.passThroughIDCounter;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setPassThroughIDCounter(long passThroughIDCounter) {
        this.passThroughIDCounter = passThroughIDCounter;
        this.isSetPassThroughIDCounter = true;
    }

    protected boolean isSetLastAckedPassThroughID;

    @Override
    public boolean isSetLastAckedPassThroughID() {
        return isSetLastAckedPassThroughID;
    }

    protected long lastAckedPassThroughID = 0L;

    /**
     * {@inheritDoc}
     */
    @Override
    public long getLastAckedPassThroughID() {
        return this.lastAckedPassThroughID;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setLastAckedPassThroughID(long lastAckedPassThroughID) {
        this.lastAckedPassThroughID = lastAckedPassThroughID;
        this.isSetLastAckedPassThroughID = true;
    }

    protected boolean isSetClientRFQID;

    @Override
    public boolean isSetClientRFQID() {
        return isSetClientRFQID;
    }

    protected ClientRFQID clientRFQID = null;

    /**
     * {@inheritDoc}
     */
    @Override
    public ClientRFQID getClientRFQID() {
        return this.clientRFQID;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setClientRFQID(ClientRFQID clientRFQID) {
        this.clientRFQID = clientRFQID;
        this.isSetClientRFQID = true;
    }

    protected boolean isSetTradeID;

    @Override
    public boolean isSetTradeID() {
        return isSetTradeID;
    }

    protected TradeID tradeID = null;

    /**
     * {@inheritDoc}
     */
    @Override
    public TradeID getTradeID() {
        return this.tradeID;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setTradeID(TradeID tradeID) {
        this.tradeID = tradeID;
        this.isSetTradeID = true;
    }

    protected boolean isSetAuthorizedQuoter;

    @Override
    public boolean isSetAuthorizedQuoter() {
        return isSetAuthorizedQuoter;
    }

    protected UserID authorizedQuoter = null;

    /**
     * {@inheritDoc}
     */
    @Override
    public UserID getAuthorizedQuoter() {
        return this.authorizedQuoter;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setAuthorizedQuoter(UserID authorizedQuoter) {
        this.authorizedQuoter = authorizedQuoter;
        this.isSetAuthorizedQuoter = true;
    }

    protected boolean isSetDiscardedQuoters;

    @Override
    public boolean isSetDiscardedQuoters() {
        return isSetDiscardedQuoters;
    }

    /**
     * Null until a list is assigned or an element is added; the accessors below treat null as an
     * empty list.
     */
    protected List<UserID> discardedQuoters = null;

    /**
     * {@inheritDoc}
     */
    @Override
    public List<UserID> getDiscardedQuoters() {

        // Returns the stored list itself, so a caller's changes reach this object directly. When
        // nothing is stored, it returns the shared immutable empty list, on which add throws
        // UnsupportedOperationException.
        if (this.discardedQuoters != null) {
            return this.discardedQuoters;
        }

        return Collections.emptyList();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setDiscardedQuoters(List<UserID> values) {

        // Compares by identity with the shared empty list, which is what getDiscardedQuoters
        // returns for null. Storing null instead means a later addDiscardedQuoter creates a fresh
        // ArrayList rather than trying to change the immutable list, for example after
        // setDiscardedQuoters(other.getDiscardedQuoters()) on an empty source. Any other list,
        // including a new empty ArrayList, is stored by reference and not copied.
        if (values == Collections.EMPTY_LIST) {
            this.discardedQuoters = null;
        } else {
            this.discardedQuoters = values;
        }
        // The flag is raised in both branches, so assigning the empty list still counts as set,
        // and toString then prints "discardedQuoters []".
        this.isSetDiscardedQuoters = true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getDiscardedQuoterCount() {

        // Null counts as zero elements, matching the empty list the getter reports.
        if (this.discardedQuoters != null) {
            return this.discardedQuoters.size();
        }

        return 0;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean hasDiscardedQuoter(UserID elt) {

        // A null element is never reported as present, even if the list holds nulls added through
        // appendDiscardedQuoters.
        if ((elt != null) && (this.discardedQuoters != null)) {
            return this.discardedQuoters.contains(elt);
        }

        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setDiscardedQuoter(UserID elt) {

        // Replaces the contents with exactly one element, so [a, b] becomes [c]. The existing list
        // is cleared in place, which also empties a list that a caller handed in through
        // setDiscardedQuoters. A null element leaves the list untouched but still marks the field
        // set.
        if (elt != null) {
            if (this.discardedQuoters == null) {
                this.discardedQuoters = new ArrayList<>();
            } else {
                this.discardedQuoters.clear();
            }
            this.discardedQuoters.add(elt);
        }
        isSetDiscardedQuoters = true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void appendDiscardedQuoters(List<UserID> values) {

        // Appends values in order after the existing elements and keeps any null entries, unlike
        // addDiscardedQuoter. A null values argument makes addAll throw NullPointerException after
        // the empty list has already been created, and the flag is then left unchanged.
        if (this.discardedQuoters == null) {
            this.discardedQuoters = new ArrayList<>();
        }
        this.discardedQuoters.addAll(values);
        isSetDiscardedQuoters = true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void addDiscardedQuoter(UserID elt) {

        // Null elements are ignored, but the field is still flagged set; duplicates are allowed,
        // so adding a twice gives [a, a].
        if (elt != null) {
            if (this.discardedQuoters == null) {
                this.discardedQuoters = new ArrayList<>();
            }
            this.discardedQuoters.add(elt);
        }
        isSetDiscardedQuoters = true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void removeDiscardedQuoter(UserID elt) {

        // Removes only the first equal element, so [a, a] becomes [a]. The isSet flag is left as
        // it was, and a list emptied this way stays a non-null empty list, which equals and
        // hashCode treat the same as null.
        if ((elt != null) && (this.discardedQuoters != null)) {
            this.discardedQuoters.remove(elt);
        }
    }

    protected boolean isSetVersionID;

    @Override
    public boolean isSetVersionID() {
        return isSetVersionID;
    }

    protected RFQID versionID = null;

    /**
     * {@inheritDoc}
     */
    @Override
    public RFQID getVersionID() {
        return this.versionID;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setVersionID(RFQID versionID) {
        this.versionID = versionID;
        this.isSetVersionID = true;
    }

    protected boolean isSetPreviousVersionID;

    @Override
    public boolean isSetPreviousVersionID() {
        return isSetPreviousVersionID;
    }

    protected RFQID previousVersionID = null;

    /**
     * {@inheritDoc}
     */
    @Override
    public RFQID getPreviousVersionID() {
        return this.previousVersionID;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setPreviousVersionID(RFQID previousVersionID) {
        this.previousVersionID = previousVersionID;
        this.isSetPreviousVersionID = true;
    }

    protected boolean isSetPendingData;

    @Override
    public boolean isSetPendingData() {
        return isSetPendingData;
    }

    protected RFQPendingData pendingData = null;

    /**
     * {@inheritDoc}
     */
    @Override
    public RFQPendingData getPendingData() {
        return this.pendingData;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setPendingData(RFQPendingData pendingData) {
        this.pendingData = pendingData;
        this.isSetPendingData = true;
    }

    protected boolean isSetLastAckedRFQStatus;

    @Override
    public boolean isSetLastAckedRFQStatus() {
        return isSetLastAckedRFQStatus;
    }

    protected RFQStatus lastAckedRFQStatus = null;

    /**
     * {@inheritDoc}
     */
    @Override
    public RFQStatus getLastAckedRFQStatus() {
        return this.lastAckedRFQStatus;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setLastAckedRFQStatus(RFQStatus lastAckedRFQStatus) {
        this.lastAckedRFQStatus = lastAckedRFQStatus;
        this.isSetLastAckedRFQStatus = true;
    }

    protected boolean isSetDeleted;

    @Override
    public boolean isSetDeleted() {
        return isSetDeleted;
    }

    protected boolean deleted = false;

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean getDeleted() {
        return this.deleted;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
        this.isSetDeleted = true;
    }

    /**
     * Returns a constant that does not depend on which fields are set.
     */
    @Override
    public short getCodecType() {
        return 15;
    }

    /**
     * Builds an instance whose two date fields and pendingData hold default sub-structures from
     * their own createDefault factories, which flags those three fields as set. All other fields
     * stay null, zero or false and unflagged.
     */
    public static RFQFailoverDataBean createDefault() {

        RFQFailoverDataBean value = new RFQFailoverDataBean();
        value.setRFQExpiration(AbsoluteDateBean.createDefault());
        value.setRFQProposedPriceExpiration(AbsoluteDateBean.createDefault());
        value.setPendingData(RFQPendingDataBean.createDefault());
        return value;
    }

}
