package com.ixvalio.converter.types;

import com.ixvalio.messages.fields.PositionReqID;

import java.beans.PropertyEditorSupport;

public class PositionReqIDConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    // A String is wrapped through the PositionReqID factory; null and already wrapped values are
    // kept as they are.
    if (value instanceof String) {
      String positionReqIDAsString = (String)value;
      PositionReqID positionReqID = PositionReqID.createPositionReqID(positionReqIDAsString);
      super.setValue(positionReqID);
    } else {
      super.setValue(value);
    }
  }

  /**
   * Text goes through setValue, so a String becomes a PositionReqID by either entry point before
   * super.setValue notifies listeners.
   */
  @Override
  public void setAsText(String text) throws IllegalArgumentException {
    setValue(text);
  }
}
