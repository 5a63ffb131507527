package com.ixvalio.converter.types;

import com.ixvalio.messages.fields.NegotiationState;

import java.beans.PropertyEditorSupport;

public class NegotiationStateConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    if (value instanceof String) {
      String negotiationStateAsString = (String)value;
      // Text must be a decimal int, so "42" gives 42; bad or empty text throws
      // NumberFormatException, an IllegalArgumentException.
      NegotiationState negotiationState = NegotiationState.createNegotiationState(Integer.parseInt(negotiationStateAsString));
      super.setValue(negotiationState);
    } else {
      // Non-String values, null included, are stored as given; nothing checks that they are a
      // NegotiationState.
      super.setValue(value);
    }
  }

  /**
   * Text goes through setValue, so both entry points parse "42" the same way before listeners hear
   * of it.
   */
  @Override
  public void setAsText(String text) throws IllegalArgumentException {
    setValue(text);
  }
}
