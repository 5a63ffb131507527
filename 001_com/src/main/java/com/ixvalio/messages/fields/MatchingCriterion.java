/*
 * Represents four matching criteria as shared constants keyed by int values 1 to 4. Constructing
 * each constant registers it in an Integer-keyed map and a name map. String input is parsed as a
 * whole decimal number before the lookup. Deserialization resolves through the same Integer map,
 * so copies turn back into the shared instances. The array methods list PRICE, YIELD, DECANDINC
 * and INCANDDEC in that order.
 */
package com.ixvalio.messages.fields;

import java.util.HashMap;
import java.util.Map;

public class MatchingCriterion extends EnumField
{

  private static final long serialVersionUID = 10275539472837495L;

  public static final short MatchingCriterion_CODEC_TYPE = 158;

  @Override
  public short getCodecType()
  {
    return MatchingCriterion_CODEC_TYPE;
  }

  protected int _VALUE;

  protected MatchingCriterion(int value,
                              String name,
                              String description, int anOrdinal)
  {
    super( name, description, anOrdinal );
    this._VALUE = value;
    // Registration uses getValue(), so _VALUE must already be assigned on the line above.
    registerValue( this );
  }

  private Object readResolve()
  {
    // getValueAsObject returns an Integer, matching the Integer keys, so the lookup finds the
    // constant; a value with no constant resolves to null.
    return valuesToInstances.get( getValueAsObject() );
  }

  @Override
  public MatchingCriterion clone()
  {
    // Constants are shared, so clone does not copy.
    return this;
  }

  @Override
  public Object getValueAsObject()
  {
    // The boxed type must stay Integer so that readResolve lookups match the map keys.
    return new Integer( _VALUE );
  }

  @Override
  public String toString()
  {
    return _NAME;
  }

  public int getValue()
  {
    return _VALUE;
  }

  private static int primitiveValueFromString( String value )
  {
    // Parses the whole string as a decimal int: "3" gives 3, while "3x" or " 3" throw
    // NumberFormatException.
    return Integer.valueOf( value ).intValue();
  }

  // Singleton values management

  private static final Map<Integer, MatchingCriterion> valuesToInstances = new HashMap<Integer, MatchingCriterion>();
  /**
   * Both maps come before the constants because static initialisation follows source order and the
   * constructors write into them.
   */
  private static final Map<String, MatchingCriterion> namesToInstances = new HashMap<String, MatchingCriterion>();

  private static void registerValue( MatchingCriterion instance )
  {
    Integer newValue = new Integer( instance.getValue() );
    valuesToInstances.put( newValue, instance );
    namesToInstances.put( instance.getName(), instance );
  }

  public static MatchingCriterion getUniqueInstanceByValue( int value )
  {
    // Values outside 1 to 4, such as 0, give null.
    return valuesToInstances.get( new Integer( value ) );
  }

  public static MatchingCriterion getUniqueInstanceByValue( String value )
  {
    // Example: "4" parses to 4 and returns INCANDDEC.
    return getUniqueInstanceByValue( primitiveValueFromString( value ) );
  }

  public static MatchingCriterion getUniqueInstanceByName( String value )
  {
    return namesToInstances.get( value );
  }

  /* ------------------------------  */
  /* -- Atributos de las instancias MatchingCriterion  -- */
  /* ------------------------------  */

  public static final String PRICE_DESC = "Price";
  public static final String PRICE_NAME = "PRICE";
  public static final int PRICE_VALUE = 1;

  /**
   * The ordinal is one less than the value here: PRICE has value 1 but ordinal 0, and likewise up
   * to INCANDDEC with value 4 and ordinal 3.
   */
  private static final MatchingCriterion PRICE_INSTANCE = new MatchingCriterion( PRICE_VALUE, PRICE_NAME, PRICE_DESC, 0 );

  /**
   * Returns the 'PRICE' value instance for the MatchingCriterion
   */
  public static final MatchingCriterion PRICE()
  {
    return PRICE_INSTANCE;
  }

  public static final String YIELD_DESC = "Yield";
  public static final String YIELD_NAME = "YIELD";
  public static final int YIELD_VALUE = 2;

  private static final MatchingCriterion YIELD_INSTANCE = new MatchingCriterion( YIELD_VALUE, YIELD_NAME, YIELD_DESC, 1 );

  /**
   * Returns the 'YIELD' value instance for the MatchingCriterion
   */
  public static final MatchingCriterion YIELD()
  {
    return YIELD_INSTANCE;
  }

  public static final String DECANDINC_DESC = "lower is better on both sides";
  public static final String DECANDINC_NAME = "DECANDINC";
  public static final int DECANDINC_VALUE = 3;

  private static final MatchingCriterion DECANDINC_INSTANCE = new MatchingCriterion( DECANDINC_VALUE, DECANDINC_NAME, DECANDINC_DESC, 2 );

  /**
   * Returns the 'DECANDINC' value instance for the MatchingCriterion
   */
  public static final MatchingCriterion DECANDINC()
  {
    return DECANDINC_INSTANCE;
  }

  public static final String INCANDDEC_DESC = "higher is better on both sides";
  public static final String INCANDDEC_NAME = "INCANDDEC";
  public static final int INCANDDEC_VALUE = 4;

  private static final MatchingCriterion INCANDDEC_INSTANCE = new MatchingCriterion( INCANDDEC_VALUE, INCANDDEC_NAME, INCANDDEC_DESC, 3 );

  /**
   * Returns the 'INCANDDEC' value instance for the MatchingCriterion
   */
  public static final MatchingCriterion INCANDDEC()
  {
    return INCANDDEC_INSTANCE;
  }

  /**
   * Returns the instances of the different possible values for that MatchingCriterion
   */
  public static final MatchingCriterion[] values()
  {
    // Arrays are freshly built per call in ordinal order, so values()[2] is DECANDINC, which has
    // value 3.
    return new MatchingCriterion[]{ PRICE(), YIELD(), DECANDINC(), INCANDDEC() };
  }

  /**
   * Returns the instance of the different possible values for that MatchingCriterion
   */
  public static final Object[] items()
  {
    return new Object[]{ PRICE(), YIELD(), DECANDINC(), INCANDDEC() };
  }

  /**
   * Returns the name of the different possible
   * values for that MatchingCriterion
   */
  public static final String[] names()
  {
    return new String[]{ PRICE_NAME, YIELD_NAME, DECANDINC_NAME, INCANDDEC_NAME };
  }

  /**
   * Returns the description of the different possible
   * values for that MatchingCriterion
   */
  public static final String[] descriptions()
  {
    return new String[]{ PRICE_DESC, YIELD_DESC, DECANDINC_DESC, INCANDDEC_DESC };
  }

}
