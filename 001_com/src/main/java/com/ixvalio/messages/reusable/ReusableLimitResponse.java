/*
 * Holds a limit response message: a nullable quantity and a security definition, each with an
 * is-set flag, on top of inherited custom fields. Quantity keeps two flags, one for whether it was
 * set and one for whether it reads as null, so it can be set explicitly to null. toString relies
 * on both flags to print either "quantity: null" or the value's niceString form.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.structures.LimitResponse;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.st.common.data.ScaledDecimal;

public class ReusableLimitResponse extends ReusableCustomField implements LimitResponse
{
    /**
     * Marks quantity as unset and null, then replaces the Quantity object that is currently held,
     * which may be one a caller passed to setQuantity, by a fresh placeholder.
     */
    public void recycle()
    {
        super.recycle();
        this.isSetQuantity = false;
        this.isQuantityNull = true;
        this.quantity = Quantity.createQuantity(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));
        this.isSetSecurityDefinition = false;
    }

    private boolean isSetQuantity;
    public boolean isSetQuantity()
    {
        return this.isSetQuantity;
    }
    /**
     * Starts true, so getQuantity returns null until setQuantity receives a non-null value, even
     * though a Quantity object already sits in the field.
     */
    private boolean isQuantityNull = true;
    protected Quantity quantity = Quantity.createQuantity(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));
    public Quantity getQuantity()
    {
        return this.isQuantityNull ? null : quantity;
    }
    public void setQuantity(Quantity value)
    {
        // Passing null keeps the old object in quantity but hides it from getQuantity. Both
        // branches mark the field as set.
        if (value == null) {
            this.isQuantityNull = true;
        } else {
            quantity = value;
            this.isQuantityNull = false;
        }
        this.isSetQuantity = true;
    }

    private boolean isSetSecurityDefinition;
    public boolean isSetSecurityDefinition()
    {
        return this.isSetSecurityDefinition;
    }
    protected final ReusableSecurityDefinition securityDefinition = new ReusableSecurityDefinition();
    public SecurityDefinition getSecurityDefinition()
    {
        return securityDefinition;
    }
    // Only marks the field as set; the given value is not stored.
    public void setSecurityDefinition(SecurityDefinition value)
    {
        this.isSetSecurityDefinition = true;
    }

    public ReusableLimitResponse clone()
    {
        return this;
    }

    public String toString()
    {
        return toString(this);
    }

    /**
     * Produces text such as "[ReusableLimitResponse|securityDefinition: s, quantity: null"
     * followed by the custom-fields text and "]". Quantity is printed through niceString, and the
     * null check is needed because the flag can be set while getQuantity returns null.
     */
    public static String toString(ReusableLimitResponse reusableLimitResponse)
    {
        StringBuilder sb = new StringBuilder();
        sb.append('[');
        sb.append(reusableLimitResponse.getClass().getSimpleName());
        sb.append('|');
        boolean first = true;
        {
            if (reusableLimitResponse.isSetSecurityDefinition()) {
                if (!first) sb.append(", ");
                sb.append("securityDefinition");
                sb.append(": ");
                sb.append(reusableLimitResponse.getSecurityDefinition());
                first = false;
            }
        }
        {
            if (reusableLimitResponse.isSetQuantity()) {
                if (!first) sb.append(", ");
                sb.append("quantity");
                sb.append(": ");
                if (reusableLimitResponse.getQuantity() == null)
                    sb.append("null");
                else
                    sb.append(reusableLimitResponse.getQuantity().niceString());
                first = false;
            }
        }
        sb.append(customFieldsToString(reusableLimitResponse.getCustomFields()));
        sb.append(']');
        return sb.toString();
    }
    public short getCodecType() {
        return 36;
    }
}
