/*
 * Mutable bean pairing a security class name with a security class ID, with codec type 5, matching
 * SecurityClassDefinition_CODEC_TYPE. Both fields are optional: a setter stores the value and
 * raises an isSet flag, and toString prints only the flagged fields. There is no routing part, so
 * createDefault returns an empty instance.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;
import com.ixvalio.messages.fields.SecurityClassID;

public class SecurityClassDefinitionBean extends AbstractStructure implements SecurityClassDefinition
{
    private static final long serialVersionUID = 10275539472837495L;

    @Override
    public SecurityClassDefinitionBean clone()
    {
        // Each non-null field is set again on the copy through its setter, which raises the copy's
        // flag. The same name string and ID reference are passed on.
        SecurityClassDefinitionBean cloned = (SecurityClassDefinitionBean) super.clone();
        if (this.securityClassName != null)
            cloned.setSecurityClassName(this.securityClassName);
        if (this.securityClassID != null)
            cloned.setSecurityClassID(this.securityClassID);
        return cloned;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        // Compares against the interface, so another implementation with the same values is equal.
        // Flags are ignored, and the name is compared with String.equals, which is case-sensitive.
        if (!(obj instanceof SecurityClassDefinition))
            return false;
        SecurityClassDefinition other = (SecurityClassDefinition) obj;
        if (this.securityClassName == null)
        {
            if (other.getSecurityClassName() != null)
                return false;
        }
        else if (!this.securityClassName.equals(other.getSecurityClassName()))
            return false;
        if (this.securityClassID == null)
        {
            if (other.getSecurityClassID() != null)
                return false;
        }
        else if (!this.securityClassID.equals(other.getSecurityClassID()))
            return false;
        return true;
    }

    @Override
    public int hashCode()
    {
        // The parent hash, plus the name's String hash and the ID's hash when present, summed with
        // int wraparound.
        int result = 0;
        result += super.hashCode();
        if (this.securityClassName != null)
            result += this.securityClassName.hashCode();
        if (this.securityClassID != null)
            result += this.securityClassID.hashCode();
        return result;
    }

    @Override
    public String toString()
    {
        return toString(this);
    }
    
    /** static helper to log structure */
    public static String toString(SecurityClassDefinition securityClassDefinition)
    {
        StringBuilder sb = new StringBuilder();
        sb.append('[');
        sb.append(securityClassDefinition.getClass().getSimpleName());
        sb.append('|');
        // With only the ID set, the output is "[SecurityClassDefinitionBean|securityClassID: ",
        // then the ID text, the custom-field text and "]", with no leading comma.
        boolean first = true;
        if(securityClassDefinition.isSetSecurityClassName()) {
        	if ( !first ) sb.append(", ");
        	sb.append("securityClassName");
        	sb.append(": ");
        	sb.append(securityClassDefinition.getSecurityClassName());
        	first = false;
        }
        if(securityClassDefinition.isSetSecurityClassID()) {
        	if ( !first ) sb.append(", ");
        	sb.append("securityClassID");
        	sb.append(": ");
        	sb.append(securityClassDefinition.getSecurityClassID());
        	first = false;
        }
        sb.append(customFieldsToString(securityClassDefinition.getCustomFields()));
        sb.append(']');
        return sb.toString();
    }
    /**
     * Raised only by setSecurityClassName and never lowered here.
     */
    protected boolean isSetSecurityClassName;

        /**
     * SecurityClassName IS NOT a mandatory field.
     *
     * @return true if field has been set, false otherwise.
     */
    @Override
    public boolean isSetSecurityClassName()
    {
        return isSetSecurityClassName;
    }

    protected String securityClassName = null;
        protected boolean isSetSecurityClassID;

        /**
     * SecurityClassID IS NOT a mandatory field.
     *
     * @return true if field has been set, false otherwise.
     */
    @Override
    public boolean isSetSecurityClassID()
    {
        return isSetSecurityClassID;
    }

    protected SecurityClassID securityClassID = null;
    
    
    /**
     * @return the SecurityClassName
     */
    @Override
    public String getSecurityClassName()
    {
    	return securityClassName;
    }
    /**
     * @param securityClassName the SecurityClassName to set
     */
    @Override
    public void setSecurityClassName(final String securityClassName)
    {
    	this.securityClassName = securityClassName;
    	// Raised even for a null name, so toString will then print "securityClassName: null".
    	this.isSetSecurityClassName = true;
    }
    /**
     * @return the SecurityClassID
     */
    @Override
    public SecurityClassID getSecurityClassID()
    {
    	return securityClassID;
    }
    /**
     * @param securityClassID the SecurityClassID to set
     */
    @Override
    public void setSecurityClassID(final SecurityClassID securityClassID)
    {
    	this.securityClassID = securityClassID;
    	this.isSetSecurityClassID = true;
    }
    
        /**
     * @return short 16 bit int codec type of the message
     */
    @Override
    public short getCodecType()
    {
    	// Same value as SecurityClassDefinition_CODEC_TYPE.
    	return 5;
    }
    
    public static SecurityClassDefinitionBean createDefault()
    {
    	// Both flags start false and both fields start null.
    	SecurityClassDefinitionBean value = new SecurityClassDefinitionBean();
        
        return value;
    }
}
