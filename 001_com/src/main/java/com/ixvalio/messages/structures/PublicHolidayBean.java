/*
 * Holds a public holiday record as a mutable bean with an ID, a date, a name and a currency. Each
 * of these has an isSet flag raised by its setter. It carries no routing component. clone, equals,
 * hashCode and toString all walk the same four fields in the same order. Equality and hashing use
 * values only, while toString uses the flags. createDefault returns an empty bean with every field
 * null and unset.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.PublicHolidayID;
import com.ixvalio.messages.fields.STCurrency;

/**
 * Holiday date.
 */
 public class PublicHolidayBean extends AbstractStructure implements PublicHoliday {
    private static final long serialVersionUID = 10275539472837495L;
    
    
    /**
     * All four values are passed to the clone by reference through the setters, which raise the
     * clone's flags. Nothing is deep-copied here. Null fields are skipped, leaving whatever
     * super.clone produced for them.
     */
    public PublicHolidayBean clone() {
        PublicHolidayBean ret = (PublicHolidayBean) super.clone();
        if (publicHolidayID != null) {
            ret.setPublicHolidayID(publicHolidayID);
        }
        
        if (date != null) {
            ret.setDate(date);
        }
        
        if (name != null) {
            ret.setName(name);
        }
        
        if (currency != null) {
            ret.setCurrency(currency);
        }
        
        return ret;
    }
    
    /**
     * Accepts any PublicHoliday implementation and reads it through its getters. Each of the four
     * fields must be both null or equal by equals. The isSet flags and custom fields are not
     * compared, so a name set to null equals a name never set.
     */
    @Override
    public boolean equals(Object rhs) {
        if (this == rhs) {
            return true;
        }
        
        if (!(rhs instanceof PublicHoliday)) {
            return false;
        }
        
        final PublicHoliday other = (PublicHoliday) rhs;
        
        
        if (this.publicHolidayID == null)
        {
         if (other.getPublicHolidayID() != null)
            return false;
        } else if (!this.publicHolidayID.equals (other.getPublicHolidayID())) { 
            return false;
        }
        if (this.date == null)
        {
         if (other.getDate() != null)
            return false;
        } else if (!this.date.equals (other.getDate())) { 
            return false;
        }
        if (this.name == null)
        {
         if (other.getName() != null)
            return false;
        } else if (!this.name.equals (other.getName())) { 
            return false;
        }
        if (this.currency == null)
        {
         if (other.getCurrency() != null)
            return false;
        } else if (!this.currency.equals (other.getCurrency())) { 
            return false;
        }
        
        return true;
    }
    
    /**
     * The superclass hash plus each non-null field's hash, with wrapping int addition. For
     * example, a super hash of 2, a date hash of 40 and a name hash of 100, with the ID and
     * currency null, gives 142.
     */
    @Override
    public int hashCode() {
        int result = 0;
        result += super.hashCode();
        if (this.publicHolidayID != null)
            result += this.publicHolidayID.hashCode();
        if (this.date != null)
            result += this.date.hashCode();
        if (this.name != null)
            result += this.name.hashCode();
        if (this.currency != null)
            result += this.currency.hashCode();
        return result;
    }
    
    public String toString() {
        return toString(this);
    }

    /**
     * No field is printed unconditionally, so isFirst decides whether the first printed field gets
     * a separator. With only name N and currency C set, the output is [PublicHolidayBean|name: N,
     * currency: C followed by the custom-fields text and ]. With nothing set, only the class name,
     * the custom-fields text and the brackets remain.
     */
    static public String toString(PublicHoliday publicHoliday) {
        final StringBuilder builder = new StringBuilder();
        builder.append('[').append(publicHoliday.getClass().getSimpleName()).append('|');

        boolean isFirst = true;
        if (publicHoliday.isSetPublicHolidayID()) {
            if (!isFirst) {
                builder.append(", ");
            }
            else{
                isFirst = false;
            }
            builder.append("publicHolidayID").append(": ").append(publicHoliday.getPublicHolidayID());
        }
        if (publicHoliday.isSetDate()) {
            if (!isFirst) {
                builder.append(", ");
            }
            else{
                isFirst = false;
            }
            builder.append("date").append(": ").append(publicHoliday.getDate());
        }
        if (publicHoliday.isSetName()) {
            if (!isFirst) {
                builder.append(", ");
            }
            else{
                isFirst = false;
            }
            builder.append("name").append(": ").append(publicHoliday.getName());
        }
        if (publicHoliday.isSetCurrency()) {
            if (!isFirst) {
                builder.append(", ");
            }
            else{
                isFirst = false;
            }
            builder.append("currency").append(": ").append(publicHoliday.getCurrency());
        }
        builder.append(AbstractStructure.customFieldsToString(publicHoliday.getCustomFields()));
        builder.append(']');

        return builder.toString();
    }

    public boolean isSetPublicHolidayID() {
        return isSetPublicHolidayID;
    }
    public PublicHolidayID getPublicHolidayID() {
        return publicHolidayID;
    }
     public void setPublicHolidayID(PublicHolidayID publicHolidayID) {
        this.publicHolidayID = publicHolidayID;
        isSetPublicHolidayID = true;
    }
    /**
     * Becomes true on setPublicHolidayID, including a call with null, and nothing here resets it.
     * The other three flags below follow the same rule.
     */
    protected boolean isSetPublicHolidayID;
    protected PublicHolidayID publicHolidayID = null;
    public boolean isSetDate() {
        return isSetDate;
    }
    public DateField getDate() {
        return date;
    }
     public void setDate(DateField date) {
        this.date = date;
        isSetDate = true;
    }
    protected boolean isSetDate;
    protected DateField date = null;
    public boolean isSetName() {
        return isSetName;
    }
    public String getName() {
        return name;
    }
     public void setName(String name) {
        this.name = name;
        isSetName = true;
    }
    protected boolean isSetName;
    protected String name = null;
    public boolean isSetCurrency() {
        return isSetCurrency;
    }
    public STCurrency getCurrency() {
        return currency;
    }
     public void setCurrency(STCurrency currency) {
        this.currency = currency;
        isSetCurrency = true;
    }
    protected boolean isSetCurrency;
    protected STCurrency currency = null;
    /**
     * Gets type of current class for codec to know how to serialise the class.
     * @return Type of current class.
     */
    public short getCodecType() {
        // The constant comes from the PublicHoliday interface, so the bean and the interface
        // report the same code.
        return PublicHoliday_CODEC_TYPE;
    }
    /**
     * Constructs a default POJO for this message type.
     *
     * @return POJO for this message type.
     */
    public static PublicHolidayBean createDefault() {
        // Every field is left null with its flag false. There is no component to prepare.
        return new PublicHolidayBean();
    }
    
}
