/*
 * Holds two shared constants, DEFAULT with '0' and ALLOCATION with '1', and resolves characters or
 * names back to them. Constructing each constant stores its character and records it in a
 * character map and a name map. Those maps serve the static lookups and readResolve, so serialized
 * copies become the shared instances again. The four array methods list DEFAULT before ALLOCATION.
 */
package com.ixvalio.messages.fields;

import java.util.HashMap;
import java.util.Map;

public class MatchingAlgo extends EnumField
{

  private static final long serialVersionUID = 10275539472837495L;

  public static final short MatchingAlgo_CODEC_TYPE = 265;

  @Override
  public short getCodecType()
  {
    return MatchingAlgo_CODEC_TYPE;
  }

  protected char _VALUE;

  protected MatchingAlgo(char value,
                         String name,
                         String description, int anOrdinal)
  {
    super( name, description, anOrdinal );
    this._VALUE = value;
    // Must run after _VALUE is set, since the map key comes from getValue().
    registerValue( this );
  }

  private Object readResolve()
  {
    // Looks up the boxed character; if no constant has it, the result is null.
    return valuesToInstances.get( getValueAsObject() );
  }

  @Override
  public MatchingAlgo clone()
  {
    // Shared constants are handed back rather than copied.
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
    // Uses the first character only, e.g. "1" or "1st" both select '1'.
    return new Character( value.charAt( 0 ) ).charValue();
  }

  // Singleton values management

  private static final Map<Character, MatchingAlgo> valuesToInstances = new HashMap<Character, MatchingAlgo>();
  /**
   * Declared above the constants so the maps exist before the constructors register into them;
   * moving them below would cause a NullPointerException during class initialisation.
   */
  private static final Map<String, MatchingAlgo> namesToInstances = new HashMap<String, MatchingAlgo>();

  private static void registerValue( MatchingAlgo instance )
  {
    Character newValue = new Character( instance.getValue() );
    valuesToInstances.put( newValue, instance );
    namesToInstances.put( instance.getName(), instance );
  }

  public static MatchingAlgo getUniqueInstanceByValue( char value )
  {
    // Unknown characters such as '5' give null.
    return valuesToInstances.get( new Character( value ) );
  }

  public static MatchingAlgo getUniqueInstanceByValue( String value )
  {
    return getUniqueInstanceByValue( primitiveValueFromString( value ) );
  }

  public static MatchingAlgo getUniqueInstanceByName( String value )
  {
    return namesToInstances.get( value );
  }

  /* ------------------------------  */
  /* -- Atributos de las instancias MatchingAlgo  -- */
  /* ------------------------------  */

  public static final String DEFAULT_DESC = "Default algorithm";
  public static final String DEFAULT_NAME = "DEFAULT";
  public static final char DEFAULT_VALUE = '0';

  /**
   * Registered as a side effect of construction during static initialisation.
   */
  private static final MatchingAlgo DEFAULT_INSTANCE = new MatchingAlgo( DEFAULT_VALUE, DEFAULT_NAME, DEFAULT_DESC, 0 );

  /**
   * Returns the 'DEFAULT' value instance for the MatchingAlgo
   */
  public static final MatchingAlgo DEFAULT()
  {
    return DEFAULT_INSTANCE;
  }

  public static final String ALLOCATION_DESC = "Allocation algorithm";
  public static final String ALLOCATION_NAME = "ALLOCATION";
  public static final char ALLOCATION_VALUE = '1';

  private static final MatchingAlgo ALLOCATION_INSTANCE = new MatchingAlgo( ALLOCATION_VALUE, ALLOCATION_NAME, ALLOCATION_DESC, 1 );

  /**
   * Returns the 'ALLOCATION' value instance for the MatchingAlgo
   */
  public static final MatchingAlgo ALLOCATION()
  {
    return ALLOCATION_INSTANCE;
  }

  /**
   * Returns the instances of the different possible values for that MatchingAlgo
   */
  public static final MatchingAlgo[] values()
  {
    // Each call allocates a new array, so changing it leaves the constants untouched.
    return new MatchingAlgo[]{ DEFAULT(), ALLOCATION() };
  }

  /**
   * Returns the instance of the different possible values for that MatchingAlgo
   */
  public static final Object[] items()
  {
    return new Object[]{ DEFAULT(), ALLOCATION() };
  }

  /**
   * Returns the name of the different possible
   * values for that MatchingAlgo
   */
  public static final String[] names()
  {
    return new String[]{ DEFAULT_NAME, ALLOCATION_NAME };
  }

  /**
   * Returns the description of the different possible
   * values for that MatchingAlgo
   */
  public static final String[] descriptions()
  {
    return new String[]{ DEFAULT_DESC, ALLOCATION_DESC };
  }

}
