package com.ixvalio.converter.types;

import com.ixvalio.messages.fields.MVCReqID;

import java.beans.PropertyEditorSupport;

public class MVCReqIDConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    // A String is wrapped through the MVCReqID factory; null and already wrapped values are kept as
    // they are.
    if (value instanceof String) {
      String mvcReqIDAsString = (String)value;
      MVCReqID mvcReqID = MVCReqID.createMVCReqID(mvcReqIDAsString);
      super.setValue(mvcReqID);
    } else {
      super.setValue(value);
    }
  }

  /**
   * Text goes through setValue, so a String becomes a MVCReqID by either entry point before
   * super.setValue notifies listeners.
   */
  @Override
  public void setAsText(String text) throws IllegalArgumentException {
    setValue(text);
  }
}
