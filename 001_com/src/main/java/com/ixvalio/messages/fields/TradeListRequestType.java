/*
 * Defines a single shared instance, TRD_BY_QUERY, whose wire character is '2' while its ordinal is
 * 0. Construction registers it in maps keyed by character and by name. Lookups and readResolve
 * return that one object, or null when nothing matches.
 */
package com.ixvalio.messages.fields;

import java.util.HashMap;
import java.util.Map;

/**
 * Type definitions for field type <b>TradeListRequestType</b>.
 * <ul>
 * <li>TRD_BY_QUERY = '2' - TRD_BY_QUERY.</li>
 * </ul>
 */
public class TradeListRequestType extends EnumField
{
  private static final long serialVersionUID = 10275539472837495L;
  public static final short TradeListRequestType_CODEC_TYPE = 123;
  @Override
  public short getCodecType(){return TradeListRequestType_CODEC_TYPE;}


  /**
   * Called once, from the TRD_BY_QUERY constant; the maps it fills are declared above that
   * constant, so they already exist.
   */
  protected TradeListRequestType(char value, String name, String description, int anOrdinal) {
    super(name, description, anOrdinal);
    _VALUE = value;
    registerValue(this);
  }

  protected char    _VALUE;

  private Object readResolve()
  {
    return valuesToInstances.get( getValueAsObject() );
  }


  public TradeListRequestType clone() { return this;}

  public Object getValueAsObject(){ return new Character(this._VALUE);}
  public String toString(){return this._NAME;}
  public char   getValue(){ return this._VALUE; }

  /**
   * Takes the first character only, so "2" resolves to TRD_BY_QUERY and "0" resolves to null; an
   * empty string throws StringIndexOutOfBoundsException.
   */
  private static char primitiveValueFromString( String value )
  {
     return new Character( value.charAt(0) );
  }

  private static final Map<Character, TradeListRequestType> valuesToInstances = new HashMap<Character, TradeListRequestType>();
  private static final Map<String, TradeListRequestType> namesToInstances = new HashMap<String, TradeListRequestType>();

  private static void registerValue( TradeListRequestType instance )
  {
    Character newValue = new Character( instance.getValue() );

    valuesToInstances.put( newValue, instance );
    namesToInstances.put( instance.getName(), instance );
  }

  /**
   * Any character other than '2' returns null, including '0', which is the ordinal of the only
   * instance.
   */
  public static TradeListRequestType getUniqueInstanceByValue( char value )
  {
     return valuesToInstances.get( new Character(value) );
  }

  public static TradeListRequestType getUniqueInstanceByValue( String value )
  {
     return getUniqueInstanceByValue( primitiveValueFromString(value) );
  }

  public static TradeListRequestType getUniqueInstanceByName( String value )
  {
     return namesToInstances.get(value);
  }



   public static final String TRD_BY_QUERY_DESC = "TRD_BY_QUERY";
   public static final String TRD_BY_QUERY_NAME = "TRD_BY_QUERY";
   public static final char   TRD_BY_QUERY_VALUE = '2';

   /**
    * Wire character '2' and ordinal 0 are independent: the ordinal is the position in values(),
    * while the character is what getValue returns and what the lookups use.
    */
   private static final TradeListRequestType  TRD_BY_QUERY_INSTANCE = new TradeListRequestType( '2', "TRD_BY_QUERY", "TRD_BY_QUERY", 0 );
   public static final TradeListRequestType TRD_BY_QUERY() { return TradeListRequestType.TRD_BY_QUERY_INSTANCE; }

   /** A convenience static method to retrieve an array of valid TradeListRequestType instances */
   public static final TradeListRequestType[] values()
   {
      return new TradeListRequestType[]{TRD_BY_QUERY(), };
   }

   /** A convenience static method to retrieve an array of valid TradeListRequestType instances */
   public static final Object[] items()
   {
      return new Object[]{TRD_BY_QUERY(), };
   }

   public static final String[] names()
   {
      return new String[]{"TRD_BY_QUERY", };
   }

    public static final String[] descriptions()
   {
      return new String[]{"TRD_BY_QUERY", };
   }
}
