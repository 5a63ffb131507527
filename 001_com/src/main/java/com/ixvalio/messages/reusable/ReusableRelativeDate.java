/*
 * Describes a date offset as a business-day convention plus signed year, month, day and
 * millisecond adjustments, held in a reusable message object. Each field has an is-set flag, so a
 * caller can tell an explicit zero from an adjustment that was never given. Only setters raise
 * these flags, and recycle lowers them all and restores the defaults (null and 0) for reuse.
 * toString prints only the flagged fields, in a fixed order, followed by the inherited custom
 * fields. clone returns the same object.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.BusinessDayConvention;
import com.ixvalio.messages.structures.RelativeDate;

public class ReusableRelativeDate extends com.ixvalio.messages.reusable.ReusableCustomField implements RelativeDate {

    @Override
    public void recycle() {
        super.recycle();
        isSetBusinessDayConvention = false;
        this.businessDayConvention = null;
        isSetAdjustmentYears = false;
        // Zero here matches the field initializer, so a recycled instance reads the same as a new
        // one.
        this.adjustmentYears = 0;
        isSetAdjustmentMonths = false;
        this.adjustmentMonths = 0;
        isSetAdjustmentDays = false;
        this.adjustmentDays = 0;
        isSetAdjustmentMilliSeconds = false;
        this.adjustmentMilliSeconds = 0;
    }

    private boolean isSetBusinessDayConvention;
    public boolean isSetBusinessDayConvention() {
        return this.isSetBusinessDayConvention;
    }

    protected BusinessDayConvention businessDayConvention = null;
    public BusinessDayConvention getBusinessDayConvention() {
        return this.businessDayConvention;
    }
    public void setBusinessDayConvention(final BusinessDayConvention value) {
        businessDayConvention = value;
        isSetBusinessDayConvention = true;
    }

    private boolean isSetAdjustmentYears;
    public boolean isSetAdjustmentYears() {
        return this.isSetAdjustmentYears;
    }

    /**
     * Because the default is also 0, only isSetAdjustmentYears can show whether a 0 was chosen.
     * After setAdjustmentYears(0), toString prints "adjustmentYears: 0", while an unset field
     * prints nothing at all.
     */
    protected int adjustmentYears = 0;
    public int getAdjustmentYears() {
        return this.adjustmentYears;
    }
    public void setAdjustmentYears(final int value) {
        adjustmentYears = value;
        isSetAdjustmentYears = true;
    }

    private boolean isSetAdjustmentMonths;
    public boolean isSetAdjustmentMonths() {
        return this.isSetAdjustmentMonths;
    }

    protected int adjustmentMonths = 0;
    public int getAdjustmentMonths() {
        return this.adjustmentMonths;
    }
    public void setAdjustmentMonths(final int value) {
        adjustmentMonths = value;
        isSetAdjustmentMonths = true;
    }

    private boolean isSetAdjustmentDays;
    public boolean isSetAdjustmentDays() {
        return this.isSetAdjustmentDays;
    }

    protected int adjustmentDays = 0;
    public int getAdjustmentDays() {
        return this.adjustmentDays;
    }
    public void setAdjustmentDays(final int value) {
        adjustmentDays = value;
        isSetAdjustmentDays = true;
    }

    private boolean isSetAdjustmentMilliSeconds;
    public boolean isSetAdjustmentMilliSeconds() {
        return this.isSetAdjustmentMilliSeconds;
    }

    protected int adjustmentMilliSeconds = 0;
    public int getAdjustmentMilliSeconds() {
        return this.adjustmentMilliSeconds;
    }
    public void setAdjustmentMilliSeconds(final int value) {
        adjustmentMilliSeconds = value;
        isSetAdjustmentMilliSeconds = true;
    }

    // returns this instance rather than a copy
    @Override
    public ReusableRelativeDate clone() {
        // Because the same object comes back, a change or recycle made through the "copy" also
        // changes the original.
        return this;
    }

    public String toString() {
        return toString(this);
    }

    public static String toString(final ReusableRelativeDate reusableRelativeDate) {
        final StringBuilder sb = new StringBuilder();
        sb.append('[');
        sb.append(reusableRelativeDate.getClass().getSimpleName());
        sb.append('|');

        // Stays true until the first flagged field is written, so that field gets no leading
        // comma. With only months 3 and days -1 set, the text reads
        // "[ReusableRelativeDate|adjustmentMonths: 3, adjustmentDays: -1". With no field set, it
        // reads "[ReusableRelativeDate|" followed by the custom fields and "]".
        boolean first = true;

        if (reusableRelativeDate.isSetBusinessDayConvention()) {
            if (!first) sb.append(", ");
            sb.append("businessDayConvention").append(": ").append(reusableRelativeDate.getBusinessDayConvention());
            first = false;
        }

        if (reusableRelativeDate.isSetAdjustmentYears()) {
            if (!first) sb.append(", ");
            sb.append("adjustmentYears").append(": ").append(reusableRelativeDate.getAdjustmentYears());
            first = false;
        }

        if (reusableRelativeDate.isSetAdjustmentMonths()) {
            if (!first) sb.append(", ");
            sb.append("adjustmentMonths").append(": ").append(reusableRelativeDate.getAdjustmentMonths());
            first = false;
        }

        if (reusableRelativeDate.isSetAdjustmentDays()) {
            if (!first) sb.append(", ");
            sb.append("adjustmentDays").append(": ").append(reusableRelativeDate.getAdjustmentDays());
            first = false;
        }

        if (reusableRelativeDate.isSetAdjustmentMilliSeconds()) {
            if (!first) sb.append(", ");
            sb.append("adjustmentMilliSeconds").append(": ").append(reusableRelativeDate.getAdjustmentMilliSeconds());
            first = false;
        }

        // Custom fields go after every named field, whatever order the setters ran in.
        sb.append(customFieldsToString(reusableRelativeDate.getCustomFields()));
        sb.append(']');

        return sb.toString();
    }

    @Override
    public short getCodecType() {
        // Fixed code for this class, separate from the 332 and 8 used by the sibling classes.
        return 20;
    }
}
