/*
 * Defines six shared instances, each pairing a one-character wire value from '0' to '5' with a
 * name, description and ordinal. Each constructor call registers its instance in two static maps,
 * one keyed by the character and one by getName(). The lookup methods and readResolve read only
 * those maps. Because clone and deserialization both yield the registered instance, each value
 * exists as one object and can be compared with ==.
 */
package com.ixvalio.messages.fields;

import java.util.HashMap;
import java.util.Map;

/**
 * Type definitions for field type <b>TradeConfirmationState</b>.
 * <ul>
 * <li>NEW = '0' - New pending trade which is not confirmed by anyone.</li>
 * <li>BUYER_CONFIRMED = '1' - Pending trade confirmed by the BUYER but not the SELLER.</li>
 * <li>SELLER_CONFIRMED = '2' - Pending trade confirmed by the SELLER but not the BUYER.</li>
 * <li>BUYER_SELLER_CONFIRMED = '3' - Pending trade confirmed by the BUYER and the SELLER.</li>
 * <li>REJECTED = '4' - Rejected pending trade.</li>
 * <li>ALLOCATED = '5' - Confirmed pending trade.</li>
 * </ul>
 */
public class TradeConfirmationState extends EnumField
{
  private static final long serialVersionUID = 10275539472837495L;
  /**
   * Fixed per class and returned by getCodecType; the other field classes here use different
   * numbers.
   */
  public static final short TradeConfirmationState_CODEC_TYPE = 291;
  @Override
  public short getCodecType(){return TradeConfirmationState_CODEC_TYPE;}


  /**
   * Runs only while the static constants below are initialized; registerValue adds this instance
   * to both maps, so a second constant reusing a character or name would replace the earlier entry
   * in that map.
   */
  protected TradeConfirmationState(char value, String name, String description, int anOrdinal) {
    super(name, description, anOrdinal);
    _VALUE = value;
    registerValue(this);
  }

  protected char    _VALUE;

  /**
   * Serialization hook that swaps the deserialized copy for the instance registered under its
   * character; a stream carrying an unregistered character deserializes to null.
   */
  private Object readResolve()
  {
    return valuesToInstances.get( getValueAsObject() );
  }


  public TradeConfirmationState clone() { return this;}

  /**
   * Boxes the character so it matches the Character keys of valuesToInstances, which readResolve
   * relies on.
   */
  public Object getValueAsObject(){ return new Character(this._VALUE);}
  public String toString(){return this._NAME;}
  public char   getValue(){ return this._VALUE; }

  /**
   * Uses only the first character, so "3" and "3X" both give '3'; an empty string throws
   * StringIndexOutOfBoundsException and null throws NullPointerException.
   */
  private static char primitiveValueFromString( String value )
  {
     return new Character( value.charAt(0) );
  }

  /**
   * Must stay declared above the instance constants: static fields initialize in textual order,
   * and the constructors write into these maps, so moving them lower would make registerValue run
   * against null maps.
   */
  private static final Map<Character, TradeConfirmationState> valuesToInstances = new HashMap<Character, TradeConfirmationState>();
  private static final Map<String, TradeConfirmationState> namesToInstances = new HashMap<String, TradeConfirmationState>();

  private static void registerValue( TradeConfirmationState instance )
  {
    Character newValue = new Character( instance.getValue() );

    valuesToInstances.put( newValue, instance );
    namesToInstances.put( instance.getName(), instance );
  }

  /**
   * Returns null for a character with no registered instance, for example '9'.
   */
  public static TradeConfirmationState getUniqueInstanceByValue( char value )
  {
     return valuesToInstances.get( new Character(value) );
  }

  public static TradeConfirmationState getUniqueInstanceByValue( String value )
  {
     return getUniqueInstanceByValue( primitiveValueFromString(value) );
  }

  /**
   * Exact, case-sensitive match on the registered name: "REJECTED" finds an instance, "rejected"
   * gives null.
   */
  public static TradeConfirmationState getUniqueInstanceByName( String value )
  {
     return namesToInstances.get(value);
  }



   public static final String NEW_DESC = "New pending trade which is not confirmed by anyone";
   public static final String NEW_NAME = "NEW";
   public static final char   NEW_VALUE = '0';

   /**
    * Creating this constant registers it; ordinal 0 matches its position in values().
    */
   private static final TradeConfirmationState  NEW_INSTANCE = new TradeConfirmationState( '0', "NEW", "New pending trade which is not confirmed by anyone", 0 );
   public static final TradeConfirmationState NEW() { return TradeConfirmationState.NEW_INSTANCE; }

   public static final String BUYER_CONFIRMED_DESC = "Pending trade confirmed by the BUYER but not the SELLER";
   public static final String BUYER_CONFIRMED_NAME = "BUYER_CONFIRMED";
   public static final char   BUYER_CONFIRMED_VALUE = '1';

   private static final TradeConfirmationState  BUYER_CONFIRMED_INSTANCE = new TradeConfirmationState( '1', "BUYER_CONFIRMED", "Pending trade confirmed by the BUYER but not the SELLER", 1 );
   public static final TradeConfirmationState BUYER_CONFIRMED() { return TradeConfirmationState.BUYER_CONFIRMED_INSTANCE; }

   public static final String SELLER_CONFIRMED_DESC = "Pending trade confirmed by the SELLER but not the BUYER";
   public static final String SELLER_CONFIRMED_NAME = "SELLER_CONFIRMED";
   public static final char   SELLER_CONFIRMED_VALUE = '2';

   private static final TradeConfirmationState  SELLER_CONFIRMED_INSTANCE = new TradeConfirmationState( '2', "SELLER_CONFIRMED", "Pending trade confirmed by the SELLER but not the BUYER", 2 );
   public static final TradeConfirmationState SELLER_CONFIRMED() { return TradeConfirmationState.SELLER_CONFIRMED_INSTANCE; }

   public static final String BUYER_SELLER_CONFIRMED_DESC = "Pending trade confirmed by the BUYER and the SELLER";
   public static final String BUYER_SELLER_CONFIRMED_NAME = "BUYER_SELLER_CONFIRMED";
   public static final char   BUYER_SELLER_CONFIRMED_VALUE = '3';

   private static final TradeConfirmationState  BUYER_SELLER_CONFIRMED_INSTANCE = new TradeConfirmationState( '3', "BUYER_SELLER_CONFIRMED", "Pending trade confirmed by the BUYER and the SELLER", 3 );
   public static final TradeConfirmationState BUYER_SELLER_CONFIRMED() { return TradeConfirmationState.BUYER_SELLER_CONFIRMED_INSTANCE; }

   public static final String REJECTED_DESC = "Rejected pending trade";
   public static final String REJECTED_NAME = "REJECTED";
   public static final char   REJECTED_VALUE = '4';

   private static final TradeConfirmationState  REJECTED_INSTANCE = new TradeConfirmationState( '4', "REJECTED", "Rejected pending trade", 4 );
   public static final TradeConfirmationState REJECTED() { return TradeConfirmationState.REJECTED_INSTANCE; }

   public static final String ALLOCATED_DESC = "Confirmed pending trade";
   public static final String ALLOCATED_NAME = "ALLOCATED";
   public static final char   ALLOCATED_VALUE = '5';

   private static final TradeConfirmationState  ALLOCATED_INSTANCE = new TradeConfirmationState( '5', "ALLOCATED", "Confirmed pending trade", 5 );
   public static final TradeConfirmationState ALLOCATED() { return TradeConfirmationState.ALLOCATED_INSTANCE; }

   /** A convenience static method to retrieve an array of valid TradeConfirmationState instances */
   public static final TradeConfirmationState[] values()
   {
      // Builds a new array on each call, ordered by ordinal 0 to 5, so callers may change the
      // array without touching the constants.
      return new TradeConfirmationState[]{NEW(), BUYER_CONFIRMED(), SELLER_CONFIRMED(), BUYER_SELLER_CONFIRMED(), REJECTED(), ALLOCATED(), };
   }

   /** A convenience static method to retrieve an array of valid TradeConfirmationState instances */
   public static final Object[] items()
   {
      return new Object[]{NEW(), BUYER_CONFIRMED(), SELLER_CONFIRMED(), BUYER_SELLER_CONFIRMED(), REJECTED(), ALLOCATED(), };
   }

   /**
    * The names are literals rather than values read from the instances, so adding a constant needs
    * matching edits here, in values(), items() and descriptions(), in the same order.
    */
   public static final String[] names()
   {
      return new String[]{"NEW", "BUYER_CONFIRMED", "SELLER_CONFIRMED", "BUYER_SELLER_CONFIRMED", "REJECTED", "ALLOCATED", };
   }

    public static final String[] descriptions()
   {
      return new String[]{"New pending trade which is not confirmed by anyone", "Pending trade confirmed by the BUYER but not the SELLER", "Pending trade confirmed by the SELLER but not the BUYER", "Pending trade confirmed by the BUYER and the SELLER", "Rejected pending trade", "Confirmed pending trade", };
   }
}
