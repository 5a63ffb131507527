package com.ixvalio.converter.types;

import com.ixvalio.messages.fields.SLReqID;

import java.beans.PropertyEditorSupport;

public class SLReqIDConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    // A String is wrapped through the SLReqID factory; null and already wrapped values are kept as
    // they are.
    if (value instanceof String) {
      String slReqIDAsString = (String)value;
      SLReqID slReqID = SLReqID.createSLReqID(slReqIDAsString);
      super.setValue(slReqID);
    } else {
      super.setValue(value);
    }
  }

  /**
   * Text goes through setValue, so a String becomes an SLReqID by either entry point before
   * super.setValue notifies listeners.
   */
  @Override
  public void setAsText(String text) throws IllegalArgumentException {
    setValue(text);
  }
}
