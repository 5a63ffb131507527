/*
 * Base for enum-like field types. It holds a name, a description and an ordinal, uses identity for
 * equality and hashes by ordinal. Subclasses supply the values and the lookup tables.
 */
package com.ixvalio.messages.fields;

import com.ixvalio.messages.AbstractField;

public abstract class EnumField
    extends AbstractField {
        
    private static final long serialVersionUID = 10275539472837495L;

    protected EnumField(String name, String desc, int anOrdinal) {
        
        _NAME = name;
        _DESC = desc;
        ordinal = anOrdinal;
    }        
    
    public String getDescription() {

        // A null or empty description falls back to the name, so toString always shows one of the
        // two.
        if (_DESC == null || _DESC.length() == 0) {
            
            return getName();
        }
        
        return _DESC;
    }
    
    public String getName() {
        
        return _NAME;
    }
    
    public final int ordinal() {
        
        return ordinal;
    }
    
    public String toString() {
        
        return getDescription();
    }
    
    public EnumField clone() {
        
        return this;
    }
    
    // -- Object variables

    protected final String _NAME;
    protected final String _DESC;    
    protected final int ordinal;    
    
    /**
     * Equality is identity only, so two distinct instances with the same name are never equal.
     */
    public boolean equals(Object o) {
        
        if (this == o) return true;
        
        return false;
    }                 
    
    @Override
    public int hashCode() {
        
        // Hashing by ordinal is consistent with identity equality, because the same object always
        // reports the same ordinal.
        return ordinal;
    }
}
