package com.ixvalio.converter.types;

import com.ixvalio.messages.fields.OLReqID;

import java.beans.PropertyEditorSupport;

public class OLReqIDConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    // A String is wrapped through the OLReqID factory; null and already wrapped values are kept as
    // they are.
    if (value instanceof String) {
      String olReqIDAsString = (String)value;
      OLReqID olReqID = OLReqID.createOLReqID(olReqIDAsString);
      super.setValue(olReqID);
    } else {
      super.setValue(value);
    }
  }

  /**
   * Text goes through setValue, so a String becomes an OLReqID by either entry point before
   * super.setValue notifies listeners.
   */
  @Override
  public void setAsText(String text) throws IllegalArgumentException {
    setValue(text);
  }
}
