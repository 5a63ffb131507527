/*
 * Models six kinds of change, for markets and channels, as shared constants carrying the
 * characters '0' to '5'. Each constructor call stores its character and then registers the
 * instance in a value map and a name map. The lookup methods, and readResolve during
 * deserialization, resolve input through those maps to the same shared objects. The values, items,
 * names and descriptions arrays all list the constants in the same order, from '0' to '5'.
 */
package com.ixvalio.messages.fields;

import java.util.HashMap;
import java.util.Map;

public class MarketViewChangeType extends EnumField
{

  private static final long serialVersionUID = 10275539472837495L;

  public static final short MarketViewChangeType_CODEC_TYPE = 170;

  @Override
  public short getCodecType()
  {
    return MarketViewChangeType_CODEC_TYPE;
  }

  protected char _VALUE;

  protected MarketViewChangeType(char value,
                                 String name,
                                 String description, int anOrdinal)
  {
    super( name, description, anOrdinal );
    this._VALUE = value;
    // Registration happens inside the constructor, so every instance created adds itself. A later
    // instance that reuses a value or name already in use replaces the earlier map entry.
    registerValue( this );
  }

  private Object readResolve()
  {
    // Deserialization yields the registered constant for the stored character, so == comparisons
    // hold after a round trip; an unregistered character gives null.
    return valuesToInstances.get( getValueAsObject() );
  }

  @Override
  public MarketViewChangeType clone()
  {
    // Returning this keeps one object per constant.
    return this;
  }

  @Override
  public Object getValueAsObject()
  {
    // A new Character is boxed on every call; map lookups match by equals, so the fresh box still
    // finds its key.
    return new Character( _VALUE );
  }

  @Override
  public String toString()
  {
    // Prints the inherited name field, not the character value.
    return _NAME;
  }

  public char getValue()
  {
    return _VALUE;
  }

  private static char primitiveValueFromString( String value )
  {
    // Reads only index 0, so "3abc" gives '3'. An empty string throws, and so does null.
    return new Character( value.charAt( 0 ) ).charValue();
  }

  // Singleton values management

  private static final Map<Character, MarketViewChangeType> valuesToInstances = new HashMap<Character, MarketViewChangeType>();
  /**
   * These maps are declared before the constants below because the constructors write to them
   * while the class is initialising.
   */
  private static final Map<String, MarketViewChangeType> namesToInstances = new HashMap<String, MarketViewChangeType>();

  private static void registerValue( MarketViewChangeType instance )
  {
    Character newValue = new Character( instance.getValue() );
    valuesToInstances.put( newValue, instance );
    namesToInstances.put( instance.getName(), instance );
  }

  public static MarketViewChangeType getUniqueInstanceByValue( char value )
  {
    // Unknown characters give null, for example '9'.
    return valuesToInstances.get( new Character( value ) );
  }

  public static MarketViewChangeType getUniqueInstanceByValue( String value )
  {
    // Example: "3" becomes '3', which maps to ADD_CHANNEL; "7" yields null.
    return getUniqueInstanceByValue( primitiveValueFromString( value ) );
  }

  public static MarketViewChangeType getUniqueInstanceByName( String value )
  {
    // String keys are case-sensitive: "CREATE_MARKET" matches, "create_market" returns null.
    return namesToInstances.get( value );
  }

  /* ------------------------------  */
  /* -- Atributos de las instancias MarketViewChangeType  -- */
  /* ------------------------------  */

  public static final String CREATE_MARKET_DESC = "Create the specified market";
  public static final String CREATE_MARKET_NAME = "CREATE_MARKET";
  public static final char CREATE_MARKET_VALUE = '0';

  /**
   * In every constant of this class the ordinal matches the digit of the value, from 0 for '0'
   * through 5 for '5'.
   */
  private static final MarketViewChangeType CREATE_MARKET_INSTANCE = new MarketViewChangeType( CREATE_MARKET_VALUE, CREATE_MARKET_NAME, CREATE_MARKET_DESC, 0 );

  /**
   * Returns the 'CREATE_MARKET' value instance for the MarketViewChangeType
   */
  public static final MarketViewChangeType CREATE_MARKET()
  {
    return CREATE_MARKET_INSTANCE;
  }

  public static final String UPDATE_MARKET_DESC = "Update the specified market";
  public static final String UPDATE_MARKET_NAME = "UPDATE_MARKET";
  public static final char UPDATE_MARKET_VALUE = '1';

  private static final MarketViewChangeType UPDATE_MARKET_INSTANCE = new MarketViewChangeType( UPDATE_MARKET_VALUE, UPDATE_MARKET_NAME, UPDATE_MARKET_DESC, 1 );

  /**
   * Returns the 'UPDATE_MARKET' value instance for the MarketViewChangeType
   */
  public static final MarketViewChangeType UPDATE_MARKET()
  {
    return UPDATE_MARKET_INSTANCE;
  }

  public static final String DELETE_MARKET_DESC = "Delete the specified market";
  public static final String DELETE_MARKET_NAME = "DELETE_MARKET";
  public static final char DELETE_MARKET_VALUE = '2';

  private static final MarketViewChangeType DELETE_MARKET_INSTANCE = new MarketViewChangeType( DELETE_MARKET_VALUE, DELETE_MARKET_NAME, DELETE_MARKET_DESC, 2 );

  /**
   * Returns the 'DELETE_MARKET' value instance for the MarketViewChangeType
   */
  public static final MarketViewChangeType DELETE_MARKET()
  {
    return DELETE_MARKET_INSTANCE;
  }

  public static final String ADD_CHANNEL_DESC = "Add the specified channel";
  public static final String ADD_CHANNEL_NAME = "ADD_CHANNEL";
  public static final char ADD_CHANNEL_VALUE = '3';

  private static final MarketViewChangeType ADD_CHANNEL_INSTANCE = new MarketViewChangeType( ADD_CHANNEL_VALUE, ADD_CHANNEL_NAME, ADD_CHANNEL_DESC, 3 );

  /**
   * Returns the 'ADD_CHANNEL' value instance for the MarketViewChangeType
   */
  public static final MarketViewChangeType ADD_CHANNEL()
  {
    return ADD_CHANNEL_INSTANCE;
  }

  public static final String UPDATE_CHANNEL_DESC = "Update the specified channel";
  public static final String UPDATE_CHANNEL_NAME = "UPDATE_CHANNEL";
  public static final char UPDATE_CHANNEL_VALUE = '4';

  private static final MarketViewChangeType UPDATE_CHANNEL_INSTANCE = new MarketViewChangeType( UPDATE_CHANNEL_VALUE, UPDATE_CHANNEL_NAME, UPDATE_CHANNEL_DESC, 4 );

  /**
   * Returns the 'UPDATE_CHANNEL' value instance for the MarketViewChangeType
   */
  public static final MarketViewChangeType UPDATE_CHANNEL()
  {
    return UPDATE_CHANNEL_INSTANCE;
  }

  public static final String REMOVE_CHANNEL_DESC = "Remove the specified channel";
  public static final String REMOVE_CHANNEL_NAME = "REMOVE_CHANNEL";
  public static final char REMOVE_CHANNEL_VALUE = '5';

  private static final MarketViewChangeType REMOVE_CHANNEL_INSTANCE = new MarketViewChangeType( REMOVE_CHANNEL_VALUE, REMOVE_CHANNEL_NAME, REMOVE_CHANNEL_DESC, 5 );

  /**
   * Returns the 'REMOVE_CHANNEL' value instance for the MarketViewChangeType
   */
  public static final MarketViewChangeType REMOVE_CHANNEL()
  {
    return REMOVE_CHANNEL_INSTANCE;
  }

  /**
   * Returns the instances of the different possible values for that MarketViewChangeType
   */
  public static final MarketViewChangeType[] values()
  {
    // A new array is built on each call, in value order, so index 3 is ADD_CHANNEL here and in
    // names() and descriptions().
    return new MarketViewChangeType[]{ CREATE_MARKET(), UPDATE_MARKET(), DELETE_MARKET(), ADD_CHANNEL(), UPDATE_CHANNEL(), REMOVE_CHANNEL() };
  }

  /**
   * Returns the instance of the different possible values for that MarketViewChangeType
   */
  public static final Object[] items()
  {
    return new Object[]{ CREATE_MARKET(), UPDATE_MARKET(), DELETE_MARKET(), ADD_CHANNEL(), UPDATE_CHANNEL(), REMOVE_CHANNEL() };
  }

  /**
   * Returns the name of the different possible
   * values for that MarketViewChangeType
   */
  public static final String[] names()
  {
    return new String[]{ CREATE_MARKET_NAME, UPDATE_MARKET_NAME, DELETE_MARKET_NAME, ADD_CHANNEL_NAME, UPDATE_CHANNEL_NAME, REMOVE_CHANNEL_NAME };
  }

  /**
   * Returns the description of the different possible
   * values for that MarketViewChangeType
   */
  public static final String[] descriptions()
  {
    return new String[]{ CREATE_MARKET_DESC, UPDATE_MARKET_DESC, DELETE_MARKET_DESC, ADD_CHANNEL_DESC, UPDATE_CHANNEL_DESC, REMOVE_CHANNEL_DESC };
  }

}
