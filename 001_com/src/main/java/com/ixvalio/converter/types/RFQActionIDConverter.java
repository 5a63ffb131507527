package com.ixvalio.converter.types;

import com.ixvalio.messages.fields.RFQActionID;

import java.beans.PropertyEditorSupport;

public class RFQActionIDConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    // A String is wrapped through the RFQActionID factory; null and already wrapped values are kept
    // as they are.
    if (value instanceof String) {
      String rfqActionIDAsString = (String)value;
      RFQActionID rfqActionID = RFQActionID.createRFQActionID(rfqActionIDAsString);
      super.setValue(rfqActionID);
    } else {
      super.setValue(value);
    }
  }

  /**
   * Text goes through setValue, so a String becomes an RFQActionID by either entry point before
   * super.setValue notifies listeners.
   */
  @Override
  public void setAsText(String text) throws IllegalArgumentException {
    setValue(text);
  }
}
