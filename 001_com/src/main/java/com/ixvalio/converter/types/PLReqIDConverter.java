package com.ixvalio.converter.types;

import com.ixvalio.messages.fields.PLReqID;

import java.beans.PropertyEditorSupport;

public class PLReqIDConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    // A String is wrapped through the PLReqID factory; null and already wrapped values are kept as
    // they are.
    if (value instanceof String) {
      String plReqIDAsString = (String)value;
      PLReqID plReqID = PLReqID.createPLReqID(plReqIDAsString);
      super.setValue(plReqID);
    } else {
      super.setValue(value);
    }
  }

  /**
   * Text goes through setValue, so a String becomes a PLReqID by either entry point before
   * super.setValue notifies listeners.
   */
  @Override
  public void setAsText(String text) throws IllegalArgumentException {
    setValue(text);
  }
}
