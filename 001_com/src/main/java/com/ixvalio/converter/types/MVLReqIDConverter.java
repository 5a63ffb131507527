package com.ixvalio.converter.types;

import com.ixvalio.messages.fields.MVLReqID;

import java.beans.PropertyEditorSupport;

public class MVLReqIDConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    // A String is wrapped through the MVLReqID factory; null and already wrapped values are kept as
    // they are.
    if (value instanceof String) {
      String mvlReqIDAsString = (String)value;
      MVLReqID mvlReqID = MVLReqID.createMVLReqID(mvlReqIDAsString);
      super.setValue(mvlReqID);
    } else {
      super.setValue(value);
    }
  }

  /**
   * Text goes through setValue, so a String becomes a MVLReqID by either entry point before
   * super.setValue notifies listeners.
   */
  @Override
  public void setAsText(String text) throws IllegalArgumentException {
    setValue(text);
  }
}
