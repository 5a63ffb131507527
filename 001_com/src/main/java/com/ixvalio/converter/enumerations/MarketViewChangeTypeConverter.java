package com.ixvalio.converter.enumerations;

import com.ixvalio.messages.fields.MarketViewChangeType;

import java.beans.PropertyEditorSupport;

public class MarketViewChangeTypeConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    // Only Strings are mapped to a MarketViewChangeType by name; null and existing instances are
    // kept unchanged.
    if (value instanceof String) {
      MarketViewChangeType marketViewChangeType = MarketViewChangeType.getUniqueInstanceByName((String)value);
      super.setValue(marketViewChangeType);
    } else {
      super.setValue(value);
    }
  }

  /**
   * Text goes through setValue so the MarketViewChangeType lookup applies to both entry points. A
   * null text is stored as null.
   */
  @Override
  public void setAsText(String text) throws IllegalArgumentException {
    setValue(text);
  }
}
