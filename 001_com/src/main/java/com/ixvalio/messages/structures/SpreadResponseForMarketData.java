package com.ixvalio.messages.structures;

import com.ixvalio.messages.fields.Price;

import java.util.List;

/**
 * Extends SpreadResponse with a second Price list, backMarkUps. It follows the same set, append,
 * add and remove rules as markUps.
 */
public interface SpreadResponseForMarketData extends SpreadResponse
{

  /**
   * Must stay unique among the codec types, because the bean returns it from getCodecType.
   */
  public static final short SpreadResponseForMarketData_CODEC_TYPE  = (short)327; // Codec unique identifier for SpreadResponseForMarketData.

  SpreadResponseForMarketData clone();


  /**
   * Determines whether optional field "backMarkUps" has been set (passed at least one time to the setBackMarkUps method)
   *
   * @return true if optional field "backMarkUps" has been set
   */
  boolean isSetBackMarkUps();

  /**
   * Sets field "backMarkUps" to the specified list of Price values
   *
   * @param values A list of Price values.
   */
  void setBackMarkUps(List<Price> values);

  /**
   * Returns the number of Price values contained in field "backMarkUps"
   *
   * @return the number of Price values
   */
  int getBackMarkUpCount();

  /**
   * Determines whether field "backMarkUps" contains the specified Price value
   *
   * @param elt The Price value to test.
   */
  boolean hasBackMarkUp(Price elt);

  /**
   * Returns field "backMarkUps", as a list of Price values
   *
   * @return The list of Price values
   */
  List<Price> getBackMarkUps();

  /**
   * Sets field "backMarkUps" to a list with a single element.
   *
   * @param elt A Price value.
   */
  void setBackMarkUp(Price elt);

  /**
   * Appends the elements of the specified collection to field "backMarkUps"
   *
   * @param values A list of Price values.
   */
  void appendBackMarkUps(List<Price> values);

  /**
   * Adds a Price value to field "backMarkUps" list.
   *
   * @param elt A Price value.
   */
  void addBackMarkUp(Price elt);

  /**
   * Removes the specified Price value from field "backMarkUps" list.
   *
   * @param elt A Price value.
   */
  void removeBackMarkUp(Price elt);
}
