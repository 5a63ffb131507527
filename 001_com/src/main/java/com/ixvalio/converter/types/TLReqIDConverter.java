package com.ixvalio.converter.types;

import com.ixvalio.messages.fields.TLReqID;

import java.beans.PropertyEditorSupport;

public class TLReqIDConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    // A String is wrapped through the TLReqID factory; null and already wrapped values are kept as
    // they are.
    if (value instanceof String) {
      String tlReqIDAsString = (String)value;
      TLReqID tlReqID = TLReqID.createTLReqID(tlReqIDAsString);
      super.setValue(tlReqID);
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
