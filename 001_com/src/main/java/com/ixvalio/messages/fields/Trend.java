/*
 * Maps the single-character codes '0' to '3' onto four shared field objects, UP, DOWN, EQUAL and
 * UNDEF, with codec type 301. Each constructor call registers the instance by character and by
 * name in static maps, which the lookup methods and readResolve consult. The maps must be declared
 * before the instance constants, since static initialisers run in source order.
 */
package com.ixvalio.messages.fields;

import java.util.HashMap;
import java.util.Map;

public class Trend
  extends EnumField
{
  private static final long serialVersionUID = 10275539472837495L;
  
  public short getCodecType()
  {
    return 301;
  }
  
  protected Trend(char value, String name, String description, int anOrdinal)
  {
    super(name, description, anOrdinal);
    this._VALUE = value;
    registerValue(this);
  }
  
  /**
   * Replaces a deserialized Trend with the registered instance for its character, which keeps one
   * object per code.
   */
  private Object readResolve()
  {
    return valuesToInstances.get(getValueAsObject());
  }
  
  public Trend clone()
  {
    return this;
  }
  
  protected char _VALUE;
  /**
   * Keep this equal to the literal 301 in getCodecType.
   */
  public static final short Trend_CODEC_TYPE = 301;
  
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
   * Uses the first character only: "0" gives '0', and "01" also gives '0', while "" throws.
   */
  private static char primitiveValueFromString(String value)
  {
    return new Character(value.charAt(0));
  }
  
  private static final Map<Character, Trend> valuesToInstances = new HashMap<>();
  private static final Map<String, Trend> namesToInstances = new HashMap<>();
  
  private static void registerValue(Trend instance)
  {
    Character newValue = new Character(instance.getValue());
    
    valuesToInstances.put(newValue, instance);
    namesToInstances.put(instance.getName(), instance);
  }
  
  /**
   * Codes in this type start at '0', so '0' returns UP() and '4' returns null.
   */
  public static Trend getUniqueInstanceByValue(char value)
  {
    return valuesToInstances.get(new Character(value));
  }
  
  public static Trend getUniqueInstanceByValue(String value)
  {
    return getUniqueInstanceByValue(primitiveValueFromString(value));
  }
  
  /**
   * Names and descriptions differ in this type: "UP" returns UP(), but "Up" returns null.
   */
  public static Trend getUniqueInstanceByName(String value)
  {
    return namesToInstances.get(value);
  }
  
  public static final String UP_DESC = "Up";
  public static final String UP_NAME = "UP";
  public static final char UP_VALUE = '0';
  
  public static final Trend UP()
  {
    return UP_INSTANCE;
  }
  
  /**
   * Ordinal 0 with value '0'; in this type each member's ordinal equals its digit.
   */
  private static final Trend UP_INSTANCE = new Trend('0', "UP", "Up", 0);
  public static final String DOWN_DESC = "Down";
  public static final String DOWN_NAME = "DOWN";
  public static final char DOWN_VALUE = '1';
  
  public static final Trend DOWN()
  {
    return DOWN_INSTANCE;
  }
  
  private static final Trend DOWN_INSTANCE = new Trend('1', "DOWN", "Down", 1);
  public static final String EQUAL_DESC = "Equal";
  public static final String EQUAL_NAME = "EQUAL";
  public static final char EQUAL_VALUE = '2';
  
  public static final Trend EQUAL()
  {
    return EQUAL_INSTANCE;
  }
  
  private static final Trend EQUAL_INSTANCE = new Trend('2', "EQUAL", "Equal", 2);
  public static final String UNDEF_DESC = "Undefined";
  public static final String UNDEF_NAME = "UNDEF";
  public static final char UNDEF_VALUE = '3';
  
  public static final Trend UNDEF()
  {
    return UNDEF_INSTANCE;
  }
  
  private static final Trend UNDEF_INSTANCE = new Trend('3', "UNDEF", "Undefined", 3);
  
  /**
   * Returns a fresh array on each call, in declaration order; names() and descriptions() use the
   * same order.
   */
  public static final Trend[] values()
  {
    return new Trend[] { UP(), DOWN(), EQUAL(), UNDEF() };
  }
  
  public static final Object[] items()
  {
    return new Object[] { UP(), DOWN(), EQUAL(), UNDEF() };
  }
  
  public static final String[] names()
  {
    return new String[] { "UP", "DOWN", "EQUAL", "UNDEF" };
  }
  
  public static final String[] descriptions()
  {
    return new String[] { "Up", "Down", "Equal", "Undefined" };
  }
}
