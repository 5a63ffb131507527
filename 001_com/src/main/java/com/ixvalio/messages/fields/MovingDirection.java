/*
 * Represents three movement directions as shared constants keyed by the letters 'U', 'D' and 'S'.
 * Each constructor records its letter and registers the instance by letter and by name. The static
 * lookups and readResolve read those maps, so deserialized copies become the shared instances
 * again. The array methods keep the order UP, DOWN, STABLE.
 */
package com.ixvalio.messages.fields;

import java.util.HashMap;
import java.util.Map;

public class MovingDirection extends EnumField
{

  private static final long serialVersionUID = 10275539472837495L;

  public static final short MovingDirection_CODEC_TYPE = 142;

  @Override
  public short getCodecType()
  {
    return MovingDirection_CODEC_TYPE;
  }

  protected char _VALUE;

  protected MovingDirection(char value,
                            String name,
                            String description, int anOrdinal)
  {
    super( name, description, anOrdinal );
    this._VALUE = value;
    // Runs after _VALUE is set, because the letter is the map key.
    registerValue( this );
  }

  private Object readResolve()
  {
    // Maps a deserialized letter back to its shared constant; an unknown letter yields null.
    return valuesToInstances.get( getValueAsObject() );
  }

  @Override
  public MovingDirection clone()
  {
    // Returns the shared constant itself.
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
    // Gives the name field, so UP prints as its name rather than 'U'.
    return _NAME;
  }

  public char getValue()
  {
    return _VALUE;
  }

  private static char primitiveValueFromString( String value )
  {
    // Only the first letter is used, so "Up" gives 'U' and returns UP, but "down" gives 'd', which
    // has no entry, so the lookup returns null.
    return new Character( value.charAt( 0 ) ).charValue();
  }

  // Singleton values management

  private static final Map<Character, MovingDirection> valuesToInstances = new HashMap<Character, MovingDirection>();
  /**
   * Must stay above the constants: they are initialised in source order, and each constructor puts
   * into these maps.
   */
  private static final Map<String, MovingDirection> namesToInstances = new HashMap<String, MovingDirection>();

  private static void registerValue( MovingDirection instance )
  {
    Character newValue = new Character( instance.getValue() );
    valuesToInstances.put( newValue, instance );
    namesToInstances.put( instance.getName(), instance );
  }

  public static MovingDirection getUniqueInstanceByValue( char value )
  {
    // Letters are case-sensitive; 'u' returns null.
    return valuesToInstances.get( new Character( value ) );
  }

  public static MovingDirection getUniqueInstanceByValue( String value )
  {
    return getUniqueInstanceByValue( primitiveValueFromString( value ) );
  }

  public static MovingDirection getUniqueInstanceByName( String value )
  {
    return namesToInstances.get( value );
  }

  /* ------------------------------  */
  /* -- Atributos de las instancias MovingDirection  -- */
  /* ------------------------------  */

  public static final String UP_DESC = "Up";
  public static final String UP_NAME = "UP";
  public static final char UP_VALUE = 'U';

  /**
   * The constructor registers this constant while the class initialises.
   */
  private static final MovingDirection UP_INSTANCE = new MovingDirection( UP_VALUE, UP_NAME, UP_DESC, 0 );

  /**
   * Returns the 'UP' value instance for the MovingDirection
   */
  public static final MovingDirection UP()
  {
    return UP_INSTANCE;
  }

  public static final String DOWN_DESC = "Down";
  public static final String DOWN_NAME = "DOWN";
  public static final char DOWN_VALUE = 'D';

  private static final MovingDirection DOWN_INSTANCE = new MovingDirection( DOWN_VALUE, DOWN_NAME, DOWN_DESC, 1 );

  /**
   * Returns the 'DOWN' value instance for the MovingDirection
   */
  public static final MovingDirection DOWN()
  {
    return DOWN_INSTANCE;
  }

  public static final String STABLE_DESC = "Stable";
  public static final String STABLE_NAME = "STABLE";
  public static final char STABLE_VALUE = 'S';

  private static final MovingDirection STABLE_INSTANCE = new MovingDirection( STABLE_VALUE, STABLE_NAME, STABLE_DESC, 2 );

  /**
   * Returns the 'STABLE' value instance for the MovingDirection
   */
  public static final MovingDirection STABLE()
  {
    return STABLE_INSTANCE;
  }

  /**
   * Returns the instances of the different possible values for that MovingDirection
   */
  public static final MovingDirection[] values()
  {
    // A fresh array on each call, in ordinal order 0 to 2.
    return new MovingDirection[]{ UP(), DOWN(), STABLE() };
  }

  /**
   * Returns the instance of the different possible values for that MovingDirection
   */
  public static final Object[] items()
  {
    return new Object[]{ UP(), DOWN(), STABLE() };
  }

  /**
   * Returns the name of the different possible
   * values for that MovingDirection
   */
  public static final String[] names()
  {
    return new String[]{ UP_NAME, DOWN_NAME, STABLE_NAME };
  }

  /**
   * Returns the description of the different possible
   * values for that MovingDirection
   */
  public static final String[] descriptions()
  {
    return new String[]{ UP_DESC, DOWN_DESC, STABLE_DESC };
  }

}
