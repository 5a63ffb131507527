package com.ixvalio.messages.fields;

import com.ixvalio.messages.AbstractField;
import com.ixvalio.st.common.data.ScaledDecimal;

/**
 * An immutable wrapper around ScaledDecimal. Arithmetic returns new instances, and equality,
 * hashing and ordering delegate to the wrapped value.
 */
public class DiscretionOffsetValue extends AbstractField implements Comparable<DiscretionOffsetValue> {

private static final long serialVersionUID = 10275539472837495L;

public static final short DiscretionOffsetValue_CODEC_TYPE = 231;

@Override
public  short getCodecType() {
return DiscretionOffsetValue_CODEC_TYPE;
}


/**
* hides constructor from public access.
*
* @param aValueToSet value to set on this field.
*/
 protected DiscretionOffsetValue(ScaledDecimal aValueToSet){
// The argument is stored as given. A null here makes hashCode, equals and the arithmetic methods
// throw NullPointerException.
_VALUE = aValueToSet;
}
//-------------------------------------------------------------------------------------------------------------------------------
/**
* calculates hash code for the underlying value.
*
* @return hash code for underlying value of 'this'.
*/
@Override
public int hashCode() {
return this._VALUE.hashCode();
}
//-------------------------------------------------------------------------------------------------------------------------------
/**
* Compares component wise.  Only if they are of the same type and share the same value 
 * are they considered equal.
*
* @return true if components are equal.
*/
public boolean equals(final Object obj) {
// Null and other types are unequal. Equality follows ScaledDecimal.equals, not compareTo.
boolean result=false;
if (obj != null) {
if (this == obj) {
result=true;
}
else {
if( obj instanceof DiscretionOffsetValue ) {
DiscretionOffsetValue field = (DiscretionOffsetValue) obj;
result = this._VALUE.equals(field._VALUE);
} 
}
}
return result;
}
//-------------------------------------------------------------------------------------------------------------------------------
/**
*  Field values are immutable, so the instance itself is returned.
*
* @return this instance.
*/
public DiscretionOffsetValue clone() {
// Sharing is possible only because _VALUE is final and no method changes it.
return this;
}

/**
* Static factory for a new  instance.
*
* @param aValue field value as a String.
* @return a new DiscretionOffsetValue.
*/
public static DiscretionOffsetValue createDiscretionOffsetValue(final String aValue) {
return new DiscretionOffsetValue(ScaledDecimal.createScaledDecimal(aValue));
}

/**
* Static factory for a new instance.
*
* @param aValue field value as a ScaledDecimal
* @return a new DiscretionOffsetValue.
*/
public static DiscretionOffsetValue createDiscretionOffsetValue(final ScaledDecimal aValue) {
return new DiscretionOffsetValue(aValue);
}

/**
* Static factory for a new instance.
*
* @param aValue field value as a the byte to decode.
* @return a new DiscretionOffsetValue.
*/
public static DiscretionOffsetValue createDiscretionOffsetValue(final byte[] aValue) {
return new DiscretionOffsetValue(ScaledDecimal.createScaledDecimal(aValue));
}

/**
* A convenience constant representing the minimal value.
*/
public static final DiscretionOffsetValue MIN_VALUE = new DiscretionOffsetValue(ScaledDecimal.MIN_VALUE);

/**
* A convenience constant representing the maximal value.
*/
public static final DiscretionOffsetValue MAX_VALUE = new DiscretionOffsetValue(ScaledDecimal.MAX_VALUE);

/**
* A convenience constant representing positive Infinity.
*/
public static final DiscretionOffsetValue POSITIVE_INFINITY = new DiscretionOffsetValue(ScaledDecimal.POSITIVE_INFINITY);

/**
* A convenience constant representing negative Infinity.
*/
public static final DiscretionOffsetValue NEGATIVE_INFINITY = new DiscretionOffsetValue(ScaledDecimal.NEGATIVE_INFINITY);

/**
* A convenience constant representing Zero.
*/
public static final DiscretionOffsetValue ZERO =new DiscretionOffsetValue(ScaledDecimal.ZERO);

/*add */
public DiscretionOffsetValue addDiscretionOffsetValue(DiscretionOffsetValue aValue) {
// The argument's value is read through its getter. A null argument throws NullPointerException.
ScaledDecimal result = this._VALUE.add(aValue.getValueAsScaledDecimal());
return new DiscretionOffsetValue(result);
}
	
/*substract */
public DiscretionOffsetValue substractDiscretionOffsetValue(DiscretionOffsetValue aValue) {
// The method name keeps the "substract" spelling of the underlying ScaledDecimal call.
ScaledDecimal result = this._VALUE.substract(aValue.getValueAsScaledDecimal());
return new DiscretionOffsetValue(result);
}
	
/*multiply scalar */
public DiscretionOffsetValue multiplyDiscretionOffsetValue(ScaledDecimal aValue) {
ScaledDecimal result =this._VALUE.multiply(aValue);
return new DiscretionOffsetValue(result);
}
	
/*divide scalar */
public DiscretionOffsetValue divideDiscretionOffsetValue(ScaledDecimal aValue) {
// Division by zero behaves however ScaledDecimal.divide handles it, since no check is made here.
ScaledDecimal result =this._VALUE.divide(aValue);
return new DiscretionOffsetValue(result);
}
	
/**
* Compares the value as component wise.
*
* return true this value is greater than aValue.
*/
public boolean greaterThan(DiscretionOffsetValue aValue) {
return this._VALUE.greaterThan(aValue.getValueAsScaledDecimal());
}
	
/**
* Compares the value as component wise.
*
* return true this value is greater than or equals to aValue.
*/
public boolean greaterThanOrEquals(DiscretionOffsetValue aValue) {
return this._VALUE.greaterThanOrEquals(aValue.getValueAsScaledDecimal());
}
	
/**
* Compares the value as component wise.
*
* return true this value is lesser than aValue.
*/
public boolean lesserThan(DiscretionOffsetValue aValue) {
return this._VALUE.lesserThan(aValue.getValueAsScaledDecimal());
}
	
/**
* Compares the value as component wise.
*
* return true this value is lesser than or equals to aValue.
*/
public boolean lesserThanOrEquals(DiscretionOffsetValue aValue) {
return this._VALUE.lesserThanOrEquals(aValue.getValueAsScaledDecimal());
}

/**
* Compares the value as component wise.
*
* @return the result of comparing the underlying values.
* @see java.lang.Comparable#compareTo
*/
public int compareTo(DiscretionOffsetValue aValue) {
// Consistent with greaterThan and lesserThan only as far as ScaledDecimal keeps them consistent.
return this._VALUE.compareTo(aValue.getValueAsScaledDecimal());
}

/**
* Compares the value as component wise.
*
* @return true if this value is greater than 0.
*/
public boolean greaterThanZero() {
return this._VALUE.greaterThanZero();
}
	
	
/**
* Compares the value as component wise.
*
* @return true if this value is less than 0.
*/
public boolean lesserThanZero() {
return this._VALUE.lesserThanZero();
}


/**
* Compares the value as component wise.
*
* @return true if this value equals 0.
*/
public boolean equalsToZero() {
return this._VALUE.equalsToZero();
}

/**
* Static convenience method for minimum.
*
* @param aValue1 first value.
* @param aValue2 second value.
* @return smallest value.
*/
public static DiscretionOffsetValue min(final DiscretionOffsetValue aValue1, final DiscretionOffsetValue aValue2) {
// On a tie aValue2 is returned, because lesserThan is strict.
return aValue1.lesserThan(aValue2) ? aValue1 : aValue2;
}

/**
 * Static convenience method for maximum.
 *
 * @param aValue1 first value.
 * @param aValue2 second value.
* @return largest value.
*/
public static DiscretionOffsetValue max(final DiscretionOffsetValue aValue1, final DiscretionOffsetValue aValue2) {
// On a tie aValue2 is returned, because greaterThan is strict.
return aValue1.greaterThan(aValue2) ? aValue1 : aValue2;
}


/**
* Absolute value of this.
*
* @return absolute value of this.
*/
public DiscretionOffsetValue abs() {
// Zero and positive values return this, so no object is allocated. Only negative values create a
// new instance.
if (this._VALUE.lesserThanZero()) {
return new DiscretionOffsetValue(this._VALUE.abs());
} else {
return this;
}
}

@Override
public Object getValueAsObject() {
return this._VALUE; 
}

public String toString() {
return this._VALUE.toString();
}
public String niceString() {
return this._VALUE.niceString();
}


protected final ScaledDecimal _VALUE; 

/**
* gets the value.
* 
* @return the DiscretionOffsetValue value.
*/
public double getValue() {
   // Converts to a double and may lose precision. Use getValueAsScaledDecimal for exact
   // arithmetic.
   return _VALUE.doubleValue();
}

public ScaledDecimal getValueAsScaledDecimal (){
  return _VALUE;
}
}
