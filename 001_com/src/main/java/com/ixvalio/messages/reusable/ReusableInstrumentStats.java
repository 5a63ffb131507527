/*
 * Holds one instrument's statistics in a mutable object that can be reset with recycle() and
 * filled again, and exposes them through the InstrumentStats getters and setters. Each field has
 * an isSet flag that its setter raises. Price, quantity and date fields also have a null flag,
 * which the getter checks before returning the stored object. Identifier, name, direction, state
 * and user fields return whatever reference was stored. recycle() lowers every isSet flag, raises
 * every null flag and restores the placeholders, so a recycled instance reads like a new one;
 * clone() hands all copying to ReusableInstrumentStatsDuplicator, and toString() prints only the
 * fields whose isSet flag is up, followed by the inherited custom fields.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.MovingDirection;
import com.ixvalio.messages.fields.NegotiationID;
import com.ixvalio.messages.fields.NegotiationState;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.reusable.duplicator.ReusableInstrumentStatsDuplicator;
import com.ixvalio.messages.structures.InstrumentStats;
import com.ixvalio.st.common.data.ScaledDecimal;

/**
 * Reusable holder of per-instrument statistics. Each optional field carries two flags: isSetX
 * records that a setter was called, even with null, and isXNull records whether the stored object
 * should be reported. Objects are replaced by fresh placeholders in recycle(), so the flags, not
 * the stored objects, decide what the getters return.
 */
public class ReusableInstrumentStats extends ReusableCustomField implements InstrumentStats {

    /**
     * After this call every isSet method returns false and every getter returns null, exactly as
     * on a newly constructed instance, so a pooled object and a new one behave alike as far as
     * this class's own fields go.
     */
    @Override
    public void recycle() {
        super.recycle();

        // Plain reference fields are nulled outright because their getters have no null flag to
        // hide a stale value behind.
        isSetSecurityID = false;
        securityID = null;

        isSetSecurityName = false;
        securityName = null;

        isSetHighPx = false;
        // Raising the null flag is what makes getHighPx() return null again; the replacement on
        // the following line only changes what the field holds, not what the getter reports.
        isHighPxNull = true;
        // The setter keeps the caller's reference, so whatever Price object was last passed to
        // setHighPx() is replaced rather than recycled in place.
        highPx = Price.createPrice(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));

        isSetLowPx = false;
        isLowPxNull = true;
        lowPx = Price.createPrice(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));

        isSetOpenPx = false;
        isOpenPxNull = true;
        openPx = Price.createPrice(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));

        isSetClosePx = false;
        isClosePxNull = true;
        closePx = Price.createPrice(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));

        isSetNotNullClosePx = false;
        isNotNullClosePxNull = true;
        notNullClosePx = Price.createPrice(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));

        isSetLastPx = false;
        isLastPxNull = true;
        lastPx = Price.createPrice(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));

        isSetLastSize = false;
        isLastSizeNull = true;
        // Quantity fields follow the same pattern as the prices, with a Quantity placeholder built
        // from the same ScaledDecimal product.
        lastSize = Quantity.createQuantity(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));

        isSetLastPxDirection = false;
        // Directions are plain references, so null is exactly what getLastPxDirection() returns
        // until the next setter call.
        lastPxDirection = null;

        isSetLastTradeDate = false;
        isLastTradeDateNull = true;
        // Date fields get a new holder of -1L, the same value they start with.
        lastTradeDate = DateField.createDateField(-1L);

        isSetVol = false;
        isVolNull = true;
        vol = Quantity.createQuantity(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));

        isSetLastNegoSize = false;
        isLastNegoSizeNull = true;
        lastNegoSize = Quantity.createQuantity(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));

        isSetLastNegoSizeS = false;
        isLastNegoSizeSNull = true;
        lastNegoSizeS = Quantity.createQuantity(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));

        isSetLastNegoSizeB = false;
        isLastNegoSizeBNull = true;
        lastNegoSizeB = Quantity.createQuantity(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));

        isSetLastNegoPx = false;
        isLastNegoPxNull = true;
        lastNegoPx = Price.createPrice(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));

        isSetNegotiationID = false;
        negotiationID = null;

        isSetNegotiationState = false;
        negotiationState = null;

        isSetLastNegoPxDirection = false;
        lastNegoPxDirection = null;

        isSetTVS = false;
        isTVSNull = true;
        tVS = Quantity.createQuantity(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));

        isSetTVB = false;
        isTVBNull = true;
        tVB = Quantity.createQuantity(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));

        isSetRealOpenTime = false;
        isRealOpenTimeNull = true;
        realOpenTime = DateField.createDateField(-1L);

        isSetAP = false;
        isAPNull = true;
        aP = Price.createPrice(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));

        isSetBP = false;
        isBPNull = true;
        bP = Price.createPrice(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));

        // The fields are cleared in the same order in which toString() prints them, ending with
        // execAuthority in both.
        isSetExecAuthority = false;
        execAuthority = null;
    }

    /**
     * Raised by setSecurityID even for a null argument, so isSetSecurityID() can be true while
     * getSecurityID() returns null.
     */
    private boolean isSetSecurityID;

    @Override
    public boolean isSetSecurityID() {
        return isSetSecurityID;
    }

    /**
     * Protected, so a subclass can assign it directly, but doing so leaves isSetSecurityID down
     * and toString() then skips the field.
     */
    protected SecurityID securityID = null;

    @Override
    public SecurityID getSecurityID() {
        return securityID;
    }

    @Override
    public void setSecurityID(SecurityID value) {
        // The caller's object is stored as given, without a copy, so later changes to that object
        // show through getSecurityID().
        securityID = value;
        isSetSecurityID = true;
    }

    private boolean isSetSecurityName;

    @Override
    public boolean isSetSecurityName() {
        return isSetSecurityName;
    }

    protected String securityName = null;

    @Override
    public String getSecurityName() {
        return securityName;
    }

    @Override
    public void setSecurityName(String value) {
        // A null name is stored and still marks the field as set; toString() then prints
        // securityName: null.
        securityName = value;
        isSetSecurityName = true;
    }

    private boolean isSetHighPx;

    @Override
    public boolean isSetHighPx() {
        return isSetHighPx;
    }

    /**
     * Starts true, so before any setter call getHighPx() returns null even though highPx already
     * holds a placeholder object.
     */
    private boolean isHighPxNull = true;
    /**
     * The placeholder is never handed out while isHighPxNull is true; a subclass that writes this
     * field directly without clearing the flag still gets null from the getter.
     */
    protected Price highPx = Price.createPrice(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));

    @Override
    public Price getHighPx() {
        // The flag, not a null test on highPx, decides the result; setHighPx() never stores null
        // into highPx.
        if (isHighPxNull) {
            return null;
        }
        return highPx;
    }

    @Override
    public void setHighPx(Price value) {
        // A null argument only raises the flag and keeps the previous Price in highPx:
        // setHighPx(p) then setHighPx(null) leaves p stored, yet getHighPx() returns null and
        // isSetHighPx() stays true.
        if (value == null) {
            isHighPxNull = true;
        } else {
            highPx = value;
            isHighPxNull = false;
        }
        // Raised on both branches, so an explicit null still counts as set and toString() prints
        // it as highPx: null.
        isSetHighPx = true;
    }

    private boolean isSetLowPx;

    @Override
    public boolean isSetLowPx() {
        return isSetLowPx;
    }

    private boolean isLowPxNull = true;
    protected Price lowPx = Price.createPrice(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));

    @Override
    public Price getLowPx() {
        if (isLowPxNull) {
            return null;
        }
        return lowPx;
    }

    @Override
    public void setLowPx(Price value) {
        // Same two-flag scheme as setHighPx(); each flagged field has its own pair, so clearing
        // one field never affects another.
        if (value == null) {
            isLowPxNull = true;
        } else {
            lowPx = value;
            isLowPxNull = false;
        }
        isSetLowPx = true;
    }

    private boolean isSetOpenPx;

    @Override
    public boolean isSetOpenPx() {
        return isSetOpenPx;
    }

    private boolean isOpenPxNull = true;
    protected Price openPx = Price.createPrice(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));

    @Override
    public Price getOpenPx() {
        if (isOpenPxNull) {
            return null;
        }
        return openPx;
    }

    @Override
    public void setOpenPx(Price value) {
        if (value == null) {
            isOpenPxNull = true;
        } else {
            openPx = value;
            isOpenPxNull = false;
        }
        isSetOpenPx = true;
    }

    private boolean isSetClosePx;

    @Override
    public boolean isSetClosePx() {
        return isSetClosePx;
    }

    private boolean isClosePxNull = true;
    protected Price closePx = Price.createPrice(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));

    @Override
    public Price getClosePx() {
        if (isClosePxNull) {
            return null;
        }
        return closePx;
    }

    @Override
    public void setClosePx(Price value) {
        if (value == null) {
            isClosePxNull = true;
        } else {
            closePx = value;
            isClosePxNull = false;
        }
        isSetClosePx = true;
    }

    private boolean isSetNotNullClosePx;

    @Override
    public boolean isSetNotNullClosePx() {
        return isSetNotNullClosePx;
    }

    /**
     * Despite the name, this field follows the same rule as the others: it starts reported as
     * null, and setNotNullClosePx(null) makes the getter return null.
     */
    private boolean isNotNullClosePxNull = true;
    protected Price notNullClosePx = Price.createPrice(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));

    @Override
    public Price getNotNullClosePx() {
        if (isNotNullClosePxNull) {
            return null;
        }
        return notNullClosePx;
    }

    @Override
    public void setNotNullClosePx(Price value) {
        if (value == null) {
            isNotNullClosePxNull = true;
        } else {
            // Only a non-null Price replaces the stored object, so the placeholder or an earlier
            // value can stay in place while the getter reports null.
            notNullClosePx = value;
            isNotNullClosePxNull = false;
        }
        isSetNotNullClosePx = true;
    }

    private boolean isSetLastPx;

    @Override
    public boolean isSetLastPx() {
        return isSetLastPx;
    }

    private boolean isLastPxNull = true;
    protected Price lastPx = Price.createPrice(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));

    @Override
    public Price getLastPx() {
        if (isLastPxNull) {
            return null;
        }
        return lastPx;
    }

    @Override
    public void setLastPx(Price value) {
        if (value == null) {
            isLastPxNull = true;
        } else {
            lastPx = value;
            isLastPxNull = false;
        }
        isSetLastPx = true;
    }

    private boolean isSetLastSize;

    @Override
    public boolean isSetLastSize() {
        return isSetLastSize;
    }

    private boolean isLastSizeNull = true;
    protected Quantity lastSize = Quantity.createQuantity(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));

    @Override
    public Quantity getLastSize() {
        if (isLastSizeNull) {
            return null;
        }
        return lastSize;
    }

    @Override
    public void setLastSize(Quantity value) {
        // Quantity setters mirror the Price ones: the reference is stored only when it is
        // non-null, and the null flag follows the argument.
        if (value == null) {
            isLastSizeNull = true;
        } else {
            lastSize = value;
            isLastSizeNull = false;
        }
        isSetLastSize = true;
    }

    private boolean isSetLastPxDirection;

    @Override
    public boolean isSetLastPxDirection() {
        return isSetLastPxDirection;
    }

    protected MovingDirection lastPxDirection = null;

    @Override
    public MovingDirection getLastPxDirection() {
        return lastPxDirection;
    }

    @Override
    public void setLastPxDirection(MovingDirection value) {
        // There is no null flag here: the argument is stored as given, so null both marks the
        // field as set and becomes its value.
        lastPxDirection = value;
        isSetLastPxDirection = true;
    }

    private boolean isSetLastTradeDate;

    @Override
    public boolean isSetLastTradeDate() {
        return isSetLastTradeDate;
    }

    private boolean isLastTradeDateNull = true;
    /**
     * Starts with the same placeholder that recycle() restores; getLastTradeDate() hides it behind
     * isLastTradeDateNull.
     */
    protected DateField lastTradeDate = DateField.createDateField(-1L);

    @Override
    public DateField getLastTradeDate() {
        if (isLastTradeDateNull) {
            return null;
        }
        return lastTradeDate;
    }

    @Override
    public void setLastTradeDate(DateField value) {
        // For example, setLastTradeDate(d) followed by recycle() leaves d untouched, because
        // recycle() swaps in a new holder instead of changing d.
        if (value == null) {
            isLastTradeDateNull = true;
        } else {
            lastTradeDate = value;
            isLastTradeDateNull = false;
        }
        isSetLastTradeDate = true;
    }

    private boolean isSetVol;

    @Override
    public boolean isSetVol() {
        return isSetVol;
    }

    private boolean isVolNull = true;
    protected Quantity vol = Quantity.createQuantity(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));

    @Override
    public Quantity getVol() {
        if (isVolNull) {
            return null;
        }
        return vol;
    }

    @Override
    public void setVol(Quantity value) {
        // Setting a non-null volume after a null one clears the flag again, so the most recent
        // call always decides what getVol() returns.
        if (value == null) {
            isVolNull = true;
        } else {
            vol = value;
            isVolNull = false;
        }
        isSetVol = true;
    }

    private boolean isSetLastNegoSize;

    @Override
    public boolean isSetLastNegoSize() {
        return isSetLastNegoSize;
    }

    private boolean isLastNegoSizeNull = true;
    protected Quantity lastNegoSize = Quantity.createQuantity(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));

    @Override
    public Quantity getLastNegoSize() {
        if (isLastNegoSizeNull) {
            return null;
        }
        return lastNegoSize;
    }

    @Override
    public void setLastNegoSize(Quantity value) {
        if (value == null) {
            isLastNegoSizeNull = true;
        } else {
            lastNegoSize = value;
            isLastNegoSizeNull = false;
        }
        isSetLastNegoSize = true;
    }

    private boolean isSetLastNegoSizeS;

    @Override
    public boolean isSetLastNegoSizeS() {
        return isSetLastNegoSizeS;
    }

    private boolean isLastNegoSizeSNull = true;
    protected Quantity lastNegoSizeS = Quantity.createQuantity(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));

    @Override
    public Quantity getLastNegoSizeS() {
        if (isLastNegoSizeSNull) {
            return null;
        }
        return lastNegoSizeS;
    }

    @Override
    public void setLastNegoSizeS(Quantity value) {
        // The seller and buyer sizes (S and B) keep separate flags and objects from lastNegoSize,
        // so setting one of the three leaves the other two as they were.
        if (value == null) {
            isLastNegoSizeSNull = true;
        } else {
            lastNegoSizeS = value;
            isLastNegoSizeSNull = false;
        }
        isSetLastNegoSizeS = true;
    }

    private boolean isSetLastNegoSizeB;

    @Override
    public boolean isSetLastNegoSizeB() {
        return isSetLastNegoSizeB;
    }

    private boolean isLastNegoSizeBNull = true;
    protected Quantity lastNegoSizeB = Quantity.createQuantity(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));

    @Override
    public Quantity getLastNegoSizeB() {
        if (isLastNegoSizeBNull) {
            return null;
        }
        return lastNegoSizeB;
    }

    @Override
    public void setLastNegoSizeB(Quantity value) {
        if (value == null) {
            isLastNegoSizeBNull = true;
        } else {
            lastNegoSizeB = value;
            isLastNegoSizeBNull = false;
        }
        isSetLastNegoSizeB = true;
    }

    private boolean isSetLastNegoPx;

    @Override
    public boolean isSetLastNegoPx() {
        return isSetLastNegoPx;
    }

    private boolean isLastNegoPxNull = true;
    protected Price lastNegoPx = Price.createPrice(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));

    @Override
    public Price getLastNegoPx() {
        if (isLastNegoPxNull) {
            return null;
        }
        return lastNegoPx;
    }

    @Override
    public void setLastNegoPx(Price value) {
        if (value == null) {
            isLastNegoPxNull = true;
        } else {
            lastNegoPx = value;
            isLastNegoPxNull = false;
        }
        isSetLastNegoPx = true;
    }

    private boolean isSetNegotiationID;

    @Override
    public boolean isSetNegotiationID() {
        return isSetNegotiationID;
    }

    protected NegotiationID negotiationID = null;

    @Override
    public NegotiationID getNegotiationID() {
        return negotiationID;
    }

    @Override
    public void setNegotiationID(NegotiationID value) {
        // Stored without a null check, like the other identifier fields, so getNegotiationID()
        // returns exactly the last argument.
        negotiationID = value;
        isSetNegotiationID = true;
    }

    private boolean isSetNegotiationState;

    @Override
    public boolean isSetNegotiationState() {
        return isSetNegotiationState;
    }

    protected NegotiationState negotiationState = null;

    @Override
    public NegotiationState getNegotiationState() {
        return negotiationState;
    }

    @Override
    public void setNegotiationState(NegotiationState value) {
        // A null state is kept as the value and still marks the field as set.
        negotiationState = value;
        isSetNegotiationState = true;
    }

    private boolean isSetLastNegoPxDirection;

    @Override
    public boolean isSetLastNegoPxDirection() {
        return isSetLastNegoPxDirection;
    }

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

    private boolean isSetTVS;

    @Override
    public boolean isSetTVS() {
        return isSetTVS;
    }

    private boolean isTVSNull = true;
    protected Quantity tVS = Quantity.createQuantity(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));

    @Override
    public Quantity getTVS() {
        if (isTVSNull) {
            return null;
        }
        return tVS;
    }

    @Override
    public void setTVS(Quantity value) {
        if (value == null) {
            isTVSNull = true;
        } else {
            // The caller's Quantity becomes the stored object itself, so changes made to it later
            // show in getTVS().
            tVS = value;
            isTVSNull = false;
        }
        isSetTVS = true;
    }

    private boolean isSetTVB;

    @Override
    public boolean isSetTVB() {
        return isSetTVB;
    }

    private boolean isTVBNull = true;
    protected Quantity tVB = Quantity.createQuantity(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));

    @Override
    public Quantity getTVB() {
        if (isTVBNull) {
            return null;
        }
        return tVB;
    }

    @Override
    public void setTVB(Quantity value) {
        if (value == null) {
            isTVBNull = true;
        } else {
            tVB = value;
            isTVBNull = false;
        }
        isSetTVB = true;
    }

    private boolean isSetRealOpenTime;

    @Override
    public boolean isSetRealOpenTime() {
        return isSetRealOpenTime;
    }

    private boolean isRealOpenTimeNull = true;
    protected DateField realOpenTime = DateField.createDateField(-1L);

    @Override
    public DateField getRealOpenTime() {
        if (isRealOpenTimeNull) {
            return null;
        }
        return realOpenTime;
    }

    @Override
    public void setRealOpenTime(DateField value) {
        if (value == null) {
            isRealOpenTimeNull = true;
        } else {
            // Stores the caller's DateField itself in place of the placeholder, so a later
            // recycle() does not alter that object but drops the reference to it.
            realOpenTime = value;
            isRealOpenTimeNull = false;
        }
        isSetRealOpenTime = true;
    }

    private boolean isSetAP;

    @Override
    public boolean isSetAP() {
        return isSetAP;
    }

    private boolean isAPNull = true;
    protected Price aP = Price.createPrice(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));

    @Override
    public Price getAP() {
        if (isAPNull) {
            return null;
        }
        return aP;
    }

    @Override
    public void setAP(Price value) {
        // aP and bP are independent Price fields with the same rules as highPx.
        if (value == null) {
            isAPNull = true;
        } else {
            aP = value;
            isAPNull = false;
        }
        isSetAP = true;
    }

    private boolean isSetBP;

    @Override
    public boolean isSetBP() {
        return isSetBP;
    }

    private boolean isBPNull = true;
    protected Price bP = Price.createPrice(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));

    @Override
    public Price getBP() {
        if (isBPNull) {
            return null;
        }
        return bP;
    }

    @Override
    public void setBP(Price value) {
        if (value == null) {
            isBPNull = true;
        } else {
            bP = value;
            isBPNull = false;
        }
        isSetBP = true;
    }

    private boolean isSetExecAuthority;

    @Override
    public boolean isSetExecAuthority() {
        return isSetExecAuthority;
    }

    protected UserID execAuthority = null;

    @Override
    public UserID getExecAuthority() {
        return execAuthority;
    }

    @Override
    public void setExecAuthority(UserID value) {
        // Stored as given; a null UserID marks the field as set and is returned as null.
        execAuthority = value;
        isSetExecAuthority = true;
    }

    @Override
    public ReusableInstrumentStats clone() {
        // The new instance starts with every isSet flag down and every null flag up, so anything
        // copyFields does not copy keeps its fresh, unset state in the result.
        ReusableInstrumentStats cloned = new ReusableInstrumentStats();
        // The source is this and the target is the new instance; what the true argument changes is
        // decided inside copyFields, not here.
        ReusableInstrumentStatsDuplicator.instance.copyFields(this, cloned, true);
        return cloned;
    }

    /**
     * Returns a nice string of the names and values of this stats' fields
     */
    @Override
    public String toString() {
        // Delegates to the static form, so both produce the same text.
        return toString(this);
    }

    /**
     * Returns a nice string of the names and values of the given stats' fields
     */
    public static String toString(ReusableInstrumentStats reusableInstrumentStats) {
        // The output is '[', the runtime simple class name, '|', then name: value pairs for set
        // fields only, then the custom-field text and ']'. For example, if only
        // setSecurityName("XYZ") and setHighPx(null) were called, the field part reads
        // securityName: XYZ, highPx: null.
        StringBuilder sb = new StringBuilder();
        sb.append('[');
        // getClass() reports the runtime class, so an instance of a subclass prints its own name
        // here.
        sb.append(reusableInstrumentStats.getClass().getSimpleName());
        sb.append('|');
        // first suppresses the separator before the first printed field; each printed field clears
        // it, so ", " appears only between fields.
        boolean first = true;

        // Fields are tested through the public isSet methods, so an unset field is left out
        // entirely rather than printed as null.
        if (reusableInstrumentStats.isSetSecurityID()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("securityID");
            sb.append(": ");
            // StringBuilder.append(Object) writes the text null for a null reference, so plain
            // reference fields need no explicit null branch.
            sb.append(reusableInstrumentStats.getSecurityID());
            first = false;
        }

        if (reusableInstrumentStats.isSetSecurityName()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("securityName");
            sb.append(": ");
            sb.append(reusableInstrumentStats.getSecurityName());
            first = false;
        }

        if (reusableInstrumentStats.isSetHighPx()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("highPx");
            sb.append(": ");
            // Price values are printed with niceString(), which needs a non-null object, hence the
            // explicit null branch; the getter is called twice, and both calls return the same
            // result because nothing changes in between.
            if (reusableInstrumentStats.getHighPx() == null) {
                sb.append("null");
            } else {
                sb.append(reusableInstrumentStats.getHighPx().niceString());
            }
            first = false;
        }

        if (reusableInstrumentStats.isSetLowPx()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("lowPx");
            sb.append(": ");
            if (reusableInstrumentStats.getLowPx() == null) {
                sb.append("null");
            } else {
                sb.append(reusableInstrumentStats.getLowPx().niceString());
            }
            first = false;
        }

        if (reusableInstrumentStats.isSetOpenPx()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("openPx");
            sb.append(": ");
            if (reusableInstrumentStats.getOpenPx() == null) {
                sb.append("null");
            } else {
                sb.append(reusableInstrumentStats.getOpenPx().niceString());
            }
            first = false;
        }

        if (reusableInstrumentStats.isSetClosePx()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("closePx");
            sb.append(": ");
            if (reusableInstrumentStats.getClosePx() == null) {
                sb.append("null");
            } else {
                sb.append(reusableInstrumentStats.getClosePx().niceString());
            }
            first = false;
        }

        if (reusableInstrumentStats.isSetNotNullClosePx()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("notNullClosePx");
            sb.append(": ");
            if (reusableInstrumentStats.getNotNullClosePx() == null) {
                sb.append("null");
            } else {
                sb.append(reusableInstrumentStats.getNotNullClosePx().niceString());
            }
            first = false;
        }

        if (reusableInstrumentStats.isSetLastPx()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("lastPx");
            sb.append(": ");
            if (reusableInstrumentStats.getLastPx() == null) {
                sb.append("null");
            } else {
                sb.append(reusableInstrumentStats.getLastPx().niceString());
            }
            first = false;
        }

        if (reusableInstrumentStats.isSetLastSize()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("lastSize");
            sb.append(": ");
            // Quantity fields use the same null branch and niceString() call as the prices.
            if (reusableInstrumentStats.getLastSize() == null) {
                sb.append("null");
            } else {
                sb.append(reusableInstrumentStats.getLastSize().niceString());
            }
            first = false;
        }

        if (reusableInstrumentStats.isSetLastPxDirection()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("lastPxDirection");
            sb.append(": ");
            sb.append(reusableInstrumentStats.getLastPxDirection());
            first = false;
        }

        if (reusableInstrumentStats.isSetLastTradeDate()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("lastTradeDate");
            sb.append(": ");
            // DateField values go through append(Object) instead of niceString(), so they print
            // through the DateField's own toString() and print null when the null flag is up.
            sb.append(reusableInstrumentStats.getLastTradeDate());
            first = false;
        }

        if (reusableInstrumentStats.isSetVol()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("vol");
            sb.append(": ");
            if (reusableInstrumentStats.getVol() == null) {
                sb.append("null");
            } else {
                sb.append(reusableInstrumentStats.getVol().niceString());
            }
            first = false;
        }

        if (reusableInstrumentStats.isSetLastNegoSize()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("lastNegoSize");
            sb.append(": ");
            if (reusableInstrumentStats.getLastNegoSize() == null) {
                sb.append("null");
            } else {
                sb.append(reusableInstrumentStats.getLastNegoSize().niceString());
            }
            first = false;
        }

        if (reusableInstrumentStats.isSetLastNegoSizeS()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("lastNegoSizeS");
            sb.append(": ");
            if (reusableInstrumentStats.getLastNegoSizeS() == null) {
                sb.append("null");
            } else {
                sb.append(reusableInstrumentStats.getLastNegoSizeS().niceString());
            }
            first = false;
        }

        if (reusableInstrumentStats.isSetLastNegoSizeB()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("lastNegoSizeB");
            sb.append(": ");
            if (reusableInstrumentStats.getLastNegoSizeB() == null) {
                sb.append("null");
            } else {
                sb.append(reusableInstrumentStats.getLastNegoSizeB().niceString());
            }
            first = false;
        }

        if (reusableInstrumentStats.isSetLastNegoPx()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("lastNegoPx");
            sb.append(": ");
            if (reusableInstrumentStats.getLastNegoPx() == null) {
                sb.append("null");
            } else {
                sb.append(reusableInstrumentStats.getLastNegoPx().niceString());
            }
            first = false;
        }

        if (reusableInstrumentStats.isSetNegotiationID()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("negotiationID");
            sb.append(": ");
            // Identifier, state and direction fields are appended as objects, so null values print
            // as null with no special case.
            sb.append(reusableInstrumentStats.getNegotiationID());
            first = false;
        }

        if (reusableInstrumentStats.isSetNegotiationState()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("negotiationState");
            sb.append(": ");
            sb.append(reusableInstrumentStats.getNegotiationState());
            first = false;
        }

        if (reusableInstrumentStats.isSetLastNegoPxDirection()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("lastNegoPxDirection");
            sb.append(": ");
            sb.append(reusableInstrumentStats.getLastNegoPxDirection());
            first = false;
        }

        if (reusableInstrumentStats.isSetTVS()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("tVS");
            sb.append(": ");
            if (reusableInstrumentStats.getTVS() == null) {
                sb.append("null");
            } else {
                sb.append(reusableInstrumentStats.getTVS().niceString());
            }
            first = false;
        }

        if (reusableInstrumentStats.isSetTVB()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("tVB");
            sb.append(": ");
            if (reusableInstrumentStats.getTVB() == null) {
                sb.append("null");
            } else {
                sb.append(reusableInstrumentStats.getTVB().niceString());
            }
            first = false;
        }

        if (reusableInstrumentStats.isSetRealOpenTime()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("realOpenTime");
            sb.append(": ");
            // Like lastTradeDate, this date is appended as an object and has no niceString()
            // branch.
            sb.append(reusableInstrumentStats.getRealOpenTime());
            first = false;
        }

        if (reusableInstrumentStats.isSetAP()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("aP");
            sb.append(": ");
            if (reusableInstrumentStats.getAP() == null) {
                sb.append("null");
            } else {
                sb.append(reusableInstrumentStats.getAP().niceString());
            }
            first = false;
        }

        if (reusableInstrumentStats.isSetBP()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("bP");
            sb.append(": ");
            if (reusableInstrumentStats.getBP() == null) {
                sb.append("null");
            } else {
                sb.append(reusableInstrumentStats.getBP().niceString());
            }
            first = false;
        }

        // This is the last named field; if no field was set, first is still true here and the
        // output holds only the class prefix, the custom-field text and ']'.
        if (reusableInstrumentStats.isSetExecAuthority()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("execAuthority");
            sb.append(": ");
            sb.append(reusableInstrumentStats.getExecAuthority());
            first = false;
        }

        // Custom fields come after all named fields, just before the closing bracket; their
        // formatting is left to customFieldsToString.
        sb.append(customFieldsToString(reusableInstrumentStats.getCustomFields()));
        sb.append(']');

        return sb.toString();
    }

    @Override
    public short getCodecType() {
        // Returns the fixed value 115 for every instance; it does not depend on any field, so it
        // stays the same across recycle() and clone().
        return 115;
    }
}
