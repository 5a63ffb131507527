/*
 * An abstract reusable base for structures that embed one security definition and no routing. The
 * definition is a final instance that is filled in place, and a flag records that it was set.
 * recycle() resets that instance rather than replacing it, and toString prints it only when it is
 * flagged.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.messages.structures.SecurityRelatedStructure;

/**
 * <code>SecurityRelatedStructure</code>
 */
public abstract class ReusableSecurityRelatedStructure extends ReusableCustomField implements SecurityRelatedStructure {

    /**
     * Calls super.recycle() for the inherited custom fields, then recycles the embedded definition
     * in place because the field is final.
     */
    @Override
    public void recycle() {
        super.recycle();
        this.isSetSecurityDefinition = false;
        this.securityDefinition.recycle();
    }
    
    private boolean isSetSecurityDefinition;    
    public boolean isSetSecurityDefinition() {
        return isSetSecurityDefinition;
    }
    /**
     * One definition per structure, created with the object and reused after each recycle; callers
     * write into the returned instance.
     */
    protected final ReusableSecurityDefinition securityDefinition = new ReusableSecurityDefinition();    
    public SecurityDefinition getSecurityDefinition() {
        return securityDefinition;
    }
    public void setSecurityDefinition(SecurityDefinition value) {
        // the definition lives in the reusable final field; only the flag is set
        isSetSecurityDefinition = true;
    }
    
    

    @Override
    public ReusableSecurityRelatedStructure clone() {
        return this;
    }

    @Override
    public String toString() {
        return toString(this);
    }

    /**
     * There is no routing here, so the first flagged field has no leading comma. Example:
     * "[Sub|securityDefinition: D]" followed by the custom-field text, or only the custom-field
     * text when the definition is unflagged.
     */
    static public String toString(ReusableSecurityRelatedStructure reusableSecurityRelatedStructure) {
        final StringBuilder sb = new StringBuilder();
        sb.append('[').append(reusableSecurityRelatedStructure.getClass().getSimpleName()).append('|');
        boolean first = true;
        if (reusableSecurityRelatedStructure.isSetSecurityDefinition()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("securityDefinition").append(": ").append(String.valueOf(reusableSecurityRelatedStructure.getSecurityDefinition()));
            first = false;
        }
        sb.append(customFieldsToString(reusableSecurityRelatedStructure.getCustomFields()));
        sb.append(']');
        return sb.toString();
    }

}
