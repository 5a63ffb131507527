package com.ixvalio.messages.fields;

import java.util.HashMap;
import java.util.Map;

/**
 * Character-coded enumeration with one registered instance per value character. Construction order
 * drives registration.
 */
public class ConversationStatus extends EnumField {

private static final long serialVersionUID = 10275539472837495L;

public static final short ConversationStatus_CODEC_TYPE = 354;

protected char _VALUE;

@Override
public  short getCodecType() {
return ConversationStatus_CODEC_TYPE;
}

/**
*Constructor: protected ConversationStatus(char aValue, String aName, String aDescription, int anOrdinal).
*
* @param aValue the value of the enum as a character.
* @param aName the name of the enum.
* @param aDescription  the description of the enum.
*/
protected ConversationStatus(char aValue, String aName, String aDescription, int anOrdinal) {
super(aName, aDescription, anOrdinal);
this._VALUE = aValue;
// The value must already be set, since registration keys the map by getValue(). A duplicate
// character overwrites the earlier entry.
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
// Keeps a single instance per value across deserialization. Returns null if the character is not
// registered.
return ConversationStatus.valuesToInstances.get (getValueAsObject());
}
//-------------------------------------------------------------------------------------------------------------------------------
/**
*  Returns the singleton itself to avoid duplicate instantiation.
*
* @return the singleton object itself.
*/
public ConversationStatus clone() {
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
// Reads only the first character. An empty string throws StringIndexOutOfBoundsException and null
// throws NullPointerException.
return new Character(aValue.charAt(0));
}

/**
 * map of values to instances.
 */
private static final Map<Character, ConversationStatus> valuesToInstances = new HashMap<Character, ConversationStatus>();

/**
 * map of name to instances.
 */
private static final Map<String, ConversationStatus> namesToInstances = new HashMap<String, ConversationStatus>();

/**
 * registers a value to a ConversationStatus instance.
 *
 * @param anInstance the ConversationStatus instance to register.
 */
private static void registerValue(ConversationStatus anInstance) {
Character newValue = new Character(anInstance.getValue());
valuesToInstances.put(newValue, anInstance);
namesToInstances.put(anInstance.getName(), anInstance);
}


/**
 * gets a ConversationStatus instance by a value.
 *
 * @param aValue the value
 * @return the ConversationStatus instance.
 */
public static ConversationStatus getUniqueInstanceByValue(char aValue) {
// Returns null when no constant uses this character.
return valuesToInstances.get(new Character(aValue));
}


/**
 * gets a ConversationStatus instance by a value.
 *
 * @param aValue the value
 * @return the ConversationStatus instance.
 */
public static ConversationStatus getUniqueInstanceByValue(String aValue) {
return ConversationStatus.getUniqueInstanceByValue(primitiveValueFromString (aValue));
}


/**
 * gets a ConversationStatus instance by a name.
 *
 * @param aName the name
 * @return the ConversationStatus instance.
 */
public static ConversationStatus getUniqueInstanceByName(String aName) {
return namesToInstances.get(aName);
}


/**
 * The value  for  OPEN.
*/
private static final ConversationStatus OPEN_INSTANCE = new ConversationStatus('1', "OPEN", "OPEN", 0);

public static final String OPEN_DESC = "OPEN";
public static final String OPEN_NAME =	 "OPEN";
public static final char OPEN_VALUE =	 '1';

/**
* Gets  OPEN.
* @return The  OPEN instance.
*/
public static final ConversationStatus OPEN() {
return OPEN_INSTANCE;
}


/**
 * The value  for  CLOSE.
*/
private static final ConversationStatus CLOSE_INSTANCE = new ConversationStatus('2', "CLOSE", "CLOSE", 1);

public static final String CLOSE_DESC = "CLOSE";
public static final String CLOSE_NAME =	 "CLOSE";
public static final char CLOSE_VALUE =	 '2';

/**
* Gets  CLOSE.
* @return The  CLOSE instance.
*/
public static final ConversationStatus CLOSE() {
return CLOSE_INSTANCE;
}


/**
* Gets  all ConversationStatus instances.
* @return instances for all ConversationStatus instances.
*/
public static final ConversationStatus[] values() {
// A fresh array on every call, so changing it does not affect lookups.
return new ConversationStatus[] {OPEN(),CLOSE()};
}


/**
* Gets  all ConversationStatus instances.
* @return instances for all ConversationStatus instances.
*/
public static final Object[] items() {
return new Object[] {OPEN(),CLOSE()};
}


/**
* Gets  all ConversationStatus Names.
* @return Names of all ConversationStatus instances.
*/
public static final String[] names() {
return new String[] {OPEN_NAME,CLOSE_NAME};
}


/**
* Gets  all ConversationStatus Descriptions.
* @return Descriptions of all ConversationStatus instances.
*/
public static final String[] descriptions() {
return new String[] {OPEN_DESC,CLOSE_DESC};
}


}
