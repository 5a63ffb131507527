package com.ixvalio.converter.types;

import com.ixvalio.messages.fields.SVReqID;

import java.beans.PropertyEditorSupport;

public class SVReqIDConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    // A String is wrapped through the SVReqID factory; null and already wrapped values are kept as
    // they are.
    if (value instanceof String) {
      String svReqIDAsString = (String)value;
      SVReqID svReqID = SVReqID.createSVReqID(svReqIDAsString);
      super.setValue(svReqID);
    } else {
      super.setValue(value);
    }
  }

  /**
   * Text goes through setValue, so a String becomes an SVReqID by either entry point before
   * super.setValue notifies listeners.
   */
  @Override
  public void setAsText(String text) throws IllegalArgumentException {
    setValue(text);
  }
}
