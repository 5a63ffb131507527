package com.ixvalio.messages;

/**
 * FieldInterface is designed as an abstract representation of a single isolated value for a given property
 *
 */
public interface FieldInterface extends MessageElement
{
    /**
     * Returns the unwrapped value for this field.
     */
    Object getValueAsObject();
}
