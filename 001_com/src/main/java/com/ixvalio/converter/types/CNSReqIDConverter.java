/*
 * Converts a string into a CNSReqID using createCNSReqID and stores it; setAsText forwards its
 * text to this conversion.
 */
package com.ixvalio.converter.types;

import com.ixvalio.messages.fields.CNSReqID;

import java.beans.PropertyEditorSupport;

public class CNSReqIDConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    if (value instanceof String) {
      String cnsReqIDAsString = (String)value;
      CNSReqID cnsReqID = CNSReqID.createCNSReqID(cnsReqIDAsString);
      super.setValue(cnsReqID);
    } else {
      // Null and non-strings are stored unchanged.
      super.setValue(value);
    }
  }

  @Override
  public void setAsText(String text) throws IllegalArgumentException {
    setValue(text);
  }
}
