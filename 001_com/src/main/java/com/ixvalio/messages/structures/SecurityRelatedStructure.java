/*
 * Declares the shared contract for structures tied to a security: a covariant clone plus a get,
 * set and is-set accessor trio for a SecurityDefinition.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.StructureInterface;

/**
 * Common fields of a structure related to a security
 */
                     
public interface SecurityRelatedStructure extends StructureInterface
{
	SecurityRelatedStructure                               		clone								();
    //[ securityDefinition   
    boolean									isSetSecurityDefinition		();
    SecurityDefinition                            				getSecurityDefinition      	   	();
    void										  				setSecurityDefinition      	   	(SecurityDefinition						securityDefinition);
    
} //</interface>
