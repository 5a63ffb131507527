package com.ixvalio.converter.enumerations;

import com.ixvalio.messages.fields.LocalTradingStatus;

import java.beans.PropertyEditorSupport;

public class LocalTradingStatusConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    // Only Strings are mapped to a LocalTradingStatus by name; null and existing instances are kept
    // unchanged.
    if (value instanceof String) {
      LocalTradingStatus localTradingStatus = LocalTradingStatus.getUniqueInstanceByName((String)value);
      super.setValue(localTradingStatus);
    } else {
      super.setValue(value);
    }
  }

  /**
   * Text goes through setValue so the LocalTradingStatus lookup runs for both entry points. A null
   * text is stored as null.
   */
  @Override
  public void setAsText(String text) throws IllegalArgumentException {
    setValue(text);
  }
}
