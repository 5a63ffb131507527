/*
 * Defines a closed set of two status codes, OK and KO, each a single shared instance keyed by a
 * character value. Creating each constant registers it in two static maps, one by character and
 * one by name, and the static lookup methods read those maps. Deserialization goes back through
 * the character map, so a copy turns into the shared instance and identity comparison keeps
 * working. The array methods build fresh arrays in one fixed order, so the same index means the
 * same constant in each of them.
 */
package com.ixvalio.messages.fields;

import java.util.HashMap;
import java.util.Map;

public class MarketViewChangeStatus extends EnumField
{

  private static final long serialVersionUID = 10275539472837495L;

  public static final short MarketViewChangeStatus_CODEC_TYPE = 171;

  @Override
  public short getCodecType()
  {
    return MarketViewChangeStatus_CODEC_TYPE;
  }

  protected char _VALUE;

  protected MarketViewChangeStatus(char value,
                                   String name,
                                   String description, int anOrdinal)
  {
    super( name, description, anOrdinal );
    // The value must be stored before registering, because registerValue keys the map by
    // getValue().
    this._VALUE = value;
    registerValue( this );
  }

  /**
   * Replaces a deserialized copy with the registered instance that has the same character; a
   * character with no registered instance resolves to null.
   */
  private Object readResolve()
  {
    return valuesToInstances.get( getValueAsObject() );
  }

  @Override
  public MarketViewChangeStatus clone()
  {
    // Instances are shared constants, so a clone is the same object.
    return this;
  }

  @Override
  public Object getValueAsObject()
  {
    return new Character( _VALUE );
  }

  @Override
  public String toString()
  {
    return _NAME;
  }

  public char getValue()
  {
    return _VALUE;
  }

  private static char primitiveValueFromString( String value )
  {
    // Only the first character is read: "0" and "0xyz" both give '0'. An empty string throws
    // StringIndexOutOfBoundsException.
    return new Character( value.charAt( 0 ) ).charValue();
  }

  // Singleton values management

  private static final Map<Character, MarketViewChangeStatus> valuesToInstances = new HashMap<Character, MarketViewChangeStatus>();
  /**
   * Both maps must stay declared above the instance constants: static fields initialise in textual
   * order, and each constructor calls registerValue, which would throw NullPointerException if the
   * maps were still null.
   */
  private static final Map<String, MarketViewChangeStatus> namesToInstances = new HashMap<String, MarketViewChangeStatus>();

  private static void registerValue( MarketViewChangeStatus instance )
  {
    Character newValue = new Character( instance.getValue() );
    valuesToInstances.put( newValue, instance );
    namesToInstances.put( instance.getName(), instance );
  }

  public static MarketViewChangeStatus getUniqueInstanceByValue( char value )
  {
    // Returns null for a character with no constant, for example '2'.
    return valuesToInstances.get( new Character( value ) );
  }

  public static MarketViewChangeStatus getUniqueInstanceByValue( String value )
  {
    return getUniqueInstanceByValue( primitiveValueFromString( value ) );
  }

  public static MarketViewChangeStatus getUniqueInstanceByName( String value )
  {
    return namesToInstances.get( value );
  }

  /* ------------------------------  */
  /* -- Atributos de las instancias MarketViewChangeStatus  -- */
  /* ------------------------------  */

  public static final String OK_DESC = "MarketView were changed";
  public static final String OK_NAME = "OK";
  public static final char OK_VALUE = '0';

  /**
   * Built during class initialisation, and the constructor registers it, so lookups find it as
   * soon as the class is loaded.
   */
  private static final MarketViewChangeStatus OK_INSTANCE = new MarketViewChangeStatus( OK_VALUE, OK_NAME, OK_DESC, 0 );

  /**
   * Returns the 'OK' value instance for the MarketViewChangeStatus
   */
  public static final MarketViewChangeStatus OK()
  {
    return OK_INSTANCE;
  }

  public static final String KO_DESC = "Changing marketView failed";
  public static final String KO_NAME = "KO";
  public static final char KO_VALUE = '1';

  private static final MarketViewChangeStatus KO_INSTANCE = new MarketViewChangeStatus( KO_VALUE, KO_NAME, KO_DESC, 1 );

  /**
   * Returns the 'KO' value instance for the MarketViewChangeStatus
   */
  public static final MarketViewChangeStatus KO()
  {
    return KO_INSTANCE;
  }

  /**
   * Returns the instances of the different possible values for that MarketViewChangeStatus
   */
  public static final MarketViewChangeStatus[] values()
  {
    return new MarketViewChangeStatus[]{ OK(), KO() };
  }

  /**
   * Returns the instance of the different possible values for that MarketViewChangeStatus
   */
  public static final Object[] items()
  {
    return new Object[]{ OK(), KO() };
  }

  /**
   * Returns the name of the different possible
   * values for that MarketViewChangeStatus
   */
  public static final String[] names()
  {
    return new String[]{ OK_NAME, KO_NAME };
  }

  /**
   * Returns the description of the different possible
   * values for that MarketViewChangeStatus
   */
  public static final String[] descriptions()
  {
    return new String[]{ OK_DESC, KO_DESC };
  }

}
