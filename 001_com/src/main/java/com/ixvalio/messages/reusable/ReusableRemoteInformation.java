/*
 * Holds one optional user ID for an execution authority in a reusable message object, with a flag
 * that the setter raises and recycle lowers. toString shows the ID only when it was set, followed
 * by the inherited custom fields, and clone returns the same object.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.RemoteInformation;

public class ReusableRemoteInformation extends com.ixvalio.messages.reusable.ReusableCustomField implements RemoteInformation {

    @Override
    public void recycle() {
        super.recycle();
        isSetExecAuthority = false;
        // Clearing both the flag and the value keeps a recycled instance from printing the
        // previous user.
        this.execAuthority = null;
    }

    private boolean isSetExecAuthority;
    public boolean isSetExecAuthority() {
        return this.isSetExecAuthority;
    }

    protected UserID execAuthority = null;
    public UserID getExecAuthority() {
        return this.execAuthority;
    }
    public void setExecAuthority(final UserID value) {
        execAuthority = value;
        isSetExecAuthority = true;
    }

    // returns this instance rather than a copy
    @Override
    public ReusableRemoteInformation clone() {
        return this;
    }

    public String toString() {
        return toString(this);
    }

    public static String toString(final ReusableRemoteInformation reusableRemoteInformation) {
        final StringBuilder sb = new StringBuilder();
        sb.append('[');
        sb.append(reusableRemoteInformation.getClass().getSimpleName());
        sb.append('|');

        boolean first = true;

        // When the field is unset, the output is just "[ReusableRemoteInformation|" followed by
        // the custom fields and "]".
        if (reusableRemoteInformation.isSetExecAuthority()) {
            if (!first) sb.append(", ");
            sb.append("execAuthority").append(": ").append(reusableRemoteInformation.getExecAuthority());
            first = false;
        }

        sb.append(customFieldsToString(reusableRemoteInformation.getCustomFields()));
        sb.append(']');

        return sb.toString();
    }

    @Override
    public short getCodecType() {
        return 8;
    }
}
