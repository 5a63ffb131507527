/*
 * Implements the date structure as a mutable bean in which each field pairs a value with an is-set
 * flag that its setter raises. Equality compares the two stored values, hashing sums their hashes,
 * and toString prints only the fields whose flag is set. createDefault fills only the maturity.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;
import com.ixvalio.messages.fields.DateField;

public class AbsoluteDateBean extends AbstractStructure implements AbsoluteDate {


    private static final long serialVersionUID = 10275539472837495L;



    public AbsoluteDateBean clone() {
        AbsoluteDateBean cloned = (AbsoluteDateBean)super.clone();


        // The date value is handed over by reference, while the maturity below is cloned; a null
        // field is skipped, so its setter is not called on the copy.
        if (value != null)
            cloned.setValue(value);
        if (maturity != null)
            cloned.setMaturity(maturity.clone());

        return cloned;
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;

        // Accepts any AbsoluteDate implementation and compares through its getters, so a bean can
        // equal another implementation with the same value and maturity; is-set flags are not
        // compared.
        if (!(obj instanceof AbsoluteDate))
            return false;

        AbsoluteDate other = (AbsoluteDate) obj;




        if (this.value == null) {
            if (other.getValue() != null)
                return false;
        } else if (!this.value.equals(other.getValue())) {
            return false;
        }

        if (this.maturity == null) {
            if (other.getMaturity() != null)
                return false;
        } else if (!this.maturity.equals(other.getMaturity())) {
            return false;
        }




        return true;

    }



    @Override
    public int hashCode() {
        int result = 0;

        // The result is the superclass hash plus the hash of each non-null field, so a null field
        // adds zero.
        result += super.hashCode();



        if (value != null)
            result += value.hashCode();

        if (maturity != null)
            result += maturity.hashCode();


        return result;
    }


    @Override
    public String toString() {
        return toString(this);
    }


    public static String toString(AbsoluteDate absoluteDate) {
        StringBuilder sb = new StringBuilder();

        sb.append('[');
        sb.append(absoluteDate.getClass().getSimpleName());
        sb.append('|');

        // first decides whether a separator is needed; with both flags set the output reads
        // [AbsoluteDateBean|value: ..., maturity: ...] followed by the custom fields.
        boolean first = true;


        if (absoluteDate.isSetValue()) {
            if (!first)
                sb.append(", ");

            sb.append("value");
            sb.append(": ");
            sb.append(absoluteDate.getValue());
            first = false;
        }

        if (absoluteDate.isSetMaturity()) {
            if (!first)
                sb.append(", ");

            sb.append("maturity");
            sb.append(": ");
            sb.append(absoluteDate.getMaturity());
            first = false;
        }


        sb.append(customFieldsToString(absoluteDate.getCustomFields()));

        sb.append(']');
        return sb.toString();
    }


    protected boolean isSetValue;

    public boolean isSetValue() {
        return isSetValue;
    }

    protected DateField value = null;

    public DateField getValue() {
        return value;
    }

    /**
     * Passing null still marks the field as set, so toString then prints value: null.
     */
    public void setValue(DateField value) {
        this.value = value;
        this.isSetValue = true;
    }





    protected boolean isSetMaturity;

    public boolean isSetMaturity() {
        return isSetMaturity;
    }

    protected RelativeDate maturity = null;

    public RelativeDate getMaturity() {
        return maturity;
    }

    public void setMaturity(RelativeDate maturity) {
        this.maturity = maturity;
        this.isSetMaturity = true;
    }





    public short getCodecType() {
        return AbsoluteDate_CODEC_TYPE;
    }



    /**
     * The value stays unset; only the maturity is filled, and setMaturity marks it as set.
     */
    public static AbsoluteDateBean createDefault() {
        AbsoluteDateBean value = new AbsoluteDateBean();



        value.setMaturity(RelativeDateBean.createDefault());


        return value;
    }

}
