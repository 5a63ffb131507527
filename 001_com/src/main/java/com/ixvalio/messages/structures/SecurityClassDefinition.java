/*
 * Contract for a structure describing a security class, with an optional name and an optional ID,
 * each behind a presence check, getter and setter; its bean reports codec type 5.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.StructureInterface;
import com.ixvalio.messages.fields.SecurityClassID;

public interface SecurityClassDefinition extends StructureInterface
{
	public static final short SecurityClassDefinition_CODEC_TYPE = 5;
    
	// returns a copy of this instance
    public SecurityClassDefinition clone();
    
        public boolean isSetSecurityClassName();
    public String getSecurityClassName();
    public void setSecurityClassName(final String securityClassName);
        public boolean isSetSecurityClassID();
    public SecurityClassID getSecurityClassID();
    public void setSecurityClassID(final SecurityClassID securityClassID);
    
}
