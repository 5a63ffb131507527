package com.ixvalio.messages;

import java.util.Map;
import java.util.Set;

/**
 * ST is a group of objects which support basic operations such as settings and
 * getting attribute values and querying these attributes. The attributes could
 * be of two types primitive or bag of elements. The bag-of-elements attribute
 * or simply a bag can contain only one element of specific type. In our case
 * this is MessageCollection. If the attribute is not a bag of elements then it
 * is considered to be primitive which could be accessed directly by the
 * caller(user).
 */
public interface StructureInterface extends MessageElement
{
    /**
     * Sets a custom field object.
     * 
     * @param name
     *            the field name
     * @param value
     *            the field value
     */
    void setCustomField(String name, Object value)
        throws IllegalArgumentException;

    /**
     * In case the value is null it will be removed otherwise same as
     * setCustomField
     * 
     * @param name
     * @param value
     */
    void forceCustomField(String name, Object value)
        throws IllegalArgumentException;

    /**
     * Gets the object corresponding to the field name
     * 
     * @param name
     *            the field name
     * @return the object corresponding to the field name, or null if no object
     */
    Object getCustomField(String name);

    /**
     * Checks if this structure has custom fields
     * 
     * @return true if this structure has some custom fields
     */
    boolean hasCustomFields();

    /**
     * Checks if a custom field with this name exists
     *
     * @param name
     *            the field name
     * @return if the name matches an existing custom field
     */
    boolean hasCustomField(String name);

    /**
     * Gets the structure custom fields.
     * 
     * @return the a set of the structure custom fields
     */
    Set<Map.Entry<String, Object>> getCustomFields();

    /**
     * Tells if a field name belongs to this structure
     * 
     * @param name
     *            the field name
     * @return if a field name belongs to this structure
     */
    boolean isCustomField(String name);

    /**
     * Copies all custom fields from the given structure
     */
    void copyCustomFieldsFrom(StructureInterface source);

    /**
     * Clears all custom fields
     */
    void clearCustomFields();
}
