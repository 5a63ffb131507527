package com.ixvalio.messages;

import java.io.Serializable;

/**
 * 
 * Is designed as an interface for all elements which goes into ST messages
 */
public interface MessageElement extends Cloneable, Serializable
{
    
    /**
     * Type tag used by codecs; MessageCollection returns 0.
     */
    short getCodecType();
    
    MessageElement clone();
    
}
