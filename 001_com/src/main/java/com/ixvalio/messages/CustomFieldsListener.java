package com.ixvalio.messages;

/**
 * <code>CustomFieldsListener</code> is the interface for the observer pattern which allows to 
 * be informed of the changes that took place for a given StructureInterface in terms of custom
 * fields
 */
public interface CustomFieldsListener
{
    
    /**
     * Called when setCustomField is called so there is some chance that this call might have failed.
     * The custom field will be set only if both name and the value are not null
     */
    public void onSetCustomField(String name, Object value);
    
    /**
     * Called when forceCustomField is called. Which makes a setCustomField, or a removeCustomField if the value is null
     */
    public void onForceCustomField(String name, Object value);

}
