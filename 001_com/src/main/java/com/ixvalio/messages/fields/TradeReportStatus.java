/*
 * Defines two shared instances, ACCEPTED ('0') and REJECTED ('1'), whose descriptions repeat their
 * names. Each registers itself in static maps during class initialization. The by-value and
 * by-name lookups, clone and readResolve all give back those same objects, so identity comparison
 * works.
 */
package com.ixvalio.messages.fields;

import java.util.HashMap;
import java.util.Map;

/**
 * Type definitions for field type <b>TradeReportStatus</b>.
 * <ul>
 * <li>ACCEPTED = '0' - ACCEPTED.</li>
 * <li>REJECTED = '1' - REJECTED.</li>
 * </ul>
 */
public class TradeReportStatus extends EnumField
{
  private static final long serialVersionUID = 10275539472837495L;
  /**
   * Differs from TradeConfirmationStatus (133) although both classes carry the same two characters
   * and names, so getCodecType tells the two types apart where their values coincide.
   */
  public static final short TradeReportStatus_CODEC_TYPE = 135;
  @Override
  public short getCodecType(){return TradeReportStatus_CODEC_TYPE;}


  protected TradeReportStatus(char value, String name, String description, int anOrdinal) {
    super(name, description, anOrdinal);
    _VALUE = value;
    registerValue(this);
  }

  protected char    _VALUE;

  /**
   * Maps the deserialized object back to the registered one for its character; a missing entry
   * yields null.
   */
  private Object readResolve()
  {
    return valuesToInstances.get( getValueAsObject() );
  }


  public TradeReportStatus clone() { return this;}

  public Object getValueAsObject(){ return new Character(this._VALUE);}
  public String toString(){return this._NAME;}
  public char   getValue(){ return this._VALUE; }

  /**
   * First character only: "0" and "0abc" both give '0'.
   */
  private static char primitiveValueFromString( String value )
  {
     return new Character( value.charAt(0) );
  }

  private static final Map<Character, TradeReportStatus> valuesToInstances = new HashMap<Character, TradeReportStatus>();
  private static final Map<String, TradeReportStatus> namesToInstances = new HashMap<String, TradeReportStatus>();

  private static void registerValue( TradeReportStatus instance )
  {
    Character newValue = new Character( instance.getValue() );

    valuesToInstances.put( newValue, instance );
    namesToInstances.put( instance.getName(), instance );
  }

  public static TradeReportStatus getUniqueInstanceByValue( char value )
  {
     return valuesToInstances.get( new Character(value) );
  }

  public static TradeReportStatus getUniqueInstanceByValue( String value )
  {
     return getUniqueInstanceByValue( primitiveValueFromString(value) );
  }

  /**
   * Names are matched exactly as registered, so "ACCEPTED" succeeds and "Accepted" returns null.
   */
  public static TradeReportStatus getUniqueInstanceByName( String value )
  {
     return namesToInstances.get(value);
  }



   public static final String ACCEPTED_DESC = "ACCEPTED";
   public static final String ACCEPTED_NAME = "ACCEPTED";
   public static final char   ACCEPTED_VALUE = '0';

   private static final TradeReportStatus  ACCEPTED_INSTANCE = new TradeReportStatus( '0', "ACCEPTED", "ACCEPTED", 0 );
   public static final TradeReportStatus ACCEPTED() { return TradeReportStatus.ACCEPTED_INSTANCE; }

   public static final String REJECTED_DESC = "REJECTED";
   public static final String REJECTED_NAME = "REJECTED";
   public static final char   REJECTED_VALUE = '1';

   private static final TradeReportStatus  REJECTED_INSTANCE = new TradeReportStatus( '1', "REJECTED", "REJECTED", 1 );
   public static final TradeReportStatus REJECTED() { return TradeReportStatus.REJECTED_INSTANCE; }

   /** A convenience static method to retrieve an array of valid TradeReportStatus instances */
   public static final TradeReportStatus[] values()
   {
      // New array on each call, in ordinal order: ACCEPTED, then REJECTED.
      return new TradeReportStatus[]{ACCEPTED(), REJECTED(), };
   }

   /** A convenience static method to retrieve an array of valid TradeReportStatus instances */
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
      return new String[]{"ACCEPTED", "REJECTED", };
   }
}
