/*
 * Provides six single-character codes, '1' to '6', as singleton field objects with codec type 334.
 * Their descriptions name the price reference: best offer, last trade, best bid, best bid or last
 * trade, best offer or last trade, and mid. Each constructor call adds the instance to a character
 * map and a name map, and getUniqueInstanceByValue, getUniqueInstanceByName and readResolve read
 * from those maps. Because static fields initialise in source order, the maps have to stay above
 * the instance constants.
 */
package com.ixvalio.messages.fields;

import java.util.HashMap;
import java.util.Map;

public class TriggerPriceType
  extends EnumField
{
  private static final long serialVersionUID = 10275539472837495L;
  
  public short getCodecType()
  {
    return 334;
  }
  
  protected TriggerPriceType(char value, String name, String description, int anOrdinal)
  {
    super(name, description, anOrdinal);
    this._VALUE = value;
    registerValue(this);
  }
  
  /**
   * During deserialization, returns the registered instance for the stored character, so each code
   * keeps a single object; a character with no registered instance gives null.
   */
  private Object readResolve()
  {
    return valuesToInstances.get(getValueAsObject());
  }
  
  /**
   * Returns this rather than a copy, so a clone is still the registered singleton.
   */
  public TriggerPriceType clone()
  {
    return this;
  }
  
  protected char _VALUE;
  /**
   * Must match the 334 returned by getCodecType.
   */
  public static final short TriggerPriceType_CODEC_TYPE = 334;
  
  /**
   * Boxes the char as a Character, the key type of valuesToInstances, so that readResolve's lookup
   * matches.
   */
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
   * Only the first character matters: "4" and "45" both give '4'. Null or empty input throws.
   */
  private static char primitiveValueFromString(String value)
  {
    return new Character(value.charAt(0));
  }
  
  private static final Map<Character, TriggerPriceType> valuesToInstances = new HashMap<>();
  private static final Map<String, TriggerPriceType> namesToInstances = new HashMap<>();
  
  private static void registerValue(TriggerPriceType instance)
  {
    Character newValue = new Character(instance.getValue());
    
    valuesToInstances.put(newValue, instance);
    namesToInstances.put(instance.getName(), instance);
  }
  
  public static TriggerPriceType getUniqueInstanceByValue(char value)
  {
    return valuesToInstances.get(new Character(value));
  }
  
  /**
   * Example: "6" becomes '6' and returns MID(); "0" returns null because the codes start at '1'.
   */
  public static TriggerPriceType getUniqueInstanceByValue(String value)
  {
    return getUniqueInstanceByValue(primitiveValueFromString(value));
  }
  
  /**
   * Expects the short name, such as "BID_OR_TRADE"; passing a description string returns null.
   */
  public static TriggerPriceType getUniqueInstanceByName(String value)
  {
    return namesToInstances.get(value);
  }
  
  public static final String OFFER_DESC = "Price reference is the Best Offer";
  public static final String OFFER_NAME = "OFFER";
  public static final char OFFER_VALUE = '1';
  
  public static final TriggerPriceType OFFER()
  {
    return OFFER_INSTANCE;
  }
  
  /**
   * Ordinal 0. Ordinals 0 to 5 follow the order of values(), each one lower than its character
   * digit.
   */
  private static final TriggerPriceType OFFER_INSTANCE = new TriggerPriceType('1', "OFFER", "Price reference is the Best Offer", 0);
  public static final String TRADE_DESC = "Price reference is the Last Trade";
  public static final String TRADE_NAME = "TRADE";
  public static final char TRADE_VALUE = '2';
  
  public static final TriggerPriceType TRADE()
  {
    return TRADE_INSTANCE;
  }
  
  private static final TriggerPriceType TRADE_INSTANCE = new TriggerPriceType('2', "TRADE", "Price reference is the Last Trade", 1);
  public static final String BID_DESC = "Price reference is the Best Bid";
  public static final String BID_NAME = "BID";
  public static final char BID_VALUE = '3';
  
  public static final TriggerPriceType BID()
  {
    return BID_INSTANCE;
  }
  
  private static final TriggerPriceType BID_INSTANCE = new TriggerPriceType('3', "BID", "Price reference is the Best Bid", 2);
  public static final String BID_OR_TRADE_DESC = "Price reference is the Best Bid or Last Trade";
  public static final String BID_OR_TRADE_NAME = "BID_OR_TRADE";
  public static final char BID_OR_TRADE_VALUE = '4';
  
  public static final TriggerPriceType BID_OR_TRADE()
  {
    return BID_OR_TRADE_INSTANCE;
  }
  
  private static final TriggerPriceType BID_OR_TRADE_INSTANCE = new TriggerPriceType('4', "BID_OR_TRADE", "Price reference is the Best Bid or Last Trade", 3);
  public static final String OFFER_OR_TRADE_DESC = "Price reference is the Best Offer or Last Trade";
  public static final String OFFER_OR_TRADE_NAME = "OFFER_OR_TRADE";
  public static final char OFFER_OR_TRADE_VALUE = '5';
  
  public static final TriggerPriceType OFFER_OR_TRADE()
  {
    return OFFER_OR_TRADE_INSTANCE;
  }
  
  private static final TriggerPriceType OFFER_OR_TRADE_INSTANCE = new TriggerPriceType('5', "OFFER_OR_TRADE", "Price reference is the Best Offer or Last Trade", 4);
  public static final String MID_DESC = "Price reference is the Mid price";
  public static final String MID_NAME = "MID";
  public static final char MID_VALUE = '6';
  
  public static final TriggerPriceType MID()
  {
    return MID_INSTANCE;
  }
  
  private static final TriggerPriceType MID_INSTANCE = new TriggerPriceType('6', "MID", "Price reference is the Mid price", 5);
  
  /**
   * Returns a new array on each call, in the order OFFER, TRADE, BID, BID_OR_TRADE,
   * OFFER_OR_TRADE, MID, which names() and descriptions() mirror.
   */
  public static final TriggerPriceType[] values()
  {
    return new TriggerPriceType[] { OFFER(), TRADE(), BID(), BID_OR_TRADE(), OFFER_OR_TRADE(), MID() };
  }
  
  public static final Object[] items()
  {
    return new Object[] { OFFER(), TRADE(), BID(), BID_OR_TRADE(), OFFER_OR_TRADE(), MID() };
  }
  
  public static final String[] names()
  {
    return new String[] { "OFFER", "TRADE", "BID", "BID_OR_TRADE", "OFFER_OR_TRADE", "MID" };
  }
  
  /**
   * In this type the descriptions differ from the names and are the longer readable text.
   */
  public static final String[] descriptions()
  {
    return new String[] { "Price reference is the Best Offer", "Price reference is the Last Trade", "Price reference is the Best Bid", "Price reference is the Best Bid or Last Trade", "Price reference is the Best Offer or Last Trade", "Price reference is the Mid price" };
  }
}
