package com.ixvalio.messages.fields;

import java.util.HashMap;
import java.util.Map;

/**
 * Character-coded enumeration whose values start at '0', unlike the sibling types that start at
 * '1'.
 */
public class DepthType extends EnumField {

private static final long serialVersionUID = 10275539472837495L;

public static final short DepthType_CODEC_TYPE = 248;

protected char _VALUE;

@Override
public  short getCodecType() {
return DepthType_CODEC_TYPE;
}

/**
*Constructor: protected DepthType(char aValue, String aName, String aDescription, int anOrdinal).
*
* @param aValue the value of the enum as a character.
* @param aName the name of the enum.
* @param aDescription  the description of the enum.
*/
protected DepthType(char aValue, String aName, String aDescription, int anOrdinal) {
super(aName, aDescription, anOrdinal);
this._VALUE = aValue;
// Registration keys on getValue(), so the value must be assigned first. A duplicate character
// would overwrite the earlier entry.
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
// Resolves deserialized copies to the registered singleton. Unknown characters yield null.
return DepthType.valuesToInstances.get (getValueAsObject());
}
//-------------------------------------------------------------------------------------------------------------------------------
/**
*  Returns the singleton itself to avoid duplicate instantiation.
*
* @return the singleton object itself.
*/
public DepthType clone() {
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
// Uses only the first character. An empty string throws StringIndexOutOfBoundsException and null
// throws NullPointerException.
return new Character(aValue.charAt(0));
}

/**
 * map of values to instances.
 */
private static final Map<Character, DepthType> valuesToInstances = new HashMap<Character, DepthType>();

/**
 * map of name to instances.
 */
private static final Map<String, DepthType> namesToInstances = new HashMap<String, DepthType>();

/**
 * registers a value to a DepthType instance.
 *
 * @param anInstance the DepthType instance to register.
 */
private static void registerValue(DepthType anInstance) {
Character newValue = new Character(anInstance.getValue());
valuesToInstances.put(newValue, anInstance);
namesToInstances.put(anInstance.getName(), anInstance);
}


/**
 * gets a DepthType instance by a value.
 *
 * @param aValue the value
 * @return the DepthType instance.
 */
public static DepthType getUniqueInstanceByValue(char aValue) {
// For example, '0' gives BOOK, while '4' gives null.
return valuesToInstances.get(new Character(aValue));
}


/**
 * gets a DepthType instance by a value.
 *
 * @param aValue the value
 * @return the DepthType instance.
 */
public static DepthType getUniqueInstanceByValue(String aValue) {
return DepthType.getUniqueInstanceByValue(primitiveValueFromString (aValue));
}


/**
 * gets a DepthType instance by a name.
 *
 * @param aName the name
 * @return the DepthType instance.
 */
public static DepthType getUniqueInstanceByName(String aName) {
// An exact, case-sensitive name match. Descriptions such as "Order book" are not keys.
return namesToInstances.get(aName);
}


/**
 * The value  for  BOOK.
*/
private static final DepthType BOOK_INSTANCE = new DepthType('0', "BOOK", "Order book", 0);

public static final String BOOK_DESC = "Order book";
public static final String BOOK_NAME =	 "BOOK";
public static final char BOOK_VALUE =	 '0';

/**
* Gets  BOOK.
* @return The  BOOK instance.
*/
public static final DepthType BOOK() {
return BOOK_INSTANCE;
}


/**
 * The value  for  AGGREGATED.
*/
private static final DepthType AGGREGATED_INSTANCE = new DepthType('1', "AGGREGATED", "Depth aggregated by limit", 1);

public static final String AGGREGATED_DESC = "Depth aggregated by limit";
public static final String AGGREGATED_NAME =	 "AGGREGATED";
public static final char AGGREGATED_VALUE =	 '1';

/**
* Gets  AGGREGATED.
* @return The  AGGREGATED instance.
*/
public static final DepthType AGGREGATED() {
return AGGREGATED_INSTANCE;
}


/**
 * The value  for  NONE.
*/
private static final DepthType NONE_INSTANCE = new DepthType('2', "NONE", "No Depth", 2);

public static final String NONE_DESC = "No Depth";
public static final String NONE_NAME =	 "NONE";
public static final char NONE_VALUE =	 '2';

/**
* Gets  NONE.
* @return The  NONE instance.
*/
public static final DepthType NONE() {
return NONE_INSTANCE;
}


/**
 * The value  for  VWAP.
*/
private static final DepthType VWAP_INSTANCE = new DepthType('3', "VWAP", "VWAP depth", 3);

public static final String VWAP_DESC = "VWAP depth";
public static final String VWAP_NAME =	 "VWAP";
public static final char VWAP_VALUE =	 '3';

/**
* Gets  VWAP.
* @return The  VWAP instance.
*/
public static final DepthType VWAP() {
return VWAP_INSTANCE;
}


/**
* Gets  all DepthType instances.
* @return instances for all DepthType instances.
*/
public static final DepthType[] values() {
// A new array per call, in ordinal order.
return new DepthType[] {BOOK(),AGGREGATED(),NONE(),VWAP()};
}


/**
* Gets  all DepthType instances.
* @return instances for all DepthType instances.
*/
public static final Object[] items() {
return new Object[] {BOOK(),AGGREGATED(),NONE(),VWAP()};
}


/**
* Gets  all DepthType Names.
* @return Names of all DepthType instances.
*/
public static final String[] names() {
return new String[] {BOOK_NAME,AGGREGATED_NAME,NONE_NAME,VWAP_NAME};
}


/**
* Gets  all DepthType Descriptions.
* @return Descriptions of all DepthType instances.
*/
public static final String[] descriptions() {
return new String[] {BOOK_DESC,AGGREGATED_DESC,NONE_DESC,VWAP_DESC};
}


}
