/*
 * Defines five shared instances with wire characters '0' to '4' (NEW, CORRECTED, CANCELED,
 * PENDING, REJECTED), each registered at construction in static maps keyed by character and by
 * name. The character and name lookups, clone and readResolve return only those registered
 * objects, or null when nothing matches, so callers can compare with ==. The maps must be declared
 * ahead of the constants because static initializers run top to bottom.
 */
package com.ixvalio.messages.fields;

import java.util.HashMap;
import java.util.Map;

/**
 * Type definitions for field type <b>TradeStatus</b>.
 * <ul>
 * <li>NEW = '0' - NEW.</li>
 * <li>CORRECTED = '1' - CORRECTED.</li>
 * <li>CANCELED = '2' - CANCELED.</li>
 * <li>PENDING = '3' - PENDING.</li>
 * <li>REJECTED = '4' - REJECTED.</li>
 * </ul>
 */
public class TradeStatus extends EnumField
{
  private static final long serialVersionUID = 10275539472837495L;
  /**
   * Returned by getCodecType; 134 here differs from the codes of the other status classes.
   */
  public static final short TradeStatus_CODEC_TYPE = 134;
  @Override
  public short getCodecType(){return TradeStatus_CODEC_TYPE;}


  /**
   * Protected, so new instances can only come from this package or a subclass; each call adds an
   * entry to both maps.
   */
  protected TradeStatus(char value, String name, String description, int anOrdinal) {
    super(name, description, anOrdinal);
    _VALUE = value;
    registerValue(this);
  }

  protected char    _VALUE;

  /**
   * Keeps deserialization from producing a second NEW or REJECTED object, because the copy's
   * character selects the registered instance.
   */
  private Object readResolve()
  {
    return valuesToInstances.get( getValueAsObject() );
  }


  public TradeStatus clone() { return this;}

  public Object getValueAsObject(){ return new Character(this._VALUE);}
  public String toString(){return this._NAME;}
  public char   getValue(){ return this._VALUE; }

  /**
   * Only the first character counts: "4" gives '4' and thus REJECTED, while "" throws
   * StringIndexOutOfBoundsException.
   */
  private static char primitiveValueFromString( String value )
  {
     return new Character( value.charAt(0) );
  }

  private static final Map<Character, TradeStatus> valuesToInstances = new HashMap<Character, TradeStatus>();
  private static final Map<String, TradeStatus> namesToInstances = new HashMap<String, TradeStatus>();

  private static void registerValue( TradeStatus instance )
  {
    Character newValue = new Character( instance.getValue() );

    valuesToInstances.put( newValue, instance );
    namesToInstances.put( instance.getName(), instance );
  }

  /**
   * Each class has its own maps: '4' gives REJECTED both here and in TradeConfirmationState, but
   * '1' gives CORRECTED here and REJECTED in TradeReportStatus.
   */
  public static TradeStatus getUniqueInstanceByValue( char value )
  {
     return valuesToInstances.get( new Character(value) );
  }

  public static TradeStatus getUniqueInstanceByValue( String value )
  {
     return getUniqueInstanceByValue( primitiveValueFromString(value) );
  }

  /**
   * Exact match on the registered name, so "CANCELED" resolves and "CANCELLED" returns null.
   */
  public static TradeStatus getUniqueInstanceByName( String value )
  {
     return namesToInstances.get(value);
  }



   public static final String NEW_DESC = "NEW";
   public static final String NEW_NAME = "NEW";
   public static final char   NEW_VALUE = '0';

   private static final TradeStatus  NEW_INSTANCE = new TradeStatus( '0', "NEW", "NEW", 0 );
   public static final TradeStatus NEW() { return TradeStatus.NEW_INSTANCE; }

   public static final String CORRECTED_DESC = "CORRECTED";
   public static final String CORRECTED_NAME = "CORRECTED";
   public static final char   CORRECTED_VALUE = '1';

   private static final TradeStatus  CORRECTED_INSTANCE = new TradeStatus( '1', "CORRECTED", "CORRECTED", 1 );
   public static final TradeStatus CORRECTED() { return TradeStatus.CORRECTED_INSTANCE; }

   public static final String CANCELED_DESC = "CANCELED";
   public static final String CANCELED_NAME = "CANCELED";
   public static final char   CANCELED_VALUE = '2';

   private static final TradeStatus  CANCELED_INSTANCE = new TradeStatus( '2', "CANCELED", "CANCELED", 2 );
   public static final TradeStatus CANCELED() { return TradeStatus.CANCELED_INSTANCE; }

   public static final String PENDING_DESC = "PENDING";
   public static final String PENDING_NAME = "PENDING";
   public static final char   PENDING_VALUE = '3';

   private static final TradeStatus  PENDING_INSTANCE = new TradeStatus( '3', "PENDING", "PENDING", 3 );
   public static final TradeStatus PENDING() { return TradeStatus.PENDING_INSTANCE; }

   public static final String REJECTED_DESC = "REJECTED";
   public static final String REJECTED_NAME = "REJECTED";
   public static final char   REJECTED_VALUE = '4';

   private static final TradeStatus  REJECTED_INSTANCE = new TradeStatus( '4', "REJECTED", "REJECTED", 4 );
   public static final TradeStatus REJECTED() { return TradeStatus.REJECTED_INSTANCE; }

   /** A convenience static method to retrieve an array of valid TradeStatus instances */
   public static final TradeStatus[] values()
   {
      // New array on each call, listing the constants in ordinal order 0 to 4.
      return new TradeStatus[]{NEW(), CORRECTED(), CANCELED(), PENDING(), REJECTED(), };
   }

   /** A convenience static method to retrieve an array of valid TradeStatus instances */
   public static final Object[] items()
   {
      return new Object[]{NEW(), CORRECTED(), CANCELED(), PENDING(), REJECTED(), };
   }

   /**
    * Literal copies of the names, kept in the same order as values(); a new constant must be added
    * here and in descriptions() by hand.
    */
   public static final String[] names()
   {
      return new String[]{"NEW", "CORRECTED", "CANCELED", "PENDING", "REJECTED", };
   }

    public static final String[] descriptions()
   {
      return new String[]{"NEW", "CORRECTED", "CANCELED", "PENDING", "REJECTED", };
   }
}
