package com.ixvalio.converter.types;

import com.ixvalio.messages.fields.TSLReqID;

import java.beans.PropertyEditorSupport;

public class TSLReqIDConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    // A String is wrapped through the TSLReqID factory; null and already wrapped values are kept as
    // they are.
    if (value instanceof String) {
      String tslReqIDAsString = (String)value;
      TSLReqID tslReqID = TSLReqID.createTSLReqID(tslReqIDAsString);
      super.setValue(tslReqID);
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
