package com.ixvalio.converter.enumerations;

import com.ixvalio.messages.fields.MarketViewChangeStatus;

import java.beans.PropertyEditorSupport;

/**
 * This property editor maps a name to a MarketViewChangeStatus, and getUniqueInstanceByName
 * decides what an unknown name produces.
 */
public class MarketViewChangeStatusConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    // Only Strings are mapped to a MarketViewChangeStatus by name; null and existing instances are
    // kept unchanged.
    if (value instanceof String) {
      MarketViewChangeStatus marketViewChangeStatus = MarketViewChangeStatus.getUniqueInstanceByName((String)value);
      super.setValue(marketViewChangeStatus);
    } else {
      super.setValue(value);
    }
  }

  @Override
  public void setAsText(String text) throws IllegalArgumentException {
    setValue(text);
  }
}
