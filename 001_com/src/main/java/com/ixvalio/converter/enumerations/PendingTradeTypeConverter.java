package com.ixvalio.converter.enumerations;

import com.ixvalio.messages.fields.PendingTradeType;

import java.beans.PropertyEditorSupport;

/**
 * Property editor mapping PendingTradeType names to instances.
 */
public class PendingTradeTypeConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    // Only Strings are mapped to a PendingTradeType by name; null and existing instances are kept
    // unchanged.
    if (value instanceof String) {
      PendingTradeType pendingTradeType = PendingTradeType.getUniqueInstanceByName((String)value);
      super.setValue(pendingTradeType);
    } else {
      super.setValue(value);
    }
  }

  @Override
  public void setAsText(String text) throws IllegalArgumentException {
    // Shares the setValue path, so text input gets the same name lookup.
    setValue(text);
  }
}
