package com.ixvalio.messages.fields;

import java.util.HashMap;
import java.util.Map;

/**
 * Character-coded enumeration. Each constant registers itself in the lookup maps as it is built,
 * so there is exactly one instance per value character.
 */
public class ConversationListRequestType extends EnumField {

private static final long serialVersionUID = 10275539472837495L;

public static final short ConversationListRequestType_CODEC_TYPE = 356;

protected char _VALUE;

@Override
public  short getCodecType() {
return ConversationListRequestType_CODEC_TYPE;
}

/**
*Constructor: protected ConversationListRequestType(char aValue, String aName, String aDescription, int anOrdinal).
*
* @param aValue the value of the enum as a character.
* @param aName the name of the enum.
* @param aDescription  the description of the enum.
*/
protected ConversationListRequestType(char aValue, String aName, String aDescription, int anOrdinal) {
// The name and ordinal are held by the superclass, and registration reads the name through
// getName(), so this call must come before registerValue.
super(aName, aDescription, anOrdinal);
this._VALUE = aValue;
// The value must be assigned before registering, because registerValue keys the map by getValue().
// If two constants share a character, the later one replaces the earlier one in the value map.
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
// Swaps a deserialized copy for the registered instance, so identity comparison still works after
// serialization. A character with no registered constant yields null.
return ConversationListRequestType.valuesToInstances.get (getValueAsObject());
}
//-------------------------------------------------------------------------------------------------------------------------------
/**
*  Returns the singleton itself to avoid duplicate instantiation.
*
* @return the singleton object itself.
*/
public ConversationListRequestType clone() {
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
// Only the first character is used, so "12" resolves as '1'. An empty string throws
// StringIndexOutOfBoundsException and null throws NullPointerException.
return new Character(aValue.charAt(0));
}

/**
 * map of values to instances.
 */
private static final Map<Character, ConversationListRequestType> valuesToInstances = new HashMap<Character, ConversationListRequestType>();

/**
 * map of name to instances.
 */
private static final Map<String, ConversationListRequestType> namesToInstances = new HashMap<String, ConversationListRequestType>();

/**
 * registers a value to a ConversationListRequestType instance.
 *
 * @param anInstance the ConversationListRequestType instance to register.
 */
private static void registerValue(ConversationListRequestType anInstance) {
Character newValue = new Character(anInstance.getValue());
valuesToInstances.put(newValue, anInstance);
namesToInstances.put(anInstance.getName(), anInstance);
}


/**
 * gets a ConversationListRequestType instance by a value.
 *
 * @param aValue the value
 * @return the ConversationListRequestType instance.
 */
public static ConversationListRequestType getUniqueInstanceByValue(char aValue) {
// Returns null for any character without a constant.
return valuesToInstances.get(new Character(aValue));
}


/**
 * gets a ConversationListRequestType instance by a value.
 *
 * @param aValue the value
 * @return the ConversationListRequestType instance.
 */
public static ConversationListRequestType getUniqueInstanceByValue(String aValue) {
return ConversationListRequestType.getUniqueInstanceByValue(primitiveValueFromString (aValue));
}


/**
 * gets a ConversationListRequestType instance by a name.
 *
 * @param aName the name
 * @return the ConversationListRequestType instance.
 */
public static ConversationListRequestType getUniqueInstanceByName(String aName) {
// Lookup is exact and case-sensitive. An unknown name gives null.
return namesToInstances.get(aName);
}


/**
 * The value  for  CONV_BY_QUERY.
*/
private static final ConversationListRequestType CONV_BY_QUERY_INSTANCE = new ConversationListRequestType('1', "CONV_BY_QUERY", "CONV_BY_QUERY", 0);

public static final String CONV_BY_QUERY_DESC = "CONV_BY_QUERY";
public static final String CONV_BY_QUERY_NAME =	 "CONV_BY_QUERY";
public static final char CONV_BY_QUERY_VALUE =	 '1';

/**
* Gets  CONV_BY_QUERY.
* @return The  CONV_BY_QUERY instance.
*/
public static final ConversationListRequestType CONV_BY_QUERY() {
return CONV_BY_QUERY_INSTANCE;
}


/**
 * The value  for  CONV_ACTIVE.
*/
private static final ConversationListRequestType CONV_ACTIVE_INSTANCE = new ConversationListRequestType('2', "CONV_ACTIVE", "CONV_ACTIVE", 1);

public static final String CONV_ACTIVE_DESC = "CONV_ACTIVE";
public static final String CONV_ACTIVE_NAME =	 "CONV_ACTIVE";
public static final char CONV_ACTIVE_VALUE =	 '2';

/**
* Gets  CONV_ACTIVE.
* @return The  CONV_ACTIVE instance.
*/
public static final ConversationListRequestType CONV_ACTIVE() {
return CONV_ACTIVE_INSTANCE;
}


/**
 * The value  for  CONV_BY_ID.
*/
private static final ConversationListRequestType CONV_BY_ID_INSTANCE = new ConversationListRequestType('3', "CONV_BY_ID", "CONV_BY_ID", 2);

public static final String CONV_BY_ID_DESC = "CONV_BY_ID";
public static final String CONV_BY_ID_NAME =	 "CONV_BY_ID";
public static final char CONV_BY_ID_VALUE =	 '3';

/**
* Gets  CONV_BY_ID.
* @return The  CONV_BY_ID instance.
*/
public static final ConversationListRequestType CONV_BY_ID() {
return CONV_BY_ID_INSTANCE;
}


/**
* Gets  all ConversationListRequestType instances.
* @return instances for all ConversationListRequestType instances.
*/
public static final ConversationListRequestType[] values() {
// A new array on each call, in ordinal order. Callers may modify it without affecting the
// registry.
return new ConversationListRequestType[] {CONV_BY_QUERY(),CONV_ACTIVE(),CONV_BY_ID()};
}


/**
* Gets  all ConversationListRequestType instances.
* @return instances for all ConversationListRequestType instances.
*/
public static final Object[] items() {
return new Object[] {CONV_BY_QUERY(),CONV_ACTIVE(),CONV_BY_ID()};
}


/**
* Gets  all ConversationListRequestType Names.
* @return Names of all ConversationListRequestType instances.
*/
public static final String[] names() {
return new String[] {CONV_BY_QUERY_NAME,CONV_ACTIVE_NAME,CONV_BY_ID_NAME};
}


/**
* Gets  all ConversationListRequestType Descriptions.
* @return Descriptions of all ConversationListRequestType instances.
*/
public static final String[] descriptions() {
return new String[] {CONV_BY_QUERY_DESC,CONV_ACTIVE_DESC,CONV_BY_ID_DESC};
}


}
