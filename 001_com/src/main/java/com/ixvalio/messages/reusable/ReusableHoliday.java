/*
 * Holds a holiday entry as two optional strings, date and name. Each string is paired with a
 * presence flag that its setter raises and that recycle clears together with the value, so the
 * object can be reused. toString lists only the fields whose flags are set, then the base class's
 * custom fields.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.structures.Holiday;

public class ReusableHoliday extends ReusableCustomField implements Holiday {
/* ================================
   PROPERTY - date
   ================================ */
    
    @Override
    public void recycle() {
        // Base state is reset first. Both values then go back to null and both flags to false,
        // matching a new instance.
        super.recycle();
        this.isSetDate = false;
        this.date = null;
        this.isSetName = false;
        this.name = null;
    }
    
    private boolean isSetDate;

    @Override    
    public boolean isSetDate() {
        return isSetDate;
    }

    protected String date = null;

    @Override    
    public String getDate() {
        return date;
    }

    @Override
    public void setDate(String value) {
        date = value;
        // Setting null still marks the date as present.
        isSetDate = true;
    }
    
/* ================================
   PROPERTY - name
   ================================ */
    private boolean isSetName;

    @Override    
    public boolean isSetName() {
        return isSetName;
    }

    protected String name = null;

    @Override    
    public String getName() {
        return name;
    }

    @Override
    public void setName(String value) {
        name = value;
        // As with date, the flag is raised regardless of the value, so toString prints name: null
        // after setName(null).
        isSetName = true;
    }
    
    @Override
    public ReusableHoliday clone() {
        // Returns this instance itself, not a copy.
        return this;
    }

    @Override
    public String toString() {
        return toString(this);
    }

    /**
     * Returns a string representation of a Holiday.
     *
     * @param source the source instance
     * @return a string representation
     */
    public static String toString(ReusableHoliday source) {
        StringBuilder sb = new StringBuilder();
        sb.append('[');
        sb.append(source.getClass().getSimpleName());
        sb.append('|');
        boolean first = true;
        
        // No field is printed unconditionally, so with nothing set the output is just
        // [ReusableHoliday| followed by the custom fields text and the closing bracket. With only
        // name N set, it begins [ReusableHoliday|name: N.
        if (source.isSetDate()) {
            if (!first) sb.append(", ");
            sb.append("date");
            sb.append(": ");
            sb.append(source.getDate());
            first = false;
        }

        if (source.isSetName()) {
            if (!first) sb.append(", ");
            sb.append("name");
            sb.append(": ");
            sb.append(source.getName());
            first = false;
        }

        
        sb.append(customFieldsToString(source.getCustomFields()));
        sb.append(']');
        return sb.toString();
    }
    
    @Override
    public short getCodecType() {
        return 246;
    }
    
}
