/*
 * Models a two-member code set, '1' for TSL_BY_QUERY and '2' for TSL_ACTIVE, as singleton field
 * objects with codec type 390. Construction registers each instance in a character map and a name
 * map, and the getUniqueInstance methods and readResolve look instances up there. The maps are
 * declared above the instance constants because static fields initialise top to bottom and
 * registerValue needs the maps to exist.
 */
package com.ixvalio.messages.fields;

import java.util.HashMap;
import java.util.Map;

public class TradingSessionListRequestType
  extends EnumField
{
  private static final long serialVersionUID = 10275539472837495L;
  
  public short getCodecType()
  {
    return 390;
  }
  
  protected TradingSessionListRequestType(char value, String name, String description, int anOrdinal)
  {
    super(name, description, anOrdinal);
    this._VALUE = value;
    registerValue(this);
  }
  
  /**
   * Resolves a deserialized object back to the registered singleton for its character, so ==
   * comparisons still hold after serialization.
   */
  private Object readResolve()
  {
    return valuesToInstances.get(getValueAsObject());
  }
  
  public TradingSessionListRequestType clone()
  {
    return this;
  }
  
  protected char _VALUE;
  public static final short TradingSessionListRequestType_CODEC_TYPE = 390;
  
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
   * Only the first character counts: "2x" maps to '2'. Empty or null input throws.
   */
  private static char primitiveValueFromString(String value)
  {
    return new Character(value.charAt(0));
  }
  
  private static final Map<Character, TradingSessionListRequestType> valuesToInstances = new HashMap<>();
  private static final Map<String, TradingSessionListRequestType> namesToInstances = new HashMap<>();
  
  private static void registerValue(TradingSessionListRequestType instance)
  {
    Character newValue = new Character(instance.getValue());
    
    valuesToInstances.put(newValue, instance);
    namesToInstances.put(instance.getName(), instance);
  }
  
  public static TradingSessionListRequestType getUniqueInstanceByValue(char value)
  {
    return valuesToInstances.get(new Character(value));
  }
  
  /**
   * Example: "1" becomes '1' and returns TSL_BY_QUERY(), while "7" returns null.
   */
  public static TradingSessionListRequestType getUniqueInstanceByValue(String value)
  {
    return getUniqueInstanceByValue(primitiveValueFromString(value));
  }
  
  /**
   * Looks up by exact, case-sensitive name, so "tsl_active" returns null.
   */
  public static TradingSessionListRequestType getUniqueInstanceByName(String value)
  {
    return namesToInstances.get(value);
  }
  
  public static final String TSL_BY_QUERY_DESC = "TSL_BY_QUERY";
  public static final String TSL_BY_QUERY_NAME = "TSL_BY_QUERY";
  public static final char TSL_BY_QUERY_VALUE = '1';
  
  public static final TradingSessionListRequestType TSL_BY_QUERY()
  {
    return TSL_BY_QUERY_INSTANCE;
  }
  
  /**
   * Ordinal 0, matching its first place in values(), names() and descriptions().
   */
  private static final TradingSessionListRequestType TSL_BY_QUERY_INSTANCE = new TradingSessionListRequestType('1', "TSL_BY_QUERY", "TSL_BY_QUERY", 0);
  public static final String TSL_ACTIVE_DESC = "TSL_ACTIVE";
  public static final String TSL_ACTIVE_NAME = "TSL_ACTIVE";
  public static final char TSL_ACTIVE_VALUE = '2';
  
  public static final TradingSessionListRequestType TSL_ACTIVE()
  {
    return TSL_ACTIVE_INSTANCE;
  }
  
  private static final TradingSessionListRequestType TSL_ACTIVE_INSTANCE = new TradingSessionListRequestType('2', "TSL_ACTIVE", "TSL_ACTIVE", 1);
  
  public static final TradingSessionListRequestType[] values()
  {
    return new TradingSessionListRequestType[] { TSL_BY_QUERY(), TSL_ACTIVE() };
  }
  
  /**
   * Holds the same members in the same order as values(), in a new Object array.
   */
  public static final Object[] items()
  {
    return new Object[] { TSL_BY_QUERY(), TSL_ACTIVE() };
  }
  
  /**
   * For every member of this type, the name and the description are the same string.
   */
  public static final String[] names()
  {
    return new String[] { "TSL_BY_QUERY", "TSL_ACTIVE" };
  }
  
  public static final String[] descriptions()
  {
    return new String[] { "TSL_BY_QUERY", "TSL_ACTIVE" };
  }
}
