package com.ixvalio.converter.types;

import com.ixvalio.messages.fields.RFQLReqID;

import java.beans.PropertyEditorSupport;

public class RFQLReqIDConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    // A String is wrapped through the RFQLReqID factory; null and already wrapped values are kept
    // as they are.
    if (value instanceof String) {
      String rfqlReqIDAsString = (String)value;
      RFQLReqID rfqlReqID = RFQLReqID.createRFQLReqID(rfqlReqIDAsString);
      super.setValue(rfqlReqID);
    } else {
      super.setValue(value);
    }
  }

  /**
   * Text goes through setValue, so a String becomes an RFQLReqID by either entry point before
   * super.setValue notifies listeners.
   */
  @Override
  public void setAsText(String text) throws IllegalArgumentException {
    setValue(text);
  }
}
