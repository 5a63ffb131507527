/*
 * Holds a string identifier in a message field with codec type 242. Equality and hashing compare
 * the string content, not identity, and clone returns the same instance.
 */
package com.ixvalio.messages.fields;

import com.ixvalio.messages.AbstractField;

public class ERListID
    extends AbstractField {

    private static final long serialVersionUID = 10275539472837495L;
    public static final short ERListID_CODEC_TYPE = 242;

    protected ERListID(final String researchValue) {
        this._VALUE = researchValue;
    }
    

    @Override
    public short getCodecType() {
        return ERListID_CODEC_TYPE;
    }    

    @Override
    public int hashCode() {
        return getValue().hashCode();
    }
  
    @Override
    public boolean equals(Object o) {
        
        if (this == o) return true;
        
       
        if (o instanceof ERListID) {
      
            final ERListID other = (ERListID)o;
        
            return getValue().equals(other.getValue());
            
        }
        
        return false;
    }
    
    @Override
    public ERListID clone() {                                
                 
        return  this;    
        
    }
    
    // -- Static instance creators
    
    public static ERListID createERListID(final String data) {
    
        // Rejects null with IllegalArgumentException, so instances built here always have a value
        // that hashCode and equals can dereference.
        if(data != null)
            return new ERListID(data);
        else 
            throw new IllegalArgumentException("Null value parameter");
    }
        
    
    // -- Object variables

    protected final String _VALUE;

    @Override
    public Object getValueAsObject() {
      
        return _VALUE;      
    }

    /**
     * Returns the raw string, which is the same object getValueAsObject returns.
     */
    @Override
    public String toString() {
      
        return getValue();      
    }

    public String getValue() {
        return _VALUE;
    }
}
