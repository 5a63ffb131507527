package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;
import com.ixvalio.messages.fields.UserID;

/**
 * Structure containing specific information for a "remote execution".</p>
 *
 */
public class RemoteInformationBean extends AbstractStructure implements RemoteInformation {

    /**
     * Serialization identifier; changing it breaks reading streams written with the current value.
     */
    private static final long serialVersionUID = 10275539472837495L;

    /**
     * execAuthority is re-applied through its setter so the copy's set flag is raised. The UserID
     * reference is shared, not copied.
     */
    public RemoteInformationBean clone() {
        RemoteInformationBean cloned = (RemoteInformationBean)super.clone();

        // Keyed on a non-null value, so an authority explicitly set to null leaves the copy unset.
        if (this.execAuthority!=null) cloned.setExecAuthority(this.execAuthority);
        return cloned;
    }

    /**
     * Compares against any RemoteInformation implementation through its getter. Set flags and
     * custom fields are not compared.
     */
    public boolean equals(Object obj) {
        if (this==obj) return true;

        if (!(obj instanceof RemoteInformation)) return false;

        RemoteInformation other = (RemoteInformation)obj;

        // Two null authorities are equal. A null on only one side makes the objects unequal.
        if (this.execAuthority==null) {
            if (other.getExecAuthority()!=null) return false;
        } else {
            if (!this.execAuthority.equals(other.getExecAuthority())) { return false; }
        }
        return true;
    }

    /**
     * The super hash plus the authority hash; a null authority contributes nothing.
     */
    public int hashCode() {
        int result = 0;

        result += super.hashCode();

        if (this.execAuthority!=null) result += this.execAuthority.hashCode();
        return result;
    }

    public String toString() {
        return toString(this);
    }

    /**
     * Return a String representation of the specified Remote Information.
     * 
     * @param remoteInformation the Remote Information to represent
     * @return a String representing all the set fields of the given Remote Information
     */
    public static String toString(RemoteInformation remoteInformation) {
        // Lists execAuthority only when its flag is set, then the custom fields.
        StringBuilder sb = new StringBuilder();
        sb.append('[');
        sb.append(remoteInformation.getClass().getSimpleName());
        sb.append('|');
        boolean first = true;

        if (remoteInformation.isSetExecAuthority()) {
            if (!first) sb.append(", ");
            sb.append("execAuthority");
            sb.append(": ");
            sb.append(remoteInformation.getExecAuthority());
            first = false;
        }
        sb.append(AbstractStructure.customFieldsToString(remoteInformation.getCustomFields()));
        sb.append(']');
        return sb.toString();
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ixvalio.messages.structures.RemoteInformation#isSetExecAuthority()
     */
    public boolean isSetExecAuthority() {
        return this.isSetExecAuthority;
    }

    /**
     * Null until set. The flag lets an explicit null still count as set.
     */
    protected UserID execAuthority = null;
    protected boolean isSetExecAuthority;
    /*
     * (non-Javadoc)
     * 
     * @see com.ixvalio.messages.structures.RemoteInformation#getExecAuthority()
     */
    public UserID getExecAuthority() {
        return this.execAuthority;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ixvalio.messages.structures.RemoteInformation#setExecAuthority(UserID)
     */
    public void setExecAuthority(UserID execAuthority) {
        this.execAuthority = execAuthority;
        this.isSetExecAuthority = true;
    }

    /**
     * Returns the interface constant, so encoding and the interface stay in step.
     */
    public short getCodecType() {
        return RemoteInformation_CODEC_TYPE;
    }

    /**
     * Creates a new <code>RemoteInformationBean</code> instance with default values for each field.
     * <p>
     * It may not generate valid instances since some fields may have mandatory private fields.
     * </p>
     * 
     * @return a new <code>RemoteInformationBean</code> instance.
     */
    public static RemoteInformationBean createDefault() {
        // Returns an instance with no field set.
        RemoteInformationBean value = new RemoteInformationBean();

        return value;
    }

}
