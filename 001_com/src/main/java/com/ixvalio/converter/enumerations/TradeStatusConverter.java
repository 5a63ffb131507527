/*
 * Maps a string to the TradeStatus returned by getUniqueInstanceByName; setAsText just delegates
 * to setValue, so both entry points share one conversion.
 */
package com.ixvalio.converter.enumerations;

import com.ixvalio.messages.fields.TradeStatus;

import java.beans.PropertyEditorSupport;

public class TradeStatusConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    if (value instanceof String) {
      TradeStatus tradeStatus = TradeStatus.getUniqueInstanceByName((String)value);
      super.setValue(tradeStatus);
    } else {
      // Anything that is not a String, null included, passes through.
      super.setValue(value);
    }
  }

  @Override
  public void setAsText(String text) throws IllegalArgumentException {
    setValue(text);
  }
}
