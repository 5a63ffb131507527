/*
 * Leg structure that adds no fields of its own to ReusableCustomField, so recycling and printing
 * rest on the inherited custom fields.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.structures.Leg;

public class ReusableLeg extends ReusableCustomField implements Leg {

    @Override
    public void recycle() {
        super.recycle();

    }

    @Override
    public ReusableLeg clone() {
        // Returns this same instance, not a copy, so callers share one object.
        return this;
    }

    @Override
    public String toString() {
        return toString(this);
    }

    /**
     * Builds text like [ReusableLeg|fields], using the runtime class's simple name.
     */
    public static String toString(ReusableLeg leg) {
        StringBuilder sb = new StringBuilder();
        sb.append('[');
        sb.append(leg.getClass().getSimpleName());
        sb.append('|');
        sb.append(customFieldsToString(leg.getCustomFields()));
        sb.append(']');
        return sb.toString();
    }

    @Override
    public short getCodecType() {
        return 1;
    }
}
