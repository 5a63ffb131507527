package com.ixvalio.converter.types;

import com.ixvalio.messages.fields.StrategyID;

import java.beans.PropertyEditorSupport;

public class StrategyIDConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    // A String is wrapped through the StrategyID factory; null and already wrapped values are kept
    // as they are.
    if (value instanceof String) {
      String strategyIDAsString = (String)value;
      StrategyID strategyID = StrategyID.createStrategyID(strategyIDAsString);
      super.setValue(strategyID);
    } else {
      super.setValue(value);
    }
  }

  /**
   * Text goes through setValue, so it is wrapped like any other String; a null text stays null.
   */
  @Override
  public void setAsText(String text) throws IllegalArgumentException {
    setValue(text);
  }
}
