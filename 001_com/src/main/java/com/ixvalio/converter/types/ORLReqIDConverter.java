package com.ixvalio.converter.types;

import com.ixvalio.messages.fields.ORLReqID;

import java.beans.PropertyEditorSupport;

public class ORLReqIDConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    // A String is wrapped through the ORLReqID factory; null and already wrapped values are kept as
    // they are.
    if (value instanceof String) {
      String orlReqIDAsString = (String)value;
      ORLReqID orlReqID = ORLReqID.createORLReqID(orlReqIDAsString);
      super.setValue(orlReqID);
    } else {
      super.setValue(value);
    }
  }

  /**
   * Text goes through setValue, so a String becomes an ORLReqID by either entry point before
   * super.setValue notifies listeners.
   */
  @Override
  public void setAsText(String text) throws IllegalArgumentException {
    setValue(text);
  }
}
