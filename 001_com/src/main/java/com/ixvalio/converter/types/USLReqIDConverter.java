package com.ixvalio.converter.types;

import com.ixvalio.messages.fields.USLReqID;

import java.beans.PropertyEditorSupport;

public class USLReqIDConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    // A String is wrapped through the USLReqID factory; null and already wrapped values are kept as
    // they are.
    if (value instanceof String) {
      String uslReqIDAsString = (String)value;
      USLReqID uslReqID = USLReqID.createUSLReqID(uslReqIDAsString);
      super.setValue(uslReqID);
    } else {
      super.setValue(value);
    }
  }

  /**
   * Text goes through setValue, so it is wrapped like any other String; a null text stays null.
   */
  @Override
  public void setAsText(String text) throws IllegalArgumentException {
    setValue(text);
  }
}
