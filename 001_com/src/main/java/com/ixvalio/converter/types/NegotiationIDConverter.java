package com.ixvalio.converter.types;

import com.ixvalio.messages.fields.NegotiationID;

import java.beans.PropertyEditorSupport;

public class NegotiationIDConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    // A String is wrapped through the NegotiationID factory; null and already wrapped values are
    // kept as they are.
    if (value instanceof String) {
      String negotiationIDAsString = (String)value;
      NegotiationID negotiationID = NegotiationID.createNegotiationID(negotiationIDAsString);
      super.setValue(negotiationID);
    } else {
      super.setValue(value);
    }
  }

  /**
   * Text goes through setValue, so a String becomes a NegotiationID by either entry point before
   * super.setValue notifies listeners.
   */
  @Override
  public void setAsText(String text) throws IllegalArgumentException {
    setValue(text);
  }
}
