/*
 * Holds one instrument's market statistics as a mutable structure implementing InstrumentStats:
 * prices, sizes, directions, dates, negotiation details and identifiers. Beside each field sits a
 * boolean flag recording whether its setter has been called; setters write the value and raise the
 * flag, and getters and isSet methods read them back. Equality and hashing look only at field
 * values, so a field set to null counts the same as one never set. The static toString prints only
 * flagged fields, so it does tell those two cases apart. clone re-applies values through the
 * setters, and createDefault yields an empty bean.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.MovingDirection;
import com.ixvalio.messages.fields.NegotiationID;
import com.ixvalio.messages.fields.NegotiationState;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.UserID;

/**
 * Bean form of InstrumentStats. Each field has a companion isSet flag that its setter turns on even when the
 * value is null, so "set to null" and "never set" stay distinct.
 */
public class InstrumentStatsBean extends AbstractStructure implements InstrumentStats {

    private static final long serialVersionUID = 10275539472837495L;

    @Override
    public InstrumentStatsBean clone() {
        // The cast relies on super.clone() returning an object of this runtime class; the
        // field-by-field steps below then run against that copy.
        InstrumentStatsBean cloned = (InstrumentStatsBean) super.clone();
        // Each non-null field is handed to the copy's setter as the same reference, which also
        // raises that field's isSet flag on the copy. Field objects are therefore shared with the
        // original, not duplicated. Null fields skip the setter and keep whatever state
        // super.clone() produced.
        if (securityID != null) {
            cloned.setSecurityID(securityID);
        }
        if (securityName != null) {
            cloned.setSecurityName(securityName);
        }
        if (highPx != null) {
            cloned.setHighPx(highPx);
        }
        if (lowPx != null) {
            cloned.setLowPx(lowPx);
        }
        if (openPx != null) {
            cloned.setOpenPx(openPx);
        }
        if (closePx != null) {
            cloned.setClosePx(closePx);
        }
        if (notNullClosePx != null) {
            cloned.setNotNullClosePx(notNullClosePx);
        }
        if (lastPx != null) {
            cloned.setLastPx(lastPx);
        }
        if (lastSize != null) {
            cloned.setLastSize(lastSize);
        }
        if (lastPxDirection != null) {
            cloned.setLastPxDirection(lastPxDirection);
        }
        if (lastTradeDate != null) {
            cloned.setLastTradeDate(lastTradeDate);
        }
        if (vol != null) {
            cloned.setVol(vol);
        }
        if (lastNegoSize != null) {
            cloned.setLastNegoSize(lastNegoSize);
        }
        if (lastNegoSizeS != null) {
            cloned.setLastNegoSizeS(lastNegoSizeS);
        }
        if (lastNegoSizeB != null) {
            cloned.setLastNegoSizeB(lastNegoSizeB);
        }
        if (lastNegoPx != null) {
            cloned.setLastNegoPx(lastNegoPx);
        }
        if (negotiationID != null) {
            cloned.setNegotiationID(negotiationID);
        }
        if (negotiationState != null) {
            cloned.setNegotiationState(negotiationState);
        }
        if (lastNegoPxDirection != null) {
            cloned.setLastNegoPxDirection(lastNegoPxDirection);
        }
        if (tVS != null) {
            cloned.setTVS(tVS);
        }
        if (tVB != null) {
            cloned.setTVB(tVB);
        }
        if (realOpenTime != null) {
            cloned.setRealOpenTime(realOpenTime);
        }
        if (aP != null) {
            cloned.setAP(aP);
        }
        if (bP != null) {
            cloned.setBP(bP);
        }
        if (execAuthority != null) {
            cloned.setExecAuthority(execAuthority);
        }
        // A field that was set to null on the original is not re-set here, so its flag on the copy
        // depends only on super.clone().
        return cloned;
    }

    /**
     * Accepts any InstrumentStats implementation and reads it through its getters, so a bean can
     * equal another class's instance that holds the same values. Fields are checked in declaration
     * order, and the first mismatch returns false. isSet flags and superclass state are never
     * consulted.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false at this point.
        if (!(obj instanceof InstrumentStats)) {
            return false;
        }
        InstrumentStats other = (InstrumentStats) obj;
        // Pattern repeated for every field: both null counts as equal, exactly one null does not,
        // and otherwise the field's own equals decides.
        if (securityID == null) {
            if (other.getSecurityID() != null) {
                return false;
            }
        } else if (!securityID.equals(other.getSecurityID())) {
            return false;
        }
        if (securityName == null) {
            if (other.getSecurityName() != null) {
                return false;
            }
        } else if (!securityName.equals(other.getSecurityName())) {
            // String.equals is case-sensitive, so names that differ only in letter case make the
            // objects unequal.
            return false;
        }
        if (highPx == null) {
            if (other.getHighPx() != null) {
                return false;
            }
        } else if (!highPx.equals(other.getHighPx())) {
            return false;
        }
        if (lowPx == null) {
            if (other.getLowPx() != null) {
                return false;
            }
        } else if (!lowPx.equals(other.getLowPx())) {
            return false;
        }
        if (openPx == null) {
            if (other.getOpenPx() != null) {
                return false;
            }
        } else if (!openPx.equals(other.getOpenPx())) {
            return false;
        }
        if (closePx == null) {
            if (other.getClosePx() != null) {
                return false;
            }
        } else if (!closePx.equals(other.getClosePx())) {
            return false;
        }
        if (notNullClosePx == null) {
            if (other.getNotNullClosePx() != null) {
                return false;
            }
        } else if (!notNullClosePx.equals(other.getNotNullClosePx())) {
            return false;
        }
        if (lastPx == null) {
            if (other.getLastPx() != null) {
                return false;
            }
        } else if (!lastPx.equals(other.getLastPx())) {
            return false;
        }
        if (lastSize == null) {
            if (other.getLastSize() != null) {
                return false;
            }
        } else if (!lastSize.equals(other.getLastSize())) {
            return false;
        }
        if (lastPxDirection == null) {
            if (other.getLastPxDirection() != null) {
                return false;
            }
        } else if (!lastPxDirection.equals(other.getLastPxDirection())) {
            return false;
        }
        if (lastTradeDate == null) {
            if (other.getLastTradeDate() != null) {
                return false;
            }
        } else if (!lastTradeDate.equals(other.getLastTradeDate())) {
            return false;
        }
        if (vol == null) {
            if (other.getVol() != null) {
                return false;
            }
        } else if (!vol.equals(other.getVol())) {
            return false;
        }
        if (lastNegoSize == null) {
            if (other.getLastNegoSize() != null) {
                return false;
            }
        } else if (!lastNegoSize.equals(other.getLastNegoSize())) {
            return false;
        }
        if (lastNegoSizeS == null) {
            if (other.getLastNegoSizeS() != null) {
                return false;
            }
        } else if (!lastNegoSizeS.equals(other.getLastNegoSizeS())) {
            return false;
        }
        if (lastNegoSizeB == null) {
            if (other.getLastNegoSizeB() != null) {
                return false;
            }
        } else if (!lastNegoSizeB.equals(other.getLastNegoSizeB())) {
            return false;
        }
        if (lastNegoPx == null) {
            if (other.getLastNegoPx() != null) {
                return false;
            }
        } else if (!lastNegoPx.equals(other.getLastNegoPx())) {
            return false;
        }
        // An identifier compares through its own equals, so two distinct NegotiationID objects
        // with equal content still match.
        if (negotiationID == null) {
            if (other.getNegotiationID() != null) {
                return false;
            }
        } else if (!negotiationID.equals(other.getNegotiationID())) {
            return false;
        }
        if (negotiationState == null) {
            if (other.getNegotiationState() != null) {
                return false;
            }
        } else if (!negotiationState.equals(other.getNegotiationState())) {
            return false;
        }
        if (lastNegoPxDirection == null) {
            if (other.getLastNegoPxDirection() != null) {
                return false;
            }
        } else if (!lastNegoPxDirection.equals(other.getLastNegoPxDirection())) {
            return false;
        }
        if (tVS == null) {
            if (other.getTVS() != null) {
                return false;
            }
        } else if (!tVS.equals(other.getTVS())) {
            return false;
        }
        if (tVB == null) {
            if (other.getTVB() != null) {
                return false;
            }
        } else if (!tVB.equals(other.getTVB())) {
            return false;
        }
        if (realOpenTime == null) {
            if (other.getRealOpenTime() != null) {
                return false;
            }
        } else if (!realOpenTime.equals(other.getRealOpenTime())) {
            return false;
        }
        if (aP == null) {
            if (other.getAP() != null) {
                return false;
            }
        } else if (!aP.equals(other.getAP())) {
            return false;
        }
        if (bP == null) {
            if (other.getBP() != null) {
                return false;
            }
        } else if (!bP.equals(other.getBP())) {
            return false;
        }
        if (execAuthority == null) {
            if (other.getExecAuthority() != null) {
                return false;
            }
        } else if (!execAuthority.equals(other.getExecAuthority())) {
            return false;
        }
        // Reached only when all 25 fields matched.
        return true;
    }

    /**
     * Sums super.hashCode() and the hash of every non-null field, so null fields add nothing.
     * Addition ignores order: swapping two same-typed values, e.g. highPx and lowPx, leaves the
     * result unchanged.
     */
    @Override
    public int hashCode() {
        int result = 0;
        result += super.hashCode();
        // Example: a bean with only securityID set hashes to super.hashCode() plus
        // securityID.hashCode(), because every other term is skipped.
        if (securityID != null) {
            result += securityID.hashCode();
        }
        if (securityName != null) {
            result += securityName.hashCode();
        }
        if (highPx != null) {
            result += highPx.hashCode();
        }
        if (lowPx != null) {
            result += lowPx.hashCode();
        }
        if (openPx != null) {
            result += openPx.hashCode();
        }
        if (closePx != null) {
            result += closePx.hashCode();
        }
        if (notNullClosePx != null) {
            result += notNullClosePx.hashCode();
        }
        if (lastPx != null) {
            result += lastPx.hashCode();
        }
        if (lastSize != null) {
            result += lastSize.hashCode();
        }
        if (lastPxDirection != null) {
            result += lastPxDirection.hashCode();
        }
        if (lastTradeDate != null) {
            result += lastTradeDate.hashCode();
        }
        if (vol != null) {
            result += vol.hashCode();
        }
        if (lastNegoSize != null) {
            result += lastNegoSize.hashCode();
        }
        if (lastNegoSizeS != null) {
            result += lastNegoSizeS.hashCode();
        }
        if (lastNegoSizeB != null) {
            result += lastNegoSizeB.hashCode();
        }
        if (lastNegoPx != null) {
            result += lastNegoPx.hashCode();
        }
        if (negotiationID != null) {
            result += negotiationID.hashCode();
        }
        if (negotiationState != null) {
            result += negotiationState.hashCode();
        }
        if (lastNegoPxDirection != null) {
            result += lastNegoPxDirection.hashCode();
        }
        if (tVS != null) {
            result += tVS.hashCode();
        }
        if (tVB != null) {
            result += tVB.hashCode();
        }
        if (realOpenTime != null) {
            result += realOpenTime.hashCode();
        }
        if (aP != null) {
            result += aP.hashCode();
        }
        if (bP != null) {
            result += bP.hashCode();
        }
        if (execAuthority != null) {
            result += execAuthority.hashCode();
        }
        // Int addition wraps silently on overflow, so large field hashes still produce a valid int
        // result.
        return result;
    }

    @Override
    public String toString() {
        // Delegates to the static formatter so this bean prints exactly as any other
        // InstrumentStats implementation would.
        return toString(this);
    }

    /**
     * Static so it can format any InstrumentStats implementation. Only fields whose isSet flag is on are
     * printed, in declaration order and separated by ", ".
     */
    public static String toString(InstrumentStats instrumentStats) {
        // Output looks like "[InstrumentStatsBean|securityID: ..., highPx: ...]": the simple class
        // name, a bar, the flagged fields, then custom fields and a closing bracket.
        StringBuilder sb = new StringBuilder();
        sb.append('[');
        // getSimpleName reports the runtime class, so a subclass or another implementation prints
        // its own name here.
        sb.append(instrumentStats.getClass().getSimpleName());
        sb.append('|');

        // first suppresses the separator before the first printed field. With only lowPx and vol
        // flagged, for instance, exactly one ", " appears, between them.
        boolean first = true;
        if (instrumentStats.isSetSecurityID()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("securityID");
            sb.append(": ");
            // Non-numeric fields go through StringBuilder.append(Object), which uses the value's
            // toString and writes "null" for a null value, so no explicit null check is needed.
            sb.append(instrumentStats.getSecurityID());
            first = false;
        }
        if (instrumentStats.isSetSecurityName()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("securityName");
            sb.append(": ");
            sb.append(instrumentStats.getSecurityName());
            first = false;
        }
        if (instrumentStats.isSetHighPx()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("highPx");
            sb.append(": ");
            // Price and Quantity fields are formatted with niceString(), which needs a non-null
            // receiver. A flagged null is therefore printed as the literal "null" instead.
            if (instrumentStats.getHighPx() == null) {
                sb.append("null");
            } else {
                sb.append(instrumentStats.getHighPx().niceString());
            }
            first = false;
        }
        if (instrumentStats.isSetLowPx()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("lowPx");
            sb.append(": ");
            if (instrumentStats.getLowPx() == null) {
                sb.append("null");
            } else {
                sb.append(instrumentStats.getLowPx().niceString());
            }
            first = false;
        }
        if (instrumentStats.isSetOpenPx()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("openPx");
            sb.append(": ");
            if (instrumentStats.getOpenPx() == null) {
                sb.append("null");
            } else {
                sb.append(instrumentStats.getOpenPx().niceString());
            }
            first = false;
        }
        if (instrumentStats.isSetClosePx()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("closePx");
            sb.append(": ");
            if (instrumentStats.getClosePx() == null) {
                sb.append("null");
            } else {
                sb.append(instrumentStats.getClosePx().niceString());
            }
            first = false;
        }
        if (instrumentStats.isSetNotNullClosePx()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("notNullClosePx");
            sb.append(": ");
            if (instrumentStats.getNotNullClosePx() == null) {
                sb.append("null");
            } else {
                sb.append(instrumentStats.getNotNullClosePx().niceString());
            }
            first = false;
        }
        if (instrumentStats.isSetLastPx()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("lastPx");
            sb.append(": ");
            if (instrumentStats.getLastPx() == null) {
                sb.append("null");
            } else {
                sb.append(instrumentStats.getLastPx().niceString());
            }
            first = false;
        }
        if (instrumentStats.isSetLastSize()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("lastSize");
            sb.append(": ");
            if (instrumentStats.getLastSize() == null) {
                sb.append("null");
            } else {
                sb.append(instrumentStats.getLastSize().niceString());
            }
            first = false;
        }
        if (instrumentStats.isSetLastPxDirection()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("lastPxDirection");
            sb.append(": ");
            // Direction values go through append(Object) like identifiers, not through niceString.
            sb.append(instrumentStats.getLastPxDirection());
            first = false;
        }
        if (instrumentStats.isSetLastTradeDate()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("lastTradeDate");
            sb.append(": ");
            sb.append(instrumentStats.getLastTradeDate());
            first = false;
        }
        if (instrumentStats.isSetVol()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("vol");
            sb.append(": ");
            if (instrumentStats.getVol() == null) {
                sb.append("null");
            } else {
                sb.append(instrumentStats.getVol().niceString());
            }
            first = false;
        }
        if (instrumentStats.isSetLastNegoSize()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("lastNegoSize");
            sb.append(": ");
            if (instrumentStats.getLastNegoSize() == null) {
                sb.append("null");
            } else {
                sb.append(instrumentStats.getLastNegoSize().niceString());
            }
            first = false;
        }
        if (instrumentStats.isSetLastNegoSizeS()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("lastNegoSizeS");
            sb.append(": ");
            if (instrumentStats.getLastNegoSizeS() == null) {
                sb.append("null");
            } else {
                sb.append(instrumentStats.getLastNegoSizeS().niceString());
            }
            first = false;
        }
        if (instrumentStats.isSetLastNegoSizeB()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("lastNegoSizeB");
            sb.append(": ");
            if (instrumentStats.getLastNegoSizeB() == null) {
                sb.append("null");
            } else {
                sb.append(instrumentStats.getLastNegoSizeB().niceString());
            }
            first = false;
        }
        if (instrumentStats.isSetLastNegoPx()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("lastNegoPx");
            sb.append(": ");
            if (instrumentStats.getLastNegoPx() == null) {
                sb.append("null");
            } else {
                sb.append(instrumentStats.getLastNegoPx().niceString());
            }
            first = false;
        }
        if (instrumentStats.isSetNegotiationID()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("negotiationID");
            sb.append(": ");
            // Identifier and state fields follow the same append(Object) path, so a flagged null
            // prints as "null" without a guard.
            sb.append(instrumentStats.getNegotiationID());
            first = false;
        }
        if (instrumentStats.isSetNegotiationState()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("negotiationState");
            sb.append(": ");
            sb.append(instrumentStats.getNegotiationState());
            first = false;
        }
        if (instrumentStats.isSetLastNegoPxDirection()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("lastNegoPxDirection");
            sb.append(": ");
            sb.append(instrumentStats.getLastNegoPxDirection());
            first = false;
        }
        if (instrumentStats.isSetTVS()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("tVS");
            sb.append(": ");
            if (instrumentStats.getTVS() == null) {
                sb.append("null");
            } else {
                sb.append(instrumentStats.getTVS().niceString());
            }
            first = false;
        }
        if (instrumentStats.isSetTVB()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("tVB");
            sb.append(": ");
            if (instrumentStats.getTVB() == null) {
                sb.append("null");
            } else {
                sb.append(instrumentStats.getTVB().niceString());
            }
            first = false;
        }
        if (instrumentStats.isSetRealOpenTime()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("realOpenTime");
            sb.append(": ");
            // Dates are appended through their own toString; no formatting is applied here.
            sb.append(instrumentStats.getRealOpenTime());
            first = false;
        }
        if (instrumentStats.isSetAP()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("aP");
            sb.append(": ");
            if (instrumentStats.getAP() == null) {
                sb.append("null");
            } else {
                sb.append(instrumentStats.getAP().niceString());
            }
            first = false;
        }
        if (instrumentStats.isSetBP()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("bP");
            sb.append(": ");
            if (instrumentStats.getBP() == null) {
                sb.append("null");
            } else {
                sb.append(instrumentStats.getBP().niceString());
            }
            first = false;
        }
        if (instrumentStats.isSetExecAuthority()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("execAuthority");
            sb.append(": ");
            sb.append(instrumentStats.getExecAuthority());
            first = false;
        }
        // Custom fields come from getCustomFields and are formatted by the inherited helper. Its
        // result is appended directly after the last flagged field, with no separator added here.
        sb.append(customFieldsToString(instrumentStats.getCustomFields()));
        sb.append(']');

        return sb.toString();
    }

    //---------------------------------------------------------------------------------------------
    // Fields

    @Override
    public boolean isSetSecurityID() {
        // Reports whether setSecurityID has ever been called on this bean, regardless of the value
        // passed.
        return isSetSecurityID;
    }
    /**
     * Defaults to false, and the only assignment in this class sets it to true, so once raised it
     * stays raised; no method here clears it.
     */
    protected boolean isSetSecurityID;
    /**
     * A bean from createDefault starts with this and every other field null and every flag false.
     */
    protected SecurityID securityID = null;

    @Override
    public SecurityID getSecurityID() {
        return securityID;
    }

    @Override
    public void setSecurityID(SecurityID value) {
        // A null argument still raises the flag, so toString then prints "securityID: null" while
        // equals treats the field like one never set.
        securityID = value;
        isSetSecurityID = true;
    }

    @Override
    public boolean isSetSecurityName() {
        return isSetSecurityName;
    }
    protected boolean isSetSecurityName;
    /**
     * Plain String, printed as-is by toString and compared with the case-sensitive String.equals.
     */
    protected String securityName = null;

    @Override
    public String getSecurityName() {
        return securityName;
    }

    @Override
    public void setSecurityName(String value) {
        securityName = value;
        isSetSecurityName = true;
    }

    @Override
    public boolean isSetHighPx() {
        return isSetHighPx;
    }
    protected boolean isSetHighPx;
    /**
     * The same Price object is stored, read back and shared with clones, so mutating it through
     * one holder shows through all of them.
     */
    protected Price highPx = null;

    @Override
    public Price getHighPx() {
        return highPx;
    }

    @Override
    public void setHighPx(Price value) {
        highPx = value;
        isSetHighPx = true;
    }

    @Override
    public boolean isSetLowPx() {
        return isSetLowPx;
    }
    protected boolean isSetLowPx;
    /**
     * The setters store lowPx and highPx independently; no ordering between them is checked here.
     */
    protected Price lowPx = null;

    @Override
    public Price getLowPx() {
        return lowPx;
    }

    @Override
    public void setLowPx(Price value) {
        lowPx = value;
        isSetLowPx = true;
    }

    @Override
    public boolean isSetOpenPx() {
        return isSetOpenPx;
    }
    protected boolean isSetOpenPx;
    protected Price openPx = null;

    @Override
    public Price getOpenPx() {
        return openPx;
    }

    @Override
    public void setOpenPx(Price value) {
        openPx = value;
        isSetOpenPx = true;
    }

    @Override
    public boolean isSetClosePx() {
        return isSetClosePx;
    }
    protected boolean isSetClosePx;
    /**
     * closePx and notNullClosePx keep separate values and flags; setting one never touches the
     * other.
     */
    protected Price closePx = null;

    @Override
    public Price getClosePx() {
        return closePx;
    }

    @Override
    public void setClosePx(Price value) {
        closePx = value;
        isSetClosePx = true;
    }

    @Override
    public boolean isSetNotNullClosePx() {
        return isSetNotNullClosePx;
    }
    protected boolean isSetNotNullClosePx;
    protected Price notNullClosePx = null;

    @Override
    public Price getNotNullClosePx() {
        return notNullClosePx;
    }

    @Override
    public void setNotNullClosePx(Price value) {
        notNullClosePx = value;
        isSetNotNullClosePx = true;
    }

    @Override
    public boolean isSetLastPx() {
        return isSetLastPx;
    }
    protected boolean isSetLastPx;
    protected Price lastPx = null;

    @Override
    public Price getLastPx() {
        return lastPx;
    }

    @Override
    public void setLastPx(Price value) {
        lastPx = value;
        isSetLastPx = true;
    }

    @Override
    public boolean isSetLastSize() {
        return isSetLastSize;
    }
    protected boolean isSetLastSize;
    /**
     * Quantity fields are printed with niceString like prices, and a flagged null prints "null".
     */
    protected Quantity lastSize = null;

    @Override
    public Quantity getLastSize() {
        return lastSize;
    }

    @Override
    public void setLastSize(Quantity value) {
        lastSize = value;
        isSetLastSize = true;
    }

    @Override
    public boolean isSetLastPxDirection() {
        return isSetLastPxDirection;
    }
    protected boolean isSetLastPxDirection;
    /**
     * The direction is stored as given, with nothing here tying it to a change in lastPx.
     */
    protected MovingDirection lastPxDirection = null;

    @Override
    public MovingDirection getLastPxDirection() {
        return lastPxDirection;
    }

    @Override
    public void setLastPxDirection(MovingDirection value) {
        lastPxDirection = value;
        isSetLastPxDirection = true;
    }

    @Override
    public boolean isSetLastTradeDate() {
        return isSetLastTradeDate;
    }
    protected boolean isSetLastTradeDate;
    /**
     * DateField values are kept by reference; equals compares them with DateField's own equals.
     */
    protected DateField lastTradeDate = null;

    @Override
    public DateField getLastTradeDate() {
        return lastTradeDate;
    }

    @Override
    public void setLastTradeDate(DateField value) {
        lastTradeDate = value;
        isSetLastTradeDate = true;
    }

    @Override
    public boolean isSetVol() {
        return isSetVol;
    }
    protected boolean isSetVol;
    /**
     * Stored as given, with no accumulation: each setVol call replaces the previous quantity.
     */
    protected Quantity vol = null;

    @Override
    public Quantity getVol() {
        return vol;
    }

    @Override
    public void setVol(Quantity value) {
        vol = value;
        isSetVol = true;
    }

    @Override
    public boolean isSetLastNegoSize() {
        return isSetLastNegoSize;
    }
    protected boolean isSetLastNegoSize;
    /**
     * lastNegoSize has its own value and flag, separate from lastNegoSizeS and lastNegoSizeB; none
     * of the three setters derives or checks another.
     */
    protected Quantity lastNegoSize = null;

    @Override
    public Quantity getLastNegoSize() {
        return lastNegoSize;
    }

    @Override
    public void setLastNegoSize(Quantity value) {
        lastNegoSize = value;
        isSetLastNegoSize = true;
    }

    @Override
    public boolean isSetLastNegoSizeS() {
        return isSetLastNegoSizeS;
    }
    protected boolean isSetLastNegoSizeS;
    protected Quantity lastNegoSizeS = null;

    @Override
    public Quantity getLastNegoSizeS() {
        return lastNegoSizeS;
    }

    @Override
    public void setLastNegoSizeS(Quantity value) {
        lastNegoSizeS = value;
        isSetLastNegoSizeS = true;
    }

    @Override
    public boolean isSetLastNegoSizeB() {
        return isSetLastNegoSizeB;
    }
    protected boolean isSetLastNegoSizeB;
    protected Quantity lastNegoSizeB = null;

    @Override
    public Quantity getLastNegoSizeB() {
        return lastNegoSizeB;
    }

    @Override
    public void setLastNegoSizeB(Quantity value) {
        lastNegoSizeB = value;
        isSetLastNegoSizeB = true;
    }

    @Override
    public boolean isSetLastNegoPx() {
        return isSetLastNegoPx;
    }
    protected boolean isSetLastNegoPx;
    /**
     * Stored independently of lastPx; the two may differ, and equals compares each on its own.
     */
    protected Price lastNegoPx = null;

    @Override
    public Price getLastNegoPx() {
        return lastNegoPx;
    }

    @Override
    public void setLastNegoPx(Price value) {
        lastNegoPx = value;
        isSetLastNegoPx = true;
    }

    @Override
    public boolean isSetNegotiationID() {
        return isSetNegotiationID;
    }
    protected boolean isSetNegotiationID;
    protected NegotiationID negotiationID = null;

    @Override
    public NegotiationID getNegotiationID() {
        return negotiationID;
    }

    @Override
    public void setNegotiationID(NegotiationID value) {
        negotiationID = value;
        isSetNegotiationID = true;
    }

    @Override
    public boolean isSetNegotiationState() {
        return isSetNegotiationState;
    }
    protected boolean isSetNegotiationState;
    /**
     * Stored as given; the setters impose no order between negotiationState and negotiationID.
     */
    protected NegotiationState negotiationState = null;

    @Override
    public NegotiationState getNegotiationState() {
        return negotiationState;
    }

    @Override
    public void setNegotiationState(NegotiationState value) {
        negotiationState = value;
        isSetNegotiationState = true;
    }

    @Override
    public boolean isSetLastNegoPxDirection() {
        return isSetLastNegoPxDirection;
    }
    protected boolean isSetLastNegoPxDirection;
    protected MovingDirection lastNegoPxDirection = null;

    @Override
    public MovingDirection getLastNegoPxDirection() {
        return lastNegoPxDirection;
    }

    @Override
    public void setLastNegoPxDirection(MovingDirection value) {
        lastNegoPxDirection = value;
        isSetLastNegoPxDirection = true;
    }

    @Override
    public boolean isSetTVS() {
        return isSetTVS;
    }
    protected boolean isSetTVS;
    /**
     * tVS and tVB are separate Quantity fields with separate flags; equals compares them
     * independently and hashCode adds both.
     */
    protected Quantity tVS = null;

    @Override
    public Quantity getTVS() {
        return tVS;
    }

    @Override
    public void setTVS(Quantity value) {
        tVS = value;
        isSetTVS = true;
    }

    @Override
    public boolean isSetTVB() {
        return isSetTVB;
    }
    protected boolean isSetTVB;
    protected Quantity tVB = null;

    @Override
    public Quantity getTVB() {
        return tVB;
    }

    @Override
    public void setTVB(Quantity value) {
        tVB = value;
        isSetTVB = true;
    }

    @Override
    public boolean isSetRealOpenTime() {
        return isSetRealOpenTime;
    }
    protected boolean isSetRealOpenTime;
    /**
     * Kept apart from openPx and lastTradeDate; setting it changes no other field.
     */
    protected DateField realOpenTime = null;

    @Override
    public DateField getRealOpenTime() {
        return realOpenTime;
    }

    @Override
    public void setRealOpenTime(DateField value) {
        realOpenTime = value;
        isSetRealOpenTime = true;
    }

    @Override
    public boolean isSetAP() {
        return isSetAP;
    }
    protected boolean isSetAP;
    /**
     * aP and bP are independent Price fields; a bean may have either, both or neither flagged.
     */
    protected Price aP = null;

    @Override
    public Price getAP() {
        return aP;
    }

    @Override
    public void setAP(Price value) {
        aP = value;
        isSetAP = true;
    }

    @Override
    public boolean isSetBP() {
        return isSetBP;
    }
    protected boolean isSetBP;
    protected Price bP = null;

    @Override
    public Price getBP() {
        return bP;
    }

    @Override
    public void setBP(Price value) {
        bP = value;
        isSetBP = true;
    }

    @Override
    public boolean isSetExecAuthority() {
        return isSetExecAuthority;
    }
    protected boolean isSetExecAuthority;
    /**
     * Last declared field, so it is the last one printed before custom fields and the last one
     * checked in equals.
     */
    protected UserID execAuthority = null;

    @Override
    public UserID getExecAuthority() {
        return execAuthority;
    }

    @Override
    public void setExecAuthority(UserID value) {
        // Like every setter here, this stores the reference unchanged and raises only this field's
        // flag.
        execAuthority = value;
        isSetExecAuthority = true;
    }

    //---------------------------------------------------------------------------------------------
    // Codec

    @Override
    public short getCodecType() {
        // Fixed tag returned for every instance, whichever fields are set.
        return (short) 115;
    }

    //---------------------------------------------------------------------------------------------

    public static InstrumentStatsBean createDefault() {
        // No defaults are filled in: every field stays null and every flag false, so toString of
        // the result lists only custom fields.
        InstrumentStatsBean value;
        value = new InstrumentStatsBean();
        return value;
    }
}
