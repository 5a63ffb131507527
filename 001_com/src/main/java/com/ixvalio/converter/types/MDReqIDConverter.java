package com.ixvalio.converter.types;

import com.ixvalio.messages.fields.MDReqID;

import java.beans.PropertyEditorSupport;

public class MDReqIDConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    // A String is wrapped through the MDReqID factory; null and already wrapped values are kept as
    // they are.
    if (value instanceof String) {
      String mdReqIDAsString = (String)value;
      MDReqID mdReqID = MDReqID.createMDReqID(mdReqIDAsString);
      super.setValue(mdReqID);
    } else {
      super.setValue(value);
    }
  }

  /**
   * Text goes through setValue, so a String becomes a MDReqID by either entry point before
   * super.setValue notifies listeners.
   */
  @Override
  public void setAsText(String text) throws IllegalArgumentException {
    setValue(text);
  }
}
