/*
 * Converts a name string into the matching TriggerPriceType by calling getUniqueInstanceByName,
 * and passes non-string values, null among them, straight to the superclass.
 */
package com.ixvalio.converter.enumerations;

import com.ixvalio.messages.fields.TriggerPriceType;

import java.beans.PropertyEditorSupport;

public class TriggerPriceTypeConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    if (value instanceof String) {
      TriggerPriceType triggerPriceType = TriggerPriceType.getUniqueInstanceByName((String)value);
      super.setValue(triggerPriceType);
    } else {
      super.setValue(value);
    }
  }

  @Override
  public void setAsText(String text) throws IllegalArgumentException {
    // Text follows the string branch.
    setValue(text);
  }
}
