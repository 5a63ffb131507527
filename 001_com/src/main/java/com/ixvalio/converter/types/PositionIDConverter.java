package com.ixvalio.converter.types;

import com.ixvalio.messages.fields.PositionID;

import java.beans.PropertyEditorSupport;

public class PositionIDConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    // A String is wrapped through the PositionID factory; null and already wrapped values are kept
    // as they are.
    if (value instanceof String) {
      String positionIDAsString = (String)value;
      PositionID positionID = PositionID.createPositionID(positionIDAsString);
      super.setValue(positionID);
    } else {
      super.setValue(value);
    }
  }

  /**
   * Text goes through setValue, so a String becomes a PositionID by either entry point before
   * super.setValue notifies listeners.
   */
  @Override
  public void setAsText(String text) throws IllegalArgumentException {
    setValue(text);
  }
}
