/*
 * Defines a closed set of five single-character codes, '1' to '5', as shared singleton field
 * instances with codec type 392. Each constructor call registers the new instance in two static
 * maps, one keyed by character and one by name, and the lookup methods and readResolve then read
 * those maps. Static initialisers run in textual order, so the maps must be declared before the
 * instance constants that fill them.
 */
package com.ixvalio.messages.fields;

import java.util.HashMap;
import java.util.Map;

public class TradingSessionChangeAction
  extends EnumField
{
  private static final long serialVersionUID = 10275539472837495L;
  
  public short getCodecType()
  {
    return 392;
  }
  
  protected TradingSessionChangeAction(char value, String name, String description, int anOrdinal)
  {
    super(name, description, anOrdinal);
    this._VALUE = value;
    // Because registration happens here, every instance built through this constructor lands in
    // both lookup maps.
    registerValue(this);
  }
  
  /**
   * Called by Java serialization to swap a deserialized copy for the registered instance with the
   * same character, so identity comparisons keep working; a character with no registered instance
   * yields null.
   */
  private Object readResolve()
  {
    return valuesToInstances.get(getValueAsObject());
  }
  
  public TradingSessionChangeAction clone()
  {
    return this;
  }
  
  protected char _VALUE;
  public static final short TradingSessionChangeAction_CODEC_TYPE = 392;
  
  public Object getValueAsObject()
  {
    return new Character(this._VALUE);
  }
  
  public String toString()
  {
    return this._NAME;
  }
  
  public char getValue()
  {
    return this._VALUE;
  }
  
  /**
   * Takes only the first character: "3" and "34" both give '3'. An empty string throws
   * StringIndexOutOfBoundsException, and null throws NullPointerException.
   */
  private static char primitiveValueFromString(String value)
  {
    return new Character(value.charAt(0));
  }
  
  /**
   * Filled during class initialisation by the constructor. A later instance with a duplicate
   * character or name would replace the earlier entry.
   */
  private static final Map<Character, TradingSessionChangeAction> valuesToInstances = new HashMap<>();
  private static final Map<String, TradingSessionChangeAction> namesToInstances = new HashMap<>();
  
  private static void registerValue(TradingSessionChangeAction instance)
  {
    Character newValue = new Character(instance.getValue());
    
    valuesToInstances.put(newValue, instance);
    namesToInstances.put(instance.getName(), instance);
  }
  
  /**
   * Returns null for a character with no instance, such as '9'.
   */
  public static TradingSessionChangeAction getUniqueInstanceByValue(char value)
  {
    return valuesToInstances.get(new Character(value));
  }
  
  public static TradingSessionChangeAction getUniqueInstanceByValue(String value)
  {
    return getUniqueInstanceByValue(primitiveValueFromString(value));
  }
  
  /**
   * Matches the name, not the description; here both strings are identical, so "OPEN" finds
   * OPEN().
   */
  public static TradingSessionChangeAction getUniqueInstanceByName(String value)
  {
    return namesToInstances.get(value);
  }
  
  public static final String NEW_DESC = "NEW";
  public static final String NEW_NAME = "NEW";
  public static final char NEW_VALUE = '1';
  
  public static final TradingSessionChangeAction NEW()
  {
    return NEW_INSTANCE;
  }
  
  /**
   * Ordinal 0; the ordinals 0 to 4 follow the order used in values().
   */
  private static final TradingSessionChangeAction NEW_INSTANCE = new TradingSessionChangeAction('1', "NEW", "NEW", 0);
  public static final String DELETE_DESC = "DELETE";
  public static final String DELETE_NAME = "DELETE";
  public static final char DELETE_VALUE = '2';
  
  public static final TradingSessionChangeAction DELETE()
  {
    return DELETE_INSTANCE;
  }
  
  private static final TradingSessionChangeAction DELETE_INSTANCE = new TradingSessionChangeAction('2', "DELETE", "DELETE", 1);
  public static final String UPDATE_DESC = "UPDATE";
  public static final String UPDATE_NAME = "UPDATE";
  public static final char UPDATE_VALUE = '3';
  
  public static final TradingSessionChangeAction UPDATE()
  {
    return UPDATE_INSTANCE;
  }
  
  private static final TradingSessionChangeAction UPDATE_INSTANCE = new TradingSessionChangeAction('3', "UPDATE", "UPDATE", 2);
  public static final String OPEN_DESC = "OPEN";
  public static final String OPEN_NAME = "OPEN";
  public static final char OPEN_VALUE = '4';
  
  public static final TradingSessionChangeAction OPEN()
  {
    return OPEN_INSTANCE;
  }
  
  private static final TradingSessionChangeAction OPEN_INSTANCE = new TradingSessionChangeAction('4', "OPEN", "OPEN", 3);
  public static final String CLOSE_DESC = "CLOSE";
  public static final String CLOSE_NAME = "CLOSE";
  public static final char CLOSE_VALUE = '5';
  
  public static final TradingSessionChangeAction CLOSE()
  {
    return CLOSE_INSTANCE;
  }
  
  private static final TradingSessionChangeAction CLOSE_INSTANCE = new TradingSessionChangeAction('5', "CLOSE", "CLOSE", 4);
  
  /**
   * Builds a new array on each call, so a caller can change it without affecting the shared
   * instances or later calls.
   */
  public static final TradingSessionChangeAction[] values()
  {
    return new TradingSessionChangeAction[] { NEW(), DELETE(), UPDATE(), OPEN(), CLOSE() };
  }
  
  public static final Object[] items()
  {
    return new Object[] { NEW(), DELETE(), UPDATE(), OPEN(), CLOSE() };
  }
  
  public static final String[] names()
  {
    return new String[] { "NEW", "DELETE", "UPDATE", "OPEN", "CLOSE" };
  }
  
  public static final String[] descriptions()
  {
    return new String[] { "NEW", "DELETE", "UPDATE", "OPEN", "CLOSE" };
  }
}
