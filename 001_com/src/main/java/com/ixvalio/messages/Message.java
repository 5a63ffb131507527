package com.ixvalio.messages;

import com.ixvalio.messages.structures.MessageRouting;

/**
 * Is designed as an interface for all ST messages. Thus, all structures implement this interface. 
 * The only reference for the moment for this class is to check if the current object which passes as
 * an Object is an ST message or not
 */
public interface Message extends StructureInterface
{
    /**
     * Creates and returns new Message copied from this
     */
    public Message clone();
    
    /**
     * Routing accessors that every message exposes, whatever its structure type.
     */
    boolean isSetMessageRouting();
    MessageRouting getMessageRouting();
    void setMessageRouting(MessageRouting messageRouting);
    
}
