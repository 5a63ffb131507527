/*
 * Holds a decimal value as a ScaledDecimal in a message field with codec type 217. Instances come
 * from the static creators, which take a string, a byte array or an existing ScaledDecimal, or
 * from the shared constants. Arithmetic, comparison, equality, hashing and ordering all pass
 * straight through to the wrapped value. Each arithmetic method wraps its result in a new
 * DoubleField and leaves the receiver's final _VALUE reference unchanged.
 */
package com.ixvalio.messages.fields;

import com.ixvalio.messages.AbstractField;
import com.ixvalio.st.common.data.ScaledDecimal;

public class DoubleField
    extends AbstractField
    implements Comparable<DoubleField> {       

    private static final long serialVersionUID = 10275539472837495L;
    public static final short DoubleField_CODEC_TYPE = 217;      

    /**
     * Stores the value as given, with no null check; outside the package and subclasses, instances
     * come from the createDoubleField methods.
     */
    protected DoubleField(final ScaledDecimal researchValue) {
        this._VALUE = researchValue;
    }    
    
    public short getCodecType() {
        return DoubleField_CODEC_TYPE;
    }    

     /**
      * Hashes the same wrapped value that equals compares, so fields that are equal land in the
      * same hash bucket.
      */
     public int hashCode() {
        return _VALUE.hashCode();
    }
  
    
    public boolean equals(Object o) {
        
        if (this == o) return true;       
       
        if (o instanceof DoubleField) {
      
            final DoubleField other = (DoubleField)o;
        
            return _VALUE.equals(other._VALUE);
            
        }
        
        return false;
    }          
    
    /**
     * Returns the receiver itself rather than a copy, so a clone shares the final _VALUE
     * reference.
     */
    public DoubleField clone() {                                
         
        return  this;    
        
    }
    
    // -- Static instance creators
    
    public static DoubleField createDoubleField(String data) {
    
        return new DoubleField(ScaledDecimal.createScaledDecimal(data));
    }
    
    public static DoubleField createDoubleField(ScaledDecimal aValue) {
    
        return new DoubleField(aValue);
    }
    
    
    public static DoubleField createDoubleField(byte[] data) {
    
        return new DoubleField(ScaledDecimal.createScaledDecimal(data));
    }
    
    /**
     * These shared instances are built while the class initializes and are returned as-is by calls
     * such as abs and min.
     */
    public static final DoubleField MIN_VALUE = new DoubleField(ScaledDecimal.MIN_VALUE);    
    public static final DoubleField MAX_VALUE = new DoubleField(ScaledDecimal.MAX_VALUE);    
    public static final DoubleField POSITIVE_INFINITY = new DoubleField(ScaledDecimal.POSITIVE_INFINITY);
    public static final DoubleField NEGATIVE_INFINITY = new DoubleField(ScaledDecimal.NEGATIVE_INFINITY);
    public static final DoubleField ZERO = new DoubleField(ScaledDecimal.ZERO);
    
    
    // -- Object variables

    protected final ScaledDecimal _VALUE;
  
     
    
    public DoubleField addDoubleField(final DoubleField d){
        return new DoubleField(_VALUE.add(d.getValueAsScaledDecimal()));
    }
    
    public DoubleField substractDoubleField(final DoubleField d){
        return new DoubleField(_VALUE.substract(d.getValueAsScaledDecimal()));
    }

    /**
     * Multiply and divide take a raw ScaledDecimal operand, while add and substract take another
     * DoubleField.
     */
    public DoubleField multiplyDoubleField(final ScaledDecimal d){
        return new DoubleField(_VALUE.multiply(d));
    }

    public DoubleField divideDoubleField(final ScaledDecimal d){
        return new DoubleField(_VALUE.divide(d));
    }
    
    public boolean greaterThan(final DoubleField value) {
        
        return _VALUE.greaterThan(value.getValueAsScaledDecimal());
    }
    
    public boolean greaterThanOrEquals(final DoubleField value) {
        
        return _VALUE.greaterThanOrEquals(value.getValueAsScaledDecimal());
    }
    
    public boolean lesserThan(final DoubleField value) {
        
        return _VALUE.lesserThan(value.getValueAsScaledDecimal());
    }
    
    public boolean lesserThanOrEquals(final DoubleField value) {
        
        return _VALUE.lesserThanOrEquals(value.getValueAsScaledDecimal());
    }
	
	public int compareTo(final DoubleField value) {
        
        return _VALUE.compareTo(value.getValueAsScaledDecimal());
    }
    
     public boolean greaterThanZero() {
        
        return _VALUE.greaterThanZero();
    }
    
    public boolean lesserThanZero() {
        
        return _VALUE.lesserThanZero();
    } 
    
    public boolean equalsToZero() {
        
        return _VALUE.equalsToZero();
    }
    
    /**
     * When the values are equal, lesserThan is false and d2 is returned; min(1, 1) gives the
     * second argument.
     */
    public static DoubleField min(final DoubleField d1, final DoubleField d2){
    
        return (d1.lesserThan(d2)) ? d1 : d2;
    }
    
     
    /**
     * On a tie greaterThan is false, so d2 is returned, the same tie rule as min.
     */
    public static DoubleField max(final DoubleField d1, final DoubleField d2){
    
        return (d1.greaterThan(d2)) ? d1 : d2;
    }

    
    /**
     * A non-negative value returns this without allocating. A value such as -2.5 yields a new
     * field that wraps _VALUE.abs().
     */
    public DoubleField abs() {
      
        if (_VALUE.lesserThanZero()) {
            
            return new DoubleField(_VALUE.abs());
        }
        else {
            
            return this;
        }
        
    }

    
    public Object getValueAsObject() {
      
        return _VALUE;      
    }

   
    public String toString() {
      
        return _VALUE.toString();      
    }
    
    public String niceString() {      
      
        return _VALUE.niceString();      
    }    

    /**
     * Converts through doubleValue to a primitive; getValueAsScaledDecimal returns the wrapped
     * object itself.
     */
    public double getValue() {
        return _VALUE.doubleValue();
    }
    
    public ScaledDecimal getValueAsScaledDecimal() {
        return _VALUE;
    }            
}
