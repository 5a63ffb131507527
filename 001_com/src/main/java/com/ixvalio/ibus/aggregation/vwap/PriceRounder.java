/*
 * Rounds a price for a given security definition; implementations receive the lhdUnit flag.
 */
package com.ixvalio.ibus.aggregation.vwap;

import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.structures.SecurityDefinition;

public interface PriceRounder {
  public Price roundPrice(SecurityDefinition secDef, Price price, boolean lhdUnit);
}
