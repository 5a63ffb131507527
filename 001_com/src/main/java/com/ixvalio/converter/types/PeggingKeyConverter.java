package com.ixvalio.converter.types;

import com.ixvalio.messages.fields.PeggingKey;

import java.beans.PropertyEditorSupport;

public class PeggingKeyConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    // A String is wrapped through the PeggingKey factory; null and already wrapped values are kept
    // as they are.
    if (value instanceof String) {
      String peggingKeyAsString = (String)value;
      PeggingKey peggingKey = PeggingKey.createPeggingKey(peggingKeyAsString);
      super.setValue(peggingKey);
    } else {
      super.setValue(value);
    }
  }

  /**
   * Text goes through setValue, so a String becomes a PeggingKey by either entry point before
   * super.setValue notifies listeners.
   */
  @Override
  public void setAsText(String text) throws IllegalArgumentException {
    setValue(text);
  }
}
