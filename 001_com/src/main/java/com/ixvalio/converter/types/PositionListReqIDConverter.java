package com.ixvalio.converter.types;

import com.ixvalio.messages.fields.PositionListReqID;

import java.beans.PropertyEditorSupport;

public class PositionListReqIDConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    // A String is wrapped through the PositionListReqID factory; null and already wrapped values
    // are kept as they are.
    if (value instanceof String) {
      String positionListReqIDAsString = (String)value;
      PositionListReqID positionListReqID = PositionListReqID.createPositionListReqID(positionListReqIDAsString);
      super.setValue(positionListReqID);
    } else {
      super.setValue(value);
    }
  }

  /**
   * Text goes through setValue, so a String becomes a PositionListReqID by either entry point
   * before super.setValue notifies property change listeners.
   */
  @Override
  public void setAsText(String text) throws IllegalArgumentException {
    setValue(text);
  }
}
