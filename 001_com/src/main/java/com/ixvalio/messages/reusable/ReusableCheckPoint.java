/*
 * Holds a named checkpoint with a long time, each paired with a private isSet flag that its setter
 * raises and recycle() lowers; toString() prints only flagged fields, and clone() rebuilds a copy
 * through the setters.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.structures.CheckPoint;

public class ReusableCheckPoint extends ReusableCustomField implements CheckPoint {

    @Override
    public void recycle() {
        super.recycle();
        isSetCheckPointName = false;
        checkPointName = null;
        isSetTime = false;
        // Zero is also what setTime(0) stores, so only isSetTime tells an explicit 0 from a reset
        // value.
        time = 0L;
    }

    public boolean isSetCheckPointName() {
        return isSetCheckPointName;
    }

    private boolean isSetCheckPointName;
    protected String checkPointName = null;

    public boolean isSetTime() {
        return isSetTime;
    }

    private boolean isSetTime;
    protected long time = 0L;

    /**
     * Return the value associated with the column: CheckPointName.
     */
    public String getCheckPointName() {
        return checkPointName;
    }

    /**
     * sets the value associated with the column: CheckPointName
     */
    public void setCheckPointName(String value) {
        this.checkPointName = value;
        this.isSetCheckPointName = true;
    }

    /**
     * Return the value associated with the column: Time.
     */
    public long getTime() {
        return time;
    }

    /**
     * sets the value associated with the column: Time
     */
    public void setTime(long value) {
        this.time = value;
        this.isSetTime = true;
    }

    /** {@inheritDoc} */
    @Override
    public ReusableCheckPoint clone() {
        // Returns a new instance holding a copy of the name, time and custom fields.
        ReusableCheckPoint copy = new ReusableCheckPoint();
        copy.copyCustomFieldsFrom(this);
        // Setters run only for flagged fields, so in the copy the unset fields keep their defaults
        // and their flags stay false, matching the original.
        if (isSetCheckPointName) {
            copy.setCheckPointName(checkPointName);
        }
        if (isSetTime) {
            copy.setTime(time);
        }
        return copy;
    }

    /** {@inheritDoc} */
    @Override
    public String toString() {
        return toString(this);
    }

    public static String toString(ReusableCheckPoint reusableCheckPoint) {
        StringBuilder sb = new StringBuilder();
        sb.append('[');
        sb.append(reusableCheckPoint.getClass().getSimpleName());
        sb.append('|');
        boolean first = true;
        // No entry is printed unconditionally, so the first flagged field gets no ", " prefix.
        // With name "a" and time 5 the result is "[ReusableCheckPoint|checkPointName: a, time: 5"
        // followed by the custom fields and "]"; with nothing set it is "[ReusableCheckPoint|"
        // followed by the custom fields and "]".
        if (reusableCheckPoint.isSetCheckPointName()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("checkPointName");
            sb.append(": ");
            sb.append(reusableCheckPoint.getCheckPointName());
            first = false;
        }
        if (reusableCheckPoint.isSetTime()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("time");
            sb.append(": ");
            sb.append(reusableCheckPoint.getTime());
            first = false;
        }
        sb.append(customFieldsToString(reusableCheckPoint.getCustomFields()));
        sb.append(']');
        return sb.toString();
    }

    /** {@inheritDoc} */
    @Override
    public short getCodecType() {
        return 320;
    }

}
