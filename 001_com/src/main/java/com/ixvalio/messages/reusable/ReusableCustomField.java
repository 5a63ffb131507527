/*
 * Base for recyclable messages that keeps extra name/value pairs in a HashMap alongside each
 * subclass's typed fields. Subclasses call super.recycle() to empty the map, and their toString()
 * passes getCustomFields() to customFieldsToString.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.AbstractStructure;
import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.StructureInterface;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public abstract class ReusableCustomField implements StructureInterface, ReusableObject
{
    /**
     * Recycle this component.
     */
    public void recycle() { 
        if (customFields.size()  > 0) {
            customFields.clear();
        }
    }

    
    

    /**
     * Final, so the map instance is never replaced. recycle() and clearCustomFields() empty it in
     * place.
     */
    protected final Map<String, Object> customFields = new HashMap<String, Object>();

    @Override
    public void setCustomField(String name, Object field) throws IllegalArgumentException {
        customFields.put(name, field);
    }
            
    /**
     * Unlike setCustomField, a null field removes the name, so hasCustomField returns false
     * afterwards.
     */
    @Override
	public void forceCustomField(String name, Object field) throws IllegalArgumentException {
        if (field != null) {
            customFields.put(name, field);
        } else {
             customFields.remove(name);
        }
    }
    
    @Override
	public Object getCustomField(String name) {
        return customFields.get(name);
    }   
        
    @Override
	public boolean hasCustomFields() {
        return !customFields.isEmpty();
    }
    
    @Override
	public boolean hasCustomField(String name) {
        return customFields.containsKey(name);
    }
    
    /**
     * Returns the map's live entry view, not a copy, so later puts show up in it.
     */
    @Override
	public Set<Map.Entry<String, Object>> getCustomFields() {
        return customFields.entrySet();
    }
    
    @Override
	public boolean isCustomField(String name) {
        return customFields.containsKey(name);
    }
    
    /**
     * Merges rather than replaces. Names held here but absent from msg stay, names in both take
     * msg's value, and values are shared by reference.
     */
    @Override
	public void copyCustomFieldsFrom(StructureInterface msg) {
        Set<Map.Entry<String, Object>> msgCustomFields = msg.getCustomFields();
        if (msgCustomFields.size()  > 0) {
            for (Map.Entry<String, Object> customField : msgCustomFields) {
                customFields.put(customField.getKey(), customField.getValue());
            }
        }
    }
    
    @Override
	public void clearCustomFields() {
        if (customFields.size()  > 0) {
            customFields.clear();
        }
    }

    @Override
    public abstract MessageElement clone();
    
    public static String customFieldsToString(Set<Map.Entry<String, Object>> cfields){
        return AbstractStructure.customFieldsToString(cfields);
    }
}
