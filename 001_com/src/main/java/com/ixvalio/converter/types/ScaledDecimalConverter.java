package com.ixvalio.converter.types;

import com.ixvalio.st.common.data.ScaledDecimal;

import java.beans.PropertyEditorSupport;

public class ScaledDecimalConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    // A String is parsed by the ScaledDecimal factory; null and already built values are kept as
    // they are.
    if (value instanceof String) {
      String scaledDecimalAsString = (String)value;
      ScaledDecimal scaledDecimal = ScaledDecimal.createScaledDecimal(scaledDecimalAsString);
      super.setValue(scaledDecimal);
    } else {
      super.setValue(value);
    }
  }

  /**
   * Text goes through setValue, so a String is parsed into a ScaledDecimal by either entry point
   * before listeners are notified.
   */
  @Override
  public void setAsText(String text) throws IllegalArgumentException {
    setValue(text);
  }
}
