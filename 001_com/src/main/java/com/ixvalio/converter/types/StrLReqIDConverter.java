package com.ixvalio.converter.types;

import com.ixvalio.messages.fields.StrLReqID;

import java.beans.PropertyEditorSupport;

public class StrLReqIDConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    // A String is wrapped through the StrLReqID factory; null and already wrapped values are kept
    // as they are.
    if (value instanceof String) {
      String strLReqIDAsString = (String)value;
      StrLReqID strLReqID = StrLReqID.createStrLReqID(strLReqIDAsString);
      super.setValue(strLReqID);
    } else {
      super.setValue(value);
    }
  }

  /**
   * Text goes through setValue, so a String becomes a StrLReqID by either entry point before
   * super.setValue notifies listeners.
   */
  @Override
  public void setAsText(String text) throws IllegalArgumentException {
    setValue(text);
  }
}
