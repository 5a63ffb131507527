package com.ixvalio.converter.types;

import com.ixvalio.messages.fields.SpreadGroupID;

import java.beans.PropertyEditorSupport;

public class SpreadGroupIDConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    // A String is wrapped through the SpreadGroupID factory; null and already wrapped values are
    // kept as they are.
    if (value instanceof String) {
      String spreadGroupIDAsString = (String)value;
      SpreadGroupID spreadGroupID = SpreadGroupID.createSpreadGroupID(spreadGroupIDAsString);
      super.setValue(spreadGroupID);
    } else {
      super.setValue(value);
    }
  }

  /**
   * Text goes through setValue, so a String becomes a SpreadGroupID by either entry point before
   * super.setValue notifies listeners.
   */
  @Override
  public void setAsText(String text) throws IllegalArgumentException {
    setValue(text);
  }
}
