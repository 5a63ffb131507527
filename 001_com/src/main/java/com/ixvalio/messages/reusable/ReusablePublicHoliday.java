/*
 * Holds a public holiday's identifier, date, name and currency in one mutable object that recycle
 * clears so it can be filled again instead of being reallocated. Each setter stores its argument
 * and raises a matching isSet flag, and toString reads those flags to print only the fields that
 * were assigned. The date also keeps a separate null flag, so its DateField holder is never a null
 * reference while getDate can still report null. Custom fields held by ReusableCustomField are
 * appended to the text form.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.PublicHolidayID;
import com.ixvalio.messages.fields.STCurrency;
import com.ixvalio.messages.structures.PublicHoliday;

/**
 * Reusable implementation of {@link com.ixvalio.messages.structures.PublicHoliday PublicHoliday}
 */
public class ReusablePublicHoliday extends ReusableCustomField implements PublicHoliday {
    @Override
    public void recycle() {
        // Lets ReusableCustomField reset its own state before this class clears its fields.
        super.recycle();
        isSetPublicHolidayID = false;
        publicHolidayID = null;
        isSetDate = false;
        // isSetDate and isDateNull are separate flags: after recycle the date counts as not set
        // and also reads as null.
        isDateNull = true;
        // The DateField object, which may be the caller's, is replaced by one at the -1 sentinel;
        // getDate still returns null because isDateNull is true again.
        date = DateField.createDateField(-1L);
        isSetName = false;
        name = null;
        isSetCurrency = false;
        currency = null;
    }

    /**
     * Records only whether setPublicHolidayID was called since construction or recycle, even with
     * a null argument.
     */
    private boolean isSetPublicHolidayID;

    public boolean isSetPublicHolidayID() {
        return isSetPublicHolidayID;
    }

    protected PublicHolidayID publicHolidayID = null;

    public PublicHolidayID getPublicHolidayID() {
        return publicHolidayID;
    }

    public void setPublicHolidayID(final PublicHolidayID publicHolidayID) {
        this.publicHolidayID = publicHolidayID;
        isSetPublicHolidayID = true;
    }

    private boolean isSetDate;

    public boolean isSetDate() {
        return isSetDate;
    }

    /**
     * Starts true so a fresh object returns null from getDate although the field below already
     * holds the -1 placeholder.
     */
    private boolean isDateNull = true;
    protected DateField date = DateField.createDateField(-1L);

    public DateField getDate() {
        return (isDateNull) ? null : date;
    }

    /**
     * A null argument only flips the null flag and leaves the previous holder in place. For
     * example, setDate(d) then setDate(null) makes getDate return null, isSetDate return true, and
     * toString print "date: null".
     */
    public void setDate(final DateField date) {
        if (date == null) {
            isDateNull = true;
        } else {
            this.date = date;
            isDateNull = false;
        }
        isSetDate = true;
    }

    private boolean isSetName;

    public boolean isSetName() {
        return isSetName;
    }

    protected String name = null;

    public String getName() {
        return name;
    }

    public void setName(final String name) {
        this.name = name;
        isSetName = true;
    }

    private boolean isSetCurrency;

    public boolean isSetCurrency() {
        return isSetCurrency;
    }

    protected STCurrency currency = null;

    public STCurrency getCurrency() {
        return currency;
    }

    public void setCurrency(final STCurrency currency) {
        this.currency = currency;
        isSetCurrency = true;
    }

    @Override
    public ReusablePublicHoliday clone() {
        return this;
    }

    @Override
    public String toString() {
        return toString(this);
    }

    /**
     * Lists only fields whose isSet flag is true, in a fixed order, so a holiday with only a name
     * set gives "[ReusablePublicHoliday|name: X", then the custom-field text, then "]". The first
     * flag suppresses the comma before the first printed field.
     */
    public static String toString(final ReusablePublicHoliday publicHoliday) {
        final StringBuilder sb = new StringBuilder();
        sb.append('[');
        // getSimpleName reports the runtime class, so a subclass prints its own name here.
        sb.append(publicHoliday.getClass().getSimpleName());
        sb.append('|');
        boolean first = true;
        if (publicHoliday.isSetPublicHolidayID()) {
            if ( !first) sb.append(", ");
            sb.append("publicHolidayID");
            sb.append(": ");
            sb.append(publicHoliday.getPublicHolidayID());
            first = false;
        }
        if (publicHoliday.isSetDate()) {
            if ( !first) sb.append(", ");
            sb.append("date");
            sb.append(": ");
            sb.append(publicHoliday.getDate());
            first = false;
        }
        if (publicHoliday.isSetName()) {
            if ( !first) sb.append(", ");
            sb.append("name");
            sb.append(": ");
            sb.append(publicHoliday.getName());
            first = false;
        }
        if (publicHoliday.isSetCurrency()) {
            if ( !first) sb.append(", ");
            sb.append("currency");
            sb.append(": ");
            sb.append(publicHoliday.getCurrency());
            first = false;
        }
        sb.append(customFieldsToString(publicHoliday.getCustomFields()));
        sb.append(']');
        return sb.toString();
    }

    /**
     * The returned value is fixed and does not depend on any field contents.
     */
    public short getCodecType() {
        return 103;
    }

}
