package com.ixvalio.converter.types;

import com.ixvalio.messages.fields.SpreadID;

import java.beans.PropertyEditorSupport;

public class SpreadIDConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    // A String is wrapped through the SpreadID factory; null and already wrapped values are kept as
    // they are.
    if (value instanceof String) {
      String spreadIDAsString = (String)value;
      SpreadID spreadID = SpreadID.createSpreadID(spreadIDAsString);
      super.setValue(spreadID);
    } else {
      super.setValue(value);
    }
  }

  /**
   * Text goes through setValue, so a String becomes a SpreadID by either entry point before
   * super.setValue notifies listeners.
   */
  @Override
  public void setAsText(String text) throws IllegalArgumentException {
    setValue(text);
  }
}
