/*
 * Holds an optional business day convention and four int adjustments (years, months, days,
 * milliseconds), each paired with an isSet flag that its setter raises and nothing in this class
 * lowers. The flags decide what toString prints and what clone re-applies. equals and hashCode
 * look only at the values, so a field left unset and one set to its default compare alike.
 * createDefault returns a bean with nothing set.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;
import com.ixvalio.messages.fields.BusinessDayConvention;

/**
 * Structure representing a relative date value, ie the period since a date to which the adjustments should be
 * applied.</p>
 *
 */
public class RelativeDateBean extends AbstractStructure implements RelativeDate {
    private static final long serialVersionUID = 10275539472837495L;

    /**
     * Starts from super.clone(), then re-applies each value through its setter, which also raises
     * that field's isSet flag on the copy. The convention is copied only when non-null, and each
     * int only when its flag is set. The convention reference is shared with the original, not
     * cloned.
     */
    public RelativeDateBean clone() {
        RelativeDateBean cloned = (RelativeDateBean)super.clone();

        if (this.businessDayConvention!=null) cloned.setBusinessDayConvention(this.businessDayConvention);

        if (this.isSetAdjustmentYears) {
            cloned.setAdjustmentYears(this.adjustmentYears);
        }

        if (this.isSetAdjustmentMonths) {
            cloned.setAdjustmentMonths(this.adjustmentMonths);
        }

        if (this.isSetAdjustmentDays) {
            cloned.setAdjustmentDays(this.adjustmentDays);
        }

        if (this.isSetAdjustmentMilliSeconds) {
            cloned.setAdjustmentMilliSeconds(this.adjustmentMilliSeconds);
        }

        return cloned;
    }

    /**
     * Accepts any RelativeDate implementation and compares through its getters, so an instance of
     * another class with the same values is equal. Only values count: an unset adjustment (default
     * 0) equals one explicitly set to 0, and neither isSet flags nor custom fields are compared.
     */
    public boolean equals(Object obj) {
        if (this==obj) return true;

        if (!(obj instanceof RelativeDate)) return false;

        RelativeDate other = (RelativeDate)obj;

        // Null-aware comparison: two null conventions match, while a null on only one side makes
        // the objects unequal.
        if (this.businessDayConvention==null) {
            if (other.getBusinessDayConvention()!=null) return false;
        } else {
            if (!this.businessDayConvention.equals(other.getBusinessDayConvention())) { return false; }
        }

        if (this.adjustmentYears!=other.getAdjustmentYears()) return false;

        if (this.adjustmentMonths!=other.getAdjustmentMonths()) return false;

        if (this.adjustmentDays!=other.getAdjustmentDays()) return false;

        if (this.adjustmentMilliSeconds!=other.getAdjustmentMilliSeconds()) return false;
        return true;
    }

    /**
     * Adds super.hashCode(), the convention's hash when present, and the four adjustment ints; int
     * overflow wraps silently. Because a sum ignores which field a number came from, years 1 with
     * months 2 adds the same 3 as years 2 with months 1.
     */
    public int hashCode() {
        int result = 0;

        result += super.hashCode();

        if (this.businessDayConvention!=null) result += this.businessDayConvention.hashCode();

        result+=this.adjustmentYears;

        result+=this.adjustmentMonths;

        result+=this.adjustmentDays;

        result+=this.adjustmentMilliSeconds;
        return result;
    }

    public String toString() {
        return toString(this);
    }

    /**
     * Return a String representation of the specified relativeDate.
     *
     * @param relativeDate the relativeDate to represent
     * @return a String representing all the set fields of the given relativeDate
     */
    public static String toString(RelativeDate relativeDate) {
        // Writes the runtime class's simple name, then each flagged field as "name: value"
        // separated by ", ", then the custom fields text and a closing bracket. Example: years set
        // to 1 and days set to -2 give "[RelativeDateBean|adjustmentYears: 1, adjustmentDays: -2",
        // followed by the custom fields text and "]".
        StringBuilder sb = new StringBuilder();
        sb.append('[');
        sb.append(relativeDate.getClass().getSimpleName());
        sb.append('|');
        // first keeps the separator off the first printed field; each block clears it after
        // writing.
        boolean first = true;

        // Tests the flag rather than null, so a convention explicitly set to null is printed as
        // "businessDayConvention: null".
        if (relativeDate.isSetBusinessDayConvention()) {
            if (!first) sb.append(", ");
            sb.append("businessDayConvention");
            sb.append(": ");
            sb.append(relativeDate.getBusinessDayConvention());
            first = false;
        }

        if (relativeDate.isSetAdjustmentYears()) {
            if (!first) sb.append(", ");
            sb.append("adjustmentYears");
            sb.append(": ");
            sb.append(relativeDate.getAdjustmentYears());
            first = false;
        }

        if (relativeDate.isSetAdjustmentMonths()) {
            if (!first) sb.append(", ");
            sb.append("adjustmentMonths");
            sb.append(": ");
            sb.append(relativeDate.getAdjustmentMonths());
            first = false;
        }

        if (relativeDate.isSetAdjustmentDays()) {
            if (!first) sb.append(", ");
            sb.append("adjustmentDays");
            sb.append(": ");
            sb.append(relativeDate.getAdjustmentDays());
            first = false;
        }

        if (relativeDate.isSetAdjustmentMilliSeconds()) {
            if (!first) sb.append(", ");
            sb.append("adjustmentMilliSeconds");
            sb.append(": ");
            sb.append(relativeDate.getAdjustmentMilliSeconds());
            first = false;
        }
        sb.append(AbstractStructure.customFieldsToString(relativeDate.getCustomFields()));
        sb.append(']');
        return sb.toString();
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ixvalio.messages.structures.RelativeDate#isSetBusinessDayConvention()
     */
    public boolean isSetBusinessDayConvention() {
        return this.isSetBusinessDayConvention;
    }

    /**
     * Paired with isSetBusinessDayConvention; only the setter raises that flag.
     */
    protected BusinessDayConvention businessDayConvention = null;
    protected boolean isSetBusinessDayConvention;
    /*
     * (non-Javadoc)
     * 
     * @see com.ixvalio.messages.structures.RelativeDate#getBusinessDayConvention()
     */
    public BusinessDayConvention getBusinessDayConvention() {
        return this.businessDayConvention;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ixvalio.messages.structures.RelativeDate#setBusinessDayConvention(com.ixvalio.messages.fields.
     * BusinessDayConvention)
     */
    public void setBusinessDayConvention(BusinessDayConvention businessDayConvention) {
        // Accepts null and still marks the field set, so "set" and "non-null" are separate facts
        // for this field.
        this.businessDayConvention = businessDayConvention;
        this.isSetBusinessDayConvention = true;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ixvalio.messages.structures.RelativeDate#isSetAdjustmentYears()
     */
    public boolean isSetAdjustmentYears() {
        return this.isSetAdjustmentYears;
    }

    /**
     * 0 doubles as the unset value; only the isSet flag tells the two apart, for toString and
     * clone.
     */
    protected int adjustmentYears = 0;
    protected boolean isSetAdjustmentYears;
    /*
     * (non-Javadoc)
     * 
     * @see com.ixvalio.messages.structures.RelativeDate#getAdjustmentYears()
     */
    public int getAdjustmentYears() {
        return this.adjustmentYears;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ixvalio.messages.structures.RelativeDate#setAdjustmentYears(int)
     */
    public void setAdjustmentYears(int adjustmentYears) {
        // No range check: any int, including negative values, is stored as given.
        this.adjustmentYears = adjustmentYears;
        this.isSetAdjustmentYears = true;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ixvalio.messages.structures.RelativeDate#isSetAdjustmentMonths()
     */
    public boolean isSetAdjustmentMonths() {
        return this.isSetAdjustmentMonths;
    }

    protected int adjustmentMonths = 0;
    protected boolean isSetAdjustmentMonths;
    /*
     * (non-Javadoc)
     * 
     * @see com.ixvalio.messages.structures.RelativeDate#getAdjustmentMonths()
     */
    public int getAdjustmentMonths() {
        return this.adjustmentMonths;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ixvalio.messages.structures.RelativeDate#setAdjustmentMonths(int)
     */
    public void setAdjustmentMonths(int adjustmentMonths) {
        this.adjustmentMonths = adjustmentMonths;
        this.isSetAdjustmentMonths = true;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ixvalio.messages.structures.RelativeDate#isSetAdjustmentDays()
     */
    public boolean isSetAdjustmentDays() {
        return this.isSetAdjustmentDays;
    }

    protected int adjustmentDays = 0;
    protected boolean isSetAdjustmentDays;
    /*
     * (non-Javadoc)
     * 
     * @see com.ixvalio.messages.structures.RelativeDate#getAdjustmentDays()
     */
    public int getAdjustmentDays() {
        return this.adjustmentDays;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ixvalio.messages.structures.RelativeDate#setAdjustmentDays(int)
     */
    public void setAdjustmentDays(int adjustmentDays) {
        this.adjustmentDays = adjustmentDays;
        this.isSetAdjustmentDays = true;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ixvalio.messages.structures.RelativeDate#isSetAdjustmentMilliSeconds()
     */
    public boolean isSetAdjustmentMilliSeconds() {
        return this.isSetAdjustmentMilliSeconds;
    }

    protected int adjustmentMilliSeconds = 0;
    protected boolean isSetAdjustmentMilliSeconds;
    /*
     * (non-Javadoc)
     * 
     * @see com.ixvalio.messages.structures.RelativeDate#getAdjustmentMilliSeconds()
     */
    public int getAdjustmentMilliSeconds() {
        return this.adjustmentMilliSeconds;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ixvalio.messages.structures.RelativeDate#setAdjustmentMilliSeconds(int)
     */
    public void setAdjustmentMilliSeconds(int adjustmentMilliSeconds) {
        this.adjustmentMilliSeconds = adjustmentMilliSeconds;
        this.isSetAdjustmentMilliSeconds = true;
    }

    public short getCodecType() {
        return 20;
    }

    /**
     * Creates a new <code>RelativeDateBean</code> instance with default values for each field.
     * <p>
     * It may not generate valid instances since some fields may have mandatory private fields.
     * </p>
     * 
     * @return a new <code>RelativeDateBean</code> instance.
     */
    public static RelativeDateBean createDefault() {
        // Nothing is set, so toString on this value shows only the class name and the custom
        // fields text.
        RelativeDateBean value = new RelativeDateBean();

        return value;
    }
}
