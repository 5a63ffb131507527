/*
 * Creates a ConvLReqID from a string through createConvLReqID and stores it; setAsText forwards
 * text here, while other values skip conversion.
 */
package com.ixvalio.converter.types;

import com.ixvalio.messages.fields.ConvLReqID;

import java.beans.PropertyEditorSupport;

public class ConvLReqIDConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    if (value instanceof String) {
      String convLReqIDAsString = (String)value;
      ConvLReqID convLReqID = ConvLReqID.createConvLReqID(convLReqIDAsString);
      super.setValue(convLReqID);
    } else {
      // Null is stored as null.
      super.setValue(value);
    }
  }

  @Override
  public void setAsText(String text) throws IllegalArgumentException {
    setValue(text);
  }
}
