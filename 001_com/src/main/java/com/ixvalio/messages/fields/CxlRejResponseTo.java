package com.ixvalio.messages.fields;

import java.util.HashMap;
import java.util.Map;

/**
 * Character-coded enumeration. Names are short codes, while descriptions hold the readable text,
 * for example "OCR" with "Order Cancel Request".
 */
public class CxlRejResponseTo extends EnumField {

private static final long serialVersionUID = 10275539472837495L;

public static final short CxlRejResponseTo_CODEC_TYPE = 257;

protected char _VALUE;

@Override
public  short getCodecType() {
return CxlRejResponseTo_CODEC_TYPE;
}

/**
*Constructor: protected CxlRejResponseTo(char aValue, String aName, String aDescription, int anOrdinal).
*
* @param aValue the value of the enum as a character.
* @param aName the name of the enum.
* @param aDescription  the description of the enum.
*/
protected CxlRejResponseTo(char aValue, String aName, String aDescription, int anOrdinal) {
super(aName, aDescription, anOrdinal);
this._VALUE = aValue;
// Registration uses getValue() and getName(), so both the superclass call and the value assignment
// must come first. A repeated character replaces the earlier map entry.
registerValue(this);
}
//-------------------------------------------------------------------------------------------------------------------------------
/**
*  Lets the enum maintain its identity in serializable pattern.
*  This assures that 'singleton' is serialized as single object per VM.
*
* @return The singleton object.
*/
private Object readResolve() {
// Replaces a deserialized copy with the registered singleton. Returns null if the character has no
// constant.
return CxlRejResponseTo.valuesToInstances.get (getValueAsObject());
}
//-------------------------------------------------------------------------------------------------------------------------------
/**
*  Returns the singleton itself to avoid duplicate instantiation.
*
* @return the singleton object itself.
*/
public CxlRejResponseTo clone() {
return this;
}
//----------------------------------------------------------------------------------------------------------------------------
@Override
public Object getValueAsObject() {
return new Character (_VALUE);
}
/**
* Getter of the enum name value.
*
* @return the name of the enum object.
*/
@Override
public String toString() {
return (this._NAME);
}

/**
* Getter of the enum character value.
*
* @return the character value of the enum object.
*/
public  char getValue() {
return(_VALUE);
}


/**
* Extracts Character from String.
*
* @param aValue String to be parsed.
* @return The character extracted.
*/
private static char primitiveValueFromString(String aValue) {
// Only the first character counts, so "3x" finds EXPIRE. Empty input throws
// StringIndexOutOfBoundsException.
return new Character(aValue.charAt(0));
}

/**
 * map of values to instances.
 */
private static final Map<Character, CxlRejResponseTo> valuesToInstances = new HashMap<Character, CxlRejResponseTo>();

/**
 * map of name to instances.
 */
private static final Map<String, CxlRejResponseTo> namesToInstances = new HashMap<String, CxlRejResponseTo>();

/**
 * registers a value to a CxlRejResponseTo instance.
 *
 * @param anInstance the CxlRejResponseTo instance to register.
 */
private static void registerValue(CxlRejResponseTo anInstance) {
Character newValue = new Character(anInstance.getValue());
valuesToInstances.put(newValue, anInstance);
namesToInstances.put(anInstance.getName(), anInstance);
}


/**
 * gets a CxlRejResponseTo instance by a value.
 *
 * @param aValue the value
 * @return the CxlRejResponseTo instance.
 */
public static CxlRejResponseTo getUniqueInstanceByValue(char aValue) {
return valuesToInstances.get(new Character(aValue));
}


/**
 * gets a CxlRejResponseTo instance by a value.
 *
 * @param aValue the value
 * @return the CxlRejResponseTo instance.
 */
public static CxlRejResponseTo getUniqueInstanceByValue(String aValue) {
return CxlRejResponseTo.getUniqueInstanceByValue(primitiveValueFromString (aValue));
}


/**
 * gets a CxlRejResponseTo instance by a name.
 *
 * @param aName the name
 * @return the CxlRejResponseTo instance.
 */
public static CxlRejResponseTo getUniqueInstanceByName(String aName) {
// Matches the short name such as "OCRR", not the description. Anything else returns null.
return namesToInstances.get(aName);
}


/**
 * The value  for  OCR.
*/
private static final CxlRejResponseTo OCR_INSTANCE = new CxlRejResponseTo('1', "OCR", "Order Cancel Request", 0);

public static final String OCR_DESC = "Order Cancel Request";
public static final String OCR_NAME =	 "OCR";
public static final char OCR_VALUE =	 '1';

/**
* Gets  OCR.
* @return The  OCR instance.
*/
public static final CxlRejResponseTo OCR() {
return OCR_INSTANCE;
}


/**
 * The value  for  OCRR.
*/
private static final CxlRejResponseTo OCRR_INSTANCE = new CxlRejResponseTo('2', "OCRR", "Order Cancel/Replace Request", 1);

public static final String OCRR_DESC = "Order Cancel/Replace Request";
public static final String OCRR_NAME =	 "OCRR";
public static final char OCRR_VALUE =	 '2';

/**
* Gets  OCRR.
* @return The  OCRR instance.
*/
public static final CxlRejResponseTo OCRR() {
return OCRR_INSTANCE;
}


/**
 * The value  for  EXPIRE.
*/
private static final CxlRejResponseTo EXPIRE_INSTANCE = new CxlRejResponseTo('3', "EXPIRE", "Order Expired", 2);

public static final String EXPIRE_DESC = "Order Expired";
public static final String EXPIRE_NAME =	 "EXPIRE";
public static final char EXPIRE_VALUE =	 '3';

/**
* Gets  EXPIRE.
* @return The  EXPIRE instance.
*/
public static final CxlRejResponseTo EXPIRE() {
return EXPIRE_INSTANCE;
}


/**
* Gets  all CxlRejResponseTo instances.
* @return instances for all CxlRejResponseTo instances.
*/
public static final CxlRejResponseTo[] values() {
// A new array per call, in ordinal order 0 to 2.
return new CxlRejResponseTo[] {OCR(),OCRR(),EXPIRE()};
}


/**
* Gets  all CxlRejResponseTo instances.
* @return instances for all CxlRejResponseTo instances.
*/
public static final Object[] items() {
return new Object[] {OCR(),OCRR(),EXPIRE()};
}


/**
* Gets  all CxlRejResponseTo Names.
* @return Names of all CxlRejResponseTo instances.
*/
public static final String[] names() {
return new String[] {OCR_NAME,OCRR_NAME,EXPIRE_NAME};
}


/**
* Gets  all CxlRejResponseTo Descriptions.
* @return Descriptions of all CxlRejResponseTo instances.
*/
public static final String[] descriptions() {
return new String[] {OCR_DESC,OCRR_DESC,EXPIRE_DESC};
}


}
