/*
 * Represents three single-character codes, '0' ADMIN, '1' RECONCILIATION and '2' LP, as singleton
 * field objects with codec type 169. Creating an instance registers it in a map keyed by character
 * and a map keyed by name, and the static lookup methods and readResolve answer from those maps.
 * The two maps are declared above the instance constants because static fields initialise in
 * textual order, and registerValue would otherwise see null maps.
 */
package com.ixvalio.messages.fields;

import java.util.HashMap;
import java.util.Map;

public class Trigger
  extends EnumField
{
  private static final long serialVersionUID = 10275539472837495L;
  
  public short getCodecType()
  {
    return 169;
  }
  
  protected Trigger(char value, String name, String description, int anOrdinal)
  {
    super(name, description, anOrdinal);
    this._VALUE = value;
    registerValue(this);
  }
  
  /**
   * Called by Java serialization to return the registered instance for the deserialized character
   * instead of a second copy.
   */
  private Object readResolve()
  {
    return valuesToInstances.get(getValueAsObject());
  }
  
  /**
   * Returns the shared instance itself, which keeps one object per code.
   */
  public Trigger clone()
  {
    return this;
  }
  
  protected char _VALUE;
  public static final short Trigger_CODEC_TYPE = 169;
  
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
   * Reads only the first character, so "2" and "2A" both give '2'; an empty string throws
   * StringIndexOutOfBoundsException.
   */
  private static char primitiveValueFromString(String value)
  {
    return new Character(value.charAt(0));
  }
  
  private static final Map<Character, Trigger> valuesToInstances = new HashMap<>();
  private static final Map<String, Trigger> namesToInstances = new HashMap<>();
  
  private static void registerValue(Trigger instance)
  {
    Character newValue = new Character(instance.getValue());
    
    valuesToInstances.put(newValue, instance);
    namesToInstances.put(instance.getName(), instance);
  }
  
  public static Trigger getUniqueInstanceByValue(char value)
  {
    return valuesToInstances.get(new Character(value));
  }
  
  public static Trigger getUniqueInstanceByValue(String value)
  {
    return getUniqueInstanceByValue(primitiveValueFromString(value));
  }
  
  /**
   * Looks up the short name: "LP" returns LP(), whereas the description "LiquidityProvider"
   * returns null.
   */
  public static Trigger getUniqueInstanceByName(String value)
  {
    return namesToInstances.get(value);
  }
  
  public static final String ADMIN_DESC = "Admin";
  public static final String ADMIN_NAME = "ADMIN";
  public static final char ADMIN_VALUE = '0';
  
  public static final Trigger ADMIN()
  {
    return ADMIN_INSTANCE;
  }
  
  /**
   * Ordinal 0; ordinals run from 0 to 2 in the same order as values().
   */
  private static final Trigger ADMIN_INSTANCE = new Trigger('0', "ADMIN", "Admin", 0);
  public static final String RECONCILIATION_DESC = "Reconciliation";
  public static final String RECONCILIATION_NAME = "RECONCILIATION";
  public static final char RECONCILIATION_VALUE = '1';
  
  public static final Trigger RECONCILIATION()
  {
    return RECONCILIATION_INSTANCE;
  }
  
  private static final Trigger RECONCILIATION_INSTANCE = new Trigger('1', "RECONCILIATION", "Reconciliation", 1);
  public static final String LP_DESC = "LiquidityProvider";
  public static final String LP_NAME = "LP";
  public static final char LP_VALUE = '2';
  
  public static final Trigger LP()
  {
    return LP_INSTANCE;
  }
  
  private static final Trigger LP_INSTANCE = new Trigger('2', "LP", "LiquidityProvider", 2);
  
  /**
   * Builds a new array on each call, so changing it leaves the registered instances untouched.
   */
  public static final Trigger[] values()
  {
    return new Trigger[] { ADMIN(), RECONCILIATION(), LP() };
  }
  
  public static final Object[] items()
  {
    return new Object[] { ADMIN(), RECONCILIATION(), LP() };
  }
  
  public static final String[] names()
  {
    return new String[] { "ADMIN", "RECONCILIATION", "LP" };
  }
  
  public static final String[] descriptions()
  {
    return new String[] { "Admin", "Reconciliation", "LiquidityProvider" };
  }
}
