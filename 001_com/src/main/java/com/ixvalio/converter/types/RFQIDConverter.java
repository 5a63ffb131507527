package com.ixvalio.converter.types;

import com.ixvalio.messages.fields.RFQID;

import java.beans.PropertyEditorSupport;

public class RFQIDConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    // A String is wrapped through the RFQID factory; null and already wrapped values are kept as
    // they are.
    if (value instanceof String) {
      String rfqIDAsString = (String)value;
      RFQID rfqID = RFQID.createRFQID(rfqIDAsString);
      super.setValue(rfqID);
    } else {
      super.setValue(value);
    }
  }

  /**
   * Text goes through setValue, so a String becomes an RFQID by either entry point before
   * super.setValue notifies listeners.
   */
  @Override
  public void setAsText(String text) throws IllegalArgumentException {
    setValue(text);
  }
}
