/*
 * Defines two shared instances, ACCEPTED with wire character '0' and REJECTED with '1', each
 * registered at construction in static maps keyed by character and by name. Lookups, clone and
 * readResolve all return those registered instances, so a given status is one object throughout
 * the program.
 */
package com.ixvalio.messages.fields;

import java.util.HashMap;
import java.util.Map;

/**
 * Type definitions for field type <b>TradeConfirmationStatus</b>.
 * <ul>
 * <li>ACCEPTED = '0' - Accepted.</li>
 * <li>REJECTED = '1' - Rejected.</li>
 * </ul>
 */
public class TradeConfirmationStatus extends EnumField
{
  private static final long serialVersionUID = 10275539472837495L;
  /**
   * Fixed per class and returned by getCodecType.
   */
  public static final short TradeConfirmationStatus_CODEC_TYPE = 133;
  @Override
  public short getCodecType(){return TradeConfirmationStatus_CODEC_TYPE;}


  /**
   * Registration happens here during class initialization, which works because the two maps are
   * declared before the constants.
   */
  protected TradeConfirmationStatus(char value, String name, String description, int anOrdinal) {
    super(name, description, anOrdinal);
    _VALUE = value;
    registerValue(this);
  }

  protected char    _VALUE;

  /**
   * Replaces a deserialized copy with the registered instance for its character, or with null if
   * that character is not registered.
   */
  private Object readResolve()
  {
    return valuesToInstances.get( getValueAsObject() );
  }


  public TradeConfirmationStatus clone() { return this;}

  public Object getValueAsObject(){ return new Character(this._VALUE);}
  public String toString(){return this._NAME;}
  public char   getValue(){ return this._VALUE; }

  /**
   * Reads only the first character, so "1" and "10" both map to '1'; an empty or null string
   * throws.
   */
  private static char primitiveValueFromString( String value )
  {
     return new Character( value.charAt(0) );
  }

  private static final Map<Character, TradeConfirmationStatus> valuesToInstances = new HashMap<Character, TradeConfirmationStatus>();
  private static final Map<String, TradeConfirmationStatus> namesToInstances = new HashMap<String, TradeConfirmationStatus>();

  private static void registerValue( TradeConfirmationStatus instance )
  {
    Character newValue = new Character( instance.getValue() );

    valuesToInstances.put( newValue, instance );
    namesToInstances.put( instance.getName(), instance );
  }

  /**
   * Uses this class's own map, not TradeConfirmationState's: '1' gives REJECTED here, while the
   * same character there gives BUYER_CONFIRMED.
   */
  public static TradeConfirmationStatus getUniqueInstanceByValue( char value )
  {
     return valuesToInstances.get( new Character(value) );
  }

  public static TradeConfirmationStatus getUniqueInstanceByValue( String value )
  {
     return getUniqueInstanceByValue( primitiveValueFromString(value) );
  }

  public static TradeConfirmationStatus getUniqueInstanceByName( String value )
  {
     return namesToInstances.get(value);
  }



   public static final String ACCEPTED_DESC = "Accepted";
   public static final String ACCEPTED_NAME = "ACCEPTED";
   public static final char   ACCEPTED_VALUE = '0';

   private static final TradeConfirmationStatus  ACCEPTED_INSTANCE = new TradeConfirmationStatus( '0', "ACCEPTED", "Accepted", 0 );
   public static final TradeConfirmationStatus ACCEPTED() { return TradeConfirmationStatus.ACCEPTED_INSTANCE; }

   public static final String REJECTED_DESC = "Rejected";
   public static final String REJECTED_NAME = "REJECTED";
   public static final char   REJECTED_VALUE = '1';

   /**
    * Ordinal 1 matches the position in values() and names().
    */
   private static final TradeConfirmationStatus  REJECTED_INSTANCE = new TradeConfirmationStatus( '1', "REJECTED", "Rejected", 1 );
   public static final TradeConfirmationStatus REJECTED() { return TradeConfirmationStatus.REJECTED_INSTANCE; }

   /** A convenience static method to retrieve an array of valid TradeConfirmationStatus instances */
   public static final TradeConfirmationStatus[] values()
   {
      return new TradeConfirmationStatus[]{ACCEPTED(), REJECTED(), };
   }

   /** A convenience static method to retrieve an array of valid TradeConfirmationStatus instances */
   public static final Object[] items()
   {
      return new Object[]{ACCEPTED(), REJECTED(), };
   }

   public static final String[] names()
   {
      return new String[]{"ACCEPTED", "REJECTED", };
   }

    public static final String[] descriptions()
   {
      return new String[]{"Accepted", "Rejected", };
   }
}
