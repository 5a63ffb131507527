/*
 * Holds a security class, made up of a name and an ID with separate set flags, in a recyclable
 * object. Unlike the notification classes here, clone builds a separate instance. toString shows
 * only the flagged fields, followed by the custom fields.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.SecurityClassID;
import com.ixvalio.messages.structures.SecurityClassDefinition;

/**
 * Reusable implementation of {@link SecurityClassDefinition}.
 *
 * @see SecurityClassDefinition
 */
public class ReusableSecurityClassDefinition extends ReusableCustomField implements SecurityClassDefinition{
    /**
     * Each value has a flag because a name set to null must still read as set, while an untouched
     * name reads as unset.
     */
    private boolean isSetSecurityClassName = false;
    protected String securityClassName = null;
    private boolean isSetSecurityClassID = false;
    protected SecurityClassID securityClassID = null;

    @Override
    public void recycle() {
        super.recycle();
        isSetSecurityClassName = false;
        securityClassName = null;
        isSetSecurityClassID = false;
        securityClassID = null;
    }

    @Override
    public boolean isSetSecurityClassName(){
        return isSetSecurityClassName;
    }
    
    @Override
    public String getSecurityClassName() {
        return securityClassName;
    }

    @Override
    public void setSecurityClassName(String value) {
        this.securityClassName = value;
        this.isSetSecurityClassName = true;
    }
    @Override
    public boolean isSetSecurityClassID(){
        return isSetSecurityClassID;
    }
    
    @Override
    public SecurityClassID getSecurityClassID() {
        return securityClassID;
    }

    @Override
    public void setSecurityClassID(SecurityClassID value) {
        this.securityClassID = value;
        this.isSetSecurityClassID = true;
    }

    /**
     * Returns a new definition holding the same fields, flags and custom fields, so recycling or
     * changing one leaves the other alone.
     */
    @Override
    public ReusableSecurityClassDefinition clone(){
        final ReusableSecurityClassDefinition copy = new ReusableSecurityClassDefinition();
        // Custom fields are brought across through the base-class helper before this class's own
        // fields are assigned.
        copy.copyCustomFieldsFrom(this);
        copy.isSetSecurityClassName = isSetSecurityClassName;
        // The values are assigned by reference, so the copy holds the same SecurityClassID object
        // rather than a duplicate of it.
        copy.securityClassName = securityClassName;
        copy.isSetSecurityClassID = isSetSecurityClassID;
        copy.securityClassID = securityClassID;
        return copy;
    }

    @Override
    public String toString()    {
        return toString(this);
    }

    public static String toString(ReusableSecurityClassDefinition reusableSecurityClassDefinition)    {
        StringBuilder sb = new StringBuilder();
        sb.append('[')
          .append(reusableSecurityClassDefinition.getClass().getSimpleName())
          .append('|');
        boolean first = true;
        // With neither field flagged, the output is "[ReusableSecurityClassDefinition|", then the
        // custom-field text, then "]".
        if(reusableSecurityClassDefinition.isSetSecurityClassName()){
            if((!first)) sb.append(", ");
            sb.append("securityClassName").append(": ").append(reusableSecurityClassDefinition.getSecurityClassName());
            first = false;
        }
        if(reusableSecurityClassDefinition.isSetSecurityClassID()){
            if((!first)) sb.append(", ");
            sb.append("securityClassID").append(": ").append(reusableSecurityClassDefinition.getSecurityClassID());
            first = false;
        }
        sb.append(customFieldsToString(reusableSecurityClassDefinition.getCustomFields()));
        sb.append(']');
        return sb.toString();
    }

    @Override
    public short getCodecType() {
        // Returns a fixed codec identifier for this type, different from those of the other
        // classes here.
        return 5;
    }
}
