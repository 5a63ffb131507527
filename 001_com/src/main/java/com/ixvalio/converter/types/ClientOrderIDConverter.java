/*
 * Wraps string input in a ClientOrderID built by createClientOrderID; anything else is stored
 * unchanged, and setAsText uses the same path.
 */
package com.ixvalio.converter.types;

import com.ixvalio.messages.fields.ClientOrderID;

import java.beans.PropertyEditorSupport;

public class ClientOrderIDConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    if (value instanceof String) {
      String clientOrderIDAsString = (String)value;
      ClientOrderID clientOrderID = ClientOrderID.createClientOrderID(clientOrderIDAsString);
      super.setValue(clientOrderID);
    } else {
      super.setValue(value);
    }
  }

  @Override
  public void setAsText(String text) throws IllegalArgumentException {
    // Forwarding keeps text and string values on one conversion.
    setValue(text);
  }
}
